/*
 * Shows a project's tasks as a paged, pull-to-refresh list and links each row to its detail
 * screen. initView reads the launch extras into fields and into mTaskListDto, which carries role,
 * projectId and the page number for every request. Status and role decide what the top-right icon
 * opens, stored in falg. Refresh, load-more and two EventBus events all go through getListDatas,
 * which sets checkFirst before asking TaskListViewModel. The taskListData observer then uses
 * checkFirst to decide whether results replace the list or are appended to it.
 */
package com.belviro.collect_library.oa_system.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.oa.TaskListDto
import com.belviro.collect_library.databinding.HmCActivityTaskListBinding
import com.belviro.collect_library.oa_system.adapter.TaskListAdapter
import com.belviro.collect_library.oa_system.entity.EbProjectMain
import com.belviro.collect_library.oa_system.entity.TaskListBean
import com.belviro.collect_library.oa_system.entity.UpDataTiDetailEvent
import com.belviro.collect_library.oa_system.vm.TaskListViewModel
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TaskListActivity : BaseDataBindActivity<HmCActivityTaskListBinding>() {

    private lateinit var taskListAdapter: TaskListAdapter

    private lateinit var hmCCommonAdapterHelper: HmCCommonAdapterHelper
    private var mTaskListViewModel: TaskListViewModel? = null


    private var mType: Int = -1
    private var mStatus: Int = 1

    private var role = ""
    private var projectId = ""
    private var projectName = ""

    private var pageSize = 30
    private var currentPage = 1
    private var mTitle: String = "任务列表"
    private var checkFirst = true


   /**
    * Shared request state: refresh and the events reset its currentPage to 1, and load-more
    * increments it before each fetch.
    */
   private var mTaskListDto = TaskListDto()


    /**
     * Selects the top-right icon's target: 1 opens task creation, 2 opens the project score list.
     */
    var falg = 1


    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_task_list
    }

    companion object {

        const val KEY_STATUS = "status"
        const val KEY_ROLE = "role"

        const val KEY_PROJECTID = "projectId"

        const val KEY_PROJECT_NAME = "projectName"


        /**
         * The extra keys written here are the same strings that initView reads back as literals,
         * so both places must change together.
         */
        @JvmStatic
        fun start(context: Context, role: String,  projectId:String,  projectName:String,status: Int) {
            Intent(context, TaskListActivity::class.java).apply {
                putExtra(KEY_ROLE, role)
                putExtra(KEY_PROJECTID, projectId)
                putExtra(KEY_PROJECT_NAME, projectName)
                putExtra(KEY_STATUS, status)


                context.startActivity(this)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The string template turns a missing extra into the text "null" rather than a Kotlin
        // null.
        role = "${intent.getStringExtra("role")}"
        projectId = "${intent.getStringExtra("projectId")}"
        projectName  = intent.getStringExtra("projectName").toString()
        // A missing status becomes -1, which falls into the else branch below.
        mStatus = intent.getIntExtra("status", -1)


        if (mType == 1) {
            mDataBind.mTopLayout.mAppCompatIvRight.visibility = View.VISIBLE
            mTitle = "任务列表"
        }
        mDataBind.mTopLayout.mAppCompatTvTitle.text=mTitle
        //点击进来进行区分,主要是对于右上角图标的显示区分
        when (mStatus) {
            // For statuses 1–3, only role 2 shows the create-task icon; other roles leave falg at
            // its initial 1 and the icon as the layout defines it.
            1,2,3-> {
                if (role.toInt() == 2) {
                    falg = 1
                    mDataBind.mTopLayout.mAppCompatIvRight.visibility = View.VISIBLE
                    mDataBind.mTopLayout.mAppCompatIvRight.setImageResource(R.mipmap.hm_c_oa_top_create_task)
                }
            }
           else -> {
               // Any other status hides the score icon at first; the list observer shows it only
               // after a refresh returns records.
               falg = 2
                mDataBind.mTopLayout.mAppCompatIvRight.visibility = View.GONE
                mDataBind.mTopLayout.mAppCompatIvRight.setImageResource(R.mipmap.hm_c_ic_total_score)
            }
        }

        mTaskListDto.role=role
        mTaskListDto.projectId=projectId


        onClick(
            View.OnClickListener {
                when ((it.id)) {
                    R.id.mAppCompatIvBack -> {
                        finish()
                    }
                    R.id.mAppCompatIvRight -> {
                        when (falg) {
                            1 -> {
                                //跳转
                                AdProjectActivity.start2Task(this@TaskListActivity,projectId.toInt(),projectName)
                            }
                            2 -> {
                                //跳转
                             ProjectScoreListActivity.start(this@TaskListActivity,projectId)
                            }
                        }

                    }


                }
            },
            mDataBind.mTopLayout.mAppCompatIvBack,
            mDataBind.mTopLayout.mAppCompatIvRight

        )

        // The ViewModel must exist before initRec, because initRec fetches at once and a null
        // mTaskListViewModel would silently skip that request.
        mTaskListViewModel = ViewModelProvider(this).get(TaskListViewModel::class.java)
        initRec()

    }



    private fun initRec() {
        taskListAdapter = TaskListAdapter(0)
        val llm = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        hmCCommonAdapterHelper =
            HmCCommonAdapterHelper.Builder(this).setRecyclerView(mDataBind.recyclerView, llm)
                .setAdapter(taskListAdapter)
                .setNoDataView(R.layout.hm_c_empty_record_layout)
                .build()
        hmCCommonAdapterHelper.emptyDataView.findViewById<TextView>(R.id.tv_empty_record).text =
            "暂无数据"

        hmCCommonAdapterHelper.setSpaceItemDecoration(30)

        taskListAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // The tap is ignored when isFastDoubleClick returns true for this position within
                // a 500 ms window.
                if (HmCRxViewUtil.isFastDoubleClick(position, 500L)) {
                    return
                }
                val taskListBean = taskListAdapter.data[position] as TaskListBean.ProjectBean
                TaskItemDetailsActivity.start(this@TaskListActivity,taskListBean.taskId.toString(),true)

            }
        })
        // finishLoadMore(2000) ends the footer animation after two seconds whether or not the
        // response has arrived. The page is then advanced and fetched with isRefresh false, so its
        // rows are appended.
        mDataBind.smartRefresh.setOnLoadMoreListener {
            it.finishLoadMore(2000)
            mTaskListDto.currentPage= mTaskListDto.currentPage+1
            getListDatas(false)
        }
        mDataBind.smartRefresh.setOnRefreshListener {
            it.finishRefresh(2000)
            // 下拉刷新,默认就是第一页
            mTaskListDto.currentPage=1
            getListDatas(true)
        }

        // 第一次请求数据
        getListDatas(true)

        // The first fetch is sent before this observer is attached; LiveData still delivers the
        // latest value once the activity is active.
        mTaskListViewModel?.taskListData?.observe(this, { mTaskListBean ->
            if (!mTaskListBean.recorderList.isNullOrEmpty()) {
                // A batch under 30 rows is treated as the last page. For example, 12 rows disable
                // load-more, while 30 rows keep it enabled.
                if(mTaskListBean.recorderList!!.size<30){
                    mDataBind.smartRefresh.setEnableLoadMore(false)
                }else{
                    mDataBind.smartRefresh.setEnableLoadMore(true)
                }
                if (checkFirst) {
                    taskListAdapter.setNewData(mTaskListBean.recorderList)
                    if (falg == 2) {
                        mDataBind.mTopLayout.mAppCompatIvRight.visibility = View.VISIBLE
                    }
                } else {
                    taskListAdapter.addData(mTaskListBean.recorderList!!)
                }
            } else {
                // An empty reply shows the empty view only on a refresh. An empty load-more page
                // leaves the rows already shown in place.
                if (checkFirst) {
                    hmCCommonAdapterHelper.noData()
                }
            }
        })
        // On error, the footer is stopped, the no-data text is shown and load-more is disabled
        // until a later reply with 30 or more rows turns it back on.
        mTaskListViewModel?.tlError?.observe(this, Observer {
            mDataBind.smartRefresh.finishLoadMore()
            hmCCommonAdapterHelper.noDataText()
            mDataBind.smartRefresh.setEnableLoadMore(false)
        })
    }

    private fun getListDatas(isRefresh: Boolean) {
        // checkFirst is set before the request so the observer knows whether the reply replaces or
        // extends the list.
        checkFirst = isRefresh
        if (isRefresh) {
            mTaskListViewModel?.taskListCondition(mTaskListDto)


        } else {
            mTaskListViewModel?.taskListCondition(mTaskListDto)

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnSelectSubjectCateEvent(event: EbProjectMain.CreateProOrTaskEvent) {
        // Only events with type 1 reload the list from page 1; other types are ignored.
        if (event.type == 1) {
            mTaskListDto.currentPage=1
            getListDatas(true)
        }
    }

    /**
     * 收到更新事件后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(
        mEvent: UpDataTiDetailEvent
    ) {
        // Every UpDataTiDetailEvent reloads from page 1, replacing rows that may have been edited
        // on the detail screen.
        mTaskListDto.currentPage=1
        getListDatas(true)

    }

    override fun useEventbus(): Boolean {
        return true
    }
}
