/*
 * Shows a community manager's home screen: a banner of eight images, an eight-tile grid of
 * functions, and a list of consultation items, each tile or item opening a web page, an activity
 * or an event-bus message. initView reads the community id, asks for the alarm count and wires up
 * the views. lazyInit starts location and registers observers. The grid is only filled after the
 * alarm-count reply triggers the event-count request and that reply arrives. Each click builds a
 * query string from the latest location, address and identity values, so pages opened before a
 * location fix carry 0.0 coordinates and an empty address.
 */
package com.belviro.android.common.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentCommunityManagerHomeBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.activity.WisdomWebActivity
import com.belviro.android.common.adapter.CommunityManageHomeTopAdapter
import com.belviro.android.common.adapter.WisdomBannerAdapter
import com.belviro.android.common.util.OartyUitil
import com.belviro.android.mall.entity.CommunityServiceFunctionBean
import com.belviro.android.news.activity.CommunityWarningActivity
import com.belviro.android.news.adapter.CommunityAdministerInfoAdapter
import com.belviro.android.news.entity.BigDataCalendarRangeEvent
import com.belviro.android.news.entity.CommunityAlarmListBean
import com.belviro.android.news.entity.OmmunityIdentiyUitls
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.locate.SelectAddressViewModel
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils
import java.net.URLEncoder

class CommunityManagerHomeFragment : BaseDataBingFragment<FragmentCommunityManagerHomeBinding>() {

    /**
     * Stays 0.0 until the first mapData value arrives from MapViewModel.
     */
    var mLatitude:Double = 0.0
    var mLongitude:Double = 0.0
    private lateinit var mViewPager: BannerViewPager<Int>
    private val mBannerAdapter by lazy { WisdomBannerAdapter(mActivity) }
    val SELECT_LOCATION=100
    private val mCommunityManageHomeTopAdapter by lazy { CommunityManageHomeTopAdapter() }
    private val mCommunityAdministerInfoAdapter by lazy { CommunityAdministerInfoAdapter() }
    /**
     * Scoped to this fragment through ViewModelProvider. The two view models below are built with
     * plain constructors and live only as long as this fragment instance.
     */
    private val mRequestViewModel by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }
    private val  mapViewModel by lazy { MapViewModel() }
    private val  selectAddressViewModel by lazy { SelectAddressViewModel() }
    var mCSListData: MutableList<CommunityServiceFunctionBean> = mutableListOf()
    /**
     * The eight images fed to the banner in initImagePage, in display order.
     */
    val mBannerList: MutableList<Int> = mutableListOf(
        R.mipmap.ic_community_manager_banner_1,
        R.mipmap.ic_community_manager_banner_2,
        R.mipmap.ic_community_manager_banner_3,
        R.mipmap.ic_community_manager_banner_4,
        R.mipmap.ic_community_manager_banner_5,
        R.mipmap.ic_community_manager_banner_6,
        R.mipmap.ic_community_manager_banner_7,
        R.mipmap.ic_community_manager_banner_8
    )
    /**
     * Parallel to mFunctListName: the tile loop walks this list's indices and reads names by the
     * same index, so both lists must keep the same length and order.
     */
    val mFunctIconList: MutableList<Int> = mutableListOf(
        R.mipmap.ic_manager_community_function_1,
        R.mipmap.ic_manager_community_function_2,
        R.mipmap.ic_manager_community_function_3,
        R.mipmap.ic_manager_community_function_4,
        R.mipmap.ic_manager_community_function_5,
        R.mipmap.ic_manager_community_function_6,
        R.mipmap.ic_manager_community_function_7,
        R.mipmap.ic_manager_community_function_8
    )
    var mAddress = ""
    var areaLayer = ""
    var putName = ""
    var mUrl = ""
    var communityId = ""
    /**
     * Display strings for the badges on the event and warning tiles; they stay "" until a count
     * reply sets them.
     */
    private var mEventNumber =""
    private var mWarningNumber =""
    var dataType = ""

    /**
     * Tile labels. The click switch in initRecyclerView picks its action by position, so position
     * 0 is this list's first entry, position 7 its last.
     */
    val mFunctListName: MutableList<String> = mutableListOf("社区管理", "政务公开", "政务办理", "事件上报", "事件处理", "预警处理", "就业服务", "数据登记")

    companion object {
        /**
         * 社区id参数key
         */
        const val KEY_ID = "communityId"

        @JvmStatic
        fun newInstance(communityId : String): CommunityManagerHomeFragment {
            val fragment = CommunityManagerHomeFragment()
            val bundle = Bundle()
            bundle.putString(KEY_ID, communityId)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun getLayoutId(): Int = R.layout.fragment_community_manager_home
    override fun initView(savedInstanceState: Bundle?) {

        // Only the first tile label depends on the area type; any value other than 0 to 3 keeps
        // the default first label.
        when(OartyUitil.areaType){
            //区域类型    0:社区,1:园区,2:学校 3:医院
            0->mFunctListName[0]="社区管理"
            1->mFunctListName[0]="园区管理"
            2->mFunctListName[0]="学校管理"
            3->mFunctListName[0]="医院管理"
        }

        communityId = arguments?.getString(KEY_ID) ?: ""
        // Starts the count chain; its reply, observed in lazyInit, requests the event count, whose
        // reply builds the grid.
        mRequestViewModel.getAlarmAppPermissionCount(communityId)

        initImagePage()
        initRecyclerView()
        // One listener serves both the search box and its layout; both open the search page with
        // the current query string.
        onClick(View.OnClickListener {
            // Built at click time so the newest coordinates are used; the address is URL-encoded
            // as UTF-8, so "A B" becomes "A+B".
            dataType =
                "?SSOID=" + NewApplication.instance.ticketKey + "&latitude=" + mLatitude + "&longitude=" + mLongitude + "&areaLayer=" + OmmunityIdentiyUitls.areaLayer + "&address=" + URLEncoder.encode(mAddress, "UTF-8") + "&source=" + OmmunityIdentiyUitls.identityType + "&communityId=" + communityId  + "&areaType=" + OartyUitil.areaType
            when (it.id) {
                mDataBind.editText2.id,mDataBind.searchLayout.id -> {
                    mUrl = "https://community-portal.example/searchList"
                    val searchUrl = mUrl + dataType
                    WisdomWebActivity.start(mActivity, searchUrl, "")
                    LogUtils.e("searchLayout", mUrl)
                }
            }
        }, mDataBind.editText2, mDataBind.searchLayout);


    }

    override fun lazyInit() {
        reLocate()
        mRequestViewModel.getConsultationFrontPageList(communityId, 0, null)
        // Each resolved position updates the areaLayer field with the layer from its kqBean.
        selectAddressViewModel.getCurrentOnlyByPosition.observe(this){
                areaLayer=it.kqBean.kqlayer
        }
        mRequestViewModel.getConsultationFrontPageListSuccess.observe(this) {
            mCommunityAdministerInfoAdapter.setNewData(it.list)
        }
        // Chains the event-count request, then caps the badge: 150 untreated becomes "99+", 7
        // becomes "7".
        mRequestViewModel.getAlarmAppPermissionCountSuccess.observe(this) {
            mRequestViewModel.getEventAppPermissionCount(communityId)
            if (it.untreatedCount>99){
                mWarningNumber="99+"
            }else{
                mWarningNumber=it.untreatedCount.toString()
            }
        }
        mRequestViewModel.getEventAppPermissionCountSuccess.observe(this) {
            // A null or empty event count keeps the previous mEventNumber, which is "" before any
            // reply.
            if (!it.untreatedCount.isNullOrEmpty()){
                if (it.untreatedCount.toInt()>99){
                    mEventNumber="99+"
                }else{
                    mEventNumber=it.untreatedCount
                }
            }

            // The grid is rebuilt from scratch on every event-count reply, so repeated replies
            // replace the tiles instead of appending to them.
            mCSListData.clear()
            for (i in mFunctIconList.indices) {
                val bean = CommunityServiceFunctionBean()
                // Badges are attached by matching the label text, so only the tiles named "事件处理"
                // and "预警处理" get a number.
                if (mFunctListName.get(i).equals("事件处理")) {
                    LogUtils.e("CommunityServiceFunctionBean",mEventNumber)
                    bean.number = mEventNumber
                }
                if (mFunctListName.get(i).equals("预警处理")) {
                    LogUtils.e("CommunityServiceFunctionBean",mEventNumber)
                    bean.number = mWarningNumber
                }
                bean.name = mFunctListName.get(i)
                bean.icon = mFunctIconList.get(i)
                mCSListData.add(bean)
            }
            mCommunityManageHomeTopAdapter.setNewData(mCSListData)
        }
        // Each location fix updates the coordinates and address used in later URLs and asks
        // selectAddressViewModel to resolve the position.
        mapViewModel.mapData.observe(this){

            mLatitude = it.latitude;
            mLongitude = it.longitude;
            mAddress = it.address;
            selectAddressViewModel?.getCurrentOnlyByPosition(it.longitude,it.latitude);
        }

    }

    private fun reLocate() {

        // Requests fine location; the callback then starts map location, whose results reach the
        // mapData observer in lazyInit.
        HmCRxPermissionUtil.requestEach2(
            mActivity, object :HmCRxPermissionUtil.OnRequestPermissionListener2{
                override fun onRequestPermission(granted: Boolean) {
                    mapViewModel.startMapLocation();
                }
            },Manifest.permission.ACCESS_FINE_LOCATION)

    }


    /**
     * 初始化页面数据
     */
    private fun initRecyclerView() {
        mDataBind.mRecyclerView.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mDataBind.mRecyclerView.adapter = mCommunityAdministerInfoAdapter
        mCommunityAdministerInfoAdapter.setEmptyView(R.layout.total_view_empty, mDataBind.mRecyclerView)
        // Fast repeat taps, as judged by RxViewUtils with 500, are dropped before any URL is
        // built.
        mCommunityAdministerInfoAdapter.setOnItemClickListener { _, _, position ->
            if (RxViewUtils.isFastDoubleClick(position,500)) return@setOnItemClickListener

            val data: CommunityAlarmListBean.CommunityAlarmList? = mCommunityAdministerInfoAdapter.getItem(position)
            // Unlike the search and grid handlers, this query has no areaType parameter.
            dataType =
                "?SSOID=" + NewApplication.instance.ticketKey + "&latitude=" + mLatitude + "&longitude=" + mLongitude + "&areaLayer=" + OmmunityIdentiyUitls.areaLayer + "&address=" + URLEncoder.encode(mAddress, "UTF-8") + "&source=" + OmmunityIdentiyUitls.identityType + "&communityId=" + communityId
            // A null item opens nothing; otherwise the item's id is appended after the shared
            // query.
            data?.let {
                mUrl = "https://community-portal.example/information"
                val url = mUrl+ dataType  + "&id=" + data.id
                WisdomWebActivity.start(mActivity, url, "详情")
            }
        }

        //主要功能模块
        mDataBind.mBodyRv.layoutManager = GridLayoutManager(mActivity, 4)
        mDataBind.mBodyRv.adapter = mCommunityManageHomeTopAdapter
        mCommunityManageHomeTopAdapter.setOnItemClickListener { _, _, position ->
            if (doubleClick(position)) return@setOnItemClickListener
            dataType =
                "?SSOID=" + NewApplication.instance.ticketKey + "&latitude=" + mLatitude + "&longitude=" + mLongitude + "&areaLayer=" + OmmunityIdentiyUitls.areaLayer + "&address=" + URLEncoder.encode(mAddress, "UTF-8") + "&source=" + OmmunityIdentiyUitls.identityType + "&communityId=" + communityId + "&areaType=" + OartyUitil.areaType
            LogUtils.e("mCommunityManageHomeTopAdapter", "2222222222222222222")
            // Positions follow mFunctListName. 0, 4 and 6 post event-bus messages, 5 opens the
            // warning activity, and the rest open web pages.
            when (position) {
                0-> {
                    EventBusManager.INSTNNCE.post(BigDataCalendarRangeEvent.toInfoFragment())
                }
                1 -> {
                    mUrl = "https://zwfw-new.hunan.gov.cn/csywtbyhsjweb/cszwdt/pages/affairspublic/affairs_public_index.html?areacode=430104&xiaquname=%E5%B2%B3%E9%BA%93%E5%8C%BA"
                    WisdomWebActivity.start(mActivity, mUrl, "政务公开")
                }
                2 -> {
                    mUrl = "https://zwfw-new.hunan.gov.cn/csywtbyhsjweb/cszwdt/pages/default/index?areacode=430104&xiaquname=%E6%B9%96%E5%8D%97%E6%B9%98%E6%B1%9F%E6%96%B0%E5%8C%BA%EF%BC%88%E9%95%BF%E6%B2%99%E9%AB%98%E6%96%B0%E5%8C%BA%E3%80%81%E5%B2%B3%E9%BA%93%E5%8C%BA%EF%BC%89"
                    WisdomWebActivity.start(mActivity, mUrl, "政务办理")
                }
                3 -> {
                    // An empty putName triggers an identity lookup. The URL opened right after
                    // takes its putName parameter from the logged-in user's realname.
                    if (putName.isEmpty()){
                        mRequestViewModel.getIdentityType(communityId)
                    }
                    mUrl = "https://community-portal.example/eventReport"
                    val hUrl = mUrl+ dataType+"&putName="+NewApplication.instance.hmtUser.realname
                    WisdomWebActivity.start(mActivity, hUrl, "事件上报")}
                4 -> {
                    EventBusManager.INSTNNCE.post(BigDataCalendarRangeEvent.toEventFragment())
                    }
                5 -> CommunityWarningActivity.start(mActivity, communityId)
                6 -> {
                    EventBusManager.INSTNNCE.post(BigDataCalendarRangeEvent.toJiuYeFragment())
                }
                7 -> {
                    mUrl = "https://community-portal.example/dataRegistration"
                    val pUrl = mUrl+ dataType
                    WisdomWebActivity.start(mActivity, pUrl, "数据登记")
                }
            }

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initImagePage() {
        // Pixel sizes from dimension resources, passed to the indicator slider width below.
        val radius = resources.getDimensionPixelOffset(R.dimen.dimen10)
        val distance = resources.getDimensionPixelOffset(R.dimen.dimen4)
        val activity: Activity = mActivity
        mViewPager = activity.findViewById(R.id.rvImgs)
        mViewPager.setAdapter(mBannerAdapter)
        // Ties the banner to this fragment's lifecycle.
        mViewPager.setLifecycleRegistry(lifecycle)
        //设置style
        mViewPager.setIndicatorSlideMode(4);
        // style
        mViewPager.setIndicatorStyle(4);
        //指示器滑块间隔
        mViewPager.setIndicatorSliderGap(BannerUtils.dp2px(4f));
        mViewPager.setIndicatorSliderColor(
            mViewPager.resources.getColor(R.color.color_000000),
            mViewPager.resources.getColor(R.color.color_FFFFFF)
        );
        //滚动指示长度
        mViewPager.setIndicatorSliderWidth(distance, radius)

        //添加点击事件
        mViewPager.setOnPageClickListener { _, position: Int ->
            if (doubleClick(position)) return@setOnPageClickListener

        }
        // The setters above configure the pager before create() builds it; refreshData then
        // supplies the eight banner images.
        mViewPager.create()
        mViewPager.refreshData(mBannerList)
    }
}
