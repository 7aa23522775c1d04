package com.belviro.collect_library.vm

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.HmCCollectStore
import com.belviro.collect_library.comm.entity.MonitorSourcesRequest
import com.belviro.collect_library.comm.entity.OtherStoreDtoBean
import com.belviro.collect_library.http.RetrofitManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 仓库层负责处理数据的创建和管理，可以包含多个 ViewModel 公用的数据或接口
 * */
class CollectMainHeaderRepo private constructor(){

    /**
     * Only fetchPedigree failures reach searchError, through postError.
     */
    val searchData = MutableLiveData<Any?>()
    val searchError = MutableLiveData<ApiException>()

    /**
     * When data() returns null, nothing is emitted and the flow completes empty, with no error
     * posted.
     */
    suspend fun fetchPedigree(bussTypeId: Int) = flow {
        RetrofitManager.getApiService(CollectPedigreeService::class.java)
            .getPedigree(bussTypeId).data()?.let {
                emit(it)
            }
    }.flowOn(Dispatchers.IO)
        .catch {
            it.message?.let { message -> Log.w("ViewModelThrowable", message) }
            (it as? ApiException)?.let { apiException ->
                postError(apiException)
            }
        }

    /**
     * These parameters shadow the properties of the same name, so results go to the caller's
     * LiveData, not this repo's.
     */
    fun otherStore(
        body: HmCCollectStore,
        searchData: MutableLiveData<Any?>,
        searchError: MutableLiveData<ApiException>
    ) {
        launchRequest({
            RetrofitManager.getApiService(CollectMainService::class.java)
                .otherStore("fooddrug/other_store/v2/collect?areaLayer=" + CollectSdk.getKqLayer(), body)
                .data()
        }, {
            searchData.postValue(it)
        }, {
            searchError.postValue(it)
        })
    }

    fun otherStoreDetail(
        areaLayer: String,
        recordId: Int,
        searchData: MutableLiveData<OtherStoreDtoBean>,
        searchError: MutableLiveData<ApiException>
    ) {
        launchRequest({
            RetrofitManager.getApiService(CollectMainService::class.java)
                .otherStoreDetail(areaLayer, recordId)
                .data()
        }, {
            searchData.postValue(it)
        }, {
            searchError.postValue(it)
        })
    }

    fun registerPassword(
        searchData: MutableLiveData<String>,
        searchError: MutableLiveData<ApiException>
    ) {
        launchRequest({
            RetrofitManager.getApiService(CollectMainService::class.java)
                .registerPassword()
                .data()
        }, {
            searchData.postValue(it)
        }, {
            searchError.postValue(it)
        })
    }

    fun riverPointAdd(
        body: MonitorSourcesRequest,
        searchData: MutableLiveData<Any?>,
        searchError: MutableLiveData<ApiException>
    ) {
        launchRequest({
            RetrofitManager.getApiService(CollectMainService::class.java)
                .riverPointAdd(body)
                .data()
        }, {
            searchData.postValue(it)
        }, {
            searchError.postValue(it)
        })
    }

    // 执行请求，成功时回调结果，ApiException 时回调错误
    private fun <T> launchRequest(
        block: suspend () -> T,
        success: suspend (T) -> Unit,
        error: suspend (ApiException) -> Unit
    ) {
        // The coroutine is tied to no lifecycle, so the callbacks still run after the caller is
        // gone. Only ApiException is routed to error; any other throwable escapes this block.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // This runs on an IO thread, so the callbacks must use postValue rather than
                // setValue.
                success(block())
            } catch (e: ApiException) {
                error(e)
            }
        }
    }

    // 统一处理异常错误
    private suspend fun postError(it: ApiException) {
        withContext(Dispatchers.Main) {
            searchError.postValue(it)
        }
    }

    companion object {
        // 懒加载单例
        @SuppressLint("StaticFieldLeak")
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { CollectMainHeaderRepo() }
    }
}
