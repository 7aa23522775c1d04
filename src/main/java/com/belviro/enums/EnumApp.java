/*
 * Enumerates application kinds; ordinal values follow declaration order.
 */
package com.belviro.enums;

public enum EnumApp {
	WEBAPP,PCAPP,HDYAPP,BDAPP,SNAPP,INAPP,HDYTVAPP,DJAPP
}
