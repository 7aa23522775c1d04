/*
 * Shows the devices associated with one point in a two-column grid, lets the logged-in owner
 * remove an association, and opens a detail screen chosen by each device's superType and
 * deviceType codes. initView reads the launch extras, hides editing for other users and wires up
 * the list, while initData requests the list and registers the observers that fill it, reload it
 * after a removal and drive the camera flow. For cameras that CameraListHelper marks as Meari,
 * control runs from getCameraUrl to the cameraUrlData observer, then through MeariHelper login to
 * setMearuiDetail, then to checkSellMeari, whose success observer opens the camera and whose error
 * observer shows a tip or a toast. mAssociateId carries the row picked in the list to the delete
 * dialog's confirm handler.
 */
package com.belviro.android.river_monitoring

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityAssociatedDeviceBinding
import com.meari.sdk.MeariUser
import com.meari.sdk.bean.MeariDevice
import com.meari.sdk.callback.IDevListCallback
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.AssociatedDeviceListVo
import com.belviro.android.news.view.MonitoringRadarActivity
import com.belviro.android.news.view.MonitoringWaterActivity
import com.belviro.android.news.view.WeatherStationActivity
import com.belviro.android.river_monitoring.adapter.AssDeviceListAdapter
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.storemonitor.view.DeviceDetailActivity
import com.belviro.android.storemonitor.view.HumitureDetailActivity
import com.belviro.android.storemonitor.view.PmDetailActivity
import com.belviro.android.storemonitor.view.PmThreeOneDetailActivity
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.CheckSellMeariVo
import com.belviro.collect_library.storemonitor.CameraDeviceDetailActivity
import com.belviro.collect_library.utils.CameraListHelper
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.MeariHelper
import com.belviro.collect_library.view.utils.CustomFoodTipsDialog
import com.belviro.collect_library.vm.CommonRequestViewModel
import com.belviro.collect_library.vm.StoreTagViewModel
import com.belviro.collect_library.widget.ManagementloginSuccessCallBack

/**
 * 已关联设备
 */
class AssociatedDeviceActivity : BaseDataBindActivity<ActivityAssociatedDeviceBinding>() {

    /**
     * Read from the KEY_LAYER extra and used only as an argument to TerminalListActivity.start.
     */
    private var mAreaLayer: String? = null
    /**
     * Point id taken from the KEY_TYPE extra, not from a type. It keys both list loads, and null
     * is sent as an empty string.
     */
    private var mPointId: String? = null
    /**
     * Compared with the login user name to decide whether this user may edit the list.
     */
    private var mCollectUserName: String? = null
    /**
     * Id of the row waiting for delete confirmation. It is set only for rows with status 1 and is
     * never cleared, so it keeps the last chosen id.
     */
    private var mAssociateId: String? = null
    private var mDeleteDialog: CustomFoodTipsDialog? = null
    private var mAdapterHelper: HmCCommonAdapterHelper? = null
    /**
     * Built on first use, when a check error with code -1 arrives. The submit handler can read the
     * same lazy property because the dialog already exists by the time the button is tapped.
     */
    protected val mMeariTipDialog: CustomTipsDialog by lazy{
        CustomTipsDialog.Builder(this).setTitle("提示").setMessage("请联系经销商激活后使用")
            .setSubmitText("确定").setSubmitClick{mMeariTipDialog.dismissTip()}.creat();
    }
    private val mCommonRequestViewModel: CommonRequestViewModel by lazy {
        ViewModelProvider(this)[CommonRequestViewModel::class.java]
    }
    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }
    private val mStoreTagViewModel: StoreTagViewModel by lazy {
        ViewModelProvider(this)[StoreTagViewModel::class.java]
    }

    private val mAdapter: AssDeviceListAdapter by lazy {
        AssDeviceListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mAreaLayer = intent.getStringExtra(KEY_LAYER)
        mPointId = intent.getStringExtra(KEY_TYPE)
        mCollectUserName = intent.getStringExtra(KEY_NAME)
        // A null name extra also differs from a non-null login name, so such a launch hides the
        // right button and turns off the adapter's setShow flag.
        if (mCollectUserName != NewApplication.instance.loginUserName) {
            mDataBind.mRight.visibility = View.INVISIBLE
            mAdapter.setShow(false);
        }
        initRecyclerView()
        // Back closes the screen, and the right button opens TerminalListActivity with the same
        // layer and point id.
        onClick({
            when (it.id) {
                mDataBind.mBack.id -> finish()

                mDataBind.mRight.id -> {
                    TerminalListActivity.start(this@AssociatedDeviceActivity, mAreaLayer, mPointId)
                }
            }
        }, mDataBind.mBack, mDataBind.mRight)
    }

    private fun initRecyclerView() {
        val context = this;
        // The dialog is built once with createNoDismiss, so each button dismisses it itself.
        mDeleteDialog = CustomFoodTipsDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage("您是否删除当前设备！")
                .setLeftText("取消")
                .setLeftClick({
                    mDeleteDialog?.dismiss()
                })
                .setRightClick({
                    // The loading shown here stays up after a successful cancel, because the
                    // reload started in mCancelAssSuccess hides it through the list observers.
                    showLoadingPop("")
                    mRequestViewModel.cancelAssDevice(mAssociateId ?: "")
                    mDeleteDialog?.dismiss()

                })
                .setRightText("确定")
                .createNoDismiss()

        // Attaches a 2-column grid and the adapter. noData() later switches it to the centered
        // empty layout.
        mAdapterHelper = HmCCommonAdapterHelper.Builder(context)
            .setRecyclerView(
                mDataBind.mRecyclerView,
                GridLayoutManager(context, 2)
            )
            .setAdapter(mAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()

        mAdapter.setOnItemChildClickListener { adapterK, view, position ->
            if (doubleClick(position)) {
                return@setOnItemChildClickListener
            }
            val item: AssociatedDeviceListVo = mAdapter.data[position]
            when (view.id) {
                R.id.mDelete -> {
                    // Only status 1 rows can be removed. Any other status gets a toast saying the
                    // device is already deleted.
                    if (item.status == 1) {
                        mAssociateId = item.id
                        mDeleteDialog?.show()
                    } else {
                        ToastUtils.showShort("该设备已删除")
                    }
                }
            }
        }
        // A tap on the row body, not on a child view, routes through setOnItemClick.
        mAdapter.setOnItemClickListener { adapterM, v, position ->
            if (doubleClick(position)) {
                return@setOnItemClickListener
            }
            val associatedDeviceListVo = mAdapter.data[position];
            setOnItemClick(associatedDeviceListVo);
        }

    }

    private fun setOnItemClick(associatedDeviceListVo: AssociatedDeviceListVo
    ) {
        // Codes with no branch open nothing. For example, superType 2 with deviceType 205 opens
        // DeviceDetailActivity, while superType 2 with 210 does nothing.
        when (associatedDeviceListVo.superType) {
            2 -> {
                when (associatedDeviceListVo.deviceType) {
                    701 -> {
                        PmDetailActivity.start(
                            this, associatedDeviceListVo.deviceId ?: "", false
                        )
                    }

                    702 -> {
                        PmThreeOneDetailActivity.start(
                            this, associatedDeviceListVo.deviceId ?: "", false
                        )
                    }

                    202 -> {
                        HumitureDetailActivity.start(
                            this, associatedDeviceListVo.deviceId ?: "", false
                        )
                    }

                    203, 204, 205, 206, 207, 208, 209 -> {
                        DeviceDetailActivity.start(
                            this, associatedDeviceListVo.deviceId ?: "", false
                        )
                    }
                }
            }

            //视频
            3 -> {
                // The non-empty check on deviceId is what keeps the !! below from throwing. The
                // loading shown here is hidden by cameraUrlerrorData or later by the Meari SDK
                // callbacks.
                if (CameraListHelper.isMeariCamera(associatedDeviceListVo.deviceType) && !associatedDeviceListVo.deviceId.isNullOrEmpty()) {
                    showLoadingPop("")
                    mStoreTagViewModel.getCameraUrl(
                        false, associatedDeviceListVo.deviceId!!, "", ""
                    )
                } else {
                    // Cameras not marked as Meari, or rows with no id, skip the URL request and
                    // open the generic camera detail screen directly.
                    CameraDeviceDetailActivity.start2Bfly(
                        this,
                        false,
                        false,
                        associatedDeviceListVo.deviceId ?: "",
                        "2",
                        SmMoudleRightManager.kqLayer ?: "",
                        false,
                        true,
                        null
                    )
                }
            }

            // For codes 711 and 712, the current module's user name is passed, or an empty string
            // when there is no module. Codes 721 and 722 pass their deviceType to the weather
            // station screen.
            7 -> {
                when (associatedDeviceListVo.deviceType) {
                    711 -> {
                        MonitoringWaterActivity.start(
                            this,
                            SmModuleChangeManager.getCurrentModule()?.userName ?: "",
                            NewApplication.instance.areaEntity.layer,
                            associatedDeviceListVo.deviceId ?: "",
                            associatedDeviceListVo.superType,
                            true,
                            false
                        )
                    }

                    712 -> {
                        MonitoringRadarActivity.start(
                            this,
                            SmModuleChangeManager.getCurrentModule()?.userName ?: "",
                            NewApplication.instance.areaEntity.layer,
                            associatedDeviceListVo.deviceId ?: "",
                            associatedDeviceListVo.superType,
                            true,
                            false
                        )
                    }

                    721, 722 -> {
                        WeatherStationActivity.start(
                            this,
                            associatedDeviceListVo.deviceId ?: "",
                            associatedDeviceListVo.deviceType,
                            false
                        )
                    }
                }
            }
        }
    }



    /**
     * Asks the SDK for its device list and stores as camera info the entry whose deviceID equals
     * item.meariId, or null when none matches. Only a match goes on to checkSellMeari, with
     * checkDetail true so the success observer knows the reply came from this flow. Exceptions
     * thrown during the call are logged and not rethrown.
     */
    internal fun setMearuiDetail(item: SMDeviceDto) {
        try {
            LogUtils.e("走了这里")
            MeariUser.getInstance().getDeviceList(object : IDevListCallback {
                override fun onError(p0: Int, p1: String?) {
                    hideLoadingPop()
                }

                override fun onSuccess(dev: MeariDevice) {
                    hideLoadingPop()
                    MeariUser.getInstance()
                        .setCameraInfo(dev.ipcs?.find { it.deviceID == item.meariId })
                    // With no matching camera, loading is already hidden and the tap ends
                    // silently.
                    if (MeariUser.getInstance().cameraInfo != null) {
                        val checkMeari = CheckSellMeariVo()
                        checkMeari.deviceType = item.type
                        checkMeari.meariId = MeariUser.getInstance().cameraInfo.deviceName
                        checkMeari.item = item
                        checkMeari.checkDetail = true
                        mCommonRequestViewModel.checkSellMeari(checkMeari)
                    }
                }
            })
        } catch (t: Throwable) {
            LogUtils.e(t)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        showLoadingPop("")
        // The request is sent before the observers below are registered in the same call.
        mRequestViewModel.getAssociatedDevice(mPointId ?:"")
        mRequestViewModel.mAssociatedListSuccess.observe(this, androidx.lifecycle.Observer {
            hideLoadingPop()
            // An empty result shows the empty view and does not call setNewData.
            if (it.isEmpty()) {
                mAdapterHelper?.noData()
            } else {
                mAdapter.setNewData(it)
            }
        })

        mRequestViewModel.mAssociatedListError.observe(this, androidx.lifecycle.Observer {
            hideLoadingPop()
            mAdapterHelper?.noData()
        })

        mRequestViewModel.mCancelAssError.observe(this, androidx.lifecycle.Observer {
            hideLoadingPop()
        })

        // After a removal, RefreshStoreInfo is posted on the event bus and the list is reloaded
        // for the same point.
        mRequestViewModel.mCancelAssSuccess.observe(this, androidx.lifecycle.Observer {
            EventBusManager.INSTNNCE.post(EventMsg.RefreshStoreInfo())
            mRequestViewModel.getAssociatedDevice(mPointId ?: "")
        })
        mStoreTagViewModel.cameraUrlerrorData.observe(this, Observer {
            hideLoadingPop()

        })
        // Builds an SMDeviceDto from the URL reply, with the reply id used as both id and
        // deviceId. It then registers the Meari id and starts the login. The success callback
        // passes this same dto to setMearuiDetail, so the loading stays up until the SDK answers.
        mStoreTagViewModel.cameraUrlData.observe(this, Observer {
            SMDeviceDto(-1).apply {
                id = it.id
                deviceId = it.id
                meariId = it.meariId
                type = it.cameraType
                MeariHelper.setMeariIds(meariId)
                MeariHelper.loginMR();
                CollectSdk.mManagementloginSuccessCallBack(object : ManagementloginSuccessCallBack {
                    override fun onMeariSuccessCallBack() {
                       setMearuiDetail(this@apply)
                    }
                })
            }
        })
        mCommonRequestViewModel.mCheckSellMeariError.observe(this, androidx.lifecycle.Observer {
            hideLoadingPop()
            // Error code -1 shows the activation tip dialog, and every other code shows the
            // server's message as a toast.
            if(it.errorCode == -1){
                mMeariTipDialog.show()
            }else{
                ToastUtils.showShort(it.errorMessage);
            }
        })
        mCommonRequestViewModel.mCheckSellMeariSuccess.observe(this){
            hideLoadingPop()
            // The checkDetail flag and the SMDeviceDto item are both needed to open the camera.
            // The dto's id and meariId come from the URL reply.
            if(it.checkDetail == true && it.item is SMDeviceDto){
                val dto = it.item as SMDeviceDto
                MeariHelper.start4MeariCamera(dto.id, dto.meariId, true,SmModuleChangeManager.getCurrentModule()?.userName, null)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_associated_device;
    }

    companion object {

        /**
         * KEY_TYPE holds the point id passed as start's id argument.
         */
        const val KEY_TYPE = "type"
        const val KEY_LAYER = "areaLayer"
        const val KEY_NAME = "name"

        /**
         * collectUserName defaults to null, which initView treats as someone other than the
         * logged-in user.
         */
        fun start(
            context: Context, areaLayer: String?, id: String?, collectUserName: String? = null
        ) {
            val starter = Intent(context, AssociatedDeviceActivity::class.java)
                .putExtra(KEY_LAYER, areaLayer).putExtra(KEY_TYPE, id)
                .putExtra(KEY_NAME, collectUserName
                )
            context.startActivity(starter)
        }
    }

    override fun onDestroy() {
        // Clears the Meari ids that the cameraUrlData observer may have set before the screen goes
        // away.
        MeariHelper.setMeariIds()
        super.onDestroy()
    }
}
