/*
 * Delivers a loaded user list to observers; postValue hands it to the main thread, so several
 * quick posts may deliver only the last.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.collect_library.comm.entity.CameraUserListBean

fun MutableLiveData<CameraUserListBean>.postCameraUserListSuccess(bean: CameraUserListBean) {
    postValue(bean)
}
