/*
 * Maps draft filter constants to switch labels 1 to 5, storing each at its constant value minus
 * one; unfilled slots stay 0.
 */
package com.quatato.cheatsheet2015.tablet;

import com.quatato.cheatsheetlib.data.DraftConstants;

final class FilterTypeOrdinalMap {
	static final int[] filterTypeOrdinals = new int[DraftConstants.values().length];

	static {
		// A missing constant skips only its own entry.
		try {
			filterTypeOrdinals[DraftConstants.ALL - 1] = 1;
		} catch (NoSuchFieldError ignored) {}
		try {
			filterTypeOrdinals[DraftConstants.MY_TEAM - 1] = 2;
		} catch (NoSuchFieldError ignored) {}
		try {
			filterTypeOrdinals[DraftConstants.FAVORITES - 1] = 3;
		} catch (NoSuchFieldError ignored) {}
		try {
			filterTypeOrdinals[DraftConstants.DRAFTED - 1] = 4;
		} catch (NoSuchFieldError ignored) {}
		try {
			filterTypeOrdinals[DraftConstants.AVAILABLE - 1] = 5;
		} catch (NoSuchFieldError ignored) {}
	}
}
