/*
 * Shows one device's details, looked up by the id passed to start(), and lets the user rename the
 * device, change its position or delete it. initView reads the id, wires the click handlers and
 * builds the delete dialog. initData asks RequestViewModel for the device and observes its success
 * and error LiveData. setData stores the loaded detail, updates the binding and online label, and
 * adds a fragment chosen by device type. A rename or an UpdataAddressEvent fetches the device
 * again, and each request shows the progress dialog that its observers later hide.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivitySocketDetailBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.bean.DeviceUpdataAddresslDto
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.SMNameFilters
import com.belviro.collect_library.widget.EditOrDeleteDialog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//插座的设备详情页
@Deprecated("已弃用")
class SocketDetailActivity : BaseDataBindActivity<ActivitySocketDetailBinding>() {
    /**
     * Created in initView, so initData, the observers and the click handlers assume initView has
     * already run when they call it with !!.
     */
    var mSFProgrssDialog: SFProgrssDialog? = null
    /**
     * Holds null when the intent carries no id extra; then no fetch or refetch is made.
     */
    private var mId: String? = ""
    /**
     * Stays null until the first success that delivers a non-null dto, so the position and name
     * handlers return early until then.
     */
    var mSMDeviceDetailDto: SMDeviceDetailDto? = null
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }
    var mDeleteDialog: EditOrDeleteDialog? = null
    /**
     * Assigned at most once, so a later refetch updates the binding but never swaps the fragment.
     */
    var newInstance: Fragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_socket_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)
        mId = intent.getStringExtra(KEY_ID)

        // One listener serves every registered view and dispatches on the view id.
        val listener = View.OnClickListener { view ->
            when(view.id) {
                R.id.ivBack -> finish()
                R.id.ivDoorRecord->DoorLockRecordActivity.start(this, mId!!)
                R.id.ivDoorUserManage->DoorUserManageActivity.start(this, mSMDeviceDetailDto!!)
                R.id.tVdelete->{
                    // When isSharedAndToast(true) returns true, the delete dialog is not shown.
                    if(SmMoudleRightManager.isSharedAndToast(true)){
                        return@OnClickListener
                    }
                    mDeleteDialog?.show()
                }
                R.id.ivPos->{
                    if(SmMoudleRightManager.isSharedAndToast(true)){
                        return@OnClickListener
                    }
                    if(mSMDeviceDetailDto==null){
                        return@OnClickListener
                    }
                    // With an empty or null position name, the position id is sent as null.
                    // Otherwise the current positionId is sent. Both branches pass the device id
                    // and 1.
                    if(TextUtils.isEmpty(mSMDeviceDetailDto!!.positionName)){
                        val dto= DeviceUpdataAddresslDto(null,mSMDeviceDetailDto!!.id,1)
                        DeviceUpdataAddressActivity.start(this,dto)
                    }else{
                        val dto= DeviceUpdataAddresslDto(mSMDeviceDetailDto!!.positionId,mSMDeviceDetailDto!!.id,1)
                        DeviceUpdataAddressActivity.start(this,dto)
                    }
                }
                R.id.ivName->{
                    if(SmMoudleRightManager.isSharedAndToast(true)){
                        return@OnClickListener
                    }
                    if(mSMDeviceDetailDto==null){
                        return@OnClickListener
                    }
                    // The id is captured at click time, so the rename targets this device even if
                    // a refetch replaces mSMDeviceDetailDto first.
                    editNameId=mSMDeviceDetailDto!!.id

                    val deviceType = mSMDeviceDetailDto?.deviceType
                    // Types 301, 111 and 401 to 403 open the icon page with isAddDevice set to
                    // false. Types 411, 412, 424 and 502 to 505 open the inline name dialog. Any
                    // other type does nothing.
                    when(deviceType){
                        301 ,
                            111,
                            401,
                        402,
                        403->{
                            mSMDeviceDetailDto?.isAddDevice=false
                            ChangeDetailIconActivity.start(this,mSMDeviceDetailDto!!)
                        }
                        411,
                        412,
                        503,
                        505,
                        424,
                        502,
                        504->{
                            // The dialog is prefilled with the current name, or with an empty
                            // string when the name is null.
                            mEditDialog.showWithNameAndLimit(mSMDeviceDetailDto?.name?:"",SMNameFilters.SM_NAME_SHOW_LENGTH)
                        }
                    }
                }
            }
        }
        onClick(listener, mDataBind.ivBack, mDataBind.tVdelete,mDataBind.ivPos, mDataBind.ivRecord, mDataBind.ivDoorRecord,mDataBind.ivName)

        // The confirm action reads the detail when pressed. If nothing has loaded yet, no progress
        // dialog appears and no request is sent.
        mDeleteDialog = EditOrDeleteDialog.Builder(this).setDeleteView().setLeft(null).setRight {
            val detail = mSMDeviceDetailDto ?: return@setRight
            mSFProgrssDialog!!.showCustomProgrssDialog("")
            mRequstVm.deleteDevice(detail.id)
        }.creat()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        //获取插座数据
        if (mId != null) {
            mSFProgrssDialog!!.showCustomProgrssDialog("")
            mRequstVm.getDeviceById(mId!!)
        }

        // This clears the error flag on every success. A null dto keeps the previously shown data
        // but still hides the progress dialog.
        mRequstVm.getDeviceSuccess.observe(this, Observer { dto ->
            mDataBind.requstError = false

            if (dto != null) {
                setData(dto)
            }

            mSFProgrssDialog!!.hideCustomProgressDialog()
        })

        // This sets requstError so the layout binding can switch to its error state, and stops the
        // spinner.
        mRequstVm.getDeviceError.observe(this, Observer { e ->
            mDataBind.requstError = true
            mSFProgrssDialog!!.hideCustomProgressDialog()
        })

        // A successful rename toasts, notifies listeners and refetches through upDateData(true,
        // ...).
        mRequstVm.updateDeviceNameSuccess.observe(this, Observer { s ->
            upDateData(true, "修改成功")
        })

        mRequstVm.updateDeviceNameError.observe(this, Observer { e ->
            mSFProgrssDialog!!.hideCustomProgressDialog()
        })

        // DeleteDeviceEvent is posted before finish, so subscribers learn of the removal while
        // this screen closes.
        mRequstVm.deleteDeviceSuccess.observe(this, Observer { s ->
            ToastUtils.showShort("删除成功")
            mSFProgrssDialog!!.hideCustomProgressDialog()
            EventBusUtils.getInstance().post(EventMsg.DeleteDeviceEvent())
            finish()
        })

        mRequstVm.deleteDeviceError.observe(this, Observer { e ->
            mSFProgrssDialog!!.hideCustomProgressDialog()
        })

    }

    /**
     * Set by onEditEnsure. It starts empty, so confirming without input checks "" against the name
     * limit.
     */
    private var editNameStr = ""
    private var editNameId = ""
    /**
     * The right button does not dismiss the dialog by itself, so a name that fails the check
     * leaves the dialog open for correction.
     */
    private val mEditDialog: EditOrDeleteDialog by lazy {
        EditOrDeleteDialog.Builder(this).setEditView("设备名称", object : EditOrDeleteDialog.OnEditEnsureListener {
            override fun onEditEnsure(str: String) {
                editNameStr = str
            }
        }).setLeft(null).setOnClickRightDismiss(false).setFilters(
            HmCEmojiFilters.getFilters4Name(SMNameFilters.SM_NAME_SHOW_LENGTH)
        ).setRight("请填写修改的设备名称", object : EditOrDeleteDialog.OnClickListener {
            override fun onClick(view: View) {
                if(!SMNameFilters.checkNameLimit(editNameStr,"socket")){
                    return
                }
                // The check is on mId, but the request uses editNameId, which the name click
                // handler set.
                if (mId != null) {
                    mEditDialog.dismiss()
                    mSFProgrssDialog!!.showCustomProgrssDialog("")
                    mRequstVm.updateDeviceName(editNameId, editNameStr)
                }
            }

        }).creat()
    }

    override fun onDestroy() {
        super.onDestroy()
        // mEditDialog is lazy, so this line builds the dialog even when it was never opened.
        mEditDialog.dismiss()
    }

    /**
     * With falg true, the progress dialog is hidden, then shown again for the refetch. With false,
     * only the toast and hide happen.
     */
    private fun upDateData(falg: Boolean, str: String?) {
        ToastUtils.showShort(str)
        mSFProgrssDialog!!.hideCustomProgressDialog()
        if (falg) {
            EventBusUtils.getInstance().post(EventMsg.AddOrDeleteOrEditDeviceEvent())
            if (mId != null) {
                mSFProgrssDialog!!.showCustomProgrssDialog("")
                mRequstVm.getDeviceById(mId!!)
            }
        }
    }

    fun setData(smDeviceDetailDto: SMDeviceDetailDto) {
        mSMDeviceDetailDto = smDeviceDetailDto
        mDataBind.deviceVo = smDeviceDetailDto
        // Only online == 1 counts as online. Any other value, such as 0, shows the red offline
        // text.
        if (smDeviceDetailDto.online == 1) {
            mDataBind.ivState.setTextColor(resources.getColor(R.color.c3acc9b))
            mDataBind.ivState.text = "在线"
        } else {
            mDataBind.ivState.setTextColor(resources.getColor(R.color.cF0250F))
            mDataBind.ivState.text = "不在线"
        }

        // For example, a first load with type 424 adds SceneSwitchFragment once. An unlisted type
        // leaves newInstance null, so each later setData runs the when again.
        if (newInstance == null) {
            when (smDeviceDetailDto.deviceType) {
                401,
                402,
                403,
                    301,
                411,
                412-> newInstance = SocketFragment.newInstance(smDeviceDetailDto)
                111 -> newInstance = InfraRedFragment.newInstance(smDeviceDetailDto)
                424-> newInstance= SceneSwitchFragment.newInstance(smDeviceDetailDto)
                503,
                504,
                    502-> newInstance = DoorLockFragment.newInstance(smDeviceDetailDto)
                505->newInstance=WindowPushFragment.newInstance(smDeviceDetailDto)
            }
            // The transaction is committed rather than run at once, so the fragment attaches after
            // this method returns.
            newInstance?.let { supportFragmentManager.beginTransaction().add(mDataBind.ivFragment.id, it).commit() }
        }

        ImageLoadUtil.load(this, smDeviceDetailDto.icon, ImageView.ScaleType.CENTER_INSIDE, mDataBind.ivIcon)
    }

    /**
     * Runs on the main thread when an UpdataAddressEvent arrives and refetches the device so the
     * new position shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataAddress(event: UpdataAddressEvent){
        if(mId!=null){
            mSFProgrssDialog!!.showCustomProgrssDialog("")
            mRequstVm.getDeviceById(mId!!)
        }
    }

    override fun useEventbus(): Boolean {
        return true
    }

    companion object {
        const val KEY_ID = "id"

        @JvmStatic
        fun start(context: Context, id: String) {
            val starter = Intent(context, SocketDetailActivity::class.java)
            starter.putExtra(KEY_ID, id)
            context.startActivity(starter)
        }
    }
}
