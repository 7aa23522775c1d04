package com.belviro.android.hmt.util;

import java.util.HashMap;

/**
 * Third party login result: the platform name and the user data it returned.
 */
public interface OnLoginListener {

    boolean onLogin(String platform, HashMap<String, Object> res);

    /**
     * A platform user with no account here: the profile to register with.
     */
    boolean onRegister(UserInfo info);
}
