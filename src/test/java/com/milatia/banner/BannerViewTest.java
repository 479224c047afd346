/*
 * Drives BannerView under Robolectric on a paused main looper. Each test builds a banner inside a
 * plain activity and adds same-size bitmaps. settle then steps the looper in 10 ms clock steps
 * until it is idle, up to 300 steps. The tests check the automatic step from position 1 to 2, that
 * taps reach the listener, that the timer stops while detached and resumes when attached again,
 * and that the scroll direction follows the user's last fling and wraps at both ends.
 */
package com.milatia.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.milatia.model.ItemInfo;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class BannerViewTest {
	private BannerView shown;
	
	private BannerView banner(int count) {
		Activity activity = Robolectric.setupActivity(Activity.class);
		BannerView banner = new BannerView(activity, new ItemInfo());
		activity.setContentView(banner);
		for (int i = 0; i < count; i++) {
			banner.addBitmap(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
		}
		settle();
		return shown = banner;
	}
	
	/** Stops the banner's timer, whose scrolls would land in the next test's start. */
	@After
	public void takeTheBannerOff() {
		((ViewGroup)shown.getParent()).removeView(shown);
	}
	
	/** Runs the gallery's animation frame by frame; idling at once would never end it. */
	private static void settle() {
		// The 300-step cap bounds the wait at about 3 seconds of simulated clock, even if the
		// looper never becomes idle.
		for (int i = 0; i < 300 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
			ShadowSystemClock.advanceBy(Duration.ofMillis(10));
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
	}
	
	@Test
	public void scrollsByItselfAndPassesTapsOn() throws Exception {
		BannerView banner = banner(3);
		// With three bitmaps the banner starts on the middle item, position 1.
		assertEquals(1, banner.pager.getSelectedItemPosition());
		// Waits past the auto-scroll delay in real time; settle then runs the step that became
		// due, moving from 1 to 2.
		Thread.sleep(3500);
		settle();
		assertEquals(2, banner.pager.getSelectedItemPosition());
		
		final View[] clicked = new View[1];
		banner.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clicked[0] = v;
			}
		});
		View item = banner.pager.getSelectedView();
		// Clicks the selected item at position 2 with id 2; the banner's listener must receive
		// that same item view.
		banner.pager.performItemClick(item, 2, 2);
		assertSame(item, clicked[0]);
	}
	
	@Test
	public void stopsWhileDetachedAndGoesOnWhenAttachedAgain() throws Exception {
		BannerView banner = banner(3);
		ViewGroup parent = (ViewGroup)banner.getParent();
		parent.removeView(banner);
		settle();
		Thread.sleep(3500);
		// While detached, no scroll step may be queued, even after the delay has passed.
		assertFalse(banner.handler.hasCallbacks(banner.scrollRunnable));
		parent.addView(banner);
		settle();
		Thread.sleep(3500);
		settle();
		assertEquals(2, banner.pager.getSelectedItemPosition());
	}
	
	@Test
	public void keepsTheUsersDirectionAndWrapsAtTheEnds() {
		BannerView banner = banner(4);
		// Four items, starting on the last one, so the next forward step must wrap to 0.
		banner.pager.setSelection(3);
		settle();
		// Running the scroll step directly skips the timer delay.
		banner.scrollRunnable.run();
		settle();
		assertEquals(0, banner.pager.getSelectedItemPosition());
		
		// The user flings towards earlier items: the banner goes on backwards.
		banner.pager.setSelection(2);
		settle();
		// A positive X velocity marks the gallery as reversed; from position 2 the fling itself
		// lands on 0.
		banner.pager.onFling(null, null, 1000, 0);
		settle();
		assertEquals(0, banner.pager.getSelectedItemPosition());
		// Reversed from 0, the step wraps to 3, the last item, and the next step goes to 2.
		banner.scrollRunnable.run();
		settle();
		assertEquals(3, banner.pager.getSelectedItemPosition());
		banner.scrollRunnable.run();
		settle();
		assertEquals(2, banner.pager.getSelectedItemPosition());
	}
}
