/*
 * Shows a list of supervision entries fetched page by page, 20 per request, with pull-to-refresh
 * and load-more. initView sets up the list and asks for page 1, and initData observes the view
 * model's success and error results. pageNumber and mCheckFirst are shared between the listeners
 * and the observers: mCheckFirst decides whether a result replaces the list or is appended, and
 * pageNumber is stepped back when a load-more fails. Tapping an entry opens
 * ConsultationInfoActivity with that entry's content, topic and date.
 */
package com.belviro.android.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivitySmartRegulationInfoBinding
import com.belviro.android.common.adapter.HeadlinesOrSuperviseAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity

class SmartRegulationInfoActivity : BaseDataBindActivity<ActivitySmartRegulationInfoBinding>() {

    companion object {

        var KEY_ID = "data"

        @JvmStatic
        fun start(activity: Activity) {
            val intent = Intent(activity, SmartRegulationInfoActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private  var pageNumber = 1
    private var mCheckFirst = true

    private val mRequestViewModel: RequestViewModel by lazy{
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    private val mHeadlinesOrSuperviseAdapter: HeadlinesOrSuperviseAdapter by lazy{
        HeadlinesOrSuperviseAdapter()
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_smart_regulation_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
            // mCheckFirst starts as true, so the result of this first page-1 request replaces the
            // adapter's data.
            mRequestViewModel.superviseInfoGetList(1,20, NewApplication.instance.areaEntity.layer)

        mDataBind.mAppCompatIvBack.setOnClickListener { finish() }
        mDataBind.mRefresh.setOnRefreshListener {
            pageNumber = 1
            mCheckFirst = true
            queryModelData()
        }
        mDataBind.mRefresh.setOnLoadMoreListener {
            mCheckFirst = false
            // The page is advanced before the request, and the error observer steps it back if the
            // request fails.
            pageNumber++
            queryModelData()
        }
    }

    private fun initAdapter() {
        //布局管理器
        val manager = LinearLayoutManager(this,
                RecyclerView.VERTICAL, false)
        mDataBind.mRecyclerView.layoutManager = manager

        mHeadlinesOrSuperviseAdapter.setEmptyView(R.layout.total_view_empty, mDataBind.mRecyclerView)
        mDataBind.mRecyclerView.adapter = mHeadlinesOrSuperviseAdapter
        mHeadlinesOrSuperviseAdapter.setOnItemClickListener { adapter, view, i ->
            val item = mHeadlinesOrSuperviseAdapter?.data?.get(i)
            ConsultationInfoActivity.start(this, item!!.content, item!!.topic, item!!.addDate)
        }
    }
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mRequestViewModel.mSuperviseInfoGetListSuccess.observe(this) {
            closeFresh()

            if (mCheckFirst) {
                mDataBind.mRefresh.finishRefresh()
                mHeadlinesOrSuperviseAdapter.setNewData(it.list)
            } else {
                mDataBind.mRefresh.finishLoadMore()
                mHeadlinesOrSuperviseAdapter.addData(it.list)
            }
            // With 20 per page and a total of 45, three pages bring the size to 20, 40 and then
            // 45, and at 45 the layout is marked as having no more data.
            if (mHeadlinesOrSuperviseAdapter.data.size >= it.total){
                mDataBind.mRefresh.finishLoadMoreWithNoMoreData()
            }
        }
        mRequestViewModel.mSuperviseInfoGetListError.observe(this) {
            closeFresh()
            // Undoes the load-more increment: a failed page 3 returns pageNumber to 2, so the next
            // load-more asks for page 3 again.
            if (!mCheckFirst && pageNumber > 1) {
                pageNumber--
            }
        }
    }
    private fun queryModelData() {
        mRequestViewModel.superviseInfoGetList(pageNumber, 20,  NewApplication.instance.areaEntity.layer)
    }
    /**
     * Page 1 means a refresh was running and any higher page means a load-more, so only the
     * matching indicator is stopped.
     */
    fun closeFresh() {
        if (pageNumber == 1) {
            mDataBind.mRefresh.finishRefresh()
        } else {
            mDataBind.mRefresh.finishLoadMore()
        }
    }
}
