/*
 * Shows a device passed in the start intent and lets the user rename the device or one of its
 * button rows. initView reads the device, and setData fills the adapter with its child endpoints
 * or with one row built from the device itself. Tapping the name or a row records pos and item and
 * opens the shared edit dialog. Its right button sends updateDeviceName through RequestViewModel,
 * and the success observer calls upDateData, which applies the new name locally and then clears
 * pos and item.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivitySwitchEditBindingImpl
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.ChildDevicesBean
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.adapter.SwitchEditAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.SMNameFilters
import com.belviro.collect_library.widget.EditOrDeleteDialog

class DeviceSwitchEditActivity : BaseDataBindActivity<ActivitySwitchEditBindingImpl>() {
    var mHelper: HmCCommonAdapterHelper? = null
    /**
     * Copied from the current module in initView and stays false when there is no current module.
     */
    var sharedScheme = false

    var mSFProgrssDialog: SFProgrssDialog? = null

    var mSMDeviceDetailDto: SMDeviceDetailDto? = null

    companion object {
        const val KEY_DEVICE = "device"
        @JvmStatic
        fun start(context: Context, device: SMDeviceDetailDto?) {
            val starter = Intent(context, DeviceSwitchEditActivity::class.java)
            starter.putExtra("device", device)
            context.startActivity(starter)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)

        // A missing extra gives null, in which case initRec returns early and tapping the name
        // does nothing.
        mSMDeviceDetailDto = intent.getSerializableExtra(KEY_DEVICE) as SMDeviceDetailDto?
        val currentModule = SmModuleChangeManager.getCurrentModule()
        if (null != currentModule) sharedScheme = currentModule.sharedScheme

        mSMDeviceDetailDto?.let {
            mDataBind.deviceVo = it
        }
        onClick()
        initRec()
    }


    private fun onClick() {
        val listener = View.OnClickListener{ v->
            when(v.id){

                R.id.iv_back->{
                    finish()
                }
                R.id.ivDeviceName ->{
                    mSMDeviceDetailDto?.let{
                        // For type 401 a name edit is treated as an edit of the first row (pos 0).
                        // For other types pos -1 and a null item mark a device-level rename.
                        if(it.deviceType == 401){
                            pos = 0
                            item = mSwitchEditAdapter.data[0]
                        }else{
                            pos = -1
                            item = null
                        }
                        mEditDialog.setTitle("修改设备名称")
                        // A name containing "_" opens the dialog empty instead of prefilled with
                        // the current name.
                        if (it.name.contains("_")) {
                            mEditDialog.showWithNameAndLimit("", SMNameFilters.SM_NAME_LENGTH)
                        } else {
                            mEditDialog.showWithNameAndLimit(it.name, SMNameFilters.SM_NAME_LENGTH)
                        }
                    }
                }
            }
        }
        onClick(listener, findViewById<ImageView>(R.id.iv_back), findViewById<TextView>(R.id.ivDeviceName))
    }


    /**
     * Created on first use, which is initRec or a name tap.
     */
    private val mSwitchEditAdapter : SwitchEditAdapter by lazy { SwitchEditAdapter() }
    private fun initRec() {
        if (null == mSMDeviceDetailDto) return
        val layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val rv_sw = findViewById<RecyclerView>(R.id.ivRv)
        mHelper  = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(rv_sw, layoutManager)
            .setNoDataTextStr("")
            .setAdapter(mSwitchEditAdapter)
            .build()

        // Taps on the same position within 500 ms are ignored, so the dialog is not opened twice.
        mSwitchEditAdapter.setOnItemClickListener { adapter, view, position ->
            if (RxViewUtils.isFastDoubleClick(position, 500)) {
                return@setOnItemClickListener
            }
            // pos and item are kept until the server answers, so upDateData knows which row to
            // rename.
            pos = position

            item = mSwitchEditAdapter.data[position]

            val childDev = mSwitchEditAdapter.data[position]
            val editName = childDev.name
            // A row whose name is null opens no dialog.
            editName?.let {
                mEditDialog.setTitle("修改按键名称")
                if (it.contains("_")) {
                    mEditDialog.showWithNameAndLimit("", SMNameFilters.SM_NAME_LENGTH)
                } else {
                    mEditDialog.showWithNameAndLimit(it, SMNameFilters.SM_NAME_LENGTH)
                }
            }
        }
        mSMDeviceDetailDto?.let {
            setData(it)
        }
    }

    var mUpdataNameTip: String = ""
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }

    var editNameStr: String = ""
    /**
     * -1 means no row is selected and the device itself is being renamed.
     */
    var pos = -1
    var item : Any? = null

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // On success, upDateData hides the progress dialog and posts the change event. On error
        // only the progress dialog is hidden, and pos, item and the shown names stay as they were.
        mRequstVm.updateDeviceNameSuccess.observe(
            this,
            Observer<String?> { str -> (upDateData(true, "修改成功")) })
        mRequstVm.updateDeviceNameError.observe(
            this,
            Observer<ApiException?> { mSFProgrssDialog!!.hideCustomProgressDialog() })
    }

    val childDevices : MutableList<ChildDevicesBean> = mutableListOf()
    /**
     * A single-endpoint device gets one synthetic row carrying its id, onOff and name, so the list
     * always shows at least one editable row. The list is cleared first so repeated calls do not
     * add duplicate rows.
     */
    fun setData(smDeviceDetailDto: SMDeviceDetailDto) {
        mDataBind.deviceVo = smDeviceDetailDto
        if (smDeviceDetailDto.isMultiEndpointDevice) {
            mSwitchEditAdapter.setNewData(smDeviceDetailDto.childDevices)
        } else {
            childDevices.clear()
            ChildDevicesBean().apply {
                id = smDeviceDetailDto.id
                onOff = smDeviceDetailDto.onOff
                name = smDeviceDetailDto.name
                childDevices.add(this)
            }
            mSwitchEditAdapter.setNewData(childDevices)
        }
    }

    /**
     * Snapshot of editNameStr taken at submit time. upDateData writes this value into the device
     * and the row.
     */
    var editName = ""
    /**
     * Built lazily on first use, so mUpdataNameTip is read only once, when the dialog is created.
     */
    private val mEditDialog : EditOrDeleteDialog by lazy {
        EditOrDeleteDialog.Builder(this)
            .setEditView(mUpdataNameTip, object : EditOrDeleteDialog.OnEditEnsureListener {
                override fun onEditEnsure(name: String) {
                    // The right button validates and sends whatever text was last stored here.
                    editNameStr = name
                }
            })
            .setLeft(View.OnClickListener {
            })
            .setOnClickRightDismiss(false)
            .setFilters(HmCEmojiFilters.getFilters4Name(SMNameFilters.SM_NAME_LENGTH))
            .setRight("请填写修改的按键名称", object : EditOrDeleteDialog.OnClickListener {  //调用点击修改编辑事件
                override fun onClick(view: View) {
                    if (!SMNameFilters.checkNameLimit(editNameStr, "")) {
                        return
                    }
                    mSMDeviceDetailDto?.let{ device ->
                        device.id?.let { deviceId ->
                            var id : String? = deviceId
                            mEditDialog.dismiss()
                            mSFProgrssDialog?.showCustomProgrssDialog("")

                            editName = editNameStr
                            if(mSMDeviceDetailDto!!.deviceType != 401 && pos != -1){
                                id = (item as ChildDevicesBean).id
                            }
                            mRequstVm.updateDeviceName(id,editNameStr)
                        }
                    }
                }
            })
            .creat()
    }

    /**
     * falg only decides whether the event is posted, and str is the toast text.
     */
    private fun upDateData(falg : Boolean,str : String) {
        ToastUtils.showShort(str);
        mSFProgrssDialog!!.hideCustomProgressDialog()
        mSMDeviceDetailDto?.let{
            // pos -1, type 401 or a single-endpoint device means the device-level name changed as well.
            if(it.deviceType == 401 || pos == -1 || !it.isMultiEndpointDevice){//执行整体修改
                // For a multi-endpoint non-401 device with a selected row, only that row's name
                // changes.
                it.name = editName
            }
            mDataBind.deviceVo = it

            // The chosen row is renamed and redrawn at pos, then the selection is reset so the
            // next edit starts from a clean state.
            item?.let {
                val childDev = it as ChildDevicesBean
                childDev.name = editName
                mSwitchEditAdapter?.let {
                    it.setData(pos, item as ChildDevicesBean)
                }
                pos = -1
                item = null
            }
        }

        if (falg) {
            // Lets event-bus subscribers know that a device was edited.
            EventBusUtils.getInstance().post(EventMsg.AddOrDeleteOrEditDeviceEvent())
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Layout inflated by the base data-binding activity.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_switch_edit
    }

}
