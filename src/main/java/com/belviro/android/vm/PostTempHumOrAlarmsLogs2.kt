/*
 * Wraps a page of sectioned log rows with its refresh flag for observers and keeps the final row
 * for the next page's header check.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.data.Records2DateSection
import com.belviro.android.storemonitor.bean.MultiPageBase

internal fun postTempHumOrAlarmsLogs2(
    isRefresh: Boolean,
    lastRecord: MutableLiveData<Records2DateSection>,
    success: MutableLiveData<MultiPageBase<Records2DateSection>>,
    list: MutableList<Records2DateSection>
) {
    val mulPageBase = MultiPageBase<Records2DateSection>()
    mulPageBase.refresh = isRefresh
    mulPageBase.data = list
    // An empty list leaves lastRecord unchanged.
    if (list.size - 1 > -1)
        lastRecord.postValue(list[list.size - 1])
    success.postValue(mulPageBase)
}
