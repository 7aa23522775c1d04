/*
 * Waiting screen shown while a device is being added. It reads the add parameters from the intent
 * and starts a one-second countdown that shows the remaining time. When the count reaches zero it
 * stops the animation and replaces the checklist with troubleshooting tips. The screen closes on
 * the close button, on re-add, or when a DeviceAddEvent arrives on the event bus, which
 * useEventbus enables. onDestroy disposes the countdown if it is still running.
 */
package com.belviro.collect_library.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCDeviceAddParam
import com.belviro.collect_library.databinding.HmCActivityAddDeviceWaitBinding
import com.belviro.collect_library.oa_system.entity.MiRuiReAddEvent
import com.belviro.collect_library.oa_system.utils.HmDataUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddDeviceWaitActivity : BaseDataBindActivity<HmCActivityAddDeviceWaitBinding>(){
    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_add_device_wait
    }
    var mHmCDeviceAddParam: HmCDeviceAddParam? = null
    private var subscribe: Disposable? = null
    /**
     * Countdown start in seconds: 2*60+10 = 130. Each tick decrements before displaying, so the
     * first tick at 0 s shows 129 and tick n shows 129-n, reaching 0 at 129 s.
     */
    var miss: Int = 2*60+10
    val dataUtils = HmDataUtils()
    companion object {
        const val KEY_ADD_PARAM = "cameraAddParam"
        @JvmStatic
        fun start(context: Context, mHmCDeviceAddParam: HmCDeviceAddParam) {
            val intent = Intent(context, AddDeviceWaitActivity::class.java)
            intent.putExtra(KEY_ADD_PARAM, mHmCDeviceAddParam)
            context.startActivity(intent)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        // Null when the extra is missing; re-add then posts its event and closes without opening
        // the tip screen.
        mHmCDeviceAddParam = intent.getSerializableExtra(KEY_ADD_PARAM) as HmCDeviceAddParam?
        mDataBind.isShowGif = true
        mDataBind.tvClose.setOnClickListener {
            finish()
        }
        mDataBind.reAdd.setOnClickListener {
            // The re-add event is posted before the tip screen is started and this screen is
            // finished.
            EventBusManager.INSTNNCE.post(MiRuiReAddEvent())
            mHmCDeviceAddParam?.let {
                MiRuiTipActivity.start(this@AddDeviceWaitActivity, it)
            }
            finish()
        }
        mDataBind.tvOne.text = "· 确保设备处于通电状态\n" +
                "· 确保设备连接到路由器\n" +
                "· 确保设备和手机位于同一网络上"
        updateTime()
    }
    private fun updateTime(){
        // The disposable is stored so that the tick handler can stop its own stream at zero and
        // onDestroy can stop it early.
        subscribe = Observable.interval(0, 1, TimeUnit.SECONDS) //设置0延迟，每隔一秒发送一条数据
            .observeOn(AndroidSchedulers.mainThread()) //切换到主线程
            .subscribe(object : Consumer<Long> {
                override fun accept(aLong: Long) {
                    --miss

                    mDataBind.tvTime.text = dataUtils.FormatMiss(miss)

                    // Ticks end at zero because the stream is disposed here, so miss never goes
                    // below 0.
                    if (miss==0){
                        subscribe?.dispose()
                        mDataBind.isShowGif = false
                        mDataBind.tvOne.text =  "· 请查看家中网络状况是否良好\n" +
                                "· 请尽量靠近网络源\n" +
                                "· 检查Wifi是否2.4G\n" +
                                "· 检查WiFi密码输入是否正确"
                    }
                }
            })
    }

    override fun onDestroy() {
        // 如果存在还没完成的任务，应该取消它
        if (subscribe != null) {
            if (!subscribe!!.isDisposed) {
                subscribe?.dispose()
            }
        }
        super.onDestroy()
    }

    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * Any DeviceAddEvent closes this screen, whatever it contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upBottomData(device: EventMsg.DeviceAddEvent) {
        finish()
    }
}
