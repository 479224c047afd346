/*
 * Tests PreloadManager and ItemCard against local file URLs, so no network is needed. Before each
 * test, both singletons are reset and MilaTiaCore is set up with Viewer as the viewer activity.
 * Each test starts a preload and collects, for up to one second, the Viewer intents that appear,
 * reading the file each intent points to. Together the tests cover online and offline loads, a
 * failed load, and the card's click routing.
 */
package com.milatia.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.milatia.MilaTiaCore;
import com.milatia.loader.ImageLoader;
import com.milatia.model.ItemInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PreloadManagerTest {
	/**
	 * An empty activity, used only as the viewer class whose start intents the tests catch.
	 */
	public static class Viewer extends Activity {
	}
	
	private Application app = RuntimeEnvironment.getApplication();
	
	@Before
	public void freshSingletons() {
		// Both keep the first context they are given; each test has an application of its own.
		ReflectionHelpers.setStaticField(PreloadManager.class, "instance", null);
		// The static fields are cleared by name, so the next getInstance call builds a fresh
		// instance with this test's application.
		ReflectionHelpers.setStaticField(ImageLoader.class, "instance", null);
		MilaTiaCore.getInstance(app, null, Viewer.class);
	}
	
	/**
	 * Returns a file: URI whose content is the given text, so a viewer's file can be matched back
	 * to its URL.
	 */
	private String url(String content) throws Exception {
		File file = File.createTempFile("image", ".png");
		file.deleteOnExit();
		Files.write(file.toPath(), content.getBytes());
		return file.toURI().toString();
	}
	
	/**
	 * The extra URLs are joined with ";"; for example "a" and "b" give "a;b".
	 */
	private ItemInfo item(int type, String url, String... urls) {
		ItemInfo item = new ItemInfo();
		item.type = type;
		item.url = url;
		item.urls = String.join(";", urls);
		return item;
	}
	
	/** What the viewers started within a second show: the loads answer on the main thread. */
	private List<String> viewers(ItemInfo item) throws Exception {
		List<String> files = new ArrayList<String>();
		// Fifty rounds of 20 ms make about one second; each round runs the main looper, then
		// drains every activity started so far.
		for (int i = 0; i < 50; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent;
			while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
				assertEquals(Viewer.class.getName(), intent.getComponent().getClassName());
				// Every viewer intent must carry 1 under string14 and the item's own url under
				// string15.
				assertEquals(1, intent.getIntExtra("string14", 0));
				assertEquals(item.url, intent.getStringExtra("string15"));
				// The path under string17 is read back, and its content ("one", "two") tells which
				// URL the viewer shows.
				files.add(new String(Files.readAllBytes(new File(intent.getStringExtra("string17")).toPath())));
			}
		}
		return files;
	}
	
	@Test
	public void loadsEveryUrlAndOpensAViewerForEachFile() throws Exception {
		PreloadManager manager = PreloadManager.getInstance(app);
		ItemInfo item = item(0, "http://example.test/item", url("one"), url("two"));
		// Busy must already be true right after start returns, before any load has finished.
		manager.start(app, item, 0);
		assertTrue(manager.getBusy());
		List<String> files = viewers(item);
		assertEquals(2, files.size());
		assertTrue(files.contains("one") && files.contains("two"));
	}
	
	@Test
	public void offlineTypeOneWaitsForEveryLoadThenOpensOneViewerPerUrl() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager)app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, a type-1 item, whose url is itself a file, must still open one
		// viewer per extra URL.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		ItemInfo item = item(1, url("page"), url("one"), url("two"));
		PreloadManager.getInstance(app).start(app, item, 0);
		List<String> files = viewers(item);
		assertEquals(2, files.size());
		assertTrue(files.contains("one") && files.contains("two"));
	}
	
	@Test
	public void aFailedLoadOpensNothingAndClearsBusy() throws Exception {
		PreloadManager manager = PreloadManager.getInstance(app);
		// A file that does not exist makes the only load fail: no viewer opens and busy goes back
		// to false.
		ItemInfo item = item(0, "http://example.test/item", new File("missing.png").toURI().toString());
		manager.start(app, item, 0);
		assertTrue(viewers(item).isEmpty());
		assertFalse(manager.getBusy());
	}
	
	@Test
	public void cardPartsPassClicksOnAndItsButtonPreloadsTheItem() {
		ItemInfo item = item(0, "http://example.test/item", "file:///missing.png");
		ItemCard card = new ItemCard(app, item);
		final List<View> clicked = new ArrayList<View>();
		card.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clicked.add(v);
			}
		});
		// The icon, title and picture each pass the click on with the child itself as the view;
		// the third child also carries tag 3.
		for (int i = 0; i < 3; i++) {
			card.getChildAt(i).performClick();
			assertSame(card.getChildAt(i), clicked.get(i));
		}
		assertEquals(3, clicked.get(2).getTag());
		
		// The control button reaches no listener, so the count stays at 3; instead the manager now
		// holds this item and is busy.
		card.getChildAt(3).performClick();
		assertEquals(3, clicked.size());
		assertSame(item, PreloadManager.getInstance(app).item);
		assertTrue(PreloadManager.getInstance(app).getBusy());
	}
}
