package com.quatato.cheatsheet2015.tablet;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.quatato.cheatsheet2015.WebViewFragment;

public class WebViewTabletActivity extends FragmentActivity {
    String tag = "WebViewActivity";
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The activity needs a "url" extra. Without extras, getExtras() returns null and this line
        // throws.
        String url = this.getIntent().getExtras().getString("url");
        Log.d(tag, "URL [" + url + "]");

        // A new fragment is added only on the first onCreate; after a configuration change the
        // restored fragment is given the url again, as fields are not saved.
        WebViewFragment fragment = (WebViewFragment) this.getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment == null) {
            fragment = new WebViewFragment();
            this.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
        fragment.url = url;
	}
}
