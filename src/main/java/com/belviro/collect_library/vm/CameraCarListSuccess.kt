/*
 * Delivers a loaded car list to observers; postValue hands it to the main thread, so several quick
 * posts may deliver only the last.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.collect_library.comm.entity.CameraCarListBean

fun MutableLiveData<CameraCarListBean>.postCameraCarListSuccess(bean: CameraCarListBean) {
    postValue(bean)
}
