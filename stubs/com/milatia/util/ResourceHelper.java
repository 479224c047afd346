package com.milatia.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Stand-in for the ad SDK's hidden resource table, which can't be had: values of its own, a
 * string made from the index and a plain solid shape sized by it.
 */
public class ResourceHelper {
	public static String getString(Context context, int index) {
		return "string" + index;
	}
	
	public static Drawable getDrawable(Context context, int index) {
		GradientDrawable shape = new GradientDrawable();
		shape.setColor(Color.GRAY);
		shape.setSize(4 * index, 4 * index);
		return shape;
	}
}
