// Stand-in for the Facebook SDK settings (not rebuilt): publishing the install sends nothing.
package com.facebook;

import android.content.Context;

public final class Settings {

	private Settings() {
	}

	public static void publishInstallAsync(Context context, String applicationId) {
	}
}
