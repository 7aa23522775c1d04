/*
 * Posts the untyped update result, which may be null, to observers.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData

fun postIntersurveillanceUpdateSuccess(subjectData: MutableLiveData<Any?>, o: Any?){
    subjectData.postValue(o)
}
