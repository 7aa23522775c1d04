/*
 * Collects a name for a new remote-control item and, in key mode, asks RequestViewModel to start a
 * study request for the id passed in the launch intent. The start helper puts the id and type into
 * the intent, and initView reads them back, sets the title and fits the input filter. addRCU
 * checks the name, shows the progress dialog and calls study. Observers set up in initData close
 * the dialog and then either open RCUAddKeyActivity with the returned key id or show the error
 * text. An event-bus message closes the screen.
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
import com.example.com.belviro.databinding.ActivityRcuAddBinding
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.storemonitor.RCUStudyDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.SMNameFilters

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RCUAddActivity : BaseDataBindActivity<ActivityRcuAddBinding>() {

    /**
     * Read from KEY_ID in initView. It stays null if the extra is absent and is passed on as null
     * to study and to the next screen.
     */
    private var mId: String? = null
    var mSFProgrssDialog: SFProgrssDialog? = null
    var smDeviceDetailDto: SMDeviceDetailDto? = null

    /**
     * 1遥控器 2按键
     */
    private var mType = 1

    companion object {
        @JvmStatic
        fun start(context: Context, id: String, type: Int) {
            val intent = Intent(context, RCUAddActivity::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_TYPE, type)
            context.startActivity(intent)
        }

        const val KEY_ID = "id"
        const val KEY_TYPE = "type"
    }

    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_rcu_add
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)
        mId = intent.getStringExtra(KEY_ID)
        // A missing extra falls back to 1, so only an explicit type other than 1 selects key mode
        // for both the title and addRCU.
        mType = intent.getIntExtra(KEY_TYPE, 1)
        mDataBind.tvTitle.text = if (mType == 1) "添加遥控器" else "添加按键"
        onClick()

        mDataBind.ivEdit.filters = HmCEmojiFilters.getFilters4Name(SMNameFilters.SM_NAME_SHOW_LENGTH)
    }

    /**
     * 返回与下一步点击
     */
    private fun onClick() {
        onClick(View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_next -> {
                    addRCU()
                }
                R.id.iv_back -> {
                    finish()
                }
            }
        }, mDataBind.ivBack, mDataBind.ivNext)
    }

    /**
     * The name is kept in a field because the success observer runs later and must forward the
     * name that was typed when the user submitted.
     */
    var name = ""
    fun addRCU() {
        name = mDataBind.ivEdit.text.toString()
        // If the check fails, the method returns before the dialog appears, so no dialog is left
        // showing.
        if (!SMNameFilters.checkNameLimit(name, "controlKeyName")) {
            return
        }
        // Only the success and error observers in initData hide this dialog.
        mSFProgrssDialog!!.showCustomProgrssDialog("")
        if (mType != 1) {
            //添加按键
            mRequstVm.study(mId, name)
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        //按键
        mRequstVm.mStudySuccess.observe(
            this,
            Observer<RCUStudyDto> {
                mSFProgrssDialog!!.hideCustomProgressDialog()
                // Forwards the key id from the study result, this screen's id and the stored name
                // to the key screen.
                RCUAddKeyActivity.start(this, it.keyId, mId, name, "2")
            },
        )

        mRequstVm.mStudyError.observe(this, Observer {
            mSFProgrssDialog!!.hideCustomProgressDialog()
            ToastUtils.showShort(it.errorMessage)
        })
    }

    override fun useEventbus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdata(event: SMEventMsg.RCUAddKey) {
       // Any RCUAddKey event posted on the bus closes this screen on the main thread.
       finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
