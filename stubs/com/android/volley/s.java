// Stand-in for Volley's request queue under the name api/VolleyHolder uses: a RequestQueue
// with a disk cache in the app's cache folder and an HttpURLConnection network, started on creation.
package com.android.volley;

import android.content.Context;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public class s extends RequestQueue {

	public s(Context context) {
		super(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
		start();
	}
}
