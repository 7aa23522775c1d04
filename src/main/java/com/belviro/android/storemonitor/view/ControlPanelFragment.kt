/*
 * Shows a store's control panel as a spanned grid of device, scene and camera tiles, and turns
 * taps on those tiles into RequestViewModel, StoreTagViewModel and CommonRequestViewModel calls. A
 * load starts from lazyInit, pull-to-refresh or one of the EventBus subscribers, all of which call
 * getDeviceList. Its success observer rebuilds the adapter, appends the recent-use records, swaps
 * the camera pager and restarts a doorbell poll every 5 seconds. Most action observers hide the
 * loading popup and redraw only the affected row through notifyItemChanged with a payload. Drag
 * reordering compares an id string recorded after each load with the current order to decide
 * whether to add recent items or send a new ranking. Edit and search behaviour follow the mode
 * string held in QuickInstructManager, and mCurItem must be set before deleteItem or changeState
 * runs.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.VibrateUtils
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentControlPanelNewBinding
import com.meari.sdk.MeariUser
import com.meari.sdk.bean.CameraInfo
import com.meari.sdk.bean.MeariDevice
import com.meari.sdk.callback.IDevListCallback
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.data.storemonitor.AirTemplateDto
import com.belviro.android.data.storemonitor.ProSceneVo
import com.belviro.android.data.storemonitor.RCUKeyListDto
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.android.data.storemonitor.ThermostatDto
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.DoorLockDialog
import com.belviro.android.storemonitor.QuickInstructManager
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.adapter.StoreControlPanelAdapterNew
import com.belviro.android.storemonitor.bean.AddGateWayEvent
import com.belviro.android.storemonitor.bean.DeleteGateWayEvent
import com.belviro.android.storemonitor.bean.HardwareRankParam
import com.belviro.android.storemonitor.bean.ModifyGateWayNameEvent
import com.belviro.android.storemonitor.bean.OnOffRequest
import com.belviro.android.storemonitor.bean.PmDto
import com.belviro.android.storemonitor.bean.QuickAddInstructParam
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.storemonitor.bean.ThermostatParam
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.storemonitor.bean.WrapSmDevicePanelDto
import com.belviro.android.storemonitor.utils.PmDtoUtils
import com.belviro.android.vm.RequestViewModel
import com.belviro.android.widget.SpanSize
import com.belviro.android.widget.SpannedGridLayoutManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.CheckSellMeariVo
import com.belviro.collect_library.utils.CameraListHelper
import com.belviro.collect_library.utils.MeariHelper
import com.belviro.collect_library.vm.CommonRequestViewModel
import com.belviro.collect_library.vm.StoreTagViewModel
import com.belviro.collect_library.widget.EditOrDeleteDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Panel fragment bound to FragmentControlPanelNewBinding; creation goes through newInstance so
 * that the search text travels in the arguments Bundle.
 */
class ControlPanelFragment : BaseIndexFragment<FragmentControlPanelNewBinding>() {

    companion object {
        /**
         * Argument key under which newInstance stores the search text; initView reads it back and
         * turns a missing or null value into an empty string.
         */
        const val KEY_SEARCH = "search"
        @JvmStatic
        fun newInstance(searchKey: String?): ControlPanelFragment {
            return ControlPanelFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_SEARCH, searchKey)
                }
            }
        }
    }

    /**
     * Lazy views from the data binding, so they can only be touched once the binding exists, that
     * is, from initView onward.
     */
    private val mIvDelete by lazy { mDataBind.ivDelete }
    private val mCardView by lazy { mDataBind.mCardView }
    private val mRV by lazy { mDataBind.mRv }
    /**
     * Becomes true the first time drag is enabled so setDragState does not enable it again on
     * later loads; nothing sets it back to false.
     */
    private var mEnableDragItem: Boolean = false
    private val mCommonRequestViewModel by lazy {
        ViewModelProvider(this).get(CommonRequestViewModel::class.java)
    }
    /**
     * Camera rows from the latest board response; the delete button picks its target from this
     * list using the selected video item.
     */
    private var mCameraList: List<QuickAddInstructParam>? = null
    /**
     * Stays null in search mode because initDrag returns before creating it, which makes the
     * enable branch of setDragState do nothing there.
     */
    private var mItemTouchHelper: ItemTouchHelper? = null
    private var mSearchKey = ""
    /**
     * A single adapter instance for the fragment's lifetime; setDeviceListUI detaches and
     * reattaches this same object instead of building a new one.
     */
    private val mAdapter: StoreControlPanelAdapterNew by lazy {
        StoreControlPanelAdapterNew()
    }
    /**
     * Main request view model scoped to this fragment; nearly every observer in initVM hangs off
     * its LiveData fields.
     */
    internal val mRequest by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    private val storeVm by lazy {
        ViewModelProvider(this).get(StoreTagViewModel::class.java)
    }
    /**
     * Panel item ids joined together as recorded after the last load; onItemDragEnd compares it
     * with currentLastPositions to tell whether the order really changed.
     */
    private var mLastPositions = ""
    /**
     * Snapshot of the panel list at the last load, also handed to QuickInstructManager by
     * recordData.
     */
    private var mLastList: List<QuickAddInstructParam> = ArrayList()
    /**
     * One parameter object reused by every thermostat action; thermostatClick overwrites deviceId
     * and data before each send rather than building a fresh one.
     */
    private val mThermostatParam by lazy { ThermostatParam() }

    override fun getLayoutId() = R.layout.fragment_control_panel_new
    /**
     * Edit and search modes come from the shared QuickInstructManager string, not a local flag, so
     * a mode switched from the activity or video pager applies here as well.
     */
    private val isEditMode
        get() = "edit" == QuickInstructManager.mPanelPageMode
    private val isSearchMode
        get() = "search" == QuickInstructManager.mPanelPageMode
    override fun useEventbus() = true

    /**
     * Row whose lock button was tapped last, kept while the door-lock dialog is open.
     */
    var mDoorItem: QuickAddInstructParam? = null

    var editNameStr = ""

    /**
     * Steps run in this order because initRV must attach the adapter and layout manager to mRV
     * before initDrag attaches the ItemTouchHelper to it; the search key is read first so later
     * loads send it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mSearchKey = arguments?.getString(KEY_SEARCH) ?: ""
        initRefresh()
        initVM()
        initRV()
        initDrag()
        onClick({
            when (it.id) {
                R.id.ivDelete -> {
                    // The selected video index chooses the camera to delete; an index that is
                    // missing or outside the list falls back to 0, for example a selection of 3
                    // with two cameras gives 0. With a null camera list mCurItem becomes null and
                    // deleteItem sends nothing.
                    val pos = SmModuleChangeManager.getVideoSelectItem() ?: -1
                    val curItem =
                        if ((pos in 0 until (mCameraList?.size ?: 0)) && (mCameraList?.size
                                ?: 0) > pos
                        ) pos else 0
                    mCurItem = mCameraList?.get(curItem)
                    deleteItem()
                }
            }
        }, mIvDelete)
    }

    /**
     * Logs in to the camera SDK, fetches its device list and looks for the camera whose deviceID
     * equals item.meariId, storing the match, or null, on the MeariUser singleton. With no match
     * only the loading popup is hidden; with a match checkSellMeari runs with checkDetail set,
     * which makes the success observer open the camera screen.
     */
    override fun setMearuiDetail(item: SMDeviceDto) {
        super.setMearuiDetail(item)
        // 查看美瑞配置信息
        kotlin.runCatching {
            MeariHelper.loginMR()
            LogUtils.e("走了这里")
            showLoadingPop("");
            MeariUser.getInstance().getDeviceList(object : IDevListCallback {
                override fun onSuccess(dev: MeariDevice) {
                    // 判断是否有设备

                    MeariUser.getInstance().let {
                        val list = dev.ipcs
                        var camera: CameraInfo? = null

                        if (list != null) {

                            for (cameraInfo in list) {
                                if (cameraInfo.deviceID == item.meariId) {
                                    camera = cameraInfo;
                                    break;
                                }

                            }
                        }
                        // Null is stored deliberately when nothing matches, because the check
                        // below reads the singleton back to decide whether to continue.
                        it.cameraInfo = camera
                    }

                    //有设备再请求
                    if (MeariUser.getInstance().cameraInfo == null) {
                        hideLoadingPop();
                        return
                    }
                    val checkMeariVo = CheckSellMeariVo();
                    checkMeariVo.deviceType = item.type;
                    checkMeariVo.meariId = MeariUser.getInstance().cameraInfo.deviceName;
                    checkMeariVo.item = item;
                    // This flag sends mCheckSellMeariSuccess down its detail branch, which needs
                    // item to be an SMDeviceDto.
                    checkMeariVo.checkDetail = true
                    mCommonRequestViewModel.checkSellMeari(checkMeariVo);
                }

                override fun onError(link: Int, errorMsg: String?) {
                    hideLoadingPop();
                }
            })
        }.onFailure {
            LogUtils.e(it)
        }

    }

    // 适配器测温数据更新
    private var mThermostatTimer: Timer? = null
    /**
     * Every call adds another 500 ms task to the one Timer held in mThermostatTimer, creating it
     * on first use; a null hardware id is sent as an empty string. The reply arrives through
     * getDeviceSuccess, which redraws the matching row. onDestroyView cancels the timer and clears
     * the field so no fetch fires once the view is gone.
     */
    private fun getThermostatDetail(hardwareId: String?) {
        // Runs on the fragment's shared Timer thread after 500 ms.
        val timer = mThermostatTimer ?: Timer().also { mThermostatTimer = it }
        timer.schedule(object : TimerTask() {
            override fun run() {
                mRequest.getDeviceById(hardwareId ?: "")
            }
        }, 500)
    }

    /**
     * Performs the same camera lookup as setMearuiDetail for a panel row, but first sets the
     * collect user from the current module and stores the row position in the check. Because
     * checkDetail is left unset, the success observer only redraws that row. firstOrNull gives
     * null when ipcs is null or no camera matches.
     */
    private fun setMeari(item: QuickAddInstructParam, position: Int) {
        // 查看美瑞配置信息
        kotlin.runCatching {
            CollectSdk.setCollectUser(
                SmModuleChangeManager.getCurrentModule()?.userName.toString()
            )
            MeariHelper.loginMR()
            showLoadingPop("")
            MeariUser.getInstance().getDeviceList(object : IDevListCallback {
                override fun onSuccess(dev: MeariDevice) {
                    // 判断是否有设备
                    MeariUser.getInstance()
                        .setCameraInfo(dev.ipcs?.firstOrNull { it.deviceID == item.hardwareVO?.meariId })
                    //有设备再请求
                    if (MeariUser.getInstance().cameraInfo == null) {
                        hideLoadingPop();
                        return
                    }
                    val checkMeariVo = CheckSellMeariVo();
                    checkMeariVo.deviceType = item.hardwareVO?.type
                    checkMeariVo.meariId = MeariUser.getInstance().cameraInfo.deviceName;
                    checkMeariVo.item = item;
                    checkMeariVo.pos = position;
                    mCommonRequestViewModel.checkSellMeari(checkMeariVo);
                }

                override fun onError(link: Int, errorMsg: String?) {
                    hideLoadingPop()
                }
            })
        }.onFailure {
            LogUtils.e(it)
        }

    }

    /**
     * Registers every LiveData observer with the fragment itself as lifecycle owner. Request paths
     * show a loading popup before sending, and most observers here hide it again on either success
     * or failure.
     */
    private fun initVM() {
        mRequest.apply {
            mIndexFunctionKSDSuccess.observe(this@ControlPanelFragment, {
                hideLoadingPop()
                ToastUtils.showShort("执行成功")
                // Finds the thermostat row by hardware id; with no match, indexOfFirst gives -1
                // and nothing is redrawn. The result is passed as the payload so the adapter can
                // make a partial update.
                val index = mAdapter.data.indexOfFirst { d ->
                    d.hardwareVO?.thermostatDTO != null && d.hardwareVO?.id == it.hardwareVO?.id
                }
                if (index > -1) {
                    mAdapter.notifyItemChanged(index, it)
                }
            })
            mFunctionKSDError.observe(this@ControlPanelFragment, {
                hideLoadingPop()
            })
            // Copies the fetched on/off state onto the matching row. Off ("0") clears
            // thermostatDTO so the tile shows no readings; any other value takes the fresh
            // thermostatDTO. For example, a row whose device returns onOff "1" with a new
            // temperature is redrawn with that temperature.
            getDeviceSuccess.observe(this@ControlPanelFragment, {
                hideLoadingPop()
                it?.apply {
                    val index = mAdapter.data.indexOfFirst { d ->
                        d.hardwareVO?.id == this.id
                    }
                    if (index > -1) {
                        val item = mAdapter.data.get(index)
                        item.hardwareVO?.onOff = this.onOff
                        if (item.hardwareVO?.onOff == "0") item.hardwareVO?.thermostatDTO = null
                        else item.hardwareVO?.thermostatDTO = this.thermostatDTO
                        mAdapter.notifyItemChanged(index, item)
                    }
                }
            })
            // Air-conditioner results are matched by the template's keyId rather than hardware id;
            // updateList shows the success toast and hides the popup first.
            keyAirControlPanelSuccess.observe(this@ControlPanelFragment, {
                updateList()
                val index = mAdapter.data.indexOfFirst { d ->
                    d.hardwareVO?.airConditionerInfo != null && d.hardwareVO?.airConditionerInfo?.keyId == it.hardwareVO?.airConditionerInfo?.keyId
                }
                if (index > -1) {
                    mAdapter.notifyItemChanged(index, it)
                }
            })
            keyAirControlPanelError.observe(this@ControlPanelFragment, {
                ToastUtils.showShort("执行失败")
                hideLoadingPop()
            })
            //按钮请求
            mKeyWorkSuccess.observe(this@ControlPanelFragment, {
                ToastUtils.showShort("执行成功")
                hideLoadingPop()
            })
            mKeyWorkError.observe(this@ControlPanelFragment, {
                ToastUtils.showShort("执行失败")
                hideLoadingPop()
            })
            //面板请求
            bulletinBoardListSuccess?.observe(this@ControlPanelFragment, {
                hideLoadingPop()
                mDataBind.smartRefresh.finishRefresh()
                setDeviceListUI(it)
                getRecentList()
                startCountDown()
            })
            bulletinBoardListFail?.observe(this@ControlPanelFragment, {
                hideLoadingPop()
                mDataBind.smartRefresh.finishRefresh()
            })
            // Recent-use records are appended after the board items; setDragState runs again
            // because an empty board may now have items to drag.
            hardwareUseRecordListSuccess.observe(this@ControlPanelFragment, {
                it.list?.apply {
                    mAdapter.addData(this)
                }
                setDragState()

            })
            hardwareUseRecordListFail.observe(this@ControlPanelFragment, {

            })

            // Ranking, delete and add replies all reload the whole board, so the next drag
            // compares against server order.
            bulletinBoardrankSuccess.observe(this@ControlPanelFragment, {
                hideLoadingPop()
                ToastUtils.showShort("操作成功")
                getDeviceList()
            })
            bulletinBoardrankFail.observe(this@ControlPanelFragment, {
                hideLoadingPop()
                ToastUtils.showShort(it.errorMessage)
            })
            bulletinBoardDeleteSuccess.observe(this@ControlPanelFragment, {
                hideLoadingPop()
                ToastUtils.showShort("删除成功")
                getDeviceList()
            })
            bulletinBoardDeleteFail.observe(this@ControlPanelFragment, {
                hideLoadingPop()
                ToastUtils.showShort(it.errorMessage)
            })
            mBulletinBoardAddSuccess.observe(this@ControlPanelFragment, {
                hideLoadingPop()
                getDeviceList()
            })
            // The add error also reloads, so tiles dragged in locally are replaced by what the
            // server holds.
            mBulletinBoardAddError.observe(this@ControlPanelFragment, {
                hideLoadingPop()
                getDeviceList()
            })
            storeVm.mUpdateDeviceRtmpSuccess?.observe(this@ControlPanelFragment, {
                hideLoadingPop()
                getDeviceList()
            })
            storeVm.mUpdateDeviceRtmpError?.observe(this@ControlPanelFragment, {
                hideLoadingPop()
                getDeviceList()
            })
            // The row is changed only when pos is inside the adapter and the item is a
            // QuickAddInstructParam. For type 541, off clears the thermostat data and redraws at
            // once, while on schedules getThermostatDetail so the redraw waits for fresh readings.
            // Any other type takes the new onOff value and is redrawn immediately.
            mUpdataOnOffRequestData?.observe(this@ControlPanelFragment, {
                hideLoadingPop()
                ToastUtils.showShort("操作成功")
                if (it?.item != null && mAdapter.data.size > it.pos && it.pos >= 0 && it.item is QuickAddInstructParam) {
                    val item = it?.item as QuickAddInstructParam
                    if (541 == item.hardwareVO?.type) {
                        item?.hardwareVO?.onOff = it?.onOff ?: ""
                        if (item.hardwareVO?.onOff == "0") {//关闭的时候，不获取信息，置空并刷新列表
                            item.hardwareVO?.thermostatDTO = null
                            mAdapter?.notifyItemChanged(it.pos, it.item)
                        } else {
                            getThermostatDetail(item.hardwareId)
                        }
                    } else {
                        item?.hardwareVO?.onOff = it?.onOff ?: ""
                        mAdapter?.notifyItemChanged(it.pos, it.item)
                    }
                }
            })
            mUpdataOnOffFail?.observe(this@ControlPanelFragment, {
                hideLoadingPop()
                ToastUtils.showShort(it.errorMessage)
            })
            mCustomExecuteData.observe(this@ControlPanelFragment, {
                hideLoadingPop()
                ToastUtils.showShort("执行成功")
            })
            mUpdataOnOffData.observe(this@ControlPanelFragment, {
                hideLoadingPop()
                ToastUtils.showShort("执行成功")
            })
            mUpdataOnOffFail.observe(this@ControlPanelFragment, {
                hideLoadingPop()
            })
            mUpdateLightSuccess.observe(this@ControlPanelFragment, {
            })
            mUpdateLightError.observe(this@ControlPanelFragment, {
            })

            mUnlockSuccess.observe(this@ControlPanelFragment, {
                hideLoadingPop()
            })
            mUnlockError.observe(this@ControlPanelFragment, {
                hideLoadingPop()
            })

            // Each doorbell entity is compared with every row sharing its hardware id, and only
            // rows whose checkRingBell differs are updated and redrawn, so an unchanged poll
            // causes no redraw.
            mBellsSuccess.observe(this@ControlPanelFragment, {
                it.forEach { entity ->
                    mAdapter.data.forEachIndexed { p, d ->
                        if (entity?.deviceId == d.hardwareId && (d.hardwareVO == null || d.hardwareVO?.checkRingBell != entity.ringBell)) {
                            d.hardwareVO?.checkRingBell = entity.ringBell
                            mAdapter.notifyItemChanged(p, d)
                        }
                    }
                }
            })
            // A failed doorbell query stops the polling until the next board load starts it again.
            mBellsError.observe(this@ControlPanelFragment, {
                stopCountDown()
            })

            mUnlockSuccess.observe(this@ControlPanelFragment, {
                hideLoadingPop()
                ToastUtils.showShort("操作成功")
            })
            // An error carrying errorCode 0 is still reported as a success; any other code shows
            // the server message.
            mUnlockError.observe(this@ControlPanelFragment, {
                hideLoadingPop()
                if (it.errorCode == 0) {
                    ToastUtils.showShort("操作成功")
                } else {
                    ToastUtils.showShort(it.errorMessage)
                }
            })
            // The toast text follows the requested state: "0" reads as closed and anything else as
            // opened. The row's shotOnOff is updated under the same bounds check as the on/off
            // observer.
            mUpdateShotOnOffRequestData?.observe(this@ControlPanelFragment, {
                hideLoadingPop()
                ToastUtils.showShort(if (it.onOff == "0") "已关闭" else "已开启")
                if (it?.item != null && mAdapter.data.size > it.pos && it.pos >= 0 && it.item is QuickAddInstructParam) {
                    val item = it?.item as QuickAddInstructParam
                    item?.hardwareVO?.shotOnOff = it?.onOff ?: ""
                    mAdapter?.notifyItemChanged(it.pos, it.item)
                }
            })
            // errorCode -1 opens the tip dialog in place of a toast; other codes show the server
            // message.
            mCommonRequestViewModel.mCheckSellMeariError.observe(this@ControlPanelFragment, {
                hideLoadingPop()
                if (it.errorCode == -1) {
                    mMeariTipDialog.show()
                } else {
                    ToastUtils.showShort(it.errorMessage)
                }

            })
            // A check started from setMearuiDetail (checkDetail true) opens the camera screen
            // using the current module's shared flag and user name. Checks started from a panel
            // row fall to the second branch.
            mCommonRequestViewModel.mCheckSellMeariSuccess.observe(this@ControlPanelFragment, {
                hideLoadingPop()
                if (it.checkDetail == true) {
                    val item = it.item as? SMDeviceDto ?: return@observe
                    MeariHelper.start4MeariCamera(
                        item.id,
                        item.meariId,
                        SmModuleChangeManager.getCurrentModule()?.sharedScheme ?: false,
                        SmModuleChangeManager.getCurrentModule()?.userName,
                        getMPRightFunc()
                    )
                } else if (it.item is QuickAddInstructParam && it.pos >= 0 && mAdapter.data.size > it.pos) {
                    // setMeariCameraOff checks again and would land here again, so the checked
                    // row is only redrawn.
                    mAdapter.notifyItemChanged(it.pos, it.item)
                }
            })

        }
    }

    /**
     * Only pull-to-refresh is enabled; load-more is disabled because each load fetches the whole
     * board.
     */
    private fun initRefresh() {
        mDataBind.smartRefresh.setEnableRefresh(true).setEnableLoadMore(false)
            .setOnRefreshListener {
                getDeviceList()
            }
    }


    /**
     * The first board load waits for lazyInit, not initView, so building the view sends no
     * request.
     */
    override fun lazyInit() {
        getDeviceList()
    }

    private fun updateList() {
        ToastUtils.showShort("执行成功")
        hideLoadingPop()
    }

    /**
     * Nothing is requested when no current module is selected. The request asks for all items,
     * carries the search flag and the module's shared flag, and first tells the video fragment to
     * refresh.
     */
    private fun getDeviceList() {
        SmModuleChangeManager.getCurrentModule()?.apply {
            val wrapSmDevicePanelDto = WrapSmDevicePanelDto()
            wrapSmDevicePanelDto.isSearch = isSearchMode
            wrapSmDevicePanelDto.isAll = true
            wrapSmDevicePanelDto.isShared = sharedScheme
            EventBusUtils.getInstance().post(EBMsgEvent.OnRefreshVideoFragment())
            mRequest.bulletinBoardList(wrapSmDevicePanelDto, id, mSearchKey)
        }
    }

    /**
     * Skipped in search mode. The current panel list is sent as mAddList along with the request
     * for this module's use records.
     */
    private fun getRecentList() {
        if (isSearchMode) return
        SmModuleChangeManager.getCurrentModule()?.apply {
            val wrapSmDevicePanelDto = WrapSmDevicePanelDto()
            wrapSmDevicePanelDto.mAddList = mAdapter.PanelList
            wrapSmDevicePanelDto.isAll = true
            wrapSmDevicePanelDto.isShared = sharedScheme
            mRequest.hardwareUseRecordList(id, wrapSmDevicePanelDto)
        }
    }

    private var mCurItem: QuickAddInstructParam? = null
    /**
     * The row to delete comes from mCurItem; a null row or id sends nothing and shows no popup.
     */
    internal fun deleteItem() {
        mCurItem?.id?.apply {
            showLoadingPop("")
            mRequest.bulletinBoardDelete(this)
        }
    }

    /**
     * True when any panel item is flagged as recent data, meaning it was dragged in from the
     * recent-use records and is not yet saved on the board.
     */
    private fun hasNewAdd(): Boolean {
        return mAdapter.PanelList.filter { it.isRecentData }.isNotEmpty()
    }

    /**
     * Every recent item gets the login user name and the full rank list of the current order, and
     * all of them go in one add request. Its reply, success or error, reloads the board.
     */
    private fun addItem() {
        val newAddList = mAdapter.PanelList.filter { it.isRecentData }
        val filterList = ArrayList<QuickAddInstructParam>()
        newAddList.forEach {
            it.userName = NewApplication.instance.loginUserName
            it.ranks = getRanks()
            filterList.add(it)
        }
        showLoadingPop("")
        mRequest.bulletinBoardAdd(filterList)
    }

    /**
     * Setting the adapter to null and back makes the RecyclerView drop its existing view holders
     * before the new data is bound. Camera presence drives both the binding flag and whether the
     * video pager is rebuilt. The order is recorded last, after the new data is in place.
     */
    private fun setDeviceListUI(it: WrapSmDevicePanelDto) {
        mRV.adapter = null
        mRV.adapter = mAdapter
        mAdapter.setNewData(it.list)
        setDragState()
        val hasCamera = !it.cameraList.isNullOrEmpty()
        mDataBind.hasCamera = hasCamera
        loadVideoVP(hasCamera)
        mCameraList = it.cameraList
        recordData()

        //退出编辑模式
        if (it.list.isNullOrEmpty() && isEditMode) changeMode(false)
    }

    /**
     * Records the order after a load so the next drag end has a baseline, and shares the same list
     * with QuickInstructManager.
     */
    private fun recordData() {
        mLastPositions = currentLastPositions
        mLastList = mAdapter.PanelList
        QuickInstructManager.setAddData(mLastList)
    }

    private var mVideoVP: VideoVPFragment? = null
    /**
     * Removes the previous pager fragment, if one exists, and adds a new one only when there are
     * cameras. When show is false mVideoVP keeps pointing at the fragment that was removed.
     */
    private fun loadVideoVP(show: Boolean) {
        mVideoVP?.apply {
            childFragmentManager.beginTransaction().remove(this).commit()
        }
        if (show) {
            mVideoVP = VideoVPFragment.newInstance("panel", null)
            childFragmentManager.beginTransaction().add(mCardView.id, mVideoVP!!).commit()
        }
    }

    /**
     * Routes a tile tap by itemType: 21 and 41 open the device screen, 11 opens the add-device
     * picker, and 22 and 42 open scenes. Edit mode ignores every tap, and rows with isDelete equal
     * to 1 show a toast instead.
     */
    private fun itemClick(item: QuickAddInstructParam) {
        when (item.itemType) {
            21, 41 -> {
                if (isEditMode) return
                if (item.isDelete != null && 1 == item.isDelete) {
                    ToastUtils.showShort("该设备已删除");
                    return;
                }
                hideSoftInputView()
                //其他设备跳转
                jumpForItem(item.itemType, item.hardwareVO)
            }
            11 -> {
                if (isEditMode) return
                requireActivity().apply {
                    //跳转添加设备
                    QuickAiSelectActivity.start(this)
                }
            }
            22, 42 -> {
                if (isEditMode) return
                if (item.isDelete != null && 1 == item.isDelete) {
                    ToastUtils.showShort("该场景已被删除");
                    return;
                }
                hideSoftInputView()
                val sceneVo = item.hardwareVO ?: return
                // Custom scenes go to CustomSceneHelper; the rest are copied into a ProSceneVo
                // with fallbacks (-1 type, 0 enable, empty strings), and type 111 opens the
                // meeting screen in place of scene detail.
                if (SceneConst.isCustomScene(sceneVo.sceneType)) {
                    CustomSceneHelper.setSceneId(sceneVo.id)
                    CustomSceneHelper.createTimeScene(
                        requireActivity(),
                        5
                    )
                } else {
                    ProSceneVo().apply {
                        sceneId = sceneVo.id
                        type = sceneVo.sceneType ?: -1
                        enable = sceneVo.sceneEnable ?: 0
                        sceneTypeName = sceneVo.sceneTypeName ?: ""
                        content = sceneVo.sceneContent ?: ""
                    }.let {
                        if (it.type == 111) {
                            ProMeetingMainActivity.start(
                                mActivity
                            )
                        } else {
                            ProSceneDetailActivity.start(mActivity, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only for rows with a controlType of 0 or more. The tapped view's tag holds the key
     * name, which is looked up in keyList; with no match a toast is shown and nothing is sent. On
     * a match the phone vibrates for 70 ms and the key id is sent.
     */
    private fun keyWork(it: View, item: QuickAddInstructParam) {
        val cvo = item.hardwareVO ?: return
        //按钮类请求
        if ((cvo.controlType ?: -1) > -1) {
            val keyName = it.tag as String
            var keyId: RCUKeyListDto? = null
            cvo.keyList?.apply {
                keyId = find {
                    keyName == it?.name
                }
            }
            //未学习按键
            if (keyId == null) {
                ToastUtils.showShort("按键还未学习")
                return
            }
            showLoadingPop("")
            mActivity.apply {
                //添加震动
                (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(70)
            }
            mRequest.keyWork(keyId!!.id)
        }
    }

    /**
     * deviceId is set before any check. While thermostatDTO is null, which the on/off paths set
     * when the device is switched off, every button except the overall on/off shows a toast
     * instead. The remaining buttons seed data with the current value, let the ThermostatDto
     * helper adjust the shared param, then send it.
     */
    private fun thermostatClick(it: View, position: Int, item: QuickAddInstructParam?) {
        val cvo = item?.hardwareVO ?: return

        val thermostatDTO = cvo.thermostatDTO
        mThermostatParam.run {
            deviceId = cvo.id
        }
        if (null == thermostatDTO && R.id.ivTHOnOffAll != it.id) {
            ToastUtils.showShort("请打开设备")
            return
        }

        when (it.id) {

            R.id.ivTHOnOffAll -> {
                showLoadingPop("")
                sendOnOff(position, item)
            }

            R.id.tvTHAdd -> {
                mThermostatParam.run {
                    data = thermostatDTO?.putTemperature
                    ThermostatDto.temperatureAdd(this, item)
                    sendTH(item)
                }
            }

            R.id.tvTHSub -> {
                mThermostatParam.run {
                    data = thermostatDTO?.putTemperature
                    ThermostatDto.temperatureSub(this, item)
                    sendTH(item)
                }
            }

            R.id.tvTHMode -> {
                mThermostatParam.run {
                    data = thermostatDTO?.model
                    ThermostatDto.changeModel(this, item)
                    sendTH(item)
                }
            }

            R.id.tvTHWind -> {
                mThermostatParam.run {
                    data = thermostatDTO?.windSpeed
                    ThermostatDto.changeWind(this, item)
                    sendTH(item)
                }
            }
        }
    }

    /**
     * Sends the shared thermostat param together with the row; mIndexFunctionKSDSuccess redraws
     * the row it returns.
     */
    fun sendTH(it: QuickAddInstructParam) {
        showLoadingPop("")
        mRequest.setIndexFunctionKSD(mThermostatParam, it)
    }

    /**
     * Requests the opposite state: "0" becomes "1", and any other value, null included, becomes
     * "0"; position travels along so the observer can redraw that row.
     */
    fun sendOnOff(position: Int, it: QuickAddInstructParam) {
        showLoadingPop("")
        val onOff = OnOffRequest(
            position,
            it,
            if (it.hardwareVO?.onOff == "0") "1" else "0"
        )
        mRequest.updataOnOffRequest(onOff)
    }

    /**
     * Only rows with controlType 8 whose template has isFunction set are handled; others with
     * controlType 8 get the "not learned" toast. Each button changes the template in place and the
     * whole row is sent.
     */
    private fun airAllClick(it: View, item: QuickAddInstructParam?) {
        val cvo = item?.hardwareVO ?: return
        //空调类
        if ((cvo.controlType ?: -1) > -1 && 8 == cvo.controlType) {
            //模板功能
            val template = cvo.airConditionerInfo
            if (template != null && template.isFunction) {
                showLoadingPop("")
                when (it.id) {

                    R.id.ivOnOffAll -> {
                        AirTemplateDto.changeOnoff(template)
                        send(item)

                    }

                    R.id.tvAdd -> {
                        AirTemplateDto.temperatureAdd(template)
                        send(item)

                    }

                    R.id.tvSub -> {
                        AirTemplateDto.temperatureSub(template)
                        send(item)

                    }

                    R.id.tvMode -> {
                        AirTemplateDto.changeAirVolume(template)
                        send(item)

                    }

                    R.id.tvWind -> {
                        AirTemplateDto.changePattern(template)
                        send(item)

                    }
                }

            } else {
                ToastUtils.showShort("按键还未学习")
            }
        }
    }


    /**
     * Vibrates for 70 ms, then sends the row; keyAirControlPanelSuccess redraws the row whose
     * keyId matches.
     */
    fun send(excuteItem: QuickAddInstructParam) {
        //添加震动
        VibrateUtils.vibrate(70)
        mRequest.keyAirControlPanel(excuteItem)
    }

    /**
     * The layout manager is set before the adapter because its span lookup reads adapter data.
     * Both click listeners drop a second tap on the same position within 500 ms.
     */
    private fun initRV() {
        setLayoutManager()
        mRV.adapter = mAdapter
        mAdapter.bindToRecyclerView(mRV)

        mAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
                if (com.belviro.android.oa.utils.RxViewUtils.isFastDoubleClick(
                        position,
                        500
                    )
                ) {
                    return@OnItemClickListener
                }
                val it = adapter.data[position] as QuickAddInstructParam
                itemClick(it)
            }

        mAdapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                if (com.belviro.android.oa.utils.RxViewUtils.isFastDoubleClick(
                        position,
                        500
                    )
                ) {
                    return@OnItemChildClickListener
                }
                val it = adapter.data[position] as QuickAddInstructParam
                // Returns true when the click must be ignored: in edit mode, or for a deleted row,
                // which also gets a toast.
                fun isCustomScene(): Boolean {
                    if (isEditMode) return true
                    if (it.isDelete != null && 1 == it.isDelete) {
                        ToastUtils.showShort("该场景已被删除");
                        return true;
                    }
                    return false
                }

                when (view.id) {
                    //场景执行
                    R.id.flExcuteNow -> {
                        if (isCustomScene()) return@OnItemChildClickListener
                        val cvo = it.hardwareVO ?: return@OnItemChildClickListener
                        // A scene runs only when sceneEnable is exactly 1; null or any other value
                        // returns without a request.
                        if (null == cvo?.sceneEnable
                            || 1 != cvo.sceneEnable
                        ) return@OnItemChildClickListener
                        mRequest.customExecute(cvo.id)
                    }

                    //空调全部控制
                    R.id.ivOnOffAll, R.id.tvAdd,
                    R.id.tvSub, R.id.tvMode,
                    R.id.tvWind -> {
                        airAllClick(view, it)
                    }

                    R.id.mLock -> {
                        if (isEditMode) return@OnItemChildClickListener
                        mDoorItem = it
                        mEditDialog.show()
                    }

                    R.id.mIvSwitch -> {
                        if (isEditMode) return@OnItemChildClickListener
                        if (it.isDelete != null && 1 == it.isDelete) {
                            ToastUtils.showShort("该设备已被删除");
                            return@OnItemChildClickListener;
                        }
                        showLoadingPop("")
                        val onOff =
                            OnOffRequest(position, it, if (it.hardwareVO?.onOff == "0") "1" else "0")
                        mRequest.updataOnOffRequest(onOff)
                    }
                    //面板切换操作
                    R.id.ivChangeOnOff -> {
                        LogUtils.e("切换开关状态")
                        if (isEditMode) return@OnItemChildClickListener
                        if (it.isDelete != null && 1 == it.isDelete) {
                            ToastUtils.showShort("该设备已被删除");
                            return@OnItemChildClickListener;
                        }
                        // Camera rows do not toggle here: type 14 goes through setMeari and other
                        // camera types through setMeariCameraOff, and both end by redrawing the
                        // row. Type 13 toggles shotOnOff through storeVm.updateDeviceRtmp, whose
                        // reply reloads the board.
                        if (CameraListHelper.isMeariCamera(it.hardwareVO?.type)) {
                            //美瑞的摄像头单独处理，需要有一次检测
                            if (it.hardwareVO?.type == 14) {
                                setMeari(it, position)
                            } else {
                                setMeariCameraOff(position, it);
                            }
                            return@OnItemChildClickListener;
                        }

                        showLoadingPop("");
                        val onOff =
                            OnOffRequest(
                                position,
                                it,
                                if (it.hardwareVO?.onOff == "0") "1" else "0"
                            )
                        if (it.hardwareVO?.type == 13) {
                            showLoadingPop("");
                            storeVm.updateDeviceRtmp(
                                it.hardwareVO?.id.toString(),
                                if ((it.hardwareVO?.shotOnOff == "0")) "1" else "0"
                            )
                        } else {
                            mRequest.updataOnOffRequest(onOff)
                        }

                    }

                    R.id.tvWindAdd,
                    R.id.tvWindSub -> keyWork(view, it)

                    //通用按钮
                    R.id.ivOnOff,
                    R.id.funSub,
                    R.id.funAdd,
                    R.id.funMute,
                    R.id.funChannelPre,
                    R.id.funChannelNext,
                    R.id.funBack,
                    R.id.funHome,
                    R.id.funShutdown -> keyWork(view, it)

                    //删除
                    R.id.ivDelete -> {
                        mCurItem = it
                        deleteItem()
                    }

                    R.id.tvTHAdd, R.id.tvTHSub,
                    R.id.tvTHMode,
                    R.id.tvTHWind,
                    R.id.ivTHOnOffAll ->
                        thermostatClick(view, position, it)
                    //历史记录切换
                    R.id.ivShowRecent -> {
                        // Only the adapter's recent flag is flipped here; no request is sent.
                        mAdapter.isShowRecent = !mAdapter.isShowRecent
                        return@OnItemChildClickListener
                    }
                    // The left, middle and right buttons set states "1", "2" and "0" for types
                    // 502, 507, 504 and 505 through changeState, which reads mCurItem set just
                    // before it.
                    R.id.mIvLeft -> {
                        if (isEditMode) return@OnItemChildClickListener
                        mCurItem = it
                        when (it?.hardwareVO?.type) {
                            502, 507, 504, 505 -> {
                                changeState("1")
                            }

                            else -> return@OnItemChildClickListener
                        }
                    }
                    R.id.mIvMiddle -> {
                        if (isEditMode) return@OnItemChildClickListener
                        mCurItem = it
                        when (it?.hardwareVO?.type) {
                            502, 507, 504, 505 -> {
                                changeState("2")
                            }

                            else -> return@OnItemChildClickListener
                        }
                    }
                    R.id.mIvRight -> {
                        if (isEditMode) return@OnItemChildClickListener
                        mCurItem = it
                        when (it?.hardwareVO?.type) {
                            502, 507, 504, 505 -> {
                                changeState("0")
                            }
                            301, 302 -> {
                                showLoadingPop("");
                                val onOff =
                                    OnOffRequest(
                                        position,
                                        it,
                                        if (it.hardwareVO?.onOff == "0") "1" else "0"
                                    )
                                mRequest.updataOnOffRequest(onOff)
                            }
                            // The PM display index cycles locally and is not sent to the server:
                            // type 701 wraps after 4 and 702 after 3. For example, pmNum 4 on a
                            // 701 row becomes 5 and then 1, and 3 on a 702 row becomes 1. The
                            // choice is saved through PmDtoUtils and the row redrawn.
                            701, 702 -> {
                                if (it.isDelete != null && 1 == it.isDelete) {
                                    ToastUtils.showShort("该设备已被删除");
                                    return@OnItemChildClickListener;
                                }
                                var pmDto = PmDtoUtils.getPmDto(it.hardwareVO?.id)
                                if (pmDto == null) {
                                    pmDto = PmDto()
                                }
                                pmDto.cloudNumber = NewApplication.instance.loginUserName
                                pmDto.deviceId = it.hardwareVO?.id
                                pmDto.pmNum = pmDto.pmNum + 1
                                if (it.hardwareVO?.type == 701) {
                                    if (pmDto.pmNum > 4) pmDto.pmNum = 1
                                } else {
                                    if (pmDto.pmNum > 3) pmDto.pmNum = 1
                                }
                                PmDtoUtils.saveSelect(pmDto)
                                mAdapter.notifyItemChanged(position)
                            }
                            else -> return@OnItemChildClickListener
                        }
                    }

                }
            }
    }


    /**
     * Camera check for rows that are not type 14; it matches setMeari except that it does not set
     * the collect user first.
     */
    private fun setMeariCameraOff(position: Int, item: QuickAddInstructParam) {
        kotlin.runCatching {
            MeariHelper.loginMR()
            LogUtils.e("走了这里")
            showLoadingPop("")
            MeariUser.getInstance().getDeviceList(object : IDevListCallback {
                override fun onSuccess(dev: MeariDevice) {
                    // 判断是否有设备
                    MeariUser.getInstance().let {
                        val list = dev.ipcs
                        var camera: CameraInfo? = null

                        if (list != null) {

                            for (cameraInfo in list) {
                                if (cameraInfo.deviceID == item?.hardwareVO?.meariId) {
                                    camera = cameraInfo;
                                    break;
                                }

                            }
                        }
                        it.cameraInfo = camera
                    }

                    //有设备再请求
                    if (MeariUser.getInstance().cameraInfo == null) {
                        hideLoadingPop();
                        return
                    }
                    val checkMeariVo = CheckSellMeariVo();
                    checkMeariVo.deviceType = item?.hardwareVO?.type;
                    checkMeariVo.meariId = MeariUser.getInstance().cameraInfo.deviceName;
                    checkMeariVo.item = item;
                    checkMeariVo.pos = position;
                    mCommonRequestViewModel.checkSellMeari(checkMeariVo);
                }

                override fun onError(link: Int, errorMsg: String?) {
                    hideLoadingPop();
                }
            })
        }.onFailure {
            LogUtils.e(it)
        }

    }

    /**
     * A 24-column grid in which each tile spans its own widthSpan by heightSpan, so a widthSpan of
     * 12 fills half a row. Nested scrolling is off so the list scrolls with its parent.
     */
    private fun setLayoutManager() {
        val lm = SpannedGridLayoutManager(
            SpannedGridLayoutManager.Orientation.VERTICAL,
            24
        ).apply {
            spanSizeLookup =
                SpannedGridLayoutManager.SpanSizeLookup { pos ->
                    val item = mAdapter.data[pos] as QuickAddInstructParam
                    SpanSize(item.widthSpan, item.heightSpan)
                }
        }
        mDataBind.mRv.isNestedScrollingEnabled = false
        mRV.layoutManager = lm
    }

    /**
     * A deleted or offline row shows a toast and sends nothing; those returns leave changeState
     * before mCurItem is cleared. Inside hardwareVO.apply, id resolves to the hardware id sent
     * with the new state.
     */
    private fun changeState(state: String) {
        mCurItem?.apply {
            if (isDelete != null && 1 == isDelete) {
                ToastUtils.showShort("该设备已被删除");
                return;
            }
            hardwareVO?.apply {
                if (this.online == 0) {
                    ToastUtils.showShort("设备已离线")
                    return
                }
                showLoadingPop("")
                mRequest.updataOnOff(id, state)
            }
        }
        mCurItem = null
    }

    /**
     * Drag is not set up in search mode. Long-pressing the camera card enters edit mode and
     * returns false so the press is not consumed.
     */
    private fun initDrag() {
        if (isSearchMode) return
        val callback = ItemDragAndSwipeCallback(mAdapter as BaseItemDraggableAdapter<*, *>?)
        callback.setDragMoveFlags(15)
        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper?.attachToRecyclerView(mRV)
        mAdapter.setOnItemDragListener(listener)
        mCardView.setOnLongClickListener {
            if (!isEditMode) changeMode(true)
            false
        }
    }

    /**
     * Turns on dragging once, using rl_root as the drag handle, as soon as the adapter has items;
     * while the list is empty it turns dragging off.
     */
    private fun setDragState() {
        if (mEnableDragItem) return
        if (mAdapter.hasItems()) {
            //设置是否可以拖拽
            mItemTouchHelper?.apply {
                mAdapter.enableDragItem(this, R.id.rl_root, true)
                mEnableDragItem = true
            }
        } else {
            mAdapter.disableDragItem()
        }
    }

    private var listener: OnItemDragListener = object : OnItemDragListener {
        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
            // When the id string is unchanged nothing is sent. Otherwise recent items trigger an
            // add, which also carries the new ranks, and a plain reorder sends the ranking.
            if (mLastPositions == currentLastPositions) return else {
                if (hasNewAdd()) addItem() else changeRank()
            }
        }

        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
            // Starting a drag enters edit mode, which blocks item actions until the mode changes
            // again.
            if (!isEditMode) changeMode(true)
        }

        override fun onItemDragMoving(
            source: RecyclerView.ViewHolder,
            from: Int,
            target: RecyclerView.ViewHolder,
            to: Int
        ) {
        }
    }

    /**
     * Ids are joined with no separator; ids 1, 2, 3 give "123", and after swapping the first two
     * the result is "213".
     */
    private val currentLastPositions: String
        get() {
            var p = ""
            mAdapter.PanelList.forEach {
                p += "${it.id}"
            }
            return p
        }

    private fun changeRank() {
        val param = HardwareRankParam()
        param.schemeId = SmModuleChangeManager.getCurrentModule()?.id ?: ""
        param.ranks = getRanks()
        showLoadingPop("")
        mRequest.bulletinBoardrank(param.schemeId, param)
    }

    /**
     * One rank entry per panel item in current adapter order, pairing superType with hardwareId.
     */
    private fun getRanks() = ArrayList<HardwareRankParam.RankInfo>().apply {
        mAdapter.PanelList?.forEach {
            add(HardwareRankParam.RankInfo(it.superType, it.hardwareId))
        }
    }

    /**
     * Does nothing when the binding already shows the requested mode. The "fragment" source passed
     * to the manager is the value onChangePanelMode returns early on.
     */
    private fun changeMode(it: Boolean) {
        if (mDataBind.isEditMode == it) return
        val mode = if (it) "edit" else "normal"
        QuickInstructManager.changePanelMode(mode, "fragment")
        mAdapter.isEditMode = it
        mDataBind.isEditMode = it
    }

    /**
     * The delete dialog is dismissed before the view goes away; polling is stopped and the
     * thermostat timer cancelled so no request fires after the view is destroyed.
     */
    override fun onDestroyView() {
        mDeleteDialog.dismiss()
        super.onDestroyView()
        stopCountDown()
        mThermostatTimer?.cancel()
        mThermostatTimer = null
    }

    private val mDeleteDialog by lazy { EditOrDeleteDialog(requireActivity()) }

    private val mEditDialog by lazy { DoorLockDialog(requireActivity()) }

    /**
     * Device and gateway add, delete, edit, rename and address events below all trigger a full
     * board reload on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EBMsgEvent.QuickAddSuccess) {
        getDeviceList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EventMsg.UpdateDeviceEvent) {
        getDeviceList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddOrDeleteOrEditDeviceEvent(event: EventMsg.AddOrDeleteOrEditDeviceEvent) {
        getDeviceList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EventMsg.DeleteDeviceEvent) {
        getDeviceList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: AddGateWayEvent) {
        getDeviceList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: DeleteGateWayEvent) {
        getDeviceList()
    }


    //修改网关名称
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun modifyGateWayName(mEvent: ModifyGateWayNameEvent) {
        getDeviceList()
    }

    /**
     * A thermostat change only schedules the delayed single-device fetch, not a full board reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddOrDeleteOrEditDeviceEvent(event: SMEventMsg.OnChangeThermostat) {
        getThermostatDetail(event.id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: UpdataAddressEvent) {
        getDeviceList()
    }

    /**
     * Mode changes started by the activity or the video pager are mirrored here; search mode
     * ignores them, and "fragment" sources are skipped because changeMode here started them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangePanelMode(event: SMEventMsg.OnChangePanelMode) {
        if (isSearchMode) return
        when (event.fromMode) {
            "activity", "videoVp" -> changeMode("edit" == QuickInstructManager.mPanelPageMode)
            "fragment" -> return
        }
    }

    //修改颜色
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpDataLbColorEvent(mEvent: AddGateWayEvent.UpDataLbColorEvent) {
        // Edit mode, deleted rows and offline devices are rejected; the new colour is sent
        // together with the lamp's current saturation.
        if (isEditMode) return
        val item = mEvent.item
        if (item.isDelete != null && 1 == item.isDelete) {
            ToastUtils.showShort("该设备已被删除");
            return;
        }
        val hardwareVO = item.hardwareVO ?: return
        if (hardwareVO.online == 0) {
            ToastUtils.showShort("设备已离线")
            return
        }
        mRequest.updateColour(
            item.hardwareId,
            hardwareVO.lampDTO?.saturation,
            mEvent.color
        )
    }

    //修改亮度
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpDataBrightness(mEvent: AddGateWayEvent.UpDataBrightness) {
        // Same rejections as the colour change; the visible value label is then updated straight
        // on its view holder without rebinding the row.
        if (isEditMode) return
        val item = mEvent.item
        if (item.isDelete != null && 1 == item.isDelete) {
            ToastUtils.showShort("该设备已被删除");
            return;
        }
        val hardwareVO = item.hardwareVO ?: return
        if (hardwareVO.online == 0) {
            ToastUtils.showShort("设备已离线")
            return
        }
        // Slider progress is scaled to 0–254: progress 50 gives 127.0, which is shown and sent as
        // "127".
        var number = (mEvent.progress.toDouble() / 100) * 254
        val pos = mAdapter.data.indexOf(item)
        if (pos != -1) {
            // A row that is off screen has no view holder, so only the request is sent and the
            // label is left as it is.
            val holder = mDataBind.mRv.findViewHolderForAdapterPosition(pos)
            holder?.itemView?.findViewById<TextView>(R.id.mSeekBarValue)?.text =
                number.toInt().toString()
        }
        mRequest.updateLight(item.hardwareId, number.toInt().toString())
    }

    private var mDisposable: Disposable? = null
    /**
     * Any earlier poll is stopped first. Polling covers only rows that have hardwareVO, are not
     * deleted, are online and have type 503 or 511. With none, nothing starts; otherwise bells is
     * requested for those ids every 5 seconds on the main thread, up to 600 ticks, about 50
     * minutes.
     */
    private fun startCountDown() {
        stopCountDown()

        val any = mAdapter.data.filter {
            var flag =
                if (it.hardwareVO == null) false else it.isDelete == null || it.isDelete != 1
            return@filter flag && (it.hardwareVO?.online == 1) && ((it.hardwareVO?.type == 503) || (it.hardwareVO?.type == 511))
        }

        val mList = ArrayList<String?>()
        any.forEach {
            mList.add(it?.hardwareId)
        }
        if (mList.isEmpty()) {
            stopCountDown()
        } else {
            var tempCount = 60000
            // 每 5 秒查询一次门铃状态，最多 600 次
            mDisposable = Observable.interval(5000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .take(600)
                    .doOnSubscribe {

                    }
                    .subscribe({

                        tempCount--

                        mRequest.bells(mList.filterNotNull())

                    }, {

                    }, {
                        tempCount = 0
                    })
        }
    }

    /**
     * Disposes the poll if it is still active; calling it with no subscription or one already
     * disposed does nothing.
     */
    private fun stopCountDown() {
        mDisposable?.apply {
            if (!isDisposed) dispose()
        }
    }
}
