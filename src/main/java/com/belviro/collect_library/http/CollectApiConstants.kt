/*
 * Holds the hosts and header tags that CollectInterceptor uses to reroute requests. A request
 * whose "headName" header equals one of the tag constants is sent to the scheme, host and port of
 * the paired host. The var hosts are read again on every request, so reassigning one changes where
 * later requests go. COLLECT_HOST_URL is the Retrofit base URL for both managers.
 */
package com.belviro.collect_library.http

import com.belviro.collect_library.CollectSdk

object CollectApiConstants {

    /**
     * BASE_URL
     */
    var COLLECT_HOST_URL = "https://gateway.example/"
    /**
     * Read from CollectSdk.netHost once, when this object is first initialized, and not refreshed
     * afterwards.
     */
    var INET_SERVER_HOST = CollectSdk.netHost
    var MALL_NEW_HOST = "http://api.town-mall.example/" //乡镇综合数据服务
    var MALL_HOST = "https://api.mall.example/" //商品服务
    var CHINA369_HOST = "http://api.town-mall.example/" //乡镇商品服务、购物车
    var ADDRESS_HOST = "http://api.address.example/" //地址服务
    var OA_HOST = "https://oa.example/"  //协同办公
    var SSO_HOST = "http://sso.example"  //授权登录
    var CIMP_HOST = "http://im.example"  //im
    var CHCI_HOST = "https://sso-auth.example"  //sso
    const val BASE_URL = "http://biz-test.example:38044/" //对接平台地址
    const val TEST_MZB = "http://192.168.18.211:8889/" //本地地址
    const val CHCI_OPEN = "https://open-platform.example/" //对接开放平台地址
    var TEST = "https://gateway.example/"  //我们公司地址

    //header用于区分请求项目
    const val TEST_OPEN_CHCI = "open_chci" //内部联调
    const val MALL_HEAD = "mall" //商品小程序
    const val INET_SERVER_HEAD = "net_server"//网络服务
    const val MALL_NEW_HEAD = "mall_new"//乡镇综合数据小程序
    const val CHINA369_HEAD = "china369" //乡镇商品服务
    const val ADDRESS_HEAD = "address" //地址服务
    const val TEST_HEAD = "test" //调我们公司接口
    const val TEST_HEAD_MZB = "test_mzb" //调本地接口
    /**
     * Routes to CHCI_HOST, not SSO_HOST.
     */
    const val SSO_HEAD = "sso" // sso SdK
    const val OA_HEAD = "oa"// 公文
    const val CIMP_HEAD = "cimp"// im
    const val OPEN_KANG_YUN = "OPEN"// 对接平台

}
