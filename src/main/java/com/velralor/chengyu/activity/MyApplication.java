package com.velralor.chengyu.activity;

import android.app.Activity;
import android.app.Application;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps every screen that is opened, so that HOME can close them all.
 */
public class MyApplication extends Application {
	private static MyApplication instance;
	private List<Activity> activities = new LinkedList<Activity>();
	
	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
	
	public static MyApplication getInstance() {
		return instance;
	}
	
	public void addActivity(Activity activity) {
		activities.add(activity);
	}
	
	//关闭所有activity
	public void finishAllActivity() {
		for (Activity activity : activities) {
			activity.finish();
		}
		activities.clear();
	}
}
