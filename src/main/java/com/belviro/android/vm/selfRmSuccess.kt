/*
 * Publishes loaded cards. The mutable list is handed to observers typed as a read-only List.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.entity.SelfCard

fun selfRmSuccess(success: MutableLiveData<List<SelfCard>>, mutableList: MutableList<SelfCard>?) {
    success.postValue(mutableList)

}
