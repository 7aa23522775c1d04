/*
 * Opens a device relation screen. start puts the type and a device detail into the intent, and
 * initView reads the device back, casting it to SMDeviceDetailDto.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityRelationDeviceBinding
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.base_library.activity.BaseDataBindActivity

class RelationDeviceActivity : BaseDataBindActivity<ActivityRelationDeviceBinding>(){

    var mSMDeviceDetailDto: SMDeviceDetailDto? = null
    private var mType = 0

    override fun initView(savedInstanceState: Bundle?) {
        // The device object sits under KEY_ID, not under a separate device key.
        mSMDeviceDetailDto = intent.getSerializableExtra(KEY_ID) as SMDeviceDetailDto?
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_relation_device;
    }

    companion object {
        const val KEY_ID = "id"
        const val KEY_TYPE = "type"

        @JvmStatic
        fun start(
            context: Context, type: Int,
            smDeviceDetailDto: SMDeviceDetailDto
        ) {
            val starter = Intent(context, RelationDeviceActivity::class.java)
            starter.putExtra(KEY_TYPE, type)
            // Stored under the "id" key, which is the same key initView reads.
            starter.putExtra(KEY_ID, smDeviceDetailDto)
            context.startActivity(starter)
        }

    }

}
