/*
 * Renders device categories as rows, each holding a four-column grid of device types, and routes a
 * tap on a type to its add flow. The outer convert builds a child adapter for each category and
 * wires its click handler. The handler sends cameras to jumpAddCamera, type 121 to AISpeachHelper,
 * types 101 to 103 to AddGatewayActivity and all other types to jump. jump reads gatewayList, so
 * setWayList must run before taps reach it.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.data.SMGatewayDto
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.bean.WifiResetVo
import com.belviro.android.storemonitor.utils.AISpeachHelper
import com.belviro.android.storemonitor.view.AddGatewayActivity
import com.belviro.android.storemonitor.view.SelectionSwitchIconActivity
import com.belviro.android.storemonitor.view.SmEmergencyAddActivity
import com.belviro.android.storemonitor.view.SmSelectGatewayActivity
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.comm.entity.HmCDeviceAddParam
import com.belviro.collect_library.comm.entity.SMDeviceType
import com.belviro.collect_library.utils.CameraListHelper
import com.belviro.collect_library.view.DeviceAddActivity
import com.belviro.collect_library.view.MiRuiTipActivity

class AddDeviceAdapter : BaseQuickAdapter<SMDeviceType, BaseViewHolder>(R.layout.item_add_device) {

    /**
     * Gateways available for attaching sub-devices; while this is null, jump does nothing at all.
     */
    var gatewayList:List<SMGatewayDto>? = null

    fun setWayList(list: List<SMGatewayDto>) {
        gatewayList = list
    }


    class AddDeviceChildAdapter :
        BaseQuickAdapter<SMDeviceType.DeviceTypesBean, BaseViewHolder>(R.layout.item_add_device_child) {

        override fun convert(helper: BaseViewHolder, item: SMDeviceType.DeviceTypesBean) {
            helper.setText(R.id.iVtitle, item.name)
            val imageView = helper.getView<ImageView>(R.id.mIvPic)
            // Type 0 entries carry a drawable resource id as text in icon, which is parsed to Int;
            // other entries hand icon to ImageLoadUtil.
            if (item.type == 0) {
                helper.setImageResource(R.id.mIvPic, item.icon?.toInt()!!)
            } else {
                ImageLoadUtil.load(mContext, item.icon, ImageView.ScaleType.CENTER_INSIDE, imageView)
            }

        }
    }

    /**
     * Set before the module and store checks in jumpAddCamera, so it changes even when no add
     * screen opens.
     */
    var mImgUrl = ""

    override fun convert(helper: BaseViewHolder, item: SMDeviceType) {


        helper.setText(R.id.iVtitle, item.intellectTypeName)
        if (item.deviceTypes != null) {
            // A new child adapter is created on every bind, so a recycled row never keeps the
            // previous category's click handler or data.
            var childAdapter = AddDeviceChildAdapter()
            item.let { it ->
                val layoutManager = GridLayoutManager(mContext, 4)
                val recyclerView = helper.getView<RecyclerView>(com.belviro.base_library.R.id.recyclerView)
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = childAdapter
            }
            childAdapter.setOnItemClickListener { adapter, view, position ->

                if (HmCRxViewUtil.isFastDoubleClick(position, 500L)) return@setOnItemClickListener
                run {

                    item?.let {
                        // deviceTypes is non-null here because this handler is only wired inside
                        // the null check, and position indexes the same list passed to setNewData.
                        val deviceVo = it.deviceTypes!![position]
                        deviceVo.let {
                            // Order matters: intellectType 2 is checked before type, so a camera
                            // entry whose type is 121 or 101 still goes to jumpAddCamera.
                            when {
                                it.intellectType == 2 -> {
                                    jumpAddCamera(deviceVo)
                                }

                                it.type == 121 -> {
                                    AISpeachHelper.addBeforeCheck(
                                        WifiResetVo(
                                            it.icon
                                        )
                                    )
                                }

                                else -> when (it.type) {
                                    // Gateway types open their own add screen and do not need an
                                    // existing gateway, unlike the jump branch.
                                    101, 102, 103 -> {
                                        mContext.run {
                                            AddGatewayActivity.start(
                                                mContext,
                                                deviceVo
                                            )
                                        }
                                    }

                                    else -> {
                                        jump(deviceVo)
                                    }
                                }
                            }
                        }
                    }

                }
            }
            childAdapter.setNewData(item.deviceTypes)
        }
    }

    /**
     * Picks the next screen from the gateway count: none shows a toast, exactly one is used
     * directly, and several open SmSelectGatewayActivity so the user chooses. For example, with a
     * single gateway of id 5 and a device of type 402, SelectionSwitchIconActivity starts with id
     * 5.
     */
    private fun jump(deviceVo: SMDeviceType.DeviceTypesBean) {
        gatewayList?.run {
            when {
                this.isEmpty() -> {
                    ToastUtils.showShort("您还没有网关,请先添加网关")
                }
                size == 1 -> {
                    when(deviceVo.type){
                        401, 402, 403 ->{
                            SelectionSwitchIconActivity.start(mContext,gatewayList!![0].id,deviceVo)
                        }else ->{
                            SmEmergencyAddActivity.start(mContext, deviceVo, gatewayList!![0].id,deviceVo.version ?: -1)
                        }
                    }
                }
                else -> {
                        SmSelectGatewayActivity.start(mContext,deviceVo)
                }
            }

        }

    }

    /**
     * Builds an HmCDeviceAddParam from the current module and store, then opens a camera add
     * screen; if there is no current module, nothing starts.
     */
    private fun jumpAddCamera(device: SMDeviceType.DeviceTypesBean) {

        device.icon?.let {
            mImgUrl = it
        }

        val currentModule = SmModuleChangeManager.getCurrentModule()
        currentModule?.run {
            val build = HmCDeviceAddParam().apply {
                kqLayer =  SmMoudleRightManager.kqLayer ?: ""
                // The return leaves jumpAddCamera itself, not just apply, so a module of type 12
                // or 31 without a store id shows a toast and starts no screen.
                if (this@run.type == 12 || this@run.type == 31) { // 校验当前模块绑定的店铺信息
                    val storeInfo = SmMoudleRightManager.mStoreInfo
                    if (storeInfo == null || storeInfo.storeVo == null) {
                        ToastUtils.showShort("未获取到店铺信息，请退出重试")
                        return
                    }
                    if (storeInfo.storeVo.storeId.isNullOrEmpty()) {
                        ToastUtils.showShort("未获取到店铺信息，请退出重试")
                        return
                    }
                }
                relationId =  SmMoudleRightManager.mStoreInfo?.storeVo?.storeId ?: ""
                relationUserName = NewApplication.instance.loginUserName ?: ""
                collectType = "house"
                schemeId = this@run.id
                schemeName = this@run.name
                // Maps module type to binding module: type 11 or 12 gives 1, 22 gives 2, 31 gives
                // 3, and any other type gives null.
                bindingModule = when (this@run.type) {
                    11, 12 -> 1
                    22 -> 2
                    31 -> 3
                    else -> null
                }

                cameraType = device.type
                cameraTypeName = device.name
            }
            // Types accepted by CameraListHelper.isMeariCamera go to MiRuiTipActivity and all
            // others to DeviceAddActivity, both with the same parameters.
            if (CameraListHelper.isMeariCamera(device.type)){

                LogUtils.e("bindingModule",build.bindingModule)
                MiRuiTipActivity.start(mContext, build)
            }else{
                DeviceAddActivity.start(mContext, build)
            }

        }
    }
}
