package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class ChatSearchUsersBean implements Serializable {

    private String userName;
    private String headPic;
    private String markName;
    private String searchKey;
    private boolean ifFriend;

    public ChatSearchUsersBean() {
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getMarkName() {
        return markName;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public boolean isIfFriend() {
        return ifFriend;
    }

}
