package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun postIndustryNew(
  tagData: MutableLiveData<List<DataIndustry?>?>,
  list: List<DataIndustry>,
) {
  // Safe from background threads; queued posts collapse to the latest list only.
  tagData.postValue(list)
}
