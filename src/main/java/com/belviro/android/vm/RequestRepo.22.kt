package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.CardLabelVo
import com.belviro.android.common.entity.CardPicNumVo
import com.belviro.android.common.entity.StarCountVo
import com.belviro.android.hmt.entity.CardAnchorItemData
import com.belviro.android.hmt.entity.CardLabel
import com.belviro.android.hmt.entity.GradeLabelSearchBean
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.mall.activity.WdVo
import com.belviro.android.mall.entity.WdGoodVo
import com.belviro.android.news.entity.CdCreateOrder
import com.belviro.android.news.entity.CdLinkParam
import com.belviro.android.news.entity.MonitorDeviceAddParam
import com.belviro.android.storemonitor.bean.AssistanceListCountApp
import com.belviro.android.storemonitor.bean.AssistanceTaskListBean
import com.belviro.android.storemonitor.bean.CupboardTaskQueryBean
import com.belviro.android.storemonitor.bean.HelpCupboardMyAuthority
import com.belviro.android.storemonitor.bean.ListUnFinishCountAppBean
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository

// Request methods for cards, labels, help cupboards, goods and devices. Each
// method hands its work to launchOnIO or launchOnIONoToast.
class RequestRepo : BaseRepository() {

    // 卡片
    fun cardUnBind(success: MutableLiveData<List<SelfCard>>, error: MutableLiveData<ApiException>) {
        // A null result posts nothing to success, so observers get no value at all, not an empty
        // list. The same it?.run guard is used by every method below. postValue may be called from
        // any thread. If several posts land before the main thread runs, only the last value is
        // delivered.
        launchOnIO({ RetrofitHelper.newInstance().proxy.cardUnBind(null) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) })
    }

    fun getSelfCardAppointHistory(
        pageNum: Int,
        searchKey: String?,
        userName: String,
        type: Int,
        success: MutableLiveData<CardAnchorItemData>,
        error: MutableLiveData<ApiException>
    ) {
        // The page size is fixed at 15 here, so pageNum counts pages of 15. For example, pageNum 3
        // covers items 31 to 45 if paging starts at 1.
        launchOnIO(
            { RetrofitHelper.newInstance().proxy.selfCardAppointHistory(pageNum, 15,searchKey,userName,type) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun getSelfCardAppointDelete(
        id: String,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            { RetrofitHelper.newInstance().proxy.selfCardAppointDelete(id) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun createCard(
        param: SelfCard,
        success: MutableLiveData<SelfCard>,
        error: MutableLiveData<ApiException>
    ) {
        // On success this posts the param that was sent, not the server's reply, and only when the
        // reply is non-null. On failure the same param is attached to the exception as card, so
        // the error observer still has the card that was being created.
        launchOnIO(
            { RetrofitHelper.newInstance().proxy.createCard(param) },
            { it?.run { success.postValue(param) } },
            { error.postValue(it.apply { card = param }) },
        )

    }

    fun cardLabelSave(
        labelName: String,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            { RetrofitHelper.newInstance().proxy.cardLabelSave(labelName) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }


    /**
     * tradeLayer may be null. recommendedCategory is an Int here, while gradeLabelSearch takes
     * recommendedCategory as a String.
     */
    fun tradeLayerLabelSearch(
        tradeLayer: String?,
        recommendedCategory: Int,
        success: MutableLiveData<List<CardLabel>>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            { RetrofitHelper.newInstance().proxy.tradeLayerLabelSearch(tradeLayer, recommendedCategory) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun getStarCount(
        selfCardId: String,
        success: MutableLiveData<StarCountVo>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            { RetrofitHelper.newInstance().proxy.getStarCount(selfCardId) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun doLike(
        selfCardId: String,
        success: MutableLiveData<Boolean>,
        error: MutableLiveData<ApiException>
    ) {
        // Success always posts true, whatever the reply holds, as long as it is non-null. A
        // failure sets isTrue to true on the exception. Together with cancelLike setting it to
        // false, this lets an observer sharing one error LiveData tell which of the two calls
        // failed.
        launchOnIO(
            { RetrofitHelper.newInstance().proxy.doLike(selfCardId) },
            { it?.run { success.postValue(true) } },
            { error.postValue(it.apply { isTrue = true }) },
        )

    }

    fun cancelLike(
        selfCardId: String,
        success: MutableLiveData<Boolean>,
        error: MutableLiveData<ApiException>
    ) {
        // This mirrors doLike. isTrue is set to false here so a failure from cancelLike can be
        // told apart from one from doLike.
        launchOnIO(
            { RetrofitHelper.newInstance().proxy.cancelLike(selfCardId) },
            { it?.run { success.postValue(true) } },
            { error.postValue(it.apply { isTrue = false }) },
        )

    }

    fun headPicAndCount(
        selfCardId: String,
        success: MutableLiveData<CardPicNumVo>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            { RetrofitHelper.newInstance().proxy.headPicAndCount(selfCardId) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun cardLabel(
        success: MutableLiveData<List<CardLabelVo>>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            { RetrofitHelper.newInstance().proxy.cardLabel() },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun cardLabelApiGradeLabelSearch(
        labelCode: String?,
        labelName: String?,
        isAll: String?,
        recommendedCategory: String?,
        success: MutableLiveData<List<GradeLabelSearchBean>>,
        error: MutableLiveData<ApiException>
    ) {
        // Every filter may be null, and isAll is passed as a String.
        launchOnIO(
            { RetrofitHelper.newInstance().proxy.gradeLabelSearch(labelCode, labelName,isAll,recommendedCategory) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    // 橱柜
    fun helpCupboardEdit(
        id: String,
        name: String?,
        positionId: String?,
        isOfflineNotice: String?,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        // Only id is required. name, positionId and isOfflineNotice may each be passed as null.
        launchOnIO(
            { RetrofitHelper.newInstance().proxy.helpCupboardEdit(id, name, positionId, isOfflineNotice) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun helpCupboardAdd(
        schemeId: String,
        deviceType: String,
        code: String,
        name: String,
        success: MutableLiveData<String>,
        error: MutableLiveData<ApiException>
    ) {
        // All four values are required and non-null here, unlike helpCupboardEdit, where every
        // field but id may be null. On success the posted String is whatever non-null value the
        // proxy returns.
        launchOnIO(
            {
                RetrofitHelper.newInstance().proxy.helpCupboardAdd(
                    schemeId,
                    deviceType,
                    code,
                    name
                )
            },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun helpCupboardUpdateDetail(
        id: String,
        success: MutableLiveData<MonitorDeviceAddParam>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            { RetrofitHelper.newInstance().proxy.helpCupboardUpdateDetail(id) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun helpCupboardUpdateDelete(
        id: String,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            { RetrofitHelper.newInstance().proxy.helpCupboardUpdateDelete(id) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun hmcsHelpCupboardListCountApp(
        receiveUserId: String,
        success: MutableLiveData<AssistanceListCountApp>,
        error: MutableLiveData<ApiException>
    ) {
        // This call goes through dmcsProxy rather than proxy. So do the authority query, the task
        // list and the unfinished-count call.
        launchOnIO(
            { RetrofitHelper.newInstance().dmcsProxy.hmcsHelpCupboardListCountApp(receiveUserId) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun getEnterPriseUserMyAuthority(
        success: MutableLiveData<List<HelpCupboardMyAuthority>>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            { RetrofitHelper.newInstance().dmcsProxy.getEnterPriseUserMyAuthority() },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun getHmcsHelpCupboardTaskListApp(
        dataBean: CupboardTaskQueryBean,
        success: MutableLiveData<AssistanceTaskListBean>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {  RetrofitHelper.newInstance().dmcsProxy.getHmcsHelpCupboardTaskListApp(dataBean) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun helpWd(id: String, userType: Int, success: MutableLiveData<WdVo>, error: MutableLiveData<ApiException>) {
        launchOnIO(
            { RetrofitHelper.newInstance().proxy.getWdDetail(id, userType) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )
    }

    fun helpWdList(id: String, userType: Int, success: MutableLiveData<List<WdGoodVo>>, error: MutableLiveData<ApiException>) {
        launchOnIO(
            { RetrofitHelper.newInstance().proxy.list(id, userType) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun helpGood(id: String, userType: Int, success: MutableLiveData<WdGoodVo>, error: MutableLiveData<ApiException>) {
        launchOnIO(
            { RetrofitHelper.newInstance().proxy.good(id, userType) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun helpUpdateGood(
        id: String,
        userType: Int,
        doorDirection: Int,
        restockedNum: Int,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        // The proxy call takes userType before id, the reverse of this method's parameter order.
        // Both are plain values, so swapping them would still compile, and the order must be kept
        // by hand.
        launchOnIO(
            { RetrofitHelper.newInstance().proxy.updateGood(userType, id, doorDirection, restockedNum) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun helpOneKey(
        id: String,
        userType: Int,
        doorDirection: Int,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        // As in helpUpdateGood, userType is passed before id, unlike the parameter order of this
        // method.
        launchOnIO(
            { RetrofitHelper.newInstance().proxy.oneKey(userType, id, doorDirection) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun helpWdComplete(id: String, userType: Int, success: MutableLiveData<Any>, error: MutableLiveData<ApiException>) {
        launchOnIO(
            { RetrofitHelper.newInstance().proxy.wdComplete(id, userType) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun helpScan(
        id: String,
        userType: Int,
        goodBarCode: String,
        success: MutableLiveData<WdGoodVo>,
        error: MutableLiveData<ApiException>
    ) {
        // This is the only method in this class that goes through launchOnIONoToast. Its failures
        // still reach the error LiveData the same way as every other call.
        launchOnIONoToast(
            { RetrofitHelper.newInstance().proxy.scan(id, userType, goodBarCode) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun helpOpenDoor(id: String, userType: Int, success: MutableLiveData<Any>, error: MutableLiveData<ApiException>) {
        // userType goes before id in this proxy call, the reverse of the parameter order.
        launchOnIO(
            { RetrofitHelper.newInstance().proxy.openDoor(userType, id) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun deviceOpsreboot(id: String, success: MutableLiveData<Any>, error: MutableLiveData<ApiException>) {
        launchOnIO(
            { RetrofitHelper.newInstance().proxy.deviceOpsreboot(id) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun deviceTemperatureControl(
        id: String,
        temperature: String,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            { RetrofitHelper.newInstance().proxy.deviceTemperatureControl(id, temperature) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun deviceOpsOpenDoor(
        id: String,
        deviceIndex: String,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            { RetrofitHelper.newInstance().proxy.deviceOpsOpenDoor(id, deviceIndex) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun taskListUnFinishCountApp(
        receiveUserId: String, taskType: Int,
        success: MutableLiveData<ListUnFinishCountAppBean>,
        error: MutableLiveData<ApiException>
    ) {
        // This goes to hmcsHelpCupboardTaskListCountApp even though the method is named
        // taskListUnFinishCountApp. Callers must search for the proxy name, not this one.
        launchOnIO(
            {  RetrofitHelper.newInstance().dmcsProxy.hmcsHelpCupboardTaskListCountApp(receiveUserId, taskType) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun authorityCodeSaveOrde(param: CdLinkParam,
                              success: MutableLiveData<CdCreateOrder>,
                              error: MutableLiveData<ApiException>
    ) {
        // The param is sent as given. The order result reaches success only when the reply is
        // non-null.
        launchOnIO(
            {  RetrofitHelper.newInstance().proxy.authorityCodeSaveOrde(param) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )
    }
}
