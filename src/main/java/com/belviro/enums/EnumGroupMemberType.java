package com.belviro.enums;

public enum EnumGroupMemberType {
	GROUP_LEADE,GROUP_ADMINISTRATOR,GROUP_MEMBER,NOT_MEMBER
}
