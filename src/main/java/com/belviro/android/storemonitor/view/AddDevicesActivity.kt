/*
 * Shows a two-pane picker for adding a device to the current module. Device categories come from
 * RequestViewModel.deviceTypeList into a vertical list, and the selected category's device types
 * fill a three-column grid under group headers. A tap on a grid item, or a DeviceTypesBean posted
 * on EventBus, goes to jumpItem, which opens a camera, gateway, voice, health-screen, dialog or
 * gateway-bound flow. The gateway list is fetched at start and again when a gateway is deleted;
 * jump needs it. mEndList and mEndLabelVal hold the grid state that getEndList rebuilds, and most
 * EventBus events simply close the page.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityAddDevicesBinding
import com.gyf.immersionbar.ImmersionBar
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.data.SMGatewayDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.news.view.DeviceDialogActivity
import com.belviro.android.news.view.GreatHealthActivity
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.adapter.AddDeviceEndAdapter
import com.belviro.android.storemonitor.adapter.AddDeviceStartAdapter
import com.belviro.android.storemonitor.bean.AddGateWayEvent
import com.belviro.android.storemonitor.bean.DeleteGateWayEvent
import com.belviro.android.storemonitor.bean.DeviceSetAddresslDto
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.storemonitor.bean.WifiResetVo
import com.belviro.android.storemonitor.utils.AISpeachHelper
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.DeviceTypesBeanTop
import com.belviro.collect_library.comm.entity.HmCDeviceAddParam
import com.belviro.collect_library.comm.entity.HmMultiItemEntity
import com.belviro.collect_library.comm.entity.SMDeviceType
import com.belviro.collect_library.comm.entity.SMDeviceType.DeviceTypesBean
import com.belviro.collect_library.storemonitor.AddP2pActivity
import com.belviro.collect_library.utils.CameraListHelper
import com.belviro.collect_library.view.DeviceAddActivity
import com.belviro.collect_library.view.MiRuiTipActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 模块添加设备
 */
class AddDevicesActivity : BaseDataBindActivity<ActivityAddDevicesBinding>() {

    /**
     * Filled from the USER_NAME extra in initView and sent as addUserName in the camera add
     * parameters.
     */
    private var userName: String = ""
    /**
     * Icon of the last camera type opened through jumpAddCamera; onDeviceAddEvent passes it on to
     * the address screen.
     */
    var mImgUrl: String = ""

    /**
     * Label value of the last group header that getEndList added; a header is added only when an
     * item's label value differs from this.
     */
    private var mEndLabelVal: Int? = null
    /**
     * Last grid list that was built; getEndList returns it unchanged when given null, and it stays
     * null until the first build.
     */
    private var mEndList: MutableList<HmMultiItemEntity>? = null
    /**
     * Stays null until listGatewaySuccess delivers, and while it is null jump does nothing at all.
     */
    private var mGatewayList: List<SMGatewayDto>? = null
    private var mSFProgrssDialog: SFProgrssDialog? = null
    /**
     * Index into the category list to preselect; 0 means none, and setAddCamera resets it to 0
     * once it has been used.
     */
    private var mAddCamera: Int = 0
    private val mRequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    private val mStartAdapter by lazy { AddDeviceStartAdapter() }
    private val mEndAdapter by lazy { AddDeviceEndAdapter() }

   companion object {

        const val USER_NAME = "username"
        private const val KEY_CAMERA = "camera"
        const val CAMERA_POSITION = 1

        /**
         * 传入用户名启动
         */
        fun start(context: Context, userName: String) {
            Intent(context, AddDevicesActivity::class.java).apply {
                putExtra(USER_NAME, userName)
            }.run {
                context.startActivity(this)
            }
        }

        /**
         * 启动并选中指定位置的分类
         */
        fun start(context: Context, addCamera: Int) {
            // addCamera is compared with category indexes in setAddCamera, so 2 selects the third
            // category; 0 gives the same result as opening without it.
            Intent(context, AddDevicesActivity::class.java).apply {
                putExtra(KEY_CAMERA, addCamera)
            }.run {
                context.startActivity(this)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_devices
    }
    override fun useEventbus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // getStringExtra returns null when the camera overload of start was used. userName is
        // then an empty string.
        userName = intent?.getStringExtra(USER_NAME) ?: ""
        ImmersionBar.with(this).statusBarColor(R.color.f8f8f8).fitsSystemWindows(true)
            .statusBarDarkFont(true).init()
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)
        // The title is left unchanged when there is no current module.
        SmModuleChangeManager.getCurrentModule()?.run {
            mDataBind.mTitle.text = name
        }
        // Defaults to 0 when the page was opened through the user-name overload.
        mAddCamera = intent.getIntExtra(KEY_CAMERA, 0)
        initClick()
        initRecyclerView()
    }

    private fun initClick() {
        onClick({
            // The back button is matched by its binding id and the search button by its resource
            // id.
            when (it.id) {
                mDataBind.mBack.id -> {
                    finish()
                }
                R.id.mSearch -> {
                    DevicesSelectActivity.start(this)
                }
            }
        }, mDataBind.mBack, mDataBind.mSearch)
    }

    private fun initRecyclerView() {
        mDataBind.mStartRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBind.mStartRecyclerView.adapter = mStartAdapter
        mStartAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // Taps that doubleClick rejects for this position are ignored.
                if (doubleClick(position)) return
                val item = adapter.data[position] as SMDeviceType
                mStartAdapter.setItemSelect(item.intellectType)
                // Cleared so the new category's first group always gets a header, even when its
                // label equals the last label of the previous category.
                mEndLabelVal = null
                // When deviceTypes is null, getEndList returns the previous mEndList, so the grid
                // shows the old list again.
                mEndAdapter.setNewData(getEndList(item?.deviceTypes))
            }

        })

        val gridLayoutManager = GridLayoutManager(this, 3)
        mDataBind.mEndRecyclerView.layoutManager = gridLayoutManager
        mDataBind.mEndRecyclerView.adapter = mEndAdapter
        mEndAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                if (doubleClick(position)) return
                val t = adapter.data[position] as HmMultiItemEntity
                // Any entry that is not a DeviceTypesBean does nothing when tapped.
                when (t) {
                    is DeviceTypesBean -> {
                        jumpItem(t)
                    }
                }
            }
        })
    }

    /**
     * intellectType 3 or 4 selects the camera flow whatever the device type; otherwise the device
     * type code picks the target, and unlisted codes fall through to jump.
     */
    private fun jumpItem(deviceTypesBean: DeviceTypesBean) {
        if (deviceTypesBean.intellectType == 3 || deviceTypesBean.intellectType == 4) {
            jumpAddCamera(deviceTypesBean)
        } else {
            LogUtils.e("deviceTypesBean", deviceTypesBean.type)
            when (deviceTypesBean.type) {
                101, 102, 103, 131 -> {//网关
                        AddGatewayActivity.start(this, deviceTypesBean)
                }
                121 -> {//语音播报,跳转wifi配网或者重置wifi操作
                    AISpeachHelper.addBeforeCheck(WifiResetVo(deviceTypesBean.icon))
                }
                901 -> {//健康大屏
                   GreatHealthActivity.start(this,1)
                }
                711, 712, 721, 722, 801 -> {
                    // Passes the current module's user name, or an empty string, together with the
                    // area layer, the type's id, code and icon, and two fixed flags.
                    DeviceDialogActivity.start(this@AddDevicesActivity,SmModuleChangeManager.getCurrentModule()?.userName ?: "",NewApplication.instance.areaEntity.layer, deviceTypesBean.id.toString(),deviceTypesBean.type,false,true,deviceTypesBean.icon ?: "")
                }
                else -> {
                    jump(deviceTypesBean)
                }
            }
        }
    }

    /**
     * Uses the size of the gateway list: with 0 gateways it shows a toast, with 1 it goes straight
     * to the add screen with that gateway's id, and with more it asks for a gateway first.
     */
    private fun jump(deviceVo: DeviceTypesBean) {
        mGatewayList?.run {
            when (size) {
                0 -> {
                    ToastUtils.showShort("您还没有网关,请先添加网关")
                }
                1 -> {
                    SmEmergencyAddActivity.start(
                        this@AddDevicesActivity, deviceVo,
                        this[0].id,
                        deviceVo.version?.toInt() ?: -1
                    )
                }
                else -> {
                    SmSelectGatewayActivity.start(this@AddDevicesActivity, deviceVo)
                }
            }
        }
    }

    /**
     * Inside the run block, bare type, id and name belong to the current module, not to the device
     * type; without a current module nothing happens.
     */
    private fun jumpAddCamera(deviceTypesBean: DeviceTypesBean) {
        // A null icon keeps the URL stored from an earlier camera.
        deviceTypesBean.icon?.run {
            mImgUrl = this
        }
        SmModuleChangeManager.getCurrentModule()?.run {
            val hmCDeviceAddParam = HmCDeviceAddParam()
            hmCDeviceAddParam.kqLayer = SmMoudleRightManager.kqLayer ?: ""
            // Modules of type 12 or 31 need a non-empty store id; without one a toast is shown and
            // the return leaves jumpAddCamera, not just the run block.
            if(type== 12 || type== 31) {
                if(SmMoudleRightManager.mStoreInfo == null || SmMoudleRightManager.mStoreInfo?.storeVo == null){
                    ToastUtils.showShort("未获取到店铺信息，请退出重试")
                    return
                }else if(SmMoudleRightManager.mStoreInfo?.storeVo?.storeId.isNullOrEmpty()){
                    ToastUtils.showShort("未获取到店铺信息，请退出重试")
                    return
                }
            }
            // For other module types a missing store id is sent as an empty string.
            hmCDeviceAddParam.relationId =
                if (SmMoudleRightManager.mStoreInfo?.storeVo?.storeId == null) "" else SmMoudleRightManager.mStoreInfo?.storeVo?.storeId!!
            hmCDeviceAddParam.relationUserName = NewApplication.instance.loginUserName ?: ""
            hmCDeviceAddParam.addUserName = this@AddDevicesActivity.userName
            hmCDeviceAddParam.collectType = "house"
            hmCDeviceAddParam.schemeId = id
            hmCDeviceAddParam.schemeName = name
            // Maps module type to bindingModule, for example module type 22 gives 2; types other
            // than 11, 12, 22 and 31 give null.
            hmCDeviceAddParam.bindingModule = when (type) {
                12, 11 -> 1
                22 -> 2
                31 -> 3
                else -> null
            }
            hmCDeviceAddParam.cameraType = deviceTypesBean.type
            hmCDeviceAddParam.cameraTypeName = deviceTypesBean.name
            // Meari cameras take the tip screen first. Otherwise device type 12 (P2P) also gets
            // its name copied before AddP2pActivity opens, and all others use DeviceAddActivity.
            if(CameraListHelper.isMeariCamera(deviceTypesBean.type)){
                LogUtils.e("bindingModule",hmCDeviceAddParam.bindingModule)
                MiRuiTipActivity.start(this@AddDevicesActivity, hmCDeviceAddParam)
            }else {
                //当为p2p摄像头
                if(deviceTypesBean.type==12){
                    hmCDeviceAddParam.name = deviceTypesBean.name
                    AddP2pActivity.start(this@AddDevicesActivity, hmCDeviceAddParam)
                }else{
                    DeviceAddActivity.start(this@AddDevicesActivity, hmCDeviceAddParam)
                }


            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The two requests share one progress dialog, and whichever response arrives first hides
        // it.
        mSFProgrssDialog?.showCustomProgrssDialog("")
        mRequestViewModel.deviceTypeList()
        getGatewayList()
        // Observers are attached after the requests start; LiveData still hands an active observer
        // the latest value that was set, so an early response is not lost.
        with(mRequestViewModel) {

            deviceTypeListSuccess.observe(this@AddDevicesActivity) {
                mSFProgrssDialog?.hideCustomProgressDialog()
                mStartAdapter.setNewData(it)
                // A preselected index takes priority; otherwise the grid shows the first
                // category's device types.
                if (mAddCamera != 0) {
                    setAddCamera()
                } else {
                    if (!it.isNullOrEmpty()) {
                        mEndAdapter.setNewData(getEndList(it[0]?.deviceTypes))
                    }
                }
            }
            deviceTypeListError.observe(this@AddDevicesActivity) {
                mSFProgrssDialog?.hideCustomProgressDialog()
            }
            listGatewaySuccess.observe(this@AddDevicesActivity) {
                mSFProgrssDialog?.hideCustomProgressDialog()
                mGatewayList = it
            }
            listGatewayError.observe(this@AddDevicesActivity) {
                mSFProgrssDialog?.hideCustomProgressDialog()
            }
        }
    }

    /**
     * Selects the category at mAddCamera. return@forEachIndexed only ends the current lambda call,
     * but just one index can match, so at most one category is selected. An index past the end
     * selects nothing, and the scroll still runs.
     */
    private fun setAddCamera() {
        mStartAdapter.data.forEachIndexed { index, it ->
            if (index == mAddCamera) {
                mStartAdapter.setItemSelect(it.intellectType)
                mEndAdapter.setNewData(getEndList(it.deviceTypes))
                return@forEachIndexed
            }
        }
        mDataBind.mStartRecyclerView.scrollToPosition(mAddCamera)
        // Reset so that later category lists take the default first-category path.
        mAddCamera = 0
    }

    private fun getGatewayList() {
        // The dialog is shown again on every refresh, including those from onDeleteGateWayEvent.
        mSFProgrssDialog?.showCustomProgrssDialog("")
        mRequestViewModel.listGateway()
    }

    /**
     * Builds the grid list: type 12 entries are dropped, and a DeviceTypesBeanTop header goes
     * before each item whose labelVal differs from the previous header. For example, labelVals 1,
     * 1, 2 on items a, b, c give [header1, a, b, header2, c], and 1, 2, 1 gives three headers. An
     * item with a null labelVal is added without a header and leaves mEndLabelVal unchanged.
     */
    private fun getEndList(mList: List<SMDeviceType.DeviceTypesBean>? = null): MutableList<HmMultiItemEntity>? {


        if (null == mList) {
            return mEndList
        } else {
            // A new list object replaces mEndList; the previous list is not cleared.
            mEndList = mutableListOf()
            mList?.apply {
                forEachIndexed { index, deviceTypesBean ->
                    if (deviceTypesBean.type != 12) { // 不显示p2p摄像头
                        deviceTypesBean.labelVal?.let {
                            val value = it.toInt()
                            if (mEndLabelVal == null || value != mEndLabelVal) {
                                mEndLabelVal = value
                               //添加分组标题
                                DeviceTypesBeanTop().run {
                                    label = deviceTypesBean.label
                                    labelVal = value
                                    mEndList!!.add(this)
                                }
                            }
                        }
                        mEndList?.add(deviceTypesBean)
                    }
                }
            }
            return mEndList
        }
    }

    /**
     * A DeviceTypesBean posted on EventBus takes the same route as a grid tap, so a type hidden
     * from the grid can still get here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun searchDataEvent(event: DeviceTypesBean) {
       jumpItem(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EventMsg.DeviceAddEvent) {
        // Opens address selection only when cameraType is present, using the event's id, kqLayer
        // and name, the fixed "3" and mImgUrl; the page closes in either case.
        event.cameraType?.let {
            AddDeviceSelectAddressActivity.start(this@AddDevicesActivity,
                DeviceSetAddresslDto(event.id,
                    "3",mImgUrl,
                    event.kqLayer,event.name,it.toInt())
            )
        }
        finish()
    }

    //刷新网关列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteGateWayEvent(event:DeleteGateWayEvent){
        getGatewayList()
    }

    //设备添加、删除或编辑后关闭当前页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteGateWayEvent(event:EventMsg.AddOrDeleteOrEditDeviceEvent){
        // An overload of the same name, told apart from the first one only by its event type.
        finish()
    }

    //添加网关成功后关闭当前页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddGateWayEvent(event:AddGateWayEvent){
        finish()
    }

    //地址更新后关闭当前页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataAddress(event: UpdataAddressEvent){
        finish()
    }
}
