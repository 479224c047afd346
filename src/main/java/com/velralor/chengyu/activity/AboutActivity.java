/*
 * Shows the about screen without a title bar and registers itself with the shared MyApplication
 * instance. The on-screen return button and the back key both close this screen and open
 * StartActivity, while the home key asks MyApplication to finish every registered activity.
 */
package com.velralor.chengyu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.velralor.chengyu.R;

public class AboutActivity extends Activity {

	private Button fanhui_button;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about);
		
		// Registering here lets MyApplication's finishAllActivity close this screen along with the
		// others.
		MyApplication.getInstance().addActivity(this);

		
		fanhui_button = (Button)findViewById(R.id.fanhui_button);
		fanhui_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Finishing first keeps the about screen off the back stack, so StartActivity does
				// not return to it.
				AboutActivity.this.finish();
	            Intent intent=new Intent();
	            intent.setClass(AboutActivity.this.getApplicationContext(), StartActivity.class);
	            startActivity(intent);
				
			}
		});
		
		
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		/** 使用menu时，将4改为82 */
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			
			AboutActivity.this.finish();
            Intent intent=new Intent();
            intent.setClass(AboutActivity.this.getApplicationContext(), StartActivity.class);
            startActivity(intent);
			return super.onKeyDown(keyCode, event);
		} else if (keyCode == KeyEvent.KEYCODE_HOME) {
			MyApplication.getInstance().finishAllActivity();
			
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
