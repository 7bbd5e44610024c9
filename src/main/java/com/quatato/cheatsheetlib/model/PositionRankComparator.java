/*
 * Orders position entries by ascending rank, so an entry with rank 0 or below sorts ahead of any
 * positive rank, e.g. 0 before 5.
 */
package com.quatato.cheatsheetlib.model;

import java.util.Comparator;

final class PositionRankComparator implements Comparator {

	final Player player;

	PositionRankComparator(Player player) {
		this.player = player;
	}

	@Override
	public final int compare(Object left, Object right) {
		PositionEntry leftEntry = (PositionEntry) left;
		PositionEntry rightEntry = (PositionEntry) right;
		return leftEntry.rank - rightEntry.rank;
	}

}
