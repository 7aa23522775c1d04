/*
 * Posts the uploaded file's HmCUpFileVo to the given LiveData; postValue may be called from a
 * background thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.HmCUpFileVo

fun upFileSuccess(
    vo: HmCUpFileVo,
    subjectData: MutableLiveData<HmCUpFileVo>
) {
    subjectData.postValue(vo)
}
