package com.quatato.cheatsheetlib.model;

import java.util.Date;

/**
 * One row of player news: the update's id, the player it is about, the headline, the analysis and
 * the time it was published.
 */
public final class PlayerNewsItem {

	public String updateId;
	public String playerId;
	public String content;
	public String analysis;
	public Date date;

	/**
	 * The five values are stored as given; none is checked, so any of them may be null.
	 */
	public PlayerNewsItem(String updateId, String playerId, String content, String analysis, Date date) {
		this.updateId = updateId;
		this.playerId = playerId;
		this.content = content;
		this.analysis = analysis;
		this.date = date;
	}

}
