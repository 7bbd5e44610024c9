package com.quatato.cheatsheetlib;

import com.quatato.cheatsheetlib.model.Player;

import java.util.Comparator;

/**
 * Orders players ascending by their rank at the given position. The int subtraction can overflow
 * for extreme ranks.
 */
final class StatComparator
        implements Comparator
{
    final String position;


    StatComparator(String paramString)
    {
        this.position = paramString;
    }

    @Override
    public final int compare(Object paramObject1, Object paramObject2){
        Player localPlayer1 = (Player)paramObject1;
        Player localPlayer2 = (Player)paramObject2;
        return localPlayer1.getPositionRank(position) - localPlayer2.getPositionRank(position);
    }
}
