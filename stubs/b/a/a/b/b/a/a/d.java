// Stand-in for the standard deviation calculator that data/LeagueManager uses under this name:
// hands on to commons-math3's StandardDeviation.
package b.a.a.b.b.a.a;

import org.apache.commons.math3.stat.descriptive.moment.StandardDeviation;

public class d {

	/** The (sample) standard deviation of values. */
	public double a(double[] values) {
		return new StandardDeviation().evaluate(values);
	}
}
