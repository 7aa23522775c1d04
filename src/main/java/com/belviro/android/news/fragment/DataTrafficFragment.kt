/*
 * Shows traffic statistics and a list of traffic records that moves on its own, using a
 * RecyclerView wrapper from the layout binding that is driven by start() and stop(). initView
 * measures the screen and header, builds the list helper and asks the RequestViewModel for both
 * data sets. Each list load resets the list through setScroll. A one-second timer running between
 * onResume and onStop keeps asking for new data, and a positive answer reloads both sets. Each
 * ScrollBottomEvent either appends the rows that have scrolled past or rotates the list so the
 * first fully visible row comes first.
 */
package com.belviro.android.news.fragment

import android.os.Bundle
import android.view.MotionEvent
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentDataTreafficBinding
import com.belviro.android.news.adapter.DataTrafficAdapter
import com.belviro.android.news.entity.DataTrafficVo
import com.belviro.android.news.entity.ScrollBottomEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.xutils.common.util.DensityUtil
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class DataTrafficFragment : BaseDataBingFragment<FragmentDataTreafficBinding>() {

    /**
     * Index in the adapter data where the next block of copied rows starts; while it is nonzero,
     * downward drags are captured by the touch listener.
     */
    private var mNumber: Int = 0
    /**
     * Bottom edge of mTv in pixels, the top plus the height, read after layout; it stays 0 until
     * the posted block runs.
     */
    private var mTvHeight: Int = 0
    private var mScreenHeight: Int = 0
    private var mDisposable: Disposable? = null
    private var mHelper: HmCCommonAdapterHelper? = null

    /**
     * Fixed row height of 80dp converted to pixels, used to estimate how many rows fit below the
     * header.
     */
    private var mItemHeight: Int = SizeUtils.dp2px(80F)

    private val mRequestViewModel: RequestViewModel by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }
    private val mLinearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(requireContext()) }
    private val mDataTrafficAdapter: DataTrafficAdapter by lazy { DataTrafficAdapter() }

    override fun getLayoutId(): Int =
        R.layout.fragment_data_treaffic

    override fun lazyInit() {

    }

    override fun useEventbus(): Boolean {
        return true
    }

    companion object {
        fun newInstance(): DataTrafficFragment {
            val fragment = DataTrafficFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mScreenHeight = DensityUtil.getScreenHeight()
        // Posted so that top and height are read after the view has been laid out; before layout
        // both are 0.
        mDataBind.mTv.post {
            mTvHeight = mDataBind.mTv.top + mDataBind.mTv.height
            LogUtils.e("$mScreenHeight-->$mTvHeight")
        }

        onClick({
            when (it.id) {
                mDataBind.mTvPrecise.id -> {

                }
            }
        }, mDataBind.mTvPrecise)

        initRecyclerView()
        initViewModel()
    }

    private fun initRecyclerView() {
        mHelper = HmCCommonAdapterHelper.Builder(requireContext())
            .setRecyclerView(mDataBind.mRecyclerView, mLinearLayoutManager)
            .setAdapter(mDataTrafficAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()

        // The empty view exists only after build(), so its image is set afterwards.
        mHelper?.emptyDataView?.findViewById<ImageView>(R.id.iv_empty)?.setImageResource(R.mipmap.ic_dt_empty)

        var lastY = 0f
        mDataBind.mRecyclerView.addOnItemTouchListener(object :
            RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastY = e.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // A move below the ACTION_DOWN point is a downward drag; returning true
                        // sends the rest of the gesture to the empty onTouchEvent, so the list
                        // does not scroll for that drag.
                        if (e.y > lastY && mNumber != 0) {
                            return true
                        }
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }

        })
    }

    private fun initViewModel() {
        //精准流量统计
        mRequestViewModel.dataTrafficStatistics()
        //精准流量列表
        mRequestViewModel.dataTrafficList()

        mRequestViewModel.mDataTrafficListSuccess.observe(this) { mData ->
            if (mData.isNullOrEmpty()) {
                mHelper?.noData()
            } else {
                // Recorded so replaceDataTraffic can compare the loaded size with the row count
                // from setScroll.
                mFirstCount = mData.size
                mDataTrafficAdapter.setNewData(mData)
                setScroll()
            }
        }

        mRequestViewModel.mDataTrafficListError.observe(this) {
            mHelper?.noData()
        }


        // A true result from the new-data check reloads both the list and the statistics.
        mRequestViewModel.mDtCnSuccess.observe(this) {
            if (it == true) {
                mRequestViewModel.dataTrafficList()
                mRequestViewModel.dataTrafficStatistics()
            }
        }

        mRequestViewModel.mDtStatisticsSuccess.observe(this) {
            mDataBind.mTvLatentNum.text = it.potentialUsersNum
            mDataBind.mTvFlickNum.text = it.userNum
            mDataBind.mTvPreciseNum.text = it.todayNum
        }
    }

    override fun onResume() {
        super.onResume()
        startCountDown()
        // Starts only when the last row is not fully visible, that is when the rows are longer
        // than the screen. With 5 rows all visible, the last index 4 equals itemCount - 1, so it
        // does not start. With no rows the position is -1, which is not below -1, so it also does
        // not start.
        if (mLinearLayoutManager.findLastCompletelyVisibleItemPosition() < mDataTrafficAdapter.itemCount - 1) {
            mDataBind.mRecyclerView.start()
        }
    }

    override fun onStop() {
        super.onStop()
        stopCountDown()
        mDataBind.mRecyclerView.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopCountDown()
    }

    private var mFirstCount = 0
    private var mCount = 0

    /**
     * Stops the list and clears mNumber, then works out mCount. With a screen of 2000 px, a header
     * bottom of 400 px and 240 px rows, (2000 - 400) / 240 = 6, plus 2 gives 8. A list shorter
     * than 8 rows stays stopped at its current position.
     */
    private fun setScroll() {
        mNumber = 0
        mDataBind.mRecyclerView.stop()
        mCount = (mScreenHeight - mTvHeight) / mItemHeight + 2
        if (mDataTrafficAdapter.data.size < mCount) {
            return
        }
        mDataBind.mRecyclerView.scrollToPosition(0)
        mDataBind.mRecyclerView.start()
    }

    /**
     * Disposes any earlier timer first, so only one subscription polls. Each tick on the main
     * thread sends the current time to the new-data check.
     */
    private fun startCountDown() {
        stopCountDown()
        var time = 60000
        mDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe(
                {
                    time--
                    mRequestViewModel.dataTrafficCheckNewData(System.currentTimeMillis())
                }, { th ->
                    th.printStackTrace()
                }, {
                    time = 60000
                }
            )
    }

    private fun stopCountDown() {
        mDisposable?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun replaceDataTraffic(mEvent: ScrollBottomEvent) {
        val findFirstCompletelyVisibleItemPosition = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition()
        val data = mDataTrafficAdapter.data
        val itemData: MutableList<DataTrafficVo> = ArrayList()
        // Taken only when the loaded size equals the computed fit count.
        if (mFirstCount == mCount) {

            //第一个完全可见的位置
            val mEnd = findFirstCompletelyVisibleItemPosition
            //添加数据
            val subList = data.subList(mNumber, mEnd)
            // The rows from mNumber up to the first fully visible row are copied to the end of the
            // list. With mNumber 0 and the first visible row at 3, rows 0..2 are added again, and
            // the next event continues from 3.
            itemData.addAll(subList)
            mDataTrafficAdapter.addData(itemData)
            mNumber = mEnd
        } else {
            // Rotates the list: with 10 rows and the first visible row at 3, the new order is rows
            // 3..9 followed by 0..2, shown again from the top.
            mNumber = 0
            val subList = data.subList(findFirstCompletelyVisibleItemPosition, data.size)
            val headerData = data.subList(0, findFirstCompletelyVisibleItemPosition)
            itemData.addAll(subList)
            itemData.addAll(headerData)
            mDataTrafficAdapter.replaceData(itemData)

            //回到顶部
            mDataBind.mRecyclerView.scrollToPosition(0)
        }
        mDataBind.mRecyclerView.start()
    }

}
