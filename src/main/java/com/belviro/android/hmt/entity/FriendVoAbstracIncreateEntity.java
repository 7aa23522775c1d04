package com.belviro.android.hmt.entity;

import com.belviro.hmt.pojo.IncrementUpdateFriendGroupVo;
import com.belviro.hmt.pojo.IncrementUpdateFriendVo;

import java.io.Serializable;
import java.util.List;

public class FriendVoAbstracIncreateEntity implements Serializable {

    private int state;
    private ResInfo resInfo;
    private String version;
    private String status;
    private String relationId;

    public FriendVoAbstracIncreateEntity() {
    }

    public int getState() {
        return state;
    }

    public ResInfo getResInfo() {
        return resInfo;
    }

    public String getVersion() {
        return version;
    }

    public String getStatus() {
        return status;
    }

    public String getRelationId() {
        return relationId;
    }

    /**
     * The increments since the stored versions: friends (listFs) and friend groups (listGs).
     */
    public static class ResInfo implements Serializable {
        private List<IncrementUpdateFriendVo> listFs;
        private List<IncrementUpdateFriendGroupVo> listGs;

        public List<IncrementUpdateFriendVo> getListFs() {
            return listFs;
        }

        public List<IncrementUpdateFriendGroupVo> getListGs() {
            return listGs;
        }
    }
}
