/*
 * Lists the league settings entries in a fixed order, each with a display label; toString returns
 * that label, so NumOfTeams prints as "Number of Teams" rather than as its constant name.
 */
package com.quatato.cheatsheetlib.leaguesettings;

public enum LeagueSettingItem {
    LeagueName("League Name"),
    DraftMode("Draft Mode"),
    MockDraft("Mock Draft"),
    AuctionBudget("Auction Budget"),
    NumOfRounds("Number of Rounds"),
    NumOfTeams("Number of Teams"),
    ManageTeams("Manage Teams"),
    CustomScoring("Custom Scoring"),
    WRTE("Combine WR/TE"),
    IDP("IDP"),
    RosterSpots("Roster Spots"),
    Reset("Reset Picks");

    private String label;

    LeagueSettingItem(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
