/*
 * Moves the banner's gallery one item per call, posted through the owner's handler by the timer
 * task. The reversed flag picks the direction, and the position wraps to the last or first item
 * before a scroll and a key press move the gallery.
 */
package com.milatia.banner;

import android.view.KeyEvent;

class AutoScrollRunnable implements Runnable {
	final BannerView owner;
	
	AutoScrollRunnable(BannerView owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		if (this.owner.pager.isReversed()) {
			int selection = this.owner.pager.getSelectedItemPosition();
			selection--;
			// For example, with 5 items at position 0, the selection wraps to 4.
			if (selection < 0) {
				selection = this.owner.pager.getCount() - 1;
				this.owner.pager.setSelection(selection);
			}
			this.owner.pager.onScroll(null, null, -1.0F, 0);
			this.owner.pager.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
		} else{
			int selection = this.owner.pager.getSelectedItemPosition();
			selection++;
			if (selection >= this.owner.pager.getCount()){
				selection = 0;
				this.owner.pager.setSelection(selection);
			}
			this.owner.pager.onScroll(null, null, 1.0F, 0);
			this.owner.pager.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
		}
	}
}
