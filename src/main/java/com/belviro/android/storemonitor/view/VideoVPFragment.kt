/*
 * Shows a horizontally paged set of camera video pages with a row of dot indicators. The camera
 * list comes from one of three requests, chosen by the page type in the arguments. initView reads
 * the arguments and sets up the pager. lazyInit then observes the request view model and starts
 * the request, and every successful result goes through setViewPagerData, which rebuilds the
 * pages, the dots and the restored selection. Each page change moves the dots, reports the
 * selected index and camera id to SmModuleChangeManager, and posts the camera type on the event
 * bus.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentStoreVideoVpBinding
import com.belviro.android.news.entity.BigDataCalendarRangeEvent
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.adapter.Vp2FragmentAdapter
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.storemonitor.bean.WrapSmDeviceDto
import com.belviro.android.storemonitor.bean.WrapSmDevicePanelDto
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.fragment.BaseFragment
import com.belviro.base_library.manager.EventBusManager

/**
 * description: 视频的容器fragment，用一个viewPager2展示多个视频页面
 * 其中根据pageType区分数据来源
 **/
class VideoVPFragment : BaseDataBingFragment<FragmentStoreVideoVpBinding>() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so each fragment instance gets its
     * own view model and its own result LiveData.
     */
    private val mRequstVm by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }

     //视频展示容器
    private val mViewPager2: ViewPager2 by lazy {
        // Built in code rather than in the layout and created only once; setViewPagerData puts
        // this same instance back into the container on every load.
        val pager = ViewPager2(requireContext())
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        pager.layoutParams = layoutParams
        pager
    }

    //存储fragmentList
    private val mFragmentList = mutableListOf<BaseFragment>()

    //存储viewPager2索引所对应的数据模型
    private val mIndicatorList = mutableListOf<SMDeviceDto>()

    //当前的容器的索引
    private var mCurrentItem: Int = 0

    //当前的视频选中索引
    private var mCurrentRealItem: Int? = null



    //指示器选中时的布局参数
    private val mSelectLayoutParams = LinearLayout.LayoutParams(30, 15).apply {
        leftMargin = 20 // 设置左边距为20像素
        topMargin = 5 // 设置上边距为5像素
        bottomMargin = 5 // 设置下边距为5像素
    }
    //指示器未选中时的布局参数
    private val mLayoutParams = LinearLayout.LayoutParams(15, 15).apply {
        leftMargin = 20
        topMargin = 5
        bottomMargin = 5
    }

    /**
     * Uses childFragmentManager and this fragment's lifecycle, so the camera pages are nested
     * children of this fragment.
     */
    private val mVp2FragmentAdapter by lazy {
        Vp2FragmentAdapter(childFragmentManager, lifecycle)
    }

    //页面类型
    private var mPageType: String? = null
    /**
     * Position id from the arguments; only the IOT request sends it.
     */
    private var mPositionId: String? = null

    /**
     * Reads back what newInstance wrote; if the page type is missing, getDeviceList sends no
     * request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mPageType = arguments?.getString(KEY_PAGE)
        mPositionId = arguments?.getString(KEY_POSITION_ID)
        initViewPager2()
    }

    /**
     * All three successful results end in setViewPagerData: the device list through its
     * cameraList, the bulletin board list through cameraIOTList, and the device info result as it
     * is.
     */
    override fun lazyInit() {
        mRequstVm.mDeviceListData?.observe(this) {
            setViewPagerData(it.cameraList)
        }

        //失败时不做处理
        mRequstVm.mDeviceListFail?.observe(this) {

        }

        mRequstVm.bulletinBoardListSuccess.observe(this){
            setViewPagerData(it.cameraIOTList)
        }

        mRequstVm.bulletinBoardListFail.observe(this){

        }

        mRequstVm.mDeviceInfoSuccess.observe(this) {
            setViewPagerData(it)
        }
        mRequstVm.mDeviceInfoError.observe(this) {

        }

        // Sent only after the observers above are registered.
        getDeviceList()

    }


    /**
     * At most one branch matches; a null or unknown page type sends no request.
     */
    private fun getDeviceList() {
        if (PAGE_IOT == mPageType) {
            getIOTDeviceList()
        }
        if (PAGE_PANEL == mPageType) {
            getPanelDeviceList()
        }
        if (PAGE_BIG == mPageType) {
            getBigDataList()
        }
    }

    /**
     * Does nothing when SmModuleChangeManager has no current module. Otherwise it asks for all
     * devices of that module, reading id and sharedScheme from the module through apply, and adds
     * the position id from the arguments.
     */
    private fun getIOTDeviceList() {
        val currentModule = SmModuleChangeManager.getCurrentModule()
        currentModule?.apply {
            val modeleData = WrapSmDeviceDto()
            modeleData.isAll = true
            modeleData.isShared = sharedScheme
            mRequstVm.deviceList(false, modeleData, id,mPositionId)
        }
    }

    /**
     * Same module rule as the IOT list, but the third argument is null, so the position id is not
     * sent.
     */
    private fun getPanelDeviceList() {
        val currentModule = SmModuleChangeManager.getCurrentModule()
        currentModule?.apply {
            val dto = WrapSmDevicePanelDto().apply {
                isAll = true
                isShared = sharedScheme
            }
            mRequstVm.bulletinBoardList(dto, id,null)
        }
    }

    private fun getBigDataList() {
        mRequstVm.deviceInfo()
    }

    private fun initViewPager2() {
        mViewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mViewPager2.adapter = mVp2FragmentAdapter

        // Each selection first moves the indicator, which sets mCurrentItem and mCurrentRealItem
        // to the new position, and only then reads them.
        mViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                upDataIndicator(position)
                if (mIndicatorList.isNotEmpty() && mIndicatorList.size >= mCurrentItem && mCurrentItem >= 0) {
                    var id: String? = null
                    mCurrentRealItem?.apply {
                        if (mIndicatorList.size >= this &&   this>= 0) {
                            // Prefers meariId and falls back to id when it is null.
                            id = mIndicatorList[this].meariId ?: mIndicatorList[this].id
                        }
                    }
                    SmModuleChangeManager.changeVideoSelectItem(mCurrentItem, id)
                }

                // Posts the type of the camera at mCurrentRealItem, so listeners of
                // BigDataCalendarRangeEvent learn which kind of camera is shown.
                EventBusManager.INSTNNCE.post(BigDataCalendarRangeEvent.CameraType(mIndicatorList.get(mCurrentRealItem!!).type))
            }
        })
    }

    //初始化指示器
    private fun setVp2Indicator(size: Int, checkEnabledPosition: Int) {
        // Cleared first because this runs on every load; without it, dots from an earlier list
        // would stay.
        mDataBind.mIndicator.removeAllViews()
        for (i in 0..<size) {
            val view = View(requireContext())
            view.setBackgroundResource(R.drawable.shape_vp_indicator_iot_home)
            // All dots start disabled and only the selected one is enabled below; the selected dot
            // is also wider, 30 by 15 instead of 15 by 15.
            view.isEnabled = false
            if (i != checkEnabledPosition) {
                view.layoutParams = mLayoutParams
            } else {
                view.layoutParams = mSelectLayoutParams
            }
            mDataBind.mIndicator.addView(view)
        }
        // checkEnabledPosition lies within 0 until size here, because setViewPagerData calls this
        // only with a non-empty list and passes a clamped mCurrentItem.
        val childAt = mDataBind.mIndicator.getChildAt(checkEnabledPosition)
        childAt.isEnabled = true
    }

    private fun upDataIndicator(position: Int) {
        // Must run before mCurrentItem is overwritten, since it still points at the previously
        // selected dot; the ?. skips an index with no child.
        val parent = mDataBind.mIndicator.getChildAt(mCurrentItem)
        parent?.apply {
            isEnabled = false
            layoutParams = mLayoutParams
        }

        //将当前的View设置为true
        val currentChild = mDataBind.mIndicator.getChildAt(position)
        currentChild?.apply {
            isEnabled = true
            layoutParams = mSelectLayoutParams
        }

        // From here on, both indices follow the visible page, whatever setViewPagerData restored.
        mCurrentItem = position
        mCurrentRealItem = position
    }

    //每次都先清空旧数据再填充
    private fun setViewPagerData(data: List<SMDeviceDto>?) {
        // Both lists are filled in the same loop, so index i of each refers to the same device.
        mFragmentList.clear()
        mIndicatorList.clear()
        data?.forEach {
            mFragmentList.add(VideoCameraFragment.newInstance(it, it.positionId))
            mIndicatorList.add(it)
        }

        if (mFragmentList.isNotEmpty()) {
            // The pager is removed here and added again at the end, because a View that already
            // has a parent cannot be added to another ViewGroup.
            mDataBind.mViewPagerContainer.removeAllViews()
            mVp2FragmentAdapter.setNewData(mFragmentList,mIndicatorList)
            // Keeps every page alive off screen, so switching back does not recreate a camera
            // page.
            mViewPager2.setOffscreenPageLimit(mFragmentList.size)

            // Restores the selection stored in SmModuleChangeManager. A saved 3 with 5 pages shows
            // page 3. A saved 7 with 5 pages keeps mCurrentRealItem at 7 but shows page 0. Nothing
            // saved resets both indices to the first page.
            SmModuleChangeManager.getVideoSelectItem()?.also {
                mCurrentRealItem = it
                mCurrentItem = if (it != 0 && it < mFragmentList.size) it else 0
            } ?: kotlin.run {
                mCurrentRealItem = null
                mCurrentItem = 0
            }

            setVp2Indicator(mFragmentList.size, mCurrentItem)
            // false jumps to the page without animation.
            mViewPager2.setCurrentItem(mCurrentItem, false)

            mDataBind.mViewPagerContainer.addView(mViewPager2)
            // The card is shown only when there is at least one camera, and hidden for a null or
            // empty list.
            mDataBind.mCardView.visibility = View.VISIBLE
        } else {
            mDataBind.mCardView.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_store_video_vp
    }

    /**
     * newInstance stores both values under KEY_PAGE and KEY_POSITION_ID, which initView reads
     * back; pageType is compared against the three constants below.
     */
    companion object {
        /**
         * @param pageType 页面类型 这里 由[PAGE_IOT]、[PAGE_PANEL]、[PAGE_BIG]
         */
        fun newInstance(pageType: String,posId:String?): VideoVPFragment {
            val vpFragment = VideoVPFragment()
            val agrs = Bundle()
            agrs.putString(KEY_PAGE, pageType)
            agrs.putString(KEY_POSITION_ID,posId)
            vpFragment.arguments = agrs
            return vpFragment
        }

        //页面key
        const val KEY_PAGE = "page"
        const val KEY_POSITION_ID = "posId"

        //IOT界面
        const val PAGE_IOT = "iot"

        //看板主界面
        const val PAGE_PANEL = "panel"

        //数据大屏界面
        const val PAGE_BIG = "big"
    }
}
