// Stand-in for the entry point of the UserVoice feedback SDK (not rebuilt): initialising it does nothing.
package com.uservoice.uservoicesdk;

import android.content.Context;

public final class j {

	private j() {
	}

	public static void a(a_2 config, Context context) {
	}
}
