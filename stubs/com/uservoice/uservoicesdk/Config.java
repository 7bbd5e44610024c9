// Stand-in for the configuration of the UserVoice feedback SDK (not rebuilt): it takes the site and the
// forum id the splash screens set.
package com.uservoice.uservoicesdk;

public class Config {

	public Config(String site) {
	}

	/**
	 * UserVoice keeps this id; ignored here.
	 */
	public void setForumId(int forumId) {
	}
}
