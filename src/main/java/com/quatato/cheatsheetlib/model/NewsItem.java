/*
 * A plain holder for one news entry's title, publication date, body and link.
 */
package com.quatato.cheatsheetlib.model;

import java.util.Date;

public final class NewsItem {

	public String title;
	public Date publishedDate;
	public String body;
	public String url;
	
}
