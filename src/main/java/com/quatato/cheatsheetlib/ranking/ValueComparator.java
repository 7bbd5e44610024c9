/*
 * Orders player maps by their Float "value" entry, highest first.
 */
package com.quatato.cheatsheetlib.ranking;

import java.util.Comparator;
import java.util.Map;

final class ValueComparator implements Comparator {
    public final int compare(Object o1, Object o2) {
        Map<String, ?> map1 = (Map<String, ?>) o1;
        Map<String, ?> map2 = (Map<String, ?>) o2;

        float v1 = (Float) map1.get("value");
        float v2 = (Float) map2.get("value");

        // The arguments are swapped so that larger values sort earlier.
        return Float.compare(v2, v1);
    }
}
