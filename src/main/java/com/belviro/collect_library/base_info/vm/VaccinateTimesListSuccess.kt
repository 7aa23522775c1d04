/*
 * Posts the fetched code list, null included, to subjectData through postValue, so it can be
 * called off the main thread.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.base_info.entity.PlatformCodeBean

/*疫苗接种次数*/
fun vaccinateTimesListSuccess(
    subjectData: MutableLiveData<List<PlatformCodeBean>?>,
    it: List<PlatformCodeBean>?
) {
    subjectData.postValue(it)
}
