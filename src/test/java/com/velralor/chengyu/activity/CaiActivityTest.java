/*
 * Runs CaiActivity and ContentActivity against the CHENGYU preferences, where LEVEL is the highest
 * level reached and Integration is the gold count. Helpers open a screen at a level, read the 24
 * character tiles from the three rows of cai_2_2, tap tiles by character and buy a hint through
 * the dialog. Tapping a tile fills the first empty answer slot, and tapping a slot empties it. The
 * tests check rewards, hint costs, that bought hints are kept, how a passed level is shown, the
 * detail screen and the idiom data for all 200 levels.
 */
package com.velralor.chengyu.activity;

import static com.velralor.chengyu.activity.StartActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velralor.chengyu.R;
import com.velralor.chengyu.util.Chengyu;
import com.velralor.chengyu.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CaiActivityTest {
	private Application app = RuntimeEnvironment.getApplication();
	/**
	 * Opened with the same name and mode 0 that the screens use, so the test reads and seeds the
	 * same values.
	 */
	private SharedPreferences prefs = app.getSharedPreferences("CHENGYU", 0);
	
	/**
	 * Creates, starts and resumes the screen with the numberLevel extra, the same way MainActivity
	 * starts it.
	 */
	private static <T extends Activity> T open(Class<T> screen, int numberLevel) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("numberLevel", numberLevel);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}
	
	private static String text(Activity activity, int id) {
		return ((TextView)activity.findViewById(id)).getText().toString();
	}
	
	private static int visibility(Activity activity, int id) {
		return activity.findViewById(id).getVisibility();
	}
	
	/**
	 * Rows 0 to 2 of the input area hold the tiles; for level 1 they contain 24 distinct
	 * characters.
	 */
	private static List<TextView> zis(Activity cai) {
		List<TextView> zis = new ArrayList<TextView>();
		ViewGroup input = (ViewGroup)cai.findViewById(R.id.cai_2_2);
		for (int r = 0; r < 3; r++) {
			ViewGroup row = (ViewGroup)input.getChildAt(r);
			for (int i = 0; i < row.getChildCount(); i++) {
				zis.add((TextView)row.getChildAt(i));
			}
		}
		return zis;
	}
	
	/**
	 * The tile is tapped again for each repeat, so 一心一意 taps the 一 tile twice, once for each 一
	 * slot.
	 */
	private static void pick(Activity cai, String hanzis) {
		for (char c : hanzis.toCharArray()) {
			for (TextView zi : zis(cai)) {
				if (zi.getText().toString().equals(c + "")) {
					zi.performClick();
				}
			}
		}
	}
	
	/**
	 * Option 0 reveals a character, option 1 costs more than 1 gold, and option 2 buys the whole
	 * answer and passes the level.
	 */
	private static void hint(Activity cai, int which) {
		cai.findViewById(R.id.cai_tishi_button).performClick();
		AlertDialog dialog = (AlertDialog)ShadowAlertDialog.getLatestAlertDialog();
		dialog.getListView().performItemClick(null, which, which);
		ShadowLooper.idleMainLooper();
	}
	
	@Test
	public void guessingTheCurrentLevel() {
		CaiActivity cai = open(CaiActivity.class, 1);
		assertNotNull(((ImageView)cai.findViewById(R.id.chengyu_image)).getDrawable());
		Set<String> shown = new HashSet<String>();
		for (TextView zi : zis(cai)) {
			shown.add(zi.getText().toString());
		}
		assertEquals(24, shown.size());
		assertTrue(shown.containsAll(Arrays.asList("一", "心", "意")));
		
		// Three characters leave one slot empty; submitting then shows no toast.
		pick(cai, "一心一");
		cai.findViewById(R.id.cai_tijiao_button).performClick();
		assertNull(ShadowToast.getLatestToast());
		// Tapping a filled slot empties it: 一心一_ becomes _心一_.
		cai.findViewById(R.id.chengyu_1_text).performClick();
		assertEquals("", text(cai, R.id.chengyu_1_text));
		pick(cai, "意心");
		// 意 goes to the first empty slot (1) and 心 to the next (4), giving 意心一心, which is wrong.
		assertEquals("意心一心", text(cai, R.id.chengyu_1_text) + text(cai, R.id.chengyu_2_text) + text(cai, R.id.chengyu_3_text) + text(cai, R.id.chengyu_4_text));
		cai.findViewById(R.id.cai_tijiao_button).performClick();
		assertEquals(cai.getString(R.string.tijiao_fail), ShadowToast.getTextOfLatestToast());
		
		for (int slot : new int[]{R.id.chengyu_1_text, R.id.chengyu_2_text, R.id.chengyu_3_text, R.id.chengyu_4_text}) {
			cai.findViewById(slot).performClick();
		}
		pick(cai, "一心一意");
		cai.findViewById(R.id.cai_tijiao_button).performClick();
		assertEquals(View.VISIBLE, visibility(cai, R.id.cai_2_3));
		assertEquals("回答正确！获得5个金币", text(cai, R.id.cai_answer_text));
		// A correct first answer raises LEVEL from 1 to 2 and adds 5 gold to the 0 held before.
		assertEquals(2, prefs.getInt("LEVEL", 1));
		assertEquals(5, prefs.getInt("Integration", 0));
		
		// Answering it again after "no answer" earns nothing more.
		cai.findViewById(R.id.cai_answer_no_button).performClick();
		// Re-entering after "no answer" leaves gold at 5: a passed level pays only once.
		pick(cai, "一心一意");
		cai.findViewById(R.id.cai_tijiao_button).performClick();
		assertEquals(5, prefs.getInt("Integration", 0));
	}
	
	@Test
	public void hintsAreChargedKeptAndLowerTheReward() {
		// One gold: too little for option 1 but enough for option 0.
		prefs.edit().putInt("Integration", 1).commit();
		CaiActivity cai = open(CaiActivity.class, 1);
		hint(cai, 1);
		assertEquals(cai.getString(R.string.tishi_glod_over), ShadowToast.getTextOfLatestToast());
		assertEquals("1", text(cai, R.id.gold_button));
		// Option 0 costs the last gold and fills slot 1 with 一.
		hint(cai, 0);
		assertEquals("0", text(cai, R.id.gold_button));
		assertEquals("一", text(cai, R.id.chengyu_1_text));
		
		// A fresh screen for level 1 still shows the bought 一, so hints are stored.
		cai = open(CaiActivity.class, 1);
		assertEquals("一", text(cai, R.id.chengyu_1_text));
		pick(cai, "心一意");
		cai.findViewById(R.id.cai_tijiao_button).performClick();
		// Only three characters were entered by the player, and the reward drops from 5 to 3: 0 +
		// 3 = 3.
		assertEquals(3, prefs.getInt("Integration", 0));
		
		// A bought answer, entered again after "no answer", earns nothing.
		cai = open(CaiActivity.class, 2);
		hint(cai, 2);
		// Buying the answer for level 2 passes it, so LEVEL becomes 3.
		assertEquals(3, prefs.getInt("LEVEL", 1));
		cai.findViewById(R.id.cai_answer_no_button).performClick();
		pick(cai, Util.getChengyu(app, 2).getName());
		cai.findViewById(R.id.cai_tijiao_button).performClick();
		// Gold ends at 0: the 3 held before the purchase are gone and the re-entered answer adds
		// nothing.
		assertEquals(0, prefs.getInt("Integration", 0));
	}
	
	@Test
	public void passedLevelShowsItsAnswerAndLeadsOn() {
		// LEVEL 3 marks level 1 as passed, so the screen opens with the solved panel and the
		// answer filled in.
		prefs.edit().putInt("LEVEL", 3).commit();
		CaiActivity cai = open(CaiActivity.class, 1);
		assertEquals(View.VISIBLE, visibility(cai, R.id.cai_2_3));
		assertEquals("一", text(cai, R.id.chengyu_1_text));
		
		// "No answer" shows the input again and the answer button, and hides the hint button.
		cai.findViewById(R.id.cai_answer_no_button).performClick();
		assertEquals(View.VISIBLE, visibility(cai, R.id.cai_2_2));
		assertEquals(View.VISIBLE, visibility(cai, R.id.cai_answer_button));
		assertEquals(View.GONE, visibility(cai, R.id.cai_tishi_button));
		pick(cai, "一心一意");
		cai.findViewById(R.id.cai_tijiao_button).performClick();
		// Answering a passed level shows tijiao_success0 and adds no gold.
		assertEquals(cai.getString(R.string.tijiao_success0), text(cai, R.id.cai_answer_text));
		assertEquals(0, prefs.getInt("Integration", 0));
		
		// Next opens level 1 + 1 = 2; next(), from StartActivityTest, gives the class name of the
		// following start.
		cai.findViewById(R.id.cai_next_button).performClick();
		Intent next = shadowOf(cai).getNextStartedActivity();
		assertEquals(2, next.getIntExtra("numberLevel", 0));
		cai.findViewById(R.id.cai_content_button).performClick();
		assertEquals(ContentActivity.class.getName(), next(cai));
	}
	
	@Test
	public void detailShowsTheIdiomAndReturnsToItsLevel() {
		// Level 200 is the last idiom of the fifth file, since (200 - 1) / 40 = 4.
		Chengyu chengyu = Util.getChengyu(app, 200);
		ContentActivity content = open(ContentActivity.class, 200);
		assertEquals(chengyu.getName(), text(content, R.id.title1_content_text) + text(content, R.id.title2_content_text)
				+ text(content, R.id.title3_content_text) + text(content, R.id.title4_content_text));
		assertEquals(chengyu.getExplanation(), text(content, R.id.content_text));
		content.findViewById(R.id.fanhui_button).performClick();
		Intent back = shadowOf(content).getNextStartedActivity();
		assertEquals(CaiActivity.class.getName(), back.getComponent().getClassName());
		assertEquals(200, back.getIntExtra("numberLevel", 0));
	}
	
	@Test
	public void everyLevelHasItsOwnFourCharacterIdiom() {
		Set<String> names = new HashSet<String>();
		// Every level from 1 to 200 must have a four-character name and a non-empty explanation.
		for (int level = 1; level <= 200; level++) {
			Chengyu chengyu = Util.getChengyu(app, level);
			assertEquals(4, chengyu.getName().length());
			assertTrue(chengyu.getExplanation().length() > 0);
			names.add(chengyu.getName());
		}
		// 200 distinct names means no idiom is reused across levels or files.
		assertEquals(200, names.size());
	}
}
