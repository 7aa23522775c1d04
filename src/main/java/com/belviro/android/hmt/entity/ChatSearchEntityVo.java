package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class ChatSearchEntityVo implements Serializable {

    private String users;
    private String groups;

    public ChatSearchEntityVo() {
    }

    public String getUsers() {
        return users;
    }

    public String getGroups() {
        return groups;
    }

}
