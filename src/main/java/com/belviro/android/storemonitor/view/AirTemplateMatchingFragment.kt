/*
 * Shows an air-conditioner template for one device and lets the user change power, mode, fan,
 * temperature and wind direction. Arguments from newInstance choose the path: type "1" edits the
 * template cached in CustomSceneHelper, and any other type sends each change to the device through
 * RequestViewModel. initView loads or fetches the template, lazyInit registers the LiveData
 * observers that store results and hide the progress dialog, and updata redraws every icon from
 * mAirTemplateDto. EventBus events trigger a refetch after a key is added, or a key-matching
 * request.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentAirTemplateMatchingBinding
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.storemonitor.AirTemplateDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.regex.Pattern

class AirTemplateMatchingFragment : BaseDataBingFragment<FragmentAirTemplateMatchingBinding>() {

    companion object {
        const val KEY_TYPE = "type"

        const val KEY_DEVICE_DETAIL = "device_detail"
        @JvmStatic
        fun newInstance(smDeviceDetailDto: SMDeviceDetailDto, type: String) = AirTemplateMatchingFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_DEVICE_DETAIL, smDeviceDetailDto)
                putString(KEY_TYPE, type)

            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_air_template_matching

    /**
     * Scoped to the hosting activity, so it shares state with anything else in that activity that
     * uses RequestViewModel.
     */
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(mActivity as ViewModelStoreOwner).get(
            RequestViewModel::class.java
        )
    }

    var smDeviceDetailDto: SMDeviceDetailDto? = null
    var mType: String = ""

    /**
     * Holds the current template state: onClick changes it in place, and send either transmits or
     * caches it.
     */
    var mAirTemplateDto: AirTemplateDto? = null

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(mActivity)
        mDataBind.userClickLisenter = this
        // Needs the device detail put there by newInstance; the non-null cast throws if it is
        // absent.
        smDeviceDetailDto = arguments?.getSerializable(KEY_DEVICE_DETAIL) as SMDeviceDetailDto
        // A missing type becomes the text "null", which takes the non-"1" (direct send) path.
        mType = arguments?.getString(KEY_TYPE).toString()
        // Stays false when there is no current module.
        SmModuleChangeManager.getCurrentModule()?.let { sharedScheme = it.sharedScheme }
        if (mType == "1") {
            // Reuses a template cached earlier in scene editing, so no request is made; the fetch
            // only runs when nothing is cached.
            if (CustomSceneHelper.airTemplateDto != null) {
                mAirTemplateDto = CustomSceneHelper.airTemplateDto
                mAirTemplateDto?.let {
                    mDataBind.requstError = false
                    mDataBind.deviceVo = it
                    updata()
                }
            } else {
                smDeviceDetailDto?.let { mRequstVm.getAirConditionerInfo(it.id) }
            }
        } else {
            // The result arrives through the airConditionerInfoSuccess or airConditionerInfoError
            // observers registered in lazyInit.
            smDeviceDetailDto?.let { mRequstVm.getAirConditionerInfo(it.id) }
        }
    }

    var mSFProgrssDialog: SFProgrssDialog? = null
    var mHelper: HmCCommonAdapterHelper? = null
    var sharedScheme = false

    override fun useEventbus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnStoreEvent(event: EventMsg.OnStoreEvent) {

    }

    override fun lazyInit() {
        mRequstVm.matchingControlKeySuccess.observe(this, { dto ->
            smDeviceDetailDto?.let { RCUAddKeyActivity.start(mActivity, dto.keyId, it.id, "", "1") }
            mSFProgrssDialog?.hideCustomProgressDialog()
        })
        mRequstVm.matchingControlKeyError.observe(this,{
            ToastUtils.showShort(it.getErrorMessage())
            mSFProgrssDialog?.hideCustomProgressDialog()
        })
        mRequstVm.airConditionerInfoSuccess.observe(this, {
            mAirTemplateDto = it
            mDataBind.requstError = false
            updata()
            mSFProgrssDialog?.hideCustomProgressDialog()
        })

        mRequstVm.airConditionerInfoError.observe(this, {
            // An empty template is kept on error so the click handlers still have an object to
            // change, and requstError tells the layout the load failed.
            mAirTemplateDto = AirTemplateDto()
            mDataBind.deviceVo = mAirTemplateDto
            mDataBind.requstError = true
            updata()
            ToastUtils.showShort(it.getErrorMessage())
            mSFProgrssDialog?.hideCustomProgressDialog()

        })
    }

    /**
     * Does nothing while mAirTemplateDto is null; otherwise it rebinds the template and sets each
     * icon to the resource id that EDInfoVo returns for a fixed mode label and the template's
     * isFunction and pattern.
     */
    fun updata() {
        mAirTemplateDto?.let {

            mDataBind.deviceVo = it
            mDataBind.ivAutomatic.setImageResource(
                EDInfoVo.patterStr(
                    "自动",
                    it.isFunction,
                    it.pattern
                )
            )
            mDataBind.ivCold.setImageResource(
                EDInfoVo.patterStr(
                    "制冷",
                    it.isFunction,
                    it.pattern
                )
            )
            mDataBind.ivHeating.setImageResource(
                EDInfoVo.patterStr(
                    "制热",
                    it.isFunction,
                    it.pattern
                )
            )
            mDataBind.ivAddWet.setImageResource(
                EDInfoVo.patterStr(
                    "抽湿",
                    it.isFunction,
                    it.pattern
                )
            )
            mDataBind.ivAirSupply.setImageResource(
                EDInfoVo.patterStr(
                    "送风",
                    it.isFunction,
                    it.pattern
                )
            )

            // Power icon from the isFunction flag and the onOff value.
            mDataBind.ivOpen.setImageResource(EDInfoVo.onOffStr(it.isFunction, it.onOff))
            // The style icon is only updated when a pattern is set, and then the current pattern
            // is used as its own mode label.
            if (it.pattern != null) {
                mDataBind.ivStyle.setImageResource(
                    EDInfoVo.patterStr(
                        it.pattern!!,
                        it.isFunction,
                        it.pattern
                    )
                )
            }
        }
    }

    fun isNumeric(str: String?): Boolean {
        val pattern: Pattern = Pattern.compile("[0-9]*")
        return pattern.matcher(str).matches()
    }

    /**
     * Gives a 70 ms vibration, then redraws before acting, so the screen shows the change in both
     * modes. Type "1" only writes the template back to CustomSceneHelper for later scene use, and
     * any other type sends a control command.
     */
    fun send() {
        (mActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(70)
        val acDto = mAirTemplateDto
        acDto?.let {
            updata()
            if (mType != "1") {
                mRequstVm.keyAirConditionerControl(it)
            } else {
                CustomSceneHelper.airTemplateDto = it
            }

        }
    }

    override fun onClick(view: View) {
        // Ignores a repeated click on the same view that doubleClick reports.
        if (doubleClick(view.id)) return
        when (view.id) {
            mDataBind.ivOpen.id -> {
                mAirTemplateDto?.let {
                    // Every branch changes the shared template in place through an AirTemplateDto
                    // helper and then calls send, so the redraw and dispatch always see the new
                    // value.
                    AirTemplateDto.changeOnoff(it)
                    send()
                }
            }
            mDataBind.ivUpdataStyle.id -> {
                mAirTemplateDto?.let {

                    AirTemplateDto.changePattern(it)
                    send()
                }
            }
            mDataBind.ivUpdataWind.id -> {
                mAirTemplateDto?.let {

                    AirTemplateDto.changeAirVolume(it)
                    send()
                }
            }
            mDataBind.ivAdd.id -> {
                mAirTemplateDto?.let {
                    AirTemplateDto.temperatureAdd(it)
                    send()
                }
            }
            mDataBind.ivReduce.id -> {
                mAirTemplateDto?.let {
                    AirTemplateDto.temperatureSub(it)
                    send()
                }
            }
            mDataBind.ivAutomaticWlnd.id -> {
                mAirTemplateDto?.let {
                    // Wind direction is only set when it already has a value, so a template
                    // without it is never given one.
                    if (!it.windDirection.isNullOrEmpty()) {
                        it.windDirection = "自动"
                        send()
                    }
                }
            }
            mDataBind.ivAutomaticDirection.id -> {
                mAirTemplateDto?.let {
                    if (!it.windDirection.isNullOrEmpty()) {
                        it.windDirection = "手动"
                        send()
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddUpdata(event: SMEventMsg.RCUAddKey) {
        if (event.type == "1") {
            smDeviceDetailDto?.let { mRequstVm.getAirConditionerInfo(it.id) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadyState(event: SMEventMsg.ReadyState) {
        smDeviceDetailDto?.let {
            // Key matching is only requested for devices whose controlType is 8; its success
            // observer in lazyInit goes on to key adding.
            if (it.controlType == 8) {
                mRequstVm.matchingControlKey(it.id)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the progress dialog so it does not stay up after the view is gone.
        mSFProgrssDialog?.hideCustomProgressDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
