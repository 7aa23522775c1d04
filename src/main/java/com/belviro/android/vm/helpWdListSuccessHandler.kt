package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * A null list is forwarded unchanged, so observers must tell it apart from empty.
 */
internal fun helpWdListSuccessHandler(success: MutableLiveData<List<WdListVo>>): suspend (List<WdListVo>?) -> Unit = {
    success.postValue(it)
}
