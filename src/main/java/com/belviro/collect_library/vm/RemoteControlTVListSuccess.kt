/*
 * Posts the fetched list, or null, to successData; T may be ControlVo or any subtype, nullable.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.storemonitor.ControlVo

suspend fun <T : ControlVo?> remoteControlTVListSuccess(list: MutableList<T>?, successData: MutableLiveData<MutableList<T>?>) {
    successData.postValue(list)
}
