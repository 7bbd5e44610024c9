/*
 * A static slot for a shared Volley request queue; it stays null until something assigns it.
 */
package com.quatato.cheatsheetlib.api;

import com.android.volley.RequestQueue;

public final class VolleyHolder {
	
	public static RequestQueue requestQueue;
	
}
