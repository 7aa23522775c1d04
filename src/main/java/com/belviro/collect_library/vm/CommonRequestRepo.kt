/*
 * Wraps the camera and video-cloud endpoints of CommonRequestService as repository calls. Each
 * public method gets the service from RetrofitManager and passes a request lambda plus success and
 * error lambdas to launchOnIO or launchOnIONoToast from BaseRepository. Results come back by
 * posting to the MutableLiveData objects the caller supplies, so callers observe those instead of
 * reading return values; only editCamera, setDeviceSendState and removeCamera return the Job. The
 * two login calls read a raw ResponseBody and judge success by its JSON resultCode. Account values
 * come from shared CollectSdk state, and an empty value fails at once without any request.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonParser
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.AssociatedDevicesVo
import com.belviro.collect_library.comm.entity.CheckSellMeariVo
import com.belviro.collect_library.comm.entity.OfflineParams
import com.belviro.collect_library.comm.entity.UpdataPosPushVo
import com.belviro.collect_library.http.RetrofitManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import okhttp3.ResponseBody

/**
 * The coroutine scope and error LiveData are handed unchanged to BaseRepository.
 */
class CommonRequestRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {
    /**
     * Both login calls compare the parsed resultCode with this value; any other code, including
     * the -1 used when the key is missing, counts as failure.
     */
    val MEARI_LOGIN_SUCEESS = 1001          //觅睿云登录成功resultCode
    var MEARI_LOGIN_SUCEESS_ID :Int = 0
        private set
    /**
     * The Job from launchOnIO is not returned here, so the caller cannot cancel or join this
     * request, unlike editCamera.
     */
    fun editCameraByParam(
        updataPosPushVo: UpdataPosPushVo,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            { RetrofitManager.getApiService(CommonRequestService::class.java).editCameraByParam(updataPosPushVo) },
            { baseRes ->
                success.postValue(baseRes.data())
            },
            { error ->
                fail.postValue(error)
                success.postValue(error.toString())
            }
        )
    }
    /**
     * Returns the Job so the caller can cancel the edit; the three strings go to the service in
     * the order given.
     */
    fun editCamera(
        kqLayer: String,
        name: String,
        deviceId: String,
        editSuccess: MutableLiveData<String>,
        editFail: MutableLiveData<ApiException>
    ): Job = launchOnIO(
        { RetrofitManager.getApiService(CommonRequestService::class.java).editCamera(kqLayer, name, deviceId) },
        { baseRes ->
            editSuccess.postValue(baseRes.data())
        },
        { error ->
            editFail.postValue(error)
            editSuccess.postValue(error.toString())
        }
    )

    /**
     * The whole OfflineParams object is sent as the single request argument, and the Job is
     * returned to the caller.
     */
    fun setDeviceSendState(
        request: OfflineParams,
        editSuccess: MutableLiveData<String>,
        editFail: MutableLiveData<ApiException>
    ): Job = launchOnIO(
        { RetrofitManager.getApiService(CommonRequestService::class.java).setDeviceSendState(request) },
        { baseRes ->
            editSuccess.postValue(baseRes.data())
        },
        { error ->
            editFail.postValue(error)
            editSuccess.postValue(error.toString())
        }
    )

    /**
     * 删除关联信息
     */
    fun removeCamera(
        devId: String,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ): Job {
        // The caller receives the Job created by launchOnIO.
        return launchOnIO(
            { RetrofitManager.getApiService(CommonRequestService::class.java).removeCamera(devId) },
            { baseRes ->
                success.postValue(baseRes.data())
            },
            { error ->
                fail.postValue(error)
                success.postValue(error.errorMessage)
            },
        )
    }

    /**
     * 移动摄像头设备
     */
    fun cameraRedirect(
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // Takes no request parameters; errors are posted only to fail.
        launchOnIO(
            { RetrofitManager.getApiService(CommonRequestService::class.java).cameraRedirect() },
            { baseRes ->
                success.postValue(baseRes.data())
            },
            { error ->
                fail.postValue(error)
            }
        )
    }

    /**
     * 觅睿云登录
     */
    fun videoLogin(
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // Managers and companies always use collectUser, and other roles use collectUser when it
        // is set, otherwise cloudSign. Example: role "manager" with an empty collectUser gives an
        // empty account, so the else branch fails at once even if cloudSign is set.
        val userAccount = if (CollectSdk.mRole == "manager" || CollectSdk.mRole == "company") {
            CollectSdk.collectUser
        } else if (CollectSdk.collectUser.isNullOrEmpty()){
            CollectSdk.cloudSign
        }else{
            CollectSdk.collectUser
        }
        // No request is sent without an account; the caller then sees only a post to fail with
        // code -1.
        if (!userAccount.isNullOrEmpty()) {
            launchOnIO({
                RetrofitManager.getApiService(CommonRequestService::class.java)
                    .videoLogin(userAccount, "a")
            }, { it: ResponseBody ->
                val body = it.string()
                // OkHttp lets a ResponseBody be read only once, so the text is kept in body and
                // reused for logging, parsing and the success post.
                LogUtils.e(body)
                // get returns null for a missing key, which falls back to -1. A body that is not a
                // JSON object makes asJsonObject throw instead. Example: {"resultCode":1001}
                // succeeds, while {"msg":"x"} becomes -1 and fails.
                val resultCode =
                    JsonParser().parse(body).asJsonObject?.get("resultCode")?.asInt ?: -1
                if (MEARI_LOGIN_SUCEESS == resultCode) {
                    success.postValue(body)
                } else {
                    LogUtils.e("\u89c5\u777f\u4e91\u4e91\u5bf9\u63a5\u5f02\u5e38,$body")
                    // Only the numeric resultCode is carried; the message fields are left empty.
                    fail.postValue(ApiException("", resultCode, ""))
                }
            }, {
                // Request errors reach this lambda already typed as ApiException and are forwarded
                // unchanged.
                fail.postValue(it)
            })
        } else {
            fail.postValue(ApiException("\u7528\u6237\u672a\u767b\u5f55", -1, "fail"))
        }
    }
    /**
     * 觅睿Id云登录
     */
    fun videoLoginsByMeariId(
        meariId: String,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // cloudSign only acts as the logged-in check here; the request itself sends meariId.
        val cloudSign = CollectSdk.cloudSign
        if (!cloudSign.isNullOrEmpty()) {
            launchOnIO({
                RetrofitManager.getApiService(CommonRequestService::class.java)
                    .videoLoginsByMeariId(meariId, "a")
            }, { it: ResponseBody ->
                val body = it.string()
                LogUtils.e(body)
                // Same parsing and 1001 comparison as videoLogin, with the same -1 fallback.
                val resultCode =
                    JsonParser().parse(body).asJsonObject?.get("resultCode")?.asInt ?: -1
                if (MEARI_LOGIN_SUCEESS == resultCode) {
                    success.postValue(body)
                } else {
                    LogUtils.e("\u89c5\u777f\u4e91\u4e91\u5bf9\u63a5\u5f02\u5e38,$body")
                    fail.postValue(ApiException("", resultCode, ""))
                }
            }, {
                fail.postValue(it)
            })
        } else {
            fail.postValue(ApiException("\u7528\u6237\u672a\u767b\u5f55", -1, "fail"))
        }
    }
    /**
     * 觅睿云销售检查
     */
    fun checkSellMeari(
        param: CheckSellMeariVo,
        success:MutableLiveData<CheckSellMeariVo>,
        fail:MutableLiveData<ApiException>
    ) {
        // A null meariId or deviceType is sent as an empty string or 0, and data() is unwrapped
        // inside the request lambda.
        launchOnIO(
            { RetrofitManager.getApiService(CommonRequestService::class.java).checkSellMeari(param.meariId?:"", param.deviceType?:0).data() },
            { result ->
                checkSellMeariSuccess(success, param)
            },
            { error ->
                fail.postValue(error)
            }
        )
    }
    /**
     * 觅睿云退出登录
     */
    fun videoLogout(
        userAccount: String,
        success: MutableLiveData<Any?>,
        fail: MutableLiveData<ApiException>
    ) {
        // Whatever the service returns, possibly null, is posted as is, because success accepts
        // Any?.
        launchOnIONoToast(
            { RetrofitManager.getApiService(CommonRequestService::class.java).videoLogout(userAccount, "a") },
            {
                success.postValue(it)
            },
            {
                fail.postValue(it)
            }
        )
    }

    /**
     * 觅睿云退出登录(按觅睿Id)
     */
    fun videoLogoutsByMeariId(
        userAccount: String,
        success: MutableLiveData<Any?>,
        fail: MutableLiveData<ApiException>
    ) {
        // Same flow as videoLogout; only the service endpoint differs.
        launchOnIONoToast(
            { RetrofitManager.getApiService(CommonRequestService::class.java).videoLogoutsByMeariId(userAccount, "a") },
            {
                success.postValue(it)
            },
            {
                fail.postValue(it)
            }
        )
    }

    /**
     * 取关联设备信息
     */
    fun rcAd(
        adVo: AssociatedDevicesVo,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // Sends the shared cloudSign first and then six fields of adVo in a fixed order that must
        // match the service's parameter list.
        launchOnIO(
            { RetrofitManager.getApiService(CommonRequestService::class.java).rcAd(CollectSdk.cloudSign, adVo.pointId, adVo.superType, adVo.deviceType, adVo.deviceId, adVo.name, adVo.icon) },
            {
                success.postValue(it)
            },
            {
                fail.postValue(it)
                success.postValue(it)
            }
        )
    }

    /**
     * 删除回放记录
     */
    fun deleteHdDetail(
        id: String,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // The record id is passed through unchanged, and the service result is posted without
        // unwrapping.
        launchOnIO(
            { RetrofitManager.getApiService(CommonRequestService::class.java).deleteHdDetail(id) },
            {
                success.postValue(it)
            },
            {
                fail.postValue(it)
            }
        )
    }


}
