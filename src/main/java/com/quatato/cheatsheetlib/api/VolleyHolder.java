package com.quatato.cheatsheetlib.api;

import com.android.volley.s;

public final class VolleyHolder {
	
	public static s requestQueue;
	
}
