/*
 * Lists the gold log lines in the order GoldLogs.getInfos returns them, one glodlogs_list row per
 * line. It remembers the level it was opened from, so BACK can reopen CaiActivity at that same
 * level.
 */
package com.velralor.chengyu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velralor.chengyu.R;
import com.velralor.chengyu.util.GoldLogs;

/**
 * 金币日志，最新的在前
 */
public class GlodLogsActivity extends Activity {
	
	private int numberLevel;//从第几关进入
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.glodlogs);
		MyApplication.getInstance().addActivity(this);
		
		// A missing extra falls back to level 1.
		numberLevel = getIntent().getIntExtra("numberLevel", 1);
		ListView glodlogs_list = (ListView)findViewById(R.id.glodlogs_list);
		// The list is read once, when the screen is created; entries logged later show only after
		// the screen is opened again.
		glodlogs_list.setAdapter(new ArrayAdapter<String>(this, R.layout.glodlogs_list, R.id.glodlogs_text, GoldLogs.getInfos(this)));
	}
	
	//返回操作，回到原来的关
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Finishes and starts CaiActivity with the stored level, for example 7 if the screen was
		// opened with numberLevel 7.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			Intent intent = new Intent(getApplicationContext(), CaiActivity.class);
			intent.putExtra("numberLevel", numberLevel);
			startActivity(intent);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_HOME) {
			MyApplication.getInstance().finishAllActivity();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
