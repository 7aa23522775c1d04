package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.android.data.storemonitor.SetUpRecommendSceneParam
import com.belviro.android.storemonitor.bean.QuickAddInstructParam
import com.belviro.android.storemonitor.bean.ThermostatParam
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * Holds no state; each request fetches its service from RetrofitBfManager.
 */
class RequestRepo {

    @Throws(Exception::class)
    suspend fun setFunctionKSDRequest(param: ThermostatParam):String {
        return RetrofitBfManager.getApiService(RequestService::class.java).run {
            setFunctionKSD(
                param.deviceId,
                param.type,
                param.data
            ).data()
        }
    }

    /**
     * postValue may be called off the main thread; if several values are posted before the main
     * thread runs, observers see only the last.
     */
    fun postSetFunctionKSDSuccess(success: MutableLiveData<String>, data: String?) {
        success.postValue(data)
    }

    fun postSetFunctionKSDFail(fail: MutableLiveData<ApiException>, error: ApiException) {
        fail.postValue(error)
    }

    /**
     * Sends exactly the same request as setFunctionKSDRequest and does not repeat the call itself.
     */
    @Throws(Exception::class)
    suspend fun setFunctionKSDRequestRetry(param: ThermostatParam):String {
        return RetrofitBfManager.getApiService(RequestService::class.java).run {
            setFunctionKSD(
                param.deviceId,
                param.type,
                param.data
            ).data()
        }
    }

    /**
     * Observers get the item that was sent, not the response string in data.
     */
    fun postSetFunctionKSDItemSuccess(success: MutableLiveData<QuickAddInstructParam>, item: QuickAddInstructParam?,data: String) {
        success.postValue(item)
    }

    @Throws(ApiException::class)
    suspend fun setProtectedValRequest(id: String, protectedVal: String):Any? {
        return RetrofitBfManager.getApiService(RequestService::class.java).setProtectedVal(id, protectedVal).data()
    }

    fun postSetProtectedValSuccess(success: MutableLiveData<Any>, data: Any?) {
        success.postValue(data)
    }

    fun postSetProtectedValFail(fail: MutableLiveData<ApiException>, error: ApiException) {
        fail.postValue(error)
    }

    fun postSetUpRecommendSceneSuccess(success: MutableLiveData<String>, data: String?) {
        success.postValue(data)
    }

    fun postServiceHangUpFail(fail: MutableLiveData<ApiException>, error: ApiException) {
        fail.postValue(error)
    }

    @Throws(Exception::class)
    suspend fun setUpRecommendSceneRequest(param: SetUpRecommendSceneParam):String {
        // Camera-related scene types are sent to the camera control endpoint
        val isCameraRelate = SceneConst.isCameraRelate(param.type)
        // Only the endpoint path depends on the scene type; the same param object is sent as the
        // request body either way.
        val url: String = if (isCameraRelate) {
            "monitorcenter/device/controlCamera"
        } else {
            "hmcsDevice/v3/recommendScene/setUpRecommendScene"
        }

        return RetrofitBfManager.getApiService(RequestService::class.java).run {
            setUpRecommendScene(url, param).data()
        }
    }
}
