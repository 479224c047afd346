package com.milatia.util;

/**
 * Stand-in for the ad SDK's hidden text table, which can't be had: a string made from the index;
 * index 5 is this stand-in's url separator.
 */
public class TextHelper {
	public static String getString(int index) {
		return index == 5 ? ";" : "text" + index;
	}
}
