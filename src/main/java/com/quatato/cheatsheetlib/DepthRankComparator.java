package com.quatato.cheatsheetlib;

import com.quatato.cheatsheetlib.model.Player;

import java.util.Comparator;

/**
 * Orders players ascending by their depth chart rank at the given position. The int subtraction can overflow
 * for extreme ranks.
 */
final class DepthRankComparator
        implements Comparator
{
    final String position;


    DepthRankComparator(String position)
    {
        this.position = position;
    }

    @Override
    public final int compare(Object left, Object right){
        Player leftPlayer = (Player)left;
        Player rightPlayer = (Player)right;
        // For example, ranks 1 and 3 give -2, so the rank-1 player sorts first.
        return leftPlayer.getPositionRank(position) - rightPlayer.getPositionRank(position);
    }
}
