package com.belviro.android.data

/**
 * 埋点常量
 *
 * PageModule: the module a page belongs to (UHPPage.module).
 * ActionType: what the user did (UHPAction.action_type).
 * Module*: the pages of each module; each gives the action id (UHPAction.action_id), the page
 * description (UHPPage.page_info) and prePageMap, which turns the key pushed by the page the user
 * came from (UserHabitsPointCommonUtils.pushPrePageKey) into the previous page's description. A key
 * missing from the map drops the event (UserHabitsPointActionUtils.excuteAction).
 */
object BuryingPointConstants {

    private const val PKG = "com.belviro.android."
    private const val KOTLIN_PKG = "com.belviro.kotlin."

    /** A page of a module. */
    interface EnumInterface {
        val moduleActionId: String
        val page_info: String
        val prePageMap: Map<String, String>
    }

    /** 行为类型 */
    enum class ActionType(val action: String) {
        LOGIN("login"),
        BROWSE("browse"),
        CLICK("click"),
        SEARCH("search"),
        CHAT("chat"),
        PAY("pay"),
        CART_ADD("cart_add"),
        CART_REMOVE("cart_remove"),
        FAVOR_ADD("favor_add"),
        FAVOR_CANCEL("favor_cancel")
    }

    /** 模块 */
    enum class PageModule(val desc: String) {
        LOGIN("登录"),
        NEWS("新闻资讯"),
        FRIEND_CIRCLE("人脉圈"),
        MALL_369("369商城"),
        MALL_CIRCLE("商圈"),
        CHAT_GROUP("群聊"),
        HY_PLANT("HY平台")
    }

    // 上级界面
    private val PAGE_MAIN = PKG + "news.activity.MainActivity" to "首页"
    private val PAGE_SIGN_IN = KOTLIN_PKG + "sign_in.SignInActivity" to "签到"
    private val PAGE_MY_CENTER = PKG + "news.util.MycenterSetImageUtils" to "我的"
    private val PAGE_HMT_HOME = PKG + "hmt.activity.HomeActivity" to "云讯首页"
    private val PAGE_CIRCLE_MAIN = PKG + "circle.ui.CircleMainActivity" to "朋友圈"
    private val PAGE_MY_CIRCLE = PKG + "circle.ui.NewMyCircleActivity" to "我的朋友圈"
    private val PAGE_BUS_CARD = KOTLIN_PKG + "buscard.ui.BusCardActivity" to "名片"
    private val PAGE_BUS_CARD_MAIN = KOTLIN_PKG + "buscard.ui.BusCardMainActivity" to "名片夹"
    private val PAGE_EXPAND_FRAGMENT = KOTLIN_PKG + "buscard.ui.ExpandContactsFragment" to "拓展人脉"
    private val PAGE_EXPAND = PKG + "hmt.card.ExpandContactsActivity" to "拓展人脉"
    private val PAGE_MORE_EXPAND = PKG + "hmt.card.MoreExpandContactsActivity" to "更多人脉"
    private val PAGE_CARD_BOOK = PKG + "hmt.card.CardBookActivity" to "名片簿"
    private val PAGE_SEARCH_CARD_BOOK = PKG + "hmt.card.SearchCardBookActivity" to "名片簿搜索"
    private val PAGE_SELF_CARD = PKG + "hmt.card.SelfCardDetailActivity" to "名片详情"
    private val PAGE_NEW_SELF_CARD = KOTLIN_PKG + "buscard.ui.NewSelfCardDetailActivitiy" to "名片详情"
    private val PAGE_CHAT = PKG + "hmt.im.view.ChatActivityNew" to "聊天"
    private val PAGE_MERCHANT_CARD = PKG + "bigbusinesscircle.widgets.MerchantFunctionPop_BUSINESS_CARD" to "商圈名片"
    private val PAGE_SCAN = PKG + "mall.activity.MipcaActivityCapture" to "扫一扫"
    private val PAGE_MALL_HOME_SIMPLE = "HomeFragment" to "商城首页"
    private val PAGE_MALL_MAIN = PKG + "mall.activity.MainMarketActivity" to "369商城"
    private val PAGE_MALL_SEARCH = PKG + "mall.activity.SearchActivity" to "商品搜索"
    private val PAGE_REMOTE_PRO = PKG + "mall.activity.RemoteProActivity" to "推荐商品"
    private val PAGE_REMOTE_ADAPTER = "RemoteAdapter" to "推荐商品"
    private val PAGE_FAVOR_GOODS = PKG + "mall.fragment.FavoriteGoodsFragment" to "关注的商品"
    private val PAGE_FAVOR_SHOP = PKG + "mall.fragment.FavoriteShopFragment" to "关注的店铺"
    private val PAGE_MARKET = PKG + "mall.fragment.MarketFragment" to "商城"
    private val PAGE_MARKET_SIMPLE = "MarketFragment" to "商城"
    private val PAGE_SHOP_CAR = PKG + "mall.adapter.ShopsCarAdapter" to "购物车"
    private val PAGE_SHOP_CAR_SIMPLE = "ShopsCarAdapter" to "购物车"
    private val PAGE_SHOP_CAR_LIST = "shop_car_list" to "购物车"
    private val PAGE_HOT_SALE = "HotSaleAdapter" to "热销商品"
    private val PAGE_SHOP_FRONT = PKG + "mall.activity.ShopFrontPageActivity" to "店铺首页"
    private val PAGE_STORE_DETAIL = PKG + "mall.activity.StoreDetailsActivity" to "店铺详情"
    private val PAGE_GOODS_DETAIL = PKG + "mall.activity.GoodsDetailActivity" to "商品详情"
    private val PAGE_ORDER_DETAIL = PKG + "mall.activity.OrderDetailActivity" to "订单详情"
    private val PAGE_ORDER_LIST = PKG + "mall.activity.OrderListActivity" to "订单列表"
    private val PAGE_ORDER = PKG + "mall.fragment.OrderFragment" to "订单"
    private val PAGE_COMMIT_GOOD = "goodDetail" to "商品详情"
    private val PAGE_COMMIT_GOOD_OTHER = "goodDetail_other" to "购物车"
    private val PAGE_OPEN_SHOP = PKG + "oa.entity.BooleanIsOpenShop" to "我的店铺"
    private val PAGE_SHOP_SEARCH = "shop_search" to "商城搜索"
    private val PAGE_SHOP_DETAIL_SEARCH = "shop_detail_search" to "店铺内搜索"
    private val PAGE_NOTICE_URL = PKG + "common.tool.SystemNoticeUrlTools" to "系统通知"
    private val PAGE_NOTICE_URL_SIMPLE = "SystemNoticeUrlTools" to "系统通知"
    private val PAGE_INFO_MESSAGE = PKG + "hmt.activity.InfoMessageActivity" to "消息"
    private val PAGE_NEWS_DETAIL = PKG + "news.activity.BigNewsDetailActivity" to "新闻详情"
    private val PAGE_NEWS_COMMENT = PKG + "news.activity.NewsBigCommentActivity" to "新闻评论"
    private val PAGE_RELEASE_LIST = PKG + "news.activity.ReleaseListActivity" to "我的发布"
    private val PAGE_HELP_POOR = PKG + "agricultural.poor.HelpPoorMainActivity" to "扶贫"
    private val PAGE_NEWS_CENTER = PKG + "news.activity.NewMainInfoCenterActivity" to "资讯中心"
    private val PAGE_NEWS_SEARCH = PKG + "news.fragment.SearchNewsFragment" to "新闻搜索"
    private val PAGE_BIG_INFO = PKG + "news.fragment.BigInfoFragment" to "资讯"
    private val PAGE_SHARE_WEB = PKG + "news.activity.ShareWebviewActivity" to "分享"
    private val PAGE_MY_GROUP = PKG + "hmt.fragment.MygroupFragment" to "我的群组"
    private val PAGE_SCHOOLING = "SchoolingFragment" to "区域群"
    private val PAGE_MALL_NEW = PKG + "mallnew.view.MallMainActivity" to "HY平台"
    private val PAGE_CIRCLE_RECENT = "path_circle_recent" to "最近访问的商圈"
    private val PAGE_CIRCLE_LIKE = "path_circle_like_probably" to "可能感兴趣的商圈"
    private val PAGE_CIRCLE_CREATE = "personal_circle_create" to "我创建的商圈"
    private val PAGE_CIRCLE_JOIN = "personal_circle_join" to "我加入的商圈"
    private val PAGE_CIRCLE_SHARE = "mall_circle_share" to "商圈分享"
    private val PAGE_DISCOVER_CIRCLE = PKG + "bigbusinesscircle.view.DiscoverCircleActivity" to "发现商圈"
    private val PAGE_DISCOVER_SEARCH = PKG + "bigbusinesscircle.view.DiscoverCircleSearchActivity" to "商圈搜索"
    private val PAGE_MINE_CIRCLE_HOT = PKG + "bigbusinesscircle.view.MineCircleFragment_hot" to "热门商圈"
    private val PAGE_MINE_CIRCLE_JOIN = PKG + "bigbusinesscircle.view.MineCircleFragment_join" to "我加入的商圈"
    private val PAGE_MINE_CIRCLE_CREATE = PKG + "bigbusinesscircle.view.MineCircleFragment_create" to "我创建的商圈"
    private val PAGE_EXHIBIT_PERSONAL = "personal_exhibition" to "我的展会"
    private val PAGE_EXHIBIT_SHARE = "exhibition_share" to "展会分享"
    private val PAGE_EXHIBIT_SEARCH = PKG + "tradecircle.activity.SearchExhibitionActivity" to "展会搜索"
    private val PAGE_EXHIBIT_DETAIL = PKG + "tradecircle.activity.ExhibationDetailActivity" to "展会详情"
    private val PAGE_EXHIBIT_LIST = PKG + "tradecircle.fragment.ExhibationFragment" to "展会"
    private const val MY_EXHIBIT = PKG + "tradecircle.activity.MyExhibitionActivity_"

    /** MyExhibitionActivity pushes its class name with the list type appended. */
    private val PAGES_MY_EXHIBIT = arrayOf(
        MY_EXHIBIT + "create" to "我创建的展会", MY_EXHIBIT + "join" to "我参加的展会",
        MY_EXHIBIT + "attention" to "我关注的展会"
    )

    /** The mall home fragment pushes its class name with where it was opened from. */
    private val PAGES_MALL_HOME_SOURCE = arrayOf(
        PKG + "mall.fragment.HomeFragment_far_away" to "商城首页-附近", PKG + "mall.fragment.HomeFragment_news" to "商城首页-新品",
        PKG + "mall.fragment.HomeFragment_discount" to "商城首页-折扣", PKG + "mall.fragment.HomeFragment_hots" to "商城首页-热销"
    )

    private val PAGES_CARD = arrayOf(
        PAGE_BUS_CARD_MAIN, PAGE_BUS_CARD, PAGE_EXPAND_FRAGMENT, PAGE_EXPAND, PAGE_MORE_EXPAND,
        PAGE_CARD_BOOK, PAGE_SEARCH_CARD_BOOK, PAGE_CHAT, PAGE_MERCHANT_CARD, PAGE_MY_CIRCLE,
        PAGE_SCAN, PAGE_CIRCLE_MAIN, PAGE_SELF_CARD, PAGE_NEW_SELF_CARD
    )

    private val PAGES_GOODS = arrayOf(
        PAGE_MALL_SEARCH, PAGE_REMOTE_PRO, PAGE_FAVOR_GOODS, PAGE_MARKET, PAGE_SHOP_CAR, PAGE_SELF_CARD,
        PAGE_NEW_SELF_CARD, PAGE_MALL_MAIN, PAGE_SHOP_FRONT, PAGE_STORE_DETAIL, PAGE_GOODS_DETAIL,
        PAGE_NOTICE_URL, PAGE_MAIN, PAGE_SCAN, PAGE_ORDER_DETAIL, PAGE_ORDER_LIST, *PAGES_MALL_HOME_SOURCE
    )

    private val PAGES_FAVOR = arrayOf(
        PAGE_SHOP_FRONT, PAGE_GOODS_DETAIL, PAGE_MALL_HOME_SIMPLE, PAGE_MARKET_SIMPLE, PAGE_FAVOR_SHOP,
        PAGE_FAVOR_GOODS
    )

    private val PAGES_CART = arrayOf(
        PAGE_GOODS_DETAIL, PAGE_MARKET_SIMPLE, PAGE_REMOTE_ADAPTER, PAGE_SHOP_CAR_SIMPLE, PAGE_HOT_SALE
    )

    private val PAGES_PAY = arrayOf(
        PAGE_COMMIT_GOOD, PAGE_COMMIT_GOOD_OTHER, PAGE_ORDER_DETAIL, PAGE_ORDER_LIST, PAGE_ORDER,
        PAGE_GOODS_DETAIL, PAGE_STORE_DETAIL
    )

    private val PAGES_NEWS = arrayOf(
        PAGE_INFO_MESSAGE, PAGE_NOTICE_URL, PAGE_NOTICE_URL_SIMPLE, PAGE_NEWS_DETAIL, PAGE_NEWS_COMMENT,
        PAGE_RELEASE_LIST, PAGE_HELP_POOR, PAGE_NEWS_CENTER, PAGE_NEWS_SEARCH, PAGE_BIG_INFO, PAGE_MAIN,
        PAGE_SHARE_WEB
    )

    private val PAGES_CIRCLE = arrayOf(
        PAGE_CIRCLE_RECENT, PAGE_CIRCLE_LIKE, PAGE_CIRCLE_CREATE, PAGE_CIRCLE_JOIN, PAGE_CIRCLE_SHARE,
        PAGE_DISCOVER_CIRCLE, PAGE_DISCOVER_SEARCH, PAGE_MINE_CIRCLE_HOT, PAGE_MINE_CIRCLE_JOIN,
        PAGE_MINE_CIRCLE_CREATE, PAGE_SCAN, PAGE_EXPAND_FRAGMENT, PAGE_EXPAND, PAGE_BUS_CARD_MAIN
    )

    private val PAGES_EXHIBIT = arrayOf(
        PAGE_EXHIBIT_PERSONAL, PAGE_EXHIBIT_SHARE, PAGE_EXHIBIT_SEARCH, PAGE_EXHIBIT_DETAIL, PAGE_EXHIBIT_LIST,
        PAGE_CIRCLE_SHARE, *PAGES_MY_EXHIBIT
    )

    /** 登录 */
    enum class ModuleLogin(val moduleActionId: String, val pageInfo: String) {
        USER_LOGIN("login_user", "用户登录")
    }

    /** 新闻 */
    enum class ModuleNews(
        override val moduleActionId: String,
        override val page_info: String,
        override val prePageMap: Map<String, String>
    ) : EnumInterface {
        HOME("news_home", "资讯首页", mapOf(PAGE_MAIN, PAGE_MY_CENTER, PAGE_SIGN_IN, PAGE_HMT_HOME, PAGE_MALL_MAIN,
            PAGE_MALL_NEW, PAGE_NEWS_CENTER, PAGE_BIG_INFO, PAGE_NEWS_DETAIL)),
        SEARCH("news_search", "新闻搜索", mapOf(PAGE_NEWS_CENTER, PAGE_BIG_INFO, PAGE_NEWS_SEARCH, PAGE_MAIN,
            PAGE_NEWS_DETAIL)),
        ESSAY_ITEM_DETAIL("news_essay_detail", "新闻详情", mapOf(*PAGES_NEWS))
    }

    /** 人脉圈 */
    enum class ModuleFriendCricle(
        override val moduleActionId: String,
        override val page_info: String,
        override val prePageMap: Map<String, String>
    ) : EnumInterface {
        FRIEND_CIRCLE("friend_circle", "朋友圈", mapOf(PAGE_MAIN, PAGE_SIGN_IN, PAGE_HMT_HOME, PAGE_CIRCLE_MAIN,
            PAGE_MY_CENTER, PAGE_BUS_CARD_MAIN)),
        FRIEND_EXPAND("friend_expand", "拓展人脉", mapOf(PAGE_MAIN, PAGE_BUS_CARD, PAGE_BUS_CARD_MAIN, PAGE_SIGN_IN,
            PAGE_MY_CENTER, PAGE_HMT_HOME, PAGE_EXPAND_FRAGMENT, PAGE_EXPAND)),
        FRIEND_SEARCH("friend_search", "人脉搜索", mapOf(PAGE_EXPAND_FRAGMENT, PAGE_EXPAND, PAGE_MORE_EXPAND,
            PAGE_BUS_CARD_MAIN, PAGE_BUS_CARD)),
        FRIEND_SEARCH_CARD("friend_search_card", "搜索人脉名片", mapOf(*PAGES_CARD)),
        FRIEND_CARD("friend_card", "人脉名片", mapOf(*PAGES_CARD))
    }

    /** 369商城 */
    enum class ModuleMall369(
        override val moduleActionId: String,
        override val page_info: String,
        override val prePageMap: Map<String, String>,
        /** whether the event is about one good, whose floor (layer) the server is asked for */
        val getLayer: Boolean
    ) : EnumInterface {
        MALL_BROWSE("mall369_browse", "商城浏览", mapOf(PAGE_MAIN, PAGE_SIGN_IN, PAGE_MY_CENTER, PAGE_HMT_HOME,
            PAGE_NEWS_CENTER, PAGE_MALL_NEW, PAGE_OPEN_SHOP, PAGE_MALL_MAIN), false),
        GOOD_ITEM_DETAIL("mall369_good_detail", "商品详情", mapOf(*PAGES_GOODS), true),
        SEARCH("mall369_search", "商品搜索", mapOf(PAGE_SHOP_SEARCH, PAGE_SHOP_DETAIL_SEARCH), false),
        FAVOR_ADD("mall369_favor_add", "关注商品", mapOf(*PAGES_FAVOR), true),
        FAVOR_CANCEL("mall369_favor_cancel", "取消关注商品", mapOf(*PAGES_FAVOR), true),
        CART_ADD("mall369_cart_add", "加入购物车", mapOf(*PAGES_CART), true),
        CART_REMOVE("mall369_cart_remove", "移出购物车", mapOf(PAGE_SHOP_CAR_LIST), true),
        PAY("mall369_pay", "付款", mapOf(*PAGES_PAY), false),
        PAY_CANCEL("mall369_pay_cancel", "取消付款", mapOf(*PAGES_PAY), false);

        companion object {
            /** Whether an event with this action id is about one good (see getLayer). */
            fun isGetLayer(actionId: String?): Boolean {
                return values().any { it.getLayer && it.moduleActionId == actionId }
            }
        }
    }

    /** 商圈 */
    enum class ModuleMallCircle(
        override val moduleActionId: String,
        override val page_info: String,
        override val prePageMap: Map<String, String>
    ) : EnumInterface {
        MALL_MODULE_BROWSE("mall_circle_browse", "商圈浏览", mapOf(PAGE_MAIN, PAGE_SIGN_IN, PAGE_MY_CENTER,
            PAGE_EXPAND_FRAGMENT, PAGE_EXPAND, PAGE_CIRCLE_MAIN, PAGE_CIRCLE_CREATE, PAGE_CIRCLE_JOIN, PAGE_HMT_HOME)),
        CIRCLE_ITEM_DETAIL("mall_circle_detail", "商圈详情", mapOf(*PAGES_CIRCLE)),
        EXHIBIT_ITEM_DETAIL("mall_circle_exhibit_detail", "展会详情", mapOf(*PAGES_EXHIBIT)),
        SEARCH("mall_circle_search", "展会搜索", mapOf(PAGE_EXHIBIT_LIST, PAGE_EXHIBIT_DETAIL, PAGE_EXHIBIT_SEARCH,
            *PAGES_MY_EXHIBIT))
    }

    /** 群聊 */
    enum class ModuleChatGroup(
        override val moduleActionId: String,
        override val page_info: String,
        override val prePageMap: Map<String, String>
    ) : EnumInterface {
        AREA_GROUP_BROWSE("chat_group_area_browse", "浏览区域群", mapOf(PAGE_MAIN)),
        JOIN_GROUP_CHAT("chat_group_join", "加入群聊", mapOf(PAGE_SCHOOLING)),
        SEARCH("chat_group_search", "搜索群组", mapOf(PAGE_HMT_HOME, PAGE_MY_GROUP, PAGE_MAIN))
    }

    /** HY平台 */
    enum class ModuleHYPlant(
        override val moduleActionId: String,
        override val page_info: String,
        override val prePageMap: Map<String, String>
    ) : EnumInterface {
        ITEM_CLICK("hy_item_click", "功能点击", mapOf(PAGE_MALL_NEW)),
        GJ_ALL_BROWSE("hy_gj_browse", "GJ浏览", mapOf(PAGE_MALL_NEW)),
        GJ_ALL_SEARCH("hy_gj_search", "GJ搜索", mapOf(PAGE_MALL_NEW)),
        NAVI("hy_navi", "导航", mapOf(PAGE_MALL_NEW))
    }
}
