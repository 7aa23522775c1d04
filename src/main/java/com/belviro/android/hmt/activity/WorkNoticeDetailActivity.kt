/*
 * Shows one work notice fetched by id. start() rejects a null id with a short toast and otherwise
 * puts the id in the intent extras. initView reads the id back and hooks up the back button. It
 * then observes the view model's success and error LiveData, and only after that asks the view
 * model for the detail. A successful result is bound to the layout's noticeDetail variable, and an
 * error shows a toast.
 */
package com.belviro.android.hmt.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityWorkNoticeDetailBinding
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity

class WorkNoticeDetailActivity : BaseDataBindActivity<ActivityWorkNoticeDetailBinding>() {

    var mNoticeId: Int? = null
    private var mRequestVm: RequestViewModel? = null

    companion object {
        const val KEY_NOTICEID = "noticeId"

        @JvmStatic
        fun start(context: Context, noticeId: Int?) {
            if (noticeId == null) {
                ToastUtils.showShort("通知异常")
                return
            }
            val intent = Intent(context, WorkNoticeDetailActivity::class.java)
            intent.putExtra(KEY_NOTICEID, noticeId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_work_notice_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // getIntExtra returns 0 when the extra is absent, so mNoticeId is never null here and the
        // let below always runs; for example, an intent without the extra requests notice 0.
        mNoticeId = intent.getIntExtra(KEY_NOTICEID, 0)
        initmData()
        mRequestVm = ViewModelProvider(this).get(RequestViewModel::class.java)
        mRequestVm?.getNoticeDetailByIdSuccess?.observe(this) {
            mDataBind.noticeDetail = it
        }
        mRequestVm?.getNoticeDetailByIdError?.observe(this) {
            ToastUtils.showShort("获取通知详情异常，请稍后重试")
        }
        mNoticeId?.let {
            mRequestVm?.getNoticeDetailById(it)
        }
    }

    private fun initmData() {

        onClick(View.OnClickListener { v ->
            when (v.id) {
                mDataBind.ivBack.id -> finish()
                else -> {

                }
            }
        }, mDataBind.ivBack)
    }

}
