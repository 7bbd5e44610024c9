/*
 * Checks that WebViewTabletActivity places a WebViewFragment in android.R.id.content and that the
 * fragment loads the URL passed in the "url" extra; "about:blank" needs no network. Both tests
 * take the WebView as the first child of the fragment's root view and read the last URL it loaded.
 * The second test recreates the activity and requires one fragment that loads the URL again.
 */
package com.quatato.cheatsheet2015.tablet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.quatato.cheatsheet2015.WebViewFragment;
import com.quatato.cheatsheetlib.FreshStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class WebViewTabletActivityTest {

    @Test
    public void loadsTheUrlItIsGivenInAWebViewFragment() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewTabletActivity.class)
                .putExtra("url", "about:blank");
        WebViewTabletActivity activity = Robolectric.buildActivity(WebViewTabletActivity.class, intent).setup().get();
        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("about:blank", fragment.url);
        // Assumes that the fragment's root view is a ViewGroup whose first child is the WebView.
        assertEquals("about:blank", shadowOf((WebView) ((ViewGroup) fragment.getView()).getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void aRecreatedActivityShowsOneWebViewWithTheUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewTabletActivity.class)
                .putExtra("url", "about:blank");
        WebViewTabletActivity activity = Robolectric.buildActivity(WebViewTabletActivity.class, intent).setup().recreate().get();
        // One fragment in the content container after recreation, so the restored fragment is not
        // joined by a new one.
        assertEquals(1, FreshStart.fragmentsIn(activity, android.R.id.content));
        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("about:blank", shadowOf((WebView) ((ViewGroup) fragment.getView()).getChildAt(0)).getLastLoadedUrl());
    }
}
