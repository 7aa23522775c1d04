/*
 * Posts the scanned WdGoodVo, or null, to observers through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.mall.entity.WdGoodVo

suspend fun helpScanSuccess(success: MutableLiveData<WdGoodVo>, vo: WdGoodVo?) {
    success.postValue(vo)
}
