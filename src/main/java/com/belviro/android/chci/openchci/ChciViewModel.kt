/*
 * Exposes chci and device-message requests to the UI through LiveData. Each public method forwards
 * its arguments, plus the LiveData fields to fill, to a lazily built ChciRepo; results and errors
 * reach observers only through those fields. The repo is handed viewModelScope, which is cancelled
 * when the ViewModel is cleared, and the base class's error LiveData.
 */
package com.belviro.android.chci.openchci

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.belviro.android.hmt.entity.DeviceVo
import com.belviro.android.hmt.entity.DeviceWarnRequest
import com.belviro.android.storemonitor.bean.MultiPageBase
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel

class ChciViewModel : BaseViewModel() {

    /**
     * Lazy, so the repo is built on the first request rather than at construction.
     */
    private val mChciRepo by lazy {
        ChciRepo(viewModelScope, getErrorLiveData())
    }

    /**
     * Fields are var: reassigning one leaves existing observers on the old instance, and they
     * would miss later results.
     */
    var areaData: MutableLiveData<AreaPathVo> = MutableLiveData()
    var areaError: MutableLiveData<String> = MutableLiveData()
    var connectUserData: MutableLiveData<ConnectUserVo> = MutableLiveData()
    var connectUserError: MutableLiveData<String> = MutableLiveData()
    var successData: MutableLiveData<Any> = MutableLiveData()
    var errorData: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Three separate device-message targets keep the old, new and per-device results apart.
     */
    var mDeviceMsgData: MutableLiveData<MultiPageBase<DeviceVo>> = MutableLiveData()
    var mDeviceMsgNewData: MutableLiveData<DeviceWarnRequest> = MutableLiveData()
    var mDeviceMsgNewSecondData: MutableLiveData<MultiPageBase<MultiItemEntity>> = MutableLiveData()

    fun getAreaPath(kqLayer: String) {
        mChciRepo.getAreaPath(kqLayer, areaData, areaError)
    }

    /**
     * No user value is passed from here; the repo receives only the two result targets.
     */
    fun getConnectUser() {
        mChciRepo.getConnectUser(connectUserData, connectUserError)
    }

    fun perfectData(
        siteName: String,
        gcloudEnterId: String,
        arealayer: String,
        coordinate: String
    ) {
        mChciRepo.perfectData(
            siteName,
            gcloudEnterId,
            arealayer,
            coordinate,
            successData,
            errorData
        )
    }

    //获取设备消息
    fun getDeviceMsg(
        isRefresh: Boolean,
        currentPage: Int,
        pageSize: Int,
        userName: String?,
        schemeId: String?
    ) {
        // isRefresh and the paging values are forwarded unchanged.
        mChciRepo.getDeviceMsg(isRefresh, currentPage, pageSize, userName, schemeId, mDeviceMsgData)
    }

    //获取设备消息(新)
    fun getDeviceMsgNew(request: DeviceWarnRequest) {
        // The whole request object is passed, with no checks at this level.
        mChciRepo.getDeviceMsgNew(request, mDeviceMsgNewData)
    }

    //获取设备消息(新)
    fun getDeviceMsgByDeviceId(
        isRefresh: Boolean,
        pageNum: Int, pageSize: Int,
        request: DeviceWarnRequest
    ) {
        val deviceId = request.deviceId
        val deviceType = request.deviceType
        // deviceId and deviceType are locals, so this check smart-casts them to String and Int as
        // the service requires. For example, a deviceId of "" fails here and no request is made.
        if (!deviceId.isNullOrEmpty() && deviceType != null) {
            mChciRepo.getDeviceMsgByDeviceId(
                isRefresh, pageNum, pageSize, deviceId,
                deviceType, request.searchStr, request.userName,
                request.schemeId, request.dataType, mDeviceMsgNewSecondData
            )
        } else {
            // Nothing is posted to mDeviceMsgNewSecondData on this path, so observers get no
            // update; only a short toast is shown.
            ToastUtils.showShort("参数异常")
        }

    }

}
