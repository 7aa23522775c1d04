/*
 * Names the roles a circle member can hold, compared against the role string the server returns.
 */
package com.belviro.android.tradecircle.entity.circle;

public class CircleMemRole {
	public static String MASTER="MASTER";//群主
	public static String ADMINISTRATOR="ADMINISTRATOR";//管理员
	public static String MEMBER="MEMBER";//普通成员
}
