/*
 * Defers p2pConfirm: confirmDto is sent only when the lambda is invoked, once per invocation,
 * returning data().
 */
package com.belviro.android.vm

import com.belviro.android.hmt.live.bean.ConfirmDto
import com.belviro.collect_library.http.RetrofitBfManager

internal fun p2pConfirmRequest(confirmDto: ConfirmDto): suspend () -> String = {
    RetrofitBfManager.getApiService(RequestService::class.java)
        .p2pConfirm(confirmDto).data()
}
