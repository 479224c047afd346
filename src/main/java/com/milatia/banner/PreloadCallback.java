/*
 * Receives image load results for PreloadManager, and reads and updates its item, pending set and
 * busy flag. It decides when a downloaded file is opened in the viewer activity.
 */
package com.milatia.banner;

import com.milatia.loader.ImageLoadListener;
import com.milatia.model.ItemInfo;
import com.milatia.util.FileStore;
import com.milatia.util.NetworkUtil;
import com.milatia.util.TextHelper;

import java.io.File;

class PreloadCallback implements ImageLoadListener {
	final PreloadManager manager;
	
	PreloadCallback(PreloadManager manager) {
		this.manager = manager;
	}
	
	@Override
	public void onLoaded(ItemInfo item, String url, File file) {
		// Type 1 items loaded without a network wait for the whole batch; any other case opens the
		// viewer for each loaded file at once.
		if (manager.item.type == 1) {
			if (!NetworkUtil.isConnected(manager.context)) {
				manager.pending.remove(url);
				// once every pending download is done, open the viewer for each image
				if (manager.pending.size() == 0) {
					for (String itemUrl : item.urls.split(TextHelper.getString(5))) {
						file = FileStore.getFile(manager.context, manager.item, itemUrl);
						manager.launchViewer(file);
					}
				}
				return;
			}
		}
		manager.launchViewer(file);
	}

	@Override
	public void onFailed(ItemInfo item, String url, File file) {
		// A failure only clears the busy flag and leaves the URL in the pending set.
		manager.busy = false;
	}
}
