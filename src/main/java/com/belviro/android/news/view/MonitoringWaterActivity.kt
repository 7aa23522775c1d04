/*
 * Shows a water-quality screen for one monitored device. The start overloads pack a point id and
 * flags into the Intent, and initView reads them back and asks RequestViewModel for the device
 * detail through one of two requests. Observers in initData turn each reply into five sensor cards
 * in a three-column grid, plus an online/offline badge. The isIot field, set once from the Intent,
 * picks the request, the number of decimal places in mFormatNumber and the screen the more button
 * opens. EventBus events either fetch the detail again or close the page after a short delay.
 */
package com.belviro.android.news.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.example.com.belviro.databinding.ActivityMonitoringWaterBinding
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.news.adapter.MonitoringInfoWaterAdapter
import com.belviro.android.news.entity.MonitorDeviceAddParam
import com.belviro.android.news.entity.MonitorWaterBean
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MonitoringWaterActivity : BaseDataBindActivity<ActivityMonitoringWaterBinding>() {

    /**
     * Intent keys shared by the start overloads and initView. RELATION_ID and DEVICE_SHOW_MORE are
     * public, so other code can read or write these extras directly.
     */
    companion object {

        private const val KEY_SUPERADMIN = "superAdmin"
        private const val KEY_KQLAYER = "kqLayer"
        const val RELATION_ID = "pointId"
        private const val KEY_TYPE = "type"
        private const val KEY_IOT = "iot"
        const val DEVICE_SHOW_MORE = "more"

        /**
         * Base launcher. It sets no iot or more extra, so initView falls back to isIot false and
         * isShowMore true.
         */
        @JvmStatic
        fun start(context: Context, superAdmin: String, kqLayer: String, id: String, collectType: Int) {
            val intent = Intent(context, MonitoringWaterActivity::class.java).apply {
                putExtra(KEY_SUPERADMIN, superAdmin)
                putExtra(KEY_KQLAYER, kqLayer)
                putExtra(RELATION_ID, id)
                putExtra(KEY_TYPE, collectType)
            }
            context.startActivity(intent)
        }

        /**
         * Adds the iot flag. When it is true, loading goes through enviDeviceDetail and the more
         * button opens WaterDeviceRightActivity.
         */
        @JvmStatic
        fun start(context: Context,superAdmin: String, kqLayer: String, id: String,collectType: Int,isIot:Boolean){
            val intent = Intent(context, MonitoringWaterActivity::class.java).apply {
                putExtra(KEY_SUPERADMIN, superAdmin)
                putExtra(KEY_KQLAYER, kqLayer)
                putExtra(RELATION_ID, id)
                putExtra(KEY_TYPE, collectType)
                putExtra(KEY_IOT, isIot)
            }
            context.startActivity(intent)
        }

        /**
         * Full launcher. Passing isShowMore false hides the more button, and with it that whole
         * click path.
         */
        @JvmStatic
        fun start(context: Context, superAdmin: String, kqLayer: String, id: String, collectType: Int, isIot: Boolean, isShowMore: Boolean) {
            val intent = Intent(context, MonitoringWaterActivity::class.java).apply {
                putExtra(KEY_SUPERADMIN, superAdmin)
                putExtra(KEY_KQLAYER, kqLayer)
                putExtra(RELATION_ID, id)
                putExtra(KEY_TYPE, collectType)
                putExtra(KEY_IOT, isIot)
                putExtra(DEVICE_SHOW_MORE, isShowMore)
            }
            context.startActivity(intent)
        }
    }

    val mRequstVm by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    /**
     * Point id sent with every detail request and passed on to the history and device screens. It
     * is filled in initView.
     */
    private var mId : String = ""
    private var superAdmin : String = ""
    private var kqLayer : String = ""
    /**
     * Defaults to true, the same default as getBooleanExtra in initView, so the more button shows
     * unless a caller passes false.
     */
    private var isShowMore : Boolean = true
    private val mRequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    /**
     * One adapter instance shared by initRv and both success observers. Each reply hands it a
     * newly built list.
     */
    private val mMonitoringInfoWaterAdapter by lazy { MonitoringInfoWaterAdapter() }
    override fun getLayoutId() = com.example.com.belviro.R.layout.activity_monitoring_water

    override fun useEventbus(): Boolean = true

    private var collectType = 0
    private var isIot = false

    override fun initView(savedInstanceState: Bundle?) {
        // Any?.toString() turns a missing string extra into the text "null", so these fields are
        // never Kotlin null but may hold that word.
        superAdmin = intent.getStringExtra(KEY_SUPERADMIN).toString()
        kqLayer = intent.getStringExtra(KEY_KQLAYER).toString()
        mId = intent.getStringExtra(RELATION_ID).toString()
        collectType = intent.getIntExtra(KEY_TYPE, 0)
        isShowMore = intent.getBooleanExtra(DEVICE_SHOW_MORE, true)
        // The button's visibility is set from the launch flag before any request, so it never
        // depends on the server reply.
        mDataBind.mMore.visibility = if (isShowMore) View.VISIBLE else View.GONE
        isIot = intent.getBooleanExtra(KEY_IOT, false)
        // isIot picks which ViewModel request loads the detail for mId. The replies are handled by
        // the observers registered in initData.
        if (isIot) {
            mRequestViewModel.enviDeviceDetail(mId)
        } else {
            mRequestViewModel.getDeviceDetail(mId)
        }
        initRv()
        initClick()
    }

    private fun initClick() {
        // A single listener serves the three views passed after it and dispatches on the id of the
        // clicked view.
        onClick(
            View.OnClickListener { view ->
                when (view.id) {
                    mDataBind.bodyLayout.id -> {
                        // Opens the history screen for the same id, passing the iot flag along.
                        WaterHistoryActivity.start(this, mId,isIot)
                    }
                    mDataBind.mBack.id -> {
                        finish()
                    }
                    mDataBind.mMore.id -> {
                        // For iot devices, the more button builds a minimal SMDeviceDetailDto
                        // holding only the id and a fixed waterType. It does not open the device
                        // dialog.
                        if (isIot) {
                            var deviceDetailDto = SMDeviceDetailDto()
                            deviceDetailDto.id = mId
                            deviceDetailDto.waterType = 711
                            WaterDeviceRightActivity.start(this, deviceDetailDto)
                        } else {
                            // The non-iot path forwards every launch extra, plus a trailing true,
                            // to the device dialog.
                            DeviceDialogActivity.start(
                                this,
                                superAdmin,
                                kqLayer,
                                mId,
                                collectType,
                                true
                            )
                        }
                    }
                }
            },
            mDataBind.mBack,
            mDataBind.bodyLayout,
            mDataBind.mMore
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Reply to getDeviceDetail. It hides the loading popup, builds five cards in a fixed order
        // (temperature, dissolved oxygen, pH, conductivity, turbidity) and then sets the badge.
        mRequestViewModel.mDeviceDetailSuccess.observe(this, object : Observer<MonitorDeviceAddParam> {
            override fun onChanged(t: MonitorDeviceAddParam) {
                hideLoadingPop()
                val mList = ArrayList<MonitorWaterBean>()
                // Without a waterSensorDto every card shows a " --" placeholder. All cards except
                // pH put a unit on a second line through "\n\t".
                if (t.waterSensorDto == null) {
                    mList.add(MonitorWaterBean("温度", " --\n\t℃", com.example.com.belviro.R.mipmap.ic_temperature, com.example.com.belviro.R.drawable.kitchen_card_bg_d9f6f2_f2fbfa_10))
                    mList.add(MonitorWaterBean("溶解氧", " --\n\tmg/L", com.example.com.belviro.R.mipmap.ic_solubility, com.example.com.belviro.R.drawable.kitchen_card_bg_d3ebf7_f2f9fb_10))
                    mList.add(MonitorWaterBean("PH值", " --", com.example.com.belviro.R.mipmap.ic_ph, com.example.com.belviro.R.drawable.kitchen_card_bg_d3e1fe_f4f5fa_10))
                    mList.add(MonitorWaterBean("电导率值", " --\n\tμS/cm", com.example.com.belviro.R.mipmap.ic_conductivity, com.example.com.belviro.R.drawable.kitchen_card_bg_d9f6f2_f2fbfa_10))
                    mList.add(MonitorWaterBean("浊度", " --\n\tNTU", com.example.com.belviro.R.mipmap.ic_turbidity, com.example.com.belviro.R.drawable.kitchen_card_bg_d3ebf7_f2f9fb_10))
                } else {
                    if (t.waterSensorDto?.temperature.isNullOrEmpty()) {
                        t.waterSensorDto?.temperature = "--"
                    } else {
                        t.waterSensorDto?.temperature?.let {
                            t.waterSensorDto?.temperature = mFormatNumber(it.toDouble())
                        }
                    }
                    if (t.waterSensorDto?.dissolvedOxygen.isNullOrEmpty()) {
                        t.waterSensorDto?.dissolvedOxygen =  "--"
                    } else {
                        t.waterSensorDto?.dissolvedOxygen?.let {
                            t.waterSensorDto?.dissolvedOxygen = mFormatNumber(it.toDouble())
                        }
                    }
                    if (t.waterSensorDto?.ph.isNullOrEmpty()) {
                        t.waterSensorDto?.ph =  "--"
                    } else {
                        t.waterSensorDto?.ph?.let {
                            t.waterSensorDto?.ph = mFormatNumber(it.toDouble())
                        }

                    }
                    if (t.waterSensorDto?.conductivity.isNullOrEmpty()) {
                        t.waterSensorDto?.conductivity =  "--"
                    } else {
                        t.waterSensorDto?.conductivity?.let {
                            t.waterSensorDto?.conductivity = mFormatNumber(it.toDouble())
                        }

                    }
                    if (t.waterSensorDto?.turbidity.isNullOrEmpty()) {
                        t.waterSensorDto?.turbidity =  "--"
                    } else {
                        t.waterSensorDto?.turbidity?.let {
                            t.waterSensorDto?.turbidity = mFormatNumber(it.toDouble())
                        }

                    }
                    // The cards reuse the normalised fields, so a missing reading prints "--"
                    // above its unit, just like the no-sensor case.
                    mList.add(MonitorWaterBean("温度", "${t.waterSensorDto?.temperature}\n\t℃", com.example.com.belviro.R.mipmap.ic_temperature, com.example.com.belviro.R.drawable.kitchen_card_bg_d9f6f2_f2fbfa_10))
                    mList.add(MonitorWaterBean("溶解氧", "${t.waterSensorDto?.dissolvedOxygen}\n\tmg/L", com.example.com.belviro.R.mipmap.ic_solubility, com.example.com.belviro.R.drawable.kitchen_card_bg_d3ebf7_f2f9fb_10))
                    mList.add(MonitorWaterBean("PH值", "${t.waterSensorDto?.ph ?: ""}", com.example.com.belviro.R.mipmap.ic_ph, com.example.com.belviro.R.drawable.kitchen_card_bg_d3e1fe_f4f5fa_10))
                    mList.add(MonitorWaterBean("电导率值", "${t.waterSensorDto?.conductivity}\n\tμS/cm", com.example.com.belviro.R.mipmap.ic_conductivity, com.example.com.belviro.R.drawable.kitchen_card_bg_d9f6f2_f2fbfa_10))
                    mList.add(MonitorWaterBean("浊度", "${t.waterSensorDto?.turbidity}\n\tNTU", com.example.com.belviro.R.mipmap.ic_turbidity, com.example.com.belviro.R.drawable.kitchen_card_bg_d3ebf7_f2f9fb_10))
                }
                // Each reply builds a new list and passes it to setNewData.
                mMonitoringInfoWaterAdapter.setNewData(mList)
                // Only online == 0 counts as offline. Any other value, including codes not listed
                // here, shows the online text and background.
                if (t.online == 0) {
                    mDataBind.videoSwitchBg.setBackgroundResource(com.example.com.belviro.R.drawable.personal_ic_bg_eb3c3c)
                    mDataBind.videoSwitchTv.text = "离线"
                } else {
                    mDataBind.videoSwitchBg.setBackgroundResource(com.example.com.belviro.R.drawable.personal_ic_bg_35b11d)
                    mDataBind.videoSwitchTv.text = "在线"
                }
            }
        })

        // Reply to enviDeviceDetail. It builds the same cards with two differences: the title is
        // set from t.name, and the no-sensor placeholder is a backslash instead of "--".
        mRequestViewModel.mEnviDeviceDetailSuccess.observe(this, object : Observer<MonitorDeviceAddParam>{
            override fun onChanged(t: MonitorDeviceAddParam) {
                hideLoadingPop()
                mDataBind.mTitle.setText(t.name)
                val mList = ArrayList<MonitorWaterBean>()
                if (t.waterSensorDto == null) {
                    // In Kotlin " \\" is a space plus one backslash, so these cards show "\" above
                    // the unit.
                    mList.add(MonitorWaterBean("温度", " \\\n\t℃", com.example.com.belviro.R.mipmap.ic_temperature, com.example.com.belviro.R.drawable.kitchen_card_bg_d9f6f2_f2fbfa_10))
                    mList.add(MonitorWaterBean("溶解氧", " \\\n\tmg/L", com.example.com.belviro.R.mipmap.ic_solubility, com.example.com.belviro.R.drawable.kitchen_card_bg_d3ebf7_f2f9fb_10))
                    mList.add(MonitorWaterBean("PH值", " \\", com.example.com.belviro.R.mipmap.ic_ph, com.example.com.belviro.R.drawable.kitchen_card_bg_d3e1fe_f4f5fa_10))
                    mList.add(MonitorWaterBean("电导率值", " \\\n\tμS/cm", com.example.com.belviro.R.mipmap.ic_conductivity, com.example.com.belviro.R.drawable.kitchen_card_bg_d9f6f2_f2fbfa_10))
                    mList.add(MonitorWaterBean("浊度", " \\\n\tNTU", com.example.com.belviro.R.mipmap.ic_turbidity, com.example.com.belviro.R.drawable.kitchen_card_bg_d3ebf7_f2f9fb_10))
                } else {
                    // Missing readings inside an existing DTO still become "--", as on the other
                    // path. Here isIot is normally true, so mFormatNumber keeps two decimals and
                    // "21.347" becomes "21.35".
                    if (t.waterSensorDto?.temperature.isNullOrEmpty()) {
                        t.waterSensorDto?.temperature = "--"
                    } else {
                        t.waterSensorDto?.temperature?.let {
                            t.waterSensorDto?.temperature = mFormatNumber(it.toDouble())
                        }
                    }
                    if (t.waterSensorDto?.dissolvedOxygen.isNullOrEmpty()) {
                        t.waterSensorDto?.dissolvedOxygen =  "--"
                    } else {
                        t.waterSensorDto?.dissolvedOxygen?.let {
                            t.waterSensorDto?.dissolvedOxygen = mFormatNumber(it.toDouble())
                        }
                    }
                    if (t.waterSensorDto?.ph.isNullOrEmpty()) {
                        t.waterSensorDto?.ph =  "--"
                    } else {
                        t.waterSensorDto?.ph?.let {
                            t.waterSensorDto?.ph = mFormatNumber(it.toDouble())
                        }

                    }
                    if (t.waterSensorDto?.conductivity.isNullOrEmpty()) {
                        t.waterSensorDto?.conductivity =  "--"
                    } else {
                        t.waterSensorDto?.conductivity?.let {
                            t.waterSensorDto?.conductivity = mFormatNumber(it.toDouble())
                        }

                    }
                    if (t.waterSensorDto?.turbidity.isNullOrEmpty()) {
                        t.waterSensorDto?.turbidity =  "--"
                    } else {
                        t.waterSensorDto?.turbidity?.let {
                            t.waterSensorDto?.turbidity = mFormatNumber(it.toDouble())
                        }

                    }
                    mList.add(MonitorWaterBean("温度", "${t.waterSensorDto?.temperature}\n\t℃", com.example.com.belviro.R.mipmap.ic_temperature, com.example.com.belviro.R.drawable.kitchen_card_bg_d9f6f2_f2fbfa_10))
                    mList.add(MonitorWaterBean("溶解氧", "${t.waterSensorDto?.dissolvedOxygen}\n\tmg/L", com.example.com.belviro.R.mipmap.ic_solubility, com.example.com.belviro.R.drawable.kitchen_card_bg_d3ebf7_f2f9fb_10))
                    mList.add(MonitorWaterBean("PH值", "${t.waterSensorDto?.ph ?: ""}", com.example.com.belviro.R.mipmap.ic_ph, com.example.com.belviro.R.drawable.kitchen_card_bg_d3e1fe_f4f5fa_10))
                    mList.add(MonitorWaterBean("电导率值", "${t.waterSensorDto?.conductivity}\n\tμS/cm", com.example.com.belviro.R.mipmap.ic_conductivity, com.example.com.belviro.R.drawable.kitchen_card_bg_d9f6f2_f2fbfa_10))
                    mList.add(MonitorWaterBean("浊度", "${t.waterSensorDto?.turbidity}\n\tNTU", com.example.com.belviro.R.mipmap.ic_turbidity, com.example.com.belviro.R.drawable.kitchen_card_bg_d3ebf7_f2f9fb_10))
                }
                mMonitoringInfoWaterAdapter.setNewData(mList)
                // Same badge rule as the other observer: 0 is offline, anything else is online.
                if (t.online == 0) {
                    mDataBind.videoSwitchBg.setBackgroundResource(com.example.com.belviro.R.drawable.personal_ic_bg_eb3c3c)
                    mDataBind.videoSwitchTv.text = "离线"
                } else {
                    mDataBind.videoSwitchBg.setBackgroundResource(com.example.com.belviro.R.drawable.personal_ic_bg_35b11d)
                    mDataBind.videoSwitchTv.text = "在线"
                }

            }

        })

        // A failed request only closes the loading popup. Cards from any earlier reply stay on
        // screen.
        mRequestViewModel.mDeviceDetailError.observe(this, object : Observer<ApiException>{
            override fun onChanged(t: ApiException) {
                hideLoadingPop()
            }

        })
    }

    /**
     * Rounds with String.format, which follows the default locale, so some locales print a comma
     * as the decimal mark. Iot devices get two decimals and others one: 7.25 gives "7.25" or
     * "7.3".
     */
    fun mFormatNumber(number: Double): String {
        return if (isIot) {
            val formattedNumber = String.format("%.2f", number)
            formattedNumber
        } else {
            val formattedNumber = String.format("%.1f", number)
            formattedNumber
        }
    }

    /**
     * The builder lays the cards out in a three-column grid, so the five cards fill one full row
     * and a second row of two.
     */
    private fun initRv() {
        HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.mRv, GridLayoutManager(this, 3))
            .setAdapter(mMonitoringInfoWaterAdapter)
            .build()
        // The adapter is also assigned to the RecyclerView directly, after the helper is built.
        mDataBind.mRv.adapter = mMonitoringInfoWaterAdapter

    }

    /**
     * An onMonitor event runs on the main thread and requests the detail again through
     * getDeviceDetail with the stored id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMonitor(mEvent: EventMsg.onMonitor) {
        mRequestViewModel.getDeviceDetail(mId)
    }

    /**
     * A DeleteDeviceEvent closes this page after a short delay rather than immediately.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EventMsg.DeleteDeviceEvent) {
        delayAndClosePage()
    }

    /**
     * Posts finish to the main Looper after 300 ms, so it runs on the UI thread wherever this is
     * called from. The Handler is not kept, so the post cannot be cancelled once queued.
     */
    fun delayAndClosePage() {
        // 创建 Handler 对象，使用主线程的 Looper
        val handler = Handler(Looper.getMainLooper())

        // 使用 Handler 执行延时操作
        handler.postDelayed(object : Runnable {
            override fun run() {
                finish()
            }
        }, 300)
    }
}
