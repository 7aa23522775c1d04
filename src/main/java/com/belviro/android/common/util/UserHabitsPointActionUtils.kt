/*
 * Builds user-habit tracking events (an action plus the page it happened on) and sends them
 * through RequestViewModel.collectUserHabits. Most public methods fill a BuryingPointParams with
 * times, target fields and a previous-page key, then call excuteAction with a page module, a
 * module entry and an action type. excuteAction looks up the previous page in that module entry's
 * prePageMap and drops the event when none is found, unless the check is turned off. Otherwise it
 * builds UHPAction and UHPPage on a new thread and hands them to addUserBehaviorPoint, which adds
 * the shared common section from UserHabitsPointCommonUtils. add4Login skips the lookup and builds
 * its event directly.
 */
package com.belviro.android.common.util

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.belviro.android.common.entity.UHPAction
import com.belviro.android.common.entity.UHPPage
import com.belviro.android.common.entity.UserHabitsPointDto
import com.belviro.android.data.BuryingPointConstants
import com.belviro.android.data.BuryingPointParams
import com.belviro.android.mallnew.view.MallMainActivity
import com.belviro.android.news.activity.MainActivity
import com.belviro.android.vm.RequestViewModel

/**
 * Holds no state of its own; every call builds its event from its arguments, the constants in
 * BuryingPointConstants and UserHabitsPointCommonUtils.
 */
class UserHabitsPointActionUtils {
    /**
     * The last step for every event: wraps action and page into one UserHabitsPointDto and passes
     * it on for upload. It is called from the worker threads started below, so it runs off the
     * calling thread.
     */
    fun addUserBehaviorPoint(action: UHPAction, page: UHPPage) {
        val userHabitsPointDto = UserHabitsPointDto()
        // The common section is read from UserHabitsPointCommonUtils at send time, so whatever it
        // holds when the worker thread runs is what goes with the event.
        userHabitsPointDto.common = UserHabitsPointCommonUtils.mUserHabitsPointDto
        userHabitsPointDto.action = action
        userHabitsPointDto.page = page
        // Logs the whole DTO at error level for each event sent.
        LogUtils.e(userHabitsPointDto.toString())
        // A fresh RequestViewModel is made for each event rather than taken from a lifecycle
        // owner.
        var viewModel = RequestViewModel()
        viewModel.collectUserHabits(userHabitsPointDto)
    }

    /**
     * Login events carry no previous page and no start or end time, so this does not go through
     * excuteAction and is never dropped by the previous-page check.
     */
    fun add4Login() {
        // Building and sending run on a new plain Thread each time; no pool or ordering is kept
        // between events.
        val thread = Thread {
            val action: UHPAction = UHPAction()
            // Both the action id and page_info come from the same USER_LOGIN entry, keeping the
            // two halves of the event matched.
            action.action_id = BuryingPointConstants.ModuleLogin.USER_LOGIN.moduleActionId
            action.action_type = BuryingPointConstants.ActionType.LOGIN.action
            action.timestamp = TimeUtils.getNowMills();
            val page: UHPPage = UHPPage()
            page.module = BuryingPointConstants.PageModule.LOGIN.desc
            page.page_info = BuryingPointConstants.ModuleLogin.USER_LOGIN.pageInfo
            addUserBehaviorPoint(action, page)
        }
        thread.start()
    }

    /**
     * The caller passes the stay interval and the key of the page it came from; an unknown key
     * means no event is sent.
     */
    fun add4FriendCircle(startTime: Long, endTime: Long, previousPageKey: String) {
        val params = BuryingPointParams()
        params.start_time = startTime
        params.end_time = endTime
        params.previousPageKey = previousPageKey
        excuteAction(
            BuryingPointConstants.PageModule.FRIEND_CIRCLE,
            BuryingPointConstants.ModuleFriendCricle.FRIEND_CIRCLE, BuryingPointConstants.ActionType.BROWSE, params
        )
    }

    fun add4FriendExpand(startTime: Long, endTime: Long, previousPageKey: String) {
        val params = BuryingPointParams()
        params.start_time = startTime
        params.end_time = endTime
        params.previousPageKey = previousPageKey
        excuteAction(
            BuryingPointConstants.PageModule.FRIEND_CIRCLE,
            BuryingPointConstants.ModuleFriendCricle.FRIEND_EXPAND, BuryingPointConstants.ActionType.BROWSE, params
        )
    }

    /**
     * The caller builds params itself, so it must set previousPageKey to a key known to
     * FRIEND_SEARCH, or the event is dropped.
     */
    fun add4FriendExpandSearch(params: BuryingPointParams) {
        excuteAction(
            BuryingPointConstants.PageModule.FRIEND_CIRCLE,
            BuryingPointConstants.ModuleFriendCricle.FRIEND_SEARCH, BuryingPointConstants.ActionType.SEARCH, params
        )
    }

    /**
     * This overload records a card opened from search (FRIEND_SEARCH_CARD) with no stay times. The
     * overload below records FRIEND_CARD with a start and end time.
     */
    fun add4FriendCard(previousPageKey: String, cardId: String, cardName: String?) {
        val params = BuryingPointParams()
        params.previousPageKey = previousPageKey
        params.target_id = cardId
        params.target_name = cardName
        excuteAction(
            BuryingPointConstants.PageModule.FRIEND_CIRCLE,
            BuryingPointConstants.ModuleFriendCricle.FRIEND_SEARCH_CARD, BuryingPointConstants.ActionType.BROWSE, params
        )
    }

    /**
     * Same fields as above plus the stay interval, but tracked under FRIEND_CARD, so the two
     * overloads count as different pages.
     */
    fun add4FriendCard(
        startTime: Long,
        endTime: Long,
        previousPageKey: String,
        cardId: String,
        cardName: String?
    ) {
        val params = BuryingPointParams()
        params.start_time = startTime
        params.end_time = endTime
        params.previousPageKey = previousPageKey
        params.target_id = cardId
        params.target_name = cardName
        excuteAction(
            BuryingPointConstants.PageModule.FRIEND_CIRCLE,
            BuryingPointConstants.ModuleFriendCricle.FRIEND_CARD, BuryingPointConstants.ActionType.BROWSE, params
        )
    }

    /**
     * The 369 mall and circle mall methods below only route a caller-built params to their module
     * entry; all field filling is up to the caller.
     */
    fun add4Circle369ModuleBrowse(params: BuryingPointParams) {
        excuteAction(
            BuryingPointConstants.PageModule.MALL_369,
            BuryingPointConstants.ModuleMall369.MALL_BROWSE, BuryingPointConstants.ActionType.BROWSE, params
        )
    }

    fun add4Circle369GoodDetail(params: BuryingPointParams) {
        excuteAction(
            BuryingPointConstants.PageModule.MALL_369,
            BuryingPointConstants.ModuleMall369.GOOD_ITEM_DETAIL, BuryingPointConstants.ActionType.BROWSE, params
        )
    }

    fun add4CircleMallModuleBrowse(params: BuryingPointParams) {
        excuteAction(
            BuryingPointConstants.PageModule.MALL_CIRCLE,
            BuryingPointConstants.ModuleMallCircle.MALL_MODULE_BROWSE, BuryingPointConstants.ActionType.BROWSE, params
        )
    }

    fun add4CircleDetailBrowse(params: BuryingPointParams) {
        excuteAction(
            BuryingPointConstants.PageModule.MALL_CIRCLE,
            BuryingPointConstants.ModuleMallCircle.CIRCLE_ITEM_DETAIL, BuryingPointConstants.ActionType.BROWSE, params
        )
    }

    fun add4CircleExhibitation(params: BuryingPointParams) {
        excuteAction(
            BuryingPointConstants.PageModule.MALL_CIRCLE,
            BuryingPointConstants.ModuleMallCircle.EXHIBIT_ITEM_DETAIL, BuryingPointConstants.ActionType.BROWSE, params
        )
    }

    fun add4ExhibitationSearch(params: BuryingPointParams) {
        excuteAction(
            BuryingPointConstants.PageModule.MALL_CIRCLE,
            BuryingPointConstants.ModuleMallCircle.SEARCH, BuryingPointConstants.ActionType.SEARCH, params
        )
    }

    /**
     * Shorthand that always turns on the previous-page check; every sender here uses it except
     * hyCloudClick.
     */
    fun excuteAction(
        module: BuryingPointConstants.PageModule,
        pageOfModule: BuryingPointConstants.EnumInterface,
        actionType: BuryingPointConstants.ActionType,
        params: BuryingPointParams
    ) {
        excuteAction(true, module, pageOfModule, actionType, params)
    }

    /**
     * Turns params into one event. The previous page is looked up on the calling thread, and only
     * if that passes is a worker thread started to build and send the event. params is read inside
     * that thread, so changes a caller makes to it after this call can show up in the sent event.
     */
    fun excuteAction(
        checkPreviousPage: Boolean,
        module: BuryingPointConstants.PageModule,
        pageOfModule: BuryingPointConstants.EnumInterface,
        actionType: BuryingPointConstants.ActionType,
        params: BuryingPointParams
    ) {
        // prePageMap maps the key the caller gives (a class name, a fixed tag or a popped key) to
        // the previous_page value that is sent. A key with no entry gives null.
        val previousPage = pageOfModule.prePageMap[params.previousPageKey]
        // With the check on, both a missing entry and an empty string stop the event here; it is
        // only logged, and the caller gets no result.
        if (checkPreviousPage) {
            if (previousPage.isNullOrEmpty()) {
                LogUtils.e("无上级界面信息")
                return
            }
        }
        // Every value the event needs is read in this block when the thread runs. The only value
        // taken before the thread starts is previousPage.
        val thread = Thread {
            val action: UHPAction = UHPAction()
            action.action_id = pageOfModule.moduleActionId
            action.action_type = actionType.action
            action.timestamp = TimeUtils.getNowMills()
            // Target id, name and goods layer are copied as they are, so unset fields go out with
            // whatever default BuryingPointParams gives them.
            action.target_id = params.target_id
            action.target_name = params.target_name
            action.good_layer = params.good_layer
            val page: UHPPage = UHPPage()
            page.module = module.desc
            page.page_info = pageOfModule.page_info
            // When the check is off, previousPage may be null or empty here and is still sent.
            page.previous_page = previousPage
            page.start_time = params.start_time
            page.end_time = params.end_time
            addUserBehaviorPoint(action, page)
        }
        // Returns right away; an upload failure never reaches the caller.
        thread.start()
    }

    /**
     * 首页停留
     * startTime 首页停留开始时间
     * endTime 首页停留结束时间
     * previousPage 上级界面key
     */
    fun addNewHome(startTime: Long, endTime: Long, previousPage: String) {
        // Times are passed through unchanged; the two values are not checked against each other
        // here.
        val params = BuryingPointParams()
        params.start_time = startTime
        params.end_time = endTime
        params.previousPageKey = previousPage
        excuteAction(
            BuryingPointConstants.PageModule.NEWS, BuryingPointConstants.ModuleNews.HOME,
            BuryingPointConstants.ActionType.BROWSE, params
        )
    }

    //新闻搜索
    fun addNewSearch(targetName: String) {
        val params = BuryingPointParams()
        // The key is taken from UserHabitsPointCommonUtils on the calling thread, before
        // excuteAction runs the lookup.
        params.previousPageKey = UserHabitsPointCommonUtils.popPrePageKey()
        params.target_name = targetName
        excuteAction(
            BuryingPointConstants.PageModule.NEWS,
            BuryingPointConstants.ModuleNews.SEARCH, BuryingPointConstants.ActionType.SEARCH, params
        )
    }

    //新闻详情
    fun addNewDeatil(targetName: String, targetId: String, startTime: Long, endTime: Long) {
        val params = BuryingPointParams()
        params.previousPageKey = UserHabitsPointCommonUtils.popPrePageKey()
        params.start_time = startTime
        params.end_time = endTime
        params.target_name = targetName
        params.target_id = targetId
        excuteAction(
            BuryingPointConstants.PageModule.NEWS, BuryingPointConstants.ModuleNews.ESSAY_ITEM_DETAIL,
            BuryingPointConstants.ActionType.BROWSE, params
        )
    }

    //369商城--搜索商品
    fun addMALLSearch(name: String, type: String) {
        val params = BuryingPointParams()
        // Here the caller's type is the previous-page key itself, so it must match a key in
        // SEARCH's prePageMap.
        params.previousPageKey = type
        params.target_name = name
        excuteAction(
            BuryingPointConstants.PageModule.MALL_369, BuryingPointConstants.ModuleMall369.SEARCH,
            BuryingPointConstants.ActionType.SEARCH, params
        )
    }

    //369商城--关注商品
    fun addMALLFavorAdd(targetId: String, name: String?, layer: String?) {
        val params = BuryingPointParams()
        params.previousPageKey = UserHabitsPointCommonUtils.popPrePageKey()
        // A null goods name is sent as an empty string; the same holds for the favor-cancel and
        // cart-add methods below.
        params.target_name = name ?: ""
        params.good_layer = layer
        params.target_id = targetId
        excuteAction(
            BuryingPointConstants.PageModule.MALL_369,
            BuryingPointConstants.ModuleMall369.FAVOR_ADD, BuryingPointConstants.ActionType.FAVOR_ADD, params
        )
    }

    //369商城--取消关注商品
    fun addMALLFavorCancel(targetId: String, name: String?, layer: String?) {
        val params = BuryingPointParams()
        params.previousPageKey = UserHabitsPointCommonUtils.popPrePageKey()
        params.target_name = name ?: ""
        params.good_layer = layer
        params.target_id = targetId
        excuteAction(
            BuryingPointConstants.PageModule.MALL_369,
            BuryingPointConstants.ModuleMall369.FAVOR_CANCEL, BuryingPointConstants.ActionType.FAVOR_CANCEL, params
        )
    }

    //369商城--加入购物车
    fun addMALLCartAdd(targetId: String, name: String?, layer: String?) {
        val params = BuryingPointParams()
        params.previousPageKey = UserHabitsPointCommonUtils.popPrePageKey()
        params.target_id = targetId
        params.target_name = name ?: ""
        params.good_layer = layer
        excuteAction(
            BuryingPointConstants.PageModule.MALL_369,
            BuryingPointConstants.ModuleMall369.CART_ADD, BuryingPointConstants.ActionType.CART_ADD, params
        )
    }

    //369商城--移出购物车
    fun addMALLCartRemove(targetId: String, name: String) {
        val params = BuryingPointParams()
        // Removal always counts as coming from the fixed key "shop_car_list", whichever screen the
        // call comes from.
        params.previousPageKey = "shop_car_list"
        params.target_id = targetId
        params.target_name = name
        excuteAction(
            BuryingPointConstants.PageModule.MALL_369,
            BuryingPointConstants.ModuleMall369.CART_REMOVE, BuryingPointConstants.ActionType.CART_REMOVE, params
        )
    }

    //369商城--付款
    fun addMALLPay(targetId: String) {
        val params = BuryingPointParams()
        params.previousPageKey = UserHabitsPointCommonUtils.popPrePageKey()
        params.target_id = targetId
        excuteAction(
            BuryingPointConstants.PageModule.MALL_369,
            BuryingPointConstants.ModuleMall369.PAY, BuryingPointConstants.ActionType.PAY, params
        )
    }

    //369商城--付款取消
    fun addMALLPayCancel(targetId: String) {
        // The action type stays PAY; only the PAY_CANCEL module entry separates this event from a
        // payment.
        val params = BuryingPointParams()
        params.previousPageKey = UserHabitsPointCommonUtils.popPrePageKey()
        params.target_id = targetId
        excuteAction(
            BuryingPointConstants.PageModule.MALL_369,
            BuryingPointConstants.ModuleMall369.PAY_CANCEL, BuryingPointConstants.ActionType.PAY, params
        )
    }

    //群聊--浏览群组
    fun addBrowseGroup(id: String, name: String) {
        val params = BuryingPointParams()
        // The previous page is fixed to the fully qualified class name of MainActivity, which must
        // be a key in AREA_GROUP_BROWSE's map.
        params.previousPageKey = MainActivity::class.java.name
        params.target_id = id
        params.target_name = name
        excuteAction(
            BuryingPointConstants.PageModule.CHAT_GROUP,
            BuryingPointConstants.ModuleChatGroup.AREA_GROUP_BROWSE, BuryingPointConstants.ActionType.CLICK, params
        )
    }

    //群聊--加入群聊
    fun addJoinGroup(id: String, name: String) {
        val params = BuryingPointParams()
        // A fixed plain tag, not a class name, is the previous-page key for joining a group.
        params.previousPageKey = "SchoolingFragment"
        params.target_name = name
        params.target_id = id
        excuteAction(
            BuryingPointConstants.PageModule.CHAT_GROUP,
            BuryingPointConstants.ModuleChatGroup.JOIN_GROUP_CHAT, BuryingPointConstants.ActionType.CHAT, params
        )
    }

    //群聊--搜索群组
    fun addSearchGroup(name: String) {
        val params = BuryingPointParams()
        params.previousPageKey = UserHabitsPointCommonUtils.popPrePageKey()
        params.target_name = name
        excuteAction(
            BuryingPointConstants.PageModule.CHAT_GROUP,
            BuryingPointConstants.ModuleChatGroup.SEARCH, BuryingPointConstants.ActionType.SEARCH, params
        )
    }

    //HY平台--点击，不校验上级界面
    fun hyCloudClick(name: String) {
        // No previousPageKey is set, so the lookup below finds nothing unless the map has an entry
        // for the default key.
        val params = BuryingPointParams()
        params.target_name = name
        // Passing false skips the previous-page check, so the click is sent even when no previous
        // page is found.
        excuteAction(
            false, BuryingPointConstants.PageModule.HY_PLANT,
            BuryingPointConstants.ModuleHYPlant.ITEM_CLICK, BuryingPointConstants.ActionType.CLICK, params
        )
    }

    //HY平台--GJ浏览
    fun hyCloudGJ(startTime: Long, endTime: Long) {
        val params = BuryingPointParams()
        params.start_time = startTime
        params.end_time = endTime
        // All three remaining HY methods use MallMainActivity's class name as the key, so they
        // share one previous page.
        params.previousPageKey = MallMainActivity::class.java.name
        excuteAction(
            BuryingPointConstants.PageModule.HY_PLANT,
            BuryingPointConstants.ModuleHYPlant.GJ_ALL_BROWSE, BuryingPointConstants.ActionType.BROWSE, params
        )
    }

    //HY平台--GJ搜索
    fun hyCloudGJSearch(targetName: String) {
        val params = BuryingPointParams()
        params.previousPageKey = MallMainActivity::class.java.name
        params.target_name = targetName
        excuteAction(
            BuryingPointConstants.PageModule.HY_PLANT,
            BuryingPointConstants.ModuleHYPlant.GJ_ALL_SEARCH, BuryingPointConstants.ActionType.SEARCH, params
        )
    }

    //HY平台--导航
    fun hyCloudStoreNavi(id: String, name: String) {
        val params = BuryingPointParams()
        params.previousPageKey = MallMainActivity::class.java.name
        params.target_id = id
        params.target_name = name
        excuteAction(
            BuryingPointConstants.PageModule.HY_PLANT,
            BuryingPointConstants.ModuleHYPlant.NAVI, BuryingPointConstants.ActionType.CLICK, params
        )
    }
}
