package com.belviro.enums;

import com.belviro.hmt.domain.LuckyRedPackets;
import com.belviro.hmt.domain.NormalRedPackets;
import com.belviro.hmt.domain.PasswordRedPackets;

/**
 * 红包类型，每种类型对应 RedPacetksDeserializer 解析出的红包实体类
 */
public enum EnumPacketsType {
	RED_PACKETS_NORMAL(NormalRedPackets.class),
	RED_PACKETS_PASSWORD(PasswordRedPackets.class),
	RED_PACKETS_FOR_LUCKY(LuckyRedPackets.class);

	private final Class<?> domainClass;

	EnumPacketsType(Class<?> domainClass) {
		this.domainClass = domainClass;
	}

	public Class<?> getDomainClass() {
		return domainClass;
	}
}
