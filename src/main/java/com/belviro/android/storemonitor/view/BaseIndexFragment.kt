/*
 * Gives index fragments shared navigation: jumpForItem first checks an item's list type and then
 * its superType, type or controlType to pick the detail or add screen to open. Camera screens
 * receive mPRightFunc, whose right-side callback opens DeviceUpdataAddressActivity for the tapped
 * camera, and subclasses can reach it through getMPRightFunc. Adding a device or gateway stops
 * early when SmMoudleRightManager.isSharedAndToast(true) returns true. Camera types 13 and 14 are
 * handed to setMearuiDetail for subclasses to handle, and the class also supplies a prepared tip
 * dialog and a soft-keyboard helper.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.data.storemonitor.RCUListDto
import com.belviro.android.news.view.AssistanceCabinetDetailActivity
import com.belviro.android.news.view.MonitoringRadarActivity
import com.belviro.android.news.view.MonitoringWaterActivity
import com.belviro.android.news.view.WeatherStationActivity
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.adapter.StoreDeviceAdapter
import com.belviro.android.storemonitor.bean.DeviceUpdataAddresslDto
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.storemonitor.bean.VoiceBoxInfoParam
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.comm.entity.CameraUrlDto
import com.belviro.collect_library.comm.entity.SMDeviceType
import com.belviro.collect_library.storemonitor.CameraDeviceDetailActivity
import com.belviro.collect_library.storemonitor.CameraRightClickCallBack
import com.belviro.collect_library.storemonitor.P2pCameraDetailActivity
import com.belviro.collect_library.utils.CameraListHelper
import com.belviro.collect_library.utils.MeariHelper

/**
 * The class is generic over the binding, so each subclass keeps its own layout binding while
 * sharing this navigation code.
 */
abstract class BaseIndexFragment<DB : ViewDataBinding> : BaseDataBingFragment<DB>() {

    /**
     * 提示需要联系经销商
     * */
    protected val mMeariTipDialog: CustomTipsDialog by lazy {
        // Built lazily on first access because requireContext needs the fragment to be attached.
        CustomTipsDialog.Builder(requireContext()).setTitle("提示")
            .setMessage("请联系经销商激活后使用")
            .setSubmitText("确定").setSubmitClick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Refers to the lazy property itself, which is already built by the time the
                    // button can be clicked, since the click comes after creat() returned.
                    mMeariTipDialog.dismissTip()
                }

            }).creat()
    }

    /**
     * 摄像头右侧功能点击回调
     */
    private val mPRightFunc: CameraRightClickCallBack =
        object : CameraRightClickCallBack {
            override fun onRightClick(view: View, deviceVo: CameraUrlDto?) {
                // A null camera object opens nothing.
                deviceVo?.let {
                    // Passes the fixed value 3 as the third field, together with the camera's
                    // positionId, id, kqLayer and name.
                    DeviceUpdataAddressActivity.start(
                        mActivity,
                        DeviceUpdataAddresslDto(
                            it.positionId,
                            it.id,
                            3,
                            it.kqLayer,
                            it.name
                        )
                    )
                }
            }
        }

    /**
     * itemClick处理
     * @param item 设备对象 对应业务设备型号
     * */
    protected fun jumpForItem(itemType: Int?, item: SMDeviceDto?) {
        // A null item ends the method with no navigation.
        item ?: return
        // itemType 1, 21 or 41 opens an existing device by superType, 3 adds a device and 2 adds a
        // gateway; any other value does nothing.
        when (itemType) {
            1, 21, 41 -> {
                //非添加网关和设备的跳转
                when (item.superType) {
                    1 -> {
                        GateWayDetailActivity.start(
                            mActivity,
                            item.id
                        )
                    }
                    2 -> {
                        // CustomSceneHelper chooses the screen for this superType from the item.
                        CustomSceneHelper.jump(mActivity, item)
                    }
                    3 -> {
                        // Three camera routes: the isMeariCamera route also needs a non-empty
                        // meariId, type 12 opens P2pCameraDetailActivity, and every other case
                        // opens CameraDeviceDetailActivity.
                        if (CameraListHelper.isMeariCamera(item.type) && !item.meariId.isNullOrEmpty()) {
                            // Types 13 and 14 go to setMearuiDetail and return before the generic
                            // start; the base method is empty, so without a subclass override the
                            // click does nothing.
                            if (item.type == 13 || item.type == 14) {
                                setMearuiDetail(item)
                                return
                            }
                            // When no current module is set, the shared flag falls back to false
                            // and the user name is passed as null.
                            MeariHelper.start4MeariCamera(
                                item.id,
                                item.meariId,
                                SmModuleChangeManager.getCurrentModule()?.sharedScheme ?: false,
                                SmModuleChangeManager.getCurrentModule()?.userName, mPRightFunc
                            )
                        } else if (item.type == 12) {
                            // A null exteriorId is passed as an empty string.
                            P2pCameraDetailActivity.start(false,
                                item.id, item.exteriorId ?: "",
                                SmModuleChangeManager.getCurrentModule()?.sharedScheme ?: false,
                                SmModuleChangeManager.getCurrentModule()?.userName, mPRightFunc
                            )
                        } else {
                            if (item.type == 18) {
                                CameraDeviceDetailActivity.start2Bfly(
                                    mActivity, false, false,
                                    item.id, "2", SmMoudleRightManager.kqLayer ?: "",
                                    false, SmModuleChangeManager.getCurrentModule()?.sharedScheme ?: false,
                                    mPRightFunc
                                )
                            } else {
                                CameraDeviceDetailActivity.start2Bfly(
                                    mActivity, false, false,
                                    item.id, "2", SmMoudleRightManager.kqLayer ?: "",
                                    false, SmModuleChangeManager.getCurrentModule()?.sharedScheme ?: false,
                                    mPRightFunc
                                )
                            }
                        }
                    }
                    4 -> {
                        // controlType 0 and 8 have their own screens; any other value, including
                        // null, goes to NewRCUKeyActivity with id and name defaulting to empty
                        // strings and controlType to -1.
                        when (item.controlType) {
                            0 -> {
                                RemoteControlActivity.start(mActivity, item.id)
                            }
                            8 -> {
                                TemplateRCUKeyActivity.start(mActivity, item.id, "2")
                            }
                            else -> {
                                NewRCUKeyActivity.start(
                                    mActivity, RCUListDto(
                                        item.id ?: "", item.name ?: "",
                                        item.controlType ?: -1
                                    )
                                    , NewRCUKeyActivity.KEY_TYPE_0, item.id
                                )
                            }
                        }
                    }
                    5 -> {
                        // Only deviceId is filled in on the parameter object.
                        VoiceBoxInfoActivity.start(
                            mActivity,
                            VoiceBoxInfoParam().apply { deviceId = item.id }
                        )
                    }
                    //类型6---巡检机器人
                    6 -> {
                        RobotDetailActivity.start(mActivity, item.id, item.type)
                    }
                    7 -> {
                        // 711 and 712 open water and radar monitoring with the module user name
                        // (empty if there is none) and the application's area layer. 721 and 722
                        // both open WeatherStationActivity, and any other type does nothing.
                        when (item.type) {
                            711 -> {
                                val userData = SmModuleChangeManager.getCurrentModule()?.userName ?: ""
                                val layer = NewApplication.instance.areaEntity.layer
                                MonitoringWaterActivity.start(
                                    mActivity,
                                    userData,
                                    layer,
                                    item.id,
                                    item.superType,
                                    true
                                )
                            }
                            712 -> {
                                val userData = SmModuleChangeManager.getCurrentModule()?.userName ?: ""
                                val layer = NewApplication.instance.areaEntity.layer
                                MonitoringRadarActivity.start(
                                    mActivity,
                                    userData,
                                    layer,
                                    item.id,
                                    item.superType,
                                    true
                                )
                            }
                            721 -> {
                                WeatherStationActivity.start(mActivity, item.id, item.type)
                            }
                            722 -> {
                                WeatherStationActivity.start(mActivity, item.id, item.type)
                            }
                        }
                    }
                    8 -> {
                        // Only type 801 opens a screen; other superType 8 devices do nothing.
                        when (item.type) {
                            801 -> {
                                AssistanceCabinetDetailActivity.start(
                                    mActivity,
                                    item.id,
                                    item.type
                                )
                            }
                        }
                    }
                }
            }
            3 -> {
                // Returns before any screen opens when isSharedAndToast(true) reports true.
                if (SmMoudleRightManager.isSharedAndToast(true)) return
                AddDevicesActivity.start(
                    mActivity,
                    1
                )
            }
            2 -> {
                addGateway()
            }
        }
    }

    /**
     * Exposes the private callback so that subclasses can pass the same handler to camera screens
     * they open themselves.
     */
    protected fun getMPRightFunc(): CameraRightClickCallBack {
        return mPRightFunc
    }

    /**
     * 添加网关
     * */
    fun addGateway() {
        // The same guard as adding a device, so gateways cannot be added while
        // isSharedAndToast(true) returns true.
        if (SmMoudleRightManager.isSharedAndToast(true)) return
        // Builds the type entry that AddGatewayActivity receives: type 102, a fixed display name
        // and the add-gateway icon taken from StoreDeviceAdapter.
        val dto = SMDeviceType.DeviceTypesBean()
        dto.type = 102
        dto.name = "无线网关"
        dto.icon = StoreDeviceAdapter.addGatewayUrl
        AddGatewayActivity.start(
            mActivity, dto
        )
    }

    /**
     * 弹出键盘
     * */
    override fun showSoftInput(editText: View) {
        // Making the view focusable, also in touch mode, lets requestFocus take effect on views
        // that are not focusable by default; the keyboard is then requested for the focused view.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val inputMethodManager =
            mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED asks the input method to open the keyboard and keep it shown until it is
        // hidden explicitly.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
    }

    /**
     *设置美瑞达摄像头详情
     */
    open fun setMearuiDetail(item: SMDeviceDto) {
    }
}
