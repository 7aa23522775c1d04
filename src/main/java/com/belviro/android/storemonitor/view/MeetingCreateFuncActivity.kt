/*
 * Shows the option page reached after a meeting is started. The caller passes a meeting id and
 * status through start, and initView reads them into fields and binds the status into the layout.
 * Taps on the page open the detail page, close the page, or show the confirm dialog. Confirming
 * asks RequestViewModel to end the meeting by id. Its success LiveData shows a toast, posts an
 * end-meeting event and finishes, while its error LiveData only closes the dialog and finishes.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityMeetingCreateFuncBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.dialog.CustomTipsDialogUtils
import com.belviro.base_library.dialog.DialogQuestionBean

/**
 * 会议发起成功的选项页
 */
class MeetingCreateFuncActivity : BaseDataBindActivity<ActivityMeetingCreateFuncBinding>() {
    companion object {
        const val KEY_MEETING_ID = "meetingId"
        const val KEY_MEETING_STATUS = "liveStatus"

        @JvmStatic
        fun start(context: Context, meetingId: String, liveStatus: Int?) {
            val intent = Intent(context, MeetingCreateFuncActivity::class.java)
            intent.putExtra(KEY_MEETING_ID, meetingId)
            // liveStatus may be null; initView then falls back to -1 because no int is read for
            // this key.
            intent.putExtra(KEY_MEETING_STATUS, liveStatus)
            context.startActivity(intent)
        }
    }

    /**
     * The lazy view model is scoped to this activity, so the observers in initView and the
     * dialog's confirm button share one instance.
     */
    val mRequstVm: RequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }

    /**会议Id*/
    var mMeetingId: String? = null

    /**当前状态*/
    private var mLiveStatus = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_meeting_create_func
    }

    override fun initView(savedInstanceState: Bundle?) {
        mMeetingId = intent.getStringExtra(KEY_MEETING_ID)
        mLiveStatus = intent.getIntExtra(KEY_MEETING_STATUS, -1)
        // The status is copied into the binding's variable for use by the layout.
        mDataBind.mLiveStatus = mLiveStatus
        //结束会议成功
        mRequstVm.appEndLiveSuccess.observe(this, Observer {
            // The dialog is dismissed before finishing so its window is not left attached.
            mDialog.dismissTip()
            ToastUtils.showShort("结束会议成功")
            // Other event-bus subscribers learn from this that the meeting has ended.
            EventBusUtils.getInstance().post(EBMsgEvent.OnEndMeeting())
            finish()
        })
        //结束会议错误
        mRequstVm.appEndLiveError.observe(this, Observer {
            mDialog.dismissTip()
            // On failure no message is shown; the page just closes.
            finish()
        })

        onClick(object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    //去详情
                    mDataBind.tvDetail.id -> {
                        // The page finishes whether or not an id exists to open the detail page
                        // with.
                        mMeetingId?.let {
                            MeetingDetailActivity.start(this@MeetingCreateFuncActivity, it)
                        }
                        finish()
                    }
                    //结束会议
                    mDataBind.tvEnd.id -> {
                        // On first use the lazy delegate builds the dialog here.
                        this@MeetingCreateFuncActivity.mDialog.show()
                    }
                    //清除页面
                    mDataBind.clRoot.id -> {
                        // Tapping the root background dismisses the page.
                        finish()
                    }
                }
            }
        }, mDataBind.tvDetail, mDataBind.tvEnd, mDataBind.clRoot)
    }

    //<结束会议弹框>
    val mDialog: CustomTipsDialog by lazy {
        val bean: DialogQuestionBean = DialogQuestionBean.Builder()
            .leftButtonText("取消")
            .rightButtonText("确认")
            .title("注意")
            .content("是否确认结束会议？").build() as DialogQuestionBean
        CustomTipsDialogUtils.createDialog(this, bean, object : CustomTipsDialogUtils.DialogQuestionCallBack {
            override fun leftClick() {
                // Cancel closes both the dialog and the page.
                mDialog.dismissTip()
                finish()
            }

            override fun rightClick() {
                // With a valid id the dialog stays open until the success or error observer
                // dismisses it.
                mMeetingId.let { if (it.isNullOrEmpty()) finish() else mRequstVm.appEndLive(it) }
            }
        })
    }

    override fun onDestroy() {
        // If the dialog was never shown, accessing it here creates it first.
        mDialog.dismissTip()
        super.onDestroy()
    }

    override fun onPause() {
        // The window animation is disabled only when the page is leaving, not on every pause.
        if (isFinishing) {
            //消除窗口退出动画效果
            overridePendingTransition(0, 0)
        }
        super.onPause()
    }

}
