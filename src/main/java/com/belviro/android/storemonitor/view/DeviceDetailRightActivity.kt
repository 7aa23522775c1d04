/*
 * Shows a menu of actions for one device passed in through the intent, builds the rows from the
 * device's superType, controlType and deviceType, and sends each tap to another screen, an
 * EventBus event, or a rename or delete dialog. Rename and delete requests go through
 * RequestViewModel, and initVM observes each success and error LiveData to hide the progress
 * dialog, post refresh events and close the screen. initView must read the device before initRV
 * and initVM run, because both depend on mSMDeviceDetailDto. Most paths end in dismissPop, which
 * closes both dialogs and finishes the activity, so each opening serves a single action.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityDeviceDetailRightBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.adapter.VbPopAdapter
import com.belviro.android.storemonitor.bean.DeviceUpdataAddresslDto
import com.belviro.android.storemonitor.bean.VbPopVo
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.SMNameFilters
import com.belviro.collect_library.widget.EditOrDeleteDialog

import java.io.Serializable

class DeviceDetailRightActivity : BaseDataBindActivity<ActivityDeviceDetailRightBinding>() {

    /**
     * Set only in initView from the intent extra. If the extra is missing it stays null: the menu
     * then holds only the site, info and delete rows, and every tap is ignored at the null check
     * in the item handler.
     */
    var mSMDeviceDetailDto: SMDeviceDetailDto? = null
    /**
     * Created in initView, and every observer in initVM dereferences it with !!, so it must exist
     * before any request result is delivered.
     */
    var mSFProgrssDialog: SFProgrssDialog? = null
    private val mVbPopAdapter by lazy {
        VbPopAdapter()
    }
    /**
     * Scoped to this activity through ViewModelProvider(this), so the requests sent from the
     * dialogs and the observers registered in initVM share one instance.
     */
    private val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    /**
     * Built on first access. The ensure listener copies the typed text into editNameStr, and the
     * right button validates that value and sends the rename request for the current device.
     */
    private val mEditDialog: EditOrDeleteDialog by lazy {
        EditOrDeleteDialog.Builder(this)
            .setEditView("修改设备名称",
                object : EditOrDeleteDialog.OnEditEnsureListener {
                    override fun onEditEnsure(input: String) {
                        editNameStr = input;
                    }
                })
            .setLeft(object : View.OnClickListener {
                override fun onClick(view: View) {
                    dismissPop();
                }
            })
            .setOnClickRightDismiss(false)
            .setFilters(HmCEmojiFilters.getFilters4Name(SMNameFilters.SM_NAME_LENGTH))

            .setRight(
                "请填写修改的设备名称",
                object : EditOrDeleteDialog.OnClickListener {
                    override fun onClick(view: View) {
                        // A name that fails checkNameLimit closes the whole screen and sends no
                        // request.
                        if (!SMNameFilters.checkNameLimit(
                                editNameStr,
                                ""
                            )
                        ) {
                            dismissPop()
                            return
                        }

                        mSMDeviceDetailDto?.let { itData ->
                            itData.id?.let { itId ->
                                mEditDialog?.dismiss()
                                mSFProgrssDialog?.showCustomProgrssDialog("")
                                // Type 131 uses robotUpdateName and every other type uses
                                // updateDeviceName; each has its own success and error LiveData,
                                // but initVM handles the two pairs the same way.
                                if (mSMDeviceDetailDto?.deviceType == 131) {
                                    mRequstVm.robotUpdateName(itId, editNameStr)
                                }else {
                                    mRequstVm.updateDeviceName(itId, editNameStr)
                                }
                            }
                        }
                    }
                })
            .creat()
    }
    /**
     * Starts empty, so if the ensure listener never fires, checkNameLimit and the rename request
     * receive an empty string.
     */
    var editNameStr: String = ""
    /**
     * Built on first access. The right button picks the delete call by checking superType 4 before
     * deviceType 131, so a device with superType 4 and type 131 goes to deleteControl, not
     * robotDelete.
     */
    private val mDeleteDialog: EditOrDeleteDialog by lazy {
        EditOrDeleteDialog.Builder(this)
            .setDeleteView("", "是否确认删除设备?")
            .setLeft(object : View.OnClickListener {
                override fun onClick(view: View) {
                    dismissPop();
                }
            })
            .setRight(object : EditOrDeleteDialog.OnClickListener {
                // This dialog does not dismiss itself here; the observer for the chosen delete
                // call closes it through dismissPop once a result arrives.
                override fun onClick(view: View) {
                    //确认删除操作
                    mSMDeviceDetailDto?.let { itDevice ->
                        itDevice.id?.let { itId ->
                            mSFProgrssDialog?.showCustomProgrssDialog("")
                            if (mSMDeviceDetailDto?.superType == 4) {
                                mRequstVm.deleteControl(itId)
                            }else if (mSMDeviceDetailDto?.deviceType == 131) {
                                mRequstVm.robotDelete(itId)
                            } else mRequstVm.deleteDevice(itId)

                        }
                    }
                }
            })
            .creat()
    }

    override fun getLayoutId() = R.layout.activity_device_detail_right

    companion object {
        /**
         * Extra key written by start and read back in initView.
         */
        const val KEY_DEVICE = "device"
        /**
         * Kept in the companion object, so it is shared by all instances of this activity; when
         * set, it receives the tag of each tapped row that does not return early.
         */
        private var mPopMorOnClickListener: PopMorOnClickListener? = null
        @JvmStatic
        fun start(
            context: Context,
            device: SMDeviceDetailDto?,
        ) {
            val intent = Intent(context, DeviceDetailRightActivity::class.java)
            // The cast needs SMDeviceDetailDto to be Serializable, or it throws a
            // ClassCastException; a null device passes through as a null extra.
            intent.putExtra(KEY_DEVICE, device as Serializable?)
            context.startActivity(intent)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before initRV, which builds the rows from this value.
        mSMDeviceDetailDto = intent.getSerializableExtra(KEY_DEVICE) as SMDeviceDetailDto?
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)
        initRV()
        initVM()

        // A tap on mCl closes the screen without taking any action.
        onClick(
            { view ->
                when (view.id) {
                    mDataBind.mCl.id -> {  //点击 关闭Activity
                        dismissPop()
                    }
                }
            },
            mDataBind.mCl
        )
    }

    private fun initVM(){
        // Both rename success observers call upDateData with true, which posts
        // AddOrDeleteOrEditDeviceEvent and then closes the screen.
        mRequstVm.updateDeviceNameSuccess.observe(this, object : Observer<String?> {
            override fun onChanged(t: String?) {
                upDateData(true,"修改成功")
               //更新数据
            }
        })
        mRequstVm.robotUpdateNameSuccess.observe(this, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                upDateData(true,"修改成功")
            }
        })
        // Rename errors show no toast; they only hide the progress dialog and close the screen.
        mRequstVm.updateDeviceNameError.observe(this, object : Observer<ApiException?> {
            override fun onChanged(t: ApiException?) {
                mSFProgrssDialog!!.hideCustomProgressDialog()
                dismissPop()
            }
        })
        mRequstVm.robotUpdateNameError.observe(this, object : Observer<ApiException?> {
            override fun onChanged(t: ApiException?) {
                mSFProgrssDialog!!.hideCustomProgressDialog()
                dismissPop()
            }
        })
        // A successful plain delete posts DeleteDeviceEvent, not the edit event, so listeners can
        // tell the two cases apart.
        mRequstVm.deleteDeviceSuccess.observe(this, object : Observer<String?> {
            override fun onChanged(t: String?) {
                ToastUtils.showShort("删除成功")
                mSFProgrssDialog!!.hideCustomProgressDialog()
                EventBusUtils.getInstance().post(EventMsg.DeleteDeviceEvent())
                dismissPop()
            }
        })
        mRequstVm.deleteDeviceError.observe(this, object : Observer<ApiException?> {
            override fun onChanged(t: ApiException?) {
                mSFProgrssDialog!!.hideCustomProgressDialog()
                dismissPop()
            }
        })
        mRequstVm.robotDeleteSuccess.observe(this, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                ToastUtils.showShort("删除成功")
                mSFProgrssDialog!!.hideCustomProgressDialog()
                EventBusUtils.getInstance().post(EventMsg.DeleteDeviceEvent())
                dismissPop()
            }
        })
        mRequstVm.robotDeleteError.observe(this, object : Observer<ApiException?> {
            override fun onChanged(t: ApiException?) {
                mSFProgrssDialog!!.hideCustomProgressDialog()
                // An error whose errorCode is 0 still posts DeleteDeviceEvent, so listeners
                // refresh as if the delete had succeeded; any other code only closes the screen.
                if (t?.errorCode == 0){
                    EventBusUtils.getInstance().post(EventMsg.DeleteDeviceEvent())
                }
                dismissPop()
            }
        })
        mRequstVm.mDeleteControlSuccess.observe(this, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                hideLoadingPop()
                mSFProgrssDialog!!.hideCustomProgressDialog()
                // Only a true result shows the toast, posts the RCU and scheme events and closes the
                // screen; false or null leaves it open.
                t?.let {
                    if (t) {
                        ToastUtils.showShort("删除成功")
                        EventBusUtils.getInstance().post(SMEventMsg.RCUAdd())
                        EventBusUtils.getInstance().post(SMEventMsg.UpdataScheme())
                        dismissPop()
                    }
                }

            }
        })
        // Shows the error message from the ApiException before closing the screen.
        mRequstVm.mDeleteControlError.observe(this, object : Observer<ApiException?> {
            override fun onChanged(t: ApiException?) {
                hideLoadingPop()
                mSFProgrssDialog!!.hideCustomProgressDialog()
                ToastUtils.showShort(t?.errorMessage)
                dismissPop()
            }
        })
    }
    /**
     * Hides the progress dialog and closes the screen after the toast; the refresh event is posted
     * only when falg is true, and both callers pass true.
     */
    private fun upDateData(falg:Boolean,str:String){
        ToastUtils.showShort(str)
        mSFProgrssDialog!!.hideCustomProgressDialog()
        //发出通知更新
        if(falg){
            EventBusUtils.getInstance().post(EventMsg.AddOrDeleteOrEditDeviceEvent())
        }
        dismissPop()
    }
    private fun initRV() {
        // Rows are handled by their tag, not their position. Example: superType 4, controlType 8
        // and deviceType 423 give tags 5, 0, 6, 1, 3, 4 in that order, while a null device gives
        // only 1, 3, 4.
        val articleList: MutableList<VbPopVo> = ArrayList<VbPopVo>()
        mSMDeviceDetailDto?.let { smDeviceDetailDto ->
            if(smDeviceDetailDto.superType == 4){
                // Only the label depends on controlType 8; the tag is 5 either way.
                articleList.add(VbPopVo(if (smDeviceDetailDto.controlType == 8) "重新学习" else "开始学习", 5))

            }

            // Tag 0 is always added for a non-null device; the six listed types get a different
            // label, matching the branch in the tap handler that opens DeviceSwitchEditActivity
            // for those same types.
            articleList.add(
                VbPopVo(
                    if (smDeviceDetailDto.deviceType == 401
                        || smDeviceDetailDto.deviceType == 402
                        || smDeviceDetailDto.deviceType == 403
                        || smDeviceDetailDto.deviceType == 423
                        || smDeviceDetailDto.deviceType == 424
                        || smDeviceDetailDto.deviceType == 426
                    ) "编辑" else "更改名称", 0
                )
            )

            // Tag 6 is added only for 423, 424 and 426, a subset of the six types above.
            if (smDeviceDetailDto.deviceType == 423 || smDeviceDetailDto.deviceType == 424 || smDeviceDetailDto.deviceType == 426)
                articleList.add(VbPopVo("修改模式", 6))
        }

        articleList.add(VbPopVo("场地管理", 1))
        mSMDeviceDetailDto?.let {
            // The icon row is listed only for types 301 and 302.
            if(it.deviceType == 301 || it.deviceType == 302){
                articleList.add(VbPopVo("更改图标",2))
            }
        }
        articleList.add(VbPopVo("设备信息", 3))
        articleList.add(VbPopVo("删除设备", 4))
        mDataBind.mPopRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mPopRecyclerView.adapter = mVbPopAdapter
        mVbPopAdapter.setNewData(articleList)
        mVbPopAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // A tap for which doubleClick returns true is dropped before any action or
                // listener callback.
                if (doubleClick(position)) return
                if (mSMDeviceDetailDto == null) return
                // The cast holds because initRV fills the adapter only with VbPopVo rows.
                val data = adapter.data[position] as VbPopVo

                when (data.tag) {
                    5 -> {
                        // Posts ReadyState(true) for whichever screen listens for it, then closes
                        // this one.
                        EventBusUtils.getInstance().post(SMEventMsg.ReadyState(true))
                        dismissPop()
                    }
                    0 -> {
                        //名称编辑
                        if (SmMoudleRightManager.isSharedAndToast(true)) {
                            dismissPop()
                            return
                        }
                        mSMDeviceDetailDto?.let { itDeviceBean ->
                            if(itDeviceBean.superType == 4 || itDeviceBean.deviceType == 111){
                                itDeviceBean.isAddDevice = false
                                ChangeDetailIconActivity.start(
                                    this@DeviceDetailRightActivity,
                                    itDeviceBean
                                )
                                return@let
                            }

                            // Set on the binding before either rename path is shown.
                            mDataBind.hasNewDialog = true;
                            if (itDeviceBean.deviceType == 401
                                || itDeviceBean.deviceType == 402
                                || itDeviceBean.deviceType == 403
                                || itDeviceBean.deviceType == 423
                                || itDeviceBean.deviceType == 424
                                || itDeviceBean.deviceType == 426
                            ) {
                                DeviceSwitchEditActivity.start(
                                    this@DeviceDetailRightActivity,
                                    itDeviceBean
                                )
                                dismissPop()
                            } else {


                                // The screen stays open while the dialog is up and closes once the
                                // user cancels or the rename request returns.
                                mEditDialog?.showWithNameAndLimit(

                                    itDeviceBean.name, SMNameFilters.SM_NAME_LENGTH
                                )
                            }

                        }
                    }
                    1 -> {

                        // finish() does not stop this handler, so the shared check and the address
                        // screen launch below still run from a finishing activity.
                        dismissPop()
                        if (SmMoudleRightManager.isSharedAndToast(true)) {
                            return
                        }

                        if (mSMDeviceDetailDto == null) return
                        // Type 1 is passed by default and 5 for superType 4, as the third argument
                        // of DeviceUpdataAddresslDto.
                        var type = 1
                        if(mSMDeviceDetailDto!!.superType == 4 ){
                            type = 5
                        }

                        // A null or empty positionName sends a null position id; otherwise the
                        // device's positionId is sent.
                        if(mSMDeviceDetailDto!!.positionName.isNullOrEmpty()){
                            val mDeviceUpDataAddressDto = DeviceUpdataAddresslDto(null, mSMDeviceDetailDto!!.id,type)
                            DeviceUpdataAddressActivity.start(this@DeviceDetailRightActivity, mDeviceUpDataAddressDto)
                        }else{
                            val mDeviceUpDataAddressDto = DeviceUpdataAddresslDto(mSMDeviceDetailDto!!.positionId, mSMDeviceDetailDto!!.id,type)
                            DeviceUpdataAddressActivity.start(this@DeviceDetailRightActivity, mDeviceUpDataAddressDto)
                        }
                    }
                    2 ->{
                        dismissPop()
                        if (SmMoudleRightManager.isSharedAndToast(true)) return
                        mSMDeviceDetailDto?.let {
                            // The icon row is listed for types 301 and 302, and both open the
                            // icon screen here.
                            if(it.deviceType == 301 || it.deviceType == 302) {
                                mSMDeviceDetailDto?.isAddDevice = false
                                ChangeDetailIconActivity.start(this@DeviceDetailRightActivity, it)
                            }
                        }
                    }
                    3 -> {
                        dismissPop()
                        mSMDeviceDetailDto?.let { itDeviceBean ->
                            if (mSMDeviceDetailDto?.deviceType == 131){
                                RoboInfoActivity.start(
                                    this@DeviceDetailRightActivity,
                                    itDeviceBean
                                )
                            }else {
                                DeviceDetailMoreActivity.start(
                                    this@DeviceDetailRightActivity,
                                    itDeviceBean
                                )
                            }

                        }
                    }
                    6 ->{
                        mSMDeviceDetailDto?.also {
                            // A null device id is sent as an empty string.
                            SetSceneSwitchActivity.start(this@DeviceDetailRightActivity,it.id ?:"")
                        }
                        dismissPop()
                    }
                    4 -> {

                        // For a shared device the delete is refused and the screen closes without
                        // showing the dialog.
                        if (SmMoudleRightManager.isSharedAndToast(true)) {
                            dismissPop()
                            return
                        }

                        mDataBind.hasNewDialog = true;
                        // The screen stays open until the delete observer for the chosen call
                        // closes it.
                        mDeleteDialog?.show()

                    }

                }
                // Reached after every branch unless it returned early through the doubleClick,
                // null-device or shared checks.
                mPopMorOnClickListener?.onClick(data.tag)

            }
        })
    }

    /**
     * Reading either lazy dialog here builds it if it was never shown, before it is dismissed and
     * the activity finishes.
     */
    private fun dismissPop() {
        mDeleteDialog?.dismiss()
        mEditDialog?.dismiss()
        finish()
    }

    override fun onPause() {
        // Suppresses the exit transition only when the activity is finishing, not when it is
        // merely paused.
        if (isFinishing)
            overridePendingTransition(0, 0)
        super.onPause()
    }


    /**
     * Receives the tag of the tapped row, not its position in the list.
     */
    interface PopMorOnClickListener {
        fun onClick(type: Int)
    }
}
