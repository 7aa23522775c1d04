/*
 * Shows one task's details, loaded by the id passed in the launch intent, and offers the actions
 * that fit the viewer's role and the task's status. The details LiveData of taskViewModel drives
 * setDetail, which fills the text, the log list and the attachment grid, stores role and status,
 * and picks the bottom buttons. The buttons call oaTaskViewModel with that stored status and role.
 * When an action succeeds, its observer either closes the screen or reloads the details, so the
 * new status repaints the buttons.
 */
package com.belviro.android.oa.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityTaskDetailsBinding
import com.belviro.android.common.network.HdApiConstants
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.common.util.PictureViewerUtilsSingleton
import com.belviro.android.hmt.EbHmtEvent
import com.belviro.android.hmt.entity.PhotoEntity
import com.belviro.android.hmt.repo.OaTaskViewModel
import com.belviro.android.oa.adapter.HdImageAdapter
import com.belviro.android.oa.adapter.TaskLogAdapter
import com.belviro.android.oa.entity.HdAdImageVo
import com.belviro.android.oa.entity.TaskDetailsVo
import com.belviro.android.oa.vm.TaskViewModel
import com.belviro.base_library.activity.BaseDataBindActivity

class TaskDetailsActivity : BaseDataBindActivity<ActivityTaskDetailsBinding>() {
    companion object {
        private const val KEY_ID = "taskId"

        /**
         * 开启任务详情
         */
        @JvmStatic
        fun start(context: Context, taskId: Int) {
            // The id goes in under KEY_ID, which initView reads back with getIntExtra.
            val intent = Intent(context, TaskDetailsActivity::class.java)
            intent.putExtra(KEY_ID, taskId)
            context.startActivity(intent)
        }
    }

    /**
     * Stays 0 when the intent carries no id, and that 0 is still sent to getTaskDetails.
     */
    private var mTaskId: Int = 0
    private lateinit var taskLogAdapter: TaskLogAdapter
    private lateinit var hdImageAdapter: HdImageAdapter
    private var oaTaskViewModel: OaTaskViewModel? = null
    private var taskViewModel: TaskViewModel? = null
    /**
     * Role and status both stay 0 until the first details arrive, so an early tap on
     * mTaskOperation sends 0 for each.
     */
    private var mType = 0
    private var mStatus = 0
    override fun getLayoutId(): Int = R.layout.activity_task_details
    override fun initView(savedInstanceState: Bundle?) {
        mTaskId = intent.getIntExtra(KEY_ID, 0)
        // Must run before initModel and getTaskDetails, because setDetail uses both lateinit
        // adapters as soon as details are observed.
        initLog()
        initModel()
        taskViewModel?.getTaskDetails(mTaskId)
        onClick({
            when (it.id) {
                R.id.mIvBack -> {
                    finish()
                }
                R.id.mSuspend -> {
                    oaTaskViewModel?.suspendTask(mTaskId)
                }
                R.id.mTaskOperation -> {
                    oaTaskViewModel?.taskSecondOption(mStatus, mType, mTaskId)
                }

            }
        }, mDataBind.mIvBack, mDataBind.mSuspend, mDataBind.mTaskOperation)
    }

    private fun initLog() {
        taskLogAdapter = TaskLogAdapter()
        mDataBind.mRecordRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mRecordRecyclerView.adapter = taskLogAdapter
        hdImageAdapter = HdImageAdapter()
        // Five attachment thumbnails per row.
        mDataBind.mEnclosureRecyclerView.layoutManager = GridLayoutManager(this, 5)
        mDataBind.mEnclosureRecyclerView.adapter = hdImageAdapter
        hdImageAdapter.setOnItemChildClickListener listener@{ _: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            ///防重复点击
            if (doubleClick(position)) return@listener
            when (view?.id) {
                R.id.iv_image -> {
                    //查看图片
                    imageOnClick(position)
                }
            }
        }
    }

    private fun imageOnClick(position: Int) {
        // Built in the same order as the adapter data, so the tapped position picks the same image
        // in the viewer.
        val photoEntityList: MutableList<PhotoEntity> = ArrayList()
        //回传数据集合
        for (data in hdImageAdapter.data) {
            val photoEntity = PhotoEntity.picInstance()
            // The stored path is relative, so the OA_IMAGE prefix is added; "a.jpg" becomes
            // OA_IMAGE + "a.jpg".
            photoEntity.netUrl = (HdApiConstants.OA_IMAGE + data.netUrl)
            photoEntity.url = data.localUrl
            photoEntityList.add(photoEntity)
        }
        PictureViewerUtilsSingleton.INTANCE.showPv(
            ActivityUtils.getTopActivity(),
            position,
            photoEntityList,
            mDataBind.mIvBack
        )
    }

    private fun initModel() {
        oaTaskViewModel = ViewModelProvider(this).get(OaTaskViewModel::class.java)
        taskViewModel = ViewModelProvider(this).get(TaskViewModel::class.java)
        taskViewModel?.taskDetails?.observe(this) { taskDetailsVo ->
            setDetail(taskDetailsVo)
        }
        // Runs after each successful suspend or second option. Role 1 closes the screen. Role 2
        // reloads the details to show the new status. Any other role only gets the event.
        oaTaskViewModel?.taskOption?.observe(this) {
            EventBusUtils.getInstance().post(EbHmtEvent.OnUpdateTaskEvent(mType))
            when (mType) {
                1 -> {
                    finish()
                }
                2 -> {
                    taskViewModel?.getTaskDetails(mTaskId)
                }
            }
        }
        oaTaskViewModel?.taskErrorData?.observe(this) {
        }
    }

    private fun setDetail(vo: TaskDetailsVo) {
        // Stored before the branches below and kept for the mTaskOperation click, which sends it
        // back with the role.
        mStatus = vo.status
        mDataBind.mTvContent.text = vo.content
        mDataBind.mTvExecutorValue.text = vo.executor
        mDataBind.mTvTimeValue.text = vo.timeLength.toString() + "天"
        taskLogAdapter.setNewData(vo.logs)
        hdImageAdapter.setNewData(getImageData(vo.attachments))
        mType = vo.role
        // A status or role not matched here leaves the button visibility as it was, either from
        // the layout or from the previous load.
        when (mType) {
            1 -> {
                // 显示撤销任务
                when (mStatus) {
                    // For role 1, statuses 0 to 2 show only the revoke button. Status 3 hides the
                    // whole bottom bar.
                    0, 1, 2 -> {
                        mDataBind.mSuspend.visibility = View.GONE
                        mDataBind.mTaskOperation.text = "撤销任务"
                        mDataBind.mBottom.visibility = View.VISIBLE
                    }
                    3 -> {
                        mDataBind.mBottom.visibility = View.GONE
                    }
                }
            }
            2 -> {
                var state = mStatus
                // For role 2, status 0 offers accept, 1 offers pause plus complete, 2 offers
                // continue, and 3 hides the bar. Only status 1 shows mSuspend.
                when (state) {
                    0 -> {
                        mDataBind.mSuspend.visibility = View.GONE
                        mDataBind.mTaskOperation.text = "接受任务"
                        mDataBind.mBottom.visibility = View.VISIBLE
                    }
                    1 -> {
                        mDataBind.mSuspend.text = "暂停任务"
                        mDataBind.mTaskOperation.text = "完成任务"
                        mDataBind.mBottom.visibility = View.VISIBLE
                        mDataBind.mSuspend.visibility = View.VISIBLE
                    }
                    2 -> {
                        mDataBind.mSuspend.visibility = View.GONE
                        mDataBind.mTaskOperation.text = "继续执行"
                        mDataBind.mBottom.visibility = View.VISIBLE
                    }
                    3 -> {
                        mDataBind.mBottom.visibility = View.GONE
                    }
                }
            }
        }
        // Posted on every load, including the reload after a role 2 action, so that case sends the
        // update event twice.
        EventBusUtils.getInstance().post(EbHmtEvent.OnUpdateTaskEvent(mType))
    }

    //列表赋值
    private fun getImageData(value: String): List<HdAdImageVo> {
        val list: MutableList<HdAdImageVo> = ArrayList()
        // Checked first because splitting an empty string gives one empty entry, which would
        // create a blank image.
        if (value.isEmpty()) {
            return list
        }
        val strings =
            value.split(",")
        if (strings.isEmpty()) {
            return list
        }
        // Each comma-separated path becomes one read-only item with uploadState 0. For example,
        // "a.jpg,b.jpg" gives two items, and a trailing comma adds an empty one.
        for (string in strings) {
            val image = HdAdImageVo()
            image.netUrl = string
            image.isEditable = false
            image.uploadState = 0
            list.add(image)
        }
        return list
    }

}
