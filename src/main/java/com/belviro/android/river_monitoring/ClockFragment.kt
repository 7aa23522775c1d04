/*
 * Shows a refreshable list of clock-in points for the area layer in the fragment's RmIeVo
 * argument, loaded through RequestViewModel with the user's coordinates. initView reads the
 * argument, builds the list and its click handlers, then registers the view-model observers.
 * lazyInit sends the request, and it runs again on pull-to-refresh and on each ClockSuccessEvent
 * from EventBus. The observers either fill the adapter or show the empty view, and they end the
 * refresh. Row clicks open a detail screen, a check screen or a map location.
 */
package com.belviro.android.river_monitoring

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentClockBinding
import com.belviro.android.common.entity.RmIeVo
import com.belviro.android.hmt.activity.ShowLocationActivity
import com.belviro.android.news.activity.PatrolCheckActivity
import com.belviro.android.news.entity.EBEvent
import com.belviro.android.news.view.MonitorInfoActivity
import com.belviro.android.river_monitoring.adapter.ClockAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClockFragment : BaseDataBingFragment<FragmentClockBinding>(){
    private var mRmIeVo: RmIeVo? = null
    private var mAdapterHelper: HmCCommonAdapterHelper? = null
    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    private val mAdapter: ClockAdapter by lazy { ClockAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_clock

    override fun initView(savedInstanceState: Bundle?) {
        // The argument is stored by newInstance under KEY_DATA. If it is absent, mRmIeVo stays
        // null and every later use falls back to empty strings or 0.0 coordinates.
        mRmIeVo = arguments?.getSerializable(KEY_DATA) as RmIeVo?
        initRecyclerView()
        initViewModel()
        onClick({ v ->
            when (v.id) {
                mDataBind.mBack.id -> {
                    mActivity.finish()
                }

                mDataBind.mRight.id -> {
                    ClockHistoryActivity.start(
                        requireContext(),
                        mRmIeVo?.areaLayer.orEmpty(),
                        mRmIeVo?.role.orEmpty()
                    )
                }
            }

        }, mDataBind.mBack, mDataBind.mRight)
    }

    override fun lazyInit() {
        // If the location is unknown, 0.0 is sent for both longitude and latitude rather than
        // skipping the request.
        mRequestViewModel.getPointClockList(
            mRmIeVo?.areaLayer.orEmpty(),
            mRmIeVo?.myLongitude ?: 0.0,
            mRmIeVo?.myLatitude ?: 0.0
        )
    }

    private fun initRecyclerView() {
        mDataBind.mRefresh.setOnRefreshListener { lazyInit() }
        mAdapterHelper = HmCCommonAdapterHelper.Builder(requireContext())
            .setRecyclerView(mDataBind.mRecyclerView, LinearLayoutManager(requireContext()))
            .setAdapter(mAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        // Changes the helper's empty view: it swaps the icon and clears the label text, so an
        // empty list shows only the image.
        mAdapterHelper!!.getEmptyDataView().apply {
            findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.ic_no_clock)
            findViewById<TextView>(R.id.tv_empty_record).apply {
                text = ""
            }
        }
        mAdapter.setOnItemClickListener { _, v, position ->
            if (doubleClick(position)) {
                return@setOnItemClickListener
            }
            // The position indexes mAdapter.data, which holds the list from the last setNewData
            // call.
            val pointClockRecord = mAdapter.data[position]
            MonitorInfoActivity.start(
                mActivity,
                mRmIeVo?.superAdmin.orEmpty(),
                mRmIeVo?.areaLayer.orEmpty(),
                pointClockRecord.id.orEmpty(),
                pointClockRecord.collectType,
                mRmIeVo?.role.orEmpty()
            )

        }
        mAdapter.setOnItemChildClickListener { adapter, v, position ->
            if (doubleClick(position)) {
                return@setOnItemChildClickListener
            }
            val pointClockRecord = mAdapter.data[position]
            when (v.id) {
                // 打卡
                R.id.mMonitor -> {
                    // Check-in needs the role string to contain "river_xc" as a substring. A null
                    // mRmIeVo gives an empty role, so the toast shows and the check screen is not
                    // opened.
                    if (!mRmIeVo?.role.orEmpty().contains("river_xc")) {
                        ToastUtils.showShort("暂无权限")
                        return@setOnItemChildClickListener
                    }

                    PatrolCheckActivity.start(
                        requireContext(),
                        pointClockRecord,
                        mRmIeVo?.role.orEmpty()
                    )
                }
                // 导航
                R.id.mNavigation -> {
                    // Coordinates come from the record's location and may be null when it has
                    // none. The collectPosition value is passed as the map title.
                    Intent(activity, ShowLocationActivity::class.java).apply {
                        putExtra("lat", pointClockRecord.location?.lat)
                        putExtra("lon", pointClockRecord.location?.lon)
                        putExtra("title", pointClockRecord.collectPosition)
                        startActivity(this)
                    }
                }
            }
        }
    }

    /**
     * viewModel
     */
    private fun initViewModel() {
        mRequestViewModel.mPcListSuccess.observe(
            this
        ) { clockRecords ->
            mDataBind.mRefresh.finishRefresh(true)
            // An empty result goes to the helper's empty view instead of the adapter. The refresh
            // is still finished as successful because the request itself succeeded.
            if (clockRecords.isEmpty()) {
                mAdapterHelper?.noData()
            } else {
                mAdapter.setNewData(clockRecords)
            }
        }

        mRequestViewModel.mReListError.observe(
            this
        ) {
            // A failed request marks the refresh as unsuccessful and shows the empty view.
            mDataBind.mRefresh.finishRefresh(false)
            mAdapterHelper?.noData()
        }
    }

    override fun useEventbus(): Boolean = true

    /**
     * Handled on the main thread. Each successful clock-in event reloads the list with the same
     * area and coordinates as the first load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(successEvent: EBEvent.ClockSuccessEvent){
        lazyInit()
    }

    companion object{
        const val KEY_DATA = "data"
        /**
         * Stores rmIeVo as a Serializable under KEY_DATA. initView reads it back with the same
         * key.
         */
        fun newInstance(rmIeVo: RmIeVo):ClockFragment{
            val fragment = ClockFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(KEY_DATA,rmIeVo)
            }
            return fragment
        }
    }
}
