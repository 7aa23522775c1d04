/*
 * Shows one gas valve passed in through the fragment arguments and lets the user open its timing
 * task list or switch it on and off. initView reads the device, binds it to the layout and paints
 * the key through upData. A tap on the key shows a progress dialog, records the toast text in
 * mOpenStr and asks the activity-scoped RequestViewModel to flip the state. The observers set up
 * in lazyInit finish the toggle: success updates onOff from mOpenStr, posts two events, repaints
 * and toasts; failure only hides the dialog and toasts the error.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentGasValveBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.comm.EventMsg

import java.io.Serializable

import kotlin.TypeCastException

class GasValveFragment : BaseDataBingFragment<FragmentGasValveBinding?>() {
    /**
     * Scoped to the hosting activity, so other fragments of that activity can share this
     * RequestViewModel and its LiveData.
     */
    val mRequstVm by lazy {
        ViewModelProvider(mActivity as ViewModelStoreOwner).get(
            RequestViewModel::class.java
        )
    }

    var mSFProgrssDialog: SFProgrssDialog? = null
    var smDeviceDetailDto: SMDeviceDetailDto? = null



    companion object {
        const val KEY_DEVICE_DETAIL = "device_detail"

        @JvmStatic
        fun newInstance(smDeviceDetailDto: SMDeviceDetailDto): GasValveFragment {
            val fragment = GasValveFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_DEVICE_DETAIL, smDeviceDetailDto)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_gas_valve
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(
            mActivity
        )
        mDataBind!!.userClickLisenter = this


        // This throws when the arguments are missing, so only newInstance should create the
        // fragment; the cast below fails for any other Serializable type.
        val dto: Serializable? = arguments?.getSerializable(KEY_DEVICE_DETAIL)
            ?: throw TypeCastException("null cannot be cast to non-null type com.belviro.android.data.SMDeviceDetailDto")
        smDeviceDetailDto = dto as SMDeviceDetailDto
        mDataBind!!.deviceVo = smDeviceDetailDto
        // The error flag starts cleared; upData then sets it from the device's online value.
        mDataBind!!.requstError = false
        upData()
    }


    override fun onClick(view: View) {
        // When doubleClick reports true for this id, the tap is dropped.
        if (doubleClick(view.id)) {
            return
        }
        // Compare against the views in the fragment's root layout
        if (view.id == this.view!!.findViewById<LinearLayout>(R.id.iv_timing).id) {
            smDeviceDetailDto?.let {
                SocketTaskListActivity.start(
                    mActivity,
                    it.id
                )
            }
        } else if (view.id == this.view!!.findViewById<TextView>(R.id.ivKey).id) {
            smDeviceDetailDto?.let {
                mSFProgrssDialog?.showCustomProgrssDialog("")
                // With onOff "0" the text becomes "开启成功" and "1" is requested; any other value
                // gives "关闭成功" and "0". The text is stored before the request so the success
                // observer can tell which way the switch went.
                mOpenStr=if(it.onOff.equals("0")) "开启成功" else "关闭成功"
                mRequstVm.updataOnOff(it.id, if (it.onOff.equals("0")) "1" else "0")
            }
        }

    }

    /**
     * The device counts as reachable only when online == 1. Then the key shows the off background
     * for onOff "0" and the on background otherwise. An unreachable device always shows the off
     * background and sets requstError.
     */
    fun upData() {
        smDeviceDetailDto?.let {


            if (it.online == 1) {

                mDataBind!!.requstError = false
                if (it.onOff.equals("0"))
                    (mDataBind as FragmentGasValveBinding).ivKey.setBackgroundDrawable(
                        resources.getDrawable(
                            R.drawable.shape_lamp_cct_key_off_bg
                        )
                    )
                else
                    (mDataBind as FragmentGasValveBinding).ivKey.setBackgroundDrawable(
                        resources.getDrawable(
                            R.drawable.shape_lamp_cct_key_on_bg
                        )
                    )
            } else {
                (mDataBind as FragmentGasValveBinding).ivKey.setBackgroundDrawable(
                    resources.getDrawable(
                        R.drawable.shape_lamp_cct_key_off_bg
                    )
                )
                mDataBind!!.requstError = true
            }
        }
    }

    /**
     * This string serves both as the toast text and as the only record of which direction was
     * requested; only the key tap in onClick sets it.
     */
    var mOpenStr: String = ""
    override fun lazyInit() {

        mRequstVm.mUpdataOnOffData.observe(this, Observer {
            mSFProgrssDialog?.hideCustomProgressDialog()
            smDeviceDetailDto?.let {
                // The new state comes from mOpenStr rather than from the response. For example, a
                // tap while onOff is "0" leads to onOff "1" here.
                if (mOpenStr == "开启成功") {
                    it.onOff = "1"
                } else {
                    it.onOff = "0"
                }

            }
            EventBusUtils.getInstance()
                .post(EBMsgEvent.OnOffSuccessEvent())
            EventBusUtils.getInstance().post(EventMsg.AddOrDeleteOrEditDeviceEvent())
            // Repainting happens after onOff changes so the key background matches the new state.
            upData()
            ToastUtils.showShort(mOpenStr)
        })

        // On failure, onOff and the key background keep their earlier values.
        mRequstVm.mUpdataOnOffFail.observe(this, Observer {
            mSFProgrssDialog?.hideCustomProgressDialog()
            ToastUtils.showShort(it.errorMessage)

        })





    }





}
