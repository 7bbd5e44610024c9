/*
 * Builds lookup arrays that turn the 1-based int constants of PlayerFilter, SortOrder, ListType
 * and DraftConstants into the numbers DatabaseAdapter expects, indexed by constant minus one.
 */
package com.quatato.cheatsheetlib.data;

// Maps the int-based enum constants (1-based) to switch case indices.
final class EnumMappings {
    /**
     * Each array is sized by values().length, so every constant must lie between 1 and that
     * length. Slots that are never assigned stay 0.
     */
    static final int[] playerFilterCases = new int[PlayerFilter.values().length];
    static final int[] sortOrderCases;
    static final int[] listTypeCases;
    /**
     * DatabaseAdapter's draft-filter codes (1 not drafted, 2 drafted, 3 tagged, 4 keepers; 0 adds
     * no clause), indexed by DraftConstants value minus one.
     */
    static final int[] draftFilter = new int[DraftConstants.values().length];
    /**
     * DatabaseAdapter's injury codes (1 all, 2 injured, 3 healthy), indexed by SortOrder value
     * minus one.
     */
    static final int[] injuryFilter = new int[SortOrder.values().length];

    static {
        // Each assignment has its own NoSuchFieldError catch, so a missing constant leaves its
        // slot at 0 without stopping class initialization.
        try {
            playerFilterCases[PlayerFilter.ALL - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            playerFilterCases[PlayerFilter.AVAILABLE - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            playerFilterCases[PlayerFilter.ROSTER - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            playerFilterCases[PlayerFilter.KEEPERS - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            playerFilterCases[PlayerFilter.DRAFTED - 1] = 5;
        } catch (NoSuchFieldError e) {}
        // Example: SortOrder.DESCENDING minus one indexes the slot that holds 3 here and 2 in
        // injuryFilter.
        sortOrderCases = new int[SortOrder.values().length];
        try {
            sortOrderCases[SortOrder.DEFAULT - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sortOrderCases[SortOrder.ASCENDING - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sortOrderCases[SortOrder.DESCENDING - 1] = 3;
        } catch (NoSuchFieldError e) {}
        listTypeCases = new int[ListType.values().length];
        try {
            listTypeCases[ListType.ALL - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            listTypeCases[ListType.RANKED - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            listTypeCases[ListType.TIERED - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            listTypeCases[ListType.CUSTOM - 1] = 4;
        } catch (NoSuchFieldError e) {}
    }

    static {
        // These assignments are unguarded, so a NoSuchFieldError here propagates. MY_TEAM shares
        // code 2 with DRAFTED, and ALL maps to 0, which adds no clause.
        draftFilter[DraftConstants.AVAILABLE - 1] = 1;
        draftFilter[DraftConstants.DRAFTED - 1] = 2;
        draftFilter[DraftConstants.FAVORITES - 1] = 3;
        draftFilter[DraftConstants.MY_TEAM - 1] = 2;
        draftFilter[DraftConstants.ALL - 1] = 0;
        // DEFAULT and ASCENDING both map to 1 (all players), and only DESCENDING maps to 2
        // (injured).
        injuryFilter[SortOrder.DEFAULT - 1] = 1;
        injuryFilter[SortOrder.ASCENDING - 1] = 1;
        injuryFilter[SortOrder.DESCENDING - 1] = 2;
    }
}
