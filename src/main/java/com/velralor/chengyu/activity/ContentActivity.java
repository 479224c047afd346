/*
 * Shows the four characters of the selected level's decrypted name and its decrypted explanation,
 * and returns to CaiActivity through either the on-screen button or the back key. The level number
 * arrives as the "numberLevel" extra and is sent back the same way, so CaiActivity reopens on the
 * level the player came from.
 */
package com.velralor.chengyu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.velralor.chengyu.R;
import com.velralor.chengyu.key.DES;
import com.velralor.chengyu.util.Chengyu;
import com.velralor.chengyu.util.Util;

public class ContentActivity extends Activity{
	
	private int numberLevel;
	
	private Button fanhui_button;//返回按钮
	
	private TextView title1_content_text;//标题汉字1
	private TextView title2_content_text;//标题汉字2
	private TextView title3_content_text;//标题汉字3
	private TextView title4_content_text;//标题汉字4
	
	private TextView content_text;//内容
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去标题栏
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.content);
		MyApplication.getInstance().addActivity(this);
		
		title1_content_text = (TextView)findViewById(R.id.title1_content_text);
		title2_content_text = (TextView)findViewById(R.id.title2_content_text);
		title3_content_text = (TextView)findViewById(R.id.title3_content_text);
		title4_content_text = (TextView)findViewById(R.id.title4_content_text);
		
		content_text = (TextView)findViewById(R.id.content_text);
	
		//接收前一acticity值
		numberLevel = getIntent().getIntExtra("numberLevel",1);
		Chengyu chengyu = Util.getChengyu(this, numberLevel);
		// Fallback used when decryption throws, so the four index reads below still find
		// characters; a decrypted name shorter than four characters would make those reads throw.
		String name = "1234";
		try {
			name = DES.decryptDES(chengyu.getName(), "DES_KEY_PLACEHOLDER");
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		char[] nameChars = name.toCharArray();
		
		title1_content_text.setText(nameChars[0]+"");
		title2_content_text.setText(nameChars[1]+"");
		title3_content_text.setText(nameChars[2]+"");
		title4_content_text.setText(nameChars[3]+"");
	
		try {
			// Each '*' in the decrypted text becomes two line breaks, so "a*b" shows as two
			// paragraphs; if decryption throws, the layout's default text stays.
			content_text.setText(DES.decryptDES(chengyu.getExplanation(), "DES_KEY_PLACEHOLDER").replace("*", "\n\n"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		fanhui_button = (Button)findViewById(R.id.fanhui_button);
		/* 返回按钮 */
		fanhui_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				Intent intent = new Intent();
				// Without this extra CaiActivity would fall back to level 1.
				intent.putExtra("numberLevel",numberLevel);
				intent.setClass(getApplicationContext(), CaiActivity.class);
				startActivity(intent);
			}
		});
	}
	
	//返回操作(重写onKeyDown()方法)
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Same return path as the button, taken only for the first back event; the event still
		// goes to the superclass afterwards.
		if ((keyCode == KeyEvent.KEYCODE_BACK)&& event.getRepeatCount() == 0) {
			finish();
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), CaiActivity.class);
			intent.putExtra("numberLevel",numberLevel);
			startActivity(intent);
			return super.onKeyDown(keyCode, event);
		} else if (keyCode == KeyEvent.KEYCODE_HOME) {
			//关闭所有activity
			MyApplication.getInstance().finishAllActivity();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
		
		
	
}
