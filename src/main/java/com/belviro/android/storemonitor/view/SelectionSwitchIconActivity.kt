/*
 * Shows the icons a device type can use, in two 3-column grids: one for touch switches and one for
 * key switches. start() packs a gateway id and a device type into the Intent. initView wires the
 * grids, reads those extras and asks RequestViewModel for the icon categories of that type.
 * initData's observer sorts the returned categories into the two lists that back the grids.
 * Tapping an icon stores it on the device type and opens SmEmergencyAddActivity, and an add,
 * delete or edit device event closes this screen.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivitySelectionSwitchIconBinding
import com.belviro.android.common.entity.DeviceIconBean
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.storemonitor.adapter.SwitchReplaceIconAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.SMDeviceType
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectionSwitchIconActivity : BaseDataBindActivity<ActivitySelectionSwitchIconBinding>() {
    companion object {
        const val KEY_ID = "id"
        const val KEY_DEVICE_TYPE = "deviceType"
        /**
         * Only response categories whose name equals KEY_TOUCH or KEY_KEY are shown; any other
         * category is ignored.
         */
        const val KEY_TOUCH = "触摸开关"
        const val KEY_KEY = "按键开关"

        @JvmStatic
        fun start(context: Context,id: String, type: SMDeviceType.DeviceTypesBean) {
            val intent = Intent(context, SelectionSwitchIconActivity::class.java)
            intent.putExtra(KEY_DEVICE_TYPE, type as Serializable)
            intent.putExtra(KEY_ID,id)
            context.startActivity(intent)
        }
    }

    var switchTouchRvAdapter: SwitchReplaceIconAdapter? = null
    var switchKeyRvAdapter: SwitchReplaceIconAdapter? = null
    /**
     * These lists are handed to the adapters when they are built and filled later by the observer
     * in initData.
     */
    private var mIconsKeyList =  mutableListOf<DeviceIconBean.IconsBean>()
    private var mIconsTouchList =  mutableListOf<DeviceIconBean.IconsBean>()
    var smDeviceDetailDto: SMDeviceDetailDto? = null
    var mGatewayId = ""
    var deviceType = -1

    var mDeviceType: SMDeviceType.DeviceTypesBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_selection_switch_icon
    }

    override fun initView(savedInstanceState: Bundle?) {

        initAdapter()
        // A missing id extra throws NullPointerException here.
        mGatewayId = intent.getStringExtra(KEY_ID)!!
        mDeviceType = intent.getSerializableExtra(KEY_DEVICE_TYPE) as SMDeviceType.DeviceTypesBean
        // The request key is the numeric type as a string, for example type 5 gives "5".
        mRequstVm.listForDeviceAdd(mDeviceType!!.type.toString())
        mDataBind.ivBack.setOnClickListener { finish() }
    }

    private fun initAdapter() {

        val gridLayoutManager = GridLayoutManager(this, 3)
        mDataBind.switchTouchRv.layoutManager = gridLayoutManager
        switchTouchRvAdapter = SwitchReplaceIconAdapter(mIconsTouchList)
        mDataBind.switchTouchRv.adapter = switchTouchRvAdapter
        switchTouchRvAdapter?.setOnItemClickListener { adapter, view, position ->
            val selectDeviceVersion = switchTouchRvAdapter?.data?.get(position)?.deviceVersion
            val selectIcon = switchTouchRvAdapter?.data?.get(position)?.icon

            // The chosen icon is written onto the device type object that is passed on, so the
            // next screen receives it; a null deviceVersion throws at the !! below.
            mDeviceType?.icon = selectIcon//选择的图片资源
            SmEmergencyAddActivity.start(this, mDeviceType!!, mGatewayId, selectDeviceVersion!!)

        }

        val keyGridLayoutManager = GridLayoutManager(this, 3)
        mDataBind.switchKeyRv.layoutManager = keyGridLayoutManager
        switchKeyRvAdapter = SwitchReplaceIconAdapter(mIconsKeyList)
        mDataBind.switchKeyRv.adapter = switchKeyRvAdapter
        switchKeyRvAdapter?.setOnItemClickListener { adapter, view, position ->
            val selectDeviceVersion = switchKeyRvAdapter?.data?.get(position)?.deviceVersion
            val selectIcon = switchKeyRvAdapter?.data?.get(position)?.icon
            mDeviceType?.icon = selectIcon//选择的图片资源
            SmEmergencyAddActivity.start(this, mDeviceType!!, mGatewayId, selectDeviceVersion!!)

        }

    }
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Each category's icons are appended to the matching list, so two categories with the same
        // name would merge into one grid.
        mRequstVm.mlistForDeviceAddSuccess.observe(this, Observer {

            for (i in 0 until it.size) {//先去sw分类，然后去icons

                when (it[i].name) {
                    KEY_TOUCH -> {
                        mIconsTouchList.addAll(it[i].icons)
                    }
                        KEY_KEY -> {
                        mIconsKeyList.addAll(it[i].icons)
                    }
                }

            }
            // The same list instances are passed back in so the grids show the newly added items.
            switchTouchRvAdapter?.setNewData(mIconsTouchList)
            switchKeyRvAdapter?.setNewData(mIconsKeyList)



        })
    }

    /**
     * Closes this picker once a device is added, deleted or edited, so it does not stay behind the
     * finished add flow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(mEvent: EventMsg.AddOrDeleteOrEditDeviceEvent) {
        finish()
    }

    /**
     * Created on first use, which is the request in initView, and scoped to this activity.
     */
    val mRequstVm by lazy {
        ViewModelProvider(
            this
        ).get(RequestViewModel::class.java)
    }

    /**
     * Returning true opts this activity into EventBus so upData receives events.
     */
    override fun useEventbus(): Boolean {
        return true
    }
}
