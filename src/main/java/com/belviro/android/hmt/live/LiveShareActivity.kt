/*
 * Opens a live room from a shared id. The id extra is sent to the request view model's entrance
 * call along with the current user id. Each success or error LiveData result feeds into getData,
 * which either starts ShuTongActivity or shows a toast for a known error code, and then finishes
 * this screen.
 */
package com.belviro.android.hmt.live

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityProjectionScreenBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.hmt.live.bean.LiveDetailDto
import com.belviro.android.hmt.live.utils.LivePwdDialog
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity

//直播进入 分享的时候进入的界面
open class LiveShareActivity : BaseDataBindActivity<ActivityProjectionScreenBinding>() {

    /**
     * Null when the intent has no ID extra, and then initView sends no request.
     */
    var mId: String? = null
    var livePwdDialog: LivePwdDialog? = null
    var mPwd: String = ""

    /**
     * Lazy, so the activity-scoped view model is created on first use in initView.
     */
    val mRequstVm by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_share
    }

    override fun initView(savedInstanceState: Bundle?) {
        mId = intent.getStringExtra(KEY_ID)

        mId?.let {
            mRequstVm.informationEntrance(it, NewApplication.instance.hmtUser.userid, null);
        }

        livePwdDialog?.show();
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        mRequstVm.mInformationRoomSuccess.observe(this) {
            it?.let { roomDetailDto ->
                getData(0, roomDetailDto)
            }
        }

        mRequstVm.mInformationRoomError.observe(this) {
            // For errors only the code matters, so an empty LiveDetailDto stands in for the room
            // data.
            getData(it.errorCode, LiveDetailDto())
        }

        mRequstVm.mInformationEntranceSuccess.observe(this) {
            getData(0, it)
        }
        mRequstVm.mInformationEntranceError.observe(this) {
            getData(it.errorCode, LiveDetailDto())
        }

    }

    /**
     * Code 0 opens the room, and codes 1, 2, 3 and 6 show a toast. Any other code, such as 4,
     * shows nothing. Every path ends in finish().
     */
    fun getData(code: Int, liveDeatilDto: LiveDetailDto) {
        when (code) {
            0 -> {
                ShuTongActivity.start(this, liveDeatilDto);
            }
            1 -> {
                ToastUtils.showShort("该直播间不存在")
            }
            2 -> {
                ToastUtils.showShort("直播已结束！")
            }
            3 -> {
                ToastUtils.showShort("直播间处于封禁状态中")
            }
            6 -> {
                ToastUtils.showShort("您被踢出直播间，不可在进入")
            }
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    companion object {
        const val KEY_ID = "ID"

        @JvmStatic
        fun start(context: Context, id: String) {
            val intent = Intent(context, LiveShareActivity::class.java).apply {
                putExtra(KEY_ID, id)
            }
            context.startActivity(intent)
        }
    }

}
