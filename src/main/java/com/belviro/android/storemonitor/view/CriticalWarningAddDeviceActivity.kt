/*
 * Shows a horizontal row of position tabs, with the devices for the selected tab listed below, so
 * a device can be opened for warning settings. On start it shows a loading popup and asks the view
 * model for positions. When the positions arrive they fill the tab adapter, and the devices for
 * the current tab are requested. The device observers then fill the list or show the empty view.
 * Changing tab or pulling to refresh runs the same device request again.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCriticalWarningAddDeviceBinding
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.storemonitor.QuickInstructManager
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.adapter.CriticaWarningDeviceAdapter
import com.belviro.android.storemonitor.adapter.MainPosHorAdapter
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.storemonitor.bean.WrapSmDeviceDto
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import androidx.lifecycle.ViewModelProvider

/**
*top预警>添加设备
 */
class CriticalWarningAddDeviceActivity : BaseDataBindActivity<ActivityCriticalWarningAddDeviceBinding>() {
    /**
     * Index of the selected tab; tab 0 asks for all devices, any other index filters by the
     * position at that index.
     */
    private var mCurPos = 0
    private var mHelper: HmCCommonAdapterHelper? = null
    private val mRequestViewModel by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }

    /**
     * One instance is reused for every tapped device; its fields are overwritten on each tap
     * before it is handed to the settings screen.
     */
    var smDeviceDetailDto: SMDeviceDetailDto? = SMDeviceDetailDto()

    /**
     * Read once on first use; if it is null, refreshDeviceByPostion never requests devices.
     */
    private val mCurrentModule by lazy {
        SmModuleChangeManager.getCurrentModule()
    }
    private val mPosHorAdapter by lazy {
        MainPosHorAdapter()
    }
    private val mCriticaWarningAdapter by lazy { CriticaWarningDeviceAdapter() }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CriticalWarningAddDeviceActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.mTitle.text = mCurrentModule?.name
        mDataBind.mBack.setOnClickListener {
            finish()
        }
        initRv()
    }

    private fun initRv() {
        mDataBind.mRvPos.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDataBind.mRvPos.adapter = mPosHorAdapter
        mPosHorAdapter.setOnItemClickListener { _, _, position ->
            changeTab(position)
        }
        // The helper binds the device list to the empty layout, which noData() later shows when a
        // load is empty or fails.
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.mRecyclerView, LinearLayoutManager(this))
            .setAdapter(mCriticaWarningAdapter)
            .setNoDataView(R.layout.empty_rv_layout)
            .build()
        // The empty layout's image and padding are only changed when it actually contains
        // iv_empty.
        mHelper?.let {
            it.emptyDataView?.let {
                if (it.findViewById<ImageView>(R.id.iv_empty) != null) {   //不加判断在防止空指针
                    it.findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.icon_store_emtpy_nobg)
                }
            }
        }
        mHelper?.emptyDataView?.let {
            if (it.findViewById<ImageView>(R.id.iv_empty) != null) {   //不加判断在防止空指针
                it.findViewById<ImageView>(R.id.iv_empty).setPadding(0,0,0,10)
            }
        }

        mCriticaWarningAdapter.setOnItemChildClickListener { _, view, position ->
            //防止快速重复点击
            if (doubleClick(position)) {
                return@setOnItemChildClickListener
            }
            if (view.id == R.id.mRl) {
                // The cast assumes every item in the device adapter is an SMDeviceDto.
                var smDeviceDto = mCriticaWarningAdapter.data[position] as SMDeviceDto
                //判断该条是否删除
                if (smDeviceDto.isDelete == 1) {
                    ToastUtils.showShort("该设备已删除")
                    return@setOnItemChildClickListener
                }
                smDeviceDetailDto?.let {
                    it.deviceId = smDeviceDto.id
                    it.name = smDeviceDto.name
                    it.deviceType = smDeviceDto.type
                    it.isProtected = smDeviceDto.isProtected
                    // Types in this list only get a toast, so type 8 stops here while a type such
                    // as 5 opens CriticalSettingsActivity.
                    when (smDeviceDto.type) {
                        0, 101, 102, 103, 8, 9, 121 -> {
                            ToastUtils.showShort("暂无相关设置")
                        }
                        else -> {
                            CriticalSettingsActivity.start(this@CriticalWarningAddDeviceActivity, it)
                        }
                    }
                }
            }
        }
    }

    private fun changeTab(newPosition: Int) {
        // Tapping the already selected tab does nothing, so its devices are not reloaded.
        if (mCurPos == newPosition) {
            return
        }
        // The quick-instruct selection is reset so choices made under the old tab do not carry
        // over.
        QuickInstructManager.mSelectData = arrayListOf()
        mCurPos = newPosition
        mPosHorAdapter.setCurrentPos(mCurPos)
        mDataBind.mRvPos.scrollToPosition(mCurPos)
        // The old tab's devices are cleared first, so they are not shown while the new request is
        // pending.
        mCriticaWarningAdapter.setNewData(arrayListOf())
        refreshDeviceByPostion()
    }

    private fun refreshDeviceByPostion() {
        val data = mPosHorAdapter.data
        // With 3 positions and mCurPos 3, the range check below returns, so no request is sent.
        if (data.size == 0) {
            return
        }
        val size = data.size
        if (mCurPos < 0 || size <= mCurPos) {
            return
        }
        if (mCurrentModule == null) {
            return
        }
        val wrapSmDeviceDto = WrapSmDeviceDto().apply {
            // Only the first tab counts as all devices; every other tab is a single position.
            this.isAll = (mCurPos == 0)//是否全部设备（全部设备、按位置）
            this.isShared = mCurrentModule?.sharedScheme ?: false
        }
        // The id of the selected position is always passed, even for tab 0 where isAll is set.
        mRequestViewModel.deviceList(
            false,
            wrapSmDeviceDto,
            mCurrentModule?.id!!,
            data[mCurPos].id,
            true
        )
    }

    override fun getLayoutId() = R.layout.activity_critical_warning_add_device

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The popup is hidden by either position observer, on success or on failure.
        showLoadingPop("")
        mRequestViewModel.positionList(true, true)
        //设备列表数据
        mRequestViewModel.mDeviceListData.observe(this) {
            mDataBind.mSmartRefresh.finishRefresh()
            // A null or empty list shows the empty view.
            if (it.list.isNullOrEmpty()) {
                mHelper?.noData()
            } else {
                mCriticaWarningAdapter.setNewData(it.list)
            }
        }
        //设备列表失败
        mRequestViewModel.mDeviceListFail.observe(this) {
            mDataBind.mSmartRefresh.finishRefresh()
            mHelper?.noData()

        }

        //位置列表
        mRequestViewModel.mPositionList.observe(this) {
            hideLoadingPop()
            if (it.isNullOrEmpty()) {
                return@observe
            }
            // mCurPos keeps its value here, so on the first load tab 0 is selected and its devices
            // are requested.
            mPosHorAdapter.setNewData(it)
            mPosHorAdapter.setCurrentPos(mCurPos)
            refreshDeviceByPostion()
        }
        //位置列表失败
        mRequestViewModel.mPositionListFail.observe(this) {
            hideLoadingPop()
        }
        mDataBind.mSmartRefresh.setOnRefreshListener {
            // The indicator is told to stop after 2000 ms, but the device observers may stop it
            // sooner when a result arrives.
            it.finishRefresh(2000)
            refreshDeviceByPostion()
        }

    }
}
