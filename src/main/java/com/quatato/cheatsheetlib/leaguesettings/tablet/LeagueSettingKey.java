/*
 * Lists the rows of the league settings screen, each with the label that toString returns.
 * Changing a label changes only the displayed text, not the constant name.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

public enum LeagueSettingKey {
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
    Reset("Reset Picks") ;

    private String label;

    LeagueSettingKey (String l) {
        label = l;
    }

    public final String toString() {
        return label;
    }
}
