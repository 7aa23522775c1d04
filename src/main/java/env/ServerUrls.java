/*
 * Holds the authentication, account, OAuth and mobile base URLs as mutable static fields, starting
 * with the values for environment 4, and lets setEnvironment swap them all for one of four
 * environments. Some URLs are derived by concatenation, so they must be recomputed whenever their
 * base changes; setEnvironment does this for idVerifyUrl inside each case and for the two token
 * URLs after the switch. Readers see whatever was last written, so setEnvironment must run before
 * any code copies a URL into its own state.
 */
package env;

public class ServerUrls {
    //authBaseUrl是认证页面地址
    public static String authBaseUrl = "https://authentication.speechhub.example/";
    /**
     * Not touched by setEnvironment, so this fragment is the same in every environment.
     */
    public static String loginPagePath = "#/hybrid/login/mobileDynamic";

    static {
        //拼接第三方平台登录地址，结果未被保存
        new StringBuilder().append(authBaseUrl)
                .append("?redirect_uri=speechhub://callback&channel={channel}&type=1&authToken={authToken}&openId={openId}&headImgUrl={headImgUrl}&nickName={nickName}&unionId={unionId}#/hybrid/login/thirdPlatform");
    }

    //accountBaseUrl是服务器账号地址
    public static String accountBaseUrl = "https://account.speechhub.example";
    /**
     * Computed once at class initialization from the accountBaseUrl declared just above; textual
     * order matters, since moving this line above accountBaseUrl would read null and yield
     * "null/internal/external/rememToken/refresh".
     */
    public static String tokenRefreshUrl = accountBaseUrl + "/internal/external/rememToken/refresh";
    //oauthCodeUrl是oauth返回code的地址
    public static String oauthCodeUrl = "https://oauth2.speechhub.example/oauth/code";
    public static String tokenExpireUrl = accountBaseUrl + "/internal/external/token/expire";

    public static String mobileBaseUrl = "https://m.speechhub.example";
    /**
     * Depends on mobileBaseUrl in the same way; unlike the token URLs it is recomputed inside each
     * switch case rather than after the switch.
     */
    public static String idVerifyUrl = mobileBaseUrl + "/dcas/v1/IDVerify";

    /**
     * Takes 1 to 4; any other value falls to default, which changes nothing in the switch and then
     * rebuilds the two token URLs from the unchanged accountBaseUrl, leaving every field as it
     * was.
     */
    public static void setEnvironment(int environment) {
        switch (environment) {
            case 1:
                //开发环境
                authBaseUrl = "http://authentication.dev.speechhub.example/";
                new StringBuilder().append(authBaseUrl)
                        .append("?redirect_uri=speechhub://callback&channel={channel}&type=1&authToken={authToken}&openId={openId}&headImgUrl={headImgUrl}&nickName={nickName}&unionId={unionId}#/hybrid/login/thirdPlatform");
                accountBaseUrl = "https://account.dev.speechhub.example";
                oauthCodeUrl = "http://oauth2.dev.speechhub.example/oauth/code";
                mobileBaseUrl = "http://m.dev.speechhub.example";
                idVerifyUrl = mobileBaseUrl + "/dcas/v1/IDVerify";
                break;

            case 2:
                //测试环境
                authBaseUrl = "http://authentication.t.speechhub.example/";
                new StringBuilder().append(authBaseUrl)
                        .append("?redirect_uri=speechhub://callback&channel={channel}&type=1&authToken={authToken}&openId={openId}&headImgUrl={headImgUrl}&nickName={nickName}&unionId={unionId}#/hybrid/login/thirdPlatform");
                accountBaseUrl = "https://account.t.speechhub.example";
                oauthCodeUrl = "http://oauth2.t.speechhub.example/oauth/code";
                mobileBaseUrl = "http://m.t.speechhub.example";
                idVerifyUrl = mobileBaseUrl + "/dcas/v1/IDVerify";
                break;

            // Writes exactly the values the field initializers hold, so setEnvironment(4) restores
            // the startup state after a switch to another environment.
            case 4:
                //正式环境
                authBaseUrl = "https://authentication.speechhub.example/";
                new StringBuilder().append(authBaseUrl)
                        .append("?redirect_uri=speechhub://callback&channel={channel}&type=1&authToken={authToken}&openId={openId}&headImgUrl={headImgUrl}&nickName={nickName}&unionId={unionId}#/hybrid/login/thirdPlatform");
                accountBaseUrl = "https://account.speechhub.example";
                oauthCodeUrl = "https://oauth2.speechhub.example/oauth/code";
                mobileBaseUrl = "https://m.speechhub.example";
                idVerifyUrl = mobileBaseUrl + "/dcas/v1/IDVerify";
                break;

            case 3:
                //预发环境
                authBaseUrl = "https://authentication.beta.speechhub.example/";
                new StringBuilder().append(authBaseUrl)
                        .append("?redirect_uri=speechhub://callback&channel={channel}&type=1&authToken={authToken}&openId={openId}&headImgUrl={headImgUrl}&nickName={nickName}&unionId={unionId}#/hybrid/login/thirdPlatform");
                accountBaseUrl = "https://account.beta.speechhub.example";
                oauthCodeUrl = "https://oauth2.beta.speechhub.example/oauth/code";
                mobileBaseUrl = "https://m.beta.speechhub.example";
                idVerifyUrl = mobileBaseUrl + "/dcas/v1/IDVerify";
                break;

            default:
                break;
        }
        //依赖accountBaseUrl的地址统一重新计算
        tokenRefreshUrl = accountBaseUrl + "/internal/external/rememToken/refresh";
        // Both token URLs are rebuilt here for every input, including default, so they always
        // match the accountBaseUrl left by the switch.
        tokenExpireUrl = accountBaseUrl + "/internal/external/token/expire";
    }
}
