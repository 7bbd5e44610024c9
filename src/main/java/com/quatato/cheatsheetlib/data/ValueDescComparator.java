package com.quatato.cheatsheetlib.data;

import java.util.Comparator;
import java.util.Map;

/**
 * Each compared object must be a Map whose "value" entry is a Float, or the casts throw.
 */
final class ValueDescComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Map map = (Map) obj;
        Map map2 = (Map) obj2;
        // Orders maps by their "value" Float, largest first; the difference is scaled by 10 and
        // truncated, so values closer than 0.1 compare equal (e.g. 5.34 vs 5.27 gives (int)-0.7 =
        // 0).
        return (int) ((10.0f * ((Float) map2.get("value")).floatValue()) - (((Float) map.get("value")).floatValue() * 10.0f));
    }
}
