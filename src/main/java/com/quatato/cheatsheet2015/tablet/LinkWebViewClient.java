/*
 * Loads each clicked link into the same WebView instead of letting another app handle it.
 */
package com.quatato.cheatsheet2015.tablet;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class LinkWebViewClient extends WebViewClient {
	
	final MainActivityTablet activity;
	
	LinkWebViewClient(MainActivityTablet activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		// True tells WebView that this client has already handled the request.
		return true;
	}
}
