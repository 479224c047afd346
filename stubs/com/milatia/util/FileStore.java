package com.milatia.util;

import android.content.Context;

import com.milatia.model.ItemInfo;

import java.io.File;

/**
 * Stand-in for the ad SDK's file store: a url's file in the cache folder, named from the url.
 */
public class FileStore {
	public static File getFile(Context context, ItemInfo item, String url) {
		return new File(context.getCacheDir(), Integer.toHexString(url.hashCode()));
	}
}
