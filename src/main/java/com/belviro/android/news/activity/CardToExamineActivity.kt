/*
 * Shows the review state of a card-creation request for the code passed in the launch intent. On
 * start it loads the locally stored record for that code and asks RequestViewModel to create the
 * review. On success it saves the returned token back under the code and renders the status. The
 * action button does something different for each status: it opens a cancel-confirmation popup,
 * opens the card screen, or resubmits. Status events from EventBus update the status and redraw
 * the views, and each request shows a loading indicator that its observers hide.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCardToExamineBinding
import com.belviro.android.circle.utils.DateUtils
import com.belviro.android.common.ExamineDbUtils
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.ExamineDto
import com.belviro.android.common.entity.ExamineVo
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 创建名片-审核
 */
class CardToExamineActivity : BaseDataBindActivity<ActivityCardToExamineBinding>() {

    companion object {
        private const val KEY_ID = "id"
        /**
         * The code is stored under KEY_ID, and initView reads it back from there.
         */
        fun start(context: Context, codeIdentify: String) {
            val intent = Intent(context, CardToExamineActivity::class.java)
            intent.putExtra(KEY_ID, codeIdentify)
            context.startActivity(intent)
        }
    }

    private var mPopWindow: PopupWindow? = null
    private var mPopView: View? = null
    private var mExamineVo: ExamineVo? = null
    private val mRequestViewModel by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }
    private lateinit var mCodeIdentify: String
    var mNotDialog: CustomTipsDialog? = null
    private var mExamineDto: ExamineDto? = null
    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is absent, the string template yields the text "null" rather than throwing,
        // so mCodeIdentify is always initialized before initData uses it.
        mCodeIdentify = "${intent.getStringExtra(KEY_ID)}"
        // Falls back to an empty ExamineDto when nothing is stored for this code, so mExamineDto
        // is non-null when the success observer dereferences it with !!.
        mExamineDto = ExamineDbUtils.getToken(mCodeIdentify) ?: ExamineDto()
        initDialog()
        onClick(View.OnClickListener {
            when (it.id) {
                mDataBind.mBack.id -> finish()
                mDataBind.mButton.id -> {
                    // Clicks arriving before the first successful response do nothing, because
                    // mExamineVo is still null.
                    mExamineVo?.also {vo ->
                        // status: 0 under review, 1 approved, 2 rejected
                        when (vo.status) {
                            0 -> {
                                mPopWindow?.showAtLocation(it, Gravity.CENTER, 0, 0)
                            }

                            1 -> {
                                CardActivity.startByCode(this, vo.token ?: "")
                                finish()
                            }

                            // Resubmits with a null token instead of the stored one. The response
                            // comes back through the same mCreateExamineSuccess observer, which
                            // saves the new token and redraws.
                            2 -> {
                                showLoadingPop("")
                                mRequestViewModel.createExamine(mCodeIdentify, null)
                            }
                        }
                    }

                }
            }
        }, mDataBind.mBack, mDataBind.mButton)

    }

    private fun initDialog() {
        // The popup covers the whole screen, and a background drawable is set alongside the
        // outside-touch and focus flags so touches outside it can dismiss it.
        mPopWindow = PopupWindow(getPopView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mPopWindow?.isOutsideTouchable = true
        mPopWindow?.isFocusable = true
        mPopWindow?.setBackgroundDrawable(ColorDrawable())
    }

    /**
     * Inflates the popup layout once and keeps it in mPopView. The close icon and the wait button
     * only dismiss it; the confirm button starts a cancellation.
     */
    private fun getPopView(): View {
        mPopView = LayoutInflater.from(this).inflate(R.layout.pop_cancel_examine, null)
        mPopView!!.findViewById<ImageView>(R.id.mDelete).setOnClickListener {
            mPopWindow?.dismiss()
        }

        mPopView!!.findViewById<TextView>(R.id.mWaitFor).setOnClickListener {
            mPopWindow?.dismiss()
        }

        mPopView!!.findViewById<TextView>(R.id.mConfirm).setOnClickListener {
            showLoadingPop("")
            // Uses the token from the latest response. On success, the mCancelExamineSuccess
            // observer closes this screen; on error, only the loading indicator is hidden and the
            // screen stays open.
            mRequestViewModel.cancelExamine(mExamineVo?.token ?: "")
            mPopWindow?.dismiss()
        }
        return mPopView!!
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        showLoadingPop("")
        // Sends the stored token, which is null when no record was saved for this code, for
        // example on a first visit.
        mRequestViewModel.createExamine(mCodeIdentify, mExamineDto?.toke)
        mRequestViewModel.mCreateExamineSuccess.observe(this, {
            hideLoadingPop()
            mExamineVo = it
            // Persists the new token under the code, so the next launch with the same code sends
            // it back in the request above.
            mExamineDto!!.also {
                it.codeIdentify = mCodeIdentify
                it.toke = mExamineVo?.token
                it.userName = NewApplication.instance.loginUserName
                ExamineDbUtils.saveUpData(mExamineDto!!)
            }
            setData()
        })

        mRequestViewModel.mCreateExamineError.observe(this, {
            hideLoadingPop()
            // The dialog cannot be dismissed on its own; its only button dismisses it and finishes
            // the activity.
            mNotDialog = CustomTipsDialog.Builder(this)
                .setTitle("")
                .setMessage(it.errorMessage)
                .setSubmitText("知道了")
                .setSubmitClick(View.OnClickListener {
                    mNotDialog?.dismissTip()
                    finish()
                }).createNoDismiss()
            mNotDialog?.show()
        })

        mRequestViewModel.mCancelExamineSuccess.observe(this, {
            hideLoadingPop()
            finish()
        })

        mRequestViewModel.mCancelExamineError.observe(this, {
            hideLoadingPop()
        })
    }


    private fun setData() {
        mExamineVo?.also {
            mDataBind.mCodeValue.text = it.token
            // The displayed time is the device clock at render time, not a value taken from the
            // response.
            mDataBind.mTimeValue.text = DateUtils.getDateToString2(System.currentTimeMillis())
            setState(it.status)
        }
    }

    /**
     * Any status other than 0, 1 or 2 leaves the views as they were.
     */
    private fun setState(status: Int) {
        when (status) {
            0 -> {
                mDataBind.mTvState.text = "生成中..."
                mDataBind.mIvState.setImageResource(R.mipmap.ic_card_under_review)
                mDataBind.mStateTip.text = "您的创建申请已提交\n后台审核中，请耐心等候"
                mDataBind.mButton.visibility = View.GONE
                mDataBind.mButton.text = "取消审核"
                mDataBind.mButton.background = ContextCompat.getDrawable(this,R.drawable.shape_cdcdcd_round_22)
            }

            1 -> {
                mDataBind.mTvState.text = "已开通"
                mDataBind.mIvState.setImageResource(R.mipmap.ic_card_adopt)
                mDataBind.mStateTip.text = "您的创建申请已通过\n请点击创建按钮创建名片"
                mDataBind.mButton.visibility = View.VISIBLE
                mDataBind.mButton.text = "创建名片"
                mDataBind.mButton.background = ContextCompat.getDrawable(this,R.drawable.shape_3975f9_round_22)
            }

            2 -> {
                mDataBind.mTvState.text = "已阻止"
                mDataBind.mIvState.setImageResource(R.mipmap.ic_card_not_passed)
                mDataBind.mStateTip.text = "抱歉!您的申请已被驳回!\n请重新扫码，创建名片"
                mDataBind.mButton.visibility = View.VISIBLE
                mDataBind.mButton.text = "重新审核"
                mDataBind.mButton.background = ContextCompat.getDrawable(this,R.drawable.shape_3975f9_round_22)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(event: ExamineVo) {
        // When no response has arrived yet, only the views change, and button clicks still do
        // nothing because mExamineVo stays null.
        mExamineVo?.status = event.status
        setState(event.status)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_card_to_examine
    }

    /**
     * Opting in here is what lets upData receive ExamineVo events.
     */
    override fun useEventbus() = true
}
