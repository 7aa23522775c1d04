package com.belviro.enums;

public enum EnumGroupStatus {
	DISDELETEBLE
}
