package com.milatia.banner;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * The banner's strip; remembers whether the user's last fling went towards earlier items, so
 * that the auto-scroll keeps the user's direction.
 */
class BannerGallery extends Gallery {
	private boolean reversed = false;
	
	BannerGallery(Context context) {
		super(context);
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// A positive velocity moves the strip right, towards earlier items.
		reversed = velocityX > 0;
		return super.onFling(e1, e2, velocityX, velocityY);
	}
	
	boolean isReversed() {
		return reversed;
	}
}
