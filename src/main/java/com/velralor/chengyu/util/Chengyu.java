/*
 * A plain holder for one idiom read from the raw XML: the level number as id, the four-character
 * name, an image name and an explanation.
 */
package com.velralor.chengyu.util;

/**
 * 成语，由XMLContentHandler从res/raw读出
 */
public class Chengyu {
	/**
	 * Util.getChengyu matches this against the level number.
	 */
	private int id;
	private String name;//名字
	private String image;//图片
	private String explanation;//解释
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getExplanation() {
		return explanation;
	}

	public void setExplanation(String explanation) {
		this.explanation = explanation;
	}
}
