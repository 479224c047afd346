/*
 * Builds the level-select pager from the stored progress. It makes one GridView page per block of
 * PAGE_NUMBER levels and one mark image per page. The ViewPager shows those pages, and its
 * page-change callback redraws the marks through showPage. Tapping a tile finishes this screen and
 * opens CaiActivity with the tile's 1-based level number. BACK returns to the start screen, and
 * HOME closes every registered screen.
 */
package com.velralor.chengyu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velralor.chengyu.R;
import com.velralor.chengyu.util.Constants;

/**
 * 选关：每页Constants.PAGE_NUMBER关，共Constants.PAGE_COUNT关
 */
public class MainActivity extends Activity {
	
	/**
	 * Read once in onCreate. Tiles numbered above it show the lock; the default 1 leaves only
	 * level 1 open.
	 */
	private int level;//SharedPreferences文件存的闯关数值
	
	private ViewPager myviewpager;
	private LinearLayout viewGroup;//标记当前页
	private GridView[] pages;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		MyApplication.getInstance().addActivity(this);
		
		level = getSharedPreferences(Constants.CHENGYU, MODE_PRIVATE).getInt(Constants.LEVEL, 1);
		myviewpager = (ViewPager)findViewById(R.id.myviewpager);
		viewGroup = (LinearLayout)findViewById(R.id.viewGroup);
		
		// Rounds up, so a partly filled last page still gets its own page: with 200 levels and 40
		// per page, (200 + 39) / 40 = 5 pages.
		pages = new GridView[(Constants.PAGE_COUNT + Constants.PAGE_NUMBER - 1) / Constants.PAGE_NUMBER];
		for (int i = 0; i < pages.length; i++) {
			pages[i] = new GridView(this);
			pages[i].setNumColumns(5);
			// Each page's adapter starts at i * PAGE_NUMBER, so page 1 with 40 per page starts at
			// 40 and shows levels 41 to 80.
			pages[i].setAdapter(new LevelAdapter(i * Constants.PAGE_NUMBER));
			pages[i].setOnItemClickListener(listenerLevel);
			// One mark per page, added in page order, so showPage can use the page index as the
			// child index.
			viewGroup.addView(new ImageView(this));
		}
		// The adapter hands out the same GridView objects each time rather than building new ones.
		myviewpager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return pages.length;
			}
			
			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}
			
			// The page view itself is the key object, which is why isViewFromObject compares by
			// identity.
			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				container.addView(pages[position]);
				return pages[position];
			}
			
			// Only detaches the page; pages[] keeps it, so instantiateItem can add it back later.
			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View)object);
			}
		});
		myviewpager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showPage(position);
			}
		});
		// onPageSelected is not called for the first page, so the first mark is set here by hand.
		showPage(0);
	}
	
	//标记第page页
	private void showPage(int page) {
		// Only child number page gets radio_sel and every other mark gets radio, so exactly one
		// mark is selected when page is in range.
		for (int i = 0; i < viewGroup.getChildCount(); i++) {
			((ImageView)viewGroup.getChildAt(i)).setImageResource(i == page ? R.drawable.radio_sel : R.drawable.radio);
		}
	}
	
	/*点击某一关*/
	private AdapterView.OnItemClickListener listenerLevel = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The item id is the 1-based level number from LevelAdapter.getItemId. The listener
			// never reads level, so a locked tile opens its level as well.
			finish();
			Intent intent = new Intent(MainActivity.this, CaiActivity.class);
			intent.putExtra("numberLevel", (int)id);
			startActivity(intent);
		}
	};
	
	/**
	 * 一页的关：从start+1关开始
	 */
	private class LevelAdapter extends BaseAdapter {
		/**
		 * Number of levels before this page; tile position p is level start + p + 1.
		 */
		private int start;
		
		LevelAdapter(int start) {
			this.start = start;
		}
		
		@Override
		public int getCount() {
			// Clips the last page: with 210 levels and start 200, min(40, 10) gives 10 tiles.
			return Math.min(Constants.PAGE_NUMBER, Constants.PAGE_COUNT - start);
		}
		
		@Override
		public Object getItem(int position) {
			return start + position + 1;
		}
		
		@Override
		public long getItemId(int position) {
			// The id carries the level number, so the click listener needs no lookup.
			return start + position + 1;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A view is inflated only when none is given for reuse. A reused view has both its
			// text and its lock visibility set again below, so it never shows an old level's
			// state.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.app_item, parent, false);
			}
			// Position 3 on the first page gives level 4. With level 3 stored, 4 > 3, so its lock
			// is VISIBLE.
			int numberLevel = start + position + 1;
			((TextView)convertView.findViewById(R.id.mian_top)).setText(numberLevel + "");
			//未闯到的关显示锁
			convertView.findViewById(R.id.mian_lock).setVisibility(numberLevel > level ? View.VISIBLE : View.GONE);
			return convertView;
		}
	}
	
	//返回开始界面
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first BACK event acts, not the repeats of a held key.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			startActivity(new Intent(getApplicationContext(), StartActivity.class));
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_HOME) {
			MyApplication.getInstance().finishAllActivity();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
