/*
 * Posts a string to success; quick repeated posts may deliver only the last.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

private fun postCancelCardCollectSuccess(success: MutableLiveData<String>, value: String?) {
    success.postValue(value)
}
