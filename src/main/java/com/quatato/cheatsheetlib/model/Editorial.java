package com.quatato.cheatsheetlib.model;

import java.util.Date;

/**
 * One editorial article from the nfl_editorial table: the headline is shown as content, the caption
 * as analysis, and url is the mobile HTML page that the article opens.
 */
public final class Editorial {

	/**
	 * There is no constructor, so every field starts null and is filled one by one.
	 */
	public String editorialId;
	public Date publishedDate;
	public String authorFirstName;
	public String authorLastName;
	public String content;
	public String mobileHeadline;
	public String analysis;
	public String mobileHtmlContent;
	public String imageUrl;
	public String rawUrl;
	public String noHtmlUrl;
	public String url;

}
