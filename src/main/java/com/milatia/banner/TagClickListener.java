/*
 * Tags the clicked view with Integer 3, then forwards it to the card's listener when one is set.
 */
package com.milatia.banner;

import android.view.View;

class TagClickListener implements View.OnClickListener {
	final ItemCard owner;
	
	TagClickListener(ItemCard owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		v.setTag(Integer.valueOf(3));
		if (owner.listener != null) owner.listener.onClick(v);
		
	}
}
