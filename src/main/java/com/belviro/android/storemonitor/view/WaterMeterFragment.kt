/*
 * Shows one device's water-meter readings from a detail DTO that newInstance stores in the
 * fragment arguments. initView reads the DTO back and fills today's usage, this month's usage and
 * four total digits. lazyInit wires the set and check-detail buttons, which open the settings
 * screen or the detail activity for the same device. The request view model is scoped to the host
 * activity, so the fragment and its host share one instance.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentWaterMeterBinding
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WaterMeterFragment : BaseDataBingFragment<FragmentWaterMeterBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(smDeviceDetailDto: SMDeviceDetailDto) =
            WaterMeterFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_DEVICE_DETAIL, smDeviceDetailDto)
                }
            }

        const val KEY_DEVICE_DETAIL = "device_detail"
    }

    private var mType = 0
    var smDeviceDetailDto: SMDeviceDetailDto? = null
    override fun useEventbus(): Boolean = true
    var mSFProgrssDialog: SFProgrssDialog? = null
    override fun getLayoutId(): Int = R.layout.fragment_water_meter

    /**
     * The store comes from mActivity, so this is the host's instance; the cast requires the host
     * to be a ViewModelStoreOwner.
     */
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(
            mActivity as ViewModelStoreOwner
        ).get(RequestViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(mActivity as Context)
        // The cast is non-null, so the fragment requires arguments built by newInstance; a missing
        // entry makes this line throw.
        smDeviceDetailDto = arguments?.getSerializable(KEY_DEVICE_DETAIL) as SMDeviceDetailDto
        updateNumber()
    }

    override fun lazyInit() {
        // One listener serves both views and dispatches by view id; each branch does nothing when
        // the DTO is null, and the detail branch also does nothing when the DTO's id is null.
        onClick(View.OnClickListener {
            when (it.id) {
                R.id.tvSet -> {
                    smDeviceDetailDto?.let {
                        WMPActivity.start(requireContext(), it)
                    }
                }
                R.id.tvCheckDetail -> {
                    smDeviceDetailDto?.let {
                        it.id?.let {
                            WateMeterDetailActivity.start(requireActivity(), it)
                        }
                    }

                }
            }

        }, mDataBind.tvCheckDetail, mDataBind.tvSet)

        mDataBind.tvCheckDetail

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdate(event: UpdataAddressEvent) {
    }

    private fun updateNumber() {
        // With no DTO, nothing is written and the views keep their layout text; with a DTO, each
        // missing value falls back to 0.
        smDeviceDetailDto ?: return
        mDataBind.tvToadyUsed.text =
            "今日用水量： ${smDeviceDetailDto?.waterMeterDTO?.dayVolume ?: 0} m³"
        mDataBind.tvMonthUsed.text =
            "本月用水量： ${smDeviceDetailDto?.waterMeterDTO?.monthVolume ?: 0} m³"
        // Index 0 goes to tvNumber1 and index 3 to tvNumber4. A null array fills all four with
        // "0", and a shorter array fills only the missing slots: a two-element array fills
        // tvNumber1 and tvNumber2 and leaves "0" in tvNumber3 and tvNumber4.
        val totalArray = smDeviceDetailDto?.waterMeterDTO?.getTotalArray()

        mDataBind.tvNumber4.text = totalArray?.getOrNull(3)?.toString() ?: "0"
        mDataBind.tvNumber3.text = totalArray?.getOrNull(2)?.toString() ?: "0"
        mDataBind.tvNumber2.text = totalArray?.getOrNull(1)?.toString() ?: "0"
        mDataBind.tvNumber1.text = totalArray?.getOrNull(0)?.toString() ?: "0"
    }
}
