package com.belviro.enums;

public enum EnumSendtype {
	SELF_SEND,GROUP_SEND,CUSTOM_GROUP_SEND
}
