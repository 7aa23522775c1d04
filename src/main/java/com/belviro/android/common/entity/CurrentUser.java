package com.belviro.android.common.entity;

import java.io.Serializable;

/**
 * The user the login screen hands back (extra Const.KEY_LOGIN_SUCCESS); what it hands is the
 * logged-in User, read here or as User.
 */
public class CurrentUser implements Serializable {
}
