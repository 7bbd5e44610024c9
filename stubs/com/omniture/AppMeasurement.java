// Stand-in for Omniture SiteCatalyst's AppMeasurement tracker (not rebuilt) that the players screens set
// up: it holds the settings they write and sends nothing. The fields whose meaning use shows carry the
// library's names; the props and eVars (H to Q) keep their short names, since the code doesn't show which
// numbered prop or eVar each one is.
package com.omniture;

import android.app.Application;

public class AppMeasurement {

	/** Report suite id. */
	public String account;
	/** Whether to send over SSL. */
	public boolean ssl;
	/** Tracking server and secure tracking server. */
	public String trackingServer, trackingServerSecure;
	/** Events. */
	public String events;
	/** Properties. */
	public String H, I, J, K, M;
	/** Variables copied from the properties. */
	public String L, N, O, P, Q;

	public AppMeasurement(Application application) {
	}
}
