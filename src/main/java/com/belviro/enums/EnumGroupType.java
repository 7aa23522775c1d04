package com.belviro.enums;

public enum EnumGroupType {
	CUSTOM_GROUP,AREA_GROUP
}
