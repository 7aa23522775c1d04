package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.circle.network.entity.JgAuthenticationParameter
import com.belviro.android.circle.network.entity.NumberTestParameter
import com.belviro.android.circle.network.entity.RsaFrParameter
import com.belviro.android.common.entity.RegegistLoginEntity
import com.belviro.android.data.storemonitor.SharePeopleDto
import com.belviro.android.hmt.entity.FrVo
import com.belviro.android.hmt.entity.IDImageCompareVo
import com.belviro.android.hmt.entity.QuickRegistIDVo
import com.belviro.android.storemonitor.bean.HardwareRankParam
import com.belviro.android.storemonitor.bean.IOTListDto
import com.belviro.android.storemonitor.bean.WrapSmDevicePanelDto
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel

/**
 * Each request hands a success LiveData and a fail LiveData to requestRepo. Screens observe that
 * pair for the result rather than reading a return value.
 */
class RequestViewModel : BaseViewModel() {
    private var bulletinBoardListSuccess: MutableLiveData<WrapSmDevicePanelDto> = MutableLiveData()
    private var bulletinBoardListFail: MutableLiveData<ApiException> = MutableLiveData()
    var hardwareUseRecordListSuccess: MutableLiveData<WrapSmDevicePanelDto> = MutableLiveData()
    var hardwareUseRecordListFail: MutableLiveData<ApiException> = MutableLiveData()
    var bulletinBoardDeleteSuccess: MutableLiveData<String> = MutableLiveData()
    var bulletinBoardDeleteFail: MutableLiveData<ApiException> = MutableLiveData()
    var bulletinBoardrankSuccess: MutableLiveData<String> = MutableLiveData()
    var bulletinBoardrankFail: MutableLiveData<ApiException> = MutableLiveData()

    var mJgSuccess: MutableLiveData<RegegistLoginEntity> = MutableLiveData()
    var mJgError: MutableLiveData<ApiException> = MutableLiveData()
    var mFrSuccess: MutableLiveData<com.belviro.android.hmt.entity.FrVo> = MutableLiveData()
    var mFrError: MutableLiveData<ApiException> = MutableLiveData()
    var mOrcIDSuccess: MutableLiveData<QuickRegistIDVo> = MutableLiveData()
    var mOrcIDError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * The success value is nullable, so an observer can get a success with no IDImageCompareVo.
     */
    var mIDImageCompareSuccess: MutableLiveData<IDImageCompareVo?> = MutableLiveData()
    var mIDImageCompareError: MutableLiveData<ApiException> = MutableLiveData()
    var mTestNumberSuccess: MutableLiveData<String> = MutableLiveData()
    var mTestNumberError: MutableLiveData<ApiException> = MutableLiveData()
    var mListHomeSchemeSuccess: MutableLiveData<List<IOTListDto>> = MutableLiveData()
    var mListHomeSchemeError: MutableLiveData<ApiException> = MutableLiveData()
    var mAddSchemeSuccess: MutableLiveData<Int> = MutableLiveData()
    var mAddSchemeError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Typed as Any, so observers should treat the posted value only as a completion signal.
     */
    var mDeleteSchemeSuccess: MutableLiveData<Any> = MutableLiveData()
    var mDeleteSchemeError: MutableLiveData<ApiException> = MutableLiveData()
    var mSchemeDetailSuccess: MutableLiveData<IOTListDto> = MutableLiveData()
    var mSchemeDetailError: MutableLiveData<ApiException> = MutableLiveData()
    var mUpdateAlarmTypeSuccess: MutableLiveData<Int> = MutableLiveData()
    var mUpdateAlarmTypeError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * As with the image compare result, a successful edit may post null here.
     */
    var mEditSchemeSuccess: MutableLiveData<IOTListDto?> = MutableLiveData()
    var mEditSchemeError: MutableLiveData<ApiException> = MutableLiveData()

    var mListCommonShareSuccess: MutableLiveData<List<SharePeopleDto?>> = MutableLiveData()
    var mListCommonShareError: MutableLiveData<ApiException> = MutableLiveData()
    var mAddCommonShareSuccess: MutableLiveData<List<IOTListDto?>> = MutableLiveData()
    var mAddCommonShareError: MutableLiveData<ApiException> = MutableLiveData()
    var mDelCommonShareSuccess: MutableLiveData<String> = MutableLiveData()
        /**
         * Observers can read this value, but only this class can replace or post it.
         */
        private set

    /**
     * An empty schemeId sends no request, so neither bulletin board LiveData is posted and an
     * observer waiting on the result gets nothing.
     */
    fun bulletinBoardList(wrap: WrapSmDevicePanelDto, schemeId: String, searchContent: String?) {
        if (schemeId.isNotEmpty()) {
            requestRepo.bulletinBoardList(
                wrap, schemeId, searchContent,
                bulletinBoardListSuccess, bulletinBoardListFail
            )
        }
    }

    fun hardwareUseRecordList(schemeId: String, wrap: WrapSmDevicePanelDto) {
        requestRepo.hardwareUseRecordList(schemeId, wrap,
            hardwareUseRecordListSuccess, hardwareUseRecordListFail
        )
    }

    fun bulletinBoardDelete(id: String) {
        requestRepo.bulletinBoardDelete(id, bulletinBoardDeleteSuccess, bulletinBoardDeleteFail)
    }

    fun bulletinBoardrank(schemeId: String, requstBody: HardwareRankParam) {
        //把序号重新调整
        if (requstBody.ranks.isNullOrEmpty()) {
            return
        }
        requestRepo.bulletinBoardrank(
            schemeId,
            requstBody.ranks!!,
            bulletinBoardrankSuccess,
            bulletinBoardrankFail
        )
    }

    /**
     * The pair is declared next to its request. It is still shared like the others: a second call
     * posts into the same LiveData and replaces the earlier value.
     */
    var mHasConnectedNetworkData: MutableLiveData<Boolean> = MutableLiveData()
    var mHasConnectedNetworkFail: MutableLiveData<ApiException> = MutableLiveData()
    fun hasConnectedNetwork(account: String, startTimeStamp: Long) {
        requestRepo.hasConnectedNetwork(
            account,
            startTimeStamp,
            mHasConnectedNetworkData,
            mHasConnectedNetworkFail
        )
    }

    fun jGAuthentication(params: JgAuthenticationParameter) {
        requestRepo.jGAuthentication(params, mJgSuccess, mJgError)
    }


    fun freshRegistration(params: RsaFrParameter) {
        requestRepo.freshRegistration(params, mFrSuccess, mFrError)
    }

    fun orcIdCard(params: RsaFrParameter) {
        requestRepo.orcIdCard(params, mOrcIDSuccess, mOrcIDError)
    }

    fun AIIDImageCompare(params: RsaFrParameter) {
        requestRepo.AIIDImageCompare(params, mIDImageCompareSuccess, mIDImageCompareError)
    }

    fun TestUserInfo(params: NumberTestParameter) {
        requestRepo.TestUserInfo(params, mTestNumberSuccess, mTestNumberError)
    }

    fun ListHomeScheme() {
        requestRepo.listHomeScheme(mListHomeSchemeSuccess, mListHomeSchemeError)
    }

    fun addScheme(name: String) {
        requestRepo.addScheme(name, mAddSchemeSuccess, mAddSchemeError)
    }

    fun deleteScheme(id: String) {
        requestRepo.deleteScheme(id, mDeleteSchemeSuccess, mDeleteSchemeError)
    }

    fun schemeDetail(id: String) {
        requestRepo.schemeDetail(id, mSchemeDetailSuccess, mSchemeDetailError)
    }

    fun updateAlarmType(id: String, type: Int, status: Int) {
        requestRepo.updateAlarmType(
            id,
            type,
            status,
            mUpdateAlarmTypeSuccess,
            mUpdateAlarmTypeError
        )
    }

    fun editScheme(id:String,name:String){
        requestRepo.editScheme(id,name,mEditSchemeSuccess,mEditSchemeError)
    }

    fun listCommonShare(schemeId:String){
        requestRepo.listCommonShare(schemeId,mListCommonShareSuccess,mListCommonShareError)
    }

    fun addCommonShare(schemeId: String,toUserName: String,toNickname: String,toHeadPic: String){
        requestRepo.addCommonShare(schemeId, toUserName, toNickname, toHeadPic)
    }
}
