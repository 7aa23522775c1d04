package com.belviro.android.vm

import com.belviro.base_library.http.ApiException

/**
 * Takes the same ApiException as the other error handlers, but posts nothing.
 */
suspend fun customIsTriggerPositionSceneError(e: ApiException) {
    // The error is ignored.
}
