package com.quavador.dca.entity.user;

/**
 * Body of changing the nickname.
 */
public class UserUpdateNameRequest {

    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
