package com.belviro.hmt.vo;

import com.belviro.enums.EnumMessageStatus;
import com.belviro.enums.EnumMessageType;
import java.io.Serializable;

/**
 * 消息基类：所有聊天消息、通知共有的字段
 */
public class SuperMessage implements Serializable, Cloneable, Comparable<SuperMessage> {

	private static final long serialVersionUID = 1L;

	/**
	 * 消息id（服务端）
	 */
	private Integer id;
	/**
	 * 分支消息id
	 */
	private Integer branchmessageid;
	/**
	 * 消息唯一标识
	 */
	private String uuid;
	/**
	 * 消息类型
	 */
	private EnumMessageType type;
	/**
	 * 发送者用户名
	 */
	private String username;
	/**
	 * 发送者备注名
	 */
	private String markName;
	/**
	 * 发送者头像
	 */
	private String headPic;
	/**
	 * 发送时间
	 */
	private String time;
	private String position;
	/**
	 * 读取状态
	 */
	private EnumMessageStatus status;

	public SuperMessage() {
	}

	/**
	 * Copies the base fields of the other message.
	 */
	public SuperMessage(SuperMessage message) {
		if (message == null) {
			return;
		}
		this.id = message.getId();
		this.branchmessageid = message.getBranchmessageid();
		this.uuid = message.getUuid();
		this.type = message.getType();
		this.username = message.getUsername();
		this.markName = message.getMarkName();
		this.headPic = message.getHeadPic();
		this.time = message.getTime();
		this.position = message.getPosition();
		this.status = message.getStatus();
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getBranchmessageid() {
		return branchmessageid;
	}

	public void setBranchmessageid(Integer branchmessageid) {
		this.branchmessageid = branchmessageid;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public EnumMessageType getType() {
		return type;
	}

	public void setType(EnumMessageType type) {
		this.type = type;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getMarkName() {
		return markName;
	}

	public void setMarkName(String markName) {
		this.markName = markName;
	}

	public String getHeadPic() {
		return headPic;
	}

	public void setHeadPic(String headPic) {
		this.headPic = headPic;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public EnumMessageStatus getStatus() {
		return status;
	}

	public void setStatus(EnumMessageStatus status) {
		this.status = status;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/**
	 * Messages sort by time ("yyyy-MM-dd HH:mm:ss", so the text order is the time order).
	 */
	@Override
	public int compareTo(SuperMessage other) {
		return getTime().compareTo(other.getTime());
	}
}
