/*
 * Shows a community service page: an image banner, a four-column grid of seven function tiles, and
 * a list of news items, each of which opens a web page. initView reads the community id and name
 * from the arguments and builds the banner and both lists. lazyInit asks for location permission
 * and chains LiveData observers: a location fix stores the coordinates and address, then triggers
 * an area lookup. It also loads the first page of news into the list. At click time, the current
 * location and identity values go into a shared query string that is appended to each page
 * address.
 */
package com.belviro.android.common.fragment

import android.Manifest
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentServicePartyBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.activity.WisdomWebActivity
import com.belviro.android.common.adapter.WisdomBannerAdapter
import com.belviro.android.common.util.OartyUitil
import com.belviro.android.news.adapter.CommunityAdministerInfoAdapter
import com.belviro.android.news.adapter.CommunityAdministerModuleAdapter
import com.belviro.android.news.entity.CommunityAlarmListBean
import com.belviro.android.news.entity.CommunityScreensBean
import com.belviro.android.news.entity.OmmunityIdentiyUitls
import com.belviro.android.news.util.RxViewUtil
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.locate.SelectAddressViewModel
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils
import java.net.URLEncoder
import java.util.ArrayList

/**
 *@功能: 党建服务
 */

class ServicePartyFragment : BaseDataBingFragment<FragmentServicePartyBinding>() {

    /**
     * Asks for fine location and starts map location in the callback, whose result later reaches
     * the mapData observer in lazyInit.
     */
    private fun reLocate() {
        HmCRxPermissionUtil.requestEach2(mActivity, object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
            override fun onRequestPermission(granted: Boolean) {
                mapViewModel.startMapLocation()
            }

        }, Manifest.permission.ACCESS_FINE_LOCATION)

    }

    /**
     * Set once the banner has been built, so onResume does not build it a second time after
     * initView has already done so.
     */
    var isDataLoaded = false
    /**
     * Stay 0.0 until the first mapData emission, so a click before a fix sends latitude=0.0 and
     * longitude=0.0.
     */
    var mLatitude: Double = 0.toDouble()
    var mLongitude: Double = 0.toDouble()
    private var mViewPager: BannerViewPager<Int>? = null
    /**
     * Default banner images; initView replaces the whole list when OartyUitil.areaType is 1.
     */
    var mBannerList: MutableList<Int> = mutableListOf(R.mipmap.ic_service_party_1, R.mipmap.ic_service_party_2, R.mipmap.ic_service_party_3)

    //党建服务功能列表名称
    private val mTabListName: ArrayList<String> = arrayListOf("党员活动", "公益活动", "微心愿", "志愿者招募", "线上活动报名", "党员走访关爱", "建言献策")
    /**
     * Paired by index with mTabListName: initAdapter reads mFunctionList[i] for each name. This
     * list must hold at least as many icons as there are names, and the click handler's positions
     * 0 to 6 rely on this order.
     */
    val mFunctionList: List<Int> = mutableListOf(R.mipmap.ic_party_function_1, R.mipmap.ic_party_function_2, R.mipmap.ic_party_function_3, R.mipmap.ic_party_function_4, R.mipmap.ic_party_function_5,
        R.mipmap.ic_party_function_6, R.mipmap.ic_party_function_7)//图标
    var mCommunityScreensBeanList: MutableList<CommunityScreensBean> = ArrayList()

    private val mCommunityAdministerModuleAdapter: CommunityAdministerModuleAdapter by lazy {
        CommunityAdministerModuleAdapter()
    }
    private val mCommunityAdministerInfoAdapter: CommunityAdministerInfoAdapter by lazy { CommunityAdministerInfoAdapter() }
    private val mBannerAdapter: WisdomBannerAdapter by lazy { WisdomBannerAdapter(mActivity) }
    /**
     * Obtained through ViewModelProvider and scoped to this fragment, unlike the two view models
     * below, which are constructed directly.
     */
    private val mRequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    private val mapViewModel: MapViewModel by lazy {
        MapViewModel()
    }
    private val selectAddressViewModel: SelectAddressViewModel by lazy {
        SelectAddressViewModel()
    }

    var mUrl: String = ""
    var mAddress: String = ""
    var areaLayer: String = ""
    /**
     * Shared query string, rebuilt on every click so that it carries the latest coordinates and
     * address.
     */
    var dataType: String = ""
    var communityId: String = ""
    var communityName: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        if (OartyUitil.areaType == 1) {
            mBannerList.clear();
            mBannerList = mutableListOf(R.mipmap.ic_service_park_1, R.mipmap.ic_service_park_2, R.mipmap.ic_service_park_3)
        }

        // Keys match those written by newInstance; a missing argument becomes an empty string
        // rather than null.
        communityId = arguments?.getString(KEY_ID) ?: ""
        communityName = arguments?.getString(KEY_NMAE) ?: ""


        initImagePage()
        isDataLoaded = true
        initAdapter()
    }

    override fun lazyInit() {
        reLocate()
        // Requests page 1 of news for this community; the success observer below replaces the list
        // contents.
        mRequestViewModel.getConsultationFrontPageList(communityId, 1, null)
        selectAddressViewModel.getCurrentOnlyByPosition.observe(this, Observer {
            areaLayer = it.kqBean.kqlayer
        })
        // Note the argument order: longitude is passed before latitude to the area lookup, whose
        // result sets areaLayer through the observer above.
        mapViewModel.mapData.observe(this, Observer {
            mLatitude = it.latitude
            mLongitude = it.longitude
            mAddress = it.address
            selectAddressViewModel?.getCurrentOnlyByPosition(it.longitude,
                it.latitude
            );
        })
        // Each success replaces the adapter data instead of appending, so reloading page 1 does
        // not duplicate items.
        mRequestViewModel.getConsultationFrontPageListSuccess.observe(this, Observer {
            mCommunityAdministerInfoAdapter.setNewData(it.list)
        })
    }

    //轮播图

    private fun initImagePage() {
        val horizontalMargin = resources.getDimensionPixelOffset(R.dimen.dimen10)
        val radius = resources.getDimensionPixelOffset(R.dimen.dimen4)
        // Looked up in the activity's view tree rather than the fragment binding, so the fragment
        // view must already be attached when this runs.
        mViewPager = mActivity.findViewById(R.id.rvService)
        mViewPager?.run {
            setAdapter(mBannerAdapter)
            // Binds the banner to this fragment's lifecycle so its paging follows the fragment's
            // start and stop.
            setLifecycleRegistry(lifecycle)
            setIndicatorSlideMode(4)
            setIndicatorStyle(4)
            setIndicatorSliderGap(BannerUtils.dp2px(4f))
            // The first color is used for unselected indicators and the second for the selected
            // one.
            setIndicatorSliderColor(
                resources.getColor(R.color.color_000000),
                resources.getColor(R.color.color_FFFFFF)
            )
            // The 4dp and 10dp dimensions are passed as the two slider widths for the indicator.
            setIndicatorSliderWidth(radius, horizontalMargin)
        }
        // create() must follow the configuration calls above, and refreshData then supplies the
        // chosen image list.
        mViewPager?.create()
        mViewPager?.refreshData(mBannerList)
    }

    private fun initAdapter() {
        //小区管理员模块
        //每行四项功能
        var layoutManager = GridLayoutManager(mActivity, 4)
        // Four spans per row, so the seven tiles lay out as a row of 4 and a row of 3.
        CommonAdapterHelper.Builder(mActivity)
            .setRecyclerView(mDataBind.mBodyRv, layoutManager)
            .setAdapter(mCommunityAdministerModuleAdapter)
            .build()

        mDataBind.mBodyRv.adapter = mCommunityAdministerModuleAdapter

        mCommunityScreensBeanList.clear()
        // Builds one tile per name. For example, i = 2 pairs the third name with
        // ic_party_function_3.
        for ((i, item) in mTabListName.withIndex()) {
            val travelBean = CommunityScreensBean()
            travelBean.name = item
            travelBean.icon = mFunctionList[i]
            mCommunityScreensBeanList.add(travelBean)
        }
        mCommunityAdministerModuleAdapter.setNewData(mCommunityScreensBeanList)
        mCommunityAdministerModuleAdapter?.setOnItemClickListener { adapter, view, position ->
            if (RxViewUtil.isFastDoubleClick(position, 500L)) {
                return@setOnItemClickListener
            }
            val travelFragmentBean = mCommunityAdministerModuleAdapter.data[position] as CommunityScreensBean
            // Only the address is URL-encoded as UTF-8; the coordinates and identity values are
            // concatenated as they are. For example, a latitude of 30.5 becomes "&latitude=30.5".
            dataType = "?SSOID=" + NewApplication.instance.ticketKey +
                    "&latitude=" + mLatitude +
                    "&longitude=" + mLongitude +
                    "&areaLayer=" + OmmunityIdentiyUitls.areaLayer +
                    "&address=" + URLEncoder.encode(mAddress, "UTF-8") +
                    "&source=" + OmmunityIdentiyUitls.identityType  +
                    "&communityId=" + communityId
            // Positions 1, 3, 4 and 5 share one page and differ only by the type parameter (2, 7,
            // 8 or 9); position 2 also adds the encoded community name.
            when (position) {
                0 -> {
                    mUrl = "http://portal.example/partyactivities"
                    val url = mUrl + dataType
                    WisdomWebActivity.start(mActivity, url, "党员活动")
                }
                1 -> {
                    mUrl = "http://portal.example/onlineactive"
                    val url = mUrl + dataType + "&type=2"
                    WisdomWebActivity.start(mActivity, url, "公益活动")
                }
                2 -> {
                    mUrl = "http://portal.example/wishService"
                    val url = mUrl + dataType + "&type=2&communityName=" + URLEncoder.encode(communityName, "UTF-8")
                    WisdomWebActivity.start(mActivity, url, "微心愿")
                }
                3 -> {
                    mUrl = "http://portal.example/onlineactive"
                    val url = mUrl + dataType + "&type=7"
                    WisdomWebActivity.start(mActivity, url, "志愿者招募")
                }
                4 -> {
                    mUrl = "http://portal.example/onlineactive"
                    val url = mUrl + dataType + "&type=8"
                    WisdomWebActivity.start(mActivity, url, "线上活动报名")
                }
                5 -> {
                    mUrl = "http://portal.example/onlineactive"
                    val url = mUrl + dataType + "&type=9"
                    WisdomWebActivity.start(mActivity, url, "党员走访关爱")
                }
                6 -> {
                    mUrl = "http://portal.example/suggestions"
                    val url = mUrl + dataType
                    WisdomWebActivity.start(mActivity, url, "建言献策")
                }
            }
        }


        //小区动态咨询
        val linearLayoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mDataBind.mRecyclerView.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)

        mDataBind.mRecyclerView. adapter = mCommunityAdministerInfoAdapter
        mCommunityAdministerInfoAdapter.run {

            // Uses the same double-click guard and query string as the grid, then appends the
            // clicked item's id; nothing opens if getItem returns null.
            setOnItemClickListener { _, _, position ->
                if (RxViewUtils.isFastDoubleClick(position, 500)) {
                    return@setOnItemClickListener
                }
                val item = getItem(position)
                dataType = "?SSOID=" + NewApplication.instance.ticketKey +
                        "&latitude=" + mLatitude +
                        "&longitude=" + mLongitude +
                        "&areaLayer=" + OmmunityIdentiyUitls.areaLayer +
                        "&address=" + URLEncoder.encode(mAddress, "UTF-8") +
                        "&source=" + OmmunityIdentiyUitls.identityType +
                        "&communityId=" + communityId
                item?.let {
                    mUrl = "http://portal.example/information"
                    val url = mUrl + dataType + "&id=" + item?.id
                    WisdomWebActivity.start(mActivity, url, "详情")
                }

            }

        }

    }

    override fun onResume() {
        super.onResume()
        // Only builds the banner if initView has not done so already.
        if (!isDataLoaded) {
            initImagePage()
            isDataLoaded = true
        }
    }

    companion object {
        const val KEY_ID = "communityId"
        const val KEY_NMAE = "name"

        @JvmStatic
        fun newInstance(communityId: String, communityName: String): ServicePartyFragment {
            val fragment = ServicePartyFragment()
            val bundle = Bundle();
            bundle.putString(KEY_ID, communityId)
            bundle.putString(KEY_NMAE, communityName)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Layout inflated by the base class for this fragment's data binding.
     */
    override fun getLayoutId(): Int = R.layout.fragment_service_party
}
