/*
 * Defers orcIdCard: only invoking the returned lambda fetches the service, sends params and
 * returns data() as a QuickRegistIDVo.
 */
package com.belviro.android.vm

import com.belviro.android.circle.network.entity.RsaFrParameter
import com.belviro.android.hmt.entity.QuickRegistIDVo
import com.belviro.collect_library.http.RetrofitBfManager

internal fun orcIdCardRequest(params: RsaFrParameter): suspend () -> QuickRegistIDVo = {
    RetrofitBfManager.getApiService(RequestService::class.java)
        .orcIdCard(params).data()
}
