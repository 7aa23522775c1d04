/*
 * Exposes camera and video-account requests to the UI: each public method forwards its arguments,
 * plus a dedicated pair of success and error LiveData fields, to one lazily built
 * CommonRequestRepo. Callers start a request by calling a method and read its outcome by observing
 * the matching fields, because no method returns a value. The repository also receives the
 * inherited errorLiveData and viewModelScope, so it shares this ViewModel's lifetime. videoLogin
 * and videoLoginsByMeariId report into the same pair of fields.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.comm.entity.AssociatedDevicesVo
import com.belviro.collect_library.comm.entity.CheckSellMeariVo
import com.belviro.collect_library.comm.entity.OfflineParams
import com.belviro.collect_library.comm.entity.UpdataPosPushVo

class CommonRequestViewModel : BaseViewModel() {

    /**
     * Built on the first request rather than at construction; viewModelScope is cancelled when
     * this ViewModel is cleared, so work started through it is bound to that lifetime.
     */
    private val requestRepo by lazy { CommonRequestRepo(viewModelScope, errorLiveData) }

    /**
     * These fields are var, so a caller that swaps in a new LiveData affects only later requests,
     * since each method passes the instance current at call time.
     */
    var mEditCameraByParamData = MutableLiveData<String>()
    var mEditCameraByParamFail = MutableLiveData<ApiException>()

    var removeSuccess = MutableLiveData<String>()
    var removeError = MutableLiveData<ApiException>()

    var editSuccess = MutableLiveData<String>()
    var editError = MutableLiveData<ApiException>()

    //开启或者接触发送
    var setDeviceSendStateSuccess = MutableLiveData<String>()
    var setDeviceSendStateError = MutableLiveData<ApiException>()

    var mCameraRedirectSuccess = MutableLiveData<String>()
    var mCameraRedirectError = MutableLiveData<ApiException>()

    var mVideoLoginSuccess = MutableLiveData<String>()
    var mVideoLoginError = MutableLiveData<ApiException>()


    var mCheckSellMeariSuccess = MutableLiveData<CheckSellMeariVo>()
    var mCheckSellMeariError = MutableLiveData<ApiException>()

    /**
     * Logout success is typed Any?, so observers must handle a null payload.
     */
    var mVideoLogoutSuccess = MutableLiveData<Any?>()
    var mVideoLogoutError = MutableLiveData<ApiException>()

    var mVideoLogoutsByMeariIdSuccess = MutableLiveData<Any?>()
    var mVideoLogoutsByMeariIdError = MutableLiveData<ApiException>()

    var mRcAdSuccess = MutableLiveData<Any>()
    var mRcAdError = MutableLiveData<ApiException>()

    var mDhdSuccess = MutableLiveData<Any>()
    var mDhdError = MutableLiveData<ApiException>()


    /**
     * 通过参数的方式修改摄像头摄像头
     */
    fun editCameraByParam(updataPosPushVo: UpdataPosPushVo) {
        requestRepo.editCameraByParam(
            updataPosPushVo,
            mEditCameraByParamData,
            mEditCameraByParamFail
        )
    }

    fun removeCamera(devId: String) {
        requestRepo.removeCamera(devId, removeSuccess, removeError)
    }

    fun editCamera(kqLayer: String, name: String, deviceId: String) {
        requestRepo.editCamera(kqLayer, name, deviceId, editSuccess, editError)
    }

    fun setDeviceSendState(request: OfflineParams) {
        requestRepo.setDeviceSendState(
            request,
            setDeviceSendStateSuccess,
            setDeviceSendStateError
        )
    }

    fun cameraRedirect() {
        requestRepo.cameraRedirect(mCameraRedirectSuccess, mCameraRedirectError)
    }

    fun videoLogin() {
        requestRepo.videoLogin(mVideoLoginSuccess, mVideoLoginError)
    }


    /**
     * Shares mVideoLoginSuccess and mVideoLoginError with videoLogin, so an observer of those
     * fields cannot tell which of the two requests produced a value.
     */
    fun videoLoginsByMeariId(meariId: String) {
        requestRepo.videoLoginsByMeariId(meariId, mVideoLoginSuccess, mVideoLoginError)
    }

    fun checkSellMeari(param: CheckSellMeariVo) {
        requestRepo.checkSellMeari(param, mCheckSellMeariSuccess, mCheckSellMeariError)
    }

    fun videoLogout(param: String) {
        requestRepo.videoLogout(param, mVideoLogoutSuccess, mVideoLogoutError)
    }


    fun videoLogoutsByMeariId(param: String) {
        requestRepo.videoLogoutsByMeariId(param, mVideoLogoutsByMeariIdSuccess, mVideoLogoutsByMeariIdError)
    }

    fun rcAd(adVo: AssociatedDevicesVo) {
        requestRepo.rcAd(adVo, mRcAdSuccess, mRcAdError)
    }

    fun deleteHdDetail(id: String) {
        requestRepo.deleteHdDetail(id, mDhdSuccess, mDhdError)
    }

}
