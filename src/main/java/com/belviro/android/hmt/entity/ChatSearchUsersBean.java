package com.belviro.android.hmt.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ChatSearchUsersBean implements Serializable, MultiItemEntity {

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


    @Override
    public int getItemType() {
        // A fixed view type of 2 (a person found on the server) in the chat search list.
        return 2;
    }
}
