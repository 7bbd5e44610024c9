package com.quatato.cheatsheetlib.data;

import com.quatato.cheatsheetlib.model.Team2;

import java.util.Comparator;

final class PlayerComparator implements Comparator {

    @Override
    public final int compare(Object favoriteStadiumParam, Object currentStadiumParam) {
        // Both arguments must be Team2 instances (getAllTeams sorts its team list with this), or
        // the cast throws ClassCastException.
        Team2 favoriteStadium = (Team2) favoriteStadiumParam;
        Team2 currentStadium = (Team2) currentStadiumParam;
        // Case-sensitive natural order of names; a null name throws.
        return favoriteStadium.name.compareTo(currentStadium.name);
    }
}
