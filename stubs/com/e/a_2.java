// Stand-in for the analytics tracker (not rebuilt) that the players screens set up under this name:
// it holds the settings they write and sends nothing.
package com.e;

import android.app.Application;

public class a_2 {

	/** Report suite id. */
	public String w;
	/** Whether to send over SSL. */
	public boolean C;
	/** Tracking server and secure tracking server. */
	public String A, B;
	/** Events. */
	public String G;
	/** Properties. */
	public String H, I, J, K, M;
	/** Variables copied from the properties. */
	public String L, N, O, P, Q;

	public a_2(Application application) {
	}
}
