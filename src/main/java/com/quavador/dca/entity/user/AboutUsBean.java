package com.quavador.dca.entity.user;

/**
 * About-us texts of the app server.
 */
public class AboutUsBean {

    private String userProtocol;

    public String getUserProtocol() {
        return userProtocol;
    }
}
