/*
 * Checks how GoldLogs spends gold on hints and rewards finished levels. The balance, level and
 * last hint bought are kept in the Constants preferences, and the changes are logged as rows that
 * getInfos lists.
 */
package com.velralor.chengyu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GoldLogsTest {
	private Application app = RuntimeEnvironment.getApplication();
	private SharedPreferences prefs = app.getSharedPreferences(Constants.CHENGYU, 0);
	
	@Test
	public void hintsCostOneTwoOrThreeAndNeverMoreThanIsHeld() {
		prefs.edit().putInt(Constants.INTEGRATION, 5).commit();
		// Hint 0 on level 7 costs 1 (5 to 4) and stores "level,hint" as "7,0".
		assertTrue(GoldLogs.operatingSubtraction(app, prefs, 0, 7));
		assertEquals("7,0", prefs.getString(Constants.LEVEL_INTEGRATION, ""));
		assertTrue(GoldLogs.operatingSubtraction(app, prefs, 1, 7));
		assertEquals("7,1", prefs.getString(Constants.LEVEL_INTEGRATION, ""));
		assertEquals(2, prefs.getInt(Constants.INTEGRATION, 0));
		
		// Hint 2 costs 3 but only 2 is held, so it is refused and nothing changes.
		assertFalse(GoldLogs.operatingSubtraction(app, prefs, 2, 7));
		assertEquals(2, prefs.getInt(Constants.INTEGRATION, 0));
		assertEquals(1, prefs.getInt(Constants.LEVEL, 1));
		prefs.edit().putInt(Constants.INTEGRATION, 3).commit();
		// With 3 held the third hint is bought, and it also moves the level on from 7 to 8.
		assertTrue(GoldLogs.operatingSubtraction(app, prefs, 2, 7));
		assertEquals(0, prefs.getInt(Constants.INTEGRATION, 0));
		assertEquals(8, prefs.getInt(Constants.LEVEL, 1));
		// Three rows, because the refused purchase wrote none.
		assertEquals(3, GoldLogs.getInfos(app).size());
		// Each save and read closes the database it opened.
		List<SQLiteDatabase> open = ReflectionHelpers.callStaticMethod(SQLiteDatabase.class, "getActiveDatabases");
		assertTrue(open.isEmpty());
	}
	
	@Test
	public void rewardIsFiveThreeOrOneByTheHintsBought() {
		// No hint (-1) gives 5, hint 0 gives 3 and hint 1 gives 1, so the balance goes from zero
		// to 9.
		assertEquals(5, GoldLogs.operatingAdd(app, prefs, -1, 1));
		assertEquals(3, GoldLogs.operatingAdd(app, prefs, 0, 2));
		assertEquals(1, GoldLogs.operatingAdd(app, prefs, 1, 3));
		assertEquals(9, prefs.getInt(Constants.INTEGRATION, 0));
		// Index 0 is the latest entry, the one for level 3.
		assertEquals("恭喜您，第3关获得一个金币！", GoldLogs.getInfos(app).get(0));
	}
}
