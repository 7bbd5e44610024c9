package com.quatato.cheatsheetlib.network.cache;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.util.Log;

import com.android.volley.toolbox.ImageLoader.ImageCache;

/**
 * In-memory bitmap cache whose entries are sized by their byte count. It implements
 * ImageLoader.ImageCache so it can be handed directly to the Volley image loader.
 */
public final class MemoryBitmapCache extends LruCache implements ImageCache {
	private final String tag;

	public MemoryBitmapCache(int maxSize) {
		super(maxSize);
		// Used only as the log tag for the verbose hit and add messages.
		tag = this.getClass().getSimpleName();
	}

	@Override
	protected final int sizeOf(Object key, Object value) {
		Bitmap bitmap = (Bitmap) value;
		// The size is the bitmap's row stride times its height, so maxSize is a byte budget: a
		// 100x50 ARGB_8888 bitmap has 400-byte rows and counts as 20000.
		return bitmap.getRowBytes() * bitmap.getHeight();
	}

	@Override
	public final Bitmap getBitmap(String url) {
		Log.v(tag, "Retrieved item from Mem Cache");
		// A miss returns null, which Volley reads as "not cached" and goes on to fetch the image.
		return (Bitmap) get(url);
	}

	@Override
	public final void putBitmap(String url, Bitmap bitmap) {
		Log.v(tag, "Added item to Mem Cache");
		put(url, bitmap);
	}
}
