/*
 * Passes the clicked view on to the owning card's listener, and does nothing when that listener is
 * null.
 */
package com.milatia.banner;

import android.view.View;

class DelegateClickListener implements View.OnClickListener {
	final ItemCard owner;
	
	DelegateClickListener(ItemCard owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(View v)	{
		if (owner.listener != null) owner.listener.onClick(v);
	}
}
