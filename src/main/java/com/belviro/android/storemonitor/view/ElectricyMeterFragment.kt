/*
 * Shows the voltage, current and total-volume readings of one electricity meter and opens a detail
 * screen or a settings screen when its two action views are tapped. newInstance stores the device
 * in the Bundle under KEY_DEVICE_DETAIL. initView reads it back into smDeviceDetailDto and fills
 * the three texts through updateNumber. lazyInit wires the click handling, which also reads
 * smDeviceDetailDto, so both click branches do nothing until initView has set it.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentElectricyMeterBinding
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment

import kotlin.TypeCastException

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ElectricyMeterFragment : BaseDataBingFragment<FragmentElectricyMeterBinding?>() {
    /**
     * ViewModelProvider is keyed on the hosting activity, so this instance is shared with any
     * other fragment of that activity that asks for RequestViewModel.
     */
    val mRequstVm by lazy {
        ViewModelProvider(mActivity as ViewModelStoreOwner).get(
            RequestViewModel::class.java
        )
    }

    private var mType = 0
    var mSFProgrssDialog: SFProgrssDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_electricy_meter
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(
            mActivity
        )

        // Missing arguments, or no value under the key, end in this exception, so the fragment has
        // to be created through newInstance.
        val dto = arguments?.getSerializable(KEY_DEVICE_DETAIL)
                ?: throw TypeCastException("null cannot be cast to non-null type com.belviro.android.data.SMDeviceDetailDto")
        // A Serializable of any other type stored under the same key fails here with a
        // ClassCastException.
        smDeviceDetailDto = dto as SMDeviceDetailDto
        updateNumber()


    }

    var smDeviceDetailDto: SMDeviceDetailDto? = null

    override fun lazyInit() {
        val listener = object : View.OnClickListener{
            override fun onClick(view: View){
                when(view.getId()){
                    R.id.tvCheckDetail->{
                        if(smDeviceDetailDto != null){
                            // The detail screen needs a non-null id; a device without an id makes
                            // the tap do nothing.
                            var dto =  smDeviceDetailDto?.id

                            if(dto != null){
                                ElectricyMeterDetailActivity.start(requireActivity(),dto)
                            }

                        }

                    }
                    R.id.tvSet->{
                        if(smDeviceDetailDto != null){
                            // The !! relies on the null check on the line above.
                            WHMActivity.start(requireContext(),smDeviceDetailDto!!)
                        }

                        
                    }
                }
            }
        }

        // The same listener serves both views; the when above tells them apart by view id.
        onClick(listener,mDataBind?.tvCheckDetail,mDataBind?.tvSet)

        mDataBind?.tvCheckDetail
    }

    /**
     * Each missing reading falls back to 0, so a null watthourMeterDTO shows "0 V", "0 A" and "0".
     * Nothing changes while smDeviceDetailDto is null.
     */
    private fun updateNumber() {
        smDeviceDetailDto?.let {
            mDataBind?.tvToadyUsed?.text = "电压（U）：${it.watthourMeterDTO?.u ?: 0} V"
            mDataBind?.tvMonthUsed?.text="电流（I）：${it.watthourMeterDTO?.i ?: 0} A"
            mDataBind?.tvNumber?.text="${it.watthourMeterDTO?.totalVolume ?: 0}"

        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdate(event: UpdataAddressEvent) {

    }


    override fun useEventbus(): Boolean {
        return true
    }

    companion object {
        /**
         * newInstance writes under this key and initView reads from it.
         */
        const val KEY_DEVICE_DETAIL = "device_detail"
        @JvmStatic
        fun newInstance(smDeviceDetailDto: SMDeviceDetailDto): ElectricyMeterFragment {
            val fragment = ElectricyMeterFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_DEVICE_DETAIL, smDeviceDetailDto)
            fragment.arguments = bundle
            return fragment
        }
    }




}
