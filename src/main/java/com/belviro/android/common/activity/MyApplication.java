/*
 * Holds app-wide static settings: the base addresses of the backend services, streaming endpoints,
 * login-type codes, the client and app enums, and a few runtime flags and counters. Nearly all
 * members are static and many are not final, so any code may reassign a host or flag, and every
 * later reader sees the new value. LoadingActivity, for example, builds its picture upload address
 * from HMT_HOST and prefixes returned paths with it.
 */
package com.belviro.android.common.activity;

import com.belviro.enums.EnumApp;
import com.belviro.enums.EnumClient;

public class MyApplication {

	/**
	 * Created eagerly when the class loads; because the members are static, it carries no state of
	 * its own.
	 */
	public static MyApplication instance = new MyApplication();

	public static final int NORMAL_LOGIN=1;
	
	public static final int THIRD_LOGIN=0;
	
	/**
	 * -1 matches neither NORMAL_LOGIN (1) nor THIRD_LOGIN (0), so it marks that no login type has
	 * been set yet.
	 */
	public static int LOGIN_TYPE=-1;
	
	/**
	 * 14 is only the starting value; the field is not final and can be changed at runtime.
	 */
	public static int mFontSize = 14;
	public static String MALL_NEW_HOST = "http://api.store.example";
	public static String MALL_GW = "https://gw.service.example";

	public static String MALL_GW_HTTP = "http://gw.service.example";

	public static String LOGIN_HOST = "https://sso.service.example";
	public static String LOGIN_HOST2 = "https://sso.service.example";
	/**
	 * No trailing slash, so callers append a path beginning with "/", as LoadingActivity does with
	 * "/share.do".
	 */
	public static String HMT_HOST = "http://im.messaging.example";
	/**
	 * Unlike its neighbours, this is a bare host name with no scheme.
	 */
	public static String HMT_ADDREDSS = "server.messaging.example";
	public static String SHOP_DETAIL = "http://server.messaging.example";
	public static String NEWS_HOST = "http://wap.portal.example";
	public static String SEARCH_HOST = "http://so.portal.example";
	public static String MALL_HOST = "http://api.shop.example";
	public static String MALL_PRODUCT_DETAIL_HOST = "https://api.shop.example";
	/**
	 * Ends with "/", so a path joined to it should not begin with one; CHCI_IMAGE,
	 * AGRICULTURAL_WEB and BJ_HOST end the same way.
	 */
	public static String INFO_IMG = "http://img06.service.example/";
	public static String INFO_DETAIL_NEW = "http://www.portal.example";
	public static String INFO_DETAIL = "http://m.detail.portal.example";
	public static String INFO_TOP_DETAIL = "http://so.portal.example";
	public static String INFO_HOST = "http://api.org.portal.example";
	public static String NEW_RELEA_HOST = "http://api.org.portal.example";
	public static String MALL_URL = "http://mall.store.example";
	public static String CHCI_MOBILE_HOST = "http://m.service.example";
	public static String CHCI_MOBILE_ADMIN_HOST = "http://m.admin.service.example";
	public static String CHCI_MOBILE_ADMIN_HOST2 = "http://m.admin.service.example";

	public static String EXHIBATION_HOST = "http://bc.service.example";
	public static String CHCI_IMAGE = "http://img03.service.example/";
	public static String CHCI_HOST = "http://m.service.example";
	public static String InfoMsg = "http://m.detail.portal.example";
	public static String OA_HOST = "https://oa2.service.example";
	public static String OA_IMAGE_HOST = "http://img08.service.example";
	public static String IM_ADMIN_HOST = "http://admin.messaging.example";
	
	public static String CHCI_MOBILE_OPEN_HOST = "http://m.admin.service.example";
	public static String CHCI_HOST_BACKGROUND = "http://sso.portal.example";
	public static String N_HOST = "http://api.org.portal.example";
	public static String AREA_HOST = "http://api.messaging.example";
	public static String MY_CLOUD = "http://m.admin.service.example";
	public static String MY_SCAN = "http://api.agent.service.example";
	public static String IAMGE = "http://img12.service.example";
	public static String GLOUD = "http://gcloud.service.example";
	public static String ADVERTISING = "http://www.ads.example";
	public static String AGRICULTURAL = "http://np.service.example/app";
	public static String AGRICULTURAL_WEB = "http://sn.service.example/np/";
	public static String DOWN_HOST = "http://download.messaging.example";
	public static String SSO_HOST = "https://sso.service.example";
	public static String ADMIN_HOST = "http://m.admin.service.example";
	/**
	 * Given as an IP address and port rather than a host name.
	 */
	public static String RN_HOST = "http://203.0.113.43:5678";
	/**
	 * A full URL including a path, not just a base host.
	 */
	public static final String IM_ROUTE_URL = "http://route.messaging.example/validateServer";//im路由
	public static final String PAY_HOST = "https://sso.shop.example";
	public static final String UNTY = "https://sso.service.example";
	public static int port = 5576;
	/*直播相关-----开始--------------------------------------------- */
	
	public static final String RTMP_HOST_TEST =  "rtmp://192.168.199.17:1935/live";
	
	/**
	 * An rtmp address with port 1935 and a path prefix; it ends with "/", unlike RTMP_HOST_TEST.
	 */
	public static final String RTMP_HOST_OFFICIAL =  "rtmp://203.0.113.85:1935/epsnet/";
	
	public static final String FENGYUN_MP4 = "http://192.168.0.123:83/20170419/ahqe5BV54NxfGw0CtUqQCQ66.mp4";
	/*-----结束---------------------------------------------------*/
	public static EnumClient CLIENT_TYPE = EnumClient.ANDRIOD;
	public static EnumApp APP_TYPE = EnumApp.HDYAPP;

	public static final String NEWS_RELEASE_INFO ="http://api.infoser.service.example";
	public static final String GREEN_BASE = "http://np.service.example/ga";

	public static boolean mIsTv = false;

	public static final String CASH = "https://finance.shop.example";
	
	/**
	 * Compile-time constant false, so it cannot be switched at runtime.
	 */
	public static final boolean isHideSM=false;



	/**
	 * Starts at 15 and is mutable like the other non-final counters.
	 */
	public static int offlineMsgCount = 15;

	//北京
	public static final String BJ_HOST = "http://bj.portal.example/";

	public static final String COV_HOST = "http://shequai.portal.example";


//	程序是否更改了版本，是否提示用户更新
	public static boolean isCheckVersion = false;



	public static final String CHCI_WEB = "http://admin.service.example";
	public static final String CM_HOST = "http://cm.service.example";
	
}
