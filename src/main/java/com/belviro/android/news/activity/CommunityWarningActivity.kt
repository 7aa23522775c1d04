/*
 * Shows one community's alarm list with paging and pull-to-refresh, four count figures above it,
 * and actions to ignore alarms in batch, open the filter screen, or open a single alarm. initView
 * copies the community id from the launch intent into the shared query bean, sets up the list and
 * fires the list and count requests. The results arrive through the LiveData observers registered
 * in initData. The shared state is isFirst together with the bean's pageNum: refresh and EventBus
 * events go back to page 1 and replace the list, while load-more moves to the next page and
 * appends.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCommunityWarningBinding
import com.belviro.android.common.adapter.CommunityWarningBodyAdapter
import com.belviro.android.news.entity.BigDataCalendarRangeEvent
import com.belviro.android.news.entity.CommunityAlarmListBean
import com.belviro.android.news.entity.CommunityAlarmListQueryBean
import com.belviro.android.news.entity.CommunityScreensBean
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description: 社区预警
 */
class CommunityWarningActivity : BaseDataBindActivity<ActivityCommunityWarningBinding>() {

    /**
     * Lazily created and scoped to this activity; it both sends the requests and exposes the
     * success and error LiveData observed in initData.
     */
    private val mRequestViewModel: RequestViewModel by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }
    /**
     * Tells the list observer whether the incoming page replaces the list (true) or is appended
     * (false), and tells the error observer whether to roll pageNum back.
     */
    private var isFirst = true
    private val mCommunityEventBodyAdapter: CommunityWarningBodyAdapter by lazy { CommunityWarningBodyAdapter() }

    /**
     * Every list request sends this bean as it stands, so pageNum and filter changes must be made
     * before calling queryData or getData.
     */
    var mCommunityAlarmListQueryBean = CommunityAlarmListQueryBean()

    var mCommunityId = ""

    override fun getLayoutId(): Int = R.layout.activity_community_warning

    override fun useEventbus(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {

        // If the extra is absent, getStringExtra gives null and Kotlin's toString turns it into
        // the text "null".
        mCommunityId = intent.getStringExtra(KEY_ID).toString()

        mCommunityAlarmListQueryBean.communityId = mCommunityId

        initAdapter()
        getData()
        initOnClick()
    }

    /**
     * Reloads both the list and the counts. The count request sends only the community id, so the
     * filter fields in the bean do not affect the counts.
     */
    fun getData() {
        mRequestViewModel.appAlarmManageList(mCommunityAlarmListQueryBean)

        mRequestViewModel.getAlarmAppPermissionCount(mCommunityId)
    }

    private fun initOnClick() {
        onClick(
            View.OnClickListener {
                when (it.id) {
                    mDataBind.mBack.id -> {
                        finish()
                    }

                    //忽略
                    mDataBind.selectAddress.id -> {
                        // The popup is hidden by both batch-ignore observers. Neither observer
                        // reloads the list or the counts.
                        showLoadingPop("")
                        mRequestViewModel.getAlarmBatchIgnoreAlarm(mCommunityId)
                    }

                    //过滤
                    mDataBind.mFilter.id -> {
                        CommunityScreensActivity.start(this, 1)
                    }
                }
            }, mDataBind.mBack, mDataBind.selectAddress, mDataBind.mFilter
        )


        mDataBind.mRefresh.setOnRefreshListener {
            // Refresh reloads only the list through queryData, so the count figures keep their
            // earlier values.
            mCommunityAlarmListQueryBean.pageNum = 1
            isFirst = true
            queryData()
        }
        mDataBind.mRefresh.setOnLoadMoreListener {
            // Example: if page 2 is showing, this requests page 3. If that request fails, the
            // error observer steps pageNum back to 2 so the next load-more retries page 3.
            ++mCommunityAlarmListQueryBean.pageNum
            isFirst = false
            queryData()
        }
    }

    private fun queryData() {
        mRequestViewModel.appAlarmManageList(mCommunityAlarmListQueryBean)
    }

    private fun initAdapter() {
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBind.mBodyRv.layoutManager = manager
        mDataBind.mBodyRv.adapter = mCommunityEventBodyAdapter
        // Shown when the adapter has no items, for example after a first page comes back empty.
        mCommunityEventBodyAdapter.setEmptyView(R.layout.total_view_empty, mDataBind.mBodyRv)

        mCommunityEventBodyAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                // Taps reported as a fast double click within 500 ms are ignored, so the detail
                // screen is not opened twice.
                if (RxViewUtils.isFastDoubleClick(i, 500L)) {
                    return
                }
                mCommunityEventBodyAdapter.getItem(i)?.let {
                    // The tapped item's id and the current community id are passed on to the
                    // detail screen.
                    CommunityManagerInfoActivity.start(this@CommunityWarningActivity, it.id, 1, mCommunityId)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        mRequestViewModel.appAlarmManageListSuccess.observe(this, object : Observer<CommunityAlarmListBean> {
            override fun onChanged(bean: CommunityAlarmListBean) {
                // Both spinners are stopped because the same observer serves refresh and load-more
                // alike.
                mDataBind.mRefresh.finishLoadMore(true)
                mDataBind.mRefresh.finishRefresh(true)
                // An empty page on load-more leaves the list unchanged and pageNum stays advanced.
                // An empty first page clears the list, which shows the empty view.
                if (bean.list.size > 0) {
                    if (isFirst) {
                        mCommunityEventBodyAdapter.setNewData(bean.list)
                    } else {
                        mCommunityEventBodyAdapter.addData(bean.list)
                    }
                } else {
                    if (isFirst) {
                        mCommunityEventBodyAdapter.setNewData(bean.list)
                    }
                }

            }
        })

        mRequestViewModel.appAlarmManageListError.observe(this, object : Observer<ApiException> {
            override fun onChanged(e: ApiException) {
                mDataBind.mRefresh.finishLoadMore(true)
                mDataBind.mRefresh.finishRefresh(true)
                // Only load-more advanced the page, so only load-more failures undo it. A failed
                // refresh stays on page 1.
                if (!isFirst) {
                    --mCommunityAlarmListQueryBean.pageNum
                }
                hideLoadingPop()
            }
        })

        mRequestViewModel.getAlarmBatchIgnoreAlarmSuccess.observe(this, object : Observer<Any> {
            override fun onChanged(bean: Any) {
                hideLoadingPop()
            }
        })

        mRequestViewModel.getAlarmBatchIgnoreAlarmError.observe(this, object : Observer<ApiException> {
            override fun onChanged(e: ApiException) {
                hideLoadingPop()

            }
        })

        mRequestViewModel.getAlarmAppPermissionCountSuccess.observe(this, object : Observer<CommunityScreensBean> {
            override fun onChanged(bean: CommunityScreensBean) {
                // The four figures are filled from the count response alone and are independent of
                // the list paging.
                mDataBind.mNumber.text = bean.alarmCount.toString()

                mDataBind.mNumber2.text = bean.untreatedCount.toString()

                mDataBind.mNumber3.text = bean.processingCount.toString()

                mDataBind.mNumber4.text = bean.processedCount.toString()
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataCalendarCancelEvent(event: BigDataCalendarRangeEvent.UpdateCommunityAlarmListQueryBean) {
        // Only these filter fields are copied in. communityId keeps its current value and
        // pageNum goes back to 1.
        this.mCommunityAlarmListQueryBean.pageNum = 1
        this.mCommunityAlarmListQueryBean.startTime = event.mData.startTime
        this.mCommunityAlarmListQueryBean.endTime = event.mData.endTime
        this.mCommunityAlarmListQueryBean.deviceTypeList = event.mData.deviceTypeList
        this.mCommunityAlarmListQueryBean.statuss = event.mData.statuss
        this.mCommunityAlarmListQueryBean.timeType = event.mData.timeType

        // Forces the result to replace the list rather than append to the old, unfiltered rows.
        isFirst = true

        // getData is used instead of queryData, so the counts are requested again as well.
        getData()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataCalendarCancelEvent(event: BigDataCalendarRangeEvent.UpWorkDispositionSuccess) {
        // The current filter fields are kept, and only paging is reset, so the reload starts from
        // page 1 with the same filters.
        mCommunityAlarmListQueryBean.pageNum = 1
        isFirst = true

        getData()
    }

    companion object {

        const val KEY_ID = "communityId"

        /**
         * Puts the community id under KEY_ID, which initView reads back when the activity starts.
         */
        fun start(context: Context, communityId: String) {
            val intent = Intent(context, CommunityWarningActivity::class.java)
            intent.putExtra(KEY_ID, communityId)
            context.startActivity(intent)
        }
    }


}
