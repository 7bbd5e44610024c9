/*
 * Builds a lookup table from MyTeamMode values to case numbers 1 to 3, with each value V stored at
 * index V - 1.
 */
package com.quatato.cheatsheet2015.tablet;

final class MyTeamSegmentSwitchMap {
	static final int[] ordinalMap;

	static {
		ordinalMap = new int[MyTeamMode.values().length];
		
		// A missing mode constant throws NoSuchFieldError, which is caught so only that slot stays
		// 0.
		try {
			ordinalMap[MyTeamMode.ROSTER - 1] = 1;
		} catch (NoSuchFieldError e) { }
		
		try {
			ordinalMap[MyTeamMode.NEWS - 1] = 2;
		} catch (NoSuchFieldError e) { }
		
		try {
			ordinalMap[MyTeamMode.INJURIES - 1] = 3;
		} catch (NoSuchFieldError e) { }
	}
}
