/*
 * Wraps the gold_logs table. Each public method opens the database through the helper, runs one
 * insert or query, then closes its cursor and the database, so no connection is held between
 * calls. The db field is shared by all methods and only tracks the connection of the latest call,
 * which closedDb closes.
 */
package com.velralor.chengyu.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DataChengyuService {
	private DataBaseOpenHelper dbOpenHelper;
	private SQLiteDatabase db;
	
	
	public DataChengyuService(Context context) {
		dbOpenHelper = new DataBaseOpenHelper(context);
	}
	
	public void closedDb(){
		if(db != null){
			db.close();
		}
	}
	
	/**
	 * Stores info, type and createDate as given, while id is assigned by the table on insert.
	 */
	public void saveGoldLogs(GoldLogs goldLogs){
		db =dbOpenHelper.getReadableDatabase();
		db.execSQL("insert into gold_logs(info, type, createDate) values(?,?,?)",
				new Object[]{goldLogs.getInfo(), goldLogs.getType(), goldLogs.getCreateDate()});
		closedDb();
	}
	
	public int countGoldLogsByCreateDate(){
		db =dbOpenHelper.getReadableDatabase();
		int count=0;
		// Counts rows of any type whose createDate equals the current Util.getDate() value
		// exactly. count(*) yields one row even on an empty table, giving 0.
		Cursor cursor = db.rawQuery("select count(*) from gold_logs where createDate=?", new String[]{Util.getDate()});
		if (cursor.moveToNext()) {
			count = cursor.getInt(0);
		}
		cursor.close();
		closedDb();
		return count;
	}
	
	public List<GoldLogs> getAllGoldLogs(){
		List<GoldLogs> lists = new ArrayList<GoldLogs>();
		
		db =dbOpenHelper.getReadableDatabase();
		// Descending id puts the newest row first, and an empty table yields an empty list.
		Cursor cursor = db.rawQuery("select * from gold_logs order by id desc", null);
		
		while (cursor.moveToNext()) {
			int id = cursor.getInt(cursor.getColumnIndex("id"));
			String info = cursor.getString(cursor.getColumnIndex("info"));
			int type = cursor.getInt(cursor.getColumnIndex("type"));
			String createDate = cursor.getString(cursor.getColumnIndex("createDate"));
			GoldLogs goldLogs =new GoldLogs(id, info, type, createDate);
			lists.add(goldLogs);
		}
		cursor.close();
		closedDb();
		
		return lists;
	}
}
