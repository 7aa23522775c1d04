/*
 * Hands a GateWayVo, which may be null, to the success LiveData that observers of the query watch.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.storemonitor.bean.GateWayVo

internal class QueryGateWaySuccessHandler(private val success: MutableLiveData<GateWayVo>) {
    operator fun invoke(vo: GateWayVo?) {
        // If several values are posted before the main thread runs, observers see only the last
        // one.
        success.postValue(vo)
    }
}
