/*
 * Posts a nullable WdGoodVo to success via postValue, callable off the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.mall.entity.WdGoodVo

internal fun postHelpGoodSuccess(success: MutableLiveData<WdGoodVo>, data: WdGoodVo?) {
    success.postValue(data)
}
