/*
 * Screen for adding a wireless gateway. It takes a scanned result string and an optional device
 * type, and splits the string into marker-delimited fields. It lets the user step from a first
 * layout to a second one, and asks RequestViewModel to add the gateway. When mAddGateWayData
 * delivers, it posts AddGateWayEvent, opens GatewaySuccessActivity and closes. Any AddGateWayEvent
 * received on the main thread also closes it.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityWirelessGatewayBinding
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.bean.AddGateWayEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.comm.entity.SMDeviceType
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WirelessGatewayActivity: BaseDataBindActivity<ActivityWirelessGatewayBinding>() {
    private var mDecviceType: SMDeviceType.DeviceTypesBean? = null
    private var mSFProgrssDialog: SFProgrssDialog? = null
    private var mResult = ""
    private var mStoreId = ""
    private var mModel = ""
    private var mSnid = ""
    private var mGt = ""
    private var mPass = ""
    private var mWay = ""
    /**
     * Lazy, so the ViewModelProvider is built on first use rather than when the activity is
     * constructed.
     */
    private val mRequstVm by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }

    override fun getLayoutId(): Int {
        return R.layout.activity_wireless_gateway
    }

    /**
     * Returning true opts this screen into the event bus, which onDeviceAddEvent relies on.
     */
    override fun useEventbus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)
        // Throws if the extra is absent; start always supplies it.
        mResult = intent.getStringExtra(KEY_RESULT)!!
        mDecviceType = intent.getSerializableExtra(KEY_TYPE) as SMDeviceType.DeviceTypesBean?
        if ((mDecviceType == null || mDecviceType?.type != 131) && mResult.isNotEmpty()) {
            val fidIndex = mResult!!.indexOf("FiD")
            val fhaIndex = mResult!!.indexOf("FHA")
            val gtIndex = mResult!!.indexOf("GT")
            val passIndex = mResult!!.indexOf("pass")
            // The markers must appear in this order, each found at its first occurrence; otherwise
            // no field is filled. Example: "FiDM1FHA123GT9pass77" gives indexes 0, 5, 11, 14, so
            // model "M1", snid "123", gt "9", pass "77".
            if (fidIndex >= 0 && fhaIndex >= fidIndex + 3 && gtIndex >= fhaIndex + 3 && passIndex >= gtIndex + 2) {
                mModel = mResult!!.substring(fidIndex + 3, fhaIndex)
                mSnid = mResult!!.substring(fhaIndex + 3, gtIndex)
                mGt = mResult!!.substring(gtIndex + 2, passIndex)
                mPass = mResult!!.substring(passIndex + 4)
            }
        }

        val onClickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.ivInit -> {
                    mDataBind.ivLayoutOne.visibility = View.GONE
                    mDataBind.ivLayoutTwo.visibility = View.VISIBLE
                    mDataBind.ivImg.visibility = View.GONE
                }

                R.id.ivWay -> {//添加网关
                    mRequstVm.addGateWay(mGt, mSnid, mPass)
                }

                R.id.ivSurfing -> {//去其他方式查找
                    // Passes the raw result and type on unchanged, so the next screen can parse it
                    // itself.
                    AcousticWaveActivity.start(this@WirelessGatewayActivity, mResult, mDecviceType)
                }

                R.id.ivBack -> {
                    val tLayout: ConstraintLayout = findViewById(R.id.ivLayoutTwo)
                    // The back icon returns to the first layout if the second is showing, and
                    // otherwise closes. Unlike hardware back, it leaves the title as it is.
                    if (tLayout.getVisibility() === View.VISIBLE) {
                        mDataBind.ivLayoutOne.visibility = View.VISIBLE
                        mDataBind.ivLayoutTwo.visibility = View.GONE
                        mDataBind.ivImg.visibility = View.VISIBLE
                        mDataBind.ivImg.setImageResource(R.mipmap.icon_wireless_one)
                    } else {
                        finish()
                    }
                }

                else -> {

                }
            }
        }
        onClick(
            onClickListener,
            mDataBind.ivBack,
            mDataBind.ivInit,
            mDataBind.ivWay,
            mDataBind.ivSurfing
        )
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        when (event.keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                val tLayout: ConstraintLayout = findViewById(R.id.ivLayoutTwo)
                if (tLayout.visibility == View.VISIBLE) {
                    mDataBind.ivLayoutOne.visibility = View.VISIBLE
                    mDataBind.ivLayoutTwo.visibility = View.GONE
                    mDataBind.tvTitle.text = "配置网络"
                    mDataBind.ivImg.visibility = View.VISIBLE
                    mDataBind.ivImg.setImageResource(R.mipmap.icon_wireless_one)
                    // Skipping super here keeps this back press from reaching the activity's
                    // default back handling.
                    return false
                }
            }

            else -> {

            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Without a device type or icon the success page gets an empty icon.
        mRequstVm.mAddGateWayData.observe(this) { it ->
            mWay = it
            // Only the event that finds the second layout visible is kept from super. Later events
            // go through as usual.
            mSFProgrssDialog!!.hideCustomProgressDialog()
            // Posted before finishing, so other subscribers and this screen's own onDeviceAddEvent
            // hear of the new gateway.
            EventBusManager.INSTNNCE.post(AddGateWayEvent())

            GatewaySuccessActivity.start(
                this,
                mGt,
                mWay,
                "2",
                mDecviceType?.icon.orEmpty()
            )
            finish()
        }
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_RESULT = "result"

        fun start(context: Context, result: String, decviceType: SMDeviceType.DeviceTypesBean?) {
            val pIntent = Intent(context, WirelessGatewayActivity::class.java)
            pIntent.putExtra(KEY_TYPE, decviceType as Serializable?)
            pIntent.putExtra(KEY_RESULT, result)
            context.startActivity(pIntent)
        }
    }

    /**
     * 添加网关页面结束
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: AddGateWayEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
