package com.quatato.cheatsheetlib.model;

import java.util.ArrayList;

/**
 * One roster slot of a league: the positions that may fill it, the number of starters it needs
 * (minCount), the most players of it a roster should hold (maxCount), and whether it is a flex slot.
 */
public final class PositionRule {

	public ArrayList<String> positions;
	public Integer minCount;
	public Integer maxCount;
	public boolean flex;

	/**
	 * starters becomes minCount and max becomes maxCount; the positions list is kept, not copied,
	 * so later changes show through.
	 */
	public PositionRule(ArrayList<String> positions, Integer starters, Integer max, boolean flex) {
		this.positions = positions;
		this.minCount = starters;
		this.maxCount = max;
		this.flex = flex;
	}

}
