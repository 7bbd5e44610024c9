/*
 * Builds a lookup table from MyDraftViewMode values to case numbers 1 to 5. Each value V is stored
 * at index V - 1.
 */
package com.quatato.cheatsheet2015.tablet;

final class MyDraftSegmentSwitchMap {
	static final int[] ordinalMap;

	static {
		// Slots with no assignment below stay 0, which no case number uses.
		ordinalMap = new int[MyDraftViewMode.values().length];
		
		// If a mode constant is missing when the class loads, NoSuchFieldError is caught and only
		// that slot stays 0. For example, if TEAMS were 2, slot 1 would hold 2.
		try {
			ordinalMap[MyDraftViewMode.RESULTS - 1] = 1;
		} catch (NoSuchFieldError e) { }
		
		try {
			ordinalMap[MyDraftViewMode.TEAMS - 1] = 2;
		} catch (NoSuchFieldError e) { }
		
		try {
			ordinalMap[MyDraftViewMode.NEWS - 1] = 3;
		} catch (NoSuchFieldError e) { }
		
		try {
			ordinalMap[MyDraftViewMode.ANALYSIS - 1] = 4;
		} catch (NoSuchFieldError e) { }
		
		try {
			ordinalMap[MyDraftViewMode.OTHER - 1] = 5;
		} catch (NoSuchFieldError e) { }
	}
}
