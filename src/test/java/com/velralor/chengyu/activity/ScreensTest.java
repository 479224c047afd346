/*
 * Covers the screens around the game: level select, the gold log, rules and about. Each test sets
 * up a screen with Robolectric, drives it by taps or key events, and reads the intent it starts
 * next. The checks cover lock marks and page marks on level select, the tapped level sent to
 * CaiActivity, the log lines and the level that BACK returns to, and the way back to the start
 * screen.
 */
package com.velralor.chengyu.activity;

import static com.velralor.chengyu.activity.StartActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velralor.chengyu.R;
import com.velralor.chengyu.util.GoldLogs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private Application app = RuntimeEnvironment.getApplication();
	private SharedPreferences prefs = app.getSharedPreferences("CHENGYU", 0);
	/**
	 * A fresh ACTION_DOWN event has repeat count 0, so each screen's first-press check passes.
	 */
	private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
	
	/**
	 * Gives the drawable resource the page's mark was created from, radio_sel or radio.
	 */
	private static int drawn(ViewGroup marks, int page) {
		return shadowOf(((ImageView)marks.getChildAt(page)).getDrawable()).getCreatedFromResId();
	}
	
	@Test
	public void levelSelectLocksLevelsAheadAndOpensTheTappedOne() {
		// With LEVEL 3, levels 1 to 3 are open and level 4 onward is locked.
		prefs.edit().putInt("LEVEL", 3).commit();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Running queued work lets the pager add its first page as child 0.
		shadowOf(Looper.getMainLooper()).idle();
		ViewPager pager = (ViewPager)main.findViewById(R.id.myviewpager);
		ViewGroup marks = (ViewGroup)main.findViewById(R.id.viewGroup);
		assertEquals(5, pager.getAdapter().getCount());
		assertEquals(R.drawable.radio_sel, drawn(marks, 0));
		
		GridView page = (GridView)pager.getChildAt(0);
		ListAdapter tiles = page.getAdapter();
		// The first page holds a full 40 levels, and there are 5 pages.
		assertEquals(40, tiles.getCount());
		View open = tiles.getView(2, null, page);
		View locked = tiles.getView(3, null, page);
		assertEquals("3", ((TextView)open.findViewById(R.id.mian_top)).getText().toString());
		assertEquals(View.GONE, open.findViewById(R.id.mian_lock).getVisibility());
		assertEquals(View.VISIBLE, locked.findViewById(R.id.mian_lock).getVisibility());
		// Position 3 is level 4, which is locked, yet the tap still opens CaiActivity with
		// numberLevel 4.
		page.performItemClick(locked, 3, tiles.getItemId(3));
		Intent cai = shadowOf(main).getNextStartedActivity();
		assertEquals(CaiActivity.class.getName(), cai.getComponent().getClassName());
		assertEquals(4, cai.getIntExtra("numberLevel", 0));
		
		// Changing the page moves the selected mark from page 0 to page 4.
		pager.setCurrentItem(4);
		assertEquals(R.drawable.radio_sel, drawn(marks, 4));
		assertEquals(R.drawable.radio, drawn(marks, 0));
		// BACK leaves level select for the start screen.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		assertEquals(StartActivity.class.getName(), next(main));
	}
	
	@Test
	public void goldLogListsNewestFirstAndReturnsToItsLevel() {
		// One login entry and one operatingAdd entry give two lines.
		GoldLogs.operatingLogin(app);
		GoldLogs.operatingAdd(app, prefs, -1, 1);
		Intent intent = new Intent(app, GlodLogsActivity.class).putExtra("numberLevel", 7);
		GlodLogsActivity logs = Robolectric.buildActivity(GlodLogsActivity.class, intent).setup().get();
		ListAdapter lines = ((ListView)logs.findViewById(R.id.glodlogs_list)).getAdapter();
		assertEquals(2, lines.getCount());
		// The line at the top is the level-1 reward line.
		assertEquals("恭喜您，第1关获得五个金币！", lines.getItem(0));
		
		// BACK reopens CaiActivity at the level the log was opened from, here 7.
		logs.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		Intent back = shadowOf(logs).getNextStartedActivity();
		assertEquals(CaiActivity.class.getName(), back.getComponent().getClassName());
		assertEquals(7, back.getIntExtra("numberLevel", 0));
	}
	
	@Test
	public void rulesAndAboutReturnToTheStart() {
		// The rules screen returns to the start screen both by its button and by BACK; the about
		// screen's button does the same.
		Activity rules = Robolectric.buildActivity(GameRuleActivity.class).setup().get();
		rules.findViewById(R.id.fanhui_button).performClick();
		assertEquals(StartActivity.class.getName(), next(rules));
		rules.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		assertEquals(StartActivity.class.getName(), next(rules));
		
		Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		about.findViewById(R.id.fanhui_button).performClick();
		assertEquals(StartActivity.class.getName(), next(about));
	}
}
