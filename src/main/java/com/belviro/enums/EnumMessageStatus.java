package com.belviro.enums;

public enum EnumMessageStatus {
	NOT_READ,HAS_READ
}
