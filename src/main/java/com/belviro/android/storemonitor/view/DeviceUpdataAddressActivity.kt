/*
 * Lets the user pick a place for one device from a server-loaded list, add or delete places, and
 * save the chosen place for that device. start() puts a DeviceUpdataAddresslDto in the intent, and
 * initView reads it and wires the back, add and confirm buttons. initRec sets up the list and
 * records the tapped row as the selection. initData asks RequestViewModel for the places and
 * observes every result LiveData. Add and delete replies go through upDateData, which reloads the
 * list; a successful device update shows a toast, posts UpdataAddressEvent and closes the screen.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityDeviceUpdataAddressBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.storemonitor.AddressDeleteDialog
import com.belviro.android.storemonitor.adapter.DeviceUpdataAddressAdapter
import com.belviro.android.storemonitor.bean.DeviceUpdataAddresslDto
import com.belviro.android.storemonitor.bean.SocketDeatilDto
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.UpdataPosPushVo
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.SMNameFilters
import com.belviro.collect_library.vm.CommonRequestViewModel
import com.belviro.collect_library.widget.EditOrDeleteDialog

class DeviceUpdataAddressActivity : BaseDataBindActivity<ActivityDeviceUpdataAddressBinding>() {
    /**
     * The device being edited, read from the intent in initView; its type picks the request sent
     * on confirm, and its id and name go into that request.
     */
    private var deviceAddresslDto: DeviceUpdataAddresslDto? =null
    var list1:List<SocketDeatilDto>?=null
    /**
     * Assigned only in initRec; if a list failure reached the observer before initRec ran, reading
     * it would throw UninitializedPropertyAccessException.
     */
    private lateinit var mHelper: HmCCommonAdapterHelper
    /**
     * Created in initView; the safe calls do nothing before that, but the observers that use !!
     * need it to exist.
     */
    private var mSFProgrssDialog: SFProgrssDialog? = null
    /**
     * Keeps the current selection in mPos and mName, which the item click handler sets and the
     * confirm button reads.
     */
    private val mDeviceUpdataAddAdapter: DeviceUpdataAddressAdapter by lazy {
        DeviceUpdataAddressAdapter()
    }
    /**
     * ViewModelProvider(this) scopes the model to this activity, so the lazy instance is the one
     * whose LiveData initData observes.
     */
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }

    val mCommonRequstVm: CommonRequestViewModel by lazy {
        ViewModelProvider(this)[CommonRequestViewModel::class.java]
    }

    /**
     * The last text confirmed in the edit dialog; the right button's handler validates it and
     * sends it as the new place name.
     */
    var editNameStr = ""
    /**
     * The edit dialog for adding a place; onEditEnsure stores the typed text, and the right button
     * checks it before calling positionAdd.
     */
    private val mEditDialog: EditOrDeleteDialog by lazy {
        EditOrDeleteDialog.Builder(this)
            .setEditView("设置场地名称", object : EditOrDeleteDialog.OnEditEnsureListener {
                override fun onEditEnsure(str: String) {
                    editNameStr = str
                }

            })
            .setLeft(null)
            .setFilters(HmCEmojiFilters.getFilters4Name(SMNameFilters.SM_NAME_SHOW_LENGTH))
                .setOnClickRightDismiss(false)
                .setRight("请填写场地名称", object : EditOrDeleteDialog.OnClickListener {
                    override fun onClick(view: View) {
                        // An invalid name returns early, and because setOnClickRightDismiss(false)
                        // is set, the dialog stays open for correction.
                        if (!SMNameFilters.checkNameLimit(editNameStr, "positionName")) {
                            return
                        } else {
                            mEditDialog?.dismiss()
                        }
                        // The reply arrives on mPositionAdd or mPositionAddFail, and both
                        // observers call upDateData.
                        mRequstVm.positionAdd(editNameStr)
                    }
                })
                .creat()
        }


        /**
         * Adapter index of the row whose delete icon was tapped; it is -1 until the first tap and
         * is set just before mDeleteDialog is shown.
         */
        private var mDeletePos = -1
        private val mDeleteDialog by lazy {
            AddressDeleteDialog.Builder(this)
                .setDeleteView("温馨提示", "删除房间后,原房间内设备将被移入未分配房间,是否确认删除？")
                .setLeft(null)
                .setRight(object : AddressDeleteDialog.OnClickListener {
                    override fun onClick(view: View) {
                        mSFProgrssDialog?.showCustomProgrssDialog("")
                        // Sends the id of the row at mDeletePos; the reply arrives on
                        // mPositionDelete or mPositionDeleteFail.
                        mRequstVm.positionDelete(mDeviceUpdataAddAdapter.data[mDeletePos].id.toString())
                    }

                })
                .creat()
        }

    override fun getLayoutId(): Int = R.layout.activity_device_updata_address


    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)
        // The intent must carry this extra, as start() does; a missing extra makes the cast to a
        // non-null type throw.
        deviceAddresslDto=intent.getSerializableExtra(KEY_OBJECT) as DeviceUpdataAddresslDto
        // One listener serves all three buttons and dispatches on the clicked view's id.
        val listener: View.OnClickListener = View.OnClickListener {
            when (it.id) {
                mDataBind.ivBack.id -> {
                    finish()
                }

                R.id.ivAdd -> {
                    mEditDialog.sethintName("请输入场地名称")
                    mEditDialog.show()
                }

                R.id.ivConfirm -> {
                    // A null mPos means no row was tapped, so the screen closes without sending a
                    // request.
                    val mPos = mDeviceUpdataAddAdapter!!.mPos
                    if (mPos == null) {
                        finish()
                        return@OnClickListener
                    } else {
                            deviceAddresslDto?.let {
                                // The device type picks the request; for example, type 7 sends
                                // robotUpdatePosition(id, mPos), and an unlisted type such as 4
                                // sends updatePosition(id, mPos, 4).
                                when (it.type) {
                                    3 -> {
                                        // The camera update sends kqLayer, the device id and name,
                                        // and the selected place's id and name through
                                        // CommonRequestViewModel; the reply arrives on
                                        // mEditCameraByParamData.
                                        mCommonRequstVm.editCameraByParam(
                                            UpdataPosPushVo(
                                                it.kqLayer,
                                                it.id, it.name, mPos,
                                                mDeviceUpdataAddAdapter!!.mName
                                            )
                                        )
                                    }

                                    5 -> {
                                        // The two nulls leave the other fields of alterControl
                                        // unset; only the place is passed.
                                        mRequstVm.alterControl(it.id, null, mPos, null)
                                    }

                                    6 -> {
                                        // Types 6 to 9 use the base class's loading pop, which
                                        // their observers hide with hideLoadingPop.
                                        showLoadingPop("")
                                        mRequstVm.updateDuiVoiceBox(it.id, it.name,mPos)
                                    }
                                    7->{
                                        showLoadingPop("")
                                        mRequstVm.robotUpdatePosition(it.id,mPos)
                                    }

                                    8 -> {
                                        showLoadingPop("")
                                        mRequstVm.enviDeviceEdit(it.id, null, mPos, null)
                                    }

                                    9 -> {
                                        showLoadingPop("")
                                        mRequstVm.helpCupboardEdit(it.id, null, mPos, null)
                                    }

                                    else -> {
                                        mRequstVm.updatePosition(it.id,mPos,it.type)
                                    }
                                }
                            }
                    }
                }
            }
        }
        onClick(
            listener, mDataBind.ivBack,
            mDataBind.ivAdd,mDataBind.ivConfirm
        )
        initRec()

    }

    private fun initRec() {
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Binds the recycler view and adapter, and sets the text shown when there is no data; the
        // failure observer in initData shows that text.
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.recyclerView, manager as RecyclerView.LayoutManager?)
            .setNoDataTextStr("暂无数据")
            .setAdapter(mDeviceUpdataAddAdapter)
            .build()
        mDeviceUpdataAddAdapter?.setOnItemClickListener(
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                if (RxViewUtils.isFastDoubleClick(position, 500)) {
                    return@OnItemClickListener
                }
                // Records the tapped row's id and name as the selection; notifyDataSetChanged then
                // redraws every row so the adapter can mark the choice.
                mDeviceUpdataAddAdapter?.setMpos(
                    mDeviceUpdataAddAdapter.data[position].id,
                    mDeviceUpdataAddAdapter.data[position].name
                )
                mDeviceUpdataAddAdapter?.notifyDataSetChanged()
            })
        mDeviceUpdataAddAdapter.setOnItemChildClickListener(
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ivDelete -> {
                        mDeletePos = position
                        // The confirm handler of this dialog reads mDeletePos, so the index is
                        // stored before the dialog opens.
                        mDeleteDialog?.show()
                    }
                    else -> {}
                }
            })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The request goes out before the observers are added; LiveData still delivers its latest
        // value once observed while the activity is active.
        mRequstVm.positionList(true)
        mSFProgrssDialog?.showCustomProgrssDialog("")
        mRequstVm.mPositionList.observe(this){
            mSFProgrssDialog?.hideCustomProgressDialog()
            // setNewData replaces the whole list; the adapter's selection is not cleared here.
            mDeviceUpdataAddAdapter.setNewData(it)
        }

        mRequstVm.mPositionListFail.observe(this){
            mSFProgrssDialog?.hideCustomProgressDialog()
            mHelper.noDataText()
        }
        // Add and delete replies share upDateData: success reloads the list, and failure only
        // shows the server message.
        mRequstVm.mPositionAdd.observe(this){
            upDateData(true, "添加成功")
        }

        mRequstVm.mPositionAddFail.observe(this){
            upDateData(false, it.errorMessage)
        }

        mRequstVm.mPositionDelete.observe(this){
            upDateData(true, "删除成功")
        }
        mRequstVm.mPositionDeleteFail.observe(this){
            upDateData(false,it.errorMessage)
        }

        //修改设备位置
        mRequstVm.mUpdatePositionData.observe(this){
            ToastUtils.showShort("修改成功")
            mSFProgrssDialog!!.hideCustomProgressDialog()
            // Each success observer below toasts, notifies other screens through
            // UpdataAddressEvent and closes; each failure observer only hides the progress
            // indicator.
            EventBusUtils.getInstance().post(UpdataAddressEvent())
            finish()
        }

        mRequstVm.mUpdatePositionFail.observe(this){
            mSFProgrssDialog!!.hideCustomProgressDialog()
        }

        mCommonRequstVm.mEditCameraByParamData.observe(this){
            ToastUtils.showShort("修改成功")
            mSFProgrssDialog!!.hideCustomProgressDialog()
            EventBusUtils.getInstance().post(UpdataAddressEvent())
            // The camera path also posts UpdateDeviceEvent(false).
            EventBusUtils.getInstance().post(EventMsg.UpdateDeviceEvent(false))
            finish()
        }

        mCommonRequstVm.mEditCameraByParamFail.observe(this){
            mSFProgrssDialog!!.hideCustomProgressDialog()
        }

        mRequstVm.mAlterControlSuccess.observe(this){
            ToastUtils.showShort("修改成功")
            mSFProgrssDialog!!.hideCustomProgressDialog()
            EventBusUtils.getInstance().post(UpdataAddressEvent())
            finish()
        }

        mRequstVm.mAlterControlError.observe(this){
            mSFProgrssDialog!!.hideCustomProgressDialog()
        }

        mRequstVm.updateDuiVoiceBoxSuccess.observe(this){
            hideLoadingPop()
            ToastUtils.showShort("修改成功")
            EventBusUtils.getInstance().post(UpdataAddressEvent())
            finish()
        }

        mRequstVm.updateDuiVoiceBoxError.observe(this){
            hideLoadingPop()
        }

        mRequstVm.robotUpdatePositionSuccess.observe(this){
            hideLoadingPop()
            ToastUtils.showShort("修改成功")
            EventBusUtils.getInstance().post(UpdataAddressEvent())
            finish()
        }

        mRequstVm.robotUpdatePositionError.observe(this){
            hideLoadingPop()
            // An error whose errorCode is 0 is handled like a success: toast, event, finish.
            if(it.errorCode == 0){
                ToastUtils.showShort("修改成功")
                EventBusUtils.getInstance().post(UpdataAddressEvent())
                finish()
            }
        }

        mRequstVm.mEnviDeviceEditSuccess.observe(this){
            hideLoadingPop()
            ToastUtils.showShort("修改成功")
            EventBusUtils.getInstance().post(UpdataAddressEvent())
            finish()
        }

        mRequstVm.mEnviDeviceEditError.observe(this){
            hideLoadingPop()
            // The same rule applies here: an errorCode of 0 counts as success.
            if(it.errorCode == 0){
                ToastUtils.showShort("修改成功")
                EventBusUtils.getInstance().post(UpdataAddressEvent())
                finish()
            }
        }
    }

    /**
     * When falg is true, it shows a toast, hides the progress dialog, posts the event, shows the
     * dialog again and reloads through positionList(true); the mPositionList observer hides it
     * again. When falg is false, it only shows the message and hides the dialog.
     */
    private fun upDateData(falg: Boolean,str:String) {
        ToastUtils.showShort(str)
        mSFProgrssDialog!!.hideCustomProgressDialog()
        if (falg) {
            // Posts through EventBusManager, while the device-update observers post through
            // EventBusUtils.
            EventBusManager.INSTNNCE.post(UpdataAddressEvent())
            //刷新数据
            mSFProgrssDialog!!.showCustomProgrssDialog("")
            mRequstVm.positionList(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing both dialogs keeps them from staying attached to the destroyed activity's
        // window; reading the lazy properties creates a dialog that was never shown.
        mEditDialog?.dismiss()
        mDeleteDialog?.dismiss()
    }

    companion object {
        const val KEY_OBJECT = "object"

        @JvmStatic
        fun start(context: Context, deviceAddresslDto: DeviceUpdataAddresslDto) {
            val starter = Intent(context, DeviceUpdataAddressActivity::class.java)
            starter.putExtra(KEY_OBJECT, deviceAddresslDto)
            context.startActivity(starter)
        }
    }
}
