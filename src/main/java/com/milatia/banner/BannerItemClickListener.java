/*
 * Forwards gallery item clicks, with the clicked item view, to the listener stored on the banner
 * view, and ignores them when no listener is set.
 */
package com.milatia.banner;

import android.view.View;
import android.widget.AdapterView;

class BannerItemClickListener implements AdapterView.OnItemClickListener {
	final BannerView owner;
	
	BannerItemClickListener(BannerView owner) {
		this.owner = owner;
	}
	public void onItemClick(AdapterView view, View v, int position, long id) {
		if (this.owner.clickListener != null){
			this.owner.clickListener.onClick(v);
		}
	}
}
