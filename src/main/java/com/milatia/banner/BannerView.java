/*
 * Builds a vertical panel with a BannerGallery above an indicator image, and moves through the
 * gallery on its own. Each addBitmap rebuilds the adapter from all bitmaps so far. Once there are
 * two or more, a Timer's AutoScrollTimerTask posts AutoScrollRunnable through the handler.
 * Detaching cancels the timer, and attaching starts it again. Item clicks go to the listener given
 * to setOnClickListener.
 */
package com.milatia.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.milatia.model.ItemInfo;
import com.milatia.util.ResourceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BannerView extends FrameLayout {
	/**
	 * Static, so every banner shares the same tick period in milliseconds.
	 */
	private static int intervalMs = 4000;
	
	private Context context;
	private ItemInfo item;
	BannerGallery pager;
	OnClickListener clickListener;
	
	Handler handler = new Handler();
	private TimerTask scrollTask;
	private Timer timer;
	private BannerAdapter adapter;
	private List<Bitmap> bitmaps = new ArrayList<Bitmap>();
	
	Runnable scrollRunnable = new AutoScrollRunnable(this);
	
	public BannerView(Context context, ItemInfo item) {
		super(context);
		this.context = context;
		this.item = item;

		LinearLayout panel = new LinearLayout(context);
		panel.setOrientation(LinearLayout.VERTICAL);
		panel.setGravity(Gravity.CENTER_HORIZONTAL);		
		addView(panel, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		pager = new BannerGallery(context);		
		pager.setSpacing(0);
		panel.addView(pager, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		
		ImageView dot = new ImageView(context);
		dot.setImageDrawable(ResourceHelper.getDrawable(context, 3));
		panel.addView(dot, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		
		// Does nothing here because no bitmaps exist yet; scrolling really starts from addBitmap
		// or onAttachedToWindow.
		this.startAutoScroll();
		pager.setOnItemClickListener(new BannerItemClickListener(this));
	}
	
	private void startAutoScroll() {
		// A single image needs no scrolling, and the null check stops repeated calls from adding a
		// second timer.
		if ((this.bitmaps.size() > 1) && (this.timer == null)) {
			this.scrollTask = new AutoScrollTimerTask(this);
			this.timer = new Timer();
			// The first tick comes after 3000 ms, and then one comes every 4000 ms.
			this.timer.schedule(this.scrollTask, 3000L, intervalMs);
		}
	}
	
	public void addBitmap(Bitmap bitmap) {		
		this.bitmaps.add(bitmap);
		
		Bitmap[] bitmaps = new Bitmap[this.bitmaps.size()];
		adapter = new BannerAdapter(this.context, this.bitmaps.toArray(bitmaps));
		pager.setAdapter(adapter);		
		// Starts at the middle of the adapter's count; for example, a count of 10 selects 5.
		pager.setSelection(adapter.getCount() / 2);
		adapter.notifyDataSetChanged();
		
		startAutoScroll();
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		startAutoScroll();
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Nulling the timer lets startAutoScroll build a new one when the view is attached again.
		if (this.timer != null) {
			this.timer.cancel();
			this.timer = null;
		}
	}
	
	/**
	 * Only stores the listener, so only gallery item clicks reach it, through
	 * BannerItemClickListener.
	 */
	@Override
	public void setOnClickListener(OnClickListener listener){
		this.clickListener = listener;
	}
}
