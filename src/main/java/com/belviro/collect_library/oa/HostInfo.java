/*
 * Holds constant service addresses: image, gateway, RTMP, SSO, login, area, mall, IM, download,
 * OA, console and weather hosts. Each trailing-underscore field is the same host with "/"
 * appended. They are computed once when the class is initialized, so assigning a new value to a
 * base field later does not change its slash form.
 */
package com.belviro.collect_library.oa;

public class HostInfo {

    public static final String APP_TYPE = "GcloudAPP";

    public static final String IMAGE_VIDEO="http://img04.alpha.example/";

    /**
     * Test gateway; FOOD_DRUG_HOST below is the production counterpart.
     */
    public static final String FOOD_DRUG_HOST_TEST="http://192.168.18.28:8886/";//测试

    public static final String FOOD_DRUG_HOST="https://gw.alpha.example/";

    public static final String SMART_NET_HEAD = "smartNet";

    public static final String SMART_NET_HEAD_TEST = "A";

    public static final String RTMP_HOST_OFFICIAL = "rtmp://203.0.113.85:1935/epsnet/";//正式

    public static final String RTMP_HOST_TEST = "rtmp://192.168.199.17:1935/live";          //测试

    /**
     * Same value as RTMP_HOST_OFFICIAL.
     */
    public static final String RTMP_HOST = "rtmp://203.0.113.85:1935/epsnet/";                //或者用正式的
    /* ************************* SSO ************************ */

    public static String SSO_HOST = "https://sso.alpha.example";
    /**
     * Static initializers run in textual order, so SSO_HOST must stay declared above this field;
     * "X" becomes "X/".
     */
    public static String SSO_HOST_ = SSO_HOST + "/";



    public static String RN_HOST = "http://203.0.113.43:5678";
    /**
     * The same "/" derivation applies to every underscore pair below.
     */
    public static String RN_HOST_ = RN_HOST + "/";

    /* ************************* SSO ************************ */

    //登陆系列接口相关
    public static String LOGIN_HOST = "https://sso.alpha.example";
    public static String LOGIN_HOST_ = LOGIN_HOST + "/";

    //地区列表接口
    public static String AREA_HOST = "http://api.beta.example";
    public static String AREA_HOST_ = AREA_HOST + "/";

    //生活购物系列接口
    public static String MALL_HOST = "https://api.gamma.example";
    public static String MALL_HOST_ = MALL_HOST + "/";

    public static String ADDRESS_DOMAIN = "https://console.alpha.example/";

    public static String IM_ROUTE_HOST = "http://route.beta.example";
    public static String IM_ROUTE_HOST_ = IM_ROUTE_HOST + "/";

    public static String IM_CONNECT_HOST = "server.beta.example";

    public static String INET_SERVER_HOST = "https://gcloud.alpha.example";
    public static String INET_ROUTE_HOST_ = INET_SERVER_HOST + "/";

    public static String CHCI_MOBILE_ADMIN_HOST = "https://m.admin.alpha.example";
    public static String CHCI_MOBILE_ADMIN_HOST_ = CHCI_MOBILE_ADMIN_HOST + "/";

    public static String DOWN_HOST = "http://download.beta.example";
    public static String DOWN_HOST_ = DOWN_HOST + "/";

    public static String MALL_NEW_HOST ="http://api.delta.example";
    public static String MALL_NEW_HOST_= MALL_NEW_HOST+"/";


    public static String OA_HOST = "https://oa2.alpha.example";
    public static String OA_HOST_ = OA_HOST+"/";

    public static String INETWORK_CENTER = "http://console.cloud.alpha.example";
    public static String INETWORK_CENTER_  =INETWORK_CENTER+"/";

    /**
     * Only a slash-terminated form is defined for this host.
     */
    public static String WEATHER_HOST_ = "http://restapi.amap.com/";

}
