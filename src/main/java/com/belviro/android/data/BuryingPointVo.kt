/*
 * Constant vocabulary for tracking records: the log type and OS name, module and application
 * names, and the action codes that identify each event. The class has no instance state; every
 * value lives in the companion as a compile-time constant referenced as BuryingPointVo.X. Action
 * codes come in two styles, lowercase words and numbered group-item codes, and both styles sit
 * side by side in the same companion.
 */
package com.belviro.android.data

/**
 * 埋点 vo
 */
class BuryingPointVo {
    /**
     * Declared const, so each value is inlined into the code that uses it, and changing one means
     * recompiling those callers.
     */
    companion object {
        const val LOG_TYPE_APP = "app"          // 日志类型：app
        const val OS_ANDROID = "Android"        // 系统名称：android

        /**
         * The value of each module constant is the Chinese name itself, so editing a string
         * changes what any record built from it carries.
         */
        const val MODULAR_BIG_MALL = "商圈"         // 模块名称
        const val MODULAR_STORE369 = "商城369"      // 模块名称
        const val MODULAR_STORE = "看家看店"        // 模块名称
        const val MODULAR_SHOP = "已开通云终端"      // 模块名称
        const val MODULAR_CLOUD = "未开通云终端"     // 模块名称
        const val MODULAR_MALL = "采集"             // 模块名称
        const val MODULAR_GROUP = "集群"
        const val MODULAR_MALL_CLOUD = "鸿云"
        const val MODULAR_LOGIN = "登录"
        const val MODULAR_NEWS = "大报"
        const val APPLICATION_INTELLI = "智网"
        const val APPLICATION_BFY = "蝴蝶云"

        // 用户活跃
        const val USER_LOGIN = "1-1"            // 用户活跃：用户登录
        /**
         * Word-style codes: each value is its constant name in lowercase, e.g. CART_ADD is
         * cart_add and THUMB_UP is thumb_up.
         */
        const val SEARCH = "search"             // 用户活跃：用户搜索
        const val BROWSE = "browse"             // 用户活跃：用户浏览
        const val PLACE_ORDER = "place_order"   // 用户活跃：用户下单
        const val COMMENT = "comment"           // 用户活跃：用户评论
        const val CART_ADD = "cart_add"         // 用户活跃：用户加购
        const val FAVOR_ADD = "favor_add"       // 用户活跃：用户添加关注
        const val CART_REMOVE = "cart_remove"   // 用户活跃：用户购物车移除
        const val FAVOR_CANCEL = "favor_cancel" // 用户活跃：用户取消关注
        const val PAY = "pay"                   // 用户活跃：用户支付
        const val CHAT = "chat"                 // 用户活跃：用户聊天
        const val COLLECT = "collect"           // 用户活跃：用户收藏
        const val SHARE = "share"               // 用户活跃：用户分享
        const val THUMB_UP = "thumb_up"         // 用户活跃：用户点赞


        // 用户活跃（新增）
        const val CLOUD_OPEN = "3-1"                // 用户活跃：进入开通云终端页面
        /**
         * Numbered codes read as group-item; the 3- group holds the cloud terminal steps, starting
         * with CLOUD_OPEN (3-1) above.
         */
        const val CLOUD_OPEN_SUCCE = "3-2"          // 用户活跃：开通云终端
        const val CLOUD_PAY = "3-3"                 // 用户活跃：云终端保护-购买

        const val CLICK = "click"               // 用户活跃：点击
        const val LOGIN = "login"               // 用户活跃：登录
        const val ADD_ADDRESS = "add_address"   // 用户活跃：增加地址


        // 入口统计
        const val USER_LOGIN_NAME = "用户登录"
        const val NEWS_HOME_NAME = "大报首页"
        /**
         * USER_LOGIN_NAME and NEWS_HOME_NAME above are readable names, not codes; the 2- group
         * holds the 大报 page codes.
         */
        const val NEWS_HOME = "2-1"
        const val NEWS_DETAIL = "2-2"
        const val NEWS_SEARCH = "2-3"
        const val SHOP_SEE = "4-1"              // 用户活跃：进入商铺页面
        const val SHOP_DETAIL = "4-2"           // 用户活跃：点击商品详情
        const val MALL_COLLECTION = "5-1"       // 用户活跃：点击采集
        const val MALL_COLLECTION_SUCCE = "5-2" // 用户活跃：点击采集成功
        const val MALL_CLOUD_PYQ = "9-1"        // 用户活跃：选中朋友圈
        const val MALL_CLOUD_CONTACTS = "9-2"   // 用户活跃：选中通讯录

        /**
         * 9-4 and 9-5 continue the 9- group begun by the MALL_CLOUD codes, despite their
         * CARD_NETWORK prefix.
         */
        const val MALL_CLOUD_CARD = "9-3"       // 用户活跃：选中卡片
        const val CARD_NETWORK_CIRCLE_SEARCH = "9-4"        // 用户活跃：搜索圈子
        const val CARD_NETWORK_CIRCLE_SEARCH_CLINK = "9-5"  // 用户活跃：点击圈子
        const val GROUP_SEE = "10-1"                // 点击集群上架信息
        const val GROUP_ADD = "10-2"                // 点击集群发布信息
        const val GROUP_SEARCH = "10-3"             // 点击集群搜索信息

        /**
         * The 6- codes are declared out of numeric order: 6-2, device add, comes after 6-4.
         */
        const val STORE_OPEN = "6-1"            // 用户活跃：看家看店 开通
        const val STORE_SCENE_UPDATA = "6-3"    // 用户活跃：看家看店 修改场景
        const val STORE_SCENE_ADD = "6-4"     // 用户活跃：看家看店 添加场景
        const val STORE_DEVICE_ADD = "6-2"     // 用户活跃：看家看店 添加设备
        const val STORE_SCENE_DELETE = ""  // 用户活跃：看家看店 场景删除
        const val STORE_DEVICE_DELETE = "" // 用户活跃：看家看店 设备删除


        /**
         * Every 7- code is a 商城369 action, numbered 1 through 9 with no gaps.
         */
        const val STORE369_BROWSE = "7-1"       // 用户活跃：商城369浏览
        const val STORE369_DETAIL = "7-2"      // 用户活跃：商城369商品详情
        const val STORE369_SEARCH = "7-3"      // 用户活跃：商城369搜索
        const val STORE369_FAVOR_ADD = "7-4"   // 用户活跃：商城369添加关注
        const val STORE369_FAVOR_CANCEL = "7-5"// 用户活跃：商城369取消关注
        const val STORE369_CART_ADD = "7-6"    // 用户活跃：商城369加入购物车
        const val STORE369_CART_REMOVE = "7-7" // 用户活跃：商城369移除购物车
        const val STORE369_PAY = "7-8"        // 用户活跃：商城369立即支付
        const val STORE369_PAY_CANCEL = "7-9"// 用户活跃：商城369取消支付


        /**
         * 8-1 and 8-2 cover 商圈 pages; 8-3 and 8-4 reuse the group for exhibition browsing and
         * search.
         */
        const val BIG_MALL_HOME = "8-1"         // 用户活跃：商圈首页浏览
        const val BIG_MALL_DETAIL = "8-2"      // 用户活跃：商圈详情
        const val EXHIBITION_DETAIL = "8-3"    // 用户活跃：展会详情浏览
        const val EXHIBITION_SEARCH = "8-4"    // 用户活跃：展会搜索
    }
}
