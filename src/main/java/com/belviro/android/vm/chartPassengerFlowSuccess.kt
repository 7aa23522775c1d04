/*
 * Posts the passenger-flow bean; if it is posted twice before dispatch, observers see only the
 * latest.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.BigDataChartPassengerFlowBean

suspend infix fun MutableLiveData<Any>.chartPassengerFlowSuccess(bean: BigDataChartPassengerFlowBean?){
    this.postValue(bean)
}
