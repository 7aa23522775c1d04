/*
 * Shows the detail of one monitoring point. The id comes from the launching intent, the detail is
 * requested from CollectMainViewModel, and the banner and text views are filled when its LiveData
 * emits. A popup on the edit icon offers two actions. Edit records operation 2 and a collect-type
 * string in CollectSdk, then opens CollectFoodDruagActivity. Delete goes through a confirmation
 * dialog to CommonRequestViewModel; on success it posts EventMsg.onMonitor and finishes. A
 * RefreshStoreInfo event reloads the detail, and mData stays a default instance until the first
 * detail arrives.
 */
package com.belviro.collect_library.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCAd5FoodImageAdapter
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.MonitorSourcesRequest
import com.belviro.collect_library.databinding.HmCActivityMonitorSourcesBinding
import com.belviro.collect_library.utils.Utils
import com.belviro.collect_library.view.adapter.FoodBannerAdapter
import com.belviro.collect_library.view.utils.CustomFoodTipsDialog
import com.belviro.collect_library.vm.CollectMainViewModel
import com.belviro.collect_library.vm.CommonRequestViewModel
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MonitorSourcesActivity : BaseDataBindActivity<HmCActivityMonitorSourcesBinding>() {
    /**
     * Built directly rather than through ViewModelProvider. The detail request in initView and the
     * observers in initData both use this same instance.
     */
    private val collectMainViewModel: CollectMainViewModel by lazy { CollectMainViewModel() }
    private val mCommonRequestViewModel: CommonRequestViewModel by lazy { ViewModelProvider(this).get(CommonRequestViewModel::class.java) }
    /**
     * Point id read in initView. Used both to load the detail and as the id sent by the delete
     * request.
     */
    private var mId = ""
    private val mBannerAdapter: FoodBannerAdapter by lazy { FoodBannerAdapter(this) }
    /**
     * Latest loaded detail. The edit action reads its collectType and id, so before loading it
     * acts on the default instance's values.
     */
    var mData: MonitorSourcesRequest = MonitorSourcesRequest()
    lateinit var mBLAdapter: HmCAd5FoodImageAdapter
    private var mRightPopView: View? = null
    private var mRightPopupWindow: PopupWindow? = null
    private var mDeleteDialog: CustomFoodTipsDialog? = null

    private lateinit var mViewPager: BannerViewPager<String>

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_monitor_sources
    }

    companion object {
        /**
         * Both start and initView use this key, so the id extra is written and read under the same
         * name.
         */
        var KEY_ID = ""

        /**
         * 启动
         */
        @JvmStatic
        fun start(activity: Activity, id: String) {
            val intent = Intent(activity, MonitorSourcesActivity::class.java)
            intent.putExtra(KEY_ID, id)
            activity.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is absent, getStringExtra returns null and toString turns it into the text
        // "null", which is then used as the id.
        mId = getIntent().getStringExtra(KEY_ID).toString()
        // The detail result comes back through riverPointDetailData, which initData observes and
        // passes to setStoreUI.
        collectMainViewModel.riverPointDetail(mId)
        // The popup and the delete dialog are built here. The ivEdit click reaches the popup only
        // through a null-safe call, so it does nothing if the popup was never made.
        initDialog()
        setStatusBar(true)
        initToolBar()
        initImagePage()
        // One listener serves both icons and dispatches on the clicked view's id.
        onClick(
            View.OnClickListener { view: View ->
                when (view.id) {
                    R.id.ivBack -> finish()
                    // The popup drops down anchored to the edit icon.
                    R.id.ivEdit ->
                        mRightPopupWindow?.showAsDropDown(view)
                }
            },
            mDataBind.ivBack,
            mDataBind.ivEdit
        )
    }

    /**
     * Inflates the popup content once and wires both entries. Each entry dismisses the popup after
     * acting.
     */
    private fun getRightPop(): View {
        mRightPopView = LayoutInflater.from(this).inflate(R.layout.hm_c_pop_history, null)
        mRightPopView?.findViewById<TextView>(R.id.mDelete)?.setOnClickListener {
            mDeleteDialog?.show()
            mRightPopupWindow?.dismiss()
        }
        mRightPopView?.findViewById<TextView>(R.id.mEdit)?.setOnClickListener {
            CollectSdk.setOperation(2)
            // Maps the loaded collectType to the string stored in CollectSdk. A code with no
            // branch here, such as 6, leaves CollectSdk's collect type as it was.
            when (mData.collectType) {
                1 ->
                    CollectSdk.setCollectType("sources") //"污染源监测"
                2 -> CollectSdk.setCollectType("surface") //"河面监测"
                3 -> CollectSdk.setCollectType("quality") //水质监测
                4 -> CollectSdk.setCollectType("level") //水位监测
                5 -> CollectSdk.setCollectType("patrol") //河道巡查监测
                7 -> CollectSdk.setCollectType("weather") //气象监测
                8 -> CollectSdk.setCollectType("soil") //土壤监测
                9 -> CollectSdk.setCollectType("rc") //垃圾分类
                10 -> CollectSdk.setCollectType("hat") //高空抛物
                11 -> CollectSdk.setCollectType("ac") //门禁
                12 -> CollectSdk.setCollectType("es") //大小应急

            }
            // Edits by the id from the loaded detail, not by mId from the intent.
            CollectFoodDruagActivity.start(this, mData.id)
            mRightPopupWindow?.dismiss()
        }
        // mRightPopView was assigned at the top of this method, so the assertion holds here.
        return mRightPopView!!
    }

    private fun initDialog() {
        // The popup sizes to its inflated layout.
        mRightPopupWindow = PopupWindow(getRightPop(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With outside touches and focus enabled and a background drawable set, a tap outside the
        // popup or the back key closes it.
        mRightPopupWindow?.isOutsideTouchable = true
        mRightPopupWindow?.isFocusable = true;
        mRightPopupWindow?.setBackgroundDrawable(ColorDrawable());
        // Only the cancel click dismisses the dialog explicitly. The confirm click shows loading
        // and sends the delete, and the screen closes from the mDhdSuccess observer.
        mDeleteDialog = CustomFoodTipsDialog.Builder(this)
            .setTitle("确定删除吗？")
            .setMessage("删除后，此数据无法恢复！")
            .setLeftText("取消").setLeftClick {
                mDeleteDialog?.dismiss()
            }
            .setRightClick {
                showLoadingPop("")
                // Deletes by mId, the id the screen was started with.
                mCommonRequestViewModel.deleteHdDetail(mId)
            }
            .setRightText("确定")
            .createNoDismiss()
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Each emission replaces mData and redraws every field, including after an event-driven
        // reload.
        collectMainViewModel.riverPointDetailData.observe(this, Observer<MonitorSourcesRequest> {
            mData = it
            setStoreUI(mData)
        })
        // A load error only hides loading; the views keep whatever they showed before.
        collectMainViewModel.riverPointDetailErrorData.observe(this, Observer<ApiException> {
            hideLoadingPop()
        })
        // After a successful delete, listeners are notified with onMonitor before the screen
        // closes.
        mCommonRequestViewModel.mDhdSuccess.observe(this, Observer<Any> {
            hideLoadingPop()
            EventBusManager.INSTNNCE.post(EventMsg.onMonitor())
            finish()
        })
        mCommonRequestViewModel.mDhdError.observe(this, Observer<ApiException> {
            hideLoadingPop()
        })
    }

    /**
     * true gives a transparent status bar over the header image; false gives a white one. Both
     * keep dark status-bar text and set the toolbar as the title bar.
     */
    private fun setStatusBar(checkTransparent: Boolean) {
        if (checkTransparent) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(mDataBind.toolBar)
                .navigationBarColor(R.color.hm_c_white)
                .transparentStatusBar()
                .init()
        } else {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.hm_c_white)
                .titleBar(mDataBind.toolBar)
                .navigationBarColor(R.color.hm_c_white)
                .init()
        }
    }

    /**
     * 初始化toolbar样式
     */
    private fun initToolBar() {
        // Collapse distance in pixels over which the toolbar fades in. Offset is 0 when fully
        // expanded and grows more negative as the app bar collapses.
        val alphaMaxOffset = SizeUtils.dp2px(150f)
        mDataBind.toolBar.background.alpha = 0
        mDataBind.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            if (offset > -alphaMaxOffset) {
                mDataBind.tvTitle.visibility = View.GONE
                mDataBind.ivBack.setImageResource(R.mipmap.icon_store_detail_back)
                mDataBind.ivEdit.setImageResource(R.mipmap.icon_store_detail_edit)
                // Alpha rises linearly with collapse. For example, with alphaMaxOffset 450 and
                // offset -225: 225 * 255 / 450 = 127.
                mDataBind.toolBar.background.alpha = -offset * 255 / alphaMaxOffset
                // The status bar style is reapplied on every offset change, switching between the
                // two modes as the threshold is crossed.
                setStatusBar(true)
            } else {
                // Past the threshold the toolbar turns solid white, the title shows, and the icons
                // switch to their dark versions.
                mDataBind.tvTitle.visibility = View.VISIBLE
                mDataBind.toolBar.setBackgroundColor(resources.getColor(R.color.hm_c_white))
                mDataBind.ivBack.setImageResource(R.mipmap.icon_store_detail_back_black)
                mDataBind.ivEdit.setImageResource(R.mipmap.icon_store_detail_edit_black)
                setStatusBar(false)
            }
        })
    }

    /**
     * The dimen4 size is passed as the normal indicator slider width and the dimen10 size as the
     * checked width.
     */
    private fun initImagePage() {
        val pageLeftRight2px = resources.getDimensionPixelOffset(R.dimen.dimen10)
        val radius4px = resources.getDimensionPixelOffset(R.dimen.dimen4)
        mViewPager = findViewById(R.id.rvImgs)
        mViewPager.adapter = mBannerAdapter
        // Ties the banner to this activity's lifecycle.
        mViewPager.setLifecycleRegistry(lifecycle)
        mViewPager.setIndicatorSlideMode(4)
            .setIndicatorStyle(4)
            .setIndicatorSliderGap(BannerUtils.dp2px(4f))
            .setIndicatorSliderColor(
                mViewPager.getResources().getColor(R.color.hm_c_EC0004),
                mViewPager.getResources().getColor(R.color.hm_c_148eff)
            )
            .setIndicatorSliderWidth(radius4px, pageLeftRight2px)
            .setOnPageClickListener(object : BannerViewPager.OnPageClickListener {
                override fun onPageClick(view: View, position: Int) {
                    // When doubleClick(position) returns true, the click is dropped.
                    if (doubleClick(position)) {
                        return
                    }
                    // Passes the banner's whole image list and the tapped position, so the viewer
                    // starts at that image.
                    Utils.imageBig(mViewPager.data, position, view)
                }
            }).create()
    }

    /**
     * Fills all detail views from one loaded record. The title comes from collectType, the
     * pollution type from polluterType, and the device line from the patrol state and camera
     * names.
     */
    private fun setStoreUI(result: MonitorSourcesRequest) {
        // A comma-separated picture list. An empty pointPic splits into a list holding one empty
        // string, so the banner gets one entry.
        val imgs = result.pointPic.split(",")
        mViewPager.refreshData(imgs)
        var title = ""
        var type = ""
        // Only code 1 shows the pollution layout, and only code 5 shows the device layout with the
        // patrol state. A code with no branch leaves title empty, so tvTitle shows just "信息".
        when (result.collectType) {
            1 -> {
                title = "污染源监测"
                mDataBind.polluteLayout.visibility = View.VISIBLE

            }
            2 -> {
                title = "河道监控-河面监测"
            }
            3 -> {
                title = "河道监控-水质监测"
            }
            4 -> {
                title = "河道监控-水位监测"
            }
            5 -> {
                title = "河道监控-巡查监测"
                mDataBind.deviceLayout.visibility = View.VISIBLE
                if (result.pointPatrolState == "1")
                    mDataBind.deviceName.setText("启用")
                else
                    mDataBind.deviceName.setText("停用")
            }
            7 -> {
                title = "气象监测"
            }
            8 -> {
                title = "土壤监测"
            }
            9 -> {
                title = "垃圾分类"
            }
            10 -> {
                title = "高空抛物"
            }
            11 -> {
                title = "门禁"
            }
            12 -> {
                title = "大小应急"
            }

        }
        // A polluterType with no branch leaves the pollution type text empty.
        when (result.polluterType) {
            1 -> {
                type = "畜禽养殖"
            }
            2 -> {
                type = "水电站"
            }
            3 -> {
                type = "矿山"
            }
            4 -> {
                type = "选矿厂"
            }
            5 -> {
                type = "工矿企业"
            }
            6 -> {
                type = "生活污水处理设施"
            }
            7 -> {
                type = "扬尘点"
            }
        }
        mDataBind.tvTitle.text = "${title}信息"
        mDataBind.gatherName.text = title
        mDataBind.mPointDistrict.text = result.pointDistrict
        // Position and address detail are joined with no separator.
        val str = result.collectPosition + result.addressDetail
        mDataBind.mPosition.text = str
        mDataBind.polluteName.text = type
        mDataBind.mEnterpriseName.text = result.enterpriseName
        if (result.enterpriseName.isNullOrEmpty()) {
            mDataBind.subjectLayout.visibility = View.GONE
        }

        // Only the first name in nameList is shown.
        if (result.nameList.size != 0) {
            mDataBind.personnelName.text = result.nameList[0]
        } else {
            mDataBind.staffLayout.visibility = View.GONE
        }

        // The whole base block is hidden only when there are neither names nor an enterprise name.
        if (result.nameList.size == 0 && result.enterpriseName.isNullOrEmpty()) {
            mDataBind.baseLayout.visibility = View.GONE
        }
        // For code 5 the list starts with the patrol state text just written. For example, state
        // "1" with cameras A and B gives "启用,A,B"; any other code with the same cameras gives
        // "A,B".
        val cameraName = StringBuilder(if (result.collectType == 5) mDataBind.deviceName.text else "")
        result.cameras.forEach {
            if (cameraName.isEmpty())
                cameraName.append("${it.name}")
            else
                cameraName.append(",${it.name}")
        }
        mDataBind.deviceName.text = cameraName
    }

    /**
     * Runs on the main thread and reloads the detail by mId. The result reaches the same observer,
     * which redraws the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshStoreInfo(mEvent: EventMsg.RefreshStoreInfo) {
        collectMainViewModel.riverPointDetail(mId)
    }

    /**
     * Opts this activity into the base class's event-bus handling, which refreshStoreInfo needs to
     * receive events.
     */
    override fun useEventbus(): Boolean {
        return true
    }
}
