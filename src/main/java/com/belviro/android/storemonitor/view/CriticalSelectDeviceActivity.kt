/*
 * Activity that only supplies its layout to the base data-binding activity. Its view setup hook is
 * empty, so no views or data are initialized here.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCriticalSelectDeviceBinding
import com.belviro.base_library.activity.BaseDataBindActivity

class CriticalSelectDeviceActivity:BaseDataBindActivity<ActivityCriticalSelectDeviceBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_critical_select_device
    }

    override fun initView(savedInstanceState: Bundle?) {
    }
}
