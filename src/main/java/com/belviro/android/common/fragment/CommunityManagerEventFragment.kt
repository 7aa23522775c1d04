/*
 * Shows a paged, pull-to-refresh list of community events and four status counters for one
 * community. The community id comes in through the fragment arguments and is copied into one
 * shared query object, which drives every list request sent to RequestViewModel. Refresh and
 * load-more set the page number and the isFirst flag before asking for data. The observers set up
 * in lazyInit read isFirst to decide whether a result replaces or extends the list. EventBus
 * events reset the query to page one and reload both the list and the counters.
 */
package com.belviro.android.common.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentCommunityManagerEventBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.belviro.android.common.adapter.CommunityEventBodyAdapter
import com.belviro.android.news.activity.CommunityManagerInfoActivity
import com.belviro.android.news.entity.BigDataCalendarRangeEvent
import com.belviro.android.news.entity.CommunityAlarmListQueryBean
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommunityManagerEventFragment : BaseDataBingFragment<FragmentCommunityManagerEventBinding>() {
    /**
     * Scoped to this fragment, so the request calls and the observers in lazyInit share one
     * instance.
     */
    private val mRequestViewModel: RequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    /**
     * One mutable query is reused for every list request; its page number and filters are changed
     * in place before each call.
     */
    var mCommunityAlarmListQueryBean: CommunityAlarmListQueryBean =
        CommunityAlarmListQueryBean()
    var communityId: String = ""

    private val mCommunityEventBodyAdapter: CommunityEventBodyAdapter by lazy { CommunityEventBodyAdapter() }
    /**
     * True means the next successful result replaces the list; false means it is appended as a
     * further page.
     */
    private var isFirst = true

    companion object {
        const val KEY_ID = "communityId"

        //创建携带社区 id 参数的 fragment 实例
        @JvmStatic
        fun newInstance(
            communityId: String
        ): CommunityManagerEventFragment {

            // Passing the id through the arguments lets initView read it back, also after the
            // system recreates the fragment.
            val fragment = CommunityManagerEventFragment()
            val args = Bundle()
            args.putString(KEY_ID, communityId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_community_manager_event
    }

    //初始化
    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to an empty text when no id was passed, so communityId is never null.
        communityId = arguments?.getString(KEY_ID) ?: ""
        LogUtils.e("communityId", communityId)
        initAdapter()
        // The id must be in the query before getData, because the first list request is sent from
        // here.
        mCommunityAlarmListQueryBean.communityId = communityId
        getData()
    }


    private fun initAdapter() {
        mDataBind.mRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh starts again at page 1 and marks the coming result as a
                // replacement.
                mCommunityAlarmListQueryBean.pageNum = 1
                isFirst = true
                queryData()
            }
        })
        mDataBind.mRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more asks for the next page, e.g. after page 2 the request goes out with
                // pageNum 3, and its rows will be appended.
                mCommunityAlarmListQueryBean.pageNum = mCommunityAlarmListQueryBean.pageNum + 1
                isFirst = false
                queryData()
            }
        })


        val layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mDataBind.mBodyRv.layoutManager = layoutManager
        mDataBind.mBodyRv.adapter = mCommunityEventBodyAdapter
        // The adapter shows this layout whenever its data is empty, e.g. after a first page with
        // no rows.
        mCommunityEventBodyAdapter.setEmptyView(
            R.layout.total_view_empty,
            mDataBind.mBodyRv as ViewGroup
        )
        mCommunityEventBodyAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // A click that RxViewUtils.isFastDoubleClick flags is dropped, and nothing is
                // opened for it.
                if (RxViewUtils.isFastDoubleClick(position, 500)) {
                    return
                }
                // getItem can yield null, so the row is checked before its id is used.
                val data = mCommunityEventBodyAdapter.getItem(position)
                if (data != null) {
                    CommunityManagerInfoActivity.start(mActivity, data.id, 2, communityId)
                }
            }
        })

    }

    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * Requests only the list; unlike getData it leaves the counters alone, so refresh and
     * load-more never update them.
     */
    private fun queryData() {
        mRequestViewModel.getEventList(mCommunityAlarmListQueryBean)
    }

    override fun lazyInit() {
        mRequestViewModel.getEventListSuccess.observe(
            this
        ) { data ->
            mDataBind.mRefresh.finishLoadMore(true)
            // Both indicators are stopped, because the result may answer either a refresh or a
            // load-more.
            mDataBind.mRefresh.finishRefresh(true)
            // A result with rows replaces the list on page one and is appended on later pages. An
            // empty page one clears the list so the empty view shows, while an empty later page
            // leaves the shown rows as they are.
            if (data.list.size > 0) {
                if (isFirst) {
                    mCommunityEventBodyAdapter.setNewData(data.list)
                } else {
                    mCommunityEventBodyAdapter.addData(data.list)
                }
            } else {
                if (isFirst) {
                    mCommunityEventBodyAdapter.setNewData(data.list)
                }
            }

        }

        // A failed load-more takes the page number back, so the next pull asks for it again.
        mRequestViewModel.getEventListError.observe(
            this
        ) {
            // Both indicators are stopped, whichever request failed.
            mDataBind.mRefresh.finishLoadMore(true)
            mDataBind.mRefresh.finishRefresh(true)
            // A failed refresh keeps pageNum at 1 and leaves the rows already shown.
            if (!isFirst) {
                --mCommunityAlarmListQueryBean.pageNum
            }
        }

        // Fills the four counters. Only getData requests them, so they change on first load and on
        // the events below.
        mRequestViewModel.getEventAppPermissionCountSuccess.observe(
            this
        ) { data ->
            mDataBind.mNumber.text = data.alarmCount
            mDataBind.mNumber2.text = data.untreatedCount
            mDataBind.mNumber3.text = data.processingCount
            mDataBind.mNumber4.text = data.processedCount
        }
    }

    /**
     * Sends the list request for the current query and the counters request for this community.
     */
    fun getData() {
        mRequestViewModel.getEventList(mCommunityAlarmListQueryBean)
        mRequestViewModel.getEventAppPermissionCount(communityId)
    }

    /**
     * All three handlers share one name. EventBus picks the one whose parameter type matches the
     * posted event, and each runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataCalendarCancelEvent(event: BigDataCalendarRangeEvent.UpdateBatchIgnoreAlarm) {
        // Resets to page one so the reload replaces the list instead of appending to it.
        mCommunityAlarmListQueryBean.pageNum = 1
        isFirst = true
        getData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataCalendarCancelEvent(event: BigDataCalendarRangeEvent.UpdateCommunityAlarmListQueryBean) {
        // Only the six filter fields are copied; pageNum and communityId stay as they are in this
        // fragment's query.
        mCommunityAlarmListQueryBean.startTime = event.mData.startTime
        mCommunityAlarmListQueryBean.endTime = event.mData.endTime
        mCommunityAlarmListQueryBean.types = event.mData.types
        mCommunityAlarmListQueryBean.sources = event.mData.sources
        mCommunityAlarmListQueryBean.statuss = event.mData.statuss
        mCommunityAlarmListQueryBean.timeType = event.mData.timeType
        //筛选条件变化后从第一页重新加载
        mCommunityAlarmListQueryBean.pageNum = 1
        isFirst = true
        getData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataCalendarCancelEvent(event: BigDataCalendarRangeEvent.UpWorkDispositionSuccess) {
        mCommunityAlarmListQueryBean.pageNum = 1
        isFirst = true
        getData()
    }

}
