/*
 * Shows one device's details. It reads a device id from the launching intent and asks
 * RequestViewModel to load that device. On success it binds the result and picks a control
 * fragment and icon width from the numeric device type. Header buttons open a detail screen or an
 * address editor, or post an add-control event, and they rely on the loaded DTO kept in
 * mSMDeviceDetailDto. EventBus subscribers request the device again after address or device edits,
 * and close the screen on a delete event, so initView must run before initData because the
 * progress dialog it creates is used with non-null assertions afterwards.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityDeviceDetailBinding
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.data.storemonitor.DoorLockDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.bean.DeviceUpdataAddresslDto
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.comm.EventMsg
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceDetailActivity : BaseDataBindActivity<ActivityDeviceDetailBinding>() {

    /**
     * Null when the intent carries no id extra; then no request is ever sent and the screen stays
     * without data.
     */
    private var mId: String? = ""
    var mSFProgrssDialog: SFProgrssDialog? = null
    /**
     * Holds the fragment chosen in setData and also acts as a flag: once non-null, later setData
     * calls only rebind data and skip fragment, icon width and image setup.
     */
    var newInstance: Fragment? = null
    /**
     * Read from the intent with default true, so callers using the single-id start overload get
     * the "more" button.
     */
    private var isShowMore: Boolean = true
    /**
     * Last loaded device; stays null until the first successful response, which the click handlers
     * check before acting.
     */
    var mSMDeviceDetailDto: SMDeviceDetailDto? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_device_detail
    }

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so the
     * observers and the requests share one instance.
     */
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }


    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)
        isShowMore = intent.getBooleanExtra(DEVICE_SHOW_MORE, true)
        mDataBind.tVmore.visibility = if (isShowMore) View.VISIBLE else View.GONE
        mId = intent.getStringExtra(KEY_ID)
        onClick()
    }

    private fun onClick() {

        // One listener serves all four header views and tells them apart by view id.
        val listener = View.OnClickListener {
            when (it.id) {
                mDataBind.ivBack.id -> {
                    finish()
                }
                // Before the first load arrives there is no device to pass on, so a short toast is
                // shown instead of opening the screen.
                R.id.tVmore -> {
                    if (mSMDeviceDetailDto == null) {
                        ToastUtils.showShort("获取设备失败")
                        return@OnClickListener
                    }
                    DeviceDetailRightActivity.start(this, mSMDeviceDetailDto)
                }
                R.id.ivPos -> {
                    // When the shared-rights check returns true, this handler stops there and the
                    // address editor is not opened.
                    if (SmMoudleRightManager.isSharedAndToast(true)) {
                        return@OnClickListener
                    }
                    if (mSMDeviceDetailDto == null) {
                        return@OnClickListener
                    }
                    // With no position name the editor gets a null position id, otherwise the
                    // current position id; both cases pass the device id and the value 1.
                    if (mSMDeviceDetailDto!!.positionName.isNullOrEmpty()) {
                        DeviceUpdataAddressActivity.start(
                            this, DeviceUpdataAddresslDto(
                                null, mSMDeviceDetailDto!!.id, 1
                            )
                        )
                    } else {
                        DeviceUpdataAddressActivity.start(
                            this, DeviceUpdataAddresslDto(
                                mSMDeviceDetailDto!!.positionId,
                                mSMDeviceDetailDto!!.id,
                                1
                            )
                        )
                    }
                }
                R.id.ivAdd -> {
                    // Only broadcasts the request; whichever subscriber handles OnAddControl does
                    // the work.
                    EventBusManager.INSTNNCE.post(SMEventMsg.OnAddControl())
                }

            }
        }
        // Hands the listener and the four views to the base class helper.
        onClick(
            listener,
            mDataBind.ivBack,
            mDataBind.tVmore,
            mDataBind.ivPos,
            mDataBind.ivAdd
        )
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Skipped entirely when mId is null, so neither the dialog nor the request starts.
        mId?.let {
            mSFProgrssDialog!!.showCustomProgrssDialog("")
            mRequstVm.getDeviceById(mId!!)
        }
        // A null result still clears the error flag and hides the dialog, but leaves the current
        // data untouched.
        mRequstVm.getDeviceSuccess.observe(this, Observer { it: SMDeviceDetailDto? ->
            mDataBind.requstError = false
            it?.let { setData(it) }
            mSFProgrssDialog!!.hideCustomProgressDialog()
        })
        // A failed load flags the error in the binding and then closes the screen.
        mRequstVm.getDeviceError.observe(this, Observer { message: ApiException ->
            mDataBind.requstError = true
            mSFProgrssDialog!!.hideCustomProgressDialog()
            finish()
        })
        //成功
        mRequstVm.mUnlockSuccess.observe(
            this
        ) { it: DoorLockDto? ->
            mSFProgrssDialog!!.hideCustomProgressDialog()
            // Unlock results are only reported by toast; the device data is not reloaded.
            ToastUtils.showShort("操作成功")
        }
        //失败
        mRequstVm.mUnlockError.observe(this, Observer { e: ApiException ->
            mSFProgrssDialog!!.hideCustomProgressDialog()
            // An error with code 0 is still reported as success; any other code shows the server
            // message.
            if (e.errorCode == 0) {
                ToastUtils.showShort("操作成功")
            } else {
                ToastUtils.showShort(e.errorMessage)
            }
        })
    }


    /**
     * Always stores and binds the new DTO; the layout work below runs only while no fragment has
     * been chosen yet.
     */
    fun setData(smDeviceDetailDto: SMDeviceDetailDto) {
        mSMDeviceDetailDto = smDeviceDetailDto
        mDataBind.deviceVo = smDeviceDetailDto
        val manager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val id = mDataBind.ivFragment.id
        if (newInstance == null) {
            mDataBind.isShowLogo = true
            // icon width, defaults to 100 when the device type does not set it
            var offset = 100
            // Each branch picks a fragment and may override the icon width in pixels from the
            // display width. On a 1080-wide display type 111 gives 540; 203 to 207 give 270 times
            // 2 = 540; 208, 503, 511 and 601 give 270 times 1.5 = 405; 209 and the gas valve group
            // give 450. Any other type keeps width 100 and no fragment, so a later setData tries
            // again.
            when (smDeviceDetailDto.deviceType) {
                111 -> {
                    newInstance = ParentInfraFragment.newInstance(smDeviceDetailDto)
                    val defaultDisplay = manager.defaultDisplay
                    offset = defaultDisplay.width / 2

                }
                // Switch panels hide the logo and keep the default icon width of 100.
                401,
                402,
                403,
                -> {//开关面板
                    mDataBind.isShowLogo = false
                    newInstance = SwitchFragment.newInstance(smDeviceDetailDto)
                }

                //专用于窗帘设备
                502,
                504,
                -> {
                    mDataBind.isShowLogo = false
                    val deviceVersion: Int? = smDeviceDetailDto.deviceVersion
                    // Only version 2 gets the rolling variant; null or any other version falls
                    // back to the standard curtain fragment.
                    if (deviceVersion != null && 2 == deviceVersion) {
                        newInstance = CurtainsRollingFragment.newInstance(smDeviceDetailDto)
                    } else {
                        newInstance = CurtainsFragment.newInstance(smDeviceDetailDto)
                    }

                }

                505,
                507,
                -> {
                    mDataBind.isShowLogo = false
                    newInstance = WindowPushFragment.newInstance(smDeviceDetailDto)
                }


                203, 204, 205, 206, 207 -> {
                    //设置图标上下边距
                    val ivIcon = mDataBind.ivIcon
                    val marginLayoutParams = ivIcon.layoutParams
                        .let { it as ViewGroup.MarginLayoutParams }
                    // Top margin of 100 pixels; left, right and bottom keep their current values.
                    marginLayoutParams.setMargins(
                        marginLayoutParams.leftMargin, 100,
                        marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin
                    )
                    ivIcon.layoutParams = marginLayoutParams
                    newInstance = SensorFragment.newInstance(smDeviceDetailDto)
                    val defaultDisplay = manager.defaultDisplay
                    // Integer division truncates first: width 1081 gives 270, then 540.
                    offset = defaultDisplay.width / 4
                    offset *= 2
                }

                503,
                511,
                -> {
                    newInstance = DoorLockFragment.newInstance(smDeviceDetailDto)
                    val defaultDisplay = manager.defaultDisplay
                    offset = defaultDisplay.width / 4
                    offset = (1.5 * offset).toInt()
                    //设置图标上下边距
                    val ivIcon = mDataBind.ivIcon
                    val marginLayoutParams = ivIcon.layoutParams
                        .let { it as ViewGroup.MarginLayoutParams }
                    marginLayoutParams.setMargins(
                        marginLayoutParams.leftMargin, 100,
                        marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin
                    )
                    ivIcon.layoutParams = marginLayoutParams
                }

                521 -> {
                    mDataBind.isShowLogo = false
                    newInstance = WaterMeterFragment.newInstance(smDeviceDetailDto)
                }

                541 -> {
                    mDataBind.isShowLogo = false
                    newInstance = ThermostatFragment.newInstance(smDeviceDetailDto)
                }

                531 -> {
                    mDataBind.isShowLogo = false
                    newInstance = ElectricyMeterFragment.newInstance(smDeviceDetailDto)
                }

                601 -> {
                    newInstance = LampFragment.newInstance(smDeviceDetailDto)
                    val defaultDisplay = manager.defaultDisplay
                    offset = defaultDisplay.width / 4
                    offset = (1.5 * offset).toInt()
                }

                602 -> {

                    newInstance = LampCCTFragment.newInstance(smDeviceDetailDto)
                    val defaultDisplay = manager.defaultDisplay
                    offset = defaultDisplay.width / 2
                }

                603 -> {
                    newInstance = LampFragment.newInstance(smDeviceDetailDto)
                    val defaultDisplay = manager.defaultDisplay
                    offset = defaultDisplay.width / 2
                }

                209 -> {
                    //设置图标上下边距
                    val ivIcon = mDataBind.ivIcon
                    val marginLayoutParams = ivIcon.layoutParams
                        .let { it as ViewGroup.MarginLayoutParams }
                    marginLayoutParams.setMargins(
                        marginLayoutParams.leftMargin, 100,
                        marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin
                    )
                    ivIcon.layoutParams = marginLayoutParams

                    val defaultDisplay = manager.defaultDisplay
                    // Floating division, then truncation: 1080 / 2.4 = 450.
                    offset = (defaultDisplay.width / 2.4).toInt()


                    newInstance = AavaFragment.newInstance(smDeviceDetailDto)
                }
                208 -> {
                    //设置图标上下边距
                    val ivIcon = mDataBind.ivIcon
                    val marginLayoutParams = ivIcon.layoutParams
                        .let { it as ViewGroup.MarginLayoutParams }
                    marginLayoutParams.setMargins(
                        marginLayoutParams.leftMargin, 100,
                        marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin
                    )
                    ivIcon.layoutParams = marginLayoutParams
                    // Uses the same fragment as types 203 to 207 but a narrower icon: one and a
                    // half quarters of the width rather than two.
                    newInstance = SensorFragment.newInstance(smDeviceDetailDto)
                    val defaultDisplay = manager.defaultDisplay
                    offset = defaultDisplay.width / 4
                    offset = (1.5 * offset).toInt()
                }
                411,
                412,
                301,
                302,
                -> {//气阀
                    //设置图标上下边距
                    val ivIcon = mDataBind.ivIcon
                    val marginLayoutParams = ivIcon.layoutParams
                        .let { it as ViewGroup.MarginLayoutParams }
                    marginLayoutParams.setMargins(
                        marginLayoutParams.leftMargin, 100,
                        marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin
                    )
                    ivIcon.layoutParams = marginLayoutParams

                    newInstance = GasValveFragment.newInstance(smDeviceDetailDto)
                    val defaultDisplay = manager.defaultDisplay
                    offset = (defaultDisplay.width / 2.4).toInt()
                }
            }


            // Replaces whatever is in the fragment container; nothing is committed when the type
            // matched no branch.
            newInstance?.also { fragment ->
                supportFragmentManager.beginTransaction().replace(id, fragment)
                    .commit()
            }
            //刷新布局
            val ivIcon = mDataBind.ivIcon
            val layoutParams = ivIcon.layoutParams
            // Applied for every type, including the default 100 when no branch changed it.
            layoutParams.width = offset
            // Reassigning the params makes the view lay out again with the new width; the image
            // load that follows passes -1 when iconDetail is null.
            mDataBind.ivIcon.layoutParams = layoutParams


            //设置图片
            ImageLoadUtil.load(
                this,
                mSMDeviceDetailDto?.iconDetail ?: -1,
                ImageView.ScaleType.CENTER_INSIDE,
                mDataBind.ivIcon
            )
        }
    }


    /**
     * Sets only the top margin and keeps the other three; the view's layout params must be
     * MarginLayoutParams or the cast throws.
     */
    fun setMargin(view: View, topMargin: Int) {

        val marginLayoutParams = view.getLayoutParams()
            .let { it as ViewGroup.MarginLayoutParams }
        marginLayoutParams.setMargins(
            marginLayoutParams.leftMargin, topMargin,
            marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin
        )

        view.layoutParams = marginLayoutParams
    }


    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Requests the device again after its address changes. Since newInstance is already set, only
     * the bound data updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataAddress(event: UpdataAddressEvent) {
        getDeviceDetail()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updata(event: EventMsg.AddOrDeleteOrEditDeviceEvent) {
        getDeviceDetail()
    }

    /**
     * Any device deletion event closes this screen, whichever device it names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EventMsg.DeleteDeviceEvent) {
        finish()
    }


    /**
     * The event's id is used directly as a drawable resource for the layout background.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnSwitch(event: EBMsgEvent.OnSwitch) {
        mDataBind.ivLayout.setBackgroundResource(event.id)
    }


    /**
     * Same guarded request as in initData, reused by the event handlers.
     */
    private fun getDeviceDetail() {
        mId?.let {
            mSFProgrssDialog!!.showCustomProgrssDialog("")
            mRequstVm.getDeviceById(mId!!)
        }
    }


    companion object {
        /**
         * 设备 Id
         */
        const val KEY_ID = "id"

        /**
         * 是否显示更多
         */
        const val DEVICE_SHOW_MORE = "more"

        /**
         * Omits the "more" flag, so the button shows by default.
         */
        @JvmStatic
        fun start(context: Context, id: String) {
            val intent = Intent(context, DeviceDetailActivity::class.java).apply {
                putExtra(KEY_ID, id)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, id: String, isShowMore: Boolean) {
            val intent = Intent(context, DeviceDetailActivity::class.java).apply {
                putExtra(KEY_ID, id)
                putExtra(DEVICE_SHOW_MORE, isShowMore)
            }
            context.startActivity(intent)
        }
    }

}
