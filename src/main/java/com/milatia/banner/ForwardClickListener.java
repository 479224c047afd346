/*
 * Forwards the clicked view to the owning card's listener when one is set, and otherwise ignores
 * the click.
 */
package com.milatia.banner;

import android.view.View;

class ForwardClickListener implements View.OnClickListener {
	final ItemCard owner;
	
	ForwardClickListener(ItemCard owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		if (owner.listener != null) owner.listener.onClick(v);
	}
}
