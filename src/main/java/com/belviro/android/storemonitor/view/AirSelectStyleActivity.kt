/*
 * Lets the user choose how an air conditioner's infrared keys are set up before opening the
 * address screen with the same device object. The object must arrive in the intent under
 * KEY_ADDRESS. Its title comes from the object's name. The all-infrared choice sets controlType to
 * 8. The other choice puts back the controlType the object arrived with, so the two buttons can be
 * tapped in any order. The screen listens on the event bus and closes itself once an
 * UpdataAddressEvent arrives.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityAirSelectStyleBinding
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.bean.DeviceSetAddresslDto
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 空调选择学习红外按键码
 */
class AirSelectStyleActivity : BaseDataBindActivity<ActivityAirSelectStyleBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_air_select_style
    }

    companion object {
        const val KEY_DETAIL = "type"
        /**
         * Only this key is written by start. KEY_DETAIL is never put into the intent here.
         */
        const val KEY_ADDRESS = "rcuDto"
        fun start(context: Context, deviceSetAddresslDto: DeviceSetAddresslDto) {
            context.startActivity(
                Intent(context, AirSelectStyleActivity::class.java).apply {
                    putExtra(KEY_ADDRESS, deviceSetAddresslDto)
                })
        }
    }

    private var mType = 0
    private var deviceSetAddresslDto: DeviceSetAddresslDto? = null
    /**
     * Lazy, so it records controlType at its first read. That read has to happen before any write
     * of 8.
     */
    private val originalControlType by lazy { deviceSetAddresslDto!!.controlType }
    var mHelper: HmCCommonAdapterHelper? = null
    var mSFProgrssDialog: SFProgrssDialog? = null
    /**
     * Copied from the current module in initView, and stays false when there is none.
     */
    var sharedScheme = false

    val mRequstVm by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?) {

        mSFProgrssDialog =
            SFProgrssDialog.createProgrssDialog(this)
        // The extra must be present, because a plain cast of a missing extra throws. The screen
        // should therefore be opened through start.
        deviceSetAddresslDto =
            intent.getSerializableExtra(KEY_ADDRESS) as DeviceSetAddresslDto
        deviceSetAddresslDto?.let {
            mDataBind.tvTitle.text = it.name
        }
        SmModuleChangeManager.getCurrentModule()?.let {
            sharedScheme = it.sharedScheme
        }
        onClick()
    }

    /**
     * @Description: click listener
     */
    private fun onClick() {
        onClick(
            View.OnClickListener {
                when (it.id) {
                    //返回
                    mDataBind.ivBack.id -> {
                        finish()
                    }
                    //全红外
                    R.id.ivAll -> {
                        // The bare originalControlType line after this check forces the lazy read
                        // before controlType becomes 8. A later ivOne tap then restores the value
                        // that came with the intent, not 8.
                        if (deviceSetAddresslDto == null) return@OnClickListener
                        // Marks the request as all-infrared (controlType 8) before opening the
                        // address screen. The ivOne branch restores the original controlType
                        // before passing the object.
                        originalControlType
                        deviceSetAddresslDto?.controlType = 8
                        DeviceSetAddressActivity.start(this@AirSelectStyleActivity, deviceSetAddresslDto!!)
                    }
                    //学一号吗
                    mDataBind.ivOne.id -> {
                        if (deviceSetAddresslDto == null) return@OnClickListener
                        // If ivOne is tapped first, this is the lazy's first read, so controlType
                        // is written back unchanged.
                        deviceSetAddresslDto?.controlType = originalControlType
                        DeviceSetAddressActivity.start(this@AirSelectStyleActivity, deviceSetAddresslDto!!)
                    }
                }
            },
            mDataBind.ivBack, mDataBind.ivAll, mDataBind.ivOne
        )
    }

    /**
     *@Description:数据
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKeyUpdata(event: SMEventMsg.RCUUpdataKey) {

    }

    /**
     * The address screen's update event closes this screen as well, so back navigation skips it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataAddress(event: UpdataAddressEvent) {
        finish()
    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
