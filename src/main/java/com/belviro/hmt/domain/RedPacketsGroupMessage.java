/*
 * Group chat message that refers to a red packet by id, packet type and a text mark. It is built
 * empty, from another group message (base fields only), or from a SuperGroupMessageVo, which
 * supplies all three packet fields unchanged.
 */
package com.belviro.hmt.domain;

import com.belviro.enums.EnumPacketsType;
import com.belviro.hmt.pojo.SuperGroupMessageVo;

public class RedPacketsGroupMessage extends SuperGroupMessage {

	private static final long serialVersionUID = 1L;
	private Integer pacektid;
	
	private EnumPacketsType packettype;
	
	private String mark;

	/**
	 * Packet id, type and mark are not copied and stay null.
	 */
	public RedPacketsGroupMessage(SuperGroupMessage superGroupMessage) {
		super(superGroupMessage);
	}
	
	public RedPacketsGroupMessage(SuperGroupMessageVo smg) {
		super(smg);
		this.pacektid = smg.getPacektid();
		this.packettype = smg.getPackettype();
		this.mark = smg.getMark();
	}
	
	/**
	 * Sets no message type, unlike the private red-packet message's no-argument constructor.
	 */
	public RedPacketsGroupMessage() {
		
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
