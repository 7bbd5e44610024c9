package com.quatato.cheatsheetlib.data;

import com.quatato.cheatsheetlib.model.Player;

import java.util.Comparator;

final class PlayerComparator implements Comparator {

    @Override
    public final int compare(Object favoriteStadiumParam, Object currentStadiumParam) {
        // Both arguments must be Player instances, or the cast throws ClassCastException.
        Player favoriteStadium = (Player) favoriteStadiumParam;
        Player currentStadium = (Player) currentStadiumParam;
        // Case-sensitive natural order of names; a null name throws.
        return favoriteStadium.name.compareTo(currentStadium.name);
    }
}
