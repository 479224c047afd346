/*
 * Shared constants: two integers, plus the keys of the preference file and of its coin, level,
 * first-login and hint entries that GoldLogs uses.
 */
package com.velralor.chengyu.util;

public class Constants {
	public static final int PAGE_NUMBER = 40;
	public static final int PAGE_COUNT = 200;
	
	public static final String CHENGYU = "CHENGYU";
	public static final String LEVEL = "LEVEL";
	public static final String INTEGRATION = "Integration";
	public static final String LOGIN_IS = "LOGIN_IS";
	public static final String LEVEL_INTEGRATION = "LEVEL_INTEGRATION";
	
}
