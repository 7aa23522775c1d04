package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class ChatSearchGroupsBean implements Serializable, com.chad.library.adapter.base.entity.MultiItemEntity {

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
        // ChatVoiceSearchAdapter.CATEGORY_GROUP_NET
        return 4;
    }
}
