// Stand-in for the array helper that data/LeagueManager uses under this name: hands on to
// commons-lang3's ArrayUtils.
package b.a.a.a;

import org.apache.commons.lang3.ArrayUtils;

public class a_2 {

	/** Unboxes an array of Doubles. */
	public static double[] a(Double[] values) {
		return ArrayUtils.toPrimitive(values);
	}
}
