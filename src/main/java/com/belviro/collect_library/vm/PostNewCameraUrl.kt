/*
 * Publishes fetched camera URL data via postValue, so it can be called from a background thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.collect_library.comm.entity.NewCameraUrlDto

fun postNewCameraUrl(
  successData: MutableLiveData<NewCameraUrlDto>,
  dto: NewCameraUrlDto,
) {
  successData.postValue(dto)
}
