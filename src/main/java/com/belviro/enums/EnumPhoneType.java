package com.belviro.enums;

public enum EnumPhoneType {
	XIAOMI
}
