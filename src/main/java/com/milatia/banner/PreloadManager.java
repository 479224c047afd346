/*
 * Singleton that downloads every URL of an item through ImageLoader, with PreloadCallback as the
 * listener. It records each URL in a pending set. When an item of type 1 is loaded without a
 * network, the item's main url is fetched too, and the callback opens the viewer only after the
 * pending set empties. Each finished file is opened in the core's activity class.
 */
package com.milatia.banner;

import android.content.Context;
import android.content.Intent;

import com.milatia.MilaTiaCore;
import com.milatia.loader.ImageLoadListener;
import com.milatia.loader.ImageLoader;
import com.milatia.model.ItemInfo;
import com.milatia.util.NetworkUtil;
import com.milatia.util.ResourceHelper;
import com.milatia.util.TextHelper;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class PreloadManager {
	Context context;
	private static PreloadManager instance = null;
	boolean busy = false;
	ItemInfo item;
	Set pending = new HashSet();
	private ImageLoadListener callback = new PreloadCallback(this);
	
	private PreloadManager(Context context) {			
		this.context = context;
	}
	
	/**
	 * The first caller's context is kept, and contexts passed in later calls are ignored.
	 */
	public static PreloadManager getInstance(Context context){
		if(instance == null){
			instance = new PreloadManager(context);
		}
		return instance;	
	}
	
	private void preload(ItemInfo item) {
		for (String url : item.urls.split(TextHelper.getString(5))) {
			ImageLoader.getInstance(context).load(item, url, callback);
			pending.add(url);
		}
		// Offline type 1 items also fetch item.url, so the batch holds one more entry than the
		// split list.
		if (item.type == 1) {
			if (!NetworkUtil.isConnected(context)) {
				String url = item.url;								
				ImageLoader.getInstance(context).load(item, url, callback);
				pending.add(url);
			}
		}
	}
	
	void launchViewer(File file) {
		// The activity class comes from the core singleton, and the intent extras carry a mode
		// value of 1, the item URI and the file path.
		final Class activityClass = MilaTiaCore.getInstance(context, null, null).activityClass;
		Intent intent = new Intent(context, activityClass);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);	
		
		intent.putExtra(ResourceHelper.getString(context, 14), 1);
		intent.putExtra(ResourceHelper.getString(context, 15), item.getUri().toString());
		intent.putExtra(ResourceHelper.getString(context, 17), file.getAbsolutePath());
		context.startActivity(intent);
	}
	
	public void start(Context context, ItemInfo item, int offset) {
		// The item is stored before preload because the callback reads manager.item, and clearing
		// pending stops URLs from an earlier item from holding back this batch.
		this.item = item;
		pending.clear();
		preload(item);
		this.busy = true;
	}
	
	public void setBusy(boolean busy){
		this.busy = busy;
	}
	
	public boolean getBusy(){
		return this.busy;
	}
}
