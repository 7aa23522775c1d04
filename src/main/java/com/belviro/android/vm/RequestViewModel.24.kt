package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.CardLabelVo
import com.belviro.android.common.entity.CardPicNumVo
import com.belviro.android.common.entity.CardStyleVo
import com.belviro.android.common.entity.ExamineVo
import com.belviro.android.common.entity.StarCountVo
import com.belviro.android.hmt.entity.CardAnchorItemData
import com.belviro.android.hmt.entity.CardLabel
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.news.entity.CreateExamineProcessBean
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel

/**
 * Fronts many card requests through one repository. Each request has its own success LiveData and
 * ApiException LiveData, and the call methods return nothing, so callers observe the matching pair
 * to get the outcome.
 */
class RequestViewModel : BaseViewModel() {

    /**
     * Created on first use and then shared by every request made through this view model.
     */
    val requestRepo : RequestRepo by lazy { RequestRepo() }

    //获取个人信息卡背景
    var mCardBgSuccess = MutableLiveData<List<CardStyleVo>>()
    /**
     * These fields are vars, so assigning a new instance leaves observers that are already
     * attached watching the old one.
     */
    var mCardBgError = MutableLiveData<ApiException>()
    /**
     * Takes no arguments, so every call asks for the same card backgrounds.
     */
    fun getCardBg() {
        requestRepo.getCardBg(mCardBgSuccess,mCardBgError)
    }

    //获取权限恢复
    var getAuthorityRecoverySuccess = MutableLiveData<Any>()
    var getAuthorityRecoveryError = MutableLiveData<ApiException>()
    fun getAuthorityRecovery(type:Int,id: String){
        requestRepo.getAuthorityRecovery(type,id,getAuthorityRecoverySuccess,getAuthorityRecoveryError)
    }

    //发起审核
    var mCreateExamineSuccess = MutableLiveData<ExamineVo>()
    var mCreateExamineError = MutableLiveData<ApiException>()
    /**
     * The token may be null here, while cancelExamine and getCreateExamineProcess require one.
     */
    fun createExamine(codeIdentify: String, token: String?){
        requestRepo.createExamine(codeIdentify, token, mCreateExamineSuccess, mCreateExamineError)
    }

    //取消审核
    var mCancelExamineSuccess = MutableLiveData<ExamineVo>()
    var mCancelExamineError = MutableLiveData<ApiException>()
    fun cancelExamine(token: String) {
        requestRepo.cancelExamine(token, mCancelExamineSuccess, mCancelExamineError)
    }

    //获取审核进度
    var getCreateExamineProcessSuccess = MutableLiveData<CreateExamineProcessBean>()
    var getCreateExamineProcessError = MutableLiveData<ApiException>()
    fun getCreateExamineProcess(token: String,type: Int) {
        requestRepo.getCreateExamineProcess(token,type, getCreateExamineProcessSuccess, getCreateExamineProcessError)
    }

    //增加一人看我
    var mCardAddCountSuccess = MutableLiveData<Int>()
    var mCardAddCountError = MutableLiveData<ApiException>()
    fun getCardAddCount(id: String) {
        requestRepo.getCardAddCount(id, mCardAddCountSuccess, mCardAddCountError)
    }

    //减少一人看我
    var mRemoveCardCountSuccess = MutableLiveData<Any>()
    var mRemoveCardCountError = MutableLiveData<ApiException>()
    fun removeCardCount(id: String) {
        requestRepo.removeCardCount(id, mRemoveCardCountSuccess, mRemoveCardCountError)
    }

    //卡片绑定
    var mCardBindSuccess = MutableLiveData<Any>()
    var mCardBindError = MutableLiveData<ApiException>()
    fun cardBind(id: String) {
        requestRepo.cardBind(id, mCardBindSuccess, mCardBindError)
    }

    //删除绑定
    var mCardUnBindSuccess = MutableLiveData<List<SelfCard>>()
    var mCardUnBindError = MutableLiveData<ApiException>()
    fun cardUnBind() {
        requestRepo.cardUnBind(mCardUnBindSuccess, mCardUnBindError)
    }

    //获取名片授权后,被授权人的看我记录
    var mGetSelfCardAppointHistorySuccess = MutableLiveData<CardAnchorItemData>()
    var mGetSelfCardAppointHistoryError = MutableLiveData<ApiException>()
    /**
     * Only searchKey may be null; pageNum, userName and type are always passed through.
     */
    fun getSelfCardAppointHistory(pageNum: Int, searchKey: String?,userName : String,type:Int) {
        requestRepo.getSelfCardAppointHistory(pageNum,searchKey,userName,type, mGetSelfCardAppointHistorySuccess, mGetSelfCardAppointHistoryError)
    }

    //删除名片授权
    var mGetSelfCardAppointDeleteSuccess = MutableLiveData<Any>()
    var mGetSelfCardAppointDeleteError = MutableLiveData<ApiException>()
    fun getSelfCardAppointDelete(id: String) {
        requestRepo.getSelfCardAppointDelete(id, mGetSelfCardAppointDeleteSuccess, mGetSelfCardAppointDeleteError)
    }

    //创建名片
    var mCreateCardSuccess = MutableLiveData<SelfCard>()
    var mCreateCardError = MutableLiveData<ApiException>()
    fun createCard(param: SelfCard) {
        requestRepo.createCard(param, mCreateCardSuccess, mCreateCardError)
    }


    //发表标签
    var mCardLabelSaveSuccess = MutableLiveData<Any>()
    var mCardLabelSaveError = MutableLiveData<ApiException>()
    fun cardLabelSave(labelName: String) {
        requestRepo.cardLabelSave(labelName, mCardLabelSaveSuccess, mCardLabelSaveError)
    }

    //标签推荐
    var mTradeLayerLabelSearchSuccess = MutableLiveData<List<CardLabel>>()
    var mTradeLayerLabelSearchError = MutableLiveData<ApiException>()
    /**
     * tradeLayer may be null; recommendedCategory is always passed.
     */
    fun tradeLayerLabelSearch(tradeLayer: String?,recommendedCategory: Int) {
        requestRepo.tradeLayerLabelSearch(tradeLayer,recommendedCategory, mTradeLayerLabelSearchSuccess, mTradeLayerLabelSearchError)
    }

    //获取点赞数量
    var mStarCountSuccess = MutableLiveData<StarCountVo>()
    var mStarCountError = MutableLiveData<ApiException>()
    fun getStarCount(selfCardId: String) {
        requestRepo.getStarCount(selfCardId, mStarCountSuccess, mStarCountError)
    }

    //点赞
    var mDoLikeSuccess = MutableLiveData<Boolean>()
    /**
     * Like and cancel-like report on separate pairs, so an observer of one never sees the other's
     * result.
     */
    var mDoLikeError = MutableLiveData<ApiException>()
    fun doLike(selfCardId: String) {
        requestRepo.doLike(selfCardId, mDoLikeSuccess, mDoLikeError)
    }

    //取消点赞
    var mCancelLikeSuccess = MutableLiveData<Boolean>()
    var mCancelLikeError = MutableLiveData<ApiException>()
    fun cancelLike(selfCardId: String) {
        requestRepo.cancelLike(selfCardId, mCancelLikeSuccess, mCancelLikeError)
    }

    //获取头部点赞信息（头像 + 点赞数量）
    var mHeadPicAndCountSuccess = MutableLiveData<CardPicNumVo>()
    var mHeadPicAndCountError = MutableLiveData<ApiException>()
    fun headPicAndCount(selfCardId: String) {
        requestRepo.headPicAndCount(selfCardId, mHeadPicAndCountSuccess, mHeadPicAndCountError)
    }

    //查看标签
    var mCardLabelSuccess = MutableLiveData<List<CardLabelVo>>()
    /**
     * No method in this class hands this pair to requestRepo.
     */
    var mCardLabelError = MutableLiveData<ApiException>()

}
