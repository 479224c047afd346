/*
 * Runs one puzzle level: it loads the level's record, decrypts its name and image, shows the
 * picture and 24 candidate characters, and lets the player fill four answer slots by tapping
 * characters. Progress lives in the "CHENGYU" preferences: LEVEL is the highest unlocked level,
 * Integration the balance, and LEVEL_INTEGRATION the hint state bought for the current level.
 * onCreate sets mark by comparing the requested level with LEVEL, and show(), levelIntegration()
 * and the button listener all branch on it. Passing the unlocked level writes LEVEL, asks GoldLogs
 * for a reward and sets mark to 0, while other screens are reached by finishing this activity and
 * starting theirs.
 */
package com.velralor.chengyu.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velralor.chengyu.R;
import com.velralor.chengyu.key.DES;
import com.velralor.chengyu.util.Chengyu;
import com.velralor.chengyu.util.GoldLogs;
import com.velralor.chengyu.util.Util;
import com.velralor.chengyu.util.VelralorUtil;

import java.util.Set;

public class CaiActivity extends Activity{
	/**
	 * Set in onCreate, and turned to 0 once this level is passed or its answer bought. Both show()
	 * and levelIntegration() depend on it, so it must be computed before either is called.
	 */
	private int mark = 0;//0：小于level，1：等于level，2：大于level
	
	/**
	 * Read once in onCreate and never reassigned, so it keeps the value from when the screen
	 * opened even after this class writes a new LEVEL.
	 */
	private int level; //SharedPreferences文件存的闯关数值
	
	/**
	 * Selects the record passed to Util.getChengyu and is the level whose progress gets written;
	 * it defaults to 1 when the starting intent has no "numberLevel" extra.
	 */
	private int numberLevel;//当前的第几关
	
	private SharedPreferences sharedPreferences;
	
	/**
	 * Holds the decrypted name and image after onCreate; show() indexes into the name, so show(2)
	 * needs at least four characters or the array read throws.
	 */
	private Chengyu chengyu;
	
	/**
	 * Only a display copy: it is re-read from the Integration preference after every hint attempt
	 * and every submit, so the button shows the stored value rather than anything tracked here.
	 */
	private int integration = 0;//用户的积分
	
	private LinearLayout cai_2_2;//成语题目模版
	private LinearLayout cai_2_3;//成语答案模版
	
	private Button level_button;//第几关按钮
	private Button gold_button;//用户积分按钮
	
	private Button cai_tishi_button;//提示按钮
	private Button cai_tijiao_button;//提交按钮
	private Button cai_answer_button;//查看答案按钮
	private Button cai_content_button;//查看成语详解按钮
	private Button cai_next_button;//进入下一关按钮
	
	private Button cai_answer_no_button;//没有答案按钮
	
	private TextView level_text;//显示当前第几关
	
	private TextView cai_answer_text;//显示是否正确
	
	//用户的答案
	private TextView chengyu_1_text;
	private TextView chengyu_2_text;
	private TextView chengyu_3_text;
	private TextView chengyu_4_text;
	
	//随机的汉子
	private TextView zi_1_text;
	private TextView zi_2_text;
	private TextView zi_3_text;
	private TextView zi_4_text;
	private TextView zi_5_text;
	private TextView zi_6_text;
	private TextView zi_7_text;
	private TextView zi_8_text;
	private TextView zi_9_text;
	private TextView zi_10_text;
	private TextView zi_11_text;
	private TextView zi_12_text;
	private TextView zi_13_text;
	private TextView zi_14_text;
	private TextView zi_15_text;
	private TextView zi_16_text;
	private TextView zi_17_text;
	private TextView zi_18_text;
	private TextView zi_19_text;
	private TextView zi_20_text;
	private TextView zi_21_text;
	private TextView zi_22_text;
	private TextView zi_23_text;
	private TextView zi_24_text;
	
	//显示图片
	private ImageView chengyu_image; 
	
	//提示，选择一个提示内容
	private String[] tishis = {"提示一个字消耗一个金币","提示两个字消耗两个金币","显示答案消耗三个金币"};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//去标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.cai);
		
		MyApplication.getInstance().addActivity(this);
		//接收值
		numberLevel = getIntent().getIntExtra("numberLevel",1);
		
		sharedPreferences = this.getSharedPreferences("CHENGYU", MODE_PRIVATE);
		level = sharedPreferences.getInt("LEVEL", 1);
		integration = sharedPreferences.getInt("Integration", 0);
		
		// Must run before show() and levelIntegration(), which both branch on mark.
		if(numberLevel < level){
			mark = 0;
		}else if(numberLevel == level){
			mark = 1;
		}else{
			mark = 2;
		}
		
		chengyu = Util.getChengyu(this, numberLevel);
		// If a decryption throws, the stack trace is printed and whichever field failed keeps its
		// stored value, which is then used for the picture and the answer check.
		try {
			chengyu.setName(DES.decryptDES(chengyu.getName(), "DES_KEY_PLACEHOLDER"));
			chengyu.setImage(DES.decryptDES(chengyu.getImage(), "DES_KEY_PLACEHOLDER"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		cai_2_2 = (LinearLayout)findViewById(R.id.cai_2_2);
		cai_2_3 = (LinearLayout)findViewById(R.id.cai_2_3);
		
		level_button = (Button)findViewById(R.id.level_button);
		gold_button = (Button)findViewById(R.id.gold_button);
		cai_tishi_button = (Button)findViewById(R.id.cai_tishi_button);
		cai_tijiao_button = (Button)findViewById(R.id.cai_tijiao_button);
		cai_answer_button = (Button)findViewById(R.id.cai_answer_button);
		cai_content_button = (Button)findViewById(R.id.cai_content_button);
		cai_next_button = (Button)findViewById(R.id.cai_next_button);
		
		cai_answer_no_button = (Button)findViewById(R.id.cai_answer_no_button);
		
		
		//监听
		level_button.setOnClickListener(listenerButton);
		gold_button.setOnClickListener(listenerButton);
		cai_tishi_button.setOnClickListener(listenerButton);
		cai_tijiao_button.setOnClickListener(listenerButton);
		cai_answer_button.setOnClickListener(listenerButton);
		cai_content_button.setOnClickListener(listenerButton);
		cai_next_button.setOnClickListener(listenerButton);
		
		cai_answer_no_button.setOnClickListener(listenerButton);
		
		level_text = (TextView)findViewById(R.id.level_text);
		cai_answer_text = (TextView)findViewById(R.id.cai_answer_text);
		
		chengyu_1_text = (TextView)findViewById(R.id.chengyu_1_text);
		chengyu_2_text = (TextView)findViewById(R.id.chengyu_2_text);
		chengyu_3_text = (TextView)findViewById(R.id.chengyu_3_text);
		chengyu_4_text = (TextView)findViewById(R.id.chengyu_4_text);
		
		zi_1_text = (TextView)findViewById(R.id.zi_1_text);
		zi_2_text = (TextView)findViewById(R.id.zi_2_text);
		zi_3_text = (TextView)findViewById(R.id.zi_3_text);
		zi_4_text = (TextView)findViewById(R.id.zi_4_text);
		zi_5_text = (TextView)findViewById(R.id.zi_5_text);
		zi_6_text = (TextView)findViewById(R.id.zi_6_text);
		zi_7_text = (TextView)findViewById(R.id.zi_7_text);
		zi_8_text = (TextView)findViewById(R.id.zi_8_text);
		zi_9_text = (TextView)findViewById(R.id.zi_9_text);
		zi_10_text = (TextView)findViewById(R.id.zi_10_text);
		zi_11_text = (TextView)findViewById(R.id.zi_11_text);
		zi_12_text = (TextView)findViewById(R.id.zi_12_text);
		zi_13_text = (TextView)findViewById(R.id.zi_13_text);
		zi_14_text = (TextView)findViewById(R.id.zi_14_text);
		zi_15_text = (TextView)findViewById(R.id.zi_15_text);
		zi_16_text = (TextView)findViewById(R.id.zi_16_text);
		zi_17_text = (TextView)findViewById(R.id.zi_17_text);
		zi_18_text = (TextView)findViewById(R.id.zi_18_text);
		zi_19_text = (TextView)findViewById(R.id.zi_19_text);
		zi_20_text = (TextView)findViewById(R.id.zi_20_text);
		zi_21_text = (TextView)findViewById(R.id.zi_21_text);
		zi_22_text = (TextView)findViewById(R.id.zi_22_text);
		zi_23_text = (TextView)findViewById(R.id.zi_23_text);
		zi_24_text = (TextView)findViewById(R.id.zi_24_text);
		
		chengyu_image = (ImageView)findViewById(R.id.chengyu_image);
		//显示成语图片
		chengyu_image.setImageBitmap(VelralorUtil.readBitmap(this, chengyu.getImage()));
		
		//设置第c关
		level_text.setText("第"+numberLevel+"关");
		//显示金钱数量
		gold_button.setText(integration+"");
		
		//随机产生包含成语汉字的汉字集合
		Set<String> hanzisSet = Util.randomHanzi(chengyu.getName());
		// The array is read at indexes 0 to 23 below, so the set must hold at least 24 entries or
		// an ArrayIndexOutOfBoundsException ends onCreate; entries past the 24th are not shown,
		// and tile order is the set's iteration order.
		Object[] hanzis = hanzisSet.toArray();
		
		//显示内容信息
		if(mark == 0){
			//已过关，显示答案
			show(2);
		}else if(mark == 1){
			//根据存储的提示状态显示内容
			show(levelIntegration());
		}
		
		chengyu_1_text.setOnClickListener(listenerChengyu);
		chengyu_2_text.setOnClickListener(listenerChengyu);
		chengyu_3_text.setOnClickListener(listenerChengyu);
		chengyu_4_text.setOnClickListener(listenerChengyu);
		
		//显示24个汉子内容
		zi_1_text.setText(hanzis[0].toString());
		zi_2_text.setText(hanzis[1].toString());
		zi_3_text.setText(hanzis[2].toString());
		zi_4_text.setText(hanzis[3].toString());
		zi_5_text.setText(hanzis[4].toString());
		zi_6_text.setText(hanzis[5].toString());
		zi_7_text.setText(hanzis[6].toString());
		zi_8_text.setText(hanzis[7].toString());
		zi_9_text.setText(hanzis[8].toString());
		zi_10_text.setText(hanzis[9].toString());
		zi_11_text.setText(hanzis[10].toString());
		zi_12_text.setText(hanzis[11].toString());
		zi_13_text.setText(hanzis[12].toString());
		zi_14_text.setText(hanzis[13].toString());
		zi_15_text.setText(hanzis[14].toString());
		zi_16_text.setText(hanzis[15].toString());
		zi_17_text.setText(hanzis[16].toString());
		zi_18_text.setText(hanzis[17].toString());
		zi_19_text.setText(hanzis[18].toString());
		zi_20_text.setText(hanzis[19].toString());
		zi_21_text.setText(hanzis[20].toString());
		zi_22_text.setText(hanzis[21].toString());
		zi_23_text.setText(hanzis[22].toString());
		zi_24_text.setText(hanzis[23].toString());
		
		// All tiles share one listener that reads the tapped tile's own text, so the text set
		// above is exactly what gets copied into an answer slot.
		zi_1_text.setOnClickListener(listener); 
		zi_2_text.setOnClickListener(listener); 
		zi_3_text.setOnClickListener(listener); 
		zi_4_text.setOnClickListener(listener); 
		zi_5_text.setOnClickListener(listener); 
		zi_6_text.setOnClickListener(listener); 
		zi_7_text.setOnClickListener(listener); 
		zi_8_text.setOnClickListener(listener); 
		zi_9_text.setOnClickListener(listener); 
		zi_10_text.setOnClickListener(listener); 
		zi_11_text.setOnClickListener(listener); 
		zi_12_text.setOnClickListener(listener); 
		zi_13_text.setOnClickListener(listener); 
		zi_14_text.setOnClickListener(listener); 
		zi_15_text.setOnClickListener(listener); 
		zi_16_text.setOnClickListener(listener); 
		zi_17_text.setOnClickListener(listener); 
		zi_18_text.setOnClickListener(listener); 
		zi_19_text.setOnClickListener(listener); 
		zi_20_text.setOnClickListener(listener); 
		zi_21_text.setOnClickListener(listener); 
		zi_22_text.setOnClickListener(listener); 
		zi_23_text.setOnClickListener(listener); 
		zi_24_text.setOnClickListener(listener);
		
		
	}
	/**
	 * 用来标识是怎样的进入用户的成语输入状态
	 * 当前关：按存储的提示状态返回0或1，否则返回-1
	 * 其他关：返回2
	 * @return
	 */
	private int levelIntegration(){
		// Parses LEVEL_INTEGRATION as "level,state": with LEVEL 5, "5,0" gives 0 and "5,1" gives
		// 1, while "5,2", "4,1", an empty string or a value without exactly one comma gives -1,
		// which show() treats as clear input. A non-numeric part makes Integer.valueOf throw
		// NumberFormatException, which is not caught here.
		if(mark == 1){
			int levelF = -1;
			String level_integration = sharedPreferences.getString("LEVEL_INTEGRATION", "");
			if(!"".equals(level_integration)){
				String[] level_integrations=  level_integration.split(",");
				if(level_integrations.length == 2){
					int level_i = Integer.valueOf(level_integrations[0]);
					int integration_l = Integer.valueOf(level_integrations[1]);
					if(level_i == level){
						if(integration_l == 0){
							levelF = 0;
						}else if(integration_l == 1){
							levelF = 1;
						}
					}
				}
			}
			return levelF;
		}else{
			return 2;
		}
		
	}
	
	/**
	 * Puts the screen into input mode, with cai_2_2 visible, cai_2_3 hidden and all four slots
	 * emptied; show() falls back to it for any showNum other than 0, 1 or 2, such as the -1 from
	 * levelIntegration().
	 */
	public void hideContent(){
		cai_2_2.setVisibility(View.VISIBLE);
		cai_2_3.setVisibility(View.GONE);
		chengyu_1_text.setText("");
		chengyu_2_text.setText("");
		chengyu_3_text.setText("");
		chengyu_4_text.setText("");
	}
	/**
	 * 显示成语
	 * @param showNum 0显示第一个字  1显示两个字  2显示答案  其他清空输入
	 */
	private void show(int showNum){
		// showNum 0 and 1 also blank the remaining slots, so characters tapped earlier are
		// discarded, while 2 fills all four slots and switches to cai_2_3, which also makes
		// listenerChengyu ignore taps on the slots.
		String name = chengyu.getName();
		char[] nameChars = name.toCharArray();
		//显示内容信息
		if(showNum == 0){
			//显示一个字
			chengyu_1_text.setText(nameChars[0]+"");
			chengyu_2_text.setText("");
			chengyu_3_text.setText("");
			chengyu_4_text.setText("");
			//显示成语区域显示
			cai_2_2.setVisibility(View.VISIBLE);
			cai_2_3.setVisibility(View.GONE);
		}else if(showNum == 1){
			//显示两个字
			chengyu_1_text.setText(nameChars[0]+"");
			chengyu_2_text.setText(nameChars[1]+"");
			chengyu_3_text.setText("");
			chengyu_4_text.setText("");
			//显示成语区域显示
			cai_2_2.setVisibility(View.VISIBLE);
			cai_2_3.setVisibility(View.GONE);
		}else if(showNum == 2){
			//显示四个字
			chengyu_1_text.setText(nameChars[0]+"");
			chengyu_2_text.setText(nameChars[1]+"");
			chengyu_3_text.setText(nameChars[2]+"");
			chengyu_4_text.setText(nameChars[3]+"");
			//显示成语区域不显示
			cai_2_2.setVisibility(View.GONE);
			cai_2_3.setVisibility(View.VISIBLE);
			//显示内容
			cai_answer_text.setText(R.string.success_glod_over);
		}else{
			hideContent();
		}
	}
	
	/*用户选择字事件*/
	private View.OnClickListener listener = new View.OnClickListener() {  
        @Override  
        public void onClick(View v) {
        	// The tapped character goes into the first empty slot through setChengyu. The tile
        	// stays enabled, so one character can fill several slots, and it turns black even when
        	// all four slots were already full.
        	TextView textView = (TextView)v;//取得控件
        	String hanzi = (String) textView.getText();
        	//将其内容设置到用户答案的相应位置，
        	setChengyu(hanzi);
        	textView.setTextColor(Color.BLACK);
        }
    };
	
	/*用户答案中的某个字事件*/
    private View.OnClickListener listenerChengyu = new View.OnClickListener() {  
        @Override  
        public void onClick(View v) {  
        	// Slots can be cleared only while cai_2_2 is visible, so after show(2) the answer is
        	// locked; characters revealed by a hint can be cleared this way too, since nothing
        	// marks them.
        	if(cai_2_2.getVisibility() == View.VISIBLE){
        		TextView textView = (TextView)v;//取得控件
        		textView.setText("");
        	}
        }
    };
    
    /*按钮*/
    private View.OnClickListener listenerButton = new View.OnClickListener() {  
        @Override  
        public void onClick(View v) {
        	// Each navigation case finishes this screen before starting the next, so coming back
        	// creates a new CaiActivity that recomputes mark from the stored LEVEL.
        	final Intent intent = new Intent();
        	switch(v.getId()){  
        		case R.id.level_button:
        			finish();
        			intent.setClass(CaiActivity.this, MainActivity.class);
        			startActivity(intent);   			
        			break;
        		case R.id.gold_button:
        			finish();
        			intent.setClass(CaiActivity.this, GlodLogsActivity.class);
        			intent.putExtra("numberLevel", numberLevel);//跳转到日志显示
        			startActivity(intent);   
        			break;
        		case R.id.cai_tishi_button:
        			AlertDialog.Builder builder = new AlertDialog.Builder(CaiActivity.this).setTitle("提示").setIcon(R.drawable.dialog_icon).setItems(tishis, new DialogInterface.OnClickListener(){
        				@Override
        				public void onClick(DialogInterface dialog, int which) {
        					// which is the chosen item index. The boolean from
        					// operatingSubtraction alone decides the reveal, so a refused charge
        					// leaves the slots untouched and only shows the toast.
        					boolean tag = GoldLogs.operatingSubtraction(getApplicationContext(), sharedPreferences, which, numberLevel);
        					if(tag){//扣除金币成功则显示提示
        						show(which);
        						// Buying the full answer sets mark to 0, so a later correct submit
        						// only shows tijiao_success0 with no reward, and the next button
        						// then moves on without writing LEVEL; that next level opens with
        						// numberLevel above LEVEL, so its mark is 2.
        						if(which == 2) mark = 0;
        					}else{
        						Toast.makeText(CaiActivity.this, R.string.tishi_glod_over, Toast.LENGTH_LONG).show();
        					}
        					integration = sharedPreferences.getInt("Integration", 0);
        					//显示内容信息
        					gold_button.setText(integration+"");
        				}
        			});
        			builder.create().show();
        		    break;
        		case R.id.cai_answer_button:
        			// Reveals the full answer through show(2) with no call to GoldLogs and no
        			// change to mark.
        			show(2);
        		    break;
        		case R.id.cai_tijiao_button:
        			String chengyu_1 = chengyu_1_text.getText().toString();
        			String chengyu_2 = chengyu_2_text.getText().toString();
        			String chengyu_3 = chengyu_3_text.getText().toString();
        			String chengyu_4 = chengyu_4_text.getText().toString();
        			// Submission is judged only when all four slots hold text; otherwise only the
        			// balance refresh below runs.
        			if( chengyu_1 != null && !"".equals(chengyu_1) &&
        				chengyu_2 != null && !"".equals(chengyu_2) &&
        				chengyu_3 != null && !"".equals(chengyu_3) &&
        				chengyu_4 != null && !"".equals(chengyu_4) 	){
        				// The slots are joined in order and compared exactly with the decrypted
        				// name, so slots A, B, C and D must equal the name "ABCD". With mark 2 a
        				// correct answer is only revealed, since neither inner branch runs and the
        				// text set by show(2) stays.
        				String chengyuName = chengyu_1+""+chengyu_2+""+chengyu_3+""+chengyu_4;
        				if(chengyuName.equals(chengyu.getName())){
        					//正确
        					show(2);
        					if(mark == 0){
        						cai_answer_text.setText(R.string.tijiao_success0);
        					}else if(mark == 1){
        						//增加过关
        						SharedPreferences.Editor edit = sharedPreferences.edit();
        		    			// Progress is written before the reward is computed.
        		    			// levelIntegration() still compares against the old in-memory
        		    			// level, so the saved hint state for this level stays valid.
        		    			edit.putInt("LEVEL", numberLevel+1);
        		    			edit.commit();
        		    			//增加金币
        		    			int glod_number = GoldLogs.operatingAdd(getApplicationContext(), sharedPreferences, levelIntegration(), numberLevel);
        		    			String stringStart = getResources().getString(R.string.tijiao_success1);
        		    			String startResult = String.format(stringStart,glod_number);
        		    			cai_answer_text.setText(startResult);
        		    			// With mark 0 a repeated submit shows tijiao_success0 instead of
        		    			// paying again, and the next button skips the LEVEL write already
        		    			// made above.
        		    			mark = 0;
        					}
        				}else{
        					//错误
        					Toast.makeText(CaiActivity.this, R.string.tijiao_fail, Toast.LENGTH_LONG).show();
        				}
        			}
        			//显示用户的积分
					integration = sharedPreferences.getInt("Integration", 0);
        			gold_button.setText(integration+"");
					
        			break;
        		case R.id.cai_content_button:
        			finish();
        			intent.setClass(CaiActivity.this, ContentActivity.class);
        			intent.putExtra("numberLevel", numberLevel);//跳转到成语详解
        			startActivity(intent);
        		    break;
        		case R.id.cai_next_button:
        			//获得之前的闯关
        			if(numberLevel == 200){
        				Toast.makeText(CaiActivity.this, R.string.success, Toast.LENGTH_LONG).show();
        			}else if(mark == 0){//小于
	        			finish();
	        			intent.setClass(CaiActivity.this, CaiActivity.class);
	        			intent.putExtra("numberLevel", numberLevel +1);//跳转到下一关
	        			startActivity(intent);
	        	    			
	        		}else if(mark == 1){//等于
	        			// For the still-unsolved current level, moving on writes LEVEL as
	        			// numberLevel + 1 before starting it, so the new screen opens that level
	        			// with mark 1.
	        			finish();
	        			intent.setClass(CaiActivity.this, CaiActivity.class);
	        			intent.putExtra("numberLevel", numberLevel +1);//跳转到下一关
	        			SharedPreferences.Editor edit = sharedPreferences.edit();
	 	    			edit.putInt("LEVEL", numberLevel+1);
	 	    			edit.commit();
	        			startActivity(intent);
	        		}
        		    break;
                case R.id.cai_answer_no_button:
                	// Returns to input mode and swaps the hint button for the answer button; the
                	// hint state stored in LEVEL_INTEGRATION is left unchanged.
                	hideContent();
                	cai_answer_button.setVisibility(Button.VISIBLE);
                	cai_tishi_button.setVisibility(Button.GONE);
                	break;
        		 }  
        }
    };
	
	/**
	 * 设置用户的输入答案
	 * @param chengyuHanzi
	 */
	private void setChengyu(String chengyuHanzi){
		// Fills the first empty slot in order 1 to 4 and ignores the character when all four are
		// full; after a middle slot is cleared, the next tap fills that gap rather than the end.
		String chenyu1 = (String)chengyu_1_text.getText();
		String chenyu2 = (String)chengyu_2_text.getText();
		String chenyu3 = (String)chengyu_3_text.getText();
		String chenyu4 = (String)chengyu_4_text.getText();
		if(chenyu1 == null || "".equals(chenyu1)){
			chengyu_1_text.setText(chengyuHanzi);
		}else if(chenyu2 == null || "".equals(chenyu2)){
			chengyu_2_text.setText(chengyuHanzi);
		}else if(chenyu3 == null || "".equals(chenyu3)){
			chengyu_3_text.setText(chengyuHanzi);
		}else if(chenyu4 == null || "".equals(chenyu4)){
			chengyu_4_text.setText(chengyuHanzi);
		}
	}
	
	//返回操作(重写onKeyDown()方法)
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key event acts, so holding the key does not start MainActivity
		// repeatedly; the event still goes to the superclass after the new screen is started.
		if ((keyCode == KeyEvent.KEYCODE_BACK)&& event.getRepeatCount() == 0) {
			finish();
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), MainActivity.class);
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
