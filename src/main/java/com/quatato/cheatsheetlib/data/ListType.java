package com.quatato.cheatsheetlib.data;

/**
 * 1-based int constants for the list types that EnumMappings maps to switch cases.
 */
public final class ListType {
	public static final int ALL = 1;
	public static final int RANKED = 2;
	public static final int TIERED = 3;
	public static final int CUSTOM = 4;

	/**
	 * Returns the constants in order 1 to 4; a new constant must be added here too.
	 */
	public static int[] values() {
		return new int[] { ALL, RANKED, TIERED, CUSTOM };
	}
}
