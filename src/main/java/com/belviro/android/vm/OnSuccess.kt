package com.belviro.android.vm

import com.belviro.base_library.http.ApiException

/**
 * A request's success step in the form BaseRepository.launchOnIO takes it; the *Handler functions
 * build them for a given LiveData.
 */
typealias OnSuccess<T> = suspend (T) -> Unit

/**
 * A request's failure step, the same for every request.
 */
typealias OnFail = suspend (ApiException) -> Unit
