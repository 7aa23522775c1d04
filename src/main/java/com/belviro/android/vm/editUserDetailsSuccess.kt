/*
 * Posts the edit result string, which may be null, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

private fun editUserDetailsSuccess(success: MutableLiveData<String>, string: String?){
    success.postValue(string)
}
