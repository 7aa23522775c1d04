package com.belviro.enums;

public enum EnumPacketStatus {
	HAS_RECEIVING,TIMEOUT
}
