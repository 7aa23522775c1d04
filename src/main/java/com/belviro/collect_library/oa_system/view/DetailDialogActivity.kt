/*
 * A dialog-style screen that takes an action code and a record id from its launch intent and binds
 * the code to the layout through DetailDialogVo. On submit it sends the typed text with those
 * values to TiDetailViewModel.editTiState. The view model's success and error LiveData are
 * observed in initData. A success, or an error whose errorCode is 0, posts UpDataTiDetailEvent on
 * the event bus and then closes the screen. Tapping the background or cancel just closes it.
 */
package com.belviro.collect_library.oa_system.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.R
import com.belviro.collect_library.databinding.HmCActivityDetailDialogBinding
import com.belviro.collect_library.oa_system.entity.DetailDialogVo
import com.belviro.collect_library.oa_system.entity.UpDataTiDetailEvent
import com.belviro.collect_library.oa_system.vm.TiDetailViewModel

class DetailDialogActivity : BaseDataBindActivity<HmCActivityDetailDialogBinding>() {
    companion object {
        private const val KEY_ID = "id"
        private const val KEY_TYPE = "type"
        private const val KEY_TARGET = "target"
        private const val KEY_QUALITY = "quality"

        /**
         * 打开Dialog页面
         */
        fun start(context: Context, id: String, type: Int) {
            // This launcher sets no target or quality extras, so mTarget and mQuality read back as
            // null in initView and are passed to editTiState as null.
            val intent = Intent(context, DetailDialogActivity::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_TYPE, type)
            context.startActivity(intent)
        }

        /**
         * This launcher also carries target and quality strings, which are forwarded unchanged to
         * editTiState on submit.
         */
        fun start(
            context: Context,
            id: String,
            type: Int,
            targetN: String,
            qualityN: String
        ) {
            val intent = Intent(context, DetailDialogActivity::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_TARGET, targetN)
            intent.putExtra(KEY_QUALITY, qualityN)
            context.startActivity(intent)
        }

        /**
         * These are action codes passed in as type. The code is stored on DetailDialogVo for the
         * layout, and onSuccess checks the two revoke codes.
         */
        const val REJECT_SUSPEND = 0x01    //拒绝暂停
        const val REJECT_TASK = 0x02   //拒绝任务
        const val SUSPEND_TASK = 0x03 //暂停任务
        const val REJECT_PROJECT = 0x04//拒绝项目
        const val APPLY_SUSPEND = 0x05 //申请暂停任务
        const val REVOKE_TASK = 0x06 //撤销任务
        const val AGREE_SUSPEND = 0x07
        const val FINISH_TASK_CREATE = 0x08   //完成任务
        const val ACCEPT_TASK = 0x09   //接受任务
        const val FINISH_TASK = 0x0a   //完成任务
        const val CONTINUE_TASK = 0x0b     //继续任务
        const val REVOKE_PROJECT = 0x0c //撤销项目
        const val FINISH_PROJECT_CREATE = 0x0d  //申请完成
        const val ACCEPT_PROJECT = 0x0e    //接收项目
        const val FINISH_PROJECT = 0x0f   //完成项目
        const val CREAT_END = 0x10
        const val REJECT_PROJECT_NEW = 0x11//拒绝项目
    }

    private val mTiDetailViewModel by lazy {
        ViewModelProvider(this).get(TiDetailViewModel::class.java)
    }

    private var mId = ""

    private var mType = 0

    private var mTarget: String? = null

    private var mQuality: String? = null

    override fun getLayoutId(): Int = R.layout.hm_c_activity_detail_dialog

    override fun initView(savedInstanceState: Bundle?) {
        // The string template turns a missing id extra into the text "null" rather than a Kotlin
        // null.
        mId = "${intent.getStringExtra(KEY_ID)}"
        // This defaults to 0 when the extra is absent, and 0 matches none of the action codes.
        mType = intent.getIntExtra(KEY_TYPE, 0)
        mTarget = intent.getStringExtra(KEY_TARGET)
        mQuality = intent.getStringExtra(KEY_QUALITY)

        val vo = DetailDialogVo()
        vo.type = mType
        mDataBind.detailDialogVo = vo

        //点击事件
        onClick(View.OnClickListener {
            when (it.id) {
                R.id.mCl, R.id.mTvCancel -> finish()
                R.id.mTvSubmit -> {
                    // The loading popup stays visible until one of the observers registered in
                    // initData hides it.
                    showLoadingPop("")
                    mTiDetailViewModel.editTiState(
                        mId,
                        mType,
                        mDataBind.mEt.text.toString(),
                        mTarget,
                        mQuality
                    )
                }
            }
        }, mDataBind.mCl, mDataBind.mTvCancel, mDataBind.mTvSubmit)

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mTiDetailViewModel.mEtStateSuccess.observe(this, Observer {
            hideLoadingPop()
            onSuccess()
        })
        // The popup is hidden for any error, but only errorCode 0 goes on to onSuccess; any other
        // error leaves the dialog open.
        mTiDetailViewModel.mEtStateError.observe(this, Observer {
            hideLoadingPop()
            if (it.errorCode == 0)
                onSuccess()
        })
    }

    private fun onSuccess() {
        // Both revoke codes post the event with true and every other type posts false. For
        // example, type 0x0c gives true and type 0x0a gives false.
        when (mType) {
            REVOKE_PROJECT, REVOKE_TASK -> {
                EventBusManager.INSTNNCE.post(UpDataTiDetailEvent(true))
            }
            else -> {
                EventBusManager.INSTNNCE.post(UpDataTiDetailEvent(false))
            }

        }
        finish()
    }
}
