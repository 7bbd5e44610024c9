/*
 * Orders Player objects by projectedPoints, largest first, using Double.compare so equal values
 * tie at zero.
 */
package com.quatato.cheatsheetlib.rankings;

import com.quatato.cheatsheetlib.model.Player;

import java.util.Comparator;

public final class ByScoreComparator implements Comparator {

        final Rankings rankings;

        public ByScoreComparator(Rankings rankings) {
            this.rankings = rankings;
        }

        // Higher points sort first
        @Override
        public final int compare(Object a, Object b) {
            Player playerA = (Player)a;
            Player playerB = (Player)b;

           return Double.compare(playerB.projectedPoints, playerA.projectedPoints);
        }
}
