// Stand-in for the configuration of the UserVoice feedback SDK (not rebuilt): it holds the forum id
// the splash screen sets.
package com.uservoice.uservoicesdk;

public class a_2 {

	/** Forum id. */
	public int i;

	public a_2(String site) {
	}
}
