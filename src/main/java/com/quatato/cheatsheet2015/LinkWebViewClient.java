/*
 * WebView client that returns false for every link, so the WebView loads each URL itself.
 */
package com.quatato.cheatsheet2015;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class LinkWebViewClient extends WebViewClient {
	
	LinkWebViewClient(WebViewHost owner) {
		this.owner = owner;
	}
	
	final WebViewHost owner;
	
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
	}
}
