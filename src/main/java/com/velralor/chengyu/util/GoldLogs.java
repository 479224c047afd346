/*
 * Models one coin-log row and holds the coin rules. The static methods read the coin balance from
 * SharedPreferences, change it, commit the editor and record a GoldLogs row through
 * DataChengyuService. operatingLogin opens the CHENGYU preference file itself, while operatingAdd
 * and operatingSubtraction use the settings passed in, so callers must pass that same file for the
 * balance to stay consistent. getInfos reads the log back newest first.
 */
package com.velralor.chengyu.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class GoldLogs {
	
	public final static int TYPE_LOGIN =1;//登陆
	public final static int TYPE_ADD =2;//增加
	public final static int TYPE_SUBTRACTION=3;//减少
	
	private int id;//id
	private String info;//内容
	private int type;//类型  1.登陆，2.增加，3.扣除
	private String createDate;//创建时间
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public GoldLogs(int id, String info, int type, String createDate){
		this.id=id;
		this.info = info;
		this.type=type;
		this.createDate=createDate;
	}
	
	/**
	 * Used by the static methods, which fill fields through setters. id stays 0 because the table
	 * assigns it on insert.
	 */
	public GoldLogs(){
		
	}
	
	/**
	 * 消耗金币
	 * @param context
	 * @param settings
	 * @param number  0 消耗1个  1消耗2个  2消耗3个
	 * @param numberLevel 关数
	 * @return 金币不足时返回false
	 */
	public static boolean operatingSubtraction(Context context ,SharedPreferences settings, int number, int numberLevel) {
		// A missing balance reads as 0, so with no stored coins each of the three hint branches
		// returns false.
		int integration = settings.getInt(Constants.INTEGRATION, 0);
		SharedPreferences.Editor editor = settings.edit();
		
		GoldLogs goldLogs = new GoldLogs();
		goldLogs.setType(GoldLogs.TYPE_SUBTRACTION);
		goldLogs.setCreateDate(Util.getDate());
		// Example: balance 5 and number 1 at level 7 leaves 3 coins and LEVEL_INTEGRATION "7,1". A
		// balance of 1 returns false before anything is committed or logged.
		if (number == 0) {
			goldLogs.setInfo("第"+numberLevel+"关消耗一个金币，提示一个字");
			//提示一个文字。扣除1个金币。
			if (integration < 1) {
				return false;
			}
			editor.putInt(Constants.INTEGRATION, (integration-1));
			// Records which level and which hint were bought as "level,number". The answer branch
			// below does not write this key.
			editor.putString(Constants.LEVEL_INTEGRATION, numberLevel+","+number);
		} else if (number == 1) {
			goldLogs.setInfo("第"+numberLevel+"关消耗两个金币，提示两个字");
			if (integration < 2) {
				return false;
			}
			editor.putInt(Constants.INTEGRATION, (integration-2));
			editor.putString(Constants.LEVEL_INTEGRATION, numberLevel+","+number);
		} else if (number == 2) {
			goldLogs.setInfo("第"+numberLevel+"关消耗三个金币，显示答案");
			// 显示答案 扣除3个金币.
			if (integration < 3) {
				return false;
			}
			// Showing the answer moves the stored level past numberLevel, so level 7 becomes 8.
			editor.putInt(Constants.LEVEL, numberLevel+1);
			editor.putInt(Constants.INTEGRATION, (integration-3));
		}
		// Also reached for any number other than 0, 1 or 2: the balance is unchanged, yet a log
		// row with no info is written and true is returned. The preferences are committed before
		// the log row is saved.
		editor.commit();
		DataChengyuService dataService = new DataChengyuService(context);
		dataService.saveGoldLogs(goldLogs);
		return true;
	}
	
	/**
	 * 增加金币
	 * @param context
	 * @param settings
	 * @param number  0 增加3个  1增加1个  2增加5个  -1增加5个
	 * @param numberLevel 关数
	 * @return 增加的金币数
	 */
	public static int operatingAdd(Context context,SharedPreferences settings, int number,int numberLevel) {
		int integration = settings.getInt(Constants.INTEGRATION, 0);
		SharedPreferences.Editor editor = settings.edit();
		DataChengyuService dataService = new DataChengyuService(context);
		
		int glod_number=0;
		GoldLogs goldLogs = new GoldLogs();
		goldLogs.setType(GoldLogs.TYPE_ADD);
		goldLogs.setCreateDate(Util.getDate());
		// Each branch saves the log row before editor.commit() runs. Example: balance 10 with
		// number 2 becomes 15 and returns 5. A number outside 0, 1, 2 and -1 changes nothing, logs
		// nothing and returns 0.
		if (number == 0) {
			//积分+3
			editor.putInt(Constants.INTEGRATION, (integration+3));
			goldLogs.setInfo("恭喜您，第"+numberLevel+"关获得三个金币！");
			dataService.saveGoldLogs(goldLogs);
			glod_number=3;
		} else if (number == 1) {
			//积分+1
			editor.putInt(Constants.INTEGRATION, (integration+1));
			goldLogs.setInfo("恭喜您，第"+numberLevel+"关获得一个金币！");
			dataService.saveGoldLogs(goldLogs);
			glod_number=1;
		} else if (number == 2 || number == -1) {
			// 积分+5
			editor.putInt(Constants.INTEGRATION, (integration+5));
			goldLogs.setInfo("恭喜您，第"+numberLevel+"关获得五个金币！");
			dataService.saveGoldLogs(goldLogs);
			glod_number=5;
		}
		editor.commit();
		return glod_number;
	}
	
	/**
	 * 登陆
	 * @param context
	 */
	public static void operatingLogin(Context context){
		SharedPreferences settings = context.getSharedPreferences(Constants.CHENGYU, Context.MODE_PRIVATE);
		// LOGIN_IS stays 0 until the first call sets it to 1, so the 20-coin gift is given once
		// while the preference file keeps that entry.
		int login_is = settings.getInt(Constants.LOGIN_IS, 0);
		int integrationLogin = settings.getInt(Constants.INTEGRATION, 0);
		DataChengyuService dataService = new DataChengyuService(context);
		GoldLogs goldLogs = new GoldLogs();
		goldLogs.setType(GoldLogs.TYPE_LOGIN);
		goldLogs.setCreateDate(Util.getDate());
		if (login_is == 0) {
			goldLogs.setInfo(Util.getDate()+" 首次使用赠送20个金币");
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt(Constants.LOGIN_IS, 1);
			editor.putInt(Constants.INTEGRATION, (integrationLogin+20));
			editor.commit();
			dataService.saveGoldLogs(goldLogs);
		} else {
			// A log row of any type carrying the current Util.getDate() value blocks the bonus.
			// The first-use row above carries it too, so another call with the same date string
			// adds nothing, and the 10-coin bonus comes only once Util.getDate() returns a
			// different value.
			int count = dataService.countGoldLogsByCreateDate();
			if (count == 0) {
				goldLogs.setInfo(Util.getDate()+" 登陆送10个金币");
				SharedPreferences.Editor editor = settings.edit();
				editor.putInt(Constants.INTEGRATION, (integrationLogin+10));
				editor.commit();
				dataService.saveGoldLogs(goldLogs);
			}
		}
	}
	
	/**
	 * Returns the info texts, newest first.
	 */
	public static List<String> getInfos(Context context){
		// An empty log gives an empty list, and the order follows getAllGoldLogs.
		List<String> lists = new ArrayList<String>();
		DataChengyuService dataService = new DataChengyuService(context);
		List<GoldLogs> goldLogs = dataService.getAllGoldLogs();
		for (GoldLogs goldLog : goldLogs) {
			lists.add(goldLog.getInfo());
		}
		return lists;
	}
	
}
