/*
 * Shows a paged list of projects filtered by a status type, scoped to the ProjectMainData passed
 * in the launching Intent. initView reads the extras, sets the title and creates
 * MyProjectViewModel, then initRec wires the adapter, refresh and load-more listeners and LiveData
 * observers, and asks for the first page. getListDatas stores whether a request is a refresh in
 * checkFirst, and the searchProjectData observer reads it to replace or append rows. A row tap
 * either posts the project on the event bus and closes (selection mode) or opens its details, and
 * an UpDataTiDetailEvent reloads from page 1.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.databinding.HmCActivityTaskListBinding
import com.belviro.collect_library.oa_system.OaSystemEvent
import com.belviro.collect_library.oa_system.adapter.ProjectListAdapter
import com.belviro.collect_library.oa_system.entity.ProjectMainData
import com.belviro.collect_library.oa_system.entity.UpDataTiDetailEvent
import com.belviro.collect_library.oa_system.vm.MyProjectViewModel
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProjectListActivity : BaseDataBindActivity<HmCActivityTaskListBinding>() {

    /**
     * Status type sent with every searchProject call; stays 1 when the Intent carries no type
     * extra.
     */
    private var mType = 1//1待开始 2进行中 3超时进行中 4待审核 5、6、7已完成

    private var mTitle = "待开始"

    /**
     * When true, tapping a row hands the project back over EventBus and closes instead of opening
     * details.
     */
    var mIsAddTask: Boolean = false

    /**
     * Project the search is scoped to; getListDatas dereferences it with !!, so it must be set
     * before any request.
     */
    var mProjectMainVo: ProjectMainData? = null

    private var mMyprojectViewModel: MyProjectViewModel? = null

    private lateinit var myProjectAdapter: ProjectListAdapter

    /**
     * True while the pending response belongs to a refresh, false for a load-more page.
     */
    private var checkFirst = true

    private lateinit var hmCCommonAdapterHelper: HmCCommonAdapterHelper

    var pageSize = 30

    /**
     * Reset to 1 on refresh or update event, incremented on load-more; sent with pageSize in each
     * request.
     */
    var currentPage = 1


    companion object {
        const val KEY_IS_ADD_TASK = "isAddTask"
        const val KEY_TYPE = "type"
        const val KEY_PROJECT_MAIN = "mProjectMainVo"

        /**
         * Opens the list in browse mode, where a row tap opens ProjectDetailsActivity.
         */
        @JvmStatic
        fun start(context: Context, type: Int, proMain: ProjectMainData) {
            val intent = Intent(context, ProjectListActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_PROJECT_MAIN, proMain)
            intent.putExtra(KEY_IS_ADD_TASK, false)
            context.startActivity(intent)
        }

        /**
         * Same extras as start, but in selection mode.
         */
        @JvmStatic
        fun start4AddTask(context: Context, type: Int,proMain: ProjectMainData) {
            val intent = Intent(context, ProjectListActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_PROJECT_MAIN, proMain)
            intent.putExtra(KEY_IS_ADD_TASK, true)
            context.startActivity(intent)
        }
    }

    override fun useEventbus(): Boolean = true


    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_task_list
    }


    override fun initView(savedInstanceState: Bundle?) {
        mType = intent.getIntExtra(KEY_TYPE, 1)
        mIsAddTask = intent.getBooleanExtra(KEY_IS_ADD_TASK, false)
        // The cast throws if the extra is missing, so launch through start or start4AddTask.
        mProjectMainVo = intent.getSerializableExtra(KEY_PROJECT_MAIN) as ProjectMainData

        // Types 5, 6 and 7 share one title; any other value keeps the default title.
        when (mType) {
            1 -> mTitle = "待开始"//待开始
            2 -> mTitle = "进行中的项目"//进行中
            3 -> mTitle = "超时进行中的项目"//超时进行中
            4 -> mTitle = "待审核的项目"//待审核
            5 -> mTitle = "已完成的项目"//已完成
            6 -> mTitle = "已完成的项目"
            7 -> mTitle = "已完成的项目"
        }

        mDataBind.mTopLayout.mAppCompatTvTitle.text = mTitle
        onClick(
            View.OnClickListener {
                when (it.id) {
                    R.id.mAppCompatIvBack -> finish()
                    // The right icon gets a listener but does nothing.
                    R.id.mAppCompatIvRight -> {

                    }
                    else -> {}
                }
            },
            mDataBind.mTopLayout.mAppCompatIvBack,
            mDataBind.mTopLayout.mAppCompatIvRight,
        )

        mMyprojectViewModel = ViewModelProvider(this).get(MyProjectViewModel::class.java)

        initRec()
    }

    private fun initRec() {
        myProjectAdapter = ProjectListAdapter(1)
        hmCCommonAdapterHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.recyclerView, LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
            .setNoDataTextStr("暂无数据")
            .setAdapter(myProjectAdapter)
            .setNoDataView(R.layout.hm_c_empty_record_layout)
            .build()
        hmCCommonAdapterHelper.emptyDataView.findViewById<TextView>(R.id.tv_empty_record).text = "暂无数据"
        hmCCommonAdapterHelper.setSpaceItemDecoration(30)

        myProjectAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _, _, position ->
                if (HmCRxViewUtil.isFastDoubleClick(position, 500L)) return@OnItemClickListener
                // 视图的点击
                val bean = myProjectAdapter.data[position]
                if (mIsAddTask){
                    // Selection mode: the chosen bean goes out as OnSelectProject and the screen
                    // closes.
                    EventBusManager.INSTNNCE.post(OaSystemEvent.OnSelectProject(bean))
                    finish()
                }else{
                    ProjectDetailsActivity.start(this, bean.id.toString())
                }
            }

        //子条目中的view点击事件
        myProjectAdapter.setOnItemChildClickListener { _, _, _ -> }

        //加载更多
        mDataBind.smartRefresh.setOnLoadMoreListener { refreshLayout ->
            refreshLayout.finishLoadMore(2000)
            // The page advances before the request, so after page 1 a load-more asks for page 2.
            currentPage++
            getListDatas(false)
        }
        //刷新
        mDataBind.smartRefresh.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh(2000)
            currentPage = 1
            getListDatas(true)
        }

        getListDatas(true)

        // A page under 30 rows turns load-more off: 12 rows disables it, while a full 30 keeps it
        // on. A refresh replaces the rows and a load-more appends them. An empty refresh shows the
        // empty view, while an empty load-more keeps the rows already shown.
        mMyprojectViewModel?.searchProjectData?.observe(this, Observer {
            val list = it.recorderList
            if (!list.isNullOrEmpty()) {
                if (list.size < 30)
                    mDataBind.smartRefresh.setEnableLoadMore(false)
                else
                    mDataBind.smartRefresh.setEnableLoadMore(true)

                if (checkFirst) {
                    myProjectAdapter.setNewData(list)
                } else {
                    myProjectAdapter.addData(list)
                }
            } else {
                if (checkFirst) {
                    hmCCommonAdapterHelper.noData()
                }
                mDataBind.smartRefresh.setEnableLoadMore(false)
            }
        })

        // On error the load-more spinner stops, the empty view shows and further paging is
        // disabled.
        mMyprojectViewModel?.sPError?.observe(this, Observer {
            mDataBind.smartRefresh.finishLoadMore()
            hmCCommonAdapterHelper.noData()
            mDataBind.smartRefresh.setEnableLoadMore(false)
        })
    }

    private fun getListDatas(isRefresh: Boolean) {

        // Set before the request so the observer knows whether the response replaces or appends
        // rows.
        checkFirst = isRefresh
        if (isRefresh) {
            mMyprojectViewModel?.searchProject(mType, pageSize, currentPage,mProjectMainVo!!)//搜索
        } else {
            mMyprojectViewModel?.searchProject(mType, pageSize, currentPage,mProjectMainVo!!)//搜索
        }
    }


    //--------------------------EventBus-------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(mEvent: UpDataTiDetailEvent) {

        // Another screen changed project data, so the list reloads from the first page and
        // replaces its rows.
        currentPage = 1
        getListDatas(true)
    }
}
