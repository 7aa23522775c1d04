/*
 * Has no fields, so an instance carries information only through its type.
 */
package com.belviro.android.seller.entity;

public class UpDataMsEvent {

	public UpDataMsEvent() {
		super();
	}
	
}
