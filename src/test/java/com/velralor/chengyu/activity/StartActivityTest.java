/*
 * Drives the start screen and the GoldLogs login reward under Robolectric, reading the gold
 * balance from the "Integration" key of the "CHENGYU" preferences. Robolectric gives each test a
 * fresh application, so every test starts with no gold, no logged rows and no open screens.
 */
package com.velralor.chengyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.velralor.chengyu.R;
import com.velralor.chengyu.util.DataChengyuService;
import com.velralor.chengyu.util.GoldLogs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
	private Application app = RuntimeEnvironment.getApplication();
	private SharedPreferences prefs = app.getSharedPreferences("CHENGYU", 0);
	
	/**
	 * Pops the next intent that Robolectric recorded as started by this activity, so each call
	 * consumes one and the calls must follow the order of the clicks.
	 */
	static String next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}
	
	@Test
	public void launcherOpensStartScreenWithFirstUseGold() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
		// setup() runs create, start and resume, which grant the first-use 20 gold.
		StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
		assertEquals(20, prefs.getInt("Integration", 0));
		
		start.findViewById(R.id.chuangguan_button).performClick();
		assertEquals(MainActivity.class.getName(), next(start));
		assertTrue(start.isFinishing());
		// finish() only marks the activity as finishing, so its buttons still start screens
		// afterwards.
		start.findViewById(R.id.rule_button).performClick();
		assertEquals(GameRuleActivity.class.getName(), next(start));
		start.findViewById(R.id.about_button).performClick();
		assertEquals(AboutActivity.class.getName(), next(start));
	}
	
	@Test
	public void loginGoldOnFirstUseThenOncePerNewDay() {
		GoldLogs.operatingLogin(app);
		GoldLogs.operatingLogin(app);
		assertEquals(20, prefs.getInt("Integration", 0));
		
		// Only an older day's row is left: today is a new day.
		app.deleteDatabase("chengyuwpjava");
		new DataChengyuService(app).saveGoldLogs(new GoldLogs(0, "old", GoldLogs.TYPE_LOGIN, "2000-01-01"));
		GoldLogs.operatingLogin(app);
		GoldLogs.operatingLogin(app);
		// 20 plus a single 10 for the new day; the second login on the same day adds nothing.
		assertEquals(30, prefs.getInt("Integration", 0));
	}
	
	@Test
	public void homeClosesEveryOpenScreen() {
		Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Activity cai = Robolectric.buildActivity(CaiActivity.class).setup().get();
		// The key event is null, so HOME handling must not read it; the key finishes every open
		// screen, not only the one that got it.
		assertTrue(cai.onKeyDown(KeyEvent.KEYCODE_HOME, null));
		assertTrue(start.isFinishing() && main.isFinishing() && cai.isFinishing());
	}
}
