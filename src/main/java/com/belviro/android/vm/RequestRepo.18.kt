package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.bigbusinesscircle.vo.AnnualFeeVo
import com.belviro.android.bigbusinesscircle.vo.ChciStatusVo
import com.belviro.android.common.entity.EehListVo
import com.belviro.android.common.entity.PpListVo
import com.belviro.android.common.entity.SuperviseInfoGetListBean
import com.belviro.android.common.entity.VillageInfoGetListBean
import com.belviro.android.data.storemonitor.SharePeopleDto
import com.belviro.android.hmt.entity.GetPayInfoDto
import com.belviro.android.hmt.entity.RpInfoVo
import com.belviro.android.hmt.entity.SelfCardStatusVo
import com.belviro.android.news.entity.AddLabelQuery
import com.belviro.android.news.entity.ClaimCheckVo
import com.belviro.android.news.entity.ClaimVo
import com.belviro.android.news.entity.LabelData
import com.belviro.android.news.entity.MallBean
import com.belviro.android.news.entity.ShoppingDetail
import com.belviro.android.news.entity.StoreListParam
import com.belviro.android.news.entity.StoreListVo
import com.belviro.android.storemonitor.bean.IotRecordDaTaBean
import com.belviro.android.storemonitor.bean.IotRecordQueryBean
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.comm.entity.CollectRecordBean
import com.belviro.collect_library.comm.entity.TotalRecordBean

/**
 * Request methods that run on the IO dispatcher and hand their results
 * to the given success and fail live data.
 */
class RequestRepo : BaseRepository() {

    /**
     * Results go out through postValue, which may be called from any thread and delivers on the
     * main thread. If several posts land before the main thread runs, observers see only the last
     * value. The same holds for every method in this class.
     */
    fun getCustomLabels(
        success: MutableLiveData<MutableList<LabelData>>,
        fail: MutableLiveData<ApiException>
    ) {
        // Most methods here start through launchOnIONoToast. The ones that use launchOnIO instead
        // are noted where they occur.
        launchOnIONoToast(
            { getCustomLabelsBlock() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun addCustomLabels(
        label: String,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            { addCustomLabelsBlock(label) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun deleteCustomLabels(
        label: String,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            { deleteCustomLabelsBlock(label) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun bindingLabelForUsers(
        addLabelQuery: AddLabelQuery,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            { bindingLabelForUsersBlock(addLabelQuery) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun checkExpire(
        success: MutableLiveData<ChciStatusVo>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            { checkExpireBlock() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun getAnnualFee(
        code: String,
        proType: String,
        success: MutableLiveData<AnnualFeeVo>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            { getAnnualFeeBlock(code, proType) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun getUserAuthorityInfo(
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            { getUserAuthorityInfoBlock() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun claimCheck(
        success: MutableLiveData<ClaimCheckVo>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            { claimCheckBlock() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    /**
     * kqLayer, longitude and latitude are forwarded in this order with no range check. Swapping
     * longitude and latitude here would not be caught.
     */
    fun listClaim(
        kqLayer: String,
        longitude: Double,
        latitude: Double,
        success: MutableLiveData<MutableList<ClaimVo>>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            { listClaimBlock(kqLayer, longitude, latitude) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun localLabelStoreList(
        param: StoreListParam,
        success: MutableLiveData<StoreListVo?>,
        fail: MutableLiveData<ApiException>
    ) {
        // Starts through launchOnIO rather than launchOnIONoToast, unlike the methods above. The
        // success live data is typed StoreListVo?, so observers must handle a null post.
        launchOnIO(
            { localLabelStoreListBlock(param) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun addStoreViews(id: String, success: MutableLiveData<Any>, fail: MutableLiveData<ApiException>) {
        launchOnIONoToast(
            { addStoreViewsBlock(id) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun getProductByStoreId(
        userName: String,
        success: MutableLiveData<MutableList<MallBean>?>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            { getProductByStoreIdBlock(userName) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun enterpriseUsccExist(
        enterpriseUscc: String,
        success: MutableLiveData<Boolean>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            { enterpriseUsccExistBlock(enterpriseUscc) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    /**
     * param is nullable and is handed to claimBlock unchanged. No null check happens at this
     * level.
     */
    fun claim(
        param: ClaimCheckVo?,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // The failure handler drops the exception it receives and calls claimError with both live
        // data. How a failed claim is reported is decided there, not by posting to fail directly.
        launchOnIONoToast(
            { claimBlock(param) },
            { success.postValue(it) },
            { claimError(success, fail) }
        )
    }

    fun getDetailTreeBush(
        recordId: String,
        success: MutableLiveData<ShoppingDetail>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            { getDetailTreeBushBlock(recordId) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun getProductByCategoryName(
        categoryName: String,
        searchKey: String,
        success: MutableLiveData<List<MallBean>>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            { getProductByCategoryNameBlock(categoryName, searchKey) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun saveOrUpdateStatus(
        param: SelfCardStatusVo,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // As with claim, a failure goes through saveOrUpdateStatusError with both live data
        // instead of posting the exception to fail.
        launchOnIONoToast(
            { saveOrUpdateStatusBlock(param) },
            { success.postValue(it) },
            { saveOrUpdateStatusError(success, fail) }
        )
    }

    /**
     * couponId and finalFaceValue are passed through as given. Nothing here checks that the face
     * value is positive or non-zero.
     */
    fun receiveIntegralCoupon(
        couponId: Int,
        finalFaceValue: Double,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            { receiveIntegralCouponBlock(couponId, finalFaceValue) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun getIntegral(
        success: MutableLiveData<GetPayInfoDto>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            { getIntegralBlock() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun schemeUserLogListUser(
        param: IotRecordQueryBean,
        success: MutableLiveData<List<IotRecordDaTaBean>>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            { schemeUserLogListUserBlock(param) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun getCollectRecords(param: CollectRecordBean, success: MutableLiveData<TotalRecordBean>, fail: MutableLiveData<ApiException>) {
        launchOnIONoToast(
            { getCollectRecordsBlock(param) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun getListUser(
        schemeId: String,
        success: MutableLiveData<List<SharePeopleDto>>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            { getListUserBlock(schemeId) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun deleteListUser(
        schemeId: String,
        userName: String,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            { deleteListUserBlock(schemeId, userName) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun collectUserIdentity(
        schemeId: String,
        userName: String,
        type: Int,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // The block takes type first, then schemeId and userName, which differs from this method's
        // own parameter order. Keep the two aligned when changing either signature.
        launchOnIONoToast(
            { collectUserIdentityBlock(type, schemeId, userName) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    /**
     * getRpInfo, changeRpInfo and registerPassword start through launchOnIO, not
     * launchOnIONoToast.
     */
    fun getRpInfo(joinId: String, success: MutableLiveData<RpInfoVo>, fail: MutableLiveData<ApiException>) {
        launchOnIO(
            { getRpInfoBlock(joinId) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    /**
     * success is MutableLiveData<Any?>, so a null result from changeRpInfoBlock is posted as it
     * is.
     */
    fun changeRpInfo(rpInfoVo: RpInfoVo, success: MutableLiveData<Any?>, fail: MutableLiveData<ApiException>) {
        launchOnIO(
            { changeRpInfoBlock(rpInfoVo) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun registerPassword(success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) {
        launchOnIO(
            { registerPasswordBlock() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    /**
     * realName and identityCard are non-null. The front and back image URLs may be null and are
     * forwarded unchanged.
     */
    fun userCertification(
        realName: String,
        identityCard: String,
        frontIdCardUrl: String?,
        backIdCardUrl: String?,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            { userCertificationBlock(realName, identityCard, frontIdCardUrl, backIdCardUrl) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    /**
     * The page number and area layer go to the block as given. No lower bound on pageNum is
     * enforced here.
     */
    fun getPpList(
        areaLayer: String,
        pageNum: Int,
        success: MutableLiveData<PpListVo>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            { getPpListBlock(areaLayer, pageNum) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun getEehList(
        areaLayer: String,
        pageNum: Int,
        success: MutableLiveData<EehListVo>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            { getEehListBlock(areaLayer, pageNum) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    /**
     * Paging uses pageNo and pageSize, passed straight through. areaLayerReception may be null,
     * and success may receive a null bean.
     */
    fun superviseInfoGetList(
        pageNo: Int,
        pageSize: Int,
        areaLayerReception: String?,
        success: MutableLiveData<SuperviseInfoGetListBean?>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            { superviseInfoGetListBlock(pageNo, pageSize, areaLayerReception) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    /**
     * Here the page argument is named pageNum, while superviseInfoGetList names it pageNo. Both
     * are forwarded untouched, and areaLayer may be null.
     */
    fun listVillage(
        pageNum: Int,
        pageSize: Int,
        areaLayer: String?,
        success: MutableLiveData<VillageInfoGetListBean>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            { listVillageBlock(pageNum, pageSize, areaLayer) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }
}
