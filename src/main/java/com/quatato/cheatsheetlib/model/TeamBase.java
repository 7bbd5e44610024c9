package com.quatato.cheatsheetlib.model;

import java.util.ArrayList;

/**
 * Shared team fields; type tells apart user teams from depth-chart teams using the two constants
 * below.
 */
public class TeamBase {

    public String id;
    public String name;
    public String abbr;
    public String avatarUrl;

    public String type;
    public static String myTeamType = "my_team";
    public static String depthChartType = "depthchart";

    /**
     * Base teams have no players; subclasses override this method.
     */
    public ArrayList<String> getPlayerIds() { return new ArrayList<>(); }
}
