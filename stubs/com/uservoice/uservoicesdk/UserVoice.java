// Stand-in for the entry point of the UserVoice feedback SDK (not rebuilt): initialising it does nothing,
// and its feedback screen is a dialog that says so; nothing is sent.
package com.uservoice.uservoicesdk;

import android.app.AlertDialog;
import android.content.Context;

public final class UserVoice {

	private UserVoice() {
	}

	public static void init(Config config, Context context) {
	}

	/** Opens the feedback screen. */
	public static void launchUserVoice(Context context) {
		// UserVoice itself opens its feedback activity instead.
		new AlertDialog.Builder(context).setTitle("Feedback")
				.setMessage("This build has no feedback service: nothing is sent.")
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
