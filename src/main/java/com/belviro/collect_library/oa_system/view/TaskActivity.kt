/*
 * Shows a row of task-status tabs with counts and, below it, a paged list of tasks for the
 * selected status. The list waits for the first non-empty count result, which picks the status at
 * mCurPos and loads page 1. After that, tab clicks, pull-to-refresh, load-more and a work-notice
 * event each reset or advance the page and call getListDatas. Every query reuses the single
 * mTaskListDto, which holds the executor account, status and page. checkFirst tells the list
 * observer whether to replace or append the rows it receives.
 */
package com.belviro.collect_library.oa_system.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.oa.TaskListDto
import com.belviro.collect_library.comm.entity.oa.TaskListNumVo
import com.belviro.collect_library.databinding.HmCActivityMyTaskBinding
import com.belviro.collect_library.oa.view.wadget.SpaceItemDecoration
import com.belviro.collect_library.oa_system.adapter.TaskHorAdapter
import com.belviro.collect_library.oa_system.adapter.TaskListAdapter
import com.belviro.collect_library.oa_system.entity.TaskListBean
import com.belviro.collect_library.oa_system.vm.TaskListViewModel
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TaskActivity : BaseDataBindActivity<HmCActivityMyTaskBinding>() {

    /**
     * Index of the selected tab in mTaskHorAdapter; starting at 0 means the first status returned
     * by the count query drives the initial list load.
     */
    var mCurPos = 0
    var mHelper: HmCCommonAdapterHelper? = null
    private val mTaskListVM by lazy {
        TaskListViewModel()
    }
    /**
     * Stays true until the first non-empty count result arrives, so only that result starts the
     * initial list load; later count refreshes only redraw the tabs.
     */
    var mFrist = true
    val mTaskHorAdapter by lazy { TaskHorAdapter() }
    val mTaskListAdapter by lazy { TaskListAdapter(-1) }
    /**
     * One query object mutated in place: initRec sets the executor, the count observer and
     * changeTab set the status, and the refresh and load-more paths set the page.
     */
    private var mTaskListDto:TaskListDto = TaskListDto()
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TaskActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_my_task
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The list is not requested here; it starts from the mNumberSuccess observer once these
        // counts arrive.
        mTaskListVM.getStatusNumber()
        initRec()
        mDataBind.mClTop.mAppCompatTvTitle.text = "任务"
        onClick(View.OnClickListener { v: View? ->
            if (v!!.id == R.id.mAppCompatIvBack) {
                finish()
            }

        }, mDataBind.mClTop.mAppCompatIvBack)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mTaskListVM.mNumberSuccess.observe(this@TaskActivity, {tiems ->
            if (!tiems.isNullOrEmpty()) {
                if (mFrist) {
                    mFrist = false
                    // With mCurPos 0 this takes the status of the first count item; a position
                    // beyond the returned list would throw here.
                    mTaskListDto.statusSynthesize = tiems[mCurPos].status
                    mDataBind.smartRefresh.finishLoadMore(2000)
                    mTaskListDto.currentPage = 1
                    getListDatas(true)
                }
                // Tabs are replaced on every count result, so the highlight is reapplied
                // afterwards to keep the selection visible.
                mTaskHorAdapter.setNewData(tiems as MutableList<TaskListNumVo>?)
                mTaskHorAdapter.setCurrentPos(mCurPos)
            }
        })
        mTaskListVM.taskListData.observe(this@TaskActivity, {
            hideLoadingPop()
            if (!it.recorderList.isNullOrEmpty()) {
                // A batch under 30 rows is treated as the last page, so 12 rows turns load-more
                // off, while exactly 30 keeps it on.
                if (it.recorderList!!.size < 30) {
                    mDataBind.smartRefresh.setEnableLoadMore(false)
                } else {
                    mDataBind.smartRefresh.setEnableLoadMore(true)
                }
                // checkFirst holds the refresh flag of the latest getListDatas call: true replaces
                // the list, false appends the new page.
                if (checkFirst) {
                    mTaskListAdapter.setNewData(it.recorderList)
                } else {
                    mTaskListAdapter.addData(it.recorderList!!)
                }
            } else {
                // An empty appended page leaves the existing rows in place; the empty view only
                // appears on a fresh load.
                if (checkFirst) {
                    mHelper?.noData()
                }
                mDataBind.smartRefresh.setEnableLoadMore(false)
            }
        })
        // On any failure the empty view is shown and paging stops, whether the request was a first
        // load or a later page.
        mTaskListVM.tlError.observe(this@TaskActivity, {
            hideLoadingPop()
            mDataBind.smartRefresh.finishLoadMore()
            mHelper?.noData()
            mDataBind.smartRefresh.setEnableLoadMore(false)
        })
    }
    private fun initRec() {
        mTaskListDto.setExecutorAccount(CollectSdk.cloudSign)
        mDataBind.mRvPos.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDataBind.mRvPos.adapter = mTaskHorAdapter
        mTaskHorAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            changeTab(position, true)
        }
        //底部的数据rec
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.recyclerView, LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
            .setAdapter(mTaskListAdapter)
            .setNoDataView(R.layout.hm_c_empty_record_layout).build()
        (mHelper!!.emptyDataView.findViewById<View>(R.id.tv_empty_record) as TextView).text = "当前无任务"
        mDataBind.recyclerView.isNestedScrollingEnabled = true
        mDataBind.recyclerView.addItemDecoration(SpaceItemDecoration(LinearLayoutManager.VERTICAL, 15,false))
        // Taps on the same position within 500 ms are ignored; the cast assumes every adapter item
        // is a ProjectBean.
        mTaskListAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500L)) return@OnItemClickListener
            val projectBean: TaskListBean.ProjectBean = mTaskListAdapter.data[position] as TaskListBean.ProjectBean
            TaskItemDetailsActivity.start(this, projectBean.taskId.toString(), true)
        }

        mDataBind.smartRefresh.setOnLoadMoreListener { refreshLayout ->
            refreshLayout.finishLoadMore(2000)

            // The page advances before the request, and checkFirst false makes the observer append
            // the result.
            mTaskListDto.currentPage = mTaskListDto.currentPage + 1
            getListDatas(false)
        }
        // Reloads page 1 and also re-queries counts; because mFrist is already false, the new
        // counts only update the tabs.
        mDataBind.smartRefresh.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh(2000)
            mTaskListDto.currentPage = 1
            getListDatas(true)
            mTaskListVM.getStatusNumber()
        }
    }

    /**
     * Read by the taskListData observer; it is set before each request, so it reflects the most
     * recent call.
     */
    var checkFirst = true
    private fun getListDatas(refresh: Boolean) {
        checkFirst = refresh
        // Both branches send the same request; the refresh flag matters only through checkFirst.
        if (refresh){
            mTaskListVM.taskListCondition(mTaskListDto)
        }else{
            mTaskListVM.taskListCondition(mTaskListDto)
        }
    }

    private fun changeTab(newPosition: Int, falg: Boolean) {
        // With falg true, tapping the already selected tab does nothing; false forces a reload of
        // that tab.
        if (mCurPos == newPosition && falg) {
            return
        }
        mCurPos = newPosition
        mTaskHorAdapter.setCurrentPos(newPosition)
        mTaskListDto.statusSynthesize = mTaskHorAdapter.data[newPosition].status

        showLoadingPop("数据查询中...")
        getDeviceByStoreId()
    }

    private fun getDeviceByStoreId() {
        if (mTaskHorAdapter.data.size == 0) {
            return
        }
        mDataBind.smartRefresh.finishLoadMore(2000)
        mTaskListDto.currentPage = 1
        getListDatas(true)
    }

    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread because the handler leads to view updates; it restarts at page
     * 1 and refreshes the counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reviceWorkNotice(msg: EventMsg.ReviceWorkNotice) {
        mTaskListDto.currentPage = 1
        getListDatas(true)
        mTaskListVM.getStatusNumber()
    }
}
