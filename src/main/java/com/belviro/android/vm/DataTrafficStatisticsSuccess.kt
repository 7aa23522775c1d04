/*
 * Posts the statistics to the LiveData; a null value reaches observers as null.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.DataTrafficStatisticVo

internal fun postDataTrafficStatistics(success: MutableLiveData<DataTrafficStatisticVo>, vo: DataTrafficStatisticVo?) {
    success.postValue(vo)
}
