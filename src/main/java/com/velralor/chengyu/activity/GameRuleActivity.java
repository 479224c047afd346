/*
 * Shows the rules layout and registers itself with MyApplication, so HOME can close it along with
 * the other screens. The on-screen back button and a first BACK press both lead to back(), which
 * finishes this screen and opens the start screen. HOME closes every registered screen.
 */
package com.velralor.chengyu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.velralor.chengyu.R;

/**
 * 游戏规则，返回开始界面
 */
public class GameRuleActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gamerule);
		MyApplication.getInstance().addActivity(this);
		
		findViewById(R.id.fanhui_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				back();
			}
		});
	}
	
	/**
	 * Both exits share this path, so the rules screen never stays under the start screen.
	 */
	private void back() {
		finish();
		startActivity(new Intent(getApplicationContext(), StartActivity.class));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 means only the first event of a held BACK key acts, not the repeats.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			back();
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_HOME) {
			MyApplication.getInstance().finishAllActivity();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
