/*
 * Collects the endpoint addresses and page tags used by the terminal screens. Most addresses are
 * built once, at class initialization, by joining a host field from MyApplication with a path, so
 * they reflect whatever those hosts hold when this class is first used. The template methods
 * instead call getHost on each use, and getHost always returns the same fixed host.
 */
package com.belviro.android.chci.terminal;

import com.belviro.android.common.activity.MyApplication;

public class Constants {

    /**
     * Chooses the TV or phone version file by the value of MyApplication.mIsTv at class load;
     * later changes to that flag do not rebuild this field.
     */
    public static String checkVersionUrl = MyApplication.DOWN_HOST + (MyApplication.mIsTv ? "/app/hudieyunAndroidTv/android_version.xml" : "/app/hudieyun/android_version.xml");
    public static final String downNewestApkUrl = MyApplication.HMT_HOST + "/apk/download.do";//下载最新版本
    public static final String PageAgentQuality = "QualityVerify";
    public static final String PageAgentRequest = "Request";
    public static final String PageAgentRequestResult = "RequestResult";
    public static String getHost(){
       return "http://api.platform.example";
    }
    /**
     * getTemplateList, selectTemplate and previewComplete each append a fixed path to getHost,
     * e.g. getTemplateList gives the host followed by /phone/listStyle.vhtm.
     */
    public static String getTemplateList(){
        return getHost()+"/phone/listStyle.vhtm";
    }
    public static String selectTemplate(){
        return getHost()+"/phone/selectStyle.vhtm";
    }
    public static String previewComplete(){
        return getHost()+"/phone/save.vhtm";
    }
    /**
     * The four PhApply addresses share CHCI_MOBILE_OPEN_HOST as read when the class is
     * initialized.
     */
    public static String termial_checkVersion = MyApplication.CHCI_MOBILE_OPEN_HOST + "/PhApply/checkVersion.vhtm";
    public static String termial_imgUpload = MyApplication.CHCI_MOBILE_OPEN_HOST + "/PhApply/imgUpload.vhtm";
    public static String termial_applyAction = MyApplication.CHCI_MOBILE_OPEN_HOST + "/PhApply/applyAction.vhtm";
    public static String termial_getAreaAgent = MyApplication.CHCI_MOBILE_OPEN_HOST + "/PhApply/getAreaAgent.vhtm";
    public static final String agent_background = "http://agents.platform.example/home";
    public static String industry_Url = MyApplication.MALL_HOST + "/productCategory/listFirstCategory";
    public static String industry_child_Url = MyApplication.MALL_HOST + "/productCategory/listCategory";//根据父分类获取所有子类
    public static String search_industry_Url = MyApplication.MALL_HOST + "/v3/productCategory/search";
    public static String is_certificate = "https://finance.payments.example/pay/app/person/isAuthenticated";

    public static String verify_rn = MyApplication.SSO_HOST + "/isActivateMemory.do";
    public static String verify_rn_state = MyApplication.SSO_HOST + "/isCheck.do";
    public static String verify_rn_info = MyApplication.SSO_HOST + "/checkInfo.do";
    public static String verify_rn_bind = MyApplication.SSO_HOST + "/bindInfo.do";

    /**
     * Ends with infoId=, so callers append the info id directly to form the query.
     */
    public static final String local_life_detail = MyApplication.INFO_DETAIL + "/bdsh/loadInfo.vhtm?infoId=";
    public static final String upload_template_img = MyApplication.MY_CLOUD + "/phone/uploadFile.vhtm";//模板上传图片

    // 认证审核查状态 是否填写
    public static final String certification = MyApplication.SSO_HOST + "/certification/person.do";
    public static final String testUserInfo = MyApplication.SSO_HOST + "/testUserInfo.do";

}
