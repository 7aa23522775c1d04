/*
 * Permission result handler that opens ShuTongActivity. On grant it launches the activity with the
 * call flag under "call" and the live details under "KEY_ID"; on refusal it shows a short toast
 * instead.
 */
package com.belviro.android.hmt.live

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.belviro.android.hmt.live.bean.LiveDetailDto
import com.belviro.collect_library.utils.HmCRxPermissionUtil

class ShuTongStartCallPermissionListener(
    private val context: Context,
    private val isCall: Boolean,
    private val liveDetailDto: LiveDetailDto
) : HmCRxPermissionUtil.OnRequestPermissionListener2 {
    override fun onRequestPermission(isRequest: Boolean) {
        if (isRequest) {
            val intent = Intent(context, ShuTongActivity::class.java)
            intent.putExtra("call", isCall)
            // putExtra accepts the DTO only as a Serializable or Parcelable.
            intent.putExtra("KEY_ID", liveDetailDto)
            context.startActivity(intent)
        } else {
            ToastUtils.showShort("不开启摄像头权限无法使用！请开启！")
        }
    }
}
