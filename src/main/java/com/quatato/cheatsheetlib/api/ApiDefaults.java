package com.quatato.cheatsheetlib.api;

/**
 * Defaults shared by the API requests. cacheTtl is how long, in seconds, a cached response counts
 * as fresh.
 */
public final class ApiDefaults {

	/**
	 * 3600 seconds is one hour.
	 */
	public static final int cacheTtl = 3600;

}
