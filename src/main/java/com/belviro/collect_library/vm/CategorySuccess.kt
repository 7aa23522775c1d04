/*
 * Posts the fetched category data to successData; postValue lets the calling coroutine run off the
 * main thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.HmCIndustryChildBean

internal class CategorySuccess(
    private val successData: MutableLiveData<HmCIndustryChildBean>
) {
    suspend operator fun invoke(data: HmCIndustryChildBean) {
        successData.postValue(data)
    }
}
