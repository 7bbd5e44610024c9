package com.quatato.cheatsheet2015;

/**
 * A screen that shows a WebView and owns the LinkWebViewClient that keeps its link loads inside it.
 */
interface WebViewHost {
}
