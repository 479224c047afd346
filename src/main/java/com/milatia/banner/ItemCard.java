/*
 * Builds a horizontal card for one ItemInfo from four children, added in this order: icon, title
 * (the item's url), picture and control button. The first three get their own click listener
 * objects built from this card. Those listener classes can read the package-visible listener
 * field, because setOnClickListener stores the listener there and does not register it on the
 * card. The control button's listener is built the same way, and performControlClick hands the
 * item to the PreloadManager singleton.
 */
package com.milatia.banner;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milatia.model.ItemInfo;
import com.milatia.util.ResourceHelper;

/**
 * A card for one item: its control button preloads the item, its other parts pass the click to
 * the listener set with setOnClickListener.
 */
public class ItemCard extends LinearLayout {
	private ItemInfo item;
	/**
	 * Holds the listener passed to setOnClickListener; null until one is set.
	 */
	OnClickListener listener;
	
	public ItemCard(Context context, ItemInfo item) {
		super(context);
		this.item = item;
		
		ImageView icon = new ImageView(context);
		icon.setImageDrawable(ResourceHelper.getDrawable(context, 3));
		icon.setOnClickListener(new ForwardClickListener(this));
		addView(icon);
		
		TextView title = new TextView(context);
		title.setText(item.url);
		title.setOnClickListener(new DelegateClickListener(this));
		addView(title);
		
		ImageView picture = new ImageView(context);
		picture.setImageDrawable(ResourceHelper.getDrawable(context, 4));
		picture.setOnClickListener(new TagClickListener(this));
		addView(picture);
		
		// Added last, so the control button is child index 3, after the three parts that pass
		// clicks on.
		Button control = new Button(context);
		control.setText(ResourceHelper.getString(context, 16));
		control.setOnClickListener(new ControlClickListener(this));
		addView(control);
	}
	
	/**
	 * Starts preloading this card's item through the shared PreloadManager, passing 0 as the third
	 * argument.
	 */
	void performControlClick() {
		PreloadManager.getInstance(getContext()).start(getContext(), item, 0);
	}
	
	/**
	 * The listener is only stored, so the card itself never calls it on a click of its own.
	 */
	@Override
	public void setOnClickListener(OnClickListener listener) {
		this.listener = listener;
	}
}
