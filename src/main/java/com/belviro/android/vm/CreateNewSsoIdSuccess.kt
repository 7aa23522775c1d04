/*
 * Publishes a MySSoidBean to the success LiveData with postValue; of several quick posts,
 * observers see only the last.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.MySSoidBean

internal class CreateNewSsoIdSuccess(private val success: MutableLiveData<MySSoidBean>){
    suspend operator fun invoke(bean: MySSoidBean){
        success.postValue(bean)
    }
}
