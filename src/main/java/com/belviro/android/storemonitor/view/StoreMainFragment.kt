/*
 * Shows one module's devices on a tabbed home page: tab 0 holds a central-control panel, tab 1
 * lists all devices, and each later tab lists one position's devices, with an optional camera
 * pager above them. Loading is a chain of RequestViewModel LiveData: lazyInit requests the scheme
 * groups, their observer calls getDevices for the positions, the position observer builds the tabs
 * and calls getDeviceByPostion, and the device observer fills the grid through setDeviceList.
 * Nearly every method reads or changes the same shared state: mCurPos, the panel mode in
 * QuickInstructManager and the current module in SmModuleChangeManager. EventBus handlers restart
 * parts of the chain, and serious alarms are polled only while the fragment is visible.
 */
package com.belviro.android.storemonitor.view

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentStoreMainBinding
import com.google.android.material.appbar.AppBarLayout
import com.meari.sdk.MeariUser
import com.meari.sdk.bean.MeariDevice
import com.meari.sdk.callback.IDevListCallback
import com.belviro.android.chci.openchci.NewChciMateActivity
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.common.util.GloableVarShareprefrence
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.data.storemonitor.ModuleChangeVo
import com.belviro.android.data.storemonitor.MainPosVo
import com.belviro.android.hmt.entity.DeviceVo
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.news.entity.MainFixedDto
import com.belviro.android.oa.listener.StringResponseListener
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.storemonitor.CollectListActivity
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.MySharedPreferences
import com.belviro.android.storemonitor.QuickInstructManager
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.adapter.MainPosAdapter
import com.belviro.android.storemonitor.adapter.MainPosHorAdapter
import com.belviro.android.storemonitor.adapter.StoreDeviceAdapter
import com.belviro.android.storemonitor.bean.AddGateWayEvent
import com.belviro.android.storemonitor.bean.DanClearEvent
import com.belviro.android.storemonitor.bean.DeleteGateWayEvent
import com.belviro.android.storemonitor.bean.HardwareRankParam
import com.belviro.android.storemonitor.bean.IOTListDto
import com.belviro.android.storemonitor.bean.ModifyGateWayNameEvent
import com.belviro.android.storemonitor.bean.OnOffRequest
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.storemonitor.bean.SetThemeEvent
import com.belviro.android.storemonitor.bean.StoreWithDevicesDto
import com.belviro.android.storemonitor.bean.ThemeDto
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.storemonitor.bean.VideoCameraEvent
import com.belviro.android.storemonitor.bean.WrapSmDeviceDto
import com.belviro.android.storemonitor.utils.AISpeachHelper
import com.belviro.android.storemonitor.utils.PopCriticalWarmListener
import com.belviro.android.storemonitor.utils.PopCriticalWarn
import com.belviro.android.storemonitor.utils.SMSpecialMeariShareHelper
import com.belviro.android.storemonitor.utils.ShareParam
import com.belviro.android.tradecircle.utils.GridDecoration
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.base_info.entity.EnterpriseUseVo
import com.belviro.collect_library.base_info.vm.BaseInfoModel
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.CheckSellMeariVo
import com.belviro.collect_library.utils.CameraListHelper
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.MeariHelper
import com.belviro.collect_library.utils.ZJViewerHelper
import com.belviro.collect_library.vm.CommonRequestViewModel
import com.belviro.collect_library.vm.StoreTagViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Members used here but not declared, such as mDataBind, mActivity, jumpForItem, doubleClick and
 * mMeariTipDialog, come from BaseIndexFragment.
 */
class StoreMainFragment : BaseIndexFragment<FragmentStoreMainBinding>() {

    /**
     * Scoped to this fragment; its mEuSuccess and mEuError results decide where the create-store
     * button leads.
     */
    private val mRequestViewModel by lazy { ViewModelProvider(this).get(BaseInfoModel::class.java) }
    /**
     * Checks whether a Meari camera may be used before its switch or detail flow goes on; its
     * results are handled by the mCheckSellMeari observers in initVm.
     */
    private val mCommonRequestViewModel: CommonRequestViewModel by lazy {
        ViewModelProvider(
            this
        ).get(CommonRequestViewModel::class.java)
    }
    /**
     * Handles the shot switch of type 13 devices; both its success and its error observer reload
     * the current tab.
     */
    private val storeVm by lazy { ViewModelProvider(this).get(StoreTagViewModel::class.java) }
    /**
     * Read from the "moudleId" argument; used as the theme-map key in setTheme and as the fallback
     * theme type in updataTheme.
     */
    private var mModuleType: Int? = null
    /**
     * Holds the positions listed in the drop-down popup: the server list without its first entry,
     * so popup row p matches tab p + 2.
     */
    val mPosAdapter: MainPosAdapter by lazy { MainPosAdapter() }
    /**
     * Backs the horizontal tab strip; after the position list loads it holds the central-control
     * entry, the all-devices entry and then each position.
     */
    val mPosHorAdapter: MainPosHorAdapter by lazy { MainPosHorAdapter() }
    private var popupWindow: PopupWindow? = null
    private var popView: View? = null
    private var mTotolCountView: TextView? = null
    /**
     * Index into mPosHorAdapter.data, where 0 is central control, 1 is all devices and 2 or more
     * is a single position. Most uses check it against the data size, because a reload can shrink
     * the data.
     */
    var mCurPos: Int = 0
    var mVideoVP: VideoVPFragment? = null

    /**
     * Central-control panel for tab 0; loadFragment replaces it with a new instance each time that
     * tab loads.
     */
    private var mPanelFragment: ControlPanelFragment? = null
    /**
     * Panel filtered by the search text; it exists only while non-blank text is typed.
     */
    private var mSearchFragment: ControlPanelFragment? = null
    /**
     * Last trimmed text that built a search panel, so edits that only add or remove spaces at the
     * ends do not rebuild it.
     */
    private var lastSearchKey:String = ""


    /**
     * The three mode flags read the shared string in QuickInstructManager, so they also change
     * when other screens switch the mode.
     */
    private val isNormalMode: Boolean
        get() = "normal" == QuickInstructManager.mPanelPageMode//普通模式
    private val isEditMode: Boolean
        get() = "edit" == QuickInstructManager.mPanelPageMode//编辑模式

    private val isSearchMode: Boolean
        get() = "search" == QuickInstructManager.mPanelPageMode//搜索模式


    var storeDeviceAdapter: StoreDeviceAdapter? = null
    private var mItemTouchHelper: ItemTouchHelper? = null
    var mHelper: HmCCommonAdapterHelper? = null
    private var mChciTipDialog: CustomTipsDialog? = null
    /**
     * Subscription of the alarm poll; replaced by each startCountDown call and disposed by
     * stopCountDown.
     */
    private var mDisposable: Disposable? = null
    var mySharedPreferences: MySharedPreferences? = null
    private var mPopCriticalWarn: PopCriticalWarn? = null
    private var mSFProgrssDialog: SFProgrssDialog? = null
    /**
     * Filled from the saved module type in updateNewModuleData.
     */
    private var mSelectType = 0
    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance the host activity
     * and its other fragments get.
     */
    var mFuncVm: RequestViewModel? = null
    /**
     * Device whose Meari detail page was last requested; mNoticeMeariLoginSuccess retries the
     * check for it after a Meari login.
     */
    var mitem: SMDeviceDto? = null

    companion object {
        @JvmStatic
        fun newInstance(moduleId: Int): StoreMainFragment {
            return StoreMainFragment().apply {
                arguments = Bundle().apply {
                    putInt("moudleId", moduleId)
                }
            }
        }
    }


    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * Order matters: mModuleType is read before setTheme needs it, and initVm registers the
     * observers before initRV and initInput set up the views that load data and react to input.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ZJViewerHelper.createGroup(NewApplication.instance.loginUserName)
        mModuleType = arguments?.getInt("moudleId")

        mySharedPreferences = MySharedPreferences(mActivity)
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(mActivity)
        // The open-store entry starts hidden; the binding flag showOpenStore, set in the
        // IsChciUserEvent handler, controls it afterwards.
        mDataBind.includeTitle.fl2OpenStore.run {
            visibility = View.GONE
        }
        mDataBind.userClickLisenter = this@StoreMainFragment

        // Pull-to-refresh logs into Meari again and reloads only the current tab, not the scheme
        // or position lists.
        mDataBind.smartRefresh.run {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener {
                loginMirui()
                refreshDeviceByPostion()
            }
        }

        initCwPop()
        initVm()
        initPopView()
        setTheme()
        mDataBind?.mRvPos?.run {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = mPosHorAdapter
            // Tapping a tab goes through changeTab, which does nothing for the tab already
            // selected.
            mPosHorAdapter.setOnItemClickListener { adapter, view, position ->
                changeTab(position)
            }
        }

        initRV()
        initInput()
    }

    private fun initInput() {
        // Input is capped at 20 characters with emoji filtered out, and the cursor stays hidden
        // until search mode starts.
        mDataBind.etSearch.run {
            filters = HmCEmojiFilters.getFilters(20)
            isCursorVisible = false
        }
        mDataBind.etSearch.clearFocus()

        // The listener returns true and so consumes every touch, which means focus and keyboard
        // are handled only here: the first touch in normal mode enters search mode, and later
        // touches only reopen the keyboard.
        mDataBind.etSearch.setOnTouchListener { v, event ->
            if (isNormalMode && !isSearchMode) {
                changeSearchMode(true)
            }else{
                showSoftInput(mDataBind.etSearch)
            }
            true
        }
        RxViewUtils.textChange(mDataBind.etSearch, object : StringResponseListener {
            override fun onSuccess(result: String) {
                val isNotEmpty = result.isNotEmpty()
                mDataBind.ivClearText.visibility = if (isNotEmpty) View.VISIBLE else View.INVISIBLE
                // Trimmed text is compared, so going from "cam" to "cam " keeps the current search
                // panel, while "cam" to "came" rebuilds it.
                if(TextUtils.equals(lastSearchKey,result.trim())){
                    return
                }

                // Blank text removes the search fragment and adds none.
                if(result.isBlank()){
                    loadSearchFragment(null,true)
                }else{
                    loadSearchFragment(result.trim(),false)
                }
                lastSearchKey = result.trim()
            }

            override fun onFail(obj: Any) {
            }
        })
    }

    /**
     * Returns early when the binding already shows the requested mode. Leaving the mode empties
     * the field, which reaches the text listener as blank input.
     */
    private fun changeSearchMode(mode: Boolean) {
        if (mDataBind.isSearchMode == mode) return
        if (mode) {
            mDataBind.etSearch.requestFocus()
            mDataBind.etSearch.isCursorVisible = true
            showSoftInput(mDataBind.etSearch)
            mDataBind.mAdd.visibility = View.GONE
        } else {
            mDataBind.etSearch.setText("")
            mDataBind.etSearch.clearFocus()
            mDataBind.etSearch.isCursorVisible = false
            mDataBind.mAdd.visibility = View.VISIBLE
            hideSoftInputView()
        }
        mDataBind.run {
            isSearchMode = mode
        }
        // Every mode switch drops the search panel; a new one is built only from typed text.
        loadSearchFragment(null, true)
        // Reports the new mode with "activity" as the source; onChangePanelMode below reacts only
        // to the sources "fragment" and "videoVp".
        QuickInstructManager.changePanelMode(
            if (mode) "search" else "normal",
            "activity"
        )
    }


    /**
     * Removes any earlier panel and adds a new one with no search key to the central-control
     * container, so the panel starts fresh each time tab 0 loads.
     */
    private fun loadFragment() {
        if (mPanelFragment != null) {
            val ft = childFragmentManager!!
                .beginTransaction()
            ft.remove(mPanelFragment!!).commit()
        }
        mPanelFragment = ControlPanelFragment.newInstance(null)
        childFragmentManager!!.beginTransaction().add(mDataBind.mFragCentralControl.id, mPanelFragment!!).commit()
    }

    /**
     * Always removes the current search panel first; with isReset the method stops there,
     * otherwise it adds a new panel for searchKey to the search container.
     */
    private fun loadSearchFragment(searchKey: String?, isReset: Boolean) {
        if (mSearchFragment != null) {
            val ft = childFragmentManager!!
                .beginTransaction()
            ft.remove(mSearchFragment!!).commit()
        }
        if (isReset) return
        mSearchFragment = ControlPanelFragment.newInstance(searchKey)
        childFragmentManager!!.beginTransaction().add(mDataBind.mFragSearch.id, mSearchFragment!!).commit()
    }

    /**
     * Follows mode changes made by the panel or the video pager: the title bar enters edit mode
     * only when the shared mode is "edit", and leaves it otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangePanelMode(event: SMEventMsg.OnChangePanelMode) {
        when (event.fromMode) {
            "fragment", "videoVp" -> {
                changeMode("edit" == QuickInstructManager.mPanelPageMode)
            }
        }
    }

    /**
     * In edit mode the search box and the AI assistant button are hidden; the binding flag makes
     * repeated calls with the same mode do nothing.
     */
    private fun changeMode(mode: Boolean) {
        if (mDataBind.isEditMode == mode) return
        mDataBind.isEditMode = mode
        if (mode) {
            mDataBind.mSearch.visibility = View.INVISIBLE
            mDataBind.mAdd.visibility = View.GONE
        } else {
            mDataBind.mSearch.visibility = View.VISIBLE
            mDataBind.mAdd.visibility = View.VISIBLE
        }
        QuickInstructManager.changePanelMode(
            if (mode) "edit" else "normal",
            "activity"
        )
    }

    /**
     * The warning popup has two actions on the current module: viewing opens the alarm list, and
     * cancelling marks the alarms as read, after which the initVm observer refreshes the unread
     * count.
     */
    private fun initCwPop() {
        mPopCriticalWarn = PopCriticalWarn(requireContext(), object : PopCriticalWarmListener {
            override fun onMyLook() {
                SmModuleChangeManager.getCurrentModule()?.run {
                    DeviceAlarmNotificationActivity.start(mActivity, id)
                }
            }

            override fun onMyCancel() {
                SmModuleChangeManager.getCurrentModule()?.run {
                    mFuncVm?.updateReadStatus(id)
                }
            }
        })
    }

    // Polls the unread serious alarms every 5 seconds, at most 600 times
    private fun startCountDown() {
        // The earlier poll is cancelled first, so calls from onSupportVisible and from the scheme
        // observer never leave two polls running.
        stopCountDown()
        SmModuleChangeManager.getCurrentModule()?.run {
            // Modules shared with this user are not polled.
            if (sharedScheme) return
            var time = 1000 * 60
            val CountDownSubscribe = Consumer<Long> {
                time--
                val myIDString = mySharedPreferences?.getMyIDString()
                // Each tick sends no request until a module id has been saved in preferences.
                if (myIDString.isNullOrEmpty()) return@Consumer
                SmModuleChangeManager.getCurrentModule()?.run {
                    mFuncVm?.unreaDseriousAlarmList(id)
                }
            }
            val CountDownError = Consumer<Throwable> {
            }
            val CountDownAction = Action {
            }
            // The first tick comes 5 seconds after subscribing and ticks run on the main thread,
            // so polling stops after about 50 minutes unless it is restarted.
            mDisposable = Observable.interval(5000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .take(10 * 60).doOnSubscribe { }.subscribe(CountDownSubscribe, CountDownError, CountDownAction)
        }
    }

    private fun stopCountDown() {
        mDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * isEmpty is true when the loaded wrap had a non-empty cameraList, and it is stored as
     * hasCamera. When the tab bar is not visible the camera area is hidden and the current pager
     * stays attached.
     */
    private fun loadVideoVP(isEmpty: Boolean) {
        mDataBind.hasCamera = isEmpty
        if(mDataBind.llTab.visibility != View.VISIBLE){
            mDataBind.mFlTop.visibility = View.GONE
            return
        }
        // Any existing pager is removed before the check below, so a tab without cameras leaves
        // none behind.
        mVideoVP?.let {
            childFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }

        if (isEmpty) {
            mDataBind.mFlTop.visibility = View.VISIBLE
            // Keeps the area visible but adds no pager when mCurPos is outside the tab data.
            if(mCurPos < 0 || mCurPos >= mPosHorAdapter.data.size){
                return
            }
            val posId = mPosHorAdapter.data[mCurPos]?.id ?: ""
            // "-1" (all devices) and "0" (central control) are not real positions
            mVideoVP = VideoVPFragment.newInstance("iot", if (posId == "-1" || posId == "0") null else posId)

            childFragmentManager.beginTransaction()
                .add(mDataBind.mCardView.id, mVideoVP!!)
                .commit()
        } else {
            mDataBind.mFlTop.visibility = View.GONE
        }
    }

    /**
     * Two-column grid with drag-to-reorder; the drag-end listener sends the new order to the
     * server.
     */
    private fun initRV() {
        storeDeviceAdapter = StoreDeviceAdapter()
        mHelper = HmCCommonAdapterHelper.Builder(activity)
            .setRecyclerView(
                mDataBind.recyclerView,
                GridLayoutManager(activity, 2, LinearLayoutManager.VERTICAL, false)
            )
            .setAdapter(storeDeviceAdapter)
            .setNoDataView(R.layout.empty_rv_layout)
            .build()
        mHelper?.emptyDataView?.findViewById<ImageView>(R.id.iv_empty)?.setImageResource(R.mipmap.icon_store_emtpy_nobg)
        mHelper?.emptyDataView?.findViewById<ImageView>(R.id.iv_empty)?.setPadding(0, 0, 0, 10)
        mDataBind.recyclerView.isNestedScrollingEnabled = false
        mDataBind.recyclerView.addItemDecoration(GridDecoration(2, 25, false))
        // Drags may move in all four directions because items sit in a two-column grid.
        val callback = ItemDragAndSwipeCallback(storeDeviceAdapter)
        callback.setDragMoveFlags(ItemTouchHelper.DOWN or ItemTouchHelper.UP or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper?.attachToRecyclerView(mDataBind.recyclerView)
        storeDeviceAdapter?.setOnItemDragListener(listener)

        // Dragging is enabled with rl_root as the view id of the drag handle.
        mItemTouchHelper?.let {
            storeDeviceAdapter?.enableDragItem(it, R.id.rl_root, true)
        }
        // A tap on the same position within 500 ms of the last one is ignored; the item's itemType
        // picks the destination in jumpForItem.
        storeDeviceAdapter?.setOnItemClickListener { adapter, view, position ->
            if (RxViewUtils.isFastDoubleClick(position, 500L)) return@setOnItemClickListener
            val item = storeDeviceAdapter?.data?.get(position)
            jumpForItem(item?.itemType, item)
        }

        storeDeviceAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (RxViewUtils.isFastDoubleClick(position, 500L)) return@setOnItemChildClickListener
            when (view.id) {
                R.id.ivOnOff -> {
                    val item = storeDeviceAdapter?.data?.get(position) ?: return@setOnItemChildClickListener
                    // Meari cameras go through the Meari SDK: type 14 must first pass the server
                    // check in setMeari, while other Meari types only reload camera info and
                    // redraw the row.
                    if (CameraListHelper.isMeariCamera(item.type)) {
                        if (item.type == 14) {
                            setMeari(item, position)
                        } else {
                            setMeariCameraOff(position, item)
                        }
                    } else {
                        // Other devices flip a flag: "0" sends "1", any other value sends "0".
                        // Type 13 flips shotOnOff through storeVm, every other type sends onOff
                        // through mFuncVm, and each result comes back through an initVm observer.
                        showLoadingPop("")
                        val onOffRequest = OnOffRequest(position, item, if (item.onOff == "0") "1" else "0")
                        if (item.type == 13) {
                            showLoadingPop("")
                            storeVm.updateDeviceRtmp(item.id, if (item.shotOnOff == "0") "1" else "0")
                        } else {
                            mFuncVm?.updataOnOffRequest(onOffRequest)
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the device in the Meari account's camera list by meariId and stores it as the SDK's
     * cameraInfo; if it is not found, the spinner closes and nothing else happens. Otherwise the
     * check result reaches mCheckSellMeariSuccess, which calls setMeariCameraOff because
     * checkDetail is left unset.
     */
    private fun setMeari(item: SMDeviceDto, position: Int) {
        try {
            showLoadingPop("")
            MeariUser.getInstance().getDeviceList(object : IDevListCallback {
                override fun onSuccess(dev: MeariDevice) {
                    MeariUser.getInstance().cameraInfo =
                        dev.ipcs?.firstOrNull { it.deviceID == item.meariId }
                    if (MeariUser.getInstance().cameraInfo == null) {
                        hideLoadingPop()
                        return
                    }
                    val vo = CheckSellMeariVo()
                    vo.deviceType = item.type
                    vo.meariId = MeariUser.getInstance().cameraInfo.deviceName
                    vo.item = item
                    vo.pos = position
                    mCommonRequestViewModel.checkSellMeari(vo)
                }

                override fun onError(code: Int, error: String?) {
                    hideLoadingPop()
                }

            })
        }catch (e:Throwable){
            LogUtils.e(e)
        }
    }

    /**
     * Refreshes cameraInfo for the device and redraws its row; nothing is sent to the server here.
     */
    private fun setMeariCameraOff(position: Int, item: SMDeviceDto) {
        try {
            showLoadingPop("")
            MeariUser.getInstance().getDeviceList(object : IDevListCallback {
                override fun onSuccess(dev: MeariDevice) {
                    hideLoadingPop()
                    MeariUser.getInstance().cameraInfo =
                        dev.ipcs?.firstOrNull { it.deviceID == item.meariId }
                    storeDeviceAdapter?.notifyItemChanged(position)
                }

                override fun onError(code: Int, error: String?) {
                    hideLoadingPop()
                }
            })
        }catch (e:Throwable){
            LogUtils.e(e)
        }
    }

    /**
     * Only drag end is handled; drag start and drag moves need no work.
     */
    var listener: OnItemDragListener = object : OnItemDragListener {
        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, i: Int) {
        }

        override fun onItemDragMoving(viewHolder: RecyclerView.ViewHolder, i: Int, viewHolder1: RecyclerView.ViewHolder, i1: Int) {
        }

        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, p1: Int) {
            // mLastPositions holds the id order from the last load, so a drag that ends where it
            // began sends nothing. Example: ids a, b, c give "abc"; moving c to the front gives
            // "cab", which differs, so changeRank runs.
            if(mLastPositions == getCurrentLastPositions()) return
            changeRank()
        }
    }

    /**
     * Sends the whole current grid order for the current module and tab; each entry carries the
     * device's superType and id.
     */
    private fun changeRank() {
        var request = HardwareRankParam()
        request.schemeId = SmModuleChangeManager.getCurrentModule()?.id ?: ""
        if(mCurPos >= 0 && mCurPos < mPosHorAdapter.data.size){
            request.positionId = mPosHorAdapter.data[mCurPos]?.id ?: ""
        }
        var list: ArrayList<HardwareRankParam.RankInfo> = arrayListOf<HardwareRankParam.RankInfo>()
        storeDeviceAdapter?.data?.forEach {
            val params = HardwareRankParam.RankInfo(it.superType, it.id)
            list.add(params)
        }
        // The all-devices tab has the made-up id "-1", which is sent as an empty position id. On
        // success the observer reloads the tab; on failure it only shows the error message.
        if (request.positionId == "-1") request.positionId = ""
        request.ranks = list
        showLoadingPop("")
        mFuncVm?.hardwareRank(request)
    }

    /**
     * Same camera lookup as setMeari but with checkDetail set, so a passed check opens the Meari
     * camera page. The device is kept in mitem so the check can be retried after a Meari login.
     */
    override fun setMearuiDetail(item: SMDeviceDto) {
        super.setMearuiDetail(item)
        mitem = item
        try {
            LogUtils.e("走了这里")
            showLoadingPop("")
            MeariUser.getInstance().getDeviceList(object : IDevListCallback {
                override fun onSuccess(dev: MeariDevice) {
                    MeariUser.getInstance().cameraInfo =
                        dev.ipcs?.firstOrNull { it.deviceID == item.meariId }
                    if (MeariUser.getInstance().cameraInfo == null) {
                        hideLoadingPop()
                        return
                    }
                    val vo = CheckSellMeariVo()
                    vo.deviceType = item.type
                    vo.meariId = MeariUser.getInstance().cameraInfo.deviceName
                    vo.item = item
                    vo.checkDetail = true
                    mCommonRequestViewModel.checkSellMeari(vo)
                    showLoadingPop("")
                }

                override fun onError(code: Int, error: String) {
                    hideLoadingPop()
                }

            })
        } catch (e:Throwable){
            LogUtils.e(e)
        }
    }

    /**
     * Shared modules only get a toast. The user name is the saved Meari login name, or the current
     * module's userName when none is saved, and it becomes the collect SDK user before the add
     * screen opens.
     */
    fun addDevice() {
        if (SmMoudleRightManager.isSharedAndToast(true)) return
        var userName = ""
        if (mySharedPreferences?.getLoginMeariName().isNullOrEmpty()) {
            userName = SmModuleChangeManager.getCurrentModule()?.userName.toString()
        } else {
            userName = mySharedPreferences?.getLoginMeariName().toString()
        }
        CollectSdk.setCollectUser(userName)
        AddDevicesActivity.start(mActivity, userName)
    }

    /**
     * Built once. Its rows map to tabs: the all row opens tab 1 and position row p opens tab p +
     * 2, which skips the central-control and all-devices entries.
     */
    private fun initPopView() {
        val v = LayoutInflater.from(activity).inflate(R.layout.pop_sm_position_all, null)
        popView = v
        v.findViewById<TextView>(R.id.tvAll).setOnClickListener {
            changeTab(1)
        }
        mTotolCountView = v.findViewById(R.id.tvAllCount)
        v.findViewById<RecyclerView>(R.id.mRv).run {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = mPosAdapter
            mPosAdapter.setOnItemClickListener { adapter, view, position -> changeTab(position + 2) }
        }
        v.findViewById<TextView>(R.id.tvManage).setOnClickListener {
            hidePop()
            DeviceAddressActivity.start(mActivity)
        }
        v.findViewById<TextView>(R.id.tvIcc).setOnClickListener {
            hidePop()
            ControlPanelActivity.start(mActivity)
        }
        // The popup takes the size of its content and is created focusable.
        val window = PopupWindow(
            popView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        // An empty drawable gives the window a background, which PopupWindow needs on older
        // Android versions so that outside touches dismiss it.
        window.setBackgroundDrawable(BitmapDrawable())
        window.animationStyle = R.style.hm_c_popwindow_anim_style_scale_top_bottom
        popupWindow = window
    }

    /**
     * The popup closes even when the tab does not change. Moving to any tab other than central
     * control stops camera playback, and the grid is emptied before the new tab loads, so devices
     * from the old tab are not shown.
     */
    private fun changeTab(newPosition: Int) {
        hidePop()
        if (mCurPos == newPosition) return

        if(newPosition != 0){
            EventBusManager.INSTNNCE.post(VideoCameraEvent.StopPlayEvent())
        }
        mCurPos = newPosition
        mPosHorAdapter.setCurrentPos(mCurPos)
        mDataBind.mRvPos.scrollToPosition(mCurPos)
        storeDeviceAdapter?.setNewData(null)
        getDeviceByPostion()
        // Records the new tab's position id in SmModuleChangeManager, where the position-list
        // observer reads it back to restore the tab; an index outside the data records null.
        if(mPosHorAdapter.data.size > mCurPos && mCurPos >= 0){
            SmModuleChangeManager.updatePosId(mPosHorAdapter.data[mCurPos]?.id)
        }else{
            SmModuleChangeManager.updatePosId(null)
        }
    }

    private fun showPop() {
        if (popupWindow == null) {
            return
        }
        popupWindow?.run {
            isFocusable = true
            isOutsideTouchable = true
            backgroundAlpha(0.8f)
            setOnDismissListener { backgroundAlpha(1f) }
            // The popup is measured first so its width is known. An x offset of anchor width minus
            // popup width lines up their right edges; for example, a 300 px popup under a 48 px
            // icon gets -252. A y offset of minus the anchor height puts the popup's top level
            // with the icon's top.
            popView?.let { it ->
                it.measure(0, 0)
                showAsDropDown(mDataBind.ivTopOrder, -it.measuredWidth + mDataBind.ivTopOrder.width, -mDataBind.ivTopOrder.height)
            }
        }
    }

    private fun hidePop() {
        if (popupWindow == null) return
        if (popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
        }
    }

    /**
     * Dims the whole activity window: showPop sets 0.8 and restores 1 when the popup is dismissed.
     */
    fun backgroundAlpha(bgAlpha: Float) {
        val lp = activity?.window?.attributes
        lp?.alpha = bgAlpha
        activity?.getWindow()?.setAttributes(lp)
    }

    /**
     * mFuncVm must be assigned before the observers below, which register on it; every observer
     * uses this fragment as its lifecycle owner.
     */
    private fun initVm() {
        mFuncVm = ViewModelProvider(mActivity).get(RequestViewModel::class.java)
        mRequestViewModel.mEuSuccess.observe(this, androidx.lifecycle.Observer<EnterpriseUseVo> { vo ->
            mSFProgrssDialog?.hideCustomProgressDialog()
            // The create-store action leads to the collect list when the enterprise check reports
            // connected, and to the matching screen otherwise.
            if (vo.connected) {
                collectStore()
            } else {
                NewChciMateActivity.startNoJump(mActivity)
            }
        })
        mRequestViewModel.mEuError.observe(this, androidx.lifecycle.Observer<ApiException> { e ->
            mSFProgrssDialog?.hideCustomProgressDialog()
        })

        // A saved order reloads the current tab, which also refreshes mLastPositions.
        mFuncVm?.mMainReRankSuccess?.observe(this, androidx.lifecycle.Observer<String>() { s ->
            hideLoadingPop()
            ToastUtils.showShort("操作成功")
            getDeviceByPostion()
        })
        mFuncVm?.mMainReRankFail?.observe(this, androidx.lifecycle.Observer<ApiException>() { e ->
            hideLoadingPop()
            ToastUtils.showShort(e.errorMessage)
        })

        mFuncVm?.mUpdataOnOffRequestData?.observe(this, androidx.lifecycle.Observer<OnOffRequest> { request ->
            hideLoadingPop()
            ToastUtils.showShort("操作成功")
            // The row is updated only when pos still indexes the grid and the item is an
            // SMDeviceDto, since the list may have reloaded while the request ran.
            if (request.item != null && request.pos > -1 && request.pos < (storeDeviceAdapter?.data?.size ?: 0)
                && request.item is SMDeviceDto) {
                (request.item as SMDeviceDto).onOff = request.onOff ?: ""
                storeDeviceAdapter?.setData(request.pos, request.item as SMDeviceDto)
            }
        })

        // Both outcomes of the type 13 switch reload the tab instead of editing the row.
        storeVm.mUpdateDeviceRtmpSuccess?.observe(this, androidx.lifecycle.Observer {
            hideLoadingPop()
            refreshDeviceByPostion()
        })
        storeVm.mUpdateDeviceRtmpError?.observe(this, androidx.lifecycle.Observer {
            hideLoadingPop()
            refreshDeviceByPostion()
        })
        mFuncVm?.mUpdateShotOnOffRequestData?.observe(this, androidx.lifecycle.Observer<OnOffRequest> { request ->
            hideLoadingPop()
            ToastUtils.showShort(if (request.onOff == "0") "已关闭" else "已开启")
            if (request.item != null && request.pos > -1 && request.pos < (storeDeviceAdapter?.data?.size ?: 0)
                && request.item is SMDeviceDto) {
                (request.item as SMDeviceDto).shotOnOff = request.onOff ?: ""
                storeDeviceAdapter?.setData(request.pos, request.item as SMDeviceDto)
            }
        })

        mFuncVm?.mUpdataOnOffFail?.observe(this, androidx.lifecycle.Observer<ApiException> { e ->
            hideLoadingPop()
        })

        // A blank count clears the badge; otherwise the text is parsed as the count, and an error
        // also clears the badge.
        mFuncVm?.msgCountSuccess?.observe(this, androidx.lifecycle.Observer { result ->
            if (result.isNullOrEmpty()) setMsgDot(0) else setMsgDot(result.toInt())
        })

        mFuncVm?.msgCountError?.observe(this, androidx.lifecycle.Observer { e ->
            setMsgDot(0)
        })

        // Stores the store info globally, redraws the title, and loads devices only when a store
        // exists.
        mFuncVm?.deviceByUnSuccess?.observe(this, androidx.lifecycle.Observer { storeInfo ->
            mSFProgrssDialog?.hideCustomProgressDialog()
            SmMoudleRightManager.mStoreInfo = storeInfo
            initStoreUI(storeInfo)
            if (storeInfo.storeVo != null) getDevices()
        })


        mFuncVm?.getStoreInfoUnSuccess?.observe(this, androidx.lifecycle.Observer { storeInfo ->
            mSFProgrssDialog?.hideCustomProgressDialog()
            SmMoudleRightManager.mStoreInfo = storeInfo
            LogUtils.e("getStoreInfoUnSuccess", storeInfo.storeVo == null)
            mDataBind.hasStore = storeInfo.storeVo != null
        })
        // On failure the store info is cleared. Error code 0 shows the no-enterprise state, other
        // codes set requsetError, and in both cases the app bar stops scrolling.
        mFuncVm?.deviceByUnError?.observe(this, androidx.lifecycle.Observer { e ->
            EventBusManager.INSTNNCE.post(SMEventMsg.HasStoreEvent(false))
            mSFProgrssDialog?.hideCustomProgressDialog()
            SmMoudleRightManager.mStoreInfo = null
            if (e.errorCode == 0) {
                mDataBind.requsetError = false
                noEnterprise()
            } else {
                mDataBind.requsetError = true
            }
            enableScroll(false)
        })

        // Flattens the schemes of every group and passes them to SmModuleChangeManager. If
        // preferences hold another user's name, the first scheme is saved and made home; otherwise
        // the saved module is reloaded. Themes are built only when none exist, then devices load
        // and alarm polling starts.
        mFuncVm?.mListSchemeGroupSuccess?.observe(this, androidx.lifecycle.Observer { searchLiveData ->
            mSFProgrssDialog?.hideCustomProgressDialog()
            val data: ArrayList<ModuleChangeVo> = arrayListOf()
            searchLiveData?.forEach {
                data.addAll(it.schemes)
            }
            SmModuleChangeManager.setData(mModuleType, data)
            val userNameString = mySharedPreferences?.getUserNameString()
            if (userNameString != NewApplication.instance.loginUserName) {
                if (data.isNotEmpty()) {
                    // Saves the first scheme's name, type and id as the selected module, plus its
                    // user name when present.
                    mySharedPreferences?.saveData(data[0]?.name, data[0]?.type!!, data[0]?.id)
                    data[0]?.userName?.let {
                        mySharedPreferences?.saveMeariUserName(it)
                    }
                    SmModuleChangeManager.changeHome(data[0]?.id)
                }
            } else {
                getStoreAndDevice()
                updateNewModuleData()
            }
            SmMoudleRightManager.checkChci()
            if(CustomSceneHelper.mapTheme == null && !searchLiveData.isNullOrEmpty()){
                saveTheme(searchLiveData[0].schemes)
            }
            getDevices()
            startCountDown()
        })
        // The screen cannot work without the scheme list, so the host activity is closed.
        mFuncVm?.getSchemeListError?.observe(this, androidx.lifecycle.Observer { e ->
            mSFProgrssDialog?.hideCustomProgressDialog()
            mActivity?.let {
                if (!it.isFinishing) {
                    it.finish()
                }
            }
        })

        mFuncVm?.mDeviceListData?.observe(this, androidx.lifecycle.Observer { wrap ->
            mSFProgrssDialog?.hideCustomProgressDialog()
            setDeviceList(wrap)
        })

        mFuncVm?.mDeviceListFail?.observe(this, androidx.lifecycle.Observer { e ->
            mSFProgrssDialog?.hideCustomProgressDialog()
            // A failed load is shown as an empty list with no cameras.
            setDeviceList(WrapSmDeviceDto().apply {
                list = null
                isAll = false
            })
        })


        mFuncVm?.mPositionDeleted?.observe(this, androidx.lifecycle.Observer {
            mSFProgrssDialog?.hideCustomProgressDialog()
        })
        // Rebuilds the tabs from the server list. Example: [A, B, C] gives popup data [B, C] and
        // tabs [central "0", A renamed with id "-1", B, C]. The cast means the delivered list
        // itself is edited.
        mFuncVm?.mPositionList?.observe(this, androidx.lifecycle.Observer { l ->
            mSFProgrssDialog?.hideCustomProgressDialog()
            LogUtils.e("mPositionList", l.size)
            if (l.isNullOrEmpty()) {
                return@Observer
            }
            val data = l as MutableList<MainPosVo>
            val posData = ArrayList<MainPosVo>()
            if (data.size > 1) {
                posData.addAll(data.subList(1, data.size))
            }

            mPosAdapter.setNewData(posData)
            val parent = data[0]
            parent.name = "设备"
            parent.id = "-1"
            data[0] = parent
            data.add(0, MainPosVo("0", "中控"))
            mPosHorAdapter.setNewData(data)
            // Restores the tab recorded by changeTab by matching a MainPosVo built from the saved
            // id, so it depends on how MainPosVo defines equality. If no match is found mCurPos is
            // kept, and an index past the new data falls back to 0.
            val curLastPosId = SmModuleChangeManager.getCurLastPosId()
            if(curLastPosId != null){
                val pos: MainPosVo =
                    MainPosVo(curLastPosId)
                val indexOf = mPosHorAdapter.data.indexOf(pos)
                if(indexOf > -1){
                    mCurPos = indexOf
                }
            }
            if(data.size <= mCurPos || mCurPos < 0){
                mCurPos = 0
            }
            mPosHorAdapter.setCurrentPos(mCurPos)
            // data[1] is the first server entry, now the all-devices tab, so its device count is
            // the total shown in the popup.
            setStoreDeviceCount(data[1].deviceCount)
            getDeviceByPostion()
        })
        mFuncVm?.mPositionListFail?.observe(this, androidx.lifecycle.Observer<ApiException> { e ->
            mSFProgrssDialog?.hideCustomProgressDialog()
        })

        // Any non-empty unread alarm result shows the warning popup over the camera card.
        mFuncVm?.mUnreadSeriousAlarmListSuccess?.observe(this, androidx.lifecycle.Observer { s ->
            if (s.isNullOrEmpty()) return@Observer
            mPopCriticalWarn?.showView(mDataBind.mCardView, s)
        })

        mFuncVm?.mUpdateReadStatusSuccess?.observe(this, androidx.lifecycle.Observer {
            mFuncVm?.noReadCount(null)
        })



        // Error code -1 shows the Meari tip dialog; other errors show their message.
        mCommonRequestViewModel.mCheckSellMeariError.observe(
            this,
            androidx.lifecycle.Observer<ApiException> { e ->
                hideLoadingPop()
                if (e.errorCode == -1) {
                    mMeariTipDialog.show()
                } else {
                    ToastUtils.showShort(e.errorMessage)
                }
            })
        mCommonRequestViewModel.mCheckSellMeariSuccess.observe(
            this
        ) { vo ->
            hideLoadingPop()
            // checkDetail picks the route: true opens the Meari camera page with the module's
            // sharing flag, user name and rights; false reloads camera info and redraws the row at
            // vo.pos.
            if (vo.checkDetail == true) {
                if (vo.item is SMDeviceDto) {
                    val item: SMDeviceDto = vo.item as SMDeviceDto
                    MeariHelper.start4MeariCamera(
                        item.id,
                        item.meariId,
                        item.meariId,
                        SmModuleChangeManager.getCurrentModule()?.sharedScheme ?: false,
                        SmModuleChangeManager.getCurrentModule()?.userName,
                        getMPRightFunc()
                    )
                }
            } else {
                if (vo.item is SMDeviceDto) {
                    val item: SMDeviceDto = vo.item as SMDeviceDto
                    setMeariCameraOff(vo.pos, item)
                }
            }
        }
    }

    /**
     * Device ids joined in grid order as of the last non-empty load; compared at drag end to
     * detect a reorder.
     */
    var mLastPositions = ""

    /**
     * Sets both the binding's unread count and the badge view.
     */
    private fun setMsgDot(result: Int) {
        mDataBind.includeTitle.notRedWarnCount = result
        mDataBind.includeTitle.warnCount.setMsgCount(result)
    }

    private fun noEnterprise() {
        mDataBind.includeTitle.tvStoreName.setText("暂无信息")
        mDataBind.tvHint.visibility = View.GONE
        mDataBind.includeTitle.ivStoreMore.visibility = View.GONE
        mDataBind.ivEmpty.setImageResource(R.mipmap.icon_empty_enterpirse)
        mDataBind.tvCreateStore.setText("创建信息")
        mDataBind.includeTitle.tvStoreName.isEnabled = false
    }

    /**
     * All store title views start hidden and are shown only for module types 12 and 31, which also
     * set scrolling and the empty state from storeVo and post HasStoreEvent with the result. Types
     * 22, 21 and 11 keep the views hidden.
     */
    private fun initStoreUI(storeInfo: StoreWithDevicesDto) {
        mDataBind.includeTitle.ivStoreMore.visibility = View.GONE
        mDataBind.includeTitle.ivStorePic.visibility = View.GONE
        mDataBind.includeTitle.tvStoreName.visibility = View.GONE
        SmModuleChangeManager.getCurrentModule()?.let {
            if (it.type == 12 || it.type == 31) {
                mDataBind.includeTitle.ivStoreMore.visibility = View.VISIBLE
                mDataBind.includeTitle.ivStorePic.visibility = View.VISIBLE
                mDataBind.includeTitle.tvStoreName.visibility = View.VISIBLE
                mDataBind.storeInfo = storeInfo
                mDataBind.requsetError = false
                mDataBind.hasStore = storeInfo.storeVo != null
                LogUtils.e("getStoreInfoUnSuccess", storeInfo.storeVo == null)
                enableScroll(storeInfo.storeVo != null)
                if (storeInfo.storeVo != null) {
                    mDataBind.includeTitle.tvStoreName.isEnabled = true
                    mDataBind.includeTitle.tvStoreName.setText(storeInfo.storeVo!!.storeName)
                } else {
                    mDataBind.tvHint.visibility = View.VISIBLE
                    mDataBind.ivEmpty.setImageResource(R.mipmap.icon_no_store)
                    mDataBind.tvCreateStore.setText("创建门店")
                    mDataBind.includeTitle.ivStoreMore.visibility = View.GONE
                    mDataBind.includeTitle.tvStoreName.setText(storeInfo.enterpriseName)
                    mDataBind.includeTitle.tvStoreName.isEnabled = false
                    mSFProgrssDialog?.hideCustomProgressDialog()
                }
                EventBusManager.INSTNNCE.post(SMEventMsg.HasStoreEvent(storeInfo.storeVo != null))
            }
            if (it.type == 22 || it.type == 21 || it.type == 11) {
                mDataBind.includeTitle.ivStoreMore.visibility = View.GONE
                mDataBind.includeTitle.ivStorePic.visibility = View.GONE
                mDataBind.includeTitle.tvStoreName.visibility = View.GONE
            }
        }
    }

    private fun setStoreDeviceCount(deviceCount: Int) {
        mTotolCountView?.text = deviceCount.toString()
    }

    /**
     * Runs on a module change: uses the module's saved wallpaper when a theme map exists.
     */
    private fun updateModuleData() {
        SmModuleChangeManager.getCurrentModule()?.run {
            LogUtils.e("updateModuleData", id)
            if (CustomSceneHelper.mapTheme != null) {
                updataTheme()
            } else {
                // Without a theme map, the background follows the module type.
                mDataBind.ivLayout.setBackgroundResource(CustomSceneHelper.getTheme(type))
            }
        }
    }

    /**
     * With SCROLL the top area scrolls off and stays collapsed until scrolled back. Without
     * SCROLL, AppBarLayout ignores EXIT_UNTIL_COLLAPSED, so the top area stays fixed. The params
     * object is changed in place.
     */
    private fun enableScroll(scroll: Boolean) {
        val params = mDataBind.top.layoutParams as AppBarLayout.LayoutParams
        if (scroll) {
            params.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        } else {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        }
    }

    /**
     * Skips the reload while the host activity is null or finishing.
     */
    private fun getDeviceByPostion() {
        if (mActivity != null && !mActivity!!.isFinishing) {
            refreshDeviceByPostion()
        }
    }

    /**
     * Returns when there is no tab data or the index is out of range. Tab 0 shows the central
     * panel and resets search and edit modes, except for type 12 or 31 modules without a store,
     * which keep the grid. Other tabs show the grid and request its devices; tab 1 asks for all
     * devices with a null position id.
     */
    private fun refreshDeviceByPostion() {
        if (mPosHorAdapter.data.size == 0) return
        if(mPosHorAdapter.data.size <= mCurPos || mCurPos < 0){
            return
        }
        SmModuleChangeManager.getCurrentModule()?.let {
            if (mCurPos == 0) {
                if ((it.type == 12 || it.type == 31) && SmMoudleRightManager.mStoreInfo?.storeVo == null) {
                    mDataBind.mCentralControl.visibility = View.GONE
                    mDataBind.smartRefresh.visibility = View.VISIBLE
                    return@let
                }
                mDataBind.etSearch.setText("")
                changeSearchMode(false)
                changeMode(false)
                loadFragment()
                mDataBind.mCentralControl.visibility = View.VISIBLE
                mDataBind.smartRefresh.visibility = View.GONE

            } else {
                mDataBind.mCentralControl.visibility = View.GONE
                mDataBind.smartRefresh.visibility = View.VISIBLE
                val dto: WrapSmDeviceDto = WrapSmDeviceDto()
                dto.isAll = 1 == mCurPos
                dto.isShared = it.sharedScheme
                // The video fragment is told to refresh, and the refresh spinner stops as the
                // request goes out.
                EventBusUtils.getInstance().post(EBMsgEvent.OnRefreshVideoFragment())
                mDataBind.smartRefresh.finishRefresh()
                mFuncVm?.deviceList(false, dto, it.id, if (dto.isAll) null else mPosHorAdapter.data[mCurPos].id)
            }
        }
    }

    /**
     * An empty or missing list shows the no-data view and keeps the old mLastPositions; on tab
     * switches, changeTab has already emptied the grid.
     */
    private fun setDeviceList(wrap: WrapSmDeviceDto?) {
        mDataBind.smartRefresh.finishRefresh()
        if (wrap?.list.isNullOrEmpty()) {
            mHelper?.noData()
        } else {
            storeDeviceAdapter?.setNewData(wrap?.list)
            mLastPositions = getCurrentLastPositions()
        }
        loadVideoVP(!wrap?.cameraList.isNullOrEmpty())
    }

    /**
     * Example: ids "7" and "12" give "712".
     */
    private fun getCurrentLastPositions():String{
        var lastPosition = ""
        storeDeviceAdapter?.data?.forEach {
            lastPosition += it.id
        }
        return lastPosition
    }

    /**
     * Starts the loading chain the first time the fragment is lazily shown.
     */
    override fun lazyInit() {
        getSchemeList()
    }

    fun getSchemeList() {
        mSFProgrssDialog?.showCustomProgrssDialog("")
        mFuncVm?.getListSchemeGroup()
    }

    fun getStoreAndDevice() {
        mSFProgrssDialog?.showCustomProgrssDialog("")
        mFuncVm?.getDevicesByUsername()
    }

    /**
     * Requests the unread count and the position list together; the spinner shows only while the
     * fragment is visible, and the position-list observer goes on to load the devices.
     */
    fun getDevices() {
        mFuncVm?.noReadCount(null)
        SmModuleChangeManager.getCurrentModule()?.let {
            if (it.type == 11 || it.type == 22) {
                enableScroll(true)
            }
            if (isVisible) mSFProgrssDialog?.showCustomProgrssDialog("")
            mFuncVm?.positionList(true, true)
            // These types also show the area name and opened flag from
            // SmMoudleRightManager.mCountryRightVo; other types clear the country flag.
            if (it.type == 22 || it.type == 12 || it.type == 31 || it.type == 21) {
                setCountryUI()
            } else {
                mDataBind.hasCountry = false
            }
        }
    }

    private fun setCountryUI() {
        SmMoudleRightManager.mCountryRightVo?.run {
            mDataBind.includeTitle.tvStoreName.text = areaName
            mDataBind.hasCountry = opened
        }
    }

    /**
     * doubleClick drops quick repeat clicks on the same view id.
     */
    override fun onClick(v: View) {
        if (doubleClick(v.id)) return
        when (v.id) {
            mDataBind.includeTitle.topTitle.ivBack.id -> {
                finishThis()
            }
            mDataBind.includeTitle.fl2OpenStore.id -> {
                SmMoudleRightManager.openChci()
            }
            mDataBind.includeTitle.ivWarnings.id -> {
                if (mActivity == null || mActivity!!.isFinishing) return
                SmModuleChangeManager.getCurrentModule()?.run {
                    DeviceAlarmNotificationActivity.start(mActivity, "${id}")
                }
            }
            mDataBind.ivTopOrder.id -> {
                showPop()
            }
            mDataBind.includeTitle.tvStoreName.id -> {
                SmModuleChangeManager.getCurrentModule()?.run {
                    // Type 12 passes the module's id, name and type in an IOTListDto; other types
                    // open the detail screen with only the type.
                    if (type == 12) {
                        var dto = IOTListDto()
                        dto.id = id
                        dto.name = name
                        dto.type = type
                        StoreDetailActivity.start(mActivity, dto, type)
                    } else {
                        StoreDetailActivity.start(mActivity, type)
                    }
                }
            }
            // The result of the enterprise check arrives in the mEuSuccess and mEuError observers.
            mDataBind.tvCreateStore.id -> {
                mSFProgrssDialog?.showCustomProgrssDialog("")
                mRequestViewModel.checkEnterpriseUse()
            }
            mDataBind.includeTitle.ivAdd.id -> {
                addDevice()
            }
            mDataBind.includeTitle.topTitle.tvModuleName.id -> {
                SmModuleChangeManager.show("IndexPage", mDataBind.includeTitle.topTitle.tvModuleName)
            }
            //AI助手页面
            mDataBind.mAdd.id -> {
                QuickAiSelectActivity.start(requireContext())
            }
            // Cancel empties the field and leaves search mode, and changeSearchMode also drops the
            // search panel.
            mDataBind.mCancel.id -> {
                mDataBind.etSearch.setText("")
                changeSearchMode(false)
            }
            mDataBind.ivClearText.id -> {
                mDataBind.etSearch.setText("")
            }
            mDataBind.mComplete.id -> {
                changeMode(false)
            }
        }
    }

    private fun collectStore() {
        CollectListActivity.start(mActivity, true)
    }

    private fun finishThis() {
        mActivity?.let {
            if (it.isFinishing) return
            it.finish()
        }
    }

    /**
     * Replaces the theme map with new entries for the given modules; each addTheme call writes the
     * whole map to preferences.
     */
    private fun saveTheme(module: List<ModuleChangeVo>){
        CustomSceneHelper.mapTheme = HashMap<String,ThemeDto>()
        module.forEach {
            addTheme(it)
        }
    }

    // Builds the wallpaper list of a module, selects its default wallpaper and stores it
    private fun addTheme(moduleChangeVo:ModuleChangeVo) {
        val themeDto = ThemeDto()
        themeDto.id = moduleChangeVo.id
        themeDto.name = moduleChangeVo.name
        themeDto.type = moduleChangeVo.type
        val list:ArrayList<ThemeDto.WallpaperDto> = ArrayList()
        list.add(ThemeDto.WallpaperDto(0,R.mipmap.icon_wallpaper_01,R.mipmap.icon_wallpaper_home_01,"天青",false))
        // The default wallpaper follows the module type: 22 uses srcId 2, 31 uses srcId 1, and any
        // other type uses srcId 3. Example: type 31 sets src to home_02, and only the wallpaper
        // with id 1 is flagged true.
        when (themeDto.type) {
            22 -> {
                themeDto.src = R.mipmap.icon_wallpaper_home_03
                themeDto.srcId = 2
            }
            31 -> {
                themeDto.src = R.mipmap.icon_wallpaper_home_02
                themeDto.srcId = 1
            }
            else -> {
                themeDto.src = R.mipmap.icon_wallpaper_home_04
                themeDto.srcId = 3
            }
        }
        list.add(ThemeDto.WallpaperDto(1,R.mipmap.icon_wallpaper_02,R.mipmap.icon_wallpaper_home_02,"明厨亮灶",themeDto.type == 31))
        list.add(ThemeDto.WallpaperDto(2,R.mipmap.icon_wallpaper_03,R.mipmap.icon_wallpaper_home_03,"数字乡村",themeDto.type == 22))
        list.add(ThemeDto.WallpaperDto(3,R.mipmap.icon_wallpaper_04,R.mipmap.icon_wallpaper_home_04,"看家看店",themeDto.type != 31 && themeDto.type != 22))
        list.add(ThemeDto.WallpaperDto(4,R.mipmap.icon_wallpaper_05,R.mipmap.icon_wallpaper_home_05,"丝绸",false))
        list.add(ThemeDto.WallpaperDto(5,R.mipmap.icon_wallpaper_06,R.mipmap.icon_wallpaper_home_06,"惬意",false))
        themeDto.list = list

        // The map is keyed by module id and saved under the current user id, so each user keeps
        // separate choices.
        val id = themeDto.id
        if(CustomSceneHelper.mapTheme == null){
            CustomSceneHelper.mapTheme = HashMap()
        }
        CustomSceneHelper.mapTheme[id] =  themeDto
        GloableVarShareprefrence.saveStoreTheme(NewApplication.instance.currentUserId.toString(), CustomSceneHelper.mapTheme)
    }

    /**
     * Loads the current user's saved map and, if present, looks up the entry whose key is
     * mModuleType as text. If no map is saved, the module type picks the background and a default
     * entry for the current module is created and saved.
     */
    fun setTheme() {
        CustomSceneHelper.mapTheme = GloableVarShareprefrence.getStoreTheme(NewApplication.instance.currentUserId.toString(), ThemeDto::class.java)
        if (CustomSceneHelper.mapTheme != null) {
            val dto= CustomSceneHelper.mapTheme?.get(mModuleType.toString())
            dto?.let { it ->
                mDataBind.ivLayout.setBackgroundResource(CustomSceneHelper.getSrc(it.srcId))
            }
        } else {
            SmModuleChangeManager.getCurrentModule()?.let {
                mDataBind.ivLayout.setBackgroundResource(
                    CustomSceneHelper.getTheme(
                        it.type
                    )
                )
                addTheme(it)
            }
        }
    }

    /**
     * Looks up the current module's entry by id. If there is none, mModuleType picks the
     * background and a default entry is added for the module; when mModuleType is null, nothing is
     * changed.
     */
    fun updataTheme() {
        SmModuleChangeManager.getCurrentModule()?.let {module ->
            val dto= CustomSceneHelper.mapTheme?.get(module.id)
            dto?.let {
                mDataBind.ivLayout.setBackgroundResource(CustomSceneHelper.getSrc(it.srcId))
            }
            val dto2= CustomSceneHelper.mapTheme?.get(module.id)
            if(dto2 == null){
                mModuleType?.let { moduleType ->
                    mDataBind.ivLayout.setBackgroundResource(
                        CustomSceneHelper.getTheme(moduleType)
                    )
                    addTheme(module)
                }
            }else{
                mDataBind.ivLayout.setBackgroundResource(CustomSceneHelper.getSrc(dto2.srcId))
            }
        }
    }

    /**
     * Schemes changed elsewhere, so the whole loading chain starts again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: SMEventMsg.UpdataScheme) {
        getSchemeList()
    }


    /**
     * For a newly added Meari camera, the share check runs for the current module before the store
     * and devices reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EventMsg.DeviceAddEvent) {
        if (CameraListHelper.isMeariCamera(event.cameraType)) {
            SmModuleChangeManager.getCurrentModule()?.id?.let {
                SMSpecialMeariShareHelper.initAddNotExistDialog(mActivity)
                SMSpecialMeariShareHelper.checkAndShare(ShareParam("oneDevice2manyUser", it, event.meariId))
            }
        }

        getStoreAndDevice()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EventMsg.UpdateDeviceEvent) {
        getDevices()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EventMsg.AddOrDeleteOrEditDeviceEvent) {
        getDevices()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EventMsg.DeleteDeviceEvent) {
        getDevices()
    }

    /**
     * Updates the cached store name and the title without reloading; nothing happens when no store
     * is loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EBMsgEvent.OnStoreEdit) {
        SmMoudleRightManager.mStoreInfo?.let {
            it.storeVo?.let {
                it.storeName = event.storeName
                mDataBind.includeTitle.tvStoreName.text = it.storeName
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: AddGateWayEvent) {
        getDevices()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOnOffSuccessEvent(event: EBMsgEvent.OnOffSuccessEvent) {
        getDeviceByPostion()
    }

    /**
     * A new module starts on tab 0: the theme, the Meari login and the position list are refreshed
     * in that order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EBMsgEvent.OnChangeModule) {
        mCurPos = 0
        updateModuleData()
        loginMirui()
        getDevices()
    }

    /**
     * Prefers the saved Meari login name and writes it into the current module; otherwise it uses
     * the module's userName. The name becomes the collect SDK user before the Meari login.
     */
    fun loginMirui() {
        var userName = ""
        if (mySharedPreferences?.getLoginMeariName().isNullOrEmpty()) {
            SmModuleChangeManager.getCurrentModule()?.let {
                userName = it.userName.toString()
            }
        } else {
            userName = mySharedPreferences?.getLoginMeariName().toString()
            SmModuleChangeManager.getCurrentModule()?.let {
                it.userName = userName
            }
        }
        CollectSdk.setCollectUser(userName)
        MeariHelper.loginMR()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewDeviceAddEvent(event: EBMsgEvent.NewOnChangeModule) {
        updateNewModuleData()
        getStoreAndDevice()
    }

    /**
     * Copies the saved module id, type, name and Meari user name into the current module object,
     * so preferences decide the selected module; then it updates the title and hides the store
     * views for types 21, 22 and 23.
     */
    private fun updateNewModuleData() {
        mySharedPreferences?.run {
            mSelectType = getMyInt()
            SmModuleChangeManager.getCurrentModule()?.let {
                it.id = getMyIDString() ?: ""
            }
            SmModuleChangeManager.getCurrentModule()?.let {
                it.type = getMyInt()
            }
            SmModuleChangeManager.getCurrentModule()?.let {
                it.name = getMyString() ?: ""
            }
            if (!getLoginMeariName().isNullOrEmpty()) {
                SmModuleChangeManager.getCurrentModule()?.let {
                    it.userName = getLoginMeariName()
                }
            }
            mDataBind.includeTitle.topTitle.tvModuleName.text = getMyString() ?: ""
            mDataBind.moduleType = getMyInt()
            if (getMyInt() == 21 || getMyInt() == 22 || getMyInt() == 23) {
                mDataBind.includeTitle.ivStoreMore.visibility = View.GONE
                mDataBind.includeTitle.ivStorePic.visibility = View.GONE
                mDataBind.includeTitle.tvStoreName.visibility = View.GONE
            }

        }
        AISpeachHelper.loginWithNoCheck()
    }
    
    override fun onResume() {
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: DeleteGateWayEvent) {
        getDevices()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: UpdataAddressEvent) {
        getDevices()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun modifyGateWayName(mEvent: ModifyGateWayNameEvent) {
        getDevices()
    }

    /**
     * This handler and the two below only refresh the unread alarm count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(deviceVo: DeviceVo) {
        mFuncVm?.noReadCount(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRead(mEvent: DanClearEvent) {
        mFuncVm?.noReadCount(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackDeviceWarns(deviceVo: SMEventMsg.OnBackDeviceWarns) {
        mFuncVm?.noReadCount(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: SetThemeEvent) {
        updataTheme()
    }

    /**
     * Users who are not chci users see the open-store entry, and modules of type 12, 31, 21 or 22
     * switch home to 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: SMEventMsg.IsChciUserEvent) {
        mDataBind.showOpenStore = !event.isChciUser
        if(!event.isChciUser){
            SmModuleChangeManager.getCurrentModule()?.run {
                if(type == 12 || type == 31 || type == 21 || type == 22){
                    SmModuleChangeManager.changeHome(0)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCompelteInfoSuccess(event: SMEventMsg.OnCompelteInfoSuccess) {
        getStoreAndDevice()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollect(event: EventMsg.RefreshStoreInfo) {
        getStoreAndDevice()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDateShotOnOff(event: EventMsg.UpDateVegetation) {
        getDevices()
    }

    /**
     * Retries the detail check for mitem after a Meari login, but only when cameraInfo was already
     * set before this list arrived.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mNoticeMeariLoginSuccess(event: EventMsg.NoticeMeariLoginSuccess) {
        MeariUser.getInstance().getDeviceList(object : IDevListCallback {
            override fun onSuccess(dev: MeariDevice) {
                hideLoadingPop()
                if (MeariUser.getInstance().cameraInfo == null) {
                    return
                }
                MeariUser.getInstance().cameraInfo = dev.ipcs?.firstOrNull { it.deviceID == mitem?.meariId }
                if (MeariUser.getInstance().cameraInfo == null) {
                    return
                }
                val vo = CheckSellMeariVo()
                vo.deviceType = mitem?.type
                vo.meariId = MeariUser.getInstance().cameraInfo.deviceName
                vo.item = this@StoreMainFragment.mitem
                vo.checkDetail = true
                mCommonRequestViewModel.checkSellMeari(vo)
            }
            override fun onError(code: Int, error: String?) {
                hideLoadingPop()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_store_main
    }

    /**
     * Alarm polling runs only while the fragment is visible.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        startCountDown()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        stopCountDown()
    }

    /**
     * Drops the poll reference; stopping the poll is left to onSupportInvisible.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mDisposable = null
    }

    /**
     * Closes the spinner, the module switcher and the popup before the base class tears down.
     */
    override fun onDestroy() {
        mSFProgrssDialog?.hideCustomProgressDialog()
        SmModuleChangeManager.dismiss()
        hidePop()
        super.onDestroy()
    }

    /**
     * Pins or unpins the camera card for the current tab's position: checked stores "1" and tags
     * the card "sticky", unchecked stores "-1" and clears the tag, saved per position id through
     * SmModuleChangeManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataVideoFixed(event: EBMsgEvent.OnFixedEvent) {
        val posId = mPosHorAdapter.data[mCurPos].id
        val mainFixedDto = SmModuleChangeManager.getMainVideoFixed(posId) ?: MainFixedDto()
        if (event.checkFixed) {
            mainFixedDto.fixedStr = "1"
            mDataBind.mCardView.tag = "sticky"
        } else {
            mainFixedDto.fixedStr = "-1"
            mDataBind.mCardView.tag = null
        }
        mainFixedDto.posId = posId
        SmModuleChangeManager.changMainVideoFixed(mainFixedDto)
    }
}
