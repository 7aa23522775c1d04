/*
 * Lets the user pick a place for one device and then sends the update request that matches the
 * device's type. start() puts the device in the intent; initView reads it, loads its icon, wires
 * the clicks, list and confirm dialog; initData asks for the place list and registers observers
 * for every request result. Tapping a place stores mPosId and mPosName and opens the confirm
 * dialog, whose right button picks a request by the type string. Success observers post
 * UpdataAddressEvent, sometimes also UpdateDeviceStatus, and close the screen; adding a new place
 * reloads the list instead.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityDeviceSetAddressBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.storemonitor.MainPosVo
import com.belviro.android.data.storemonitor.RCUListDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.storemonitor.adapter.DeviceSetAddressAdapter
import com.belviro.android.storemonitor.bean.DeviceSetAddresslDto
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.storemonitor.bean.UpdateDeviceStatus
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.comm.entity.UpdataPosPushVo
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.vm.CommonRequestViewModel
import com.belviro.collect_library.widget.EditOrDeleteDialog

/**
 * 设备设置场地
 **/
class DeviceSetAddressActivity: BaseDataBindActivity<ActivityDeviceSetAddressBinding>(){

    /**
     * Created in initView; most observers call it with !!, so initView must have run before any
     * request result arrives.
     */
    var mSFProgrssDialog:SFProgrssDialog? = null
    /**
     * The device being placed, read once in initView; later code uses !! on it and copies the
     * remote name into it for type "4".
     */
    private var deviceSetAddresslDto: DeviceSetAddresslDto? = null
    private lateinit var mHelper: HmCCommonAdapterHelper
    var mDeleteDialog: EditOrDeleteDialog? = null
    /**
     * Id of the place last tapped in the list; an item with a null id gives an empty string, which
     * for type "4" means no positionId is sent.
     */
    private var mPosId: String = ""
    private var mPosName: String = ""
    /**
     * Controller id kept between the add-control result with controlType 8 and the key-matching
     * result, where it is passed on to RCUAddKeyActivity.
     */
    var mId : String = ""
    private val mDeviceAddressAdapter: DeviceSetAddressAdapter by lazy {
        DeviceSetAddressAdapter()
    }
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(
            RequestViewModel::class.java
        )
    }
    val mCommonRequstVm: CommonRequestViewModel by lazy {
        ViewModelProvider(this).get(
            CommonRequestViewModel::class.java
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_set_address
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)
        // The extra is cast to a non-null type, so the activity needs the dto under KEY_OBJECT, as
        // start() puts it.
        deviceSetAddresslDto = intent.getSerializableExtra(KEY_OBJECT) as DeviceSetAddresslDto
        ImageLoadUtil.load(
            this,
            deviceSetAddresslDto!!.icon,
            ImageView.ScaleType.CENTER_INSIDE,
            mDataBind.ivImg
        )
        // The same lambda serves all four views; addLayout, ivAdd and ivAddNew all open the
        // place-name dialog.
        onClick({
            when(it!!.id){
                mDataBind.ivBack.id ->{
                    finish()
                }
                R.id.addLayout,R.id.ivAdd,R.id.ivAddNew ->{
                    mEditDialog.sethintName("请输入场地名称")
                    mEditDialog.show()

                }
            }
        },mDataBind.ivBack,mDataBind.ivAdd,mDataBind.ivAddNew,mDataBind.addLayout)
        initRec()

        if (deviceSetAddresslDto != null) {
            // Any controlType other than 0 and -1 turns on the remote name field and fills it with
            // the dto name, with the cursor placed at its end.
            if (deviceSetAddresslDto!!.controlType != 0 && deviceSetAddresslDto!!.controlType != -1) {
                mDataBind.isMode = true
                mDataBind.remoteName.setText(deviceSetAddresslDto!!.name)
                deviceSetAddresslDto?.name?.let {
                    mDataBind.remoteName.setSelection(it.length)
                }
            } else {
                mDataBind.isMode = false
            }

        }
        // Built once here; its right button shows the progress dialog before sending, and the
        // matching observer in initData hides it again.
        mDeleteDialog = EditOrDeleteDialog.Builder(this)
            .setDeleteView("提醒", "是否选择当前场地")
            .setLeft(null)
            .setRight(object : EditOrDeleteDialog.OnClickListener {
                override fun onClick(v: View) {
                    mSFProgrssDialog!!.showCustomProgrssDialog("")
                    // Types: "3" goes through the common view model as a camera edit, "131" is a
                    // robot, "4" adds a controller, "5" a voice box, "6" an environment device.
                    // Any other value is parsed as an integer for updatePosition, so it must be
                    // numeric.
                    when (deviceSetAddresslDto!!.type) {
                        "3" -> {
                            mCommonRequstVm.editCameraByParam(
                                UpdataPosPushVo(
                                    deviceSetAddresslDto!!.kqLayer,
                                    deviceSetAddresslDto!!.id,
                                    deviceSetAddresslDto!!.name,
                                    mPosId,
                                    mPosName
                                )
                            )
                        }
                        //机器人
                        "131" ->{
                            // With a null id no request is sent.
                            deviceSetAddresslDto?.id?.let {
                                mRequstVm.robotUpdatePosition(it,mPosId)
                            }
                        }

                        "4" -> {
                            deviceSetAddresslDto?.let {
                                var remoteName = mDataBind.remoteName.text.toString()
                                // Only for a controlType other than 0 and -1 is the name taken from the edit
                                // field, which must not be empty. Types 0 and -1 keep the dto's own name.
                                if (it.controlType != 0 && it.controlType != -1) {
                                    if (remoteName.isEmpty()) {
                                        ToastUtils.showShort("请输入遥控器名称")
                                        mSFProgrssDialog!!.hideCustomProgressDialog()
                                        return
                                    }
                                    it.name = remoteName
                                }
                                // The dto id and a non-empty mPosId are parsed with
                                // Integer.parseInt here, so both must be numeric strings; a place
                                // without an id sends no positionId.
                                mRequstVm.addControl(
                                    Integer.parseInt(it.id),
                                    it.iconId,
                                    if (mPosId.isEmpty()) null else Integer.parseInt(mPosId),
                                    it.name,
                                    it.controlType
                                )
                            }

                        }
                        "5"-> {
                            // Id and name are passed as they are, null included.
                            mRequstVm.updateDuiVoiceBox(deviceSetAddresslDto?.id,deviceSetAddresslDto?.name,mPosId)
                        }
                        //环境设备
                        "6" -> {
                            deviceSetAddresslDto?.let {
                                // The result comes back on mEnviDeviceEditSuccess, or on
                                // mEnviDeviceEditError, which also counts as success when its
                                // errorCode is 0.
                                mRequstVm.enviDeviceEdit(it.id,null,mPosId,"0")
                            }

                        }
                        else -> {
                            // The type string becomes the numeric type, for example "2" becomes 2.
                            mRequstVm.updatePosition(
                                    deviceSetAddresslDto!!.id,
                                    mPosId,
                                    Integer.parseInt(deviceSetAddresslDto!!.type)
                            )
                        }
                    }
                }
            })
            .creat()
    }

    private fun initRec() {
        var manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The helper binds the adapter to the list and shows "暂无数据" as its empty text; mHelper is
        // used again when loading the list fails.
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.recyclerView, manager)
            .setNoDataTextStr("暂无数据")
            .setAdapter(mDeviceAddressAdapter)
            .build()
        mHelper.setSpaceItemDecoration(10)
        mDeviceAddressAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                if (RxViewUtils.isFastDoubleClick(position, 500L)) return@OnItemClickListener
                // Items are cast to MainPosVo; the stored id and name are read when the confirm
                // button is pressed.
                mPosId = (mDeviceAddressAdapter.data[position] as MainPosVo).id ?: ""

                mPosName = (mDeviceAddressAdapter.data[position] as MainPosVo).name

                mDeleteDialog!!.show()
            }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mRequstVm.positionList(true)
        mSFProgrssDialog?.showCustomProgrssDialog("")
        // Each new list replaces the adapter data and closes the progress dialog that was shown
        // just before the request.
        mRequstVm.mPositionList.observe(this, {
            mDeviceAddressAdapter.setNewData(it)
            mSFProgrssDialog!!.hideCustomProgressDialog()
        })
        mRequstVm.mPositionListFail.observe(this, {
            mSFProgrssDialog?.hideCustomProgressDialog()
            mHelper.noDataText()
        })
        // A new place was saved; upDateData shows the toast and reloads the list.
        mRequstVm.mPositionAdd.observe(this, {
            upDateData(true, "添加成功")
        })
        mRequstVm.mPositionAddFail.observe(this, {
            upDateData(false, it.errorMessage)
        })
        // Used by the else branch of the confirm dialog; on success the device list is told to
        // refresh and the screen closes.
        mRequstVm.mUpdatePositionData.observe(this, {
            ToastUtils.showShort("设置成功")
            mSFProgrssDialog!!.hideCustomProgressDialog()
            EventBusUtils.getInstance().post(UpdataAddressEvent())
            finish()
        })
        mRequstVm.mUpdatePositionFail.observe(this, {
            mSFProgrssDialog!!.hideCustomProgressDialog()
        })
        mRequstVm.updateDuiVoiceBoxSuccess.observe(this, {
            ToastUtils.showShort("修改成功")
            mSFProgrssDialog!!.hideCustomProgressDialog()
            EventBusUtils.getInstance().post(UpdataAddressEvent())
            finish()
        })
        mRequstVm.updateDuiVoiceBoxError.observe(this, {
            mSFProgrssDialog!!.hideCustomProgressDialog()
        })
        mCommonRequstVm.mEditCameraByParamData.observe(this, {
            ToastUtils.showShort("修改成功")
            mSFProgrssDialog!!.hideCustomProgressDialog()
            EventBusUtils.getInstance().post(UpdataAddressEvent())
            finish()
        })
        mCommonRequstVm.mEditCameraByParamFail.observe(this, {
            mSFProgrssDialog!!.hideCustomProgressDialog()
        })
        mRequstVm.mAddControlSuccess.observe(this, {
            mSFProgrssDialog!!.hideCustomProgressDialog()
            // controlType 0 opens RCUKeyActivity and closes this screen; 8 first asks for matching
            // keys and stays open; any other opens NewRCUKeyActivity and closes. The "添加成功" toast
            // is shown in all three cases.
            if (it.controlType ==0) {
                RCUKeyActivity.start(
                    this,
                    RCUListDto(
                        it.id ?: "",
                        deviceSetAddresslDto?.name ?: ""
                    ), 0
                )
                upData()
            } else if (it.controlType == 8) {
                // Saved so the key-matching observer can pass the controller id on.
                mId = it.id
                mRequstVm.matchingControlKey(it.id)
            }else {
                NewRCUKeyActivity.start(
                    this,
                    RCUListDto(
                        it.id ?: "",
                        deviceSetAddresslDto?.name ?: "",
                        it.controlType
                    ), NewRCUKeyActivity.KEY_TYPE_0,it.id)
                upData()
            }
            ToastUtils.showShort("添加成功")

        })
        mRequstVm.mAddControlError.observe(this, {
            mSFProgrssDialog!!.hideCustomProgressDialog()
        })
        mRequstVm.mEnviDeviceEditSuccess.observe(this,{
            mSFProgrssDialog!!.hideCustomProgressDialog()
            ToastUtils.showShort("添加成功")
            upData()
        })
        mRequstVm.mEnviDeviceEditError.observe(this,{
            mSFProgrssDialog!!.hideCustomProgressDialog()
            // An error with errorCode 0 is treated as a success: same toast and same close.
            if (it.errorCode==0){
                ToastUtils.showShort("添加成功")
                upData()
            }
        })
        // Opens the add-key screen only while the device dto is set; upData closes this screen
        // whether or not it opened.
        mRequstVm.matchingControlKeySuccess.observe(this, { dto ->
            if (deviceSetAddresslDto != null) {
                RCUAddKeyActivity.start(
                    this, dto.keyId, mId, "", "3"
                )
            }
            upData()
        })

        mRequstVm.matchingControlKeyError.observe(this, {
            // The error message is shown and the screen still closes through upData.
            ToastUtils.showShort(it.errorMessage)
            upData()
        })
        // Robot success and error are handled the same way: the event is posted and the screen
        // closes, without a toast.
        mRequstVm.robotUpdatePositionSuccess.observe(this){
            EventBusManager.INSTNNCE.post(UpdataAddressEvent())
            finish()
        }
        mRequstVm.robotUpdatePositionError.observe(this){
            EventBusManager.INSTNNCE.post(UpdataAddressEvent())
            finish()
        }
    }

    /**
     * Posts the place event and the device-status event, then closes; shared by the controller and
     * environment results.
     */
    fun upData() {
        EventBusManager.INSTNNCE.post(UpdataAddressEvent())
        EventBusManager.INSTNNCE.post(UpdateDeviceStatus())
        finish()
    }

    /**
     * Shows the message and hides the progress dialog. Only on success does it post the place
     * event, show progress again and request the list, whose observer hides it once the data
     * arrives.
     */
    private fun upDateData(falg: Boolean, mass: String) {
        ToastUtils.showShort(mass)
        mSFProgrssDialog!!.hideCustomProgressDialog()
        if (falg) {
            EventBusManager.INSTNNCE.post(UpdataAddressEvent())
            mSFProgrssDialog!!.showCustomProgrssDialog("")
            mRequstVm.positionList(true)
        }
    }

    /**
     * Filled by the dialog's edit callback and read by its right button; an empty value blocks the
     * request with a toast.
     */
    var editNameStr = ""
    /**
     * Created lazily, the first time an add view is clicked or, if never opened, in onDestroy.
     */
    private val mEditDialog by lazy {
        EditOrDeleteDialog.Builder(this).setEditView("设置场地名称",
            object : EditOrDeleteDialog.OnEditEnsureListener {
                override fun onEditEnsure(editTex: String) {
                    editNameStr = editTex
                }
            })
            .setLeft(null)
            .setRight(
                "请填写场地名称",
                object : EditOrDeleteDialog.OnClickListener {
                    override fun onClick(v: View) {
                        if (editNameStr.isEmpty()) {
                            ToastUtils.showShort("请填写场地名称")
                            return
                        }
                        mSFProgrssDialog?.showCustomProgrssDialog("")
                        mRequstVm.positionAdd(editNameStr)
                    }

                })
            .creat()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading mEditDialog here builds it if it was never opened, then dismisses it.
        mEditDialog.dismiss()
        mDeleteDialog!!.dismiss()
    }

    companion object {
        /**
         * Same key for writing the extra in start() and reading it in initView.
         */
        const val KEY_OBJECT = "object"
        @JvmStatic
        fun start(context: Context, deviceSetAddresslDto: DeviceSetAddresslDto) {
            val intent = Intent(context,  DeviceSetAddressActivity::class.java)
            intent.putExtra(KEY_OBJECT, deviceSetAddresslDto)
            context.startActivity(intent)
        }
    }

}
