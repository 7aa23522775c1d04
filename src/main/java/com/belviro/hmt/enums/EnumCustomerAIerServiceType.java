/*
 * Two constants, AI and MANUAL, with ordinal() 0 and 1 fixed by declaration order.
 */
package com.belviro.hmt.enums;

public enum EnumCustomerAIerServiceType {
	AI, MANUAL
}
