package com.milatia.loader;

import com.milatia.model.ItemInfo;

import java.io.File;

/**
 * Stand-in for the ad SDK's load callback: told on the main thread how a load ended.
 */
public interface ImageLoadListener {
	void onLoaded(ItemInfo item, String url, File file);
	
	void onFailed(ItemInfo item, String url, File file);
}
