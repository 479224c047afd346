/*
 * Creates and opens the SQLite database for the coin log. On first creation onCreate builds the
 * single gold_logs table, and DataChengyuService does all reads and writes through this helper.
 */
package com.velralor.chengyu.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseOpenHelper extends SQLiteOpenHelper {
	public static final int DB_VERSION = 1;//版本号
	public static final String DB_NAME = "chengyuwpjava";//数据库名
	
	public DataBaseOpenHelper(Context context){
		super(context, DB_NAME, null, DB_VERSION);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// id autoincrements, so ordering by id gives insertion order. createDate is text and is
		// matched by exact string equality.
		String sql="create table gold_logs (id integer primary key autoincrement, info text, type integer, createDate text)";
		db.execSQL(sql);
		
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

}
