/*
 * Shows the detail page for one piece of equipment, identified by an id passed in the intent.
 * initView gets the two ViewModels and attaches observers, and initData asks CollectMainViewModel
 * to load the detail for that id. When detail data arrives it is bound to the layout and the risk
 * label is styled from its safety-level text and colours. A separate observer switches the
 * inspection flag from the latest inspection record. Tapping the phone field dials the number
 * shown in it.
 */
package com.belviro.collect_library.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.InspectVo
import com.belviro.collect_library.comm.entity.SpecialTypeVo
import com.belviro.collect_library.databinding.ActivityDeviceDetaiTsBinding
import com.belviro.collect_library.oa_system.utils.CommonUtils
import com.belviro.collect_library.vm.CollectMainViewModel
import com.belviro.collect_library.vm.SpecDeviceNewViewModel

class TsDeviceDetailActivity : BaseDataBindActivity<ActivityDeviceDetaiTsBinding>() {
    private var mEquipmentId: String = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_device_detai_ts
    }

    private var mCollectMainViewModel: CollectMainViewModel? = null
    private var mSpecDeviceNewViewModel: SpecDeviceNewViewModel? = null
    lateinit var mCommenUtils: CommonUtils
    override fun initView(savedInstanceState: Bundle?) {
        mCollectMainViewModel =
            ViewModelProvider(this)[CollectMainViewModel::class.java]
        // If the extra is missing, the nullable result's toString gives the literal "null", and
        // that string is what gets sent to the query.
        mEquipmentId = intent?.getStringExtra(KEY_EQUIPMENT_ID).toString()
        mDataBind.tvTitle.text = "设备详情"

        mCommenUtils = CommonUtils(this)
        this.initViewModel()
        this.initClick()


    }

    private fun initViewModel() {
        mSpecDeviceNewViewModel =
            ViewModelProvider(this)[SpecDeviceNewViewModel::class.java]
        // ViewModelProvider returns the instance already fetched in initView for the same owner,
        // so the observer below watches the same object that initData queries.
        mCollectMainViewModel =
            ViewModelProvider(this)[CollectMainViewModel::class.java]

        mCollectMainViewModel?.tsDetailData?.observe(this, object : Observer<SpecialTypeVo> {
            override fun onChanged(vo: SpecialTypeVo) {
                // Kept in a field as well as bound, so the latest detail stays reachable outside
                // the observer.
                specialVo = vo
                mDataBind.specialTypeVo = specialVo
                upDateSafetyLevel(vo)
            }
        })
        //查询点检信息
        mSpecDeviceNewViewModel?.inspectLast?.observe(this, object : Observer<InspectVo?> {
            override fun onChanged(vo: InspectVo?) {
                // Only a non-null record marks the inspection as present. initData starts
                // it as false.
                mDataBind.deviceCheck = vo != null
            }
        })
    }

    private var specialVo: SpecialTypeVo? = null

    private fun initClick() {
        onClick(
            View.OnClickListener {
                when (it.id) {
                    R.id.iv_back -> {
                        this.finish()
                    }
                    R.id.useOrgMobilePhone -> {
                        // Only a TextView has a number to read, so any other view returns without
                        // dialling.
                        val tvName = it as? TextView ?: return@OnClickListener
                        mCommenUtils.call(tvName.text.toString())
                    }
                }
            }, mDataBind.ivBack, mDataBind.useOrgMobilePhone
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The result arrives asynchronously through the tsDetailData observer, not as a return
        // value.
        mCollectMainViewModel?.getTsDetailHistory(mEquipmentId)
        mDataBind.deviceCheck = false
    }

    private fun upDateSafetyLevel(specialTypeVo: SpecialTypeVo) {
        mDataBind.mTvRisk.text = specialTypeVo.safetyLevelText
        // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
        // IllegalArgumentException on a malformed or empty string, so both colour fields must be
        // well formed.
        mDataBind.mTvRisk.setTextColor(Color.parseColor(specialTypeVo.safetyLevelTextColor))

        mDataBind.mTvRisk.background = ColorDrawable(Color.parseColor(specialTypeVo.safetyLevelColor))
    }

    companion object {
        private const val KEY_EQUIPMENT_ID = "equipmentId"
        /**
         * The equipment id is the only input, and initView reads it back under the same key.
         */
        fun start(context: Context, equipmentId: String) {
            val starter = Intent(context, TsDeviceDetailActivity::class.java)
                .putExtra(KEY_EQUIPMENT_ID, equipmentId)
            context.startActivity(starter)
        }
    }
}
