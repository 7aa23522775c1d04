/*
 * Publishes a fetched CardStaticsCount to the success LiveData for its observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.CardStaticsCount

internal class GetStaticsCountSuccess(
    private val success: MutableLiveData<CardStaticsCount>
) {
    operator fun invoke(countBean: CardStaticsCount) {
        // If several values are posted before dispatch, observers receive only the last one.
        success.postValue(countBean)
    }
}
