/*
 * Private chat message that refers to a red packet by id, packet type and a text mark. The
 * no-argument constructor tags it RED_PACEKTS. The Vo constructor copies all three packet fields
 * unchanged. The copy constructor copies only base state.
 */
package com.belviro.hmt.domain;

import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumPacketsType;
import com.belviro.hmt.pojo.SuperPrivateMessageVo;

public class RedPacketsPrivateMessage extends SuperPrivateMessage{
	
	private static final long serialVersionUID = 1L;
	private Integer pacektid;
	
	private EnumPacketsType packettype;
	
	private String mark;

	/**
	 * Despite the parameter name, this takes a private message; packet fields remain null.
	 */
	public RedPacketsPrivateMessage(SuperPrivateMessage superGroupMessage) {
		super(superGroupMessage);
	}
	
	public RedPacketsPrivateMessage(SuperPrivateMessageVo smg) {
		super(smg);
		this.pacektid = smg.getPacektid();
		this.packettype = smg.getPackettype();
		this.mark = smg.getMark();
	}
	
	/**
	 * Only this constructor assigns the RED_PACEKTS type.
	 */
	public RedPacketsPrivateMessage() {
		super();
		setType(EnumMessageType.RED_PACEKTS);
	}
	
	public Integer getPacektid() {
		return pacektid;
	}

	public void setPacektid(Integer pacektid) {
		this.pacektid = pacektid;
	}

	public EnumPacketsType getPackettype() {
		return packettype;
	}

	public void setPackettype(EnumPacketsType packettype) {
		this.packettype = packettype;
	}

	public String getMark() {
		return mark;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

}
