/*
 * Posts loaded event details to the success LiveData so its observers receive them.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.CommunityWorkList

internal fun eventDetailsSuccess(
    list: CommunityWorkList,
    success: MutableLiveData<CommunityWorkList>
) {
    success.postValue(list)
}
