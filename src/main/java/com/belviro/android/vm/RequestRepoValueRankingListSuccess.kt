/*
 * Publishes a loaded value-ranking list with postValue, callable off the main thread; rapid posts
 * may collapse to the last value.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.ValueRankingListBean

internal fun postValueRankingListSuccess(bean: ValueRankingListBean, success: MutableLiveData<ValueRankingListBean>) {
    success.postValue(bean)
}
