/*
 * Lists the device types that can be added, together with the current gateway list, under a title
 * taken from the current module's name. initData starts two requests on the request view model and
 * observes their success and error results. Each result hides the shared progress dialog and then
 * either fills the adapter or shows an empty state. EventBus handlers react to device and gateway
 * events: a camera-add event opens the address-setting screen, a gateway deletion reloads the
 * gateway list, and the other events close this screen. mSFProgrssDialog is created in initView
 * and later dereferenced with !!, so it must exist before initData or any gateway reload runs.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityAddDeviceBinding
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.adapter.AddDeviceAdapter
import com.belviro.android.storemonitor.bean.AddGateWayEvent
import com.belviro.android.storemonitor.bean.DeleteGateWayEvent
import com.belviro.android.storemonitor.bean.DeviceSetAddresslDto
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Deprecated("AddDevicesActivity")
class AddDeviceActivity : BaseDataBindActivity<ActivityAddDeviceBinding>() {

    /**
     * Obtained through ViewModelProvider keyed to this activity, so the same instance and its
     * pending results survive configuration changes.
     */
    val mRequstVm by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }

    /**
     * Assigned in initRec, and used by the observers in initData to switch the list to its empty
     * state.
     */
    private lateinit var mHelper: HmCCommonAdapterHelper
    private val mAddDeviceAdapter by lazy {
        AddDeviceAdapter()
    }
    private var mSFProgrssDialog: SFProgrssDialog? = null


    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)
        // With no current module, the title keeps whatever text the layout gives it.
        val currentModule = SmModuleChangeManager.getCurrentModule()
        currentModule?.apply {
            mDataBind.tvTitle.text = name
        }
        initRec()
        onClick({
            when (it.id) {
                R.id.ivBack -> {
                    finish()
                }
            }
        }, mDataBind.ivBack)
    }

    private fun initRec() {
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val builder = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.recyclerView, manager)
            .setNoDataTextStr("暂无数据")
            .setNoDataView(R.layout.empty_rv_layout_center)
            .setAdapter(mAddDeviceAdapter)
            .build()
        mHelper = builder
        mHelper.setSpaceItemDecoration(20)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Shown here and again in getGatewayList, but there is only one dialog, so the first
        // callback from either request hides it.
        mSFProgrssDialog!!.showCustomProgrssDialog("")
        mRequstVm.deviceTypeList()
        mRequstVm.deviceTypeListSuccess.observe(this, {
            // An empty type list shows the helper's no-data view, which carries the "暂无数据" text
            // set in initRec.
            if (it.isEmpty()){
                mHelper.noData()
            }else{
                mAddDeviceAdapter.setNewData(it)
            }
            mSFProgrssDialog!!.hideCustomProgressDialog()
        })
        mRequstVm.deviceTypeListError.observe(this, {
            mSFProgrssDialog!!.hideCustomProgressDialog()
            mHelper.noData()

        })
        //添加网关
        getGatewayList();
        mRequstVm.listGatewaySuccess.observe(this) {
            mSFProgrssDialog!!.hideCustomProgressDialog()
            // The gateway list goes to the same adapter through setWayList, separate from the
            // device types set with setNewData.
            mAddDeviceAdapter.setWayList(it)
        }
        mRequstVm.listGatewayError.observe(this) {
            mSFProgrssDialog!!.hideCustomProgressDialog()
            mHelper.noDataText()
        }
    }
    /**
     * Also called when a gateway is deleted; its result arrives through the listGateway observers
     * registered once in initData.
     */
    private fun getGatewayList(){
        mSFProgrssDialog!!.showCustomProgrssDialog("")
        mRequstVm.listGateway(
            )
    }
    /**
     *监控摄像头
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EventMsg.DeviceAddEvent){
        // The address screen opens only when the event carries a camera type, with the fixed "3",
        // the adapter's mImgUrl and the event's fields; this screen finishes in either case.
        val cameraType = event.cameraType
        if (null != cameraType) {
            DeviceSetAddressActivity.start(this, DeviceSetAddresslDto(event.id, "3",mAddDeviceAdapter.mImgUrl, event.kqLayer, event.name, cameraType))
        }
        finish()
    }
    /**
     *物联网关
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteGateWayEvent(event: DeleteGateWayEvent){
        getGatewayList()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteGateWayEvent(event: EventMsg.AddOrDeleteOrEditDeviceEvent){
        // Any add, delete or edit device event closes this screen without reloading anything.
        finish()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddGateWayEvent(event: AddGateWayEvent){
        finish()
    }

    override fun getLayoutId() = R.layout.activity_add_device

    override fun useEventbus() = true

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Launches with no extras; everything shown is loaded by this activity itself.
            context.startActivity(Intent(context, AddDeviceActivity::class.java))
        }
    }
}
