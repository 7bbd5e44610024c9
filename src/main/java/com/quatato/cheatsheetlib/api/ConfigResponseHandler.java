/*
 * Handles the config reply on the main looper by logging the body, or the error on failure;
 * nothing is stored.
 */
package com.quatato.cheatsheetlib.api;

import android.os.Looper;
import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

final class ConfigResponseHandler extends AsyncHttpResponseHandler {

	ConfigResponseHandler(Looper looper) {
		super(looper);
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		System.out.println(responseBody);
		// Decodes the bytes with the platform's default charset.
		Log.i("APP_CONFIG", new String(responseBody));
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
		Log.i("APP_CONFIG", "ERROR IN APP_CONFIG_REQUEST");
		throwable.printStackTrace(System.out);
	}

}
