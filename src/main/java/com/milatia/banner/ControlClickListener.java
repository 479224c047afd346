/*
 * Routes a click on any attached view to the owning card's performControlClick.
 */
package com.milatia.banner;

import android.view.View;

class ControlClickListener implements View.OnClickListener {
	final ItemCard owner;
	
	ControlClickListener(ItemCard owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.performControlClick();
	}
}
