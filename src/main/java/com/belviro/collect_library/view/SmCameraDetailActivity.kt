/*
 * Shows one camera device's details, loaded by the id passed in the intent, and lets the user
 * rename it, choose entrance or exit monitoring, switch the device-state push flag and open
 * position editing. getDeviceDetail asks storeVm for the record, and the cameraUrlData observer
 * fills the binding, rebuilds the rename dialog, and redraws the toggle and monitor buttons. Each
 * edit goes through funcVm, and its LiveData observers hide the loading popup and either keep or
 * roll back the local change made before the request. The record is reloaded on initData, on
 * onResume, after a successful rename, and on AddOrDeleteOrEditDeviceEvent.
 */
package com.belviro.collect_library.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.CameraUrlDto
import com.belviro.collect_library.comm.entity.OfflineParams
import com.belviro.collect_library.comm.entity.UpdataPosPushVo
import com.belviro.collect_library.databinding.HmCActivitySmCameraDetailBinding
import com.belviro.collect_library.utils.CameraListHelper
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.view.entity.HmcDeviceSelectAddressBean
import com.belviro.collect_library.vm.CommonRequestViewModel
import com.belviro.collect_library.vm.StoreTagViewModel
import com.belviro.collect_library.widget.EditOrDeleteDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 设备详情页
 */
class SmCameraDetailActivity : BaseDataBindActivity<HmCActivitySmCameraDetailBinding>() {
    /**
     * Latest record from the detail observer. It stays null until the first response arrives, and
     * the rename, monitor and toggle handlers do nothing while it is null.
     */
    var cameraUrlDto: CameraUrlDto? = null
    /**
     * Replaced by initDialog on every detail update, so its input filters follow the current
     * camera type.
     */
    var mEditDialog: EditOrDeleteDialog? = null

    //设备相关网络交互
    var funcVm: CommonRequestViewModel? = null

    var storeVm: StoreTagViewModel? = null
    /**
     * When true, tapping the name or the edit icon only shows a toast and never opens the rename
     * dialog.
     */
    var sharedScheme = false//编辑权限
    /**
     * Changes the status row to show the device id, hides the toggle and relabels the number row
     * as 设备编号.
     */
    var isHightDevice = false

    /**
     * Current monitor choice: ENTRANCE ("1"), EXIT ("2"), or any other value, including null, for
     * none.
     */
    private var mEnterOrExit: String? = null
    /**
     * Choice before the last editMonitor call, restored when that request fails with a nonzero
     * errorCode.
     */
    private var mLastEnterOrExit: String? = null
    /**
     * Empty when the intent carries no id. getDeviceDetail then shows a toast and sends no
     * request.
     */
    private var mCameraId = ""
    private val isBfly = CollectSdk.mEntrance == "butterfly"
    /**
     * Written by the dialog's edit listener and read when the confirm button is pressed.
     */
    private var editNameStr: String = ""


    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_sm_camera_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        mCameraId = intent.getStringExtra(KEY_DEVICE_INFO) ?: ""
        sharedScheme = intent.getBooleanExtra(KEY_SHAREDSCHEME, false)
        isHightDevice = intent.getBooleanExtra(KEY_HIGHT_DEVICE, false)
        mDataBind.setIsBfly(isBfly)
        initVm()
        onClick(object : View.OnClickListener {
            override fun onClick(v: View) {
                val id = v.id
                if (id == R.id.iv_back) {
                    finish()
                } else if (id == R.id.tvDName || id == R.id.ivEditName) {
                    if (sharedScheme)
                        ToastUtils.showShort("没有权限")
                    else {
                        // The length limit is 20 for types with a device number and 50 otherwise.
                        // The last argument is true only for cameraType 10.
                        cameraUrlDto?.let { dto ->
                            val dialogLimt =
                                if (CameraListHelper.hasDeviceNumber(dto.getCameraType())) 20 else 50
                            mEditDialog?.apply {
                                showWithNameAndLimit(
                                    dto.name ?: "", dialogLimt,
                                    dto.cameraType == 10
                                )
                            }
                        }

                    }
                } else if (id == R.id.tvCheckEnter) {
                    editMonitor(ENTRANCE)
                } else if (id == R.id.tvCheckExit) {
                    editMonitor(EXIT)
                } else if (id == R.id.ivToggle) {
                    // The flag is flipped locally before the request is sent, but the icon is
                    // redrawn only when the success observer calls setToggle. The error observer
                    // flips the flag back.
                    cameraUrlDto?.let { dto ->
                        showLoadingPop("")
                        dto.ifSendDeviceState = !dto.ifSendDeviceState
                        val offlineParams = OfflineParams()
                        offlineParams.deviceId = dto.id
                        offlineParams.ifSendDeviceState = dto.ifSendDeviceState
                        funcVm?.setDeviceSendState(offlineParams)
                    }

                } else if (id == R.id.deviceDetailEdit) {
                    // Built from the current record with mDeviceType "3". The position screen is
                    // opened even if no record has loaded yet.
                    val bean = HmcDeviceSelectAddressBean()
                    bean.id = cameraUrlDto?.id.toString()
                    bean.mDeviceType = "3"
                    bean.photo = cameraUrlDto?.photo.toString()
                    bean.addressDetail = cameraUrlDto?.addressDetail.toString()
                    bean.address = cameraUrlDto?.address.toString()
                    DeviceUpdatePosionInfoActivity.start(this@SmCameraDetailActivity, bean)
                }
            }
        }, mDataBind.ivBack, mDataBind.tvDName, mDataBind.ivEditName, mDataBind.tvCheckEnter, mDataBind.tvCheckExit, mDataBind.deviceDetailEdit, mDataBind.ivToggle)

    }

    /**
     * Shows or hides the monitor label and both buttons together, and records onOff as the current
     * choice.
     */
    private fun initMonitor(showMonitor: Boolean, onOff: String?) {
        mEnterOrExit = onOff
        val visible = if (showMonitor) View.VISIBLE else View.GONE
        mDataBind.tvMonitor.visibility = (visible)
        mDataBind.tvCheckExit.visibility = (visible)
        mDataBind.tvCheckEnter.visibility = (visible)
        updateEnterOrExit(onOff)
    }

    /**
     * ENTRANCE fills the enter button blue with white text and outlines exit. EXIT does the
     * reverse. Any other value outlines both buttons.
     */
    private fun updateEnterOrExit(onOff: String?) {
        val colorSelect = R.drawable.hm_c_shape_0096ff_round_4
        val textColor = Color.parseColor("#ffffff")
        val colorNo = R.drawable.hm_c_shape_stroke_0096ff_round_4
        val textColorNo = Color.parseColor("#0096ff")
        if (ENTRANCE == onOff) {
            mDataBind.tvCheckEnter.setBackgroundResource(colorSelect)
            mDataBind.tvCheckEnter.setTextColor(textColor)
            mDataBind.tvCheckExit.setBackgroundResource(colorNo)
            mDataBind.tvCheckExit.setTextColor(textColorNo)
        } else if (EXIT == onOff) {
            mDataBind.tvCheckEnter.setBackgroundResource(colorNo)
            mDataBind.tvCheckEnter.setTextColor(textColorNo)
            mDataBind.tvCheckExit.setBackgroundResource(colorSelect)
            mDataBind.tvCheckExit.setTextColor(textColor)
        } else {
            mDataBind.tvCheckEnter.setBackgroundResource(colorNo)
            mDataBind.tvCheckEnter.setTextColor(textColorNo)
            mDataBind.tvCheckExit.setBackgroundResource(colorNo)
            mDataBind.tvCheckExit.setTextColor(textColorNo)
        }
    }

    /**
     * Example: the current choice is "1" and the user taps exit. mLastEnterOrExit becomes "1",
     * mEnterOrExit becomes "2" and the request is sent. On success the exit button is highlighted.
     * On failure the choice goes back to "1", and the buttons stay as they were because they were
     * never repainted.
     */
    private fun editMonitor(onOff: String) {
        if (mEnterOrExit == onOff) return
        cameraUrlDto?.let { dto ->
            showLoadingPop("")
            mLastEnterOrExit = mEnterOrExit
            mEnterOrExit = onOff
            funcVm?.let { vm ->
                val paramNew = UpdataPosPushVo(
                    dto.kqLayer,
                    dto.id,
                    dto.name,
                    dto.positionId,
                    dto.positionName,
                    onOff
                )
                vm.editCameraByParam(paramNew)
            }
        }

    }


    /**
     * Draws the on icon only when ifSendDeviceState is true, and the off icon otherwise.
     */
    private fun setToggle() {
        cameraUrlDto?.let { dto ->
            mDataBind.ivToggle.setImageResource(if (dto.ifSendDeviceState == true) R.mipmap.hm_c_icon_blue_toggle_on else R.mipmap.hm_c_icon_blue_toggle_off)
        }
    }

    private fun initDialog() {
        // Types with a device number get getFiltersLimitName(20). All other types fall through to
        // getFilters4Name(50).
        cameraUrlDto?.let { dto ->
            val filters = if (CameraListHelper.hasDeviceNumber(dto.getCameraType())) {
                HmCEmojiFilters.getFiltersLimitName(20)
            } else if (CameraListHelper.hasDeviceNumber(dto.getCameraType())) {
                HmCEmojiFilters.getFiltersCollect(50)
            } else {
                HmCEmojiFilters.getFilters4Name(50)
            }
            mEditDialog =
                EditOrDeleteDialog.Builder(this).setEditView(object :
                    EditOrDeleteDialog.OnEditEnsureListener {
                    // Stores the text only. The request is sent from the right-button listener
                    // below.
                    override fun onEditEnsure(name: String) {
                        editNameStr = name
                    }

                }).setFilters(filters).setLeft(null).setRight("请填写修改的设备名称",
                    object : EditOrDeleteDialog.OnClickListener {
                        override fun onClick(view: View) {
                            // Reads the property at click time, so a record reloaded while the
                            // dialog is open is the one that gets edited.
                            cameraUrlDto?.let { dto ->
                                if (editNameStr.isNullOrEmpty()) {
                                    ToastUtils.showShort("请填写修改的设备名称")
                                    return
                                }
                                showLoadingPop("")
                                // A null kqLayer is sent as "". The response arrives at
                                // editSuccess or editError.
                                funcVm?.editCamera(dto.kqLayer ?: "", editNameStr, dto.id)
                            }

                        }

                    })
                    .creat()
        }

    }

    /**
     * Both view models are scoped to this activity. Every observer below uses the activity as its
     * lifecycle owner.
     */
    private fun initVm() {
        funcVm = ViewModelProvider(this)[CommonRequestViewModel::class.java]
        storeVm = ViewModelProvider(this)[StoreTagViewModel::class.java]


        storeVm?.apply {
            cameraUrlData?.observe(this@SmCameraDetailActivity, object : Observer<CameraUrlDto> {
                override fun onChanged(dto: CameraUrlDto?) {
                    // Clears the error flag that the cameraUrlerrorData observer sets.
                    mDataBind.setRequstError(false)
                    cameraUrlDto = dto
                    mDataBind.deviceVo = dto
                    // High-tier devices show their id under the 设备标识符 label instead of the toggle.
                    if (isHightDevice) {
                        mDataBind.showToggle = false
                        mDataBind.tvDStatusValues.setVisibility(View.VISIBLE)
                        mDataBind.tvDStatusValues.text = dto?.id
                        mDataBind.tvDStatusKey.text = "设备标识符"
                    } else {
                        mDataBind.tvDStatusValues.setVisibility(View.GONE)
                        // The toggle is shown only for the butterfly entrance and for cameras that
                        // isMeariCamera rejects.
                        mDataBind.showToggle =
                            isBfly && !CameraListHelper.isMeariCamera(dto?.getCameraType())
                    }
                    mDataBind.tvDName.text = dto?.name
                    // Rebuilt on every update, so the filters match the latest camera type.
                    initDialog()
                    setToggle()
                    // Monitoring is offered only when isWhetherMonitor is true and meariId is
                    // null.
                    val showMonitor =
                        dto?.isWhetherMonitor == true && dto.meariId == null
                    initMonitor(showMonitor, dto?.entranceOrExit)

                    if (dto?.photo.isNullOrEmpty()) {
                        mDataBind.positionIv.visibility = View.GONE
                        mDataBind.textView38.visibility = View.GONE
                    } else {
                        mDataBind.positionIv.visibility = View.VISIBLE
                        mDataBind.textView38.visibility = View.VISIBLE
                        ImageLoadUtil.load(
                            this@SmCameraDetailActivity, dto?.photo,
                            ImageView.ScaleType.CENTER_INSIDE, mDataBind.positionIv
                        )
                    }

                    mDataBind.mDeviceAddress.text =
                        (dto?.address ?: "") + "" + (dto?.addressDetail ?: "")
                    // A null record counts as 0 and shows "未初始化". A status other than 0, 1 or 2
                    // leaves the text empty and the color at 0, which Android treats as
                    // transparent.
                    val status: Int = dto?.getStatus() ?: 0

                    var viewStatus = ""
                    var viewStatusColor = 0
                    when (status) {
                        0 -> {
                            viewStatus = "未初始化"
                            viewStatusColor = Color.parseColor("#ef3536")
                        }
                        1 -> {
                            viewStatus = "在线"
                            viewStatusColor = Color.parseColor("#3acc9b")
                        }
                        2 -> {
                            viewStatus = "不在线"
                            viewStatusColor = Color.parseColor("#ef3536")
                        }
                    }
                    mDataBind.tvDStatusValue.text = viewStatus
                    mDataBind.tvDStatusValue.setTextColor(viewStatusColor)

                    // Types 13 and 16 label the number as UUID. For high-tier devices this label
                    // is overwritten with 设备编号 just below.
                    when (dto?.cameraType) {
                        13 -> mDataBind.tvDSnoKey.text = "UUID"
                        16 -> mDataBind.tvDSnoKey.text = "UUID"
                        else -> mDataBind.tvDSnoKey.text = "设备号"
                    }
                    if (isHightDevice) {
                        mDataBind.tvDSnoKey.text = "设备编号"
                        mDataBind.showHight = true
                    } else {
                        mDataBind.showHight = false
                    }

                }

            })

        }

        // Only sets the error flag in the binding. The previous record and views are left as they
        // were.
        storeVm?.cameraUrlerrorData?.observe(this, object : Observer<String> {
            override fun onChanged(value: String?) {
                mDataBind.setRequstError(true)
            }

        })

        // Posts UpdateDeviceEvent(false) before hiding the loading popup and reloading the record.
        funcVm?.editSuccess?.observe(this, object : Observer<String?> {
            override fun onChanged(value: String?) {
                EventBusManager.INSTNNCE.post(EventMsg.UpdateDeviceEvent(false))
                editSuccess()
            }
        })

        funcVm?.editError?.observe(this, object : Observer<ApiException> {
            override fun onChanged(value: ApiException?) {
                hideLoadingPop()
            }
        })

        // The new choice was stored in editMonitor, so the buttons are repainted from
        // mEnterOrExit.
        funcVm?.mEditCameraByParamData?.observe(this, object : Observer<String?> {
            override fun onChanged(value: String?) {
                hideLoadingPop()
                ToastUtils.showShort("修改成功")
                updateEnterOrExit(mEnterOrExit)
            }
        })

        funcVm?.mEditCameraByParamFail?.observe(this, object :
            Observer<ApiException?> {
            override fun onChanged(value: ApiException?) {
                hideLoadingPop()
                // With errorCode 0 the new choice is kept, even though the buttons are not
                // repainted here.
                if (value?.errorCode != 0) mEnterOrExit = mLastEnterOrExit
            }
        })

        funcVm?.setDeviceSendStateSuccess?.observe(this, object : Observer<String?> {
            override fun onChanged(value: String?) {
                hideLoadingPop()
                ToastUtils.showShort("设置成功")
                setToggle()
            }
        })
        funcVm?.setDeviceSendStateError?.observe(this, object : Observer<ApiException?> {
            override fun onChanged(value: ApiException?) {
                hideLoadingPop()
                // errorCode 0 is a success without result: the flag keeps the new state.
                if (value?.errorCode != 0) cameraUrlDto?.let { dto -> dto.ifSendDeviceState = !dto.ifSendDeviceState }
                ToastUtils.showShort("设置失败")
            }
        })
    }

    /**
     * AddOrDeleteOrEditDeviceEvent is the event upData subscribes to. When this activity is
     * registered, it can request the detail again on top of the direct call below.
     */
    private fun editSuccess() {
        hideLoadingPop()
        ToastUtils.showShort("修改成功")
        mEditDialog?.dismiss()
        EventBusManager.INSTNNCE.post(EventMsg.AddOrDeleteOrEditDeviceEvent())
        getDeviceDetail()
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getDeviceDetail()
    }

    /**
     * Together with initData, the first load can be requested twice. This also refreshes the
     * record after returning from the position editing screen.
     */
    override fun onResume() {
        super.onResume()
        getDeviceDetail()
    }

    /**
     * Every refresh goes through here. A failed response only raises the error flag.
     */
    private fun getDeviceDetail() {
        if (mCameraId.isNullOrEmpty()) {
            ToastUtils.showShort("设备异常")
            return
        }
        // Requests the record with the store collect type. The false and "" arguments are passed
        // as they are.
        storeVm?.getCameraUrl(false, mCameraId, CollectSdk.COLLECTTYPE_STORE, "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(mEvent: EventMsg.AddOrDeleteOrEditDeviceEvent) {
        getDeviceDetail()
    }

    /**
     * Tells the base class that this activity uses EventBus, which upData needs.
     */
    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * The dialog is dismissed before the window goes away, so it is not left attached to a
     * finished activity.
     */
    override fun onDestroy() {
        mEditDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        const val KEY_DEVICE_INFO = "cameraId"
        const val KEY_SHAREDSCHEME = "sharedScheme"//编辑权限
        const val KEY_HIGHT_DEVICE = "isHightDevice"

        /**
         * This overload does not set KEY_HIGHT_DEVICE, so initView reads it as false.
         */
        @JvmStatic
        fun start(context: Context, cameraId: String, sharedScheme: Boolean) {
            val intent = Intent(context, SmCameraDetailActivity::class.java)
            intent.putExtra(KEY_DEVICE_INFO, cameraId)
            intent.putExtra(KEY_SHAREDSCHEME, sharedScheme)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(
            context: Context,
            cameraId: String,
            sharedScheme: Boolean,
            isHightDevice: Boolean
        ) {
            val intent = Intent(context, SmCameraDetailActivity::class.java)
            intent.putExtra(KEY_DEVICE_INFO, cameraId)
            intent.putExtra(KEY_SHAREDSCHEME, sharedScheme)
            intent.putExtra(KEY_HIGHT_DEVICE, isHightDevice)
            context.startActivity(intent)
        }

        /**
         * Compared with the record's entranceOrExit strings and sent as the new monitor value in
         * UpdataPosPushVo.
         */
        const val ENTRANCE = "1"
        const val EXIT = "2"
    }
}
