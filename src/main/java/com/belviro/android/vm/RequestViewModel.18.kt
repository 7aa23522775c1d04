package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.bigbusinesscircle.vo.AnnualFeeVo
import com.belviro.android.bigbusinesscircle.vo.ChciStatusVo
import com.belviro.android.data.storemonitor.SharePeopleDto
import com.belviro.android.hmt.entity.SelfCardStatusVo
import com.belviro.android.news.entity.AddLabelQuery
import com.belviro.android.news.entity.ClaimCheckVo
import com.belviro.android.news.entity.ClaimVo
import com.belviro.android.news.entity.MallBean
import com.belviro.android.news.entity.ShoppingDetail
import com.belviro.android.news.entity.StoreListParam
import com.belviro.android.news.entity.StoreListVo
import com.belviro.android.storemonitor.bean.IotRecordDaTaBean
import com.belviro.android.storemonitor.bean.IotRecordQueryBean
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.comm.entity.CollectRecordBean
import com.belviro.collect_library.comm.entity.TotalRecordBean

/**
 * Every request method hands a success and an error LiveData to requestRepo, which is inherited
 * from BaseViewModel. Results arrive only through those holders. LiveData keeps its latest value,
 * so an observer attached later still receives the last result or error.
 */
class RequestViewModel : BaseViewModel() {

    private var mDeleteCustomLabelsSuccess = MutableLiveData<Any>()
    private var mDeleteCustomLabelsError = MutableLiveData<ApiException>()
    fun deleteCustomLabels(label: String) {
        requestRepo.deleteCustomLabels(
            label,
            mDeleteCustomLabelsSuccess,
            mDeleteCustomLabelsError
        )
    }

    var mB1indingLabelForUsersSuccess = MutableLiveData<Any>()
    var mBindingLabelForUsersError = MutableLiveData<ApiException>()
    fun bindingLabelForUsers(addLabelQuery: AddLabelQuery) {
        requestRepo.bindingLabelForUsers(
            addLabelQuery,
            mB1indingLabelForUsersSuccess,
            mBindingLabelForUsersError
        )
    }

    var mCheckExpireSuccess = MutableLiveData<ChciStatusVo>()
    var mCheckExpireError = MutableLiveData<ApiException>()
    fun checkExpire() {
        requestRepo.checkExpire(mCheckExpireSuccess, mCheckExpireError)
    }

    var mGetAnnualFeeSuccess = MutableLiveData<AnnualFeeVo>()
    var mGetAnnualFeeError = MutableLiveData<ApiException>()
    fun getAnnualFee(code: String, proType: String) {
        requestRepo.getAnnualFee(code, proType, mGetAnnualFeeSuccess, mGetAnnualFeeError)
    }

    var mUserAuthorityInfoSuccess = MutableLiveData<Any>()
    var mUserAuthorityInfoError = MutableLiveData<ApiException>()
    fun getUserAuthorityInfo() {
        requestRepo.getUserAuthorityInfo(mUserAuthorityInfoSuccess, mUserAuthorityInfoError)
    }

    var mClaimCheckSuccess = MutableLiveData<ClaimCheckVo>()
    var mClaimCheckError = MutableLiveData<ApiException>()
    fun claimCheck() {
        requestRepo.claimCheck(mClaimCheckSuccess, mClaimCheckError)
    }

    var mListClaimSuccess = MutableLiveData<List<ClaimVo>>()
    var mListClaimError = MutableLiveData<ApiException>()
    fun listClaim(kqLayer: String, longitude: Double, latitude: Double) {
        requestRepo.listClaim(
            kqLayer,
            longitude,
            latitude,
            mListClaimSuccess,
            mListClaimError
        )
    }

    var mLsSuccess = MutableLiveData<StoreListVo>()
    var mLsError = MutableLiveData<ApiException>()
    /**
     * param is forwarded as given, so paging and the claim filter stay under the caller's control.
     */
    fun localLabelStoreList(param: StoreListParam) {
        requestRepo.localLabelStoreList(param, mLsSuccess, mLsError)
    }

    var mLsTopSuccess = MutableLiveData<StoreListVo>()
    var mLsTopError = MutableLiveData<ApiException>()
    /**
     * Builds a fresh query instead of reusing the caller's, so the top list is always page 1 and
     * claimed stores only, whatever page or claim filter the caller had set.
     */
    fun localLabelStoreTopList(param: StoreListParam) {
        val listParam = StoreListParam().apply {
            pageNum = 1
            onlyClaimed = true
        }
        // Only these six fields carry over from param. Any other field it holds, including its
        // page number, is ignored here.
        listParam.setSortType(param.sortType)
        listParam.setDistanceRange(param.distanceRange)
        listParam.setLabel(param.label)
        listParam.setLatitude(param.latitude)
        listParam.setLongitude(param.longitude)
        listParam.setKqLayer(param.kqLayer)
        // Uses the same endpoint as localLabelStoreList but posts into mLsTop*, so the top list
        // and the paged list stay in separate LiveData and never overwrite each other.
        requestRepo.localLabelStoreList(listParam, mLsTopSuccess, mLsTopError)
    }

    var mAvSuccess = MutableLiveData<Any>()
    var mAvError = MutableLiveData<ApiException>()
    fun addStoreViews(id: String) {
        requestRepo.addStoreViews(id, mAvSuccess, mAvError)
    }

    var mGetProductByStoreIdSuccess = MutableLiveData<List<MallBean>>()
    var mGetProductByStoreIdError = MutableLiveData<ApiException>()
    fun getProductByStoreId(userName: String) {
        requestRepo.getProductByStoreId(
            userName,
            mGetProductByStoreIdSuccess,
            mGetProductByStoreIdError
        )
    }

    var mEueSuccess = MutableLiveData<Boolean>()
    var mEueError = MutableLiveData<ApiException>()
    fun enterpriseUsccExist(enterpriseUscc: String) {
        requestRepo.enterpriseUsccExist(enterpriseUscc, mEueSuccess, mEueError)
    }

    var mClaimSuccess = MutableLiveData<Any>()
    var mClaimError = MutableLiveData<ApiException>()
    /**
     * A null param is passed to the repository unchanged. This method adds no check.
     */
    fun claim(param: ClaimCheckVo?) {
        requestRepo.claim(param, mClaimSuccess, mClaimError)
    }

    var treeBushData = MutableLiveData<ShoppingDetail>()
    var treeBushErrorData = MutableLiveData<ApiException>()
    fun getDetailTreeBush(recordId: String) {
        requestRepo.getDetailTreeBush(recordId, treeBushData, treeBushErrorData)
    }

    var getProductByCategoryNameData = MutableLiveData<List<MallBean>>()
    var getProductByCategoryNameErrorData = MutableLiveData<ApiException>()
    fun getProductByCategoryName(categoryName: String, searchKey: String) {
        requestRepo.getProductByCategoryName(
            categoryName,
            searchKey,
            getProductByCategoryNameData,
            getProductByCategoryNameErrorData
        )
    }

    var mSoSuccess = MutableLiveData<Any>()
    var mSoError = MutableLiveData<ApiException>()
    fun saveOrUpdateStatus(param: SelfCardStatusVo) {
        requestRepo.saveOrUpdateStatus(param, mSoSuccess, mSoError)
    }

    var mUserLogListUserSuccess = MutableLiveData<List<IotRecordDaTaBean>>()
    var mUserLogListUserError = MutableLiveData<ApiException>()
    fun schemeUserLogListUser(param: IotRecordQueryBean) {
        requestRepo.schemeUserLogListUser(
            param,
            mUserLogListUserSuccess,
            mUserLogListUserError
        )
    }

    var mGetCollectRecordsSuccess = MutableLiveData<TotalRecordBean>()
    var mGetCollectRecordsError = MutableLiveData<ApiException>()
    fun getCollectRecords(param: CollectRecordBean) {
        requestRepo.getCollectRecords(

            param,
            mGetCollectRecordsSuccess,
            mGetCollectRecordsError,
        )
    }

    var mGetListUserSuccess = MutableLiveData<List<SharePeopleDto>>()
    var mGetListUserError = MutableLiveData<ApiException>()
    fun getListUser(schemeId: String) {
        requestRepo.getListUser(schemeId, mGetListUserSuccess, mGetListUserError)
    }

    private var mDeleteListUserSuccess = MutableLiveData<Any>()
    /**
     * Returns the same mutable instance, not a copy, so callers can both observe it and post to
     * it.
     */
    fun getMDeleteListUserSuccess(): MutableLiveData<Any> {
        return mDeleteListUserSuccess
    }

}
