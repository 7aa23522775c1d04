/*
 * Shows and controls one color-temperature lamp: the device detail arrives through the fragment
 * arguments, and each control turns a user action into a RequestViewModel call. The brightness and
 * color-temperature sliders convert their progress into device values when a drag ends, and the
 * key view toggles power. lazyInit requests the device and registers observers, and each fetched
 * device goes through setData, which repaints the key, the offline flag and both sliders.
 * smDeviceDetailDto is the state shared by every handler: setData replaces it and the on/off
 * success observer flips its onOff.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentLampCctBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.comm.EventMsg
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LampCCTFragment : BaseDataBingFragment<FragmentLampCctBinding>() {

    /**
     * Current device state; every request reads its id from here, so requests are sent only while
     * it is non-null.
     */
    var smDeviceDetailDto: SMDeviceDetailDto? = null

    var mOpenStr = ""

    /**
     * The ViewModel is scoped to this fragment and created on first access.
     */
    val mRequstVm by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }

    override fun useEventbus() = true

    override fun getLayoutId() = R.layout.fragment_lamp_cct

    override fun initView(savedInstanceState: Bundle?) {
        // Expects the detail stored by newInstance; the cast to a non-null type throws if that
        // argument is missing.
        smDeviceDetailDto = arguments?.getSerializable(KEY_DEVICE_DETAIL) as SMDeviceDetailDto
        mDataBind.userClickLisenter = this
        //白色控制
        mDataBind.iVbrightness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                //亮度
                val brightness = (seekBar.progress.toDouble()/100.toDouble()*254.toDouble()).toDouble()
                smDeviceDetailDto?.let {
                    mRequstVm.updateLight(
                        it.id,
                        brightness.toInt().toString()
                    )
                }
                // The label shows the raw percent, not the value sent to the device.
                mDataBind.iVbrightnessNum.setText(seekBar.progress.toString())
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }
        })

        mDataBind.ivSaturation.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                //色温
                val colourTempe = (2700 + 38.toDouble() * seekBar.progress).toInt()
                smDeviceDetailDto?.let { mRequstVm.updateColourTempe(it.id, colourTempe.toString()) }
                mDataBind.ivSaturationNum.setText(seekBar.progress.toString())
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }
        })
    }
    fun setData(smDeviceDetailDto: SMDeviceDetailDto){
        this.smDeviceDetailDto = smDeviceDetailDto
        // Only online == 1 counts as online; any other value sets the error flag and shows the off
        // background, whatever onOff says.
        if (this.smDeviceDetailDto!!.online == 1) {
            mDataBind.requstError = false
            // Only "0" means off; any other string is drawn as on.
            if(smDeviceDetailDto.onOff == "0"){
                mDataBind.ivKey.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_lamp_cct_key_off_bg))
            }else{
                mDataBind.ivKey.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_lamp_cct_key_on_bg))
            }
        } else {
            mDataBind.ivKey.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_lamp_cct_key_off_bg))
            mDataBind.requstError = true
        }

        smDeviceDetailDto.lampDTO?.let { itDetail ->
            itDetail.brightness?.let{
                // Inverse of the slider scaling, truncated: 127 gives 50, but 200 gives 78, which
                // sends back as 198.
                val it = (it.toDouble() / 254.0 * 100).toInt()
                mDataBind.iVbrightness.progress = it
                // requireView needs the view to exist, so setData must run only after the view is
                // created.
                requireView().findViewById<TextView>(R.id.iVbrightnessNum).setText(it.toString())
            }
            itDetail.colourTemperature?.let{
                // Inverse of the 2700 + 38·progress mapping, e.g. 4600 gives (4600−2700)/3800*100
                // = 50.
                val it = ((it.toDouble()-2700.toDouble())/3800.toDouble()*100).toInt()
                mDataBind.ivSaturation.progress = it
                requireView().findViewById<TextView>(R.id.ivSaturationNum).setText(it.toString())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataAddress(event: EBMsgEvent.OnSelectSmartScene) {

    }

    override fun lazyInit() {
        // The initial fetch; its result reaches setData through the getDeviceSuccess observer
        // registered below.
        this.smDeviceDetailDto?.let {
            mRequstVm.getDeviceById(it.id)
        }

        // Ignores the payload and flips the local onOff, on the assumption that the request
        // toggled the lamp; the background switches to on when the previous value was "0".
        mRequstVm.mUpdataOnOffData.observe(this, Observer {
            this.smDeviceDetailDto?.let { itD ->
                if(itD.onOff == "0"){
                    mDataBind.ivKey.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_lamp_cct_key_on_bg))
                    itD.onOff = "1"
                    ToastUtils.showShort("开启成功")

                }else{
                    mDataBind.ivKey.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_lamp_cct_key_off_bg))
                    itD.onOff = "0"
                    ToastUtils.showShort("关闭成功")
                }
            }
            // Posted even when no device detail is held.
            EventBusUtils.getInstance().post(EventMsg.AddOrDeleteOrEditDeviceEvent())
        })

        mRequstVm.mUpdataOnOffFail.observe(this, Observer {
            ToastUtils.showShort(it.errorMessage)
        })

        //移除自定义颜色
        mRequstVm.mRemoveCustomColourSuccess.observe(this, Observer {
            // Refetches the device after a custom color change so that setData repaints from the
            // server state.
            smDeviceDetailDto?.let { mRequstVm.getDeviceById(it.id) }
            ToastUtils.showShort(it)
        })
        //移除自定义颜色失败
        mRequstVm.mRemoveCustomColourError.observe(this, Observer {
            ToastUtils.showShort(it.errorMessage)
        })

        //添加自定义颜色成功
        mRequstVm.mAddCustomColourSuccess.observe(this, Observer {
            smDeviceDetailDto?.let { mRequstVm.getDeviceById(it.id) }
            ToastUtils.showShort(it)
        })

        //添加自定义颜色失败
        mRequstVm.mAddCustomColourError.observe(this, Observer {
            ToastUtils.showShort(it.errorMessage)
        })

        //获取单个成功
        mRequstVm.getDeviceSuccess.observe(this, Observer {
            // A null result leaves the view unchanged.
            it?.let { setData(it) }
        })
        //获取单个失败
        mRequstVm.getDeviceError.observe(this, Observer {
        })

        //亮度返回成功
        mRequstVm.mUpdateLightSuccess.observe(this, Observer {
        })
        //亮度返回错误
        mRequstVm.mUpdateLightError.observe(this, Observer {
            ToastUtils.showShort(it.errorMessage)
        })
        //更新颜色返回成功
        mRequstVm.mUpdateColourSuccess.observe(this, Observer {
            ToastUtils.showShort(it)
        })
        //更新颜色返回错误
        mRequstVm.mUpdateColourError.observe(this, Observer {
            ToastUtils.showShort(it.errorMessage)

        })
        //色温返回成功
        mRequstVm.mUpdateColourTempeSuccess.observe(this, Observer {
            ToastUtils.showShort(it)
        })
        //色温返回错误
        mRequstVm.mUpdateColourTempeError.observe(this, Observer {
            ToastUtils.showShort(it.errorMessage)
        })
        //更新自动颜色模式返回成功
        mRequstVm.mUpdateAutoColourSuccess.observe(this, Observer {
            smDeviceDetailDto?.let { mRequstVm.getDeviceById(it.id) }
            ToastUtils.showShort(it)
        })
        //更新自动颜色模式返回错误
        mRequstVm.mUpdateAutoColourError.observe(this, Observer {
            ToastUtils.showShort(it.errorMessage)
        })
    }

    override fun onClick(view: View) {
        // The click is dropped when doubleClick returns true for this view id.
        if (doubleClick(view.id)) return
        // The only handled branch matches the id of the ivKey view found in the current layout.
        when (view.id) {
            //点击
            requireView().findViewById<TextView>(R.id.ivKey).id -> {
                //开关
                this.smDeviceDetailDto?.let {
                    // The message is picked from the state before the toggle.
                    mOpenStr = if(it.onOff == "0"){
                        "开启成功"
                    }else{
                        "关闭成功"
                    }

                    // Sends the opposite of the current onOff; the local value changes only after
                    // the success observer runs.
                    mRequstVm.updataOnOff(it.id,if(it.onOff == "0") "1" else "0")
                }
            }
        }
    }


    companion object {
        const val KEY_DEVICE_DETAIL = "device_detail"
        @JvmStatic
        fun newInstance(smDeviceDetailDto: SMDeviceDetailDto): LampCCTFragment {
            val fragment = LampCCTFragment()
            // Stores the detail under KEY_DEVICE_DETAIL, which initView reads back as a
            // Serializable.
            fragment.arguments =
                Bundle().apply { putSerializable(KEY_DEVICE_DETAIL, smDeviceDetailDto) }
            return fragment
        }
    }
}
