/*
 * Singleton observer for location updates: every delivered value, even null, produces the same
 * short toast.
 */
package com.belviro.collect_library.base_info.view

import androidx.lifecycle.Observer
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.ToastUtils

//定位失败提示
internal object NetworkEcologyLocationErrorObserver:Observer<AMapLocation>{
    override fun onChanged(t: AMapLocation?) {
        ToastUtils.showShort("定位失败")
    }


}
