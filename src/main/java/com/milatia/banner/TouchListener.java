/*
 * Callback taking a touch event and an item position, returning a boolean.
 */
package com.milatia.banner;

import android.view.MotionEvent;

public interface TouchListener {
	public boolean handleTouch(MotionEvent ev, int position);
}
