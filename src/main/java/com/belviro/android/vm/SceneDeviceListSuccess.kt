/*
 * Posts the fetched scene switch list, possibly null, to the given LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.data.storemonitor.SceneSwitchVo

/**
 * 场景按键开关列表
 */
fun sceneDeviceListSuccess(
    success: MutableLiveData<List<SceneSwitchVo>>,
    list: List<SceneSwitchVo>?
) {
    success.postValue(list)
}
