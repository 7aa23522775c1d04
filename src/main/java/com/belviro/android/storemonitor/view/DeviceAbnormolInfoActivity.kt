/*
 * A data-bound screen that gives its layout id to the base class and runs an adapter setup step
 * from initView.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityDeviceAbnormolInfoBinding
import com.belviro.android.storemonitor.adapter.DeviceAbnormolAdapter
import com.belviro.base_library.activity.BaseDataBindActivity

class DeviceAbnormolInfoActivity : BaseDataBindActivity<ActivityDeviceAbnormolInfoBinding>() {

    /**
     * Built lazily, so the DeviceAbnormolAdapter exists only once this property is first read.
     */
    private val mDeviceAbnormolAdapter: DeviceAbnormolAdapter by lazy {
        DeviceAbnormolAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {

        initAdapter()

    }

    private fun initAdapter() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_abnormol_info
    }
}
