/*
 * Delivers a successfully uploaded FileBean to observers by posting it to LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.seller.entity.FileBean

fun upFileMallSuccess(success: MutableLiveData<FileBean>, fileBean: FileBean) {
    success.postValue(fileBean)
}
