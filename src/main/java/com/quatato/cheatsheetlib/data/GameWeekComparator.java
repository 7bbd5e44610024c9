/*
 * Orders Game objects by ascending week by subtracting their weeks; findMissingWeek sorts
 * schedules with it.
 */
package com.quatato.cheatsheetlib.data;

import com.quatato.cheatsheetlib.model.Game;

import java.util.Comparator;

final class GameWeekComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Game) obj).week - ((Game) obj2).week;
    }
}
