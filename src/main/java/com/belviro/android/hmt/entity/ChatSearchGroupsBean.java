package com.belviro.android.hmt.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ChatSearchGroupsBean implements Serializable, MultiItemEntity {

    private String groupId;
    private String searchKey;
    private String headPic;
    private boolean ifJoin;
    private String groupName;

    public ChatSearchGroupsBean() {
    }

    public String getGroupId() {
        return groupId;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getHeadPic() {
        return headPic;
    }

    public boolean isIfJoin() {
        return ifJoin;
    }

    public String getGroupName() {
        return groupName;
    }


    @Override
    public int getItemType() {
        // A fixed view type of 4 (a group found on the server) in the chat search list.
        return 4;
    }
}
