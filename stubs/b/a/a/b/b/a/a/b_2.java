// Stand-in for the mean calculator that data/LeagueManager uses under this name: hands on to
// commons-math3's Mean.
package b.a.a.b.b.a.a;

import org.apache.commons.math3.stat.descriptive.moment.Mean;

public class b_2 {

	/** The arithmetic mean of values. */
	public double a(double[] values) {
		return new Mean().evaluate(values);
	}
}
