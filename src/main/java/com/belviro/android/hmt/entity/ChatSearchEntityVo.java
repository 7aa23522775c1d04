package com.belviro.android.hmt.entity;

import java.io.Serializable;
import java.util.List;

public class ChatSearchEntityVo implements Serializable {

    private List<ChatSearchUsersBean> users;
    private List<ChatSearchGroupsBean> groups;

    public ChatSearchEntityVo() {
    }

    public List<ChatSearchUsersBean> getUsers() {
        return users;
    }

    public List<ChatSearchGroupsBean> getGroups() {
        return groups;
    }

}
