package com.quatato.cheatsheetlib.model;

/**
 * Data structure to save rank and depth for a given position.
 */
public final class PositionEntry {
	
	/**
	 * A rank of 0 or less is shown without a number in getPositionLabel.
	 */
	String position;
	int rank;
	public int depth;
	
	public PositionEntry(String position, int rank) {
		this.position = position;
		this.rank = rank;
	}

}
