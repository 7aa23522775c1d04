/*
 * Builds a suspend callback that posts a WdVo, which may be null, to success.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.mall.activity.WdVo

internal fun helpWdSuccessHandler(success: MutableLiveData<WdVo>): suspend (WdVo?) -> Unit = {
    success.postValue(it)
}
