package com.belviro.android.tradecircle.entity.circle;

import com.belviro.android.tradecircle.entity.TradeBase;

import java.util.List;

/**
 * Reply with the users a member may invite: those followed, the followers and the friends.
 */
public class InviteMemberEntity extends TradeBase {

    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public static class ResInfo {
        private Users users;

        public Users getUsers() {
            return users;
        }
    }

    public static class Users {
        private List<UserVo> follows;
        private List<UserVo> beFollows;
        private List<UserVo> friends;

        public List<UserVo> getFollows() {
            return follows;
        }

        public List<UserVo> getBeFollows() {
            return beFollows;
        }

        public List<UserVo> getFriends() {
            return friends;
        }
    }
}
