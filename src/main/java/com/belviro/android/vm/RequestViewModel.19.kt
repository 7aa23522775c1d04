package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.VibrateUtils
import com.belviro.android.common.entity.EehListVo
import com.belviro.android.common.entity.GetAllBrandListBean
import com.belviro.android.common.entity.GetKqByDomainBean
import com.belviro.android.common.entity.PortalSearchListBean
import com.belviro.android.common.entity.PpListVo
import com.belviro.android.common.entity.SuperviseInfoGetListBean
import com.belviro.android.common.entity.TopInfoList
import com.belviro.android.common.entity.ValueRankingListBean
import com.belviro.android.common.entity.VillageInfoGetListBean
import com.belviro.android.hmt.entity.AreaServerVo
import com.belviro.android.hmt.entity.BoutiqueQueryBean
import com.belviro.android.hmt.entity.GetPayInfoDto
import com.belviro.android.hmt.entity.RpInfoVo
import com.belviro.android.storemonitor.bean.OnOffRequest
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel

/**
 * Each request method hands the repository a fixed success/error LiveData pair and returns at
 * once, so results arrive only through those fields. Overlapping calls of the same method post to
 * the same pair, and an observer sees whichever result was posted last.
 */
class RequestViewModel : BaseViewModel() {

    /**
     * These fields are var, but views subscribe to the instance they read. Assigning a new
     * MutableLiveData leaves existing observers on the old one, and they stop receiving results.
     */
    var mDeleteListUserSuccess: MutableLiveData<Any> = MutableLiveData()
    var mDeleteListUserError: MutableLiveData<ApiException> = MutableLiveData()

    var mCollectUserIdentitySuccess: MutableLiveData<Any> = MutableLiveData()
    var mCollectUserIdentityError: MutableLiveData<ApiException> = MutableLiveData()

    var mReceiveIntegralCouponSuccess: MutableLiveData<Any> = MutableLiveData()
    var mReceiveIntegralCouponError: MutableLiveData<ApiException> = MutableLiveData()

    var mGetIntegralSuccess: MutableLiveData<GetPayInfoDto> = MutableLiveData()
    var mGetIntegralError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * The failure LiveData for the on/off update is private, so outside this class only the
     * success side, mUpdateShotOnOffRequestData, can be observed.
     */
    private var mUpdataOnOffFail: MutableLiveData<ApiException> = MutableLiveData()
    var mUpdateShotOnOffRequestData: MutableLiveData<OnOffRequest> = MutableLiveData()

    /**
     * 获取农户或村信息
     */
    var mRpInfoSuccess: MutableLiveData<RpInfoVo> = MutableLiveData()
    var mRpInfoError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 修改农户个人信息接口
     */
    var mChangeRpInfoSuccess: MutableLiveData<Any> = MutableLiveData()
    var mChangeRpInfoError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 注册会员信息接口
     */
    var mRegisterPasswordSuccess: MutableLiveData<String> = MutableLiveData()
    var mRegisterPasswordError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 会员用户实名认证接口
     */
    var mUserCertificationSuccess: MutableLiveData<Any> = MutableLiveData()
    var mUserCertificationError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 查询公众网格列表接口
     */
    var mPplistSuccess: MutableLiveData<PpListVo> = MutableLiveData()
    var mPplistError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 查询e彩虹人列表接口
     */
    var mEehListSuccess: MutableLiveData<EehListVo> = MutableLiveData()
    var mEehListError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * “法律法规”查询接口
     */
    var mSuperviseInfoGetListSuccess: MutableLiveData<SuperviseInfoGetListBean> = MutableLiveData()
    var mSuperviseInfoGetListError: MutableLiveData<ApiException> = MutableLiveData()


    /**
     * “专题侨乡”列表查询接口
     */
    var mListVillageSuccess: MutableLiveData<VillageInfoGetListBean> = MutableLiveData()
    var mListVillageError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * “政府推荐”查询接口
     */
    var mValueRankingListSuccess: MutableLiveData<ValueRankingListBean> = MutableLiveData()
    var mValueRankingListError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * “公文通知”查询接口
     */
    var mTopLineAdListSuccess: MutableLiveData<TopInfoList> = MutableLiveData()
    var mTopLineAdListError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 层级站点查询
     */
    var findByLayerNewSuccess: MutableLiveData<AreaServerVo> = MutableLiveData()
    var findByLayerNewError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 头部搜索框商品推荐
     */
    var searchListSuccess: MutableLiveData<PortalSearchListBean> = MutableLiveData()
    var searchListError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Brand list results for getAllBrand. Each page number is a separate call, and every page
     * posts to this same LiveData, replacing the previous page's value.
     */
    var getAllBrandSuccess: MutableLiveData<GetAllBrandListBean> = MutableLiveData()
    var getAllBrandError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * vm获取品牌计划
     */
    var getKqByDomainSuccess: MutableLiveData<GetKqByDomainBean> = MutableLiveData()
    var getKqByDomainError: MutableLiveData<ApiException> = MutableLiveData()

    fun deleteListUser(schemeId: String, userName: String) {
        getRequestRepo().deleteListUser(schemeId, userName, mDeleteListUserSuccess, mDeleteListUserError)
    }

    fun collectUserIdentity(
        schemeId: String, userName: String, type: Int
    ) {
        getRequestRepo().collectUserIdentity(
            schemeId, userName, type, mCollectUserIdentitySuccess, mCollectUserIdentityError
        )
    }

    /**
     * finalFaceValue is sent as a Double exactly as given, with no rounding here.
     */
    fun receiveIntegralCoupon(couponId: Int, finalFaceValue: Double) {
        getRequestRepo().receiveIntegralCoupon(
            couponId, finalFaceValue, mReceiveIntegralCouponSuccess, mReceiveIntegralCouponError
        )
    }

    fun getIntegral() {
        getRequestRepo().getIntegral(mGetIntegralSuccess, mGetIntegralError)
    }

    fun updateShotOnOffRequest(request: OnOffRequest) {
        // The device vibrates for 70 ms before the request is sent, so the feedback happens
        // whether the update later succeeds or fails.
        VibrateUtils.vibrate(70L)
        getRequestRepo().updateShotOnOffRequest(request, mUpdateShotOnOffRequestData, mUpdataOnOffFail)
    }

    fun getRpInfo(joinId:String) {
        getRequestRepo().getRpInfo(joinId, mRpInfoSuccess, mRpInfoError)
    }

    fun changeRpInfo(rpInfoVo: RpInfoVo) {
        getRequestRepo().changeRpInfo(rpInfoVo, mChangeRpInfoSuccess, mChangeRpInfoError)
    }

    /**
     * Takes no arguments. The repository posts a String result to mRegisterPasswordSuccess.
     */
    fun registerPassword() {
        getRequestRepo().registerPassword(mRegisterPasswordSuccess, mRegisterPasswordError)
    }

    /**
     * The front and back ID card URLs may be null and are passed to the repository unchanged. This
     * method does no check or upload of its own.
     */
    fun userCertification(realName: String, identityCard: String, frontIdCardUrl: String?, backIdCardUrl: String?) {
        getRequestRepo().userCertification(
            realName,
            identityCard,
            frontIdCardUrl,
            backIdCardUrl,
            mUserCertificationSuccess,
            mUserCertificationError
        )
    }

    fun getPpList(areaLayer: String, pageNum: Int) {
        getRequestRepo().getPpList(areaLayer, pageNum, mPplistSuccess, mPplistError)
    }

    fun getEehList(areaLayer: String, pageNum: Int) {
        getRequestRepo().getEehList(areaLayer, pageNum, mEehListSuccess, mEehListError)
    }

    /**
     * A null areaLayerReception is forwarded as is. Paging values are not range-checked here.
     */
    fun superviseInfoGetList(pageNo: Int, pageSize: Int, areaLayerReception: String?) {
        getRequestRepo().superviseInfoGetList(pageNo,pageSize,areaLayerReception,mSuperviseInfoGetListSuccess,mSuperviseInfoGetListError)
    }

    /**
     * A null areaLayer is forwarded unchanged, the same as in valueRankingList.
     */
    fun listVillage(pageNo: Int, pageSize: Int, areaLayer: String?) {
        getRequestRepo().listVillage(pageNo,pageSize,areaLayer,mListVillageSuccess,mListVillageError)
    }

    fun valueRankingList(pageNo: Int, pageSize: Int, areaLayer: String?) {
        getRequestRepo().valueRankingList(pageNo,pageSize,areaLayer,mValueRankingListSuccess,mValueRankingListError)
    }

    fun topLineAdList(currentPage: Int) {
        getRequestRepo().topLineAdList(currentPage,mTopLineAdListSuccess,mTopLineAdListError)
    }

    fun findByLayerNew(areaLayer: String) {
        getRequestRepo().findByLayerNew(areaLayer,findByLayerNewSuccess,findByLayerNewError)
    }

    fun searchList(data: BoutiqueQueryBean) {
        getRequestRepo().searchList(data,searchListSuccess,searchListError)
    }

    fun getAllBrand(pageNo: Int) {
        getRequestRepo().getAllBrand(pageNo,getAllBrandSuccess,getAllBrandError)
    }

}
