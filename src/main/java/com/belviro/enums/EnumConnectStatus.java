package com.belviro.enums;

public enum EnumConnectStatus {
	NO_CONNECT,CONNECTTING,CONNECTED,CONNECT_CLOSE
}
