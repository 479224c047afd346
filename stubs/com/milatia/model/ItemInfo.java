package com.milatia.model;

import android.net.Uri;

/**
 * Stand-in for the ad SDK's item: its type, its image urls joined with TextHelper.getString(5),
 * and its own url.
 */
public class ItemInfo {
	public int type;
	public String urls;
	public String url;
	
	public Uri getUri() {
		return Uri.parse(url);
	}
}
