/*
 * Posts a brand page to the success LiveData through postValue, so observers receive it on the
 * main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.GetAllBrandListBean

fun RequestRepo.postAllBrandSuccess(
    success: MutableLiveData<GetAllBrandListBean>,
    getAllBrandBean: GetAllBrandListBean?
) = success.postValue(getAllBrandBean)
