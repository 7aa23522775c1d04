/*
 * Posts an AR history page to success; if several posts land before the main thread runs, only the
 * latest is delivered.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.ArHistoryVo

fun RequestRepo.postArHistorySuccess(
    success: MutableLiveData<ArHistoryVo>,
    vo: ArHistoryVo?
) = success.postValue(vo)
