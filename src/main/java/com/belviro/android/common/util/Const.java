package com.belviro.android.common.util;

/**
 * Intent extra keys shared between screens.
 */
public class Const {

	/**
	 * The logged-in User, returned by the login screen.
	 */
	public static final String KEY_LOGIN_SUCCESS = "key_login_success";

	/**
	 * The chosen AreaEntity, returned by the address selection screens.
	 */
	public static final String KEY_SELECT_ADDRESS = "key_select_address";
}
