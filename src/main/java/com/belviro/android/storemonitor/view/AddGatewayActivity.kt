package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityAddGatewayBinding
import com.belviro.android.storemonitor.bean.AddGateWayEvent
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.comm.entity.SMDeviceType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows pairing instructions for the device type passed in, or generic gateway text when none is
 * passed, then hands off to the scan screen.
 */
class AddGatewayActivity : BaseDataBindActivity<ActivityAddGatewayBinding?>() {
    /**
     * Null when the activity was opened with the one-argument start, which puts no extra under
     * KEY_TYPE.
     */
    private var mDecviceType: SMDeviceType.DeviceTypesBean? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_add_gateway
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The nullable cast lets a missing extra come through as null instead of throwing, and
        // that null picks the generic branch below.
        mDecviceType = intent.getSerializableExtra(KEY_TYPE) as SMDeviceType.DeviceTypesBean?
        if (mDecviceType == null) {
            // Only the explanation and title change here; every other view keeps what the layout
            // defines.
            mDataBind!!.tvExplain.setText("""
                添加网关,请扫描
                请扫描网关背后二维码添加
                """.trimIndent())
            mDataBind!!.tvTitle.setText("添加网关")
        } else {
            // There is no else branch, so a type outside 131, 102, 103 and 101 leaves all views as
            // the layout defines them.
            when (mDecviceType!!.type) {
                // robot R8 pro
                131 -> {
                    // Only this branch sets the flow-path text and shows both tvHint5 and tvHint6,
                    // because it lists six steps.
                    mDataBind!!.tvFlowPath.setText("绑定机器人R8 pro")
                    mDataBind!!.tvExplain.setText("""
    添加机器人R8 pro
    请扫描机器人背包下二维码添加
    """.trimIndent())
                    mDataBind!!.ivGateway.setImageResource(R.mipmap.ic_iot_robot_detail)
                    mDataBind!!.tvConnection.setText("1.确保机器人开机，手机连接目标WiFi（2.4G频率）")
                    mDataBind!!.tvActivation.setText("3.输入WiFi密码")
                    mDataBind!!.tvScan.setText("2.扫描机器人背包下二维码")
                    mDataBind!!.tvHint.setText("4.按住机器人左耳配网键2秒后松开（提示语“网络匹配中请稍后”）")
                    mDataBind!!.tvHint5.setText("5.点击播放键，播放声波时请将手机喇叭对准机器人的嘴巴")
                    mDataBind!!.tvHint6.setText("6.机器人语音提示“我连上网了！好棒啊，谢谢了！”，配网成功")
                    mDataBind!!.tvTitle.setText("机器人R8 pro")
                    mDataBind!!.tvHint5.setVisibility(View.VISIBLE)
                    mDataBind!!.tvHint6.setVisibility(View.VISIBLE)
                }

                // wireless gateway
                102 -> {
                    // tvHint5 is made visible but tvHint6 is left unchanged, and tvActivation and
                    // tvHint keep their layout text.
                    mDataBind!!.tvExplain.setText("添加无线网关,请扫描\n网关背后二维码添加")
                    mDataBind!!.ivGateway.setImageResource(R.mipmap.ic_wifi_gateway)
                    mDataBind!!.tvConnection.setText("1.扫描网关背后二维码")
                    mDataBind!!.tvScan.setText("2.为无线网关配网")
                    mDataBind!!.tvTitle.setText("添加无线网关")
                    mDataBind!!.tvHint5.setVisibility(View.VISIBLE)
                }

                // gateway pro (barcode on the back)
                103 -> {
                    // The title comes from the bean's name, not a fixed string, and only this
                    // branch hides tvHint as well as tvHint5.
                    mDataBind!!.tvTitle.setText(mDecviceType!!.name)
                    mDataBind!!.tvConnection.setText("1.网关通电，插上网关；")
                    mDataBind!!.tvExplain.setText("您还没有网关，请先添加网关")
                    mDataBind!!.tvScan.setText("2.等待配网指示灯常亮、状态指示灯闪烁；")
                    mDataBind!!.tvActivation.setText("3.手机扫描网关背面条形码；")
                    mDataBind!!.ivGateway.setImageResource(R.mipmap.ic_gateway_pro)
                    mDataBind!!.tvHint.setVisibility(View.GONE)
                    mDataBind!!.tvHint5.setVisibility(View.GONE)
                }

                // wired gateway
                101 -> {
                    // Like the 103 branch, this one takes its title from the bean's name but
                    // leaves tvHint and tvActivation unchanged.
                    mDataBind!!.tvTitle.setText(mDecviceType!!.name)
                    mDataBind!!.tvConnection.setText("1.网关通电连线")
                    mDataBind!!.tvExplain.setText("您还没有网关，请先添加网关")
                    mDataBind!!.tvScan.setText("2.扫描网关背后二维码")
                    mDataBind!!.ivGateway.setImageResource(R.mipmap.ic_gateway)
                    mDataBind!!.tvHint5.setVisibility(View.GONE)
                }
            }
        }
        // One listener serves both views and tells them apart by view id.
        onClick(View.OnClickListener { v: View ->
            when (v.id) {
                R.id.ivBack -> {
                    finish()
                }
                R.id.tvSubmit -> {
                    // Passes the same type this screen used, which may be null, so the scan screen
                    // gets the same case.
                    HmGateWayScanActivity.start(this, mDecviceType)
                }
            }
        }, mDataBind!!.ivBack, mDataBind!!.tvSubmit)
    }

    /**
     * MAIN delivery means finish() runs on the UI thread even if the event is posted from a
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addGateWay(mEvent: AddGateWayEvent) {
        finish()
    }

    /**
     * Any UpdataAddressEvent, even one posted as null, closes this screen just as AddGateWayEvent
     * does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataAddress(event: UpdataAddressEvent?) {
        finish()
    }

    override fun useEventbus(): Boolean {
        return true
    }

    companion object {
        /**
         * The same key is used for writing in start and reading in initView, so the two must stay
         * in step.
         */
        private const val KEY_TYPE = "type"

        /**
         * Starts the screen with no device type, which gives the generic gateway text.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AddGatewayActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * The bean is stored as a Serializable extra, which initView casts back.
         */
        @JvmStatic
        fun start(context: Context, decviceType: SMDeviceType.DeviceTypesBean) {
            val intent = Intent(context, AddGatewayActivity::class.java)
            intent.putExtra(KEY_TYPE, decviceType)
            context.startActivity(intent)
        }
    }
}
