/*
 * Adapts a fixed array of bitmaps to the banner's strip: each position is one bitmap, its id is
 * the position itself, and its view is an image view showing that bitmap.
 */
package com.milatia.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * One image view for each bitmap of the banner.
 */
class BannerAdapter extends BaseAdapter {
	private Context context;
	private Bitmap[] bitmaps;
	
	BannerAdapter(Context context, Bitmap[] bitmaps) {
		this.context = context;
		this.bitmaps = bitmaps;
	}
	
	@Override
	public int getCount() {
		return bitmaps.length;
	}
	
	@Override
	public Object getItem(int position) {
		return bitmaps[position];
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new ImageView is built on every call and convertView is ignored, so no view is reused
		// between positions.
		ImageView image = new ImageView(context);
		image.setImageBitmap(bitmaps[position]);
		return image;
	}
}
