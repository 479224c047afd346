/*
 * The entry screen. Each time it is created it registers with MyApplication and calls
 * GoldLogs.operatingLogin. Its three buttons share one listener, which picks the next screen by
 * view id, finishes this screen and opens that one. The other screens return here by starting it
 * again, so onCreate, and with it operatingLogin, runs again on each return.
 */
package com.velralor.chengyu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.velralor.chengyu.R;
import com.velralor.chengyu.util.GoldLogs;

/**
 * 开始界面，登陆时赠送金币
 */
public class StartActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//去标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.start);
		MyApplication.getInstance().addActivity(this);
		
		// Runs in every onCreate, including each time another screen returns here; what counts as
		// a new login is decided inside GoldLogs.
		GoldLogs.operatingLogin(this);
		
		findViewById(R.id.chuangguan_button).setOnClickListener(listenerButton);
		findViewById(R.id.rule_button).setOnClickListener(listenerButton);
		findViewById(R.id.about_button).setOnClickListener(listenerButton);
	}
	
	/*按钮*/
	private View.OnClickListener listenerButton = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			// Only these three ids are registered with this listener, so each click sets a target
			// class.
			switch (v.getId()) {
				case R.id.chuangguan_button:
					intent.setClass(StartActivity.this, MainActivity.class);//选关
					break;
				case R.id.rule_button:
					intent.setClass(StartActivity.this, GameRuleActivity.class);//规则
					break;
				case R.id.about_button:
					intent.setClass(StartActivity.this, AboutActivity.class);//关于
					break;
			}
			// The start screen is finished before the next one opens; the other screens start it
			// again when they go back.
			finish();
			startActivity(intent);
		}
	};
	
	/**
	 * Only HOME is handled here; BACK falls through to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			MyApplication.getInstance().finishAllActivity();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
