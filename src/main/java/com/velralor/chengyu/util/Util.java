/*
 * Reads idioms from raw XML files and builds the character grid for a level. getChengyu chooses
 * the file from the level number, parses the whole file with XMLContentHandler and returns the
 * entry whose id equals the level. randomHanzi fills a 24-character set with the idiom's own
 * characters plus shuffled common ones, in random order. getDate formats today's date as
 * yyyy-MM-dd, using the default locale and time zone.
 */
package com.velralor.chengyu.util;

import android.content.Context;

import com.velralor.chengyu.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.SAXParserFactory;

public class Util {
	/** 每个文件存40个成语：第n关在第(n-1)/40个文件里 */
	private static final int[] RAWS = {R.raw.a1, R.raw.a2, R.raw.a3, R.raw.a4, R.raw.a5};
	/**
	 * Level n reads RAWS[(n - 1) / 40]: level 40 uses index 0, level 41 uses index 1, level 200
	 * uses index 4.
	 */
	private static final int FILE_SIZE = 40;
	/** 和成语的字混在一起的常用汉字 */
	private static final String HANZI = "天地人和山水风云日月春秋花草心手口目金木火土大小上下左右东西南北中长高多少不无有生老白红青明光";
	
	/**
	 * 读取第level关的成语
	 */
	public static Chengyu getChengyu(Context context, int level) {
		XMLContentHandler handler = new XMLContentHandler();
		try {
			// Lookup, open and parse all sit inside the try, so any exception there is printed and
			// the search below goes over whatever the handler collected. Level 0 still maps to
			// index 0, because integer division truncates toward zero.
			InputStream is = context.getResources().openRawResource(RAWS[(level - 1) / FILE_SIZE]);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.newSAXParser().parse(is, handler);
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Every call parses the whole file again, even to find a single entry.
		for (Chengyu chengyu : handler.getChengyus()) {
			if (chengyu.getId() == level) {
				return chengyu;
			}
		}
		return null;
	}
	
	/**
	 * 24个不同的汉字，包含成语的字，顺序随机
	 */
	public static Set<String> randomHanzi(String name) {
		// The name's characters go in first, so all of them are in the grid. A repeated character
		// is stored once: for 一心一意 the set is 一, 心, 意.
		Set<String> hanzis = new LinkedHashSet<String>();
		for (char c : name.toCharArray()) {
			hanzis.add(c + "");
		}
		List<String> others = new ArrayList<String>();
		for (char c : HANZI.toCharArray()) {
			others.add(c + "");
		}
		Collections.shuffle(others);
		// i walks the shuffled common characters; one already in the set adds nothing, so the loop
		// moves on until the size reaches 24.
		for (int i = 0; hanzis.size() < 24; i++) {
			hanzis.add(others.get(i));
		}
		// Shuffling a list copy and rebuilding a LinkedHashSet keeps the random order when the
		// caller iterates the result.
		List<String> lists = new ArrayList<String>(hanzis);
		Collections.shuffle(lists);
		return new LinkedHashSet<String>(lists);
	}
	
	/**
	 * 今天的日期，如2026-12-17
	 */
	public static String getDate() {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}
}
