/*
 * Response wrapper extending MallBaseData whose resultInfo splits users into two lists, friends
 * and notFriends, both of UserInfoWithType.
 */
package com.belviro.android.hmt.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

public class ContactFirendsEntity extends MallBaseData {
    private ResultInfo resultInfo;

    public ResultInfo getResultInfo() {
        return resultInfo;
    }

    public void setResultInfo(ResultInfo resultInfo) {
        this.resultInfo = resultInfo;
    }

    /**
     * As a non-static inner class, a ResultInfo can only be created with an enclosing
     * ContactFirendsEntity instance. Its lists stay null until set.
     */
    public class ResultInfo {
        private List<UserInfoWithType> notFriends;
        private List<UserInfoWithType> friends;

        public List<UserInfoWithType> getNotFriends() {
            return notFriends;
        }

        public void setNotFriends(List<UserInfoWithType> notFriends) {
            this.notFriends = notFriends;
        }

        public List<UserInfoWithType> getFriends() {
            return friends;
        }

        public void setFriends(List<UserInfoWithType> friends) {
            this.friends = friends;
        }
    }
}
