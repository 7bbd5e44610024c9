package com.quatato.cheatsheet2015;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Shows a WebView that loads url; links tapped in the page open in the same WebView.
 */
public class WebViewFragment extends Fragment implements WebViewHost {
	/**
	 * Read only when the view is created; changing url afterwards loads nothing.
	 */
	public String url;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		WebView webView = new WebView(getActivity());
		webView.setWebViewClient(new LinkWebViewClient(this));
		// With url null the WebView is returned blank.
		if (url != null) {
			webView.loadUrl(url);
		}
		return webView;
	}
}
