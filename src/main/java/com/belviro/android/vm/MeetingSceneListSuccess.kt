/*
 * Posts the scene list to success, a LiveData typed to allow null elements.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.data.storemonitor.CustomSceneDetailVo

suspend fun meetingSceneListSuccess(success : MutableLiveData<List<CustomSceneDetailVo?>>,list: List<CustomSceneDetailVo>){
    success.postValue(list)
}
