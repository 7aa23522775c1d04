/*
 * Shows a menu of actions for one water device, received as an intent extra, and finishes itself
 * once an action is chosen or completed. initView reads the device, builds the menu in initRV and
 * subscribes to delete results in initVM. Menu items open address, warning or detail screens, or
 * show a delete confirmation whose request goes through RequestViewModel. The LiveData observers
 * then toast, hide the progress dialog, post an EventBus event and call dismissPop. dismissPop is
 * the common exit: it closes both dialogs and finishes the activity.
 */
package com.belviro.android.news.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityWaterDeviceRightBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.adapter.VbPopAdapter
import com.belviro.android.storemonitor.bean.DeviceUpdataAddresslDto
import com.belviro.android.storemonitor.bean.VbPopVo
import com.belviro.android.storemonitor.view.DeviceDetailMoreActivity
import com.belviro.android.storemonitor.view.DeviceUpdataAddressActivity
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.SMNameFilters
import com.belviro.collect_library.widget.EditOrDeleteDialog

class WaterDeviceRightActivity : BaseDataBindActivity<ActivityWaterDeviceRightBinding>() {
    companion object {
        /**
         * The same key is read back in initView with getSerializableExtra and a nullable cast, so
         * a null device passed to start leaves mSMDeviceDetailDto null.
         */
        const val KEY_DEVICE = "device"
        @JvmStatic
        fun start(context: Context, device: SMDeviceDetailDto?) {
            context.startActivity(Intent(context, WaterDeviceRightActivity::class.java).apply {
                putExtra(KEY_DEVICE, device)
            })
        }

        /**
         * Called at the end of each handled menu click with the clicked item's tag.
         */
        private var mPopMorOnClickListener: PopMorOnClickListener? = null

    }

    interface PopMorOnClickListener {
        fun onClick(type: Int)
    }

    override fun getLayoutId(): Int = R.layout.activity_water_device_right
    var mSFProgrssDialog: SFProgrssDialog? = null

    var mSMDeviceDetailDto: SMDeviceDetailDto? = null

    private val mVbPopAdapter by lazy {
        VbPopAdapter()
    }

    val mRequstVm by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    /**
     * Holds the latest text from the edit dialog's ensure callback. The right button validates
     * this value, not the field contents at click time.
     */
    var editNameStr = ""


    /**
     * The right button does not auto-dismiss, so the dialog is closed explicitly only after the
     * name passes checkNameLimit. An invalid name closes the whole screen through dismissPop.
     * Device type 131 is renamed with robotUpdateName and all other types with updateDeviceName.
     * Without a device id, the click does nothing.
     */
    val mEditDialog: EditOrDeleteDialog by lazy {
        EditOrDeleteDialog.Builder(this)
                .setEditView("修改设备名称", object : EditOrDeleteDialog.OnEditEnsureListener {
                    override fun onEditEnsure(str: String) {
                        editNameStr = str
                    }
                })
                .setLeft(View.OnClickListener { dismissPop() })
                .setOnClickRightDismiss(false)
                .setFilters(HmCEmojiFilters.getFilters4Name(SMNameFilters.SM_NAME_LENGTH))
                .setRight("请填写修改的设备名称", object : EditOrDeleteDialog.OnClickListener {
                    override fun onClick(view: View) {
                        if (SMNameFilters.checkNameLimit(editNameStr, "")) {
                            val id = mSMDeviceDetailDto?.id ?: return

                            mEditDialog?.dismiss()
                            mSFProgrssDialog?.showCustomProgrssDialog("")
                            if (mSMDeviceDetailDto?.deviceType == 131) {
                                mRequstVm.robotUpdateName(id, editNameStr)

                            } else {
                                mRequstVm.updateDeviceName(id, editNameStr)
                            }
                        } else {
                            dismissPop()
                        }
                    }
                })
                .creat()
    }

    /**
     * Device type 801 is deleted through helpCupboardUpdateDelete and every other type through
     * enviDeviceDelete. The progress dialog shown here is hidden by the mEnviDeviceDelete
     * observers in initVM.
     */
    private val mDeleteDialog by lazy {
        EditOrDeleteDialog.Builder(this)
                .setDeleteView("", "是否确认删除设备?")
                .setLeft(View.OnClickListener { dismissPop() })
                .setRight(object : EditOrDeleteDialog.OnClickListener {
                    override fun onClick(view: View) {
                        val id = mSMDeviceDetailDto?.id ?: return
                        mSFProgrssDialog?.showCustomProgrssDialog("")
                        if (mSMDeviceDetailDto?.deviceType == 801) {
                            mRequstVm.helpCupboardUpdateDelete(id)

                        } else {
                            mRequstVm.enviDeviceDelete(id)
                        }
                    }
                })
                .creat()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before initRV, because the menu adds its device-info item only when this value
        // is non-null.
        mSMDeviceDetailDto = intent.getSerializableExtra(KEY_DEVICE) as SMDeviceDetailDto?
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)
        initRV()
        initVM()


        // A tap on mCl closes the screen.
        onClick({ v ->
            when (v.id) {
                mDataBind.mCl.id -> {
                    dismissPop()
                }
            }
        }, mDataBind.mCl)


    }

    private fun initRV() {

        val dramaList = ArrayList<VbPopVo>()


        // With a device, the menu order is 3, 1, 2, 4. Without one, the list is 1, 2, 4. The click
        // handler switches on tag, not position, so reordering is safe for dispatch.
        if (mSMDeviceDetailDto != null) {
            dramaList.add(VbPopVo("设备信息", 3))
        }

        dramaList.add(VbPopVo("场地管理", 1))
        dramaList.add(VbPopVo("设备预警", 2))
        dramaList.add(VbPopVo("删除设备", 4))


        mDataBind.mPopRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mPopRecyclerView.adapter = mVbPopAdapter
        mVbPopAdapter.setNewData(dramaList)
        mVbPopAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int ->
            if (doubleClick(i)) {
                return@setOnItemClickListener

            }
            // With no device, every item is ignored and the listener is not notified.
            if (mSMDeviceDetailDto == null) {
                return@setOnItemClickListener
            }

            val vbPopVo = adapter.data.get(i) as VbPopVo


            when (vbPopVo.tag) {
                1 -> {

                    dismissPop()

                    if (SmMoudleRightManager.isSharedAndToast(true)) {
                        return@setOnItemClickListener

                    }
                    if (mSMDeviceDetailDto == null) {
                        return@setOnItemClickListener

                    }

                    // Example: a device with waterType 801 is sent to the address screen with type
                    // 9; any other value, including null, sends 8.
                    val waterType = if (mSMDeviceDetailDto?.waterType == 801) {
                        9
                    } else {
                        8
                    }

                    // A device with no position name is treated as unplaced, so a null positionId
                    // is passed instead of the stored one.
                    if (mSMDeviceDetailDto!!.positionName.isNullOrEmpty()) {
                        DeviceUpdataAddressActivity.start(this, DeviceUpdataAddresslDto(null, mSMDeviceDetailDto!!.id, waterType))
                    } else {


                        DeviceUpdataAddressActivity.start(this, DeviceUpdataAddresslDto(mSMDeviceDetailDto!!.positionId, mSMDeviceDetailDto!!.id, waterType))

                    }
                }
                2 -> {


                    // Unlike tag 1, this branch closes the screen only when access is denied or
                    // after the warning screen starts.
                    if (SmMoudleRightManager.isSharedAndToast(true)) {
                        dismissPop()

                        return@setOnItemClickListener

                    }

                    mSMDeviceDetailDto?.let {
                        WaterDeviceEquipmentWarningActivity.start(this,it.id,it.waterType)
                        dismissPop()
                    }

                }


                // The screen stays open here; it is closed later by the delete dialog's left
                // button or by a delete result observer.
                4 -> {
                    if (SmMoudleRightManager.isSharedAndToast(true)) {
                        ToastUtils.showShort("没有权限")
                        dismissPop()

                        return@setOnItemClickListener

                    }
                    mDeleteDialog.show()

                }
                3 -> {

                    dismissPop()

                    mSMDeviceDetailDto?.let {

                        // This sets superType on the same dto that is passed on: 8 for waterType
                        // 801, otherwise 7.
                        if (mSMDeviceDetailDto?.waterType==801){


                            it.superType=8
                        }else{

                            it.superType=7
                        }
                        DeviceDetailMoreActivity.start(this@WaterDeviceRightActivity, it)
                    }

                }

            }

            // Reached for tags 1–4 unless a branch returned early. For tag 4, this happens before
            // the deletion is confirmed.
            mPopMorOnClickListener?.onClick(vbPopVo.tag)
        }
    }


    private fun initVM() {
        // On success, a DeleteDeviceEvent is posted so that other screens can refresh before this
        // one finishes.
        mRequstVm.mEnviDeviceDeleteSuccess.observe(this, androidx.lifecycle.Observer {
            ToastUtils.showShort("删除成功")
            mSFProgrssDialog!!.hideCustomProgressDialog()
            EventBusUtils.getInstance().post(EventMsg.DeleteDeviceEvent())
            dismissPop()
        })

        // errorCode 0 is treated exactly as a success: toast, hide progress, post the delete event
        // and close. Any other code shows a failure toast, hides progress and closes.
        mRequstVm.mEnviDeviceDeleteError.observe(this, androidx.lifecycle.Observer {
            if (it.errorCode == 0) {
                ToastUtils.showShort("删除成功")
                mSFProgrssDialog!!.hideCustomProgressDialog()
                EventBusUtils.getInstance().post(EventMsg.DeleteDeviceEvent())
                dismissPop()

            } else {
                upDateData(false, "删除失败")
            }
        })


    }

    /**
     * When flag is true, an AddOrDeleteOrEditDeviceEvent is posted. In every case, a toast is
     * shown, progress is hidden and the screen is closed.
     */
    private fun upDateData(flag: Boolean, message: String) {
        ToastUtils.showShort(message)
        mSFProgrssDialog!!.hideCustomProgressDialog()
        if (flag) {
            EventBusUtils.getInstance().post(EventMsg.AddOrDeleteOrEditDeviceEvent())
        }
        dismissPop()
    }


    /**
     * Touching both lazy dialogs creates them if they were never shown, before finishing.
     */
    fun dismissPop() {
        mDeleteDialog.dismiss()
        mEditDialog.dismiss()
        finish()
    }


    override fun onPause() {
        // The exit animation is suppressed only when the activity is actually finishing, not when
        // another screen covers it.
        if (isFinishing) {
            //关闭窗体动画显示
            this.overridePendingTransition(0, 0)
        }
        super.onPause()

    }
}
