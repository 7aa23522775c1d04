/*
 * Holds the mutable server base URLs the SDK reads, plus three H5 page URLs built from
 * H5_API_PREFIX. The initial values match what setEnv(4) assigns, so code that never switches
 * environment sees the env 4 hosts. setEnv overwrites some of the prefixes for codes 0 to 4 and
 * then rebuilds the derived URLs; any reader that copied a prefix earlier keeps the old value.
 */
package com.quavador.dca;

public class DcaConstants {

    public static String API_PREFIX = "https://m.voiceopen.example";
    public static String H5_API_PREFIX = "https://m.voiceopen.example";
    public static String BA_API_PREFIX = "https://www.speechbot.example";
    public static String APP_SERVER_BASE_URL = "https://pdca.voiceopen.example";
    public static String CONTENT_BASE_URL = "https://apis.voiceopen.example";
    public static String VOICE_COPY_URL = "https://tts.voiceopen.example";
    public static String SM_PROXY_URL = "https://apis.voiceapi.example/";


    /**
     * Records the last code passed to setEnv, including codes outside 0 to 4, which change no
     * prefix; the default 4 matches the initial field values.
     */
    public static int sEnv = 4;

    public static void setEnv(int env) {
        sEnv = env;
        // Each branch assigns only some fields, and anything it skips keeps whatever the previous
        // call or the initializer left. For example, env 0 leaves CONTENT_BASE_URL, VOICE_COPY_URL
        // and SM_PROXY_URL as they were, and env 1 and 2 leave CONTENT_BASE_URL untouched, so the
        // result can depend on the order of calls.
        if (env == 0) {
            DcaConstants.API_PREFIX = "http://m.dev.voiceopen.example";
            DcaConstants.H5_API_PREFIX = "http://172.16.20.75:9007";
            DcaConstants.BA_API_PREFIX = "http://ba.voiceapi.example";
            DcaConstants.APP_SERVER_BASE_URL = "http://pdca.beta.voiceopen.example:80";
        } else if (env == 1) {
            DcaConstants.API_PREFIX = "http://m.dev.voiceopen.example";
            DcaConstants.H5_API_PREFIX = "http://m.dev.voiceopen.example";
            DcaConstants.BA_API_PREFIX = "http://dev.speechbot.example";
            DcaConstants.APP_SERVER_BASE_URL = "http://pdca.dev.voiceopen.example:80";
            DcaConstants.VOICE_COPY_URL = "http://tts.dev.voiceopen.example";
            DcaConstants.SM_PROXY_URL = "http://apis.dev.voiceapi.example/";
        } else if (env == 2) {
            DcaConstants.API_PREFIX = "http://m.t.voiceopen.example";
            DcaConstants.H5_API_PREFIX = "http://m.t.voiceopen.example";
            DcaConstants.BA_API_PREFIX = "http://test.speechbot.example";
            DcaConstants.APP_SERVER_BASE_URL = "http://pdca.beta.voiceopen.example:80";
            DcaConstants.VOICE_COPY_URL = "http://tts.t.voiceopen.example";
            DcaConstants.SM_PROXY_URL = "http://apis.t.voiceapi.example/";
        } else if (env == 3) {
            DcaConstants.API_PREFIX = "https://m.beta.voiceopen.example";
            DcaConstants.H5_API_PREFIX = "https://m.beta.voiceopen.example";
            DcaConstants.BA_API_PREFIX = "https://beta.speechbot.example";
            DcaConstants.APP_SERVER_BASE_URL = "http://pdca.beta.voiceopen.example";
            DcaConstants.CONTENT_BASE_URL = "https://apis.voiceopen.example";
            DcaConstants.VOICE_COPY_URL = "https://tts.beta.voiceopen.example";
            DcaConstants.SM_PROXY_URL = "https://apis.beta.voiceapi.example/";
        } else if (env == 4) {
            DcaConstants.API_PREFIX = "https://m.voiceopen.example";
            DcaConstants.H5_API_PREFIX = "https://m.voiceopen.example";
            DcaConstants.BA_API_PREFIX = "https://www.speechbot.example";
            DcaConstants.APP_SERVER_BASE_URL = "https://pdca.voiceopen.example";
            DcaConstants.CONTENT_BASE_URL = "https://apis.voiceopen.example";
            DcaConstants.VOICE_COPY_URL = "https://tts.voiceopen.example";
            DcaConstants.SM_PROXY_URL = "https://apis.voiceapi.example/";
        }
        // The derived URLs hold a copy of the prefix made when they were concatenated, so they
        // must be rebuilt after the switch; without this they would still point at the old host.
        // After setEnv(2), SKILL_STORE_URL is the test H5 host followed by
        // /cstore/v0.0.2/index.html.
        SKILL_STORE_URL = DcaConstants.H5_API_PREFIX + "/cstore/v0.0.2/index.html";
        PRODUCT_SKILL_URL = DcaConstants.H5_API_PREFIX + "/cstore/v0.0.2/#/dca/list/%productId%/%productVersion%/%aliasKey%";
        SKILL_TEST_UTL = DcaConstants.H5_API_PREFIX + "/dca/index.html?ddsUserId=%userId%&productId=%productId%#/smartHome/skillTest";
    }

    /**
     * Built at class initialization from the initial H5_API_PREFIX and rebuilt by every setEnv
     * call. The %name% tokens stay in the string as
     * placeholders.
     */
    public static String SKILL_STORE_URL = DcaConstants.H5_API_PREFIX + "/cstore/v0.0.2/index.html";
    public static String PRODUCT_SKILL_URL = DcaConstants.H5_API_PREFIX + "/cstore/v0.0.2/#/dca/list/%productId%/%productVersion%/%aliasKey%";
    public static String SKILL_TEST_UTL = DcaConstants.H5_API_PREFIX + "/dca/index.html?ddsUserId=%userId%&productId=%productId%#/smartHome/skillTest";
}
