package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class ChatSearchUsersBean implements Serializable, com.chad.library.adapter.base.entity.MultiItemEntity {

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
        // ChatVoiceSearchAdapter.CATEGORY_FRIEND_NET
        return 2;
    }
}
