/*
 * Builds a suspend callback that posts a WdGoodVo list, which may be null, to success.
 */
package com.belviro.android.vm

import com.belviro.android.mall.entity.WdGoodVo

import androidx.lifecycle.MutableLiveData

internal fun helpWdListSuccessHandler(success: MutableLiveData<List<WdGoodVo>>): suspend (List<WdGoodVo>?) -> Unit = {
    success.postValue(it)
}
