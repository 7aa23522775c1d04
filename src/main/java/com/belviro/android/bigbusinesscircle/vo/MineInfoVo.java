package com.belviro.android.bigbusinesscircle.vo;

/**
 * A user as the big business circle pages show it.
 */
public class MineInfoVo {

    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        private String name;
        private String nickname;
        private String headpic;

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadpic() {
            return headpic;
        }
    }
}
