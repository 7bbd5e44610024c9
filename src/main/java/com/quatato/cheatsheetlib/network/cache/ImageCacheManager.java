/*
 * Holds one shared Volley ImageLoader, backed by either a disk or a memory bitmap cache. init must
 * run after VolleyHolder.requestQueue is set, or it throws.
 */
package com.quatato.cheatsheetlib.network.cache;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageCache;
import com.quatato.cheatsheetlib.api.VolleyHolder;

public final class ImageCacheManager {

	private ImageCache imageCache;
    public ImageLoader imageLoader;
    
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static ImageCacheManager instance;
	
    public static ImageCacheManager getInstance() {
        if (instance == null) {
            instance = new ImageCacheManager();
        }
        return instance;
    }
    
    
    public final void init(Context context, String uniqueName, int cacheSize, 
    		Bitmap.CompressFormat compressFormat, int quality, int cacheType) {
    	
    	// Type 1 picks the disk cache, and any other value, 2 included, ends with a memory cache
    	// limited to cacheSize bytes. A disk cache that fails to open caches nothing.
    	switch (cacheType) {
    	case 1:
    		imageCache = new DiskBitmapCache(context, uniqueName, cacheSize, compressFormat, quality);
    		
    		break;
    	case 2:
    		imageCache = new MemoryBitmapCache(cacheSize);
    		
    	default:
    		imageCache = new MemoryBitmapCache(cacheSize);
    	}
    	// Checked after the cache is built, so on failure imageLoader keeps its previous value.
    	if (VolleyHolder.requestQueue == null) {
    		throw new IllegalStateException("Not initialized");
    	}
    	imageLoader = new ImageLoader(VolleyHolder.requestQueue, imageCache);
    	}
    }
