/*
 * Two constants, USER and SERVICE, with ordinal() 0 and 1 fixed by declaration order.
 */
package com.belviro.hmt.enums;

public enum EnumCustomerAIerSessionType {
	USER, SERVICE
}
