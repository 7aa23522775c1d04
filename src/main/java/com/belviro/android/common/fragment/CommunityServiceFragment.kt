/*
 * Shows a community service page: a banner of fixed images and a two-column grid of five function
 * entries, each of which opens a web page when tapped. Some of these pages also receive the user's
 * located position. newInstance supplies the community id and name as arguments, and initView
 * reads them. initView also picks the banner images and the hotline label by OartyUitil.areaType,
 * then builds the page once. lazyInit starts locating and fills latitude, longitude and address,
 * which a later tap adds to the query string, so a tap before any location arrives sends 0.0 and
 * an empty address.
 */
package com.belviro.android.common.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentCommunityServiceBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.activity.WisdomWebActivity
import com.belviro.android.common.adapter.CommunityServiceAdapter
import com.belviro.android.common.adapter.WisdomBannerAdapter
import com.belviro.android.common.util.OartyUitil
import com.belviro.android.mall.entity.CommunityServiceFunctionBean
import com.belviro.android.news.entity.OmmunityIdentiyUitls
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.locate.SelectAddressViewModel
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils

class CommunityServiceFragment : BaseDataBingFragment<FragmentCommunityServiceBinding>() {

    /**
     * Guards initImagePage so the grid list and banner are built only once, even though both
     * initView and onResume call it; without it mCSListData would gain duplicate entries.
     */
    var isDataLoaded = false

    /**
     * Stays 0.0 until the map view model emits a location.
     */
    var mLatitude = 0.0
    var mLongitude = 0.0
    private var mViewPager: BannerViewPager<Int>? = null

    var mCSListData = mutableListOf<CommunityServiceFunctionBean>()
    var mBannerList = mutableListOf(
        R.mipmap.ic_community_banner_service_1,
        R.mipmap.ic_community_banner_service_2,
        R.mipmap.ic_community_banner_service_3
    )
    /**
     * Parallel by index to mFunctListName; both hold five entries, and the click handler's
     * positions 0 to 4 rely on this order.
     */
    val mFunctIconList = mutableListOf(
        R.mipmap.ic_community_function_1,
        R.mipmap.ic_community_function_2,
        R.mipmap.ic_community_function_3,
        R.mipmap.ic_community_function_4,
        R.mipmap.ic_community_function_5
    )
    val mFunctListName = mutableListOf(
        "政务公开",
        "办事指南",
        "就业服务",
        "生活地图",
        "社区热线"
    )

    //地图
    private val mapViewModel by lazy { MapViewModel() }

    private val selectAddressViewModel by lazy { SelectAddressViewModel() }

    var mUrl = ""
    var mAddress = ""

    /**
     * Set from the kqlayer of the position lookup result observed in lazyInit.
     */
    var areaLayer = ""

    var communityId = ""
    var dataType = ""
    var communityName = ""

    private val mBannerAdapter by lazy {
        WisdomBannerAdapter(mActivity)
    }

    private val mCommunityServiceAdapter by lazy {
        CommunityServiceAdapter()
    }


    override fun initView(savedInstanceState: Bundle?) {
        // areaType 1 swaps in the park banner images; any other value keeps the default three.
        if (OartyUitil.areaType == 1){
            mBannerList.clear()
            mBannerList = mutableListOf(R.mipmap.ic_community_banner_service_park_1,
                R.mipmap.ic_community_banner_service_park_2,
                R.mipmap.ic_community_banner_service_park_3)

        }

        // A missing argument or null value falls back to an empty string, so communityId in the
        // tap query may be empty.
        communityId = arguments?.getString(KEY_ID) ?:""
        communityName = arguments?.getString(KEY_NMAE) ?:""

        // The last function entry is the hotline of the current area type
        when(OartyUitil.areaType){
            // A value outside 0 to 3 leaves the label set at construction.
            0-> mFunctListName.set(4,"社区热线")
            1-> mFunctListName.set(4,"园区热线")
            2-> mFunctListName.set(4,"学校热线")
            3-> mFunctListName.set(4,"医院热线")
        }

        if (!isDataLoaded) {
            initImagePage()
            isDataLoaded = true
        }


    }

    override fun lazyInit() {
        reLocate()

        // Emits after the map observer below requests getCurrentOnlyByPosition, and stores the
        // layer of the resolved position.
        selectAddressViewModel.getCurrentOnlyByPosition.observe(this){
            areaLayer = it.kqBean.kqlayer
        }
        // Each location update stores the coordinates and address, then requests the position
        // lookup with longitude passed before latitude.
        mapViewModel.getMapData().observe(this, { it ->
            mLatitude = it.latitude
            mLongitude = it.longitude

            mAddress = it.address
            selectAddressViewModel?.getCurrentOnlyByPosition(
                it.longitude, it.latitude)

        })

    }

    /**
     * Requests the location permission, then starts locating.
     */
    private fun reLocate() {
        HmCRxPermissionUtil.requestEach2(
            mActivity,
            object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                // Location starts inside this callback, so it begins only after the permission
                // request has returned.
                override fun onRequestPermission(granted: Boolean) {
                    mapViewModel.startMapLocation()
                }
            },
            Manifest.permission.ACCESS_FINE_LOCATION

        )
    }

    private fun initImagePage() {
        mDataBind.mBodyRv?.layoutManager = GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false)
        mCommunityServiceAdapter.setEmptyView(R.layout.total_view_empty,mDataBind.mBodyRv)
        mDataBind.mBodyRv?.adapter = mCommunityServiceAdapter

        // Pairs each icon with the name at the same index; a shorter name list would throw
        // IndexOutOfBoundsException.
        mFunctIconList.forEachIndexed { index, i ->
            CommunityServiceFunctionBean().apply {
                this.icon = i
                this.name =  mFunctListName[index]
            }.also {
                mCSListData.add(it)
            }
        }
        mCommunityServiceAdapter.setNewData(mCSListData)
        mCommunityServiceAdapter.setOnItemClickListener { _, _, position ->
            if (doubleClick(position)) return@setOnItemClickListener
            // Rebuilt on every tap so the latest location is used. For example, latitude 28.2,
            // longitude 112.9 and address "A B" give
            // "...&latitude=28.2&longitude=112.9...&address=A%20B...". Only the address passes
            // through Uri.encode; every other value is concatenated as it is.
            dataType =
                "?SSOID=" + NewApplication.instance.ticketKey + "&latitude=" + mLatitude + "&longitude=" + mLongitude + "&areaLayer=" + OmmunityIdentiyUitls.areaLayer + "&address=" + Uri.encode(mAddress) +
                        "&source=" + OmmunityIdentiyUitls.identityType+"&communityId="+communityId+"&areaType="+OartyUitil.areaType

            LogUtils.e("mCommunityManageHomeTopAdapter", "2222222222222222222")
            when (position) {
                // Entries 0, 1 and 3 open fixed pages in WisdomWebActivity without the query
                // string.
                0 -> {
                    mUrl = "https://zwfw-new.hunan.gov.cn/csywtbyhsjweb/cszwdt/pages/affairspublic/affairs_public_index.html?areacode=430104&xiaquname=%E5%B2%B3%E9%BA%93%E5%8C%BA"
                    WisdomWebActivity.start(
                            mActivity,
                            mUrl,
                            "政务公开"
                    )
                }
                1 -> {
                    mUrl = "https://zwfw-new.hunan.gov.cn/csywtbyhsjweb/cszwdt/pages/default/index?areacode=430104&xiaquname=%E6%B9%96%E5%8D%97%E6%B9%98%E6%B1%9F%E6%96%B0%E5%8C%BA%EF%BC%88%E9%95%BF%E6%B2%99%E9%AB%98%E6%96%B0%E5%8C%BA%E3%80%81%E5%B2%B3%E9%BA%93%E5%8C%BA%EF%BC%89"
                    WisdomWebActivity.start(
                            mActivity,
                            mUrl,
                            "办事指南"
                    )
                }
                // Appends the query and opens the page through an ACTION_VIEW intent, so whatever
                // app handles the URI shows it instead of WisdomWebActivity.
                2 -> {
                        mUrl="https://portal.example/employmentservice"
                        val dataType2 = mUrl + dataType
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(dataType2)
                        )
                        startActivity(intent)
                }
                3 -> {
                    mUrl = "http://www.yuelu.gov.cn/rdzt/1757360/hmbmdt/"
                    WisdomWebActivity.start(
                        mActivity,
                        mUrl,
                        "生活地图")
                }
                4 -> {
                    mUrl="https://portal.example/communityhotline"
                    var hotlineType = ""
                    // Uses the same areaType mapping as initView; for any other value the page
                    // title stays empty.
                    when(OartyUitil.areaType){
                        0-> hotlineType="社区热线"
                        1-> hotlineType="园区热线"
                        2-> hotlineType="学校热线"
                        3-> hotlineType="医院热线"
                    }
                    val hotlineUrl = mUrl + dataType
                    WisdomWebActivity.start(
                        mActivity,
                        hotlineUrl,
                        hotlineType
                        )
                }
            }
        }

        val horizontalMarginValue = resources.getDimensionPixelOffset(R.dimen.dimen10)
        val VERTICAL_MARGIN_VALUE = resources.getDimensionPixelOffset(R.dimen.dimen4)

        // Looked up through the activity's views rather than mDataBind; if the id is absent, this
        // setup is skipped and refreshData below does nothing.
        mViewPager = mActivity.findViewById<BannerViewPager<Int>>(R.id.rvUnService)?.apply {
            adapter = mBannerAdapter
            // Hands the fragment's lifecycle to the banner so it can follow it.
            setLifecycleRegistry(lifecycle)
            setIndicatorSlideMode(4)
            setIndicatorStyle(4)
            setIndicatorSliderGap(BannerUtils.dp2px(4f))
            setIndicatorSliderColor(
                resources.getColor(R.color.color_000000),
                resources.getColor(R.color.color_FFFFFF)
            )
            setIndicatorSliderWidth(VERTICAL_MARGIN_VALUE, horizontalMarginValue)
            create()
        }
        mViewPager?.refreshData(mBannerList)
    }

    /**
     * Second caller of the one-time build; when initView has already set isDataLoaded, this block
     * does nothing.
     */
    override fun onResume() {
        super.onResume()
        if (!isDataLoaded) {
            initImagePage()

            isDataLoaded = true
        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_community_service
    companion object{
        /**社区id*/
        const val KEY_ID="communityId"
        const val KEY_NMAE="name"

        /**
         * Stores nullable values as given; initView turns null into an empty string.
         */
        @JvmStatic
        fun newInstance(communityId: String?,communityName: String?)= CommunityServiceFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_ID, communityId)
                putString(KEY_NMAE, communityName)
            }
        }
    }
}
