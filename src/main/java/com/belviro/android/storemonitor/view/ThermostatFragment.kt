/*
 * Shows one thermostat device and sends commands for it: power toggle, set temperature up and
 * down, mode switch and wind-speed step. The device snapshot arrives as a serialized fragment
 * argument and setData draws it. Each click shows the progress dialog and asks the activity-scoped
 * RequestViewModel to send a command, built in the shared ThermostatParam. On success the dialog
 * closes, a toast appears, an event carrying the device id is posted, and the device is fetched
 * again after 500 ms; the fetched result replaces the snapshot and is drawn again.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentThermostatBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.android.storemonitor.bean.ThermostatParam
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ThermostatFragment : BaseDataBingFragment<FragmentThermostatBinding>() {

    /**
     * Shared by the temperature, mode and wind commands. setData fills deviceId, and each click
     * overwrites data and type, so only the device id carries over from one request to the next.
     */
    private val mThermostatParam by lazy { ThermostatParam() }

    companion object {
        const val KEY_DEVICE_DETAIL = "device_detail"

        @JvmStatic
        fun newInstance(smDeviceDetailDto: SMDeviceDetailDto): ThermostatFragment = ThermostatFragment()
            .apply {
                arguments = Bundle().apply {
                    // The DTO must be Serializable to be stored here. initView reads it back under
                    // the same key with a cast to a non-null type, so a fragment created without
                    // newInstance fails at that cast.
                    putSerializable(KEY_DEVICE_DETAIL, smDeviceDetailDto)
                }
            }
    }

    override fun getLayoutId(): Int = R.layout.fragment_thermostat

    override fun initView(savedInstanceState: Bundle?) {
        // Must be created before initViewModel registers the observers, because every observer
        // dereferences it with !!.
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(mActivity)
        smDeviceDetailDto = arguments?.getSerializable(KEY_DEVICE_DETAIL) as SMDeviceDetailDto
        // Runs before any click is possible, so mThermostatParam already holds the device id when
        // a command is built.
        setData()
        initViewModel()
        onClick(
            { v ->
                mCommandSent = true
                // The flag is set on every click, even one that ends in a toast and sends nothing.
                when (v.id) {
                    R.id.mIvOpen -> {
                        smDeviceDetailDto?.let {
                            // An offline device (online == 0) gets a toast and no request; the
                            // return leaves only the let block.
                            if (it.online == 0) {
                                ToastUtils.showShort("设备已离线")
                                return@let
                            }
                            mSFProgrssDialog!!.showCustomProgrssDialog("")
                            // Toggles power: "0" sends "1", and any other value sends "0".
                            mRequstVm.updataOnOff(it.id, if (it.onOff == "0") "1" else "0")
                        }
                    }
                    R.id.mIvSubtract -> {
                        // With no thermostat data the toast appears and the let below does
                        // nothing, so no command goes out; the same pattern recurs in the next
                        // three branches.
                        if (smDeviceDetailDto?.thermostatDTO == null) {
                            ToastUtils.showShort("请打开设备")
                        }
                        smDeviceDetailDto?.thermostatDTO?.let {
                            it.putTemperature?.let { temperature ->
                                mThermostatParam.data = temperature.toInt()
                                // Lower bound 16: at 16 the value stays 16 and the request is
                                // still sent; otherwise, for example, 25 becomes 24.
                                if (mThermostatParam.data == 16) {

                                } else {
                                    mThermostatParam.data = mThermostatParam.data!! - 1
                                }
                                // Both temperature buttons use type 3; mode uses 1 and wind speed
                                // uses 2.
                                mThermostatParam.type = 3
                                mSFProgrssDialog!!.showCustomProgrssDialog("")
                                mRequstVm.setFunctionKSD(mThermostatParam)
                            }
                        }
                    }
                    R.id.mModel -> {
                        if (smDeviceDetailDto?.thermostatDTO == null) {
                            ToastUtils.showShort("请打开设备")
                        }
                        smDeviceDetailDto?.thermostatDTO?.let {
                            it.model?.let { model ->
                                mThermostatParam.data = if (model == 1) 2 else 1
                                mThermostatParam.type = 1
                                mSFProgrssDialog!!.showCustomProgrssDialog("")
                                mRequstVm.setFunctionKSD(mThermostatParam)
                            }
                        }
                    }
                    R.id.mBlowingRate -> {
                        if (smDeviceDetailDto?.thermostatDTO == null) {
                            ToastUtils.showShort("请打开设备")
                        }
                        smDeviceDetailDto?.thermostatDTO?.let {
                            it.windSpeed?.let { speed ->
                                mThermostatParam.data = speed.toInt()
                                // Steps up by one and wraps from 8 back to 5, so clicks starting
                                // at 5 give 6, 7, 8, then 5.
                                if (mThermostatParam.data == 8) {
                                    mThermostatParam.data = 5
                                } else {
                                    mThermostatParam.data = mThermostatParam.data!! + 1
                                }
                                mThermostatParam.type = 2
                                mSFProgrssDialog!!.showCustomProgrssDialog("")
                                mRequstVm.setFunctionKSD(mThermostatParam)
                            }
                        }
                    }
                    R.id.mIvAdd -> {
                        if (smDeviceDetailDto?.thermostatDTO == null) {
                            ToastUtils.showShort("请打开设备")
                        }
                        smDeviceDetailDto?.thermostatDTO?.let {
                            it.putTemperature?.let { temperature ->
                                mThermostatParam.data = temperature.toInt()
                                // Upper bound 30: at 30 the same value is sent again; otherwise,
                                // for example, 25 becomes 26.
                                if (mThermostatParam.data == 30) {

                                } else {
                                    mThermostatParam.data = mThermostatParam.data!! + 1
                                }
                                mThermostatParam.type = 3
                                mSFProgrssDialog!!.showCustomProgrssDialog("")
                                mRequstVm.setFunctionKSD(mThermostatParam)
                            }
                        }
                    }
                }
            },
            mDataBind.mIvOpen, mDataBind.mIvSubtract, mDataBind.mIvAdd, mDataBind.mModel, mDataBind.mBlowingRate
        )
    }

    private fun initViewModel() {
        // A fetched device replaces the snapshot and is redrawn, which closes the loop that
        // setSuccess starts through getDetail.
        mRequstVm.getDeviceSuccess.observe(
            this,
            Observer {
                mSFProgrssDialog!!.hideCustomProgressDialog()
                smDeviceDetailDto = it
                setData()
            })

        // Failures only close the dialog; there is no toast and no refetch.
        mRequstVm.getDeviceError.observe(this, Observer {
            mSFProgrssDialog!!.hideCustomProgressDialog()
        })

        mRequstVm.mUpdataOnOffData.observe(this, Observer {
            // Because the view model is shared across the activity, results this fragment never
            // asked for can reach it. The flag stops them from triggering the success path until a
            // control here has been clicked.
            if (mCommandSent) {
                setSuccess()
            }
        })

        mRequstVm.mFunctionKSDError.observe(this, Observer {
            mSFProgrssDialog!!.hideCustomProgressDialog()
        })

        mRequstVm.mFunctionKSDSuccess.observe(this, Observer {
            if (mCommandSent) {
                setSuccess()
            }
        })
    }

    override fun lazyInit() = Unit

    /**
     * Shared success path for the power command and the function commands.
     */
    private fun setSuccess() {
        mSFProgrssDialog!!.hideCustomProgressDialog()
        ToastUtils.showShort("执行成功")
        getDetail()
        smDeviceDetailDto?.let {
            // Tells other subscribers, by id, which thermostat changed.
            EventBusUtils.getInstance().post(SMEventMsg.OnChangeThermostat(it.id))
        }
    }


    private fun getDetail() {
        lifecycleScope.launch {
            // Waits 500 ms before fetching the device again. The coroutine runs in the fragment's
            // lifecycleScope and is cancelled with it.
            delay(500)
            smDeviceDetailDto?.let {
                mRequstVm.getDeviceById(it.id)
            }
        }

    }

    /**
     * Does nothing while the snapshot is null. If thermostatDTO is null, only the power icon is
     * updated and the other views keep their earlier text.
     */
    private fun setData() {
        smDeviceDetailDto?.let { dto ->
            mThermostatParam.deviceId = dto.id
            if (dto.onOff == "0") {
                mDataBind.mIvOpen.setImageResource(R.mipmap.ic_ksd_close)
            } else {
                mDataBind.mIvOpen.setImageResource(R.mipmap.ic_ksd_open)
            }

            dto.thermostatDTO?.let {
                // Mode 1 shows the cooling icon and label, and 2 shows the heating ones; any other
                // value keeps the heating icon but shows "--" as its label.
                when (it.model) {
                    1 -> {
                        mDataBind.mIvModel.setImageResource(R.mipmap.ic_ksd_ref)
                        mDataBind.mTvModule.text = "制冷"
                    }
                    2 -> {
                        mDataBind.mIvModel.setImageResource(R.mipmap.ic_ksd_hot)
                        mDataBind.mTvModule.text = "制热"
                    }
                    else -> {
                        mDataBind.mIvModel.setImageResource(R.mipmap.ic_ksd_hot)
                        mDataBind.mTvModule.text = "--"
                    }
                }
                // The speed is passed as text, so a null speed reaches getWindString as the string
                // "null"; a null or empty result is shown as "--".
                var velocity = EDInfoVo.getWindString("${it.windSpeed}")
                if (velocity.isNullOrEmpty()) {
                    velocity = "--"
                }
                mDataBind.mTvVelocity.text = velocity

                // The actual temperature is shown without a unit, while the set temperature below
                // gets ℃.
                if (it.actualTemperature == null) {
                    mDataBind.mTvIt.text = "--"
                } else {
                    mDataBind.mTvIt.text = "${it.actualTemperature}"
                }
                if (it.putTemperature == null) {
                    mDataBind.mTvSt.text = "--℃"
                } else {
                    mDataBind.mTvSt.text = "${it.putTemperature}℃"
                }
            }

        }

    }

    var mSFProgrssDialog: SFProgrssDialog? = null
    /**
     * Taken from the activity's ViewModelStore, so mActivity must be a ViewModelStoreOwner, and
     * every fragment of that activity gets the same instance.
     */
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(mActivity as ViewModelStoreOwner).get(RequestViewModel::class.java)
    }
    /**
     * Replaced whenever a fetch succeeds, so clicks build commands from the latest snapshot.
     */
    var smDeviceDetailDto: SMDeviceDetailDto? = null

    // Set once the user has clicked a control in this fragment; earlier results are ignored.
    private var mCommandSent = false
}
