/*
 * Posts the gender chart bean, possibly null; observers tell it from an ApiException by its type.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.BigUserGenderChartBean

suspend infix fun MutableLiveData<Any>.chartDataAnalyseSuccess(bean: BigUserGenderChartBean?){
    this.postValue(bean)
}
