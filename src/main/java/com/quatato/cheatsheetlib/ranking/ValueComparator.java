package com.quatato.cheatsheetlib.ranking;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders maps by their "value" entry, largest first.
 */
final class ValueComparator implements Comparator {
    public final int compare(Object o1, Object o2) {
        Map<String, ?> map1 = (Map<String, ?>) o1;
        Map<String, ?> map2 = (Map<String, ?>) o2;

        float v1 = (Float) map1.get("value");
        float v2 = (Float) map2.get("value");

        // The difference is scaled by 10 and truncated, so values within 0.1 of each other compare
        // equal.
        return (int) ((10*v2)-(10*v1));
    }
}
