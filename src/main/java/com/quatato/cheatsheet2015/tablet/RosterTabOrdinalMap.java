/*
 * Maps roster tab constants to switch labels 1 to 3, storing each at its constant value minus one;
 * a missing constant leaves its slot 0.
 */
package com.quatato.cheatsheet2015.tablet;

final class RosterTabOrdinalMap {
	static final int[] rosterTabOrdinals = new int[RosterTab.values().length];

	static {
		try {
			rosterTabOrdinals[RosterTab.ROSTER - 1] = 1;
		} catch (NoSuchFieldError ignored) {}
		try {
			rosterTabOrdinals[RosterTab.NEWS - 1] = 2;
		} catch (NoSuchFieldError ignored) {}
		try {
			rosterTabOrdinals[RosterTab.INJURIES - 1] = 3;
		} catch (NoSuchFieldError ignored) {}
	}
}
