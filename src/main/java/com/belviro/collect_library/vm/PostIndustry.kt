/*
 * Publishes a possibly null industry list via postValue, so it can be called from a background
 * thread.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.HmCIndustryChildBean
import androidx.lifecycle.MutableLiveData

fun postIndustry(
  tagData: MutableLiveData<List<HmCIndustryChildBean>>,
  list: List<HmCIndustryChildBean>?,
) {
  tagData.postValue(list)
}
