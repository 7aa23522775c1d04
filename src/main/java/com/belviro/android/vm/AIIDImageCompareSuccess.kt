/*
 * Posts the image-compare result to LiveData and passes a null result through unchanged.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.entity.IDImageCompareVo

internal fun aiidImageCompareSuccess(vo: IDImageCompareVo?, success: MutableLiveData<IDImageCompareVo>) {
    success.postValue(vo)
}
