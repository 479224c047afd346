/*
 * Loads a bitmap from the app's chengyu asset folder. Every byte of the file is XORed with a fixed
 * constant and kept as its low byte, and the collected bytes are decoded with BitmapFactory.
 */
package com.velralor.chengyu.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class VelralorUtil {
	public static Bitmap readBitmap(Context context,String fileName) {
		Bitmap bitmap = null;
		List<Byte> values = new ArrayList<Byte>();
		try {
			InputStream is = context.getAssets().open("chengyu/"+fileName);
			int temp;
			while ((temp = is.read()) > -1) {
				values.add((byte) (temp ^ 0xAA1012));
			}
			is.close();
			byte[] bs = new byte[values.size()];
			int index = 0;
			for (Byte value : values) {
				bs[index++] = value;
			}

			bitmap = BitmapFactory.decodeByteArray(bs, 0, values.size());
		} catch (IOException e) {
			// An IOException leaves bitmap null, so the caller gets null for an unreadable asset.
			e.printStackTrace();
		}
		return bitmap;
	}
}
