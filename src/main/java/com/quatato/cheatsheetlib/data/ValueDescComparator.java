/*
 * Compares maps for a descending sort on the Float under their "value" key; ties return 0, and a
 * missing or non-Float value throws.
 */
package com.quatato.cheatsheetlib.data;

import java.util.Comparator;
import java.util.Map;

final class ValueDescComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Map map = (Map) obj;
        Map map2 = (Map) obj2;
        // Orders maps by their "value" Float, largest first.
        return Float.compare(((Float) map2.get("value")).floatValue(), ((Float) map.get("value")).floatValue());
    }
}
