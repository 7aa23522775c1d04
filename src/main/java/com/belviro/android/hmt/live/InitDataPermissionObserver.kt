/*
 * When init data arrives, requests audio permissions; through InitDataPermissionListener, the
 * activity starts publishing once they are granted.
 */
package com.belviro.android.hmt.live

import android.Manifest
import androidx.lifecycle.Observer
import com.belviro.android.hmt.live.bean.LiveChangeResultDto
import com.belviro.collect_library.utils.HmCRxPermissionUtil

/*初始化事件权限观察者*/
class InitDataPermissionObserver(val activity: ShuTongActivity) : Observer<LiveChangeResultDto> {
    override fun onChanged(chatId: LiveChangeResultDto) {
        // With configFalg false, nothing is requested and publishing does not start from here.
        if (activity.configFalg) {
            val permissions = arrayOf(Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO)
            HmCRxPermissionUtil.request(activity,InitDataPermissionListener(this) , *permissions)
        }
    }
}
