/*
 * Publishes a fetched position list unless the response marks its scheme deleted.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.data.storemonitor.PosWrapVo
import com.belviro.android.data.storemonitor.MainPosVo

fun onPositionListResult(
    positionDeleted: MutableLiveData<Boolean>,
    success: MutableLiveData<List<MainPosVo>>,
    vo: PosWrapVo
) {
    // A deleted scheme posts only true to positionDeleted, so success is not updated.
    if (vo.schemeDeleted) positionDeleted.postValue(vo.schemeDeleted)
    else success.postValue(vo.positions)
}
