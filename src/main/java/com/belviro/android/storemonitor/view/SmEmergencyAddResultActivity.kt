/*
 * Shows the outcome of adding a device and decides where the user goes next. start packs the
 * device type, gateway id, success flag and new device id into the Intent. initViews reads them,
 * switches between the success and failure images and text, and wires the back arrow and the
 * complete button. After a success, the back arrow, the hardware back key and the complete button
 * each open AddDeviceSelectAddressActivity when the type has an icon, passing a
 * DeviceSetAddresslDto built from the id, "1" and that icon. After a failure they close the screen
 * or go back to a retry screen.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.example.com.belviro.R
import com.belviro.android.chci.terminal.view.BaseActivity
import com.belviro.android.hmt.im.mvp.IPresenter
import com.belviro.android.storemonitor.bean.DeviceSetAddresslDto
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.comm.entity.SMDeviceType.DeviceTypesBean

import kotlin.jvm.JvmStatic

/**
 * 设备添加结果页面
 */
class SmEmergencyAddResultActivity : BaseActivity<IPresenter?>() {
    /**
     * Fixed from the Intent in initViews. It is read by the click handlers, the back key handling
     * and finishThis to pick the success or failure path.
     */
    private var mAddSuccess: Boolean = false
    private var mId = ""
    var mGatewayId: String = ""
    private var mDeviceTypeVo: DeviceTypesBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_sm_add_emergency_device_result
    }

    override fun initViews() {
        // The cast is non-null, so a missing KEY_DEVICE_INFO extra throws here; later code relies
        // on this through mDeviceTypeVo!!.
        mDeviceTypeVo = intent.getSerializableExtra(KEY_DEVICE_INFO) as DeviceTypesBean
        mGatewayId = intent.getStringExtra(KEY_GATEWAY_ID)!!
        mAddSuccess = intent.getBooleanExtra(KEY_ADDSUCCESS, false)
        mId = intent.getStringExtra(KEY_ID)!!

        findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.icon_back_black_arrow)
        findViewById<TextView>(R.id.tv_title).text = mDeviceTypeVo?.name
        findViewById<TextView>(R.id.tv_right).visibility = View.GONE

        // Both branches toggle the same three images between VISIBLE and INVISIBLE rather than
        // GONE, so the layout keeps their space in either state.
        if (mAddSuccess) {
            findViewById<View>(R.id.ivDevicePic).visibility = View.VISIBLE
            findViewById<View>(R.id.ivDeviceSuccess).visibility = View.VISIBLE
            findViewById<View>(R.id.ivDeviceAddFail).visibility = View.INVISIBLE
            ImageLoadUtil.load(this, mDeviceTypeVo?.icon, ImageView.ScaleType.CENTER_INSIDE,
                findViewById(R.id.ivDevicePic))
            findViewById<TextView>(R.id.tvAddResult).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvAddResult).text = "设备添加成功"
            findViewById<TextView>(R.id.tvAddComplete).text = "完成"
        } else {
            findViewById<View>(R.id.ivDevicePic).visibility = View.INVISIBLE
            findViewById<View>(R.id.ivDeviceSuccess).visibility = View.INVISIBLE
            findViewById<View>(R.id.ivDeviceAddFail).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvAddResult).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvAddResult).text = """添加失败

 1.请检查网关是否正常联网
 2.设备配网操作是否正确
 3.该设备已经添加到网关
"""
            findViewById<TextView>(R.id.tvAddComplete).text = "重试"
        }

        onClick(object : View.OnClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    // On success the address screen opens only when the type has an icon, but this
                    // screen closes either way; on failure the arrow just closes it.
                    R.id.iv_back -> {
                        if (mAddSuccess) {
                            mDeviceTypeVo!!.icon?.let {
                                AddDeviceSelectAddressActivity.start(
                                    this@SmEmergencyAddResultActivity,
                                    DeviceSetAddresslDto(
                                        mId, "1", it
                                    )
                                )
                            }
                        }
                        finish()
                    }
                    // Unlike the arrow, this button ends through finishThis. So a success also
                    // closes the activities below in the task, and a failure opens a retry screen.
                    R.id.tvAddComplete -> {
                        if (mAddSuccess) {
                            mDeviceTypeVo!!.icon?.let {
                                AddDeviceSelectAddressActivity.start(
                                    this@SmEmergencyAddResultActivity,
                                    DeviceSetAddresslDto(
                                        mId, "1", it
                                    )
                                )
                            }
                        }
                        finishThis()
                    }
                }
            }
        }, findViewById<ImageView>(R.id.iv_back), findViewById<TextView>(R.id.tvAddComplete))
    }

    override fun initDatas() {}

    /**
     * After a success, finishAffinity also closes the activities below this one in the task that
     * share its affinity; after a failure only this screen closes.
     */
    override fun onBackPressedSupport() {
        if (mAddSuccess) {
            finishAffinity()
        } else {
            finish()
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // When the add succeeded, releasing the back key opens address selection and closes this
        // screen; it returns without calling super, so the default back handling does not run.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && mAddSuccess) {
            // The key down is consumed without acting, so only the key up opens the address
            // screen; acting on both would start it twice for one press.
            if (event.action != KeyEvent.ACTION_UP) return true
            mDeviceTypeVo!!.icon?.let {
                AddDeviceSelectAddressActivity.start(
                        this, DeviceSetAddresslDto(
                        mId, "1", it
                )
                )
            }
            finish()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    private fun finishThis() {
        if (mAddSuccess) {
            finishAffinity()
        } else {
            // With no device type there is nothing to retry with, so the failure path only closes
            // this screen.
            if (mDeviceTypeVo != null) {
                // 401/402/403 类型先去选择图标，其余类型重新添加
                if (mDeviceTypeVo!!.type == 401 || mDeviceTypeVo!!.type == 402 || mDeviceTypeVo!!.type == 403) {
                    SelectionSwitchIconActivity.start(this, mGatewayId, mDeviceTypeVo!!)
                } else {
                    SmEmergencyAddActivity.start(
                        this,
                        mDeviceTypeVo!!,
                        mGatewayId,
                        mDeviceTypeVo!!.version ?: -1
                    )
                }
            }
            finish()
        }
    }

    companion object {
        const val KEY_DEVICE_INFO = "deviceVo"
        const val KEY_GATEWAY_ID = "gatewayId"
        const val KEY_ADDSUCCESS = "addSuccess"
        const val KEY_ID = "id"
        /**
         * Each of the four extras is read back in initViews under the same key constants defined
         * above.
         */
        @JvmStatic
        fun start(
            context: Context, deviceTypeVo: DeviceTypesBean, gatewayId: String,
            addSuccess: Boolean, id: String
        ) {
            val intent = Intent(context, SmEmergencyAddResultActivity::class.java)
            intent.putExtra(KEY_DEVICE_INFO, deviceTypeVo)
            intent.putExtra(KEY_GATEWAY_ID, gatewayId)
            intent.putExtra(KEY_ADDSUCCESS, addSuccess)
            intent.putExtra(KEY_ID, id)
            context.startActivity(intent)
        }
    }
}
