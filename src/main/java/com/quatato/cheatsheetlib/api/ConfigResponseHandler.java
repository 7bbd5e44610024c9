package com.quatato.cheatsheetlib.api;

import android.os.Looper;
import android.util.Log;

import com.d.a.a.g;

final class ConfigResponseHandler extends g {

	ConfigResponseHandler(Looper looper) {
		super(looper);
	}

	@Override
	public final void a(byte[] responseBody) {
		System.out.println(responseBody);
		Log.i("APP_CONFIG", new String(responseBody));
	}

	@Override
	public final void a(Throwable throwable) {
		Log.i("APP_CONFIG", "ERROR IN APP_CONFIG_REQUEST");
		throwable.printStackTrace(System.out);
	}

}
