package com.quatato.cheatsheetlib.data;

/**
 * 1-based int constants for the player filters that EnumMappings maps to switch cases.
 */
public final class PlayerFilter {
	public static final int ALL = 1;
	public static final int AVAILABLE = 2;
	public static final int ROSTER = 3;
	public static final int KEEPERS = 4;
	public static final int DRAFTED = 5;

	public static int[] values() {
		// Returns the constants in order 1 to 5; a new constant must be added here too.
		return new int[] { ALL, AVAILABLE, ROSTER, KEEPERS, DRAFTED };
	}
}
