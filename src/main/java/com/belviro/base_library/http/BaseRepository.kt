package com.belviro.base_library.http

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of the repositories. A request runs on the IO dispatcher inside [coroutineScope] (a view
 * model passes its viewModelScope, so the work ends with the view model); its result or failure is
 * handed to the callbacks on the scope's own thread, the main thread. Every failure reaches
 * onError as an ApiException; one that is not (network, parsing, a throw in onSuccess) is wrapped
 * with its message and code -1. Without an onError the failure goes to [errorLiveData], which the
 * view model exposes to its screens.
 */
open class BaseRepository(
    private val coroutineScope: CoroutineScope,
    private val errorLiveData: MutableLiveData<ApiException>
) {

    /**
     * For a repository not owned by a view model: its requests run until they finish.
     */
    constructor() : this(MainScope(), MutableLiveData())

    /**
     * Shows the failure's message as a toast before onError gets it.
     */
    fun <T> launchOnIO(
        api: suspend () -> T,
        onSuccess: suspend (T) -> Unit,
        onError: suspend (ApiException) -> Unit = { errorLiveData.value = it }
    ): Job = launch(api, onSuccess, onError, true)

    /**
     * Same as launchOnIO without the toast: the caller reports the failure itself.
     */
    fun <T> launchOnIONoToast(
        api: suspend () -> T,
        onSuccess: suspend (T) -> Unit,
        onError: suspend (ApiException) -> Unit = { errorLiveData.value = it }
    ): Job = launch(api, onSuccess, onError, false)

    private fun <T> launch(
        api: suspend () -> T,
        onSuccess: suspend (T) -> Unit,
        onError: suspend (ApiException) -> Unit,
        toast: Boolean
    ): Job = coroutineScope.launch {
        try {
            val result = withContext(Dispatchers.IO) { api() }
            onSuccess(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val exception = e as? ApiException ?: ApiException(e.message ?: "网络开小差")
            if (toast && !exception.errorMessage.isNullOrEmpty()) {
                ToastUtils.showShort(exception.errorMessage)
            }
            onError(exception)
        }
    }
}
