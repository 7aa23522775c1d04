package com.belviro.enums;

public enum EnumRecoderType {
	SEND,RECEVIE
}
