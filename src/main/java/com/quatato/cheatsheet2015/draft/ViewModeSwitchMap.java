package com.quatato.cheatsheet2015.draft;

// Maps each view mode value to the case number used in switches
final class ViewModeSwitchMap {
    /**
     * Sized by the ViewMode values, and indexed by the ViewMode constant minus 1.
     */
    static final int[] SWITCH_MAP = new int[ViewMode.values().length];

    static {
        try {
            SWITCH_MAP[ViewMode.RESULTS - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[ViewMode.TEAMS - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[ViewMode.OTHER - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
