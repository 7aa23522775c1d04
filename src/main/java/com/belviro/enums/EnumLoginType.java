package com.belviro.enums;

public enum EnumLoginType {
	USERNAME_PASSWRD,TICKETKEY,THIRD_PARTY
}
