package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class StartChatDto implements Serializable {

    private String headPic;
    private String name;
    private String groupId;
    private String remoteSessionId;
    private String id;

    public StartChatDto() {
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getName() {
        return name;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getRemoteSessionId() {
        return remoteSessionId;
    }

    public String getId() {
        return id;
    }

}
