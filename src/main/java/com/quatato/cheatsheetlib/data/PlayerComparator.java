package com.quatato.cheatsheetlib.data;

import com.quatato.cheatsheetlib.model.NflTeam;

import java.util.Comparator;

final class PlayerComparator implements Comparator {

    @Override
    public final int compare(Object favoriteStadiumParam, Object currentStadiumParam) {
        // Both arguments must be NflTeam instances (getAllTeams sorts its team list with this), or
        // the cast throws ClassCastException.
        NflTeam favoriteStadium = (NflTeam) favoriteStadiumParam;
        NflTeam currentStadium = (NflTeam) currentStadiumParam;
        // Case-sensitive natural order of names; a null name throws.
        return favoriteStadium.name.compareTo(currentStadium.name);
    }
}
