package com.quatato.cheatsheetlib.network.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.volley.toolbox.ImageLoader.ImageCache;
import com.jakewharton.disklrucache.DiskLruCache;
import com.jakewharton.disklrucache.DiskLruCache.Editor;
import com.jakewharton.disklrucache.DiskLruCache.Snapshot;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Disk-backed bitmap cache for the Volley image loader. Bitmaps are compressed with the
 * configured format and quality before they are written to the cache directory.
 */
public final class DiskBitmapCache implements ImageCache {
	private DiskLruCache diskCache;
	private static int bufferSize = 8*1024;
	private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
	private int quality = 70;
		
	public DiskBitmapCache(Context context, String uniqueName, int diskCacheSize,
			Bitmap.CompressFormat compressFormat, int quality) {
		
		try {
			String cachePath = context.getCacheDir().getPath();
			File cacheDir = new File(cachePath + File.separator + uniqueName);
			// If opening fails, the exception is only printed and diskCache stays null, so the
			// format and quality below keep their defaults and nothing is cached.
			diskCache = DiskLruCache.open(cacheDir, diskCacheSize);
			this.compressFormat = compressFormat;
			this.quality = quality;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Compresses the bitmap into the editor's output stream.
	 */
	private boolean writeBitmap(Bitmap bitmap, Editor editor) throws IOException {
		
		OutputStream out = null;
		try {
			// The buffered stream wraps the editor's output; it is closed in the finally block
			// even when compress throws, so the bytes get flushed before the edit is committed.
			out = new BufferedOutputStream(editor.newOutputStream(0), bufferSize);
			return bitmap.compress(compressFormat, quality, out);
		} finally {
			if (out != null) {
				out.close();
			}
		}
	}
	
	@Override
	public final void putBitmap(String url, Bitmap bitmap) {
		if (diskCache == null) {
			return;
		}
		Editor editor = null;
		try {		
			// A null editor means no edit could be started for this key, and the bitmap is
			// silently not stored.
			editor = diskCache.edit(url);
			if (editor != null) { 
				if (writeBitmap(bitmap, editor)) {
					// This call runs before the commit below, so keep that order when
					// changing the commit steps.
					diskCache.flush();
					// commit the edit; an edit with errors drops the entry
					editor.commit();
				
				} else {
					// When compress reports failure, the edit is aborted so no partial file is
					// left under the key.
					editor.abort();
				}	
			}
			
		} catch (IOException e) {
			try {
				// An IOException anywhere above aborts the edit; a failure while aborting is
				// ignored, so putBitmap never throws.
				if (editor != null)
					editor.abort();
			} catch (IOException e2) {}
		}
	}

	/**
	 * Reads the cached bitmap stored under the given key, or returns null when there is none.
	 */
	@Override
	public final Bitmap getBitmap(String url) {
		if (diskCache == null) {
			return null;
		}

		InputStream in = null;
		Snapshot snapShot = null;
		try {
			snapShot = diskCache.get(url);
			if (snapShot == null) {
				return null;
			}
			in = snapShot.getInputStream(0);

			Bitmap bitmap = null;
			if (in != null) {
				// decodeStream returns null for data it cannot decode, and the caller treats that
				// as a miss.
				bitmap = BitmapFactory.decodeStream(new BufferedInputStream(in, bufferSize));
			}
			return bitmap;
		  
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (snapShot != null) {
				// The snapshot is closed on every path, including the early return and the error
				// path.
				snapShot.close();
			}
		}

		return null;
	}
}
