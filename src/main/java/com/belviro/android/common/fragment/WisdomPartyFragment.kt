/*
 * Builds a dashboard screen with a clickable image banner, a horizontal row of videos, a grid of
 * brand promotion items, a two-tab news area and a set of area tiles. initView wires the adapters
 * and starts requests for the current area layer through RequestViewModel. lazyInit then observes
 * that view model's LiveData, and each reply toggles views, fills an adapter or hides the loading
 * popup. The fields communityId, identityType, ifCommunity and tagLoadData are shared between
 * click handlers and observers. A tile click sets communityId and requests the identity type, and
 * the success observer opens a page from both values; choosing a new address in onActivityResult
 * reloads the lists for the new layer and domain.
 */
package com.belviro.android.common.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.TextPaint
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentWisdomPartyBinding
import com.belviro.android.common.activity.BoutiqueActivity
import com.belviro.android.common.activity.ConsultationInfoActivity
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.activity.SmartRegulationInfoActivity
import com.belviro.android.common.activity.ToVillageActivity
import com.belviro.android.common.activity.WisdomWebActivity
import com.belviro.android.common.adapter.BrandPromotionAdapter
import com.belviro.android.common.adapter.HeadlinesAdapter
import com.belviro.android.common.adapter.HeadlinesOrSuperviseAdapter
import com.belviro.android.common.adapter.TourismPlayVideoAdapter
import com.belviro.android.common.adapter.WisdomBannerAdapter
import com.belviro.android.common.entity.PointStatusEntity
import com.belviro.android.common.entity.SuperviseInfoGetListBean
import com.belviro.android.common.entity.TopInfoList
import com.belviro.android.common.entity.ValueRankingListBean
import com.belviro.android.common.entity.WisdomVideoPlayData
import com.belviro.android.common.util.OartyUitil
import com.belviro.android.common.util.VideoDialog
import com.belviro.android.common.util.VideoDialogCallback
import com.belviro.android.common.widget.PopupOpinionDialog
import com.belviro.android.mall.activity.MainMarketActivity
import com.belviro.android.mall.activity.MallChangeAddressActivity
import com.belviro.android.mall.tool.EnumLocationStatus
import com.belviro.android.mall.utils.ChangeAllArea
import com.belviro.android.news.activity.CommunityManagerActivity
import com.belviro.android.news.activity.CommunityServiceActivity
import com.belviro.android.news.activity.EehActivity
import com.belviro.android.news.activity.OperationActivity
import com.belviro.android.news.activity.PpActivity
import com.belviro.android.news.entity.AreaEntity
import com.belviro.android.news.entity.AuthenticationEntity
import com.belviro.android.news.entity.BigDataCalendarRangeEvent
import com.belviro.android.news.entity.ChciStates
import com.belviro.android.news.entity.CommunityByAreaLayerBean
import com.belviro.android.news.entity.ExampleVo
import com.belviro.android.news.entity.OmmunityIdentiyUitls
import com.belviro.android.news.presenter.MyCenterPresenter
import com.belviro.android.news.util.MycenterSetImageUtils
import com.belviro.android.news.view.MyCenterView
import com.belviro.android.oa.entity.OAUserEntitys
import com.belviro.android.river_monitoring.RiverMonitoringCheckActivity
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.base_info.adapter.SelectInventoryAdapter
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as MyCenterView to receive MyCenterPresenter callbacks, and as VideoDialogCallback so the
 * video dialog can report when it closes and the dim overlay can be hidden.
 */
class WisdomPartyFragment : BaseDataBingFragment<FragmentWisdomPartyBinding>(), MyCenterView, VideoDialogCallback {
    private var isShowParkDialog = false
    private var mSelectInventoryAdapter: SelectInventoryAdapter? = null
    private var mTransactionTypeDl1: PopupOpinionDialog? = null
    /**
     * Assigned in initImagePage; touching it before that call throws because it is lateinit.
     */
    private lateinit var mViewPager: BannerViewPager<Int>
    /**
     * Banner order matters: the page click handler maps position 0 and position 1 to these two
     * images, and any page added here opens nothing until a case is added there.
     */
    val mBannerList: MutableList<Int> = mutableListOf(R.mipmap.ic_party_building, R.mipmap.ic_rural_banner)
    /**
     * mVideoList, mImageList and mVideoListIndex are parallel by index: initView reads all three
     * with the same i, so they must stay the same length (eight entries each) or the loop throws
     * IndexOutOfBoundsException.
     */
    val mVideoList: MutableList<String> = mutableListOf("黄山风景区", "八达岭长城", "九寨沟", "桂林", "青海", "西藏", "新疆", "张家界")
    /**
     * The video click handler also indexes this list by the adapter position, so its order must
     * match the order of the rows built in initView.
     */
    val mVideoListIndex: MutableList<String> = mutableListOf("http://media.example/temp/index/03.mp4", "http://media.example/temp/index/01.mp4",
            "http://media.example/temp/index/04.mp4", "http://media.example/temp/index/02.mp4",
            "http://media.example/temp/index/05.mp4", "http://media.example/temp/index/06.mp4",
            "http://media.example/temp/index/07.mp4", "http://media.example/temp/index/08.mp4")
    val mImageList: MutableList<Int> = mutableListOf(R.mipmap.ic_huangshan, R.mipmap.ic_badaling,
            R.mipmap.ic_jiuzhaigou, R.mipmap.ic_guilin, R.mipmap.ic_qinghai, R.mipmap.ic_xizang,
            R.mipmap.ic_xinjiang, R.mipmap.ic_zhangjiajie)
    private val mBannerAdapter: WisdomBannerAdapter by lazy { WisdomBannerAdapter(mActivity) }
    private val mTourismPlayVideoAdapter: TourismPlayVideoAdapter by lazy { TourismPlayVideoAdapter() }
    private val mBrandPromotionAdapter: BrandPromotionAdapter by lazy { BrandPromotionAdapter() }

    /**
     * Holds -1 until a getIdentityType reply arrives; navigateToCommunityPage only acts on 0, 1 or
     * 2, so -1 opens nothing.
     */
    var identityType = -1
    var departmentLayer = ""
    /**
     * Set by a tile click or by a pick in the park dialog, and cleared when the open-check list
     * fails; an empty value makes navigateToCommunityPage show a toast instead of opening a page.
     */
    var communityId = ""
    var communityName = ""
    /**
     * Copied from each kqByDomain reply; chakeData treats only 1 as the policy case, so null and
     * -1 both lead to the supervise list.
     */
    private var ifCommunity: Int? = -1

    companion object {
        @JvmStatic
        fun newInstance(): WisdomPartyFragment = WisdomPartyFragment().apply { arguments = Bundle() }
    }

    override fun getLayoutId(): Int = R.layout.fragment_wisdom_party
    override fun useEventbus(): Boolean = true

    /**
     * Order matters here: the adapters and the banner are set up before getData runs, and the
     * presenter is created here so lazyInit can call getChci on it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.userClickLisenter = this
        initImagePage()
        initAdapter()
        mDataBind.selectAddress.text = NewApplication.instance.areaEntity.name
        getData(NewApplication.instance.areaEntity.layer)
        mycenterSetImageUtils = MycenterSetImageUtils(mActivity, mDataBind.mMoreLayout)
        myCenterPresenter = MyCenterPresenter(this)

        // 初始化视频数据
        for (i in mVideoList.indices) {
            val data = WisdomVideoPlayData()
            data.name = mVideoList[i]
            data.image = mImageList[i]
            data.video = mVideoListIndex[i]
            mTourismList.add(data)
        }


        mTourismPlayVideoAdapter.setNewData(mTourismList)
    }

    /**
     * 加载适配器
     */
    private fun initAdapter() {
        // The video row scrolls horizontally.
        val manager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        mDataBind.salesTopRv.layoutManager = manager
        mDataBind.salesTopRv.adapter = mTourismPlayVideoAdapter
        //播放视频点击事件
        mTourismPlayVideoAdapter.setOnItemClickListener { adapter1, _, position ->

            mDataBind.dialogBg.visibility = View.VISIBLE
            videoDialog = VideoDialog(mActivity, mVideoListIndex[position], this)
            videoDialog?.show()
        }
        // Three rows laid out horizontally, so the brand items fill column by column and scroll
        // sideways.
        mDataBind.brandingTopRv.layoutManager = GridLayoutManager(mActivity, 3, GridLayoutManager.HORIZONTAL, false)
        mDataBind.brandingTopRv.adapter = mBrandPromotionAdapter
        mBrandPromotionAdapter.setOnItemClickListener { adapter1, view, position ->
            //点击 品牌推广
            val dtos = adapter1.data[position] as ValueRankingListBean.CollectRecordDtos
            WisdomWebActivity.start(mActivity, dtos.webLink, dtos.firmName)
        }

        val manager1 = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mDataBind.trendsTopRv.layoutManager = manager1
        // This list shows both the supervise reply and the policy reply, since both observers feed
        // the same adapter.
        mDataBind.trendsTopRv.adapter = mHeadlinesOrSuperviseAdapter
        mHeadlinesOrSuperviseAdapter.setOnItemClickListener { adapter1, view, position ->
            //点击 监管信息
            val dtos = adapter1.data[position] as SuperviseInfoGetListBean.CollectRecordDtos

            ConsultationInfoActivity.start(mActivity, dtos.content, dtos.topic, dtos.addDate);
        }
        val manager2 = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mDataBind.trendsRv.layoutManager = manager2
        mDataBind.trendsRv.adapter = mHeadlinesAdapter
        mHeadlinesAdapter.setOnItemClickListener { adapter1, view, position ->
            //点击 动态头条
            val dtos = adapter1.data[position] as TopInfoList.CollectRecordDtos
            WisdomWebActivity.start(mActivity, dtos.infoUrl, dtos.title)
        }

        // The picker dialog is built once here and reused by showInventoryDialog each time the
        // park tile offers more than one park.
        mSelectInventoryAdapter = SelectInventoryAdapter()
        mTransactionTypeDl1 = PopupOpinionDialog(mActivity, mSelectInventoryAdapter)
        LogUtils.e("mSelectInventoryAdapter", inventoryList.size)
        // A pick stores the chosen communityId and requests its identity type; navigation happens
        // later in the getIdentityTypeSuccess observer, not here.
        mSelectInventoryAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean: CommunityByAreaLayerBean = mSelectInventoryAdapter!!.data[position] as CommunityByAreaLayerBean
            mSelectInventoryAdapter?.selectPostion = position
            LogUtils.e("identityType", identityType)
            communityId = bean.communityId
            mRequestViewModel.getIdentityType(bean.communityId)
            mTransactionTypeDl1?.dismiss()
        }
    }


    /**
     * Assumes initView has already created myCenterPresenter; if it is still null, the ?. call
     * skips getChci.
     */
    override fun lazyInit() {
        myCenterPresenter?.getChci()
        mRequestViewModel.kqByDomain(NewApplication.instance.areaEntity.domain)
        mRequestViewModel.getKqByDomainSuccess.observe(this) {
            // The title is only redrawn when the reply carries a nickname, so a null nickname
            // keeps the previous title.
            it.kqNickName?.let {
                initTitle(it)
            }
            OmmunityIdentiyUitls.kqname = it.kqname ?: ""
            // Each kqByDomain reply reloads the supervise list when that tab is active, so an area
            // change refreshes it here as well as in onActivityResult.
            ifCommunity = it.ifCommunity
            if (tagLoadData == 0)
                chakeData(ifCommunity)
        }

        mRequestViewModel.mValueRankingListSuccess.observe(this) {
            mBrandPromotionAdapter.setNewData(it.list)
        }
        // trendsTopRv and trendsRv share one slot in the layout; whichever list replies last
        // decides which of the two is visible.
        mRequestViewModel.getConsultationFrontPageHomeListSuccess.observe(this) {
            mDataBind.trendsTopRv.visibility = View.VISIBLE
            mDataBind.trendsRv.visibility = View.GONE
            hideLoadingPop()
            mHeadlinesOrSuperviseAdapter.setNewData(it.list)
        }
        // Clears the old rows so a failed policy load does not leave the previous area's items on
        // screen; the supervise and headline errors only hide the popup and keep their old rows.
        mRequestViewModel.getConsultationFrontPageHomeListError.observe(this) {
            mHeadlinesOrSuperviseAdapter.getData().clear()
            mHeadlinesOrSuperviseAdapter.notifyDataSetChanged()
            hideLoadingPop()
        }
        mRequestViewModel.mSuperviseInfoGetListSuccess.observe(this) {
            hideLoadingPop()
            mDataBind.trendsTopRv.visibility = View.VISIBLE
            mDataBind.trendsRv.visibility = View.GONE
            mHeadlinesOrSuperviseAdapter.setNewData(it.list)

        }
        mRequestViewModel.mSuperviseInfoGetListError.observe(this) {
            hideLoadingPop()
        }
        mRequestViewModel.mTopLineAdListSuccess.observe(this) {
            hideLoadingPop()
            mDataBind.trendsTopRv.visibility = View.GONE
            mDataBind.trendsRv.visibility = View.VISIBLE
            mHeadlinesAdapter.setNewData(it.infoVos)
        }
        mRequestViewModel.mTopLineAdListError.observe(this) {
            hideLoadingPop()
        }

        // Rebuilds the tile row from the open-check list: entry types 1 to 4 each show or hide one
        // tile, and inventoryList is rebuilt from scratch for the park picker.
        mRequestViewModel.getDigitalOpenCheckListSuccess.observe(this) {
            hideLoadingPop()
            inventoryList.clear()

            val hasType1: Boolean = it.any { it.type == 1 } // 是否有社区
            val hasType2: Boolean = it.any { it.type == 2 } // 是否有园区
            val hasType3: Boolean = it.any { it.type == 3 } // 是否有学校
            val hasType4: Boolean = it.any { it.type == 4 } // 是否有医疗

            // River monitoring takes the place of the community tile, so exactly one of the two is
            // visible after each reply.
            if (hasType1) {
                mDataBind.tvSmartCommunity.visibility = View.VISIBLE
                mDataBind.tvRiverMonitor.visibility = View.GONE
            } else {
                mDataBind.tvSmartCommunity.visibility = View.GONE
                mDataBind.tvRiverMonitor.visibility = View.VISIBLE

            }

            if (hasType2) {
                mDataBind.tvWisdomPark.visibility = View.VISIBLE
            } else {
                mDataBind.tvWisdomPark.visibility = View.GONE
            }

            if (hasType3) {
                mDataBind.tvWisdomSchool.visibility = View.VISIBLE
            } else {
                mDataBind.tvWisdomSchool.visibility = View.GONE
            }
            if (hasType4) {
                mDataBind.tvWisdomHospital.visibility = View.VISIBLE
            } else {
                mDataBind.tvWisdomHospital.visibility = View.GONE
            }

            for (i in it) {

                // Only type 2 entries go into inventoryList, which is the list the park picker
                // shows.
                if (i.type == 2) {
                    inventoryList.add(i)
                    i.smartPark.add(i)
                }
                if (i.type == 3) {
                    i.smartSchool.add(i)
                }
                if (i.type == 4) {
                    i.smartHospital.add(i)
                }
            }
            // Kept so that later tile clicks can look up the first communityId of each type
            // without another request.
            mCommunitData = it


        }
        // On failure every area tile is hidden and only river monitoring stays reachable, and
        // communityId is cleared so a pending navigation shows the toast.
        mRequestViewModel.getDigitalOpenCheckListError.observe(this) {
            communityId = ""
            mDataBind.tvSmartCommunity.visibility = View.GONE
            mDataBind.tvWisdomPark.visibility = View.GONE
            mDataBind.tvWisdomSchool.visibility = View.GONE
            mDataBind.tvWisdomHospital.visibility = View.GONE
            mDataBind.tvRiverMonitor.visibility = View.VISIBLE
            hideLoadingPop()
        }
        mRequestViewModel.getIdentityTypeSuccess.observe(this) {
            hideLoadingPop()
            identityType = it.identityType
            // The stored value is shifted by one, for example a reply of 0 is kept as 1 in
            // OmmunityIdentiyUitls; a reply of -1 leaves the earlier stored values in place.
            if (identityType != -1) {
                OmmunityIdentiyUitls.identityType = (identityType + 1)
                if (it.departmentLayer != null)
                    OmmunityIdentiyUitls.departmentLayer = it.departmentLayer
                else
                    OmmunityIdentiyUitls.departmentLayer = null
            }

            // Runs even when the reply is -1, in which case the when in navigateToCommunityPage
            // matches no branch and nothing opens.
            navigateToCommunityPage()
        }
        mRequestViewModel.getIdentityTypeError.observe(this) {
            hideLoadingPop()
        }
    }

    /**
     * Replaced by each open-check reply and not cleared on error, so tile lookups then use the
     * last list that loaded.
     */
    var mCommunitData: List<CommunityByAreaLayerBean> = ArrayList()
    /**
     * 初始化图片轮播
     */
    private fun initImagePage() {
        val checkedWidth = resources.getDimensionPixelOffset(R.dimen.dimen10)
        val normalWidth = resources.getDimensionPixelOffset(R.dimen.dimen4)
        mViewPager = mActivity.findViewById(R.id.rvImgs)
        mViewPager.adapter = mBannerAdapter
        mViewPager.setLifecycleRegistry(lifecycle)
        mViewPager.setIndicatorSlideMode(4)
        mViewPager.setIndicatorStyle(4)
        mViewPager.setIndicatorSliderGap(BannerUtils.dp2px(4f))
        mViewPager.setIndicatorSliderColor(
                mViewPager.resources.getColor(R.color.color_000000),
                mViewPager.resources.getColor(R.color.color_FFFFFF))
        // The unselected indicator uses dimen4 and the selected one uses the wider dimen10.
        mViewPager.setIndicatorSliderWidth(normalWidth, checkedWidth)
        mViewPager.setOnPageClickListener(object : BannerViewPager.OnPageClickListener {
            override fun onPageClick(clickedView: View, position: Int) {
                // When doubleClick reports true the click is dropped; the page position is passed
                // as the key.
                if (doubleClick(position)) {
                    return
                }
                when (position) {
                    0 -> PpActivity.start(mActivity)
                    1-> ToVillageActivity.start(mActivity)
                }
            }
        })
        // create must follow all the setter calls, and refreshData then loads the two banner
        // images.
        mViewPager.create()
        mViewPager.refreshData(mBannerList)

    }


    /**
     * 标题字体渐变效果
     */
    private fun initTitle(name: String) {
        // The text is set before it is measured, so the gradient spans the full new title.
        mDataBind.mTitle.text = "数字" + name

        //设置渐变的颜色
        val paint: TextPaint = mDataBind.mTitle.paint
        // For example a title 200px wide at a 48px text size gives a gradient from (0,0) to
        // (200,48), a diagonal blend from colorStart to colorEnd; CLAMP repeats the end colours
        // beyond that range.
        val value: FloatArray = floatArrayOf(paint.measureText(mDataBind.mTitle.text.toString()), mDataBind.mTitle.textSize)
        val shader: Shader = LinearGradient(
                0f,
                0f,
                value[0],
                value[1],
                intArrayOf(
                        ContextCompat.getColor(mActivity, R.color.colorStart),
                        ContextCompat.getColor(mActivity, R.color.colorEnd)
                ),
                null,
                Shader.TileMode.CLAMP
        )
        // Setting the shader on the view's own paint affects every later draw of this title,
        // including text set later.
        paint.shader = shader
    }


    override fun onClick(view: View) {
        // The view id is used as the key, so taps on different buttons are tracked separately.
        if (doubleClick(view.id)) {
            return
        }
        when (view.id) {
            mDataBind.mBack.id -> mActivity.finish()
            // Request code 0 is the value onActivityResult checks for.
            mDataBind.selectAddress.id -> MallChangeAddressActivity.startForResultNotMall(mActivity, 0)
            mDataBind.tvAffairsCloud.id -> PpActivity.start(mActivity)
            mDataBind.tvGovernmentCloud.id -> WisdomWebActivity.start(mActivity, "http://gjzwfw.www.gov.cn/", "")
            mDataBind.tvBusinessCloud.id -> MainMarketActivity.start(mActivity)
            mDataBind.tvToVillage.id ->  ToVillageActivity.start(mActivity)
            // Switches to the first tab and reloads it; chakeData also rewrites the tab label and
            // the load-more visibility from ifCommunity.
            mDataBind.trendsSupervise.id -> {
                tagLoadData = 0
                mDataBind.dataLoadMore.visibility = View.VISIBLE
                setSelectedTextViewSupervise()
                chakeData(ifCommunity)
            }

            mDataBind.trendsHeadlines.id -> {
                tagLoadData = 1
                mDataBind.dataLoadMore.visibility = View.GONE
                setSelectedTextViewHeadlines()
                mRequestViewModel.topLineAdList(1)
            }
            mDataBind.dataLoadMore.id -> SmartRegulationInfoActivity.start(mActivity)
            mDataBind.mBoutiqueLayout.id -> BoutiqueActivity.start(mActivity)
            mDataBind.mSuperLayout.id -> SmartRegulationInfoActivity.start(mActivity)

            mDataBind.mEcologyLayout.id -> EehActivity.start(requireContext())
            // The three flags come from presenter callbacks: whetherChci from chciData, and
            // whetherOA and whetherOaNet from oaData; before those replies arrive all three are
            // sent as false.
            mDataBind.mMoreLayout.id -> {
                val intent = Intent(mActivity, OperationActivity::class.java)
                intent.putExtra("whetherChci", whetherChci)
                intent.putExtra("whetherOA", whetherOA)
                intent.putExtra("whetherOaNet", whetherOaNet)
                mActivity.startActivity(intent)
            }
            // The overlay takes the click but does nothing with it.
            mDataBind.dialogBg.id -> {
            }
            mDataBind.tvRiverMonitor.id -> {
                RiverMonitoringCheckActivity.start(mActivity)
            }
            mDataBind.tvSmartCommunity.id -> {
                OartyUitil.areaType = 0
                // Takes the first type 1 entry, and falls back to an empty id when there is none,
                // which leads to the toast after the identity reply.
                communityId = mCommunitData.firstOrNull { it.type == 1 }?.communityId ?: ""
                mRequestViewModel.getIdentityType(communityId)
            }
            mDataBind.tvWisdomPark.id -> {
                OartyUitil.areaType = 1
                val countOfType2 = mCommunitData.count { it.type == 2 }
                // With zero or one park the request goes out directly; with two or more the user
                // must pick one, for example three parks open the dialog with the last of them
                // preselected.
                if (countOfType2 <= 1) {

                    communityId = mCommunitData.firstOrNull { it.type == 2 }?.communityId ?: ""
                    mRequestViewModel.getIdentityType(communityId)
                } else {
                    mSelectInventoryAdapter?.selectPostion = inventoryList.size - 1
                    showInventoryDialog(mTransactionTypeDl1, mSelectInventoryAdapter, inventoryList)

                }
            }
            mDataBind.tvWisdomSchool.id -> {
                OartyUitil.areaType = 2
                communityId = mCommunitData.firstOrNull { it.type == 3 }?.communityId ?: ""
                mRequestViewModel.getIdentityType(communityId)
            }
            mDataBind.tvWisdomHospital.id -> {
                OartyUitil.areaType = 3
                communityId = mCommunitData.firstOrNull { it.type == 4 }?.communityId ?: ""
                mRequestViewModel.getIdentityType(communityId)
            }
        }
    }

    fun showInventoryDialog(dialog: PopupOpinionDialog?, adapter: SelectInventoryAdapter?, list: List<CommunityByAreaLayerBean>) {
        // The !! means a null adapter throws here; the dialog itself may be null and is then
        // simply not shown.
        adapter!!.setNewData(list)
        hideSoftInputView()
        dialog?.show()

    }

    private fun navigateToCommunityPage() {
        // An empty communityId shows the toast and returns before the identityType is checked.
        if (communityId.isEmpty()) {
            ToastUtils.showShort("暂未开通")
            return
        }
        LogUtils.e("identityType", identityType)
        when (identityType) {
            // Identity 0 opens the service page, 1 or 2 opens the manager page, and any other
            // value opens nothing.
            0 -> CommunityServiceActivity.start(mActivity, communityId, communityName)
            //所管辖园区社区
            1, 2 -> CommunityManagerActivity.start(mActivity, communityId, communityName)
        }
    }


    /**
     * 监管信息 被选中
     */
    private fun setSelectedTextViewSupervise() {
        mDataBind.trendsSupervise.setBackgroundResource(R.mipmap.ic_trends_supervise)
        mDataBind.trendsSupervise.setTextColor(ContextCompat.getColor(mActivity, R.color.c222222))

        mDataBind.trendsHeadlines.setBackgroundResource(R.mipmap.ic_trends_headlines_white)
        mDataBind.trendsHeadlines.setTextColor(ContextCompat.getColor(mActivity, R.color.c666666))

        // Keeps tagLoadData in step with the highlighted tab even when this method is called from
        // elsewhere.
        tagLoadData = 0

    }

    // 动态头条被选中
    private fun setSelectedTextViewHeadlines() {
        mDataBind.trendsSupervise.setBackgroundResource(R.mipmap.ic_trends_supervise_white)
        mDataBind.trendsSupervise.setTextColor(ContextCompat.getColor(mActivity, R.color.c666666))

        mDataBind.trendsHeadlines.setBackgroundResource(R.mipmap.ic_trends_headlines)
        mDataBind.trendsHeadlines.setTextColor(ContextCompat.getColor(mActivity, R.color.c222222))

        tagLoadData = 1
    }
    /**
     * 0 means the supervise or policy tab is active, 1 means the headlines tab; onActivityResult
     * and the kqByDomain observer read it to decide which list to reload.
     */
    private var tagLoadData = 0
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on a successful result for request code 0 that carries data; any other result
        // leaves the screen as it is.
        if (data != null) {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 0) {
                    val lastName = data.getStringExtra("lastName")
                    val addressUrl = data.getStringExtra("addressUrl")
                    lastName?.let {
                        mDataBind.selectAddress.text = it
                    }
                    // Stored even when it is null, so a result without addressUrl clears the
                    // shared layer.
                    OmmunityIdentiyUitls.areaLayer = addressUrl

                    addressUrl?.let {
                        getData(it)
                    }
                    val areaEntityDetail = data.getSerializableExtra("areaEntity") as AreaEntity?
                    ChangeAllArea.changAll(areaEntityDetail, EnumLocationStatus.MANUALMANUAL)
                    areaEntityDetail?.domain?.let {
                        // The reply to this request updates ifCommunity and the title through the
                        // observer set up in lazyInit.
                        mRequestViewModel.kqByDomain(it)
                    }
                    LogUtils.e("onActivityResult", areaEntityDetail?.ifCommunity)
                    LogUtils.e("onActivityResult", areaEntityDetail?.domain)

                    // Runs before the kqByDomain reply arrives, so it uses the ifCommunity value
                    // of the previous area; that observer reloads the tab again once the new value
                    // is in.
                    if (tagLoadData == 0)
                    chakeData(ifCommunity)
                    else
                        mRequestViewModel.topLineAdList(1)
                }
            }
        }
    }

    /**
     * Received on the main thread; this event closes the whole host activity, not only this
     * fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataCalendarCancelEvent(event: BigDataCalendarRangeEvent.closeShuzi) {
        mActivity.finish()
    }


    /**
     * Both requests use the same layer, so the brand grid and the area tiles always refer to the
     * same area.
     */
    private fun getData(layer: String) {
        mRequestViewModel.valueRankingList(1, 500, layer)
        mRequestViewModel.getDigitalOpenCheckList(layer)
    }

    private var mTourismList: MutableList<WisdomVideoPlayData> = ArrayList()
    private var inventoryList: MutableList<CommunityByAreaLayerBean> = ArrayList()
    /**
     * Scoped to this fragment, so the observers in lazyInit and the requests in the click handlers
     * share one instance.
     */
    private val mRequestViewModel: RequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    private var mycenterSetImageUtils: MycenterSetImageUtils? = null
    private var myCenterPresenter: MyCenterPresenter? = null
    private val mHeadlinesOrSuperviseAdapter: HeadlinesOrSuperviseAdapter by lazy { HeadlinesOrSuperviseAdapter() }
    private val mHeadlinesAdapter: HeadlinesAdapter by lazy { HeadlinesAdapter() }

    /**
     * 视频显示对话框
     */
    private var videoDialog: VideoDialog? = null

    /**
     * Only a value of 1 selects the policy list, which is keyed by communityId; anything else,
     * including null, loads the supervise list from the layer of the global area entity.
     */
    private fun chakeData(ifCommunity: Int?) {
        if (ifCommunity != null && ifCommunity == 1) {
            mDataBind.trendsSupervise.text = "政策宣传"
            mDataBind.dataLoadMore.visibility = View.GONE

            showLoadingPop("")
            mRequestViewModel.getConsultationFrontPageHomeList(communityId, 0)
        } else {
            mDataBind.trendsSupervise.text = "监管信息"
            mDataBind.dataLoadMore.visibility = View.VISIBLE

            showLoadingPop("")
            val value = NewApplication.instance.areaEntity
            mRequestViewModel.superviseInfoGetList(1, 10, value.layer)
        }
    }


    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun showError() {
    }

    override fun chciData(chciStates: ChciStates) {
        // A state of 0 enables the flag; any other state clears it.
        whetherChci = chciStates.state == 0
    }

    override fun getExample(exampleVo: ExampleVo?) {
    }

    override fun moneyData(pointStatusEntity: PointStatusEntity?) {
    }

    /**
     * The helper and the presenter are released before super.onDestroy so no presenter callback
     * reaches this fragment after it is gone.
     */
    override fun onDestroy() {
        mycenterSetImageUtils?.release()
        myCenterPresenter?.detachView()
        super.onDestroy()
    }

    private var whetherOA: Boolean = false
    private var whetherChci: Boolean = false
    private var whetherOaNet: Boolean = false

    override fun hongLiData(authenticationEntity: AuthenticationEntity?) {
    }

    /**
     * A state of 0 stores the returned user globally; whetherOaNet becomes true after any reply,
     * whatever its state.
     */
    override fun oaData(entity: OAUserEntitys) {
        if (entity.state == 0) {
            whetherOA = true
            val dataEntity = entity.resInfo
            NewApplication.instance.oaUser = dataEntity.oaUser
        } else {
            whetherOA = false
        }
        whetherOaNet = true
    }

    override fun onVideoDialogClosed() {
        mDataBind.dialogBg.visibility = View.GONE
    }

    /**
     * Refreshes the address label from the global area entity on every resume, so a change made
     * elsewhere shows up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        mDataBind.selectAddress.text = NewApplication.instance.areaEntity.name
    }
}
