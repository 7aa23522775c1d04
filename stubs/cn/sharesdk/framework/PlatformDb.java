// Stand-in for ShareSDK's PlatformDb (a platform's stored sign-in): nothing is ever authorised
// here, so there is no token and no user id.
package cn.sharesdk.framework;

public class PlatformDb {
    public String getToken() {
        return null;
    }

    public String getTokenSecret() {
        return null;
    }

    public String getUserId() {
        return null;
    }
}
