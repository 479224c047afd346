/*
 * Builds a list of Chengyu objects from SAX parse events. startDocument creates the list, and each
 * element named by CHENGYU starts a new Chengyu with its id attribute. The text of its name, image
 * and explanation children is copied in as each child ends. Text gathers in sb, which is cleared
 * at every element start, and tempString remembers the last opened element so endElement knows
 * which field the text belongs to.
 */
package com.velralor.chengyu.util;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLContentHandler extends DefaultHandler {
	@Override
	public void startDocument() throws SAXException {
		// getChengyus returns null until parsing starts, and each new parse replaces the list with
		// a fresh one.
		chengyus = new ArrayList<Chengyu>();

	}

	private Chengyu chengyu;// 后期调用的javabean类
	private List<Chengyu> chengyus;// 成语集合
	private static final String CHENGYU = "chenyu";
	private static final String IDSTRING = "id";
	private static final String nameAll = "name";// 名字
	private static final String explanation = "explanation";// 解释
	private static final String image = "image";// 图片
	
		private static final String source = "source";// 出处 
		private static final String english = "english";// 字面意思
		private static final String antonym = "antonym";// 反义词
		private static final String thesaurus = "thesaurus";// 近义词
		private static final String story = "story";// 典故
		private static final String example = "example";// 例句
		private static final String using = "using";// 用法

	StringBuffer sb = new StringBuffer();
	private String tempString;// 获取每个属性的的名字

	public List<Chengyu> getChengyus() {
		return chengyus;
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		sb.append(ch, start, length);// 拼接当前元素的文本
	}

	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		sb.delete(0, sb.length());// 每一次读取元素之前，清空stringBuffer，否则，上一次信息会保存在这里，导致显示错误
		// 每次一循环给localName 赋值
		if (CHENGYU.equals(localName)) {
			chengyu = new Chengyu();
			// A missing or non-numeric id makes new Integer throw NumberFormatException, which
			// aborts the parse.
			chengyu.setId(new Integer(attributes.getValue(IDSTRING)));
		}
		tempString = localName;
	}

	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		if (chengyu != null) {
			String valueString = sb.toString();
			// Children other than name, image and explanation are read but dropped. Example:
			// <chenyu id="3"><name>X</name></chenyu> yields one Chengyu with id 3 and name X.
			if (nameAll.equals(tempString)) {
				chengyu.setName(valueString);
			} else if (image.equals(tempString)) {// 图片
				chengyu.setImage(valueString);
			} else if (explanation.equals(tempString)) {// 解释
				chengyu.setExplanation(valueString);
			} 
		}

		if (CHENGYU.equals(localName) && chengyu != null) {
			chengyus.add(chengyu);//链表保存
			chengyu = null;//每次循环完成之后清空，等待下次读取
		}
		// Because tempString is cleared here, the closing tag of the CHENGYU element itself finds
		// it null and sets no field before the object is stored.
		tempString = null;//周期结束，tempString值同样也是空，等待下次读取
	}
}
