package com.quatato.cheatsheetlib.rankings;

import com.quatato.cheatsheetlib.model.Player;

import java.util.Comparator;

/**
 * Orders players by points, highest first, using the raw Comparator interface so both arguments
 * are cast to Player.
 */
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

           // The point gap is scaled by 100 before truncation so gaps down to 0.01 still decide
           // the order; e.g. 12.34 vs 12.30 gives -4, but a gap under 0.01 counts as equal.
           return (int)((playerB.projectedPoints - playerA.projectedPoints)*100.0);
        }
}
