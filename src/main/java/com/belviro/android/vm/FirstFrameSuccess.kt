/*
 * Posts the first-frame result to observers; a null result is posted as well.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun firstFrameSuccess(
    urlFirst: String?,
    success: MutableLiveData<String>
) {
    success.postValue(urlFirst)
}
