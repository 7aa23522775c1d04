/*
 * Shows a community-governance screen with a banner of local images on top and a paged list of
 * information items below it, where tapping an item opens a detail web page. The community id
 * comes in through the fragment arguments, and initView reads it. lazyInit starts location (after
 * a permission request) and observes the results: each location fix stores coordinates and an
 * address, then asks for the area at that point. lazyInit also loads the first list page. Refresh
 * and load-more share mPage with the list observers and fetch through getData.
 */
package com.belviro.android.common.fragment

import android.Manifest
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentCommunityAdministerBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.activity.WisdomWebActivity
import com.belviro.android.common.adapter.WisdomBannerAdapter
import com.belviro.android.common.util.OartyUitil
import com.belviro.android.news.adapter.CommunityAdministerInfoAdapter
import com.belviro.android.news.entity.OmmunityIdentiyUitls
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.locate.SelectAddressViewModel
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils

/**
 * desc 社区管治
 **/
class CommunityAdministerFragment : BaseDataBingFragment<FragmentCommunityAdministerBinding>() {

    /**
     * Guards initImagePage so the banner is built once, whichever of initView or onResume runs
     * first.
     */
    private var isDataLoaded = false
    /**
     * One-based page that was last requested. The success observer reads it to decide between
     * replacing the list and appending to it.
     */
    private var mPage = 1

    companion object {
        /**
         * initView reads the arguments with the same literal string, so both must stay equal.
         */
        const val KEY_ID = "communityId"

        /**
         * 创建Fragment 生成对象
         */
        @JvmStatic
        fun newInstance(communityId: String): CommunityAdministerFragment {
            // The id is kept in the arguments rather than a field, so it is restored when the
            // framework recreates the fragment.
            val fragment =
                CommunityAdministerFragment()
            val bundle = Bundle()
            bundle.putString(KEY_ID, communityId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_community_administer
    }

    private var mViewPager: BannerViewPager<Int>? = null

    //轮播图数据，本地图片
    var mBannerList: MutableList<Int> = mutableListOf(
        R.mipmap.ic_community_banner_administer_1,
        R.mipmap.ic_community_banner_administer_2,
        R.mipmap.ic_community_banner_administer_3
    )

    override fun initView(savedInstanceState: Bundle?) {
        //area类,1 社区获取图片为园区
        if (OartyUitil.areaType ==1){
            mBannerList.clear()
            mBannerList = mutableListOf<Int>()
            mBannerList.add(R.mipmap.ic_community_banner_park_1)
            mBannerList.add(R.mipmap.ic_community_banner_park_2)
            mBannerList.add(R.mipmap.ic_community_banner_park_3)
        }
        // A missing argument leaves an empty id, and that empty id is still sent in requests and
        // in the detail URL.
        communityId = arguments?.getString("communityId") ?: ""
        if (!isDataLoaded) {
            //初始化图表
            initImagePage()
            isDataLoaded = true
        }
        //初始化社区管治RecyclerView
        initRecyclerView()
        mDataBind.mRefresh.setOnLoadMoreListener {
            it.finishLoadMore(2000)
            // Load-more asks the next page and refresh the first page again, both of the list
            // (type 0) that lazyInit loads first.
            mPage++
            getData()
        }
        mDataBind.mRefresh.setOnRefreshListener {
            it.finishRefresh(2000)
            mPage = 1
            getData()
        }
    }

    override fun lazyInit() {
        reLocate()
        //初始化获取RecyclerView数据
        mRequestViewModel.getConsultationFrontPageList(communityId, 0,null)
        //获取地址成功
        selectAddressViewModel.getCurrentOnlyByPosition.observe(this) {
            areaLayer = it.kqBean.kqlayer
        }
        //地址定位处理
        mapViewModel.mapData.observe(this) {
            mLatitude = it.latitude //定位结果所在位置纬度
            mLongitude = it.longitude  //定位结果所在位置经度
            mAddress = it.address  //定位结果地址
            selectAddressViewModel?.getCurrentOnlyByPosition(
                it.longitude,
                it.latitude
            )
        }
        //获取社区RecyclerView数据
        mRequestViewModel.getConsultationFrontPageListSuccess.observe(this) {
            // The first page replaces the whole list; a load-more page is added below it.
            if (mPage == 1) mCommunityAdministerInfoAdapter.setNewData(it.list) else mCommunityAdministerInfoAdapter.addData(it.list)
        }
        // A failed load-more takes the page back, so the next pull asks it again.
        mRequestViewModel.getConsultationFrontPageListError.observe(this) {
            // Never goes below 1, so a failed first page leaves the refresh state unchanged.
            if (mPage > 1) mPage--
        }
    }

    /**
     * This single adapter is bound in initRecyclerView and filled by the observers in lazyInit.
     */
    private val mCommunityAdministerInfoAdapter: CommunityAdministerInfoAdapter by lazy {
        CommunityAdministerInfoAdapter()
    }

    //位置经纬度，接口需要
    var mLatitude: Double = 0.0
    /**
     * Stays 0.0, and mAddress stays empty, until the first location fix, so a click before that
     * sends these defaults.
     */
    var mLongitude: Double = 0.0
    var mAddress = ""
    var areaLayer = ""
    var putName = ""
    var mUrl = "" //跳转URL
    var dataType = "" //需要后面拼接的字段
    var communityId = ""
    private fun initRecyclerView() {
        val manager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mDataBind.mRecyclerView.layoutManager = manager
        mDataBind.mRecyclerView.adapter = mCommunityAdministerInfoAdapter
        mCommunityAdministerInfoAdapter.setEmptyView(
            R.layout.total_view_empty,
            mDataBind.mRecyclerView
        )
        // RxViewUtils.isFastDoubleClick, given the position and 500, decides whether this click is
        // dropped.
        mCommunityAdministerInfoAdapter?.setOnItemClickListener { adapter, view, position ->
            if (RxViewUtils.isFastDoubleClick(
                    position,
                    500
                )
            ) {
                return@setOnItemClickListener
            }
            val bean = mCommunityAdministerInfoAdapter.getItem(position)
            //URL参数，后面拼接
            dataType =
                "?SSOID=${NewApplication.instance.ticketKey}&latitude=$mLatitude" +
                        "&longitude=$mLongitude&areaLayer=${OmmunityIdentiyUitls.areaLayer}&address=${Uri.encode(mAddress)}" +
                        "&source=${OmmunityIdentiyUitls.identityType}" +
                        "&communityId=$communityId&areaType=${OartyUitil.areaType}"
            bean?.let {
                mUrl = "https://info-portal.example/information"
                // The base URL is followed by the query and then the item id, for example
                // ...&communityId=c1&areaType=1&id=7.
                val url =
                    "$mUrl$dataType&id=${bean.id}"
                WisdomWebActivity.start(mActivity, url, "详情")

            }
        }
    }

    /**
     * 图片ViewPage适配器
     */
    private val mBannerAdapter: WisdomBannerAdapter by lazy {
        WisdomBannerAdapter(mActivity)
    }

    private fun initImagePage() {
        val pageMargin = resources.getDimensionPixelOffset(R.dimen.dimen10)
        val revealWidth = resources.getDimensionPixelOffset(R.dimen.dimen4)
        // The pager is looked up in the activity's view tree, so that tree must contain rvImgs or
        // nothing is set up.
        mViewPager = mActivity.findViewById<BannerViewPager<Int>>(R.id.rvImgs)
        mViewPager?.let {
            it.adapter = mBannerAdapter
            it.setLifecycleRegistry(lifecycle)
            it.setIndicatorSlideMode(4)
            it.setIndicatorStyle(4)
            it.setIndicatorSliderGap(BannerUtils.dp2px(4f))
            it.setIndicatorSliderColor(
                it.resources.getColor(R.color.color_000000),
                it.resources.getColor(R.color.color_FFFFFF)
            )
            it.setIndicatorSliderWidth(revealWidth, pageMargin)
            // The pager is configured before create, and refreshData runs only after create.
            it.create()
        }
        mViewPager?.refreshData(mBannerList)
    }

    private val mapViewModel: MapViewModel by lazy {
        MapViewModel()
    }
    private val selectAddressViewModel: SelectAddressViewModel by lazy {
        SelectAddressViewModel()
    }

    private fun reLocate() {
        // Location starts only inside this callback. If it never runs, the coordinates keep their
        // defaults.
        HmCRxPermissionUtil.requestEach2(
            mActivity,
            {
                mapViewModel.startMapLocation()
            },
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    override fun onResume() {
        super.onResume()
        // Same one-time guard as in initView, in case the banner was not yet built.
        if (!isDataLoaded) {
            // 初始化图片视页
            initImagePage()
            isDataLoaded = true
        }
    }

    private val mRequestViewModel: RequestViewModel by lazy {
        // Scoped to this fragment, so the observers in lazyInit and getData use the same instance.
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    private fun getData() {
        // Always asks for list type 0 with the current page, while the first load in lazyInit
        // passes no page.
        mRequestViewModel.getConsultationFrontPageList(communityId, 0,null, mPage)
    }

}
