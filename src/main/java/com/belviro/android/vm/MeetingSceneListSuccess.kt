package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * postValue hands the list to main-thread observers; only the newest pending value survives.
 */
suspend fun meetingSceneListSuccess(success : MutableLiveData<List<SceneBean>>,list: List<SceneBean>){
    success.postValue(list)
}
