package com.milatia;

import android.content.Context;

/**
 * Stand-in for the ad SDK's core, which can't be had: it only keeps the viewer activity class,
 * the first non-null one it is given.
 */
public class MilaTiaCore {
	private static MilaTiaCore instance;
	public Class activityClass;
	
	public static MilaTiaCore getInstance(Context context, String appId, Class activityClass) {
		if (instance == null) {
			instance = new MilaTiaCore();
		}
		if (instance.activityClass == null) {
			instance.activityClass = activityClass;
		}
		return instance;
	}
}
