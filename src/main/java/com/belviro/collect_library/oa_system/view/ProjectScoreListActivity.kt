/*
 * Shows how a project's score is shared among its executors, as a vertical list under a header
 * bound to the whole result. initView reads the project id and gets TaskListViewModel, then
 * initRec builds the list helper, asks the view model for the scores and observes the result and
 * error streams. A result with no executors shows placeholder text, and an error closes the
 * screen.
 */
package com.belviro.collect_library.oa_system.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.oa.ProjectTotalScoreVo
import com.belviro.collect_library.databinding.HmCActivityProjectScoreListBinding
import com.belviro.collect_library.oa_system.adapter.ProjectScoreListAdapter
import com.belviro.collect_library.oa_system.vm.TaskListViewModel
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

class ProjectScoreListActivity : BaseDataBindActivity<HmCActivityProjectScoreListBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, projectId: String) {
            val starter = Intent(context, ProjectScoreListActivity::class.java)
            starter.putExtra(KEY_PROJECTID, projectId)
            context.startActivity(starter)
        }

        /**
         * Extra key used both by start and by initView, so the id written by the caller is the one
         * read back.
         */
        const val KEY_PROJECTID = "projectId"
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_project_score_list
    }

    private val mAdapter: ProjectScoreListAdapter by lazy {
        ProjectScoreListAdapter()
    }
    private var hmCCommonAdapterHelper: HmCCommonAdapterHelper? = null
    private var projectId: String = ""
    private var mTaskListViewModel: TaskListViewModel? = null
    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes the text "null" through toString, not an empty string, and that
        // text is what gets sent to the view model.
        projectId = intent.getStringExtra(KEY_PROJECTID).toString()
        mDataBind.mTopLayout.mAppCompatIvBack.setImageResource(R.mipmap.hm_c_icon_back_black)
        mDataBind.mTopLayout.mAppCompatTvTitle.text = "分值占比"
        mDataBind.mTopLayout.mAppCompatIvRight.visibility = View.GONE
        onClick(object : View.OnClickListener {
            override fun onClick(mView: View) {
                when (mView.id) {
                    R.id.mAppCompatIvBack -> finish()
                }
            }

        }, mDataBind.mTopLayout.mAppCompatIvBack)

        // This must be assigned before initRec runs, because initRec reaches the view model only
        // through safe calls and would otherwise load nothing.
        mTaskListViewModel = ViewModelProvider(this).get(
            TaskListViewModel::class.java
        )
        initRec()
    }

    private fun initRec() {
        hmCCommonAdapterHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(
                mDataBind.recyclerView,
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            )
            .setNoDataTextStr("暂无数据")
            .setAdapter(mAdapter)
            .build()
        mTaskListViewModel?.userTaskScoreProportion(projectId)
        mTaskListViewModel?.mProjectScores?.observe(this, object : Observer<ProjectTotalScoreVo> {
            override fun onChanged(vo: ProjectTotalScoreVo) {
                //显示项目分值
                mDataBind.projectScore = vo
                //绑定数据
                val executorList = vo.executorList
                // Null and empty lists both show the placeholder, so setNewData only ever receives
                // a non-empty list.
                if (executorList == null || executorList.isEmpty()) {
                    hmCCommonAdapterHelper?.noDataText()
                } else {
                    mAdapter.setNewData(vo.executorList)
                }
            }

        })

        mTaskListViewModel?.mProjectScoresError?.observe(this,object :Observer<ApiException>{
            override fun onChanged(t: ApiException?) {
                // Any error ends the screen at once, with no retry.
                finish()
            }

        })
    }
}
