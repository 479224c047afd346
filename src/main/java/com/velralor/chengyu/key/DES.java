package com.velralor.chengyu.key;

/**
 * Stand-in: the game's own DES decryption is not written. The idiom data ships as plain text,
 * so this hands the text back as it is.
 */
public class DES {
	public static String decryptDES(String decryptString, String decryptKey) throws Exception {
		return decryptString;
	}
}
