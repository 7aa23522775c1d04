/*
 * Shows the detail screen for one monitoring point, whose id and settings arrive as intent extras
 * written by start. initView reads the extras and sets up the image banner and the record-entry
 * list. It then wires the back and device buttons, shows a loading popup and asks
 * CollectMainViewModel for the point detail. initData observes the success and error results, and
 * either one hides the popup. A successful result goes to setStoreUI, which fills the screen and
 * sets isAddDevice and mCollectUserName, and the device-button click later reads those two fields.
 */
package com.belviro.android.news.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityMonitorInfoBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.news.adapter.MonitorInfoAdapter
import com.belviro.android.news.entity.MonitorInfoBean
import com.belviro.android.river_monitoring.ArHistoryActivity
import com.belviro.android.river_monitoring.AssociatedDeviceActivity
import com.belviro.android.river_monitoring.ClockHistoryActivity
import com.belviro.android.river_monitoring.TerminalListActivity
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.comm.entity.MonitorSourcesRequest
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.Utils
import com.belviro.collect_library.view.adapter.FoodBannerAdapter
import com.belviro.collect_library.vm.CollectMainViewModel
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils

class MonitorInfoActivity : BaseDataBindActivity<ActivityMonitorInfoBinding>() {
    /**
     * Read from the intent with a default of 0. Only the value 5 matters here: it hides the device
     * button before data arrives, while setStoreUI decides from the fetched result's own type.
     */
    private var collectType = 0
    /**
     * Set by setStoreUI to true when the point reports zero devices. Until a result arrives it
     * stays false, so an early tap opens the associated-device screen.
     */
    private var isAddDevice = false
    /**
     * Collector name from the fetched detail. It is compared with the logged-in user and passed to
     * the associated-device screen.
     */
    private var mCollectUserName: String? = null
    private lateinit var mViewPager: BannerViewPager<String>
    private val mBannerAdapter by lazy {
        FoodBannerAdapter(this@MonitorInfoActivity)
    }
    private val foodStoreInfoAdapter by lazy {
        MonitorInfoAdapter()
    }
    private var superAdmin = ""

    private var kqLayer = ""
    private var mID = ""
    private var mRole = ""
    private val mCollectMainViewModel: CollectMainViewModel by lazy {
        ViewModelProvider(this).get(CollectMainViewModel::class.java)
    }
    /**
     * Replaced with each successful detail result.
     */
    var mMonitorSourcesRequest = MonitorSourcesRequest()

    override fun getLayoutId(): Int {
        return R.layout.activity_monitor_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        // getStringExtra returns null for a missing extra, and Kotlin's toString on that null
        // gives the text "null", never an empty string.
        mID = intent.getStringExtra(RELATION_ID).toString()
        mRole = intent.getStringExtra(KEY_ROLE).toString()
        kqLayer = intent.getStringExtra(KEY_KQLAYER).toString()
        superAdmin = intent.getStringExtra(KEY_SUPERADMIN).toString()
        collectType = intent.getIntExtra(KEY_TYPE, 0)
        initImagePage()
        initClick()
        // INVISIBLE keeps the button's space in the layout. setStoreUI never sets it back to
        // VISIBLE.
        if (collectType == 5) {
            mDataBind.equipmentBind.visibility = View.INVISIBLE
        }
        showLoadingPop("")
        mCollectMainViewModel.riverPointDetail(mID)
    }

    private fun initClick() {
        mDataBind.mainLayout.requestFocus()
        // initView calls initImagePage before this method, so this horizontal manager replaces the
        // three-column grid assigned there.
        val manager1 = LinearLayoutManager(
            this@MonitorInfoActivity, LinearLayoutManager.HORIZONTAL, false
        )
        mDataBind.mRecyclerview.layoutManager = manager1
        // One listener serves both views and dispatches on the clicked view's id.
        onClick(View.OnClickListener {
            when (it.id) {
                R.id.equipmentBind -> {
                    // True means the point has no devices, so the button leads to creating a
                    // terminal.
                    if (isAddDevice) {
                        //新建终端设备
                        TerminalListActivity.start(this,kqLayer,mID)
                    } else {
                        AssociatedDeviceActivity.start(this, kqLayer, mID, mCollectUserName)
                    }
                }

                R.id.ivBack -> {
                    finish()
                }
            }
        }, mDataBind.ivBack, mDataBind.equipmentBind)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Hides the popup, keeps the result for later use and renders it.
        mCollectMainViewModel.riverPointDetailData.observe(this) {
            hideLoadingPop()
            mMonitorSourcesRequest = it
            setStoreUI(it)
        }
        //查看本河段详情数据失败
        mCollectMainViewModel.riverPointDetailErrorData.observe(this) {
            hideLoadingPop()
        }
    }

    /**
     * Builds the entry list from the point type. The code values are what the item-click switch in
     * initImagePage dispatches on. For example, type 3 gives abnormal report (code 2) and water
     * quality (code 5) with the water-quality title. Type 5 gives only patrol clock-in (code 1).
     * Type 1 or an unlisted type gives only abnormal report, and an unlisted type also gets an
     * empty title.
     */
    private fun setStoreUI(result: MonitorSourcesRequest) {
        val list: MutableList<MonitorInfoBean> = ArrayList()
        if (result.collectType == 5) {
            list.add(MonitorInfoBean("巡查打卡记录", 1, R.mipmap.ic_clock_in))
        }
        if (result.collectType != 5) {
            list.add(MonitorInfoBean("异常上报记录", 2, R.mipmap.ic_abnormal_report))
        }
        mDataBind.storeName.text = result.pointName
        val title = when (result.collectType) {
            1 -> "污染源监测信息"
            2 -> {
                list.add(MonitorInfoBean("河面监测", 3, R.mipmap.ic_hd_rs))
                "河面监测信息"
            }
            3 -> {
                list.add(MonitorInfoBean("水质监测", 5, R.mipmap.ic_hd_wq))
                "水质监测信息"
            }

            4 -> {
                list.add(MonitorInfoBean("水位监测", 4, R.mipmap.ic_hd_wl))
                "水位监测信息"
            }
            5 -> {
                "河道巡查监测信息"
            }
            else -> ""
        }
        foodStoreInfoAdapter.setNewData(list)
        mDataBind.storeAddress.text = result.collectPosition
        mCollectUserName = result.collectUserName
        // With no devices the button is removed (GONE) unless the collector is the logged-in user.
        // With devices it is relabelled and given a top icon.
        if (result.deviceCount == 0) {
            isAddDevice = true
            if (mCollectUserName != NewApplication.instance.loginUserName) {
                mDataBind.equipmentBind.visibility = View.GONE
            }
        } else {
            isAddDevice = false
            mDataBind.equipmentBind.text = "监控"
            val drawable1 = resources.getDrawable(R.mipmap.ic_monitor_device_detail)
            // setCompoundDrawables draws a drawable using its bounds, so they are set here to the
            // image's intrinsic size.
            drawable1.setBounds(0, 0, drawable1.intrinsicWidth, drawable1.intrinsicHeight)
            mDataBind.equipmentBind.setCompoundDrawables(null, drawable1, null, null)
        }
        mDataBind.tvTitle.text = title
        // pointPic holds comma-separated image entries. For example, "a.jpg,b.jpg" becomes two
        // banner pages.
        val imgs = result.pointPic.split(",");
        mViewPager.refreshData(imgs)
    }


    /**
     * Configures the banner's indicator, adapter and tap handling, then builds the entry list. The
     * banner is created here and filled later by setStoreUI.
     */
    private fun initImagePage() {
        val dimens10 = resources.getDimensionPixelOffset(R.dimen.dimen10)
        val dimens4 = resources.getDimensionPixelOffset(R.dimen.dimen4)
        mViewPager = findViewById(R.id.rvImgs)
        mViewPager.setAdapter(mBannerAdapter)
        mViewPager.setLifecycleRegistry(lifecycle)
        mViewPager.setIndicatorSlideMode(4)
        mViewPager.setIndicatorStyle(4)
        mViewPager.setIndicatorSliderGap(BannerUtils.dp2px(4f))
        mViewPager.setIndicatorSliderColor(
            mViewPager.resources.getColor(R.color.hm_c_EC0004),
            mViewPager.resources.getColor(R.color.hm_c_148eff)
        )
        mViewPager.setIndicatorSliderWidth(dimens4, dimens10)
        // A tap that doubleClick reports as a repeat is ignored. Otherwise all banner images open
        // enlarged, starting at the tapped one.
        mViewPager.setOnPageClickListener { clickView, position ->
            if (doubleClick(position)) {
                return@setOnPageClickListener
            }
            Utils.imageBig(mViewPager.data, position, clickView)
        }
        mViewPager.create()
        val manager = GridLayoutManager(this@MonitorInfoActivity, 3)
        HmCCommonAdapterHelper.Builder(this@MonitorInfoActivity)
            .setRecyclerView(mDataBind.mRecyclerview, manager)
            .setAdapter(foodStoreInfoAdapter)
            .build()
        mDataBind.mRecyclerview.adapter = foodStoreInfoAdapter
        // Taps that HmCRxViewUtil flags as repeats within the 500 window for the same position are
        // dropped.
        foodStoreInfoAdapter.setOnItemClickListener { _, _, position ->
            if (!HmCRxViewUtil.isFastDoubleClick(position, 500)) {
                val data = foodStoreInfoAdapter.data as List<MonitorInfoBean>
                val foodTagItem: MonitorInfoBean = data[position]
                LogUtils.e("foodTagItem", foodTagItem.code)
                // Code 1 opens clock-in history with id and role, and code 2 opens abnormal-report
                // history. Codes 3, 4 and 5 open the associated-device screen without the
                // collector name.
                when (foodTagItem.code) {
                    1 -> ClockHistoryActivity.startId(this@MonitorInfoActivity, mID, mRole)
                    2 -> ArHistoryActivity.startId(this@MonitorInfoActivity, mID)
                    3,4,5 -> AssociatedDeviceActivity.start(this@MonitorInfoActivity,kqLayer,mID)
                }
            }
        }
    }

    companion object {
        const val RELATION_ID = "pointId"
        const val KEY_ROLE = "role"
        private const val KEY_SUPERADMIN = "superAdmin"
        private const val KEY_KQLAYER = "kqLayer"
        private const val KEY_TYPE = "type"

        /**
         * Packs all arguments under the companion keys read in initView. The point id goes under
         * RELATION_ID, and the type is stored as an int, so it reaches collectType.
         */
        @JvmStatic
        fun start(
            context: Context,
            superAdmin: String,
            kqLayer: String,
            pointId: String,
            collectType: Int,
            role: String
        ) {
            val intent = Intent(context, MonitorInfoActivity::class.java)
            intent.putExtra(RELATION_ID, pointId)
            intent.putExtra(KEY_SUPERADMIN, superAdmin)
            intent.putExtra(KEY_KQLAYER, kqLayer)
            intent.putExtra(KEY_TYPE, collectType)
            intent.putExtra(KEY_ROLE, role)
            context.startActivity(intent)
        }
    }
}
