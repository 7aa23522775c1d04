package com.belviro.collect_library.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.SpecialTypeVo
import com.belviro.collect_library.databinding.HmCCollectNewSpecDeviceBinding
import com.belviro.collect_library.vm.CollectMainViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Collect form of a special equipment ("ts") record. The record is loaded by its id
 * (CollectSdk.recordId), shown through the layout's bindings and handed to CollectMainActivity,
 * which submits it; edits go straight into the same SpecialTypeVo.
 */
class SpecDeviceNewFragment : BaseCollectFragment<HmCCollectNewSpecDeviceBinding>() {

    override fun getLayoutId(): Int = R.layout.hm_c_collect_new_spec_device

    val collectMainVm: CollectMainViewModel by lazy { CollectMainViewModel() }

    var specialTypeVo = SpecialTypeVo()

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.tvFTitle.text = "-特种设备-"
        mDataBind.tvComplete.text = getTvComplete()
        mDataBind.userClickLisenter = this
        mDataBind.specialTypeVo = specialTypeVo
        mDataBind.sameAsUser = false
        mDataBind.checkUnit.setOnCheckedChangeListener { _, isChecked ->
            // Checked: the property-right unit is the using unit.
            specialTypeVo.equipmentUse.isPropertySameUseOrg = if (isChecked) 1 else 0
            mDataBind.sameAsUser = isChecked
        }
        collectMainVm.tsDetailData.observe(this, Observer<SpecialTypeVo> { vo ->
            setDetail(vo)
        })
    }

    override fun lazyInit() {
        super.lazyInit()
        if (!CollectSdk.recordId.isNullOrEmpty()) {
            collectMainVm.getTsDetail(CollectSdk.recordId)
        }
    }

    private fun setDetail(vo: SpecialTypeVo) {
        specialTypeVo = vo
        mDataBind.specialTypeVo = vo
        val same = vo.equipmentUse.isPropertySameUseOrg == 1
        mDataBind.checkUnit.isChecked = same
        mDataBind.sameAsUser = same
        (mActivity as CollectMainActivity).onsetTsDetail(vo)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.dateOfUse -> showTimePicker(OnTimeSelectListener { date, _ ->
                specialTypeVo.equipmentUse.useBeginDate = date.time
                specialTypeVo.equipmentUse.useDate = ""
            })
            R.id.nextDate -> showTimePicker(OnTimeSelectListener { date, _ ->
                specialTypeVo.equipmentUse.nextInspectDate = date.time
                specialTypeVo.equipmentUse.nextInspectDateStr = ""
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectReset(detail: EventMsg.OnCollectReset) {
        setDetail(SpecialTypeVo())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearFocus(detail: EventMsg.OnClearFocus) {
        clearEditFocus()
    }
}
