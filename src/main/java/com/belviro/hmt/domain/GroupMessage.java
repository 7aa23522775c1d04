/*
 * Group chat message that adds a title, a contend string and a FontDomain bubble style to
 * SuperGroupMessage state. The constructors differ in which of these fields they fill and which
 * type they set.
 */
package com.belviro.hmt.domain;

import com.belviro.domain.FontDomain;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.pojo.SuperGroupMessageVo;

public class GroupMessage extends SuperGroupMessage{

	private static final long serialVersionUID = 1L;

	//群气泡的样式对象
	private FontDomain fontDomian;

	private String title;

	//内容
	private String contend;

	public GroupMessage(SuperGroupMessage superGroupMessage) {
		super(superGroupMessage);
	}
	
	/**
	 * Copies only contend from the Vo, so title and fontDomian stay null.
	 */
	public GroupMessage(SuperGroupMessageVo superGroupMessageVo) {
		super(superGroupMessageVo);
		this.contend = superGroupMessageVo.getContend();
	}

	public FontDomain getFontDomian() {
		return fontDomian;
	}

	public void setFontDomian(FontDomain fontDomian) {
		this.fontDomian = fontDomian;
	}

	/**
	 * Defaults the type to GROUP_CHAT. The EnumMessageType constructor lets the caller pick
	 * another type.
	 */
	public GroupMessage() {
		super();
		this.setType(EnumMessageType.GROUP_CHAT);
	}

	public GroupMessage(EnumMessageType type) {
		super();
		this.setType(type);
	}

	public String getContend() {
		return contend;
	}
	public void setContend(String contend) {
		this.contend = contend;
	}


	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Builds a Vo with id 1 and branchmessageid 12 and runs it through the Vo constructor.
	 */
	public static void main(String[] args) {
		SuperGroupMessageVo super1 = new SuperGroupMessageVo();
		super1.setContend("");
		super1.setId(1);
		super1.setBranchmessageid(12);

		GroupMessage g = new GroupMessage(super1);

	}
	
	
}
