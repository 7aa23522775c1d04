/*
 * Lets the user pick devices of one store position and queue them as quick instructions. lazyInit
 * requests the position list; when it arrives, the device list for the current module and the
 * selected position is requested. Those results fill a two-column device grid and a separate
 * ViewPager2 of cameras with a dot indicator. A tap in either view toggles the item's
 * checkQuickSelect, updates QuickInstructManager.mSelectData and redraws the item in both
 * adapters. Every add or delete posts an UpdateQuickAdd event.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentQuickDeviceBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.data.storemonitor.ModuleChangeVo
import com.belviro.android.storemonitor.QuickInstructManager
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.adapter.MainPosHorAdapter
import com.belviro.android.storemonitor.adapter.QuickCameraAdapter
import com.belviro.android.storemonitor.adapter.QuickDeviceAdapter
import com.belviro.android.storemonitor.bean.QuickAddInstructParam
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.storemonitor.bean.WrapSmDeviceDto
import com.belviro.android.tradecircle.utils.GridDecoration
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

class QuickDeviceFragment : BaseDataBingFragment<FragmentQuickDeviceBinding>() {
    /**
     * Scoped to this fragment; every request and result LiveData used here comes from this one
     * instance.
     */
    private val mRequestViewModel: RequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    private val mPosHorAdapter: MainPosHorAdapter by lazy { MainPosHorAdapter() }
    /**
     * Index into mPosHorAdapter.data of the selected position; index 0 is requested with isAll
     * set.
     */
    private var mCurPos = 0
    private var mHelper: HmCCommonAdapterHelper? = null
    private var mQuickDeviceAdapter: QuickDeviceAdapter? = null
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val mVpAdapter: QuickCameraAdapter by lazy { QuickCameraAdapter(requireContext()) }

    //滑动的索引
    private var mCurrentItem = 0

    //切换布局参数
    private val mSelectLayoutParams = LinearLayout.LayoutParams(30, 15)
        .apply {
            leftMargin = 20
            topMargin = 5
            bottomMargin = 5
        }
    /**
     * The selected dot is 30x15 and the others 15x15; each of these two objects is shared by all
     * dots that use it.
     */
    private val mLayoutParams = LinearLayout.LayoutParams(15, 15)
        .apply {
            leftMargin = 20
            topMargin = 5
            bottomMargin = 5
        }

    /**
     * Built in code and reused, so setViewPagerData can detach it and add it to
     * mViewPagerContainer again each time data arrives.
     */
    private val mViewPager2: ViewPager2 by lazy {
        ViewPager2(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    //当前模块信息
    private val mCurrentModule: ModuleChangeVo? by lazy { SmModuleChangeManager.getCurrentModule() }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
        initViewPager2()
    }

    /**
     * ViewPager2 keeps its pages in an inner RecyclerView child, so change animations are switched
     * on that child, the first RecyclerView found. The cast assumes its animator is a
     * SimpleItemAnimator.
     */
    private fun setSupportsChangeAnimations(viewPager: ViewPager2, enable: Boolean) {
        for (i in 0 until viewPager.childCount) {
            val view = viewPager.getChildAt(i)
            if (view is RecyclerView) {
                view.itemAnimator?.run {
                    (this as SimpleItemAnimator).supportsChangeAnimations = enable
                }
                break
            }
        }
    }

    private fun initViewPager2() {
        mViewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mViewPager2.adapter = mVpAdapter
        setSupportsChangeAnimations(mViewPager2, false)
        // Keeps the dot indicator in step with swipes.
        mViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                upDataIndicator(position)
            }
        })

        mVpAdapter.setQuickCameraListener(object : QuickCameraAdapter.QuickCameraListener {
            override fun onIvClick(item: SMDeviceDto, position: Int) {
                //点击(1-已删除,0-未删除)
                if (1 == item.isDelete) {
                    ToastUtils.showShort("该设备已删除")
                    return
                }
                //判断是否添加
                if (item.checkQuickAdd) {
                    ToastUtils.showShort("设备已添加")
                    return
                }

                // indexOf finds the device in the grid list by equals, and -1 means the grid does
                // not show it. The pager position is a page index, so it cannot be used for the
                // grid.
                if (item.checkQuickSelect) {//删除
                    val integer = mQuickDeviceAdapter?.data?.indexOf(item)
                    deleteData(item)
                    item.checkQuickSelect = false
                    mVpAdapter.upDataItem(item)
                    if (integer != -1) {
                        mQuickDeviceAdapter?.let {
                            it.setData(integer!!, item)
                        }
                    }

                } else {//添加
                    addData(item, position, true)
                }

            }
        })
    }

    /**
     * Rebuilds one dot per page; the selected dot gets the wide params and is enabled. With size 3
     * and position 1, dots 0 and 2 are 15x15 and disabled, and dot 1 is 30x15 and enabled.
     */
    private fun setVp2Indicator(size: Int, checkEnabledPosition: Int) {
        //清除索引
        mDataBind.mIndicator.removeAllViews()
        for (i in 0 until size) {
            val dot = View(requireContext())
            dot.setBackgroundResource(R.drawable.shape_vp_indicator_iot_home)
            dot.isEnabled = false
            if (i != checkEnabledPosition) {
                dot.layoutParams = mLayoutParams
            } else {
                dot.layoutParams = mSelectLayoutParams
            }
            mDataBind.mIndicator.addView(dot)
        }
        // Needs checkEnabledPosition in 0 until size; setViewPagerData clamps it first.
        mDataBind.mIndicator.getChildAt(checkEnabledPosition).isEnabled = true
    }

    /**
     * Moves the highlight from mCurrentItem to position, then records position; ?.run skips an
     * index that has no dot.
     */
    private fun upDataIndicator(position: Int) {
        mDataBind.mIndicator.getChildAt(mCurrentItem)?.run {
            isEnabled = false
            layoutParams = mLayoutParams
        }
        mDataBind.mIndicator.getChildAt(position)?.run {
            isEnabled = true
            layoutParams = mSelectLayoutParams
        }
        mCurrentItem = position
    }


    /**
     * A null or empty camera list hides the card and leaves the pager's old data in place.
     */
    private fun setViewPagerData(data: MutableList<SMDeviceDto>?) {
        if (data.isNullOrEmpty()) {
            mDataBind.mCardView.visibility = View.GONE
        } else {
            // The pager must be detached before addView, because a view can have only one parent.
            mDataBind.mViewPagerContainer.removeAllViews()
            mVpAdapter.setNewData(data)
            // Keeps the last page if it still exists; for example, page 4 with a new list of 3
            // becomes page 2.
            mCurrentItem = mCurrentItem.coerceAtMost(data.size - 1)
            setVp2Indicator(data.size, mCurrentItem)
            mViewPager2.setCurrentItem(mCurrentItem, false)
            mDataBind.mViewPagerContainer.addView(mViewPager2)
            mDataBind.mCardView.visibility = View.VISIBLE
        }
    }

    private fun initRecyclerView() {
        mDataBind.mRvPos.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        mDataBind.mRvPos.adapter = mPosHorAdapter
        mPosHorAdapter.setOnItemClickListener { _, _, position ->
            changeTab(position)
        }
        // Reloads the current position; finishRefresh is called by the device list observers.
        mDataBind.mSmartRefresh.setOnRefreshListener {
            refreshDeviceByPostion()
        }
        mQuickDeviceAdapter = QuickDeviceAdapter()
        mHelper = HmCCommonAdapterHelper.Builder(activity)
            .setRecyclerView(mDataBind.mRecyclerView, GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false))
            .setAdapter(mQuickDeviceAdapter)
            .setNoDataView(R.layout.empty_rv_layout)
            .build()
        mHelper?.emptyDataView?.findViewById<ImageView>(R.id.iv_empty)?.setImageResource(R.mipmap.icon_store_emtpy_nobg)
        mHelper?.emptyDataView?.findViewById<ImageView>(R.id.iv_empty)?.setPadding(0, 0, 0, 10)
        mDataBind.mRecyclerView.addItemDecoration(GridDecoration(2, 25, false))
        // Same checks as the camera pager, but here position is already the grid index.
        mQuickDeviceAdapter?.setOnItemClickListener { _, _, position ->
            if (doubleClick(position)) return@setOnItemClickListener
            val dto = mQuickDeviceAdapter!!.data[position] as SMDeviceDto
            //点击(1-已删除,0-未删除)
            if (1 == dto.isDelete) {
                ToastUtils.showShort("该设备已删除")
                return@setOnItemClickListener
            }
            //判断是否添加
            if (dto.checkQuickAdd) {
                ToastUtils.showShort("设备已添加")
                return@setOnItemClickListener
            }
            // A selected device is deselected: its params leave mSelectData and both views redraw
            // it.
            if (dto.checkQuickSelect) {
                deleteData(dto)
                dto.checkQuickSelect = false
                mVpAdapter.upDataItem(dto)
                mQuickDeviceAdapter?.setData(position, dto)
            } else {
                addData(dto, position, false)
            }
        }
    }

    /**
     * Both limits are checked before anything changes, so a rejected tap leaves the selection and
     * the views untouched.
     */
    private fun addData(sMDeviceDto: SMDeviceDto, position: Int, checkVp: Boolean) {
        //判断快捷指令上限
        val addData = QuickInstructManager.getAddData()
        if (!addData.isNullOrEmpty()) {
            val count = addData.size
            //+当前选择的
            val selectCount = count + QuickInstructManager.mSelectData.size
            // Saved instructions plus pending picks; for example, 15 saved and 5 pending gives 20,
            // which is rejected. With no saved data this check is skipped.
            if (selectCount == 20) {
                ToastUtils.showShort("快捷指令超出上限")
                return
            }
        }
        // Pending picks alone stop at 10.
        if (QuickInstructManager.mSelectData.size == 10) {
            ToastUtils.showShort("最多选择10个设备")
            return
        }
        // Ties the pick to the device, the current module and the device's superType.
        val param = QuickAddInstructParam()
        param.hardwareId = sMDeviceDto.id
        param.schemeId = mCurrentModule?.id
        param.superType = sMDeviceDto.superType
        QuickInstructManager.mSelectData.add(param)
        //更新vp
        sMDeviceDto.checkQuickSelect = true
        mVpAdapter.upDataItem(sMDeviceDto)
        //这里防止位置移动非当前源
        if (checkVp) {
            val integer = mQuickDeviceAdapter?.data?.indexOf(sMDeviceDto)
            if (integer != -1) {
                mQuickDeviceAdapter?.let {
                    it.setData(integer!!, sMDeviceDto)
                }
            }
        } else {
            mQuickDeviceAdapter?.setData(position, sMDeviceDto)
        }
        // Sent after the list has changed, so receivers see the new selection.
        EventBusManager.INSTNNCE.post(EBMsgEvent.UpdateQuickAdd())
    }


    /**
     * Removes every entry with the device's id, including duplicates. iterator.remove avoids a
     * ConcurrentModificationException.
     */
    private fun deleteData(sMDeviceDto: SMDeviceDto) {
        val iterator = QuickInstructManager.mSelectData.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().hardwareId == sMDeviceDto.id) {
                iterator.remove()
            }
        }
        EventBusManager.INSTNNCE.post(EBMsgEvent.UpdateQuickAdd())
    }

    /**
     * Registers the observers and starts the first load; the loading popup closes on either
     * position result.
     */
    override fun lazyInit() {
        showLoadingPop("")
        //请求门店列表
        mRequestViewModel.positionList(true, true)
        //设备数据
        mRequestViewModel.mDeviceListData.observe(this) {
            mDataBind.mSmartRefresh.finishRefresh()
            if (it.list.isNullOrEmpty()) {
                mHelper?.noData()
            } else {
                //移除0x83类型的设备
                it.list?.removeAll { sMDeviceDto -> sMDeviceDto.type == 0x83 }
                mQuickDeviceAdapter?.setNewData(it.list)
            }
            //多路摄像头
            setViewPagerData(it.cameraList)
        }
        mRequestViewModel.mDeviceListFail.observe(this) {
            mDataBind.mSmartRefresh.finishRefresh()
            mHelper?.noData()
        }
        // An empty list only closes the popup and loads no devices.
        mRequestViewModel.mPositionList.observe(this) {
            hideLoadingPop()
            if (it.isNullOrEmpty()) {
            } else {
                //初始化门店数据
                mPosHorAdapter.setNewData(it)
                // Restores the highlight to mCurPos, which may already differ from 0 on a later
                // reload.
                mPosHorAdapter.setCurrentPos(mCurPos)
                refreshDeviceByPostion()
            }
        }
        mRequestViewModel.mPositionListFail.observe(this) {
            hideLoadingPop()
        }
    }


    /**
     * A tap on the current position does nothing.
     */
    private fun changeTab(newPosition: Int) {
        if (mCurPos == newPosition)
            return

        // A new list drops picks made under the previous position; mCurrentItem is kept and
        // clamped when cameras load.
        QuickInstructManager.mSelectData = ArrayList<QuickAddInstructParam>()
        mCurPos = newPosition
        mPosHorAdapter.setCurrentPos(newPosition)
        //重新移动到当前门店
        mDataBind.mRvPos.scrollToPosition(newPosition)
        //清空数据重新加载
        mQuickDeviceAdapter?.setNewData(null)
        //隐藏vp容器
        mDataBind.mCardView.visibility = View.GONE
        //刷新数据
        refreshDeviceByPostion()
    }

    /**
     * Needs loaded positions and mCurPos in range. isShared comes from the module's sharedScheme,
     * and isAll is true only for index 0.
     */
    private fun refreshDeviceByPostion() {
        val data = mPosHorAdapter.data
        if (data.size == 0)
            return
        if (data.size > mCurPos && mCurPos >= 0) {
            mCurrentModule?.run {
                val dto = WrapSmDeviceDto().apply {
                    isAll = mCurPos == 0
                    isShared = this@run.sharedScheme
                }
                // The video refresh event goes out before the device request, and only when a
                // module is present.
                EventBusUtils.getInstance().post(EBMsgEvent.OnRefreshVideoFragment())
                // Passes the module id and the selected position's id; the results arrive in
                // mDeviceListData or mDeviceListFail.
                mRequestViewModel.deviceList(false, dto, this.id, data[mCurPos].id,true)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_quick_device
    }
}
