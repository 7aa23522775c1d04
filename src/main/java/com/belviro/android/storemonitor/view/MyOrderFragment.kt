/*
 * Shows a paged, pull-to-refresh list of assistance tasks for the current user, loaded through
 * RequestViewModel. The query filters live in dataBean. setFragmentText copies new filters into
 * it, and queryData sends it with the user's id. The observer in initData replaces the list when a
 * response is for page 1 and appends it for later pages. Tapping a task with status 0 first shows
 * a tip layout, whose button then opens HelpWdActivity. Tapping any other task opens
 * HelpWdActivity directly.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentMyOrderBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.belviro.android.mall.activity.HelpWdActivity
import com.belviro.android.storemonitor.adapter.AssistanceMainAdapter
import com.belviro.android.storemonitor.bean.AssistanceTaskListBean
import com.belviro.android.storemonitor.bean.AssistanceUtils
import com.belviro.android.storemonitor.bean.CupboardTaskQueryBean
import com.belviro.android.storemonitor.bean.SupplierUser
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

class MyOrderFragment: BaseDataBingFragment<FragmentMyOrderBinding>(), MyOrderFragmentListener {

    companion object{
        @JvmStatic
        fun newInstance(): MyOrderFragment = MyOrderFragment().apply {
            val bundle = Bundle()
            arguments = bundle
        }
    }
    /**
     * Stays null until initAdapter runs, which is why the observer calls noData through a safe
     * call.
     */
    var mHelper: HmCCommonAdapterHelper? = null
    private val mRequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    private val mAssistanceMainAdapter by lazy { AssistanceMainAdapter() }
    /**
     * Holds the last tapped task, so the tip layout's button opens the same task the user tapped.
     */
    var mAssistanceMainAdapterBean = AssistanceTaskListBean.TaskListBean()
    override fun getLayoutId(): Int {
        return R.layout.fragment_my_order
    }

    /**
     * The adapter and the observer are set up before the first query, using dataBean's default
     * filters.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.userClickLisenter = this
        initAdapter()
        initData()
        queryData()
    }

    private fun initData() {
        mRequestViewModel.getHmcsHelpCupboardTaskListAppSuccess.observe(this, {
            // Both calls run on every response, so the refresh or load-more indicator stops,
            // whichever one started the request.
            mDataBind.mRefreshLayout.finishLoadMore(true)
            mDataBind.mRefreshLayout.finishRefresh(true)
            hideLoadingPop()
            // The page is read from dataBean when the response arrives. For example, after one
            // load-more pageNum is 2, so the rows are appended.
            if (dataBean.pageNum == 1) {
                if (it.list.size == 0) {
                    // An empty first page shows the helper's empty view, and setNewData still
                    // clears the old rows.
                    mHelper?.noData()
                }
                mAssistanceMainAdapter.setNewData(it.list)
            } else {
                mAssistanceMainAdapter.addData(it.list)
            }
        })
    }

    override fun onClick(view: View) {
        if (doubleClick(view.id)) return
        when (view.id) {
            mDataBind.closeIv.id,mDataBind.mTipLayout.id -> {
                mDataBind.mTipLayout.visibility = View.GONE
            }
            mDataBind.closeTv.id ->{
                // Opens the task saved by the last item tap, then hides the tip.
                HelpWdActivity.start(
                    mActivity, mAssistanceMainAdapterBean.type, 3,
                    mAssistanceMainAdapterBean.id, mAssistanceMainAdapterBean.status
                )
                mDataBind.mTipLayout.visibility = View.GONE
            }
        }
    }



    private fun initAdapter() {
        mHelper = HmCCommonAdapterHelper.Builder(mActivity)
                .setRecyclerView(
                    mDataBind.recyclerView,
                    LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
                )
                .setAdapter(mAssistanceMainAdapter)
                .setNoDataView(R.layout.empty_rv_layout_center)
                .build()
        val view = mHelper!!.emptyDataView
        val tvEmpty = view.findViewById<TextView>(R.id.tv_empty_record)
        tvEmpty.text = "暂无数据"
        // Set only here, from dataBean's type at setup; later filter changes do not update it.
        mAssistanceMainAdapter.mType = dataBean.type ?: 0
        mAssistanceMainAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position)) return@setOnItemClickListener
            mAssistanceMainAdapterBean = mAssistanceMainAdapter.data[position] as AssistanceTaskListBean.TaskListBean
            // Status 0 shows the tip first; any other status opens the task at once.
            if (mAssistanceMainAdapterBean.status == 0) {
                mDataBind.mTipLayout.visibility = View.VISIBLE
            } else {
                HelpWdActivity.start(
                    mActivity, mAssistanceMainAdapterBean.type, 3,
                    mAssistanceMainAdapterBean.id, mAssistanceMainAdapterBean.status
                )
            }
        }
        mDataBind.mRefreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            dataBean.pageNum = 1
            queryData()
        }
        mDataBind.mRefreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout? ->
            dataBean.pageNum += 1
            queryData()
        }
    }

    /**
     * Shared by setFragmentText, both refresh listeners, queryData and the observer's page check.
     */
    private val dataBean by lazy { CupboardTaskQueryBean() }
    /**
     * Stays an empty SupplierUser until setFragmentText finds a stored user.
     */
    var mUser : SupplierUser = SupplierUser()

    /**
     * pageNum comes from the caller, so the caller decides which page the new query starts on.
     */
    override fun setFragmentText(cupboardTaskQueryBean: CupboardTaskQueryBean) {
        dataBean.startDay = cupboardTaskQueryBean.startDay
        dataBean.endDay = cupboardTaskQueryBean.endDay
        dataBean.pageNum = cupboardTaskQueryBean.pageNum
        dataBean.searchKey = cupboardTaskQueryBean.searchKey
        dataBean.status = cupboardTaskQueryBean.status
        dataBean.type = cupboardTaskQueryBean.type
        val user = AssistanceUtils().getUser()
        // When no user is stored, the previous mUser and its id are kept.
        if (user != null) {
            mUser = user

        }
        queryData()
    }

    fun queryData() {
        // When the fragment is not attached, nothing is sent, so a filter change arriving then is
        // not queried.
        if(isAdded) {
            dataBean.receiveUserId = mUser.id
            // receiveUserId and ifUnfinished are always overwritten here, whatever setFragmentText
            // copied.
            dataBean.ifUnfinished = false
            mRequestViewModel.getHmcsHelpCupboardTaskListApp(dataBean)
        }
    }

    override fun lazyInit() {

    }
}
