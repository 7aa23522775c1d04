package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun postIndustry(
  tagData: MutableLiveData<List<DataIndustry?>?>,
  list: List<DataIndustry>,
) {
  // Repeated posts before the main thread runs deliver only the last list.
  tagData.postValue(list)
}
