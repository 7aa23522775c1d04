/*
 * Shows a paged list of monitoring records for one area, loading pages through RequestViewModel
 * with mRmMapParam as the query. The area and the user's position come from the RmIeVo argument.
 * Pull-to-refresh resets pageNum to 1. Load-more reuses the current pageNum. The success observer
 * moves pageNum forward only after a full page, so the param also works as the paging cursor. Row
 * taps open the record's detail screen, and each row's child buttons open the AR screen or a map
 * for that row.
 */
package com.belviro.android.river_monitoring

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentArBinding
import com.belviro.android.common.entity.ArVo
import com.belviro.android.common.entity.RmIeVo
import com.belviro.android.common.entity.RmMapVo
import com.belviro.android.hmt.activity.ShowLocationActivity
import com.belviro.android.news.view.MonitorInfoActivity
import com.belviro.android.river_monitoring.adapter.ArAdapter
import com.belviro.android.river_monitoring.param.RmMapParam
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

class ArFragment : BaseDataBingFragment<FragmentArBinding>() {
    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }
    private val mAdapter: ArAdapter by lazy { ArAdapter() }
    private var mAdapterHelper: HmCCommonAdapterHelper? = null
    private var mRmIeVo: RmIeVo? = null
    /**
     * Shared by initView, both refresh listeners and the success observer, which all read or
     * change its fields.
     */
    private var mRmMapParam = RmMapParam()

    override fun getLayoutId(): Int {
        return R.layout.fragment_ar
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The nullable cast lets a missing argument leave mRmIeVo null, and the param then keeps
        // its own defaults for area and position.
        mRmIeVo = arguments?.getSerializable(KEY_DATA) as RmIeVo?
        mRmIeVo?.let {
            mRmMapParam.areaLayer = it.areaLayer ?: ""
            mRmMapParam.userLat = it.myLatitude
            mRmMapParam.userLon = it.myLongitude
        }

        initRecyclerView()
        initViewModel()
        onClick(View.OnClickListener {
            when (it.id) {
                mDataBind.mBack.id -> {
                    mActivity.finish()
                }

                mDataBind.mRight.id -> {
                    ArHistoryActivity.start(requireContext(), mRmIeVo?.areaLayer ?: "")
                }
            }
        }, mDataBind.mBack, mDataBind.mRight)
    }

    override fun lazyInit() {
        // Requests whatever page mRmMapParam currently points to. Results arrive through the
        // observers registered in initViewModel.
        mRequestViewModel.getListRecordOrException(mRmMapParam)
    }

    private fun initRecyclerView() {
        mDataBind.mRefresh.setOnRefreshListener {
            // Going back to page 1 makes the success observer replace the list instead of
            // appending to it.
            mRmMapParam.pageNum = 1
            mRequestViewModel.getListRecordOrException(mRmMapParam)
        }
        mDataBind.mRefresh.setOnLoadMoreListener {
            // pageNum is not changed here, because the success observer already moved it forward
            // after the last full page.
            mRequestViewModel.getListRecordOrException(mRmMapParam)
        }
        mAdapterHelper = HmCCommonAdapterHelper.Builder(requireContext())
                .setRecyclerView(mDataBind.mRecyclerView, LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
                .setAdapter(mAdapter)
                .setNoDataView(R.layout.empty_rv_layout_center)
                .build()
        // emptyDataView is read only after build() has assigned the helper just above, which is
        // what the !! depends on.
        val emptyDataView = mAdapterHelper!!.emptyDataView
        emptyDataView.findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.ic_ar_no)
        val tvEmpty = emptyDataView.findViewById<TextView>(R.id.tv_empty_record)
        tvEmpty.text = ""
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position)) return@setOnItemClickListener
            // Assumes every adapter item is an RmMapVo.
            val item = mAdapter.data[position] as RmMapVo
            // With no RmIeVo argument, a row tap does nothing.
            mRmIeVo?.let {
                MonitorInfoActivity.start(
                        mActivity,
                        it.superAdmin,
                        it.areaLayer ?: "",
                        item.id.toString(),
                        item.collectType,
                        it.role ?: ""
                )
            }
        }
	    mAdapter.setOnItemChildClickListener { adapter, view, position ->
			if (doubleClick(position)) return@setOnItemChildClickListener
			val data = mAdapter.data[position] as RmMapVo
			when (view.id) {
				R.id.mAddDevice -> {
					val arVo = ArVo().apply {
						this.id = data.id
						this.areaLayer = data.areaLayer ?: ""
						this.pointName = data.pointName ?: ""
						this.location = ArVo.Location().apply {
							// A row without a location is sent to the AR screen at 0.0, 0.0.
							this.lon = data.location?.lon ?: 0.0
							this.lat = data.location?.lat ?: 0.0
						}
						this.collectPosition = data.collectPosition ?: ""
					}
					ArActivity.start(requireContext(), arVo)
				}
				R.id.mNavigation -> {
					val intent = Intent(activity, ShowLocationActivity::class.java)
					intent.putExtra("lat", data.location?.lat)
					intent.putExtra("lon", data.location?.lon)
					intent.putExtra("title", data.collectPosition)
					startActivity(intent)
				}
			}
	    }

    }

    private fun initViewModel() {
        mRequestViewModel.mReListSuccess.observe(this) {
            // Both indicators are closed, because either a refresh or a load-more may have started
            // the request.
            mDataBind.mRefresh.finishRefresh(true)
            mDataBind.mRefresh.finishLoadMore(true)
            val list = it.list
            // Page 1 with no rows shows the empty view, page 1 with rows replaces the list, and
            // any later page appends its rows.
            if (mRmMapParam.pageNum == 1) {
                if (list.isEmpty())
                    mAdapterHelper?.noData()
                else mAdapter.setNewData(list)
            } else mAdapter.addData(list)
            // A full page means more may follow
            if (list.size == mRmMapParam.pageSize) {
                // With a pageSize of 10, getting 10 rows on page 2 moves pageNum to 3 for the next
                // load-more. Getting 7 rows leaves pageNum at 2 and turns load-more off.
                mRmMapParam.pageNum++
                mDataBind.mRefresh.setEnableLoadMore(true)
            } else mDataBind.mRefresh.setEnableLoadMore(false)
        }
        mRequestViewModel.mReListError.observe(this) {
            mDataBind.mRefresh.finishRefresh(false)
            mDataBind.mRefresh.finishLoadMore(false)
            // pageNum is unchanged on failure. A failed later page keeps the rows already shown
            // and only turns load-more off.
            if (mRmMapParam.pageNum == 1) mAdapterHelper?.noData()
            mDataBind.mRefresh.setEnableLoadMore(false)
        }
    }

    companion object {
        const val KEY_DATA = "data"
        /**
         * Stores rmIeVo under KEY_DATA, where initView reads it back.
         */
        fun newInstance(rmIeVo: RmIeVo): ArFragment {
            val fragment = ArFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_DATA, rmIeVo)
            fragment.arguments = bundle
            return fragment
        }
    }
}
