package com.belviro.collect_library.oa_system.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.R
import com.belviro.collect_library.databinding.HmCActivityTaskItemDetailsBinding
import com.belviro.collect_library.oa_system.adapter.ProjectFileAdapter
import com.belviro.collect_library.oa_system.adapter.TiDetailJournalAdapter
import com.belviro.collect_library.oa_system.adapter.TiDetailValueAdapter
import com.belviro.collect_library.oa_system.entity.TiDetailVo
import com.belviro.collect_library.oa_system.entity.UpDataTiDetailEvent
import com.belviro.collect_library.oa_system.vm.TiDetailViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Detail of a task (checkTask true) or of a project: the values list, the attachments (each can be
 * downloaded), the log, and at the bottom the actions the user's role allows in the current state.
 * Each action opens DetailDialogActivity with its type; when it has run, UpDataTiDetailEvent makes
 * this screen reload (a revoke closes it).
 */
class TaskItemDetailsActivity : BaseDataBindActivity<HmCActivityTaskItemDetailsBinding>() {

    companion object {
        private const val KEY_ID = "id"
        private const val KEY_CHECK_TASK = "checkTask"

        /**
         * @param id        the task's (or project's) id
         * @param checkTask true for a task, false for a project
         */
        @JvmStatic
        fun start(context: Context, id: String, checkTask: Boolean) {
            val intent = Intent(context, TaskItemDetailsActivity::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_CHECK_TASK, checkTask)
            context.startActivity(intent)
        }
    }

    val mTiDetailViewModel: TiDetailViewModel by lazy {
        ViewModelProvider(this).get(TiDetailViewModel::class.java)
    }

    val mEnclosureAdapter: ProjectFileAdapter by lazy(TaskItemDetailsActivityEnclosureAdapterInit)

    private val mValueAdapter: TiDetailValueAdapter by lazy { TiDetailValueAdapter() }

    private val mJournalAdapter: TiDetailJournalAdapter by lazy { TiDetailJournalAdapter() }

    private var mId = ""

    private var mCheckTask = true

    private var mVo: TiDetailVo? = null

    override fun getLayoutId(): Int = R.layout.hm_c_activity_task_item_details

    override fun useEventbus(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        mId = intent.getStringExtra(KEY_ID) ?: ""
        mCheckTask = intent.getBooleanExtra(KEY_CHECK_TASK, true)

        mDataBind.mValueRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mValueRecyclerView.adapter = mValueAdapter
        mDataBind.mEnclosureRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mEnclosureRecyclerView.adapter = mEnclosureAdapter
        mEnclosureAdapter.setOnItemChildClickListener(TaskItemDetailsActivityItemChildClickListener(this))
        mDataBind.mBottomRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mBottomRecyclerView.adapter = mJournalAdapter

        // A task shows its scoring block; a project its task and team block.
        mDataBind.mClTask.visibility = if (mCheckTask) View.VISIBLE else View.GONE
        mDataBind.mLlMiddle.visibility = if (mCheckTask) View.GONE else View.VISIBLE
        mDataBind.mEdit.visibility = View.GONE
        mDataBind.ivScoreLayout.visibility = View.GONE

        onClick(View.OnClickListener { view ->
            val vo = mVo
            when (view.id) {
                R.id.mAcIvBack -> finish()
                R.id.mTvLeft, R.id.mTvMiddle, R.id.mTvRight -> {
                    val type = view.tag as? Int ?: return@OnClickListener
                    onAction(type)
                }
                R.id.mEdit -> UpdataProjectActivity.start(this, mId)
                R.id.mClProject -> if (vo != null) {
                    TaskListActivity.start(this, vo.role.toString(), mId, vo.topic ?: "", vo.status)
                }
                R.id.mTvCreateTask -> if (vo != null) {
                    AdProjectActivity.start2Task(this, mId.toInt(), vo.topic ?: "")
                }
                R.id.mTvAddTeam -> if (vo != null) {
                    AddPeopleActivity.start(this, 0, mId.toInt(), vo.topic ?: "", vo.role, vo.status)
                }
                R.id.mTvTeam -> if (vo != null) {
                    AddPeopleActivity.start(this, 2, mId.toInt(), vo.topic ?: "", vo.role, vo.status)
                }
            }
        }, mDataBind.mAcIvBack, mDataBind.mTvLeft, mDataBind.mTvMiddle, mDataBind.mTvRight,
            mDataBind.mEdit, mDataBind.mClProject, mDataBind.mTvCreateTask, mDataBind.mTvAddTeam,
            mDataBind.mTvTeam)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mTiDetailViewModel.mTiTiDetailSuccess.observe(this, Observer {
            hideLoadingPop()
            setDetail(it)
        })
        mTiDetailViewModel.mTiTiDetailError.observe(this, Observer {
            hideLoadingPop()
            ToastUtils.showShort(it.errorMessage)
        })
        //附件下载
        mTiDetailViewModel.mFileSuccess.observe(this, Observer {
            hideLoadingPop()
            ToastUtils.showShort("文件已下载至$it")
        })
        mTiDetailViewModel.mFileProgress.observe(this, TaskItemDetailsActivityFileProgressObserver)
        mTiDetailViewModel.mFileError.observe(this, Observer {
            hideLoadingPop()
            ToastUtils.showShort(it.errorMessage)
        })
        getDetail()
    }

    private fun getDetail() {
        showLoadingPop("")
        mTiDetailViewModel.getTiDetail(mId, mCheckTask)
    }

    private fun setDetail(vo: TiDetailVo) {
        mVo = vo
        mDataBind.tiDetailVo = vo
        mValueAdapter.setNewData(vo.detailValueList)
        mEnclosureAdapter.setNewData(vo.attachments.toMutableList())
        mJournalAdapter.setNewData(vo.logs.toMutableList())
        // The scores can be typed only while a finished task waits for the reviewer.
        mDataBind.mEtTarget.isEnabled = vo.checkFocusable
        mDataBind.mEtQuality.isEnabled = vo.checkFocusable
        mDataBind.ivScoreLayout.visibility = if (vo.projectScore) View.VISIBLE else View.GONE
        // A project can be edited by its creator.
        mDataBind.mEdit.visibility = if (!vo.checkTask && vo.role == 0) View.VISIBLE else View.GONE
        setButtons(vo)
    }

    /**
     * Fills the bottom bar (shown by the binding when bottomBtn is false) with the actions of the
     * role and state; a button with no action is hidden, one with type -1 only shows the state.
     */
    private fun setButtons(vo: TiDetailVo) {
        var left: Pair<String, Int>? = null
        var middle: Pair<String, Int>? = null
        var right: Pair<String, Int>? = null
        if (vo.checkTask) {
            if (vo.role == 1) {
                when (vo.status) {
                    1 -> middle = "撤销任务" to DetailDialogActivity.REVOKE_TASK
                    4 -> {
                        left = "驳回" to DetailDialogActivity.REJECT_SUSPEND
                        right = "同意暂停" to DetailDialogActivity.AGREE_SUSPEND
                    }
                    7 -> {
                        left = "驳回" to DetailDialogActivity.REJECT_TASK
                        right = "确认完成" to DetailDialogActivity.FINISH_TASK_CREATE
                    }
                }
            } else {
                when (vo.status) {
                    1 -> middle = "开始任务" to DetailDialogActivity.ACCEPT_TASK
                    2, 3 -> {
                        left = "申请暂停" to DetailDialogActivity.APPLY_SUSPEND
                        right = "完成任务" to DetailDialogActivity.FINISH_TASK
                    }
                    4 -> middle = "暂停审核中" to -1
                    5, 6 -> middle = "继续任务" to DetailDialogActivity.CONTINUE_TASK
                }
            }
        } else {
            if (vo.role == 1) {
                when (vo.status) {
                    1 -> {
                        left = "驳回" to DetailDialogActivity.REJECT_PROJECT_NEW
                        right = "接受项目" to DetailDialogActivity.ACCEPT_PROJECT
                    }
                    2, 3 -> middle = "申请完成" to DetailDialogActivity.FINISH_PROJECT_CREATE
                    4 -> middle = "审核中" to -1
                }
            }
        }
        setButton(mDataBind.mTvLeft, left)
        setButton(mDataBind.mTvMiddle, middle)
        setButton(mDataBind.mTvRight, right)
    }

    private fun setButton(view: TextView, action: Pair<String, Int>?) {
        if (action == null) {
            view.visibility = View.GONE
            view.tag = null
            return
        }
        view.visibility = View.VISIBLE
        view.text = action.first
        view.tag = action.second
        view.isEnabled = action.second != -1
    }

    /**
     * Finishing a task carries the reviewer's two scores, finishing a project its score and
     * evaluation; both must be filled in first.
     */
    private fun onAction(type: Int) {
        when (type) {
            -1 -> return
            DetailDialogActivity.FINISH_TASK_CREATE -> {
                val target = mDataBind.mEtTarget.text.toString().trim()
                val quality = mDataBind.mEtQuality.text.toString().trim()
                if (target.isEmpty() || quality.isEmpty()) {
                    ToastUtils.showShort("请填写任务分值")
                    return
                }
                DetailDialogActivity.start(this, mId, type, target, quality)
            }
            DetailDialogActivity.FINISH_PROJECT_CREATE -> {
                val score = mDataBind.ivScore.text.toString().trim()
                val evaluate = mDataBind.ivEvaluate.text.toString().trim()
                if (score.toIntOrNull() == null) {
                    ToastUtils.showShort("请填写项目分值")
                    return
                }
                if (evaluate.isEmpty()) {
                    ToastUtils.showShort("请填写项目评价")
                    return
                }
                DetailDialogActivity.start(this, mId, type, score, evaluate)
            }
            else -> DetailDialogActivity.start(this, mId, type)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(mEvent: UpDataTiDetailEvent) {
        if (mEvent.isRevoke) {
            finish()
        } else {
            getDetail()
        }
    }
}
