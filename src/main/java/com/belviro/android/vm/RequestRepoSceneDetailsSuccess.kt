/*
 * Posts a loaded CustomSceneDetail4Show to the success LiveData, and postValue delivers it to
 * observers on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.data.storemonitor.CustomSceneDetail4Show

inline fun sceneDetailsSuccess(
    show: CustomSceneDetail4Show,
    success: MutableLiveData<CustomSceneDetail4Show>
) {
    success.postValue(show)
}
