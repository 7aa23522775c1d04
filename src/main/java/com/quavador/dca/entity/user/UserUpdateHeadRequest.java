package com.quavador.dca.entity.user;

/**
 * Body of changing the head picture.
 */
public class UserUpdateHeadRequest {

    private String head;

    public void setHead(String head) {
        this.head = head;
    }
}
