package com.quavador.dca.entity.user;

/**
 * Body of changing the sex.
 */
public class UserUpdateSexRequest {

    private String sex;

    public void setSex(String sex) {
        this.sex = sex;
    }
}
