/*
 * Asks for a meeting password before joining the meeting whose id arrives in the mLiveId extra.
 * onCreate first requests the meeting's short info, and its observer picks a label for the toasts.
 * When the meeting has no password, that observer joins at once with null; otherwise the sure
 * button joins with the typed text, which a TextWatcher keeps in editText. Both join outcomes
 * reach getData, which opens ShuTongActivity on code 0 and shows a toast with the label on the
 * listed error codes; every outcome closes this screen.
 */
package com.belviro.android.hmt.live

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.belviro.android.common.activity.BaseActivity
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.hmt.im.event.SendMessageEvent
import com.belviro.android.hmt.live.bean.LiveDetailDto
import com.belviro.android.hmt.meeting.MeetingHelper
import com.belviro.android.vm.RequestViewModel
import com.belviro.collect_library.utils.HmCEmojiFilters

class ShuTongPwdActivity : BaseActivity(), View.OnClickListener {

    var editText: String = ""
    var tvLeft: TextView? = null
    var tvRight: TextView? = null
    var etContent: EditText? = null

    var mLiveId: String? = null
    var liveType: String = ""

    val mRequstVm by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }//请求-VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dialog_shutong_pwd)

        // Precondition: the extra must be set, because without it no info is fetched and the sure
        // button's mLiveId!! throws.
        mLiveId = intent.getStringExtra("mLiveId")
        etContent = findViewById<EditText>(R.id.mPassword)
        mLiveId?.let {
            //根据会议id，获取会议简短信息
            mRequstVm.getSimpleById(it)
        }

        etContent?.filters = HmCEmojiFilters.getFilters(10)
        etContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // editText mirrors the field after every edit, so the sure button reads it without
                // querying the view.
                editText = s.toString()
            }
        })

        tvLeft = findViewById<TextView>(R.id.mTvCancel)
        tvRight = findViewById<TextView>(R.id.mTvSure)

        tvLeft?.let { it.setOnClickListener { finish() } }
        //输入了密码重新判断
        tvRight?.let {
            it.setOnClickListener {
                // An empty input only shows a toast and keeps the screen open.
                if (editText.isEmpty()) {
                    ToastUtils.showShort("请输入密码!")
                    return@setOnClickListener
                }
                mRequstVm.informationRoom(mLiveId!!, "1", editText)
            }
        }

        mRequstVm.mGetSimpleByIdSuccess.observe(this, {
            // liveType 0 and 1 get fixed labels and other values use liveName. If liveName is
            // null, or the info never arrives, the label stays "" in the toasts.
            if (it.liveType == 0) {
                liveType = "指挥中心"
            } else if (it.liveType == 1) {
                liveType = "视频会议"
            } else {
                it.liveName?.let {
                    liveType = it
                }
            }
            //没有密码则直接进入
            if (it.livePassword == null || it.livePassword.equals("")) {
                mRequstVm.informationRoom(mLiveId!!, "1", null)
            }
        })

        mRequstVm.mInformationRoomSuccess.observe(this, {
            // it!! throws if the success value is null.
            getData(0, it!!)
        })
        mRequstVm.mInformationRoomError.observe(this, {
            getData(it.errorCode, LiveDetailDto())
        })
    }

    private fun getData(code:Int, body:LiveDetailDto){
        when (code) {
            0 -> {
                // When MeetingHelper.mShutong is set, a mFinishShutong event is posted before the
                // new ShuTongActivity starts.
                if (MeetingHelper.mShutong) {
                    EventBusUtils.getInstance().post(SendMessageEvent.mFinishShutong())
                }

                ShuTongActivity.start(this, body)

                finish()
            }
            1 -> {
                ToastUtils.showShort("${"该"}$liveType${"不存在"}")
            }
            2 -> {
                ToastUtils.showShort("${liveType}${"已结束！"}")
            }
            3 -> {
                ToastUtils.showShort("${liveType}${"处于封禁状态中"}")
            }
            6 -> {
                ToastUtils.showShort("${"您被踢出"}${liveType}，${"不可在进入"}")
            }
        }
        // Runs after every code, so a rejected attempt closes the screen instead of letting the
        // user try again.
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
