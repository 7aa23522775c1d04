/*
 * Holds the headName keys that the interceptors match on and the host strings they route to. The
 * const values are fixed keys, while the var hosts can be reassigned at runtime. The vars built
 * from MyApplication fields are read once, when this object is first accessed, so later changes to
 * those fields do not reach them unless the var is set again.
 */
package com.belviro.android.common.network

import com.belviro.android.common.activity.MyApplication

/**
 * 获取地址库
 */

object HdApiConstants {

    const val BJ_BELVIRO = "bj.belviro"

    /**
     * 登录
     */
    const val SSOID_HEAD = "ssoid"

    /**
     * 信息详情
     */
    const val TOP_DETAIL_HEAD = "topdetail"

    /**
     * This key is a full URL string, so a caller must send exactly that text as the headName value
     * to reach its branch.
     */
    const val MALL_HEAD_HTTPS = "https://api.i369.com" //商城
    const val I369_HOST = "https://www.mall-site.example/"
    const val B369_HOST = "https://b.mall-site.example"
    const val I369_HEAD = "www.i369.com"
    const val B369_HEAD = "b.i369.com"
    const val RN_HEAD = "realname" //认证
    const val MALL_HEAD = "api.i369.com" //商城
    /**
     * Equal to SSO_HEAD, just as GW_HEAD equals AREA_HEAD, so each pair resolves to whichever
     * branch comes first in a when.
     */
    const val INFO_HEAD = "SSO"
    const val HMT_HOST_HEAD = "HMT_HOST"
    const val TEST_JG = "testjg" //食药迹固测试地址
    const val SSO_HEAD = "SSO" //SSO
    const val ADMIN_CHCI_HEAD = "admin.chci" //admin.chci
    const val API_CHCI_HEAD = "api.cimp.cn"
    const val ADMIN_HEAD = "admin" //admin
    const val DEVICE_MANAGE_HEAD = "deviceManage"
    const val HMT_IM = "hmt"
    const val CM_CHCI = "cm"
    const val I_HEAD = "i369"
    const val GW_HEAD = "area"
    const val HRM_HEAD = "hrm" //hrm
    const val OPEN_HEAD = "OPEN" //开放平台
    const val OA_HEAD = "OA"
    const val AREA_HEAD = "area"
    const val AGENT_HEAD = "agents"

    //末尾注意加斜杠/
    var OA_HOST = MyApplication.OA_HOST + "/"
    var OA_IMAGE = MyApplication.OA_IMAGE_HOST + "/"
    var LOGIN_HOST = "https://sso.platform-site.example"

    var AREA_HOST = "https://gw.platform-site.example/"
    var I_HOST = "https://s.mall-site.example/"
    var HRM_HOST = "http://192.168.18.148/"  //HRM
    var OPEN_HOST = "https://open.platform-site.example/"

    var ADMIN_CHCI = "http://m.admin.platform-site.example/"
    var API_CHCI = MyApplication.AREA_HOST + "/"
    const val FOOD_DRUG_HOST_TEST = "http://192.168.199.17:1985/"
    var DEVICE_MANAGE_HOST = MyApplication.MY_SCAN + "/"
    var HMT_IM_HOST = MyApplication.HMT_HOST + "/"
    var CM_CHCI_HOST = "http://cm.platform-site.example/"

    const val BASE_URL = "http://biztest.partner-site.example:38044/"
    /**
     * Key whose BfInterceptor branch routes to BASE_URL.
     */
    const val OPEN_KANG_YUN = "KY"

    var AGENT_HOST = "http://agents.platform-site.example/"



    var GW_HOST = "http://gw.platform-site.example/"
}
