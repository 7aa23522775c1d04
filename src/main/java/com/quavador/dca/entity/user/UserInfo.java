package com.quavador.dca.entity.user;

/**
 * The app server's user record.
 */
public class UserInfo {
}
