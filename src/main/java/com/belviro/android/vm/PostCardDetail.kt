/*
 * Posts a business card detail to the success LiveData, including a null entity, from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.news.entity.BusinessCardEntity

//名片详情返回成功
fun postCardDetail(entity: BusinessCardEntity?, success: MutableLiveData<BusinessCardEntity>) {
    success.postValue(entity)
}
