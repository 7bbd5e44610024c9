/*
 * Click handler for the news popup's layout; it only writes an info log line and changes nothing.
 */
package com.quatato.cheatsheet2015;

import android.util.Log;
import android.view.View;

final class NewsPopupLayoutClickListener implements View.OnClickListener {
    final NewsPopupFragment fragment;

    NewsPopupLayoutClickListener(NewsPopupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Log.i("290", "Linear Layout on click view");
    }
}
