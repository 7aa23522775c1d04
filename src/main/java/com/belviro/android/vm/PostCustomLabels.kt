/*
 * Posts the label list, null included, to success from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.LabelData

fun postCustomLabels(success: MutableLiveData<List<LabelData?>>, list: List<LabelData?>?) {
    success.postValue(list)
}
