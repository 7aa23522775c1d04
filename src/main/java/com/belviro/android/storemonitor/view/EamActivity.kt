/*
 * Shows three alarm switches for one scheme, named by an id from the launch intent, and keeps them
 * in step with the server. initView styles three tip texts and sends every switch tap to
 * updateAlarmType with a type code: 3 for serious, 1 for general and 2 for reminders. initData
 * requests the scheme detail, caches it in mIOTListDto and paints the switches through setData. A
 * successful update flips the matching cached field locally and repaints, without fetching the
 * detail again. Every request first shows the loading popup, and each success or error observer
 * hides it.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityEamBinding
import com.belviro.android.storemonitor.bean.IOTListDto
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity

class EamActivity : BaseDataBindActivity<ActivityEamBinding>() {

    /**
     * Null until mSchemeDetailSuccess fires. While it is null, each tap asks to turn its alarm on
     * and a successful update repaints nothing.
     */
    private var mIOTListDto:IOTListDto ?= null
    private var mSchemeId: String? = null
    /**
     * Scratch holder reused for all three tip texts. Only the last string remains in it after
     * initView.
     */
    private var mSpannableString: SpannableString? = null

    companion object {
        private const val KEY_SCHEME_ID = "schemeId"

        fun start(context: Context, schemeId: String?) {
            val intent = Intent(context, EamActivity::class.java)
            intent.putExtra(KEY_SCHEME_ID, schemeId)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the ViewModel is fetched from this activity's ViewModelProvider on first use and
     * shared by every request and observer below.
     */
    val mRequstVm by lazy {
        ViewModelProvider((this))[RequestViewModel::class.java]
    }
    
    override fun getLayoutId(): Int = R.layout.activity_eam

    override fun initView(savedInstanceState: Bundle?) {
        mSchemeId = intent.getStringExtra(KEY_SCHEME_ID)
        mSpannableString =
            SpannableString("用户自定义设备告警，即可在严重告警中收到告警通知")
        // The end index is exclusive, so 2 to 9 colours the seven characters at indexes 2 through
        // 8 grey. The rest keep the TextView's own colour.
        mSpannableString?.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")),
            2,
            9,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mDataBind.mSeriousTvTip.text = mSpannableString
        mSpannableString =
            SpannableString("用户开启防护设置，即可在一般告警中收到告警通知")
        // 2 to 8 greys the six characters at indexes 2 through 7.
        mSpannableString?.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")),
            2,
            8,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mDataBind.mSaTvTip.text = mSpannableString
        mSpannableString =
            SpannableString("用户开启离线状态通知，即可在提醒通知中收到提醒通知")
        // 2 to 10 greys the eight characters at indexes 2 through 9.
        mSpannableString?.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")),
            2,
            10,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mDataBind.mNoticeTvTip.text = mSpannableString

        // One listener serves all four views and picks the action by view id.
        onClick(
            View.OnClickListener {
                when (it.id) {
                    R.id.mBack -> {
                        finish()
                    }
                    // the new state is on (1) unless the alarm is currently known to be on
                    R.id.mSeriousIcon -> {
                        showLoadingPop("")
                        // Without a scheme id the request still goes out, with an empty string.
                        mRequstVm.updateAlarmType(
                            mSchemeId ?: "",
                             3,
                            if (mIOTListDto?.seriousAlarm == null || mIOTListDto?.seriousAlarm == 0) 1 else 0)
                    }

                    R.id.mSaIcon -> {
                        showLoadingPop("")
                        mRequstVm.updateAlarmType(
                            mSchemeId ?: "",
                            1,
                            if (mIOTListDto?.generalAlarm == null || mIOTListDto?.generalAlarm == 0) 1 else 0)
                    }

                    R.id.mNoticeIcon -> {
                        showLoadingPop("")
                        mRequstVm.updateAlarmType(
                            mSchemeId ?: "",
                            2,
                            if (mIOTListDto?.reminders == null || mIOTListDto?.reminders == 0) 1 else 0)
                    }
                }
            },
            mDataBind.mBack,
            mDataBind.mSeriousIcon,
            mDataBind.mSaIcon,
            mDataBind.mNoticeIcon
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        showLoadingPop("")
        // The detail request is sent only when an id arrived, but the loading popup above is shown
        // either way.
        mSchemeId?.apply {
            mRequstVm.schemeDetail(this)
        }
        // Registering after the request is fine because LiveData hands the latest value to an
        // observer once it becomes active.
        mRequstVm.mSchemeDetailSuccess.observe(this, Observer{
                hideLoadingPop()
            mIOTListDto =  it
                setData()
        })

        mRequstVm.mSchemeDetailError.observe(this,Observer{
            hideLoadingPop()
        })

        mRequstVm.mUpdateAlarmTypeError.observe(this,Observer{
            hideLoadingPop()
        })

        // The emitted value is matched against the same type codes that the taps send. A null or 0
        // field becomes 1, and 1 becomes 0, which mirrors the value the tap sent. Example:
        // seriousAlarm 0, a tap sends 1, success emits 3, the field becomes 1 and the icon shows
        // open.
        mRequstVm.mUpdateAlarmTypeSuccess.observe(this,Observer{
            hideLoadingPop()
            mIOTListDto?.run {
                when(it) {
                    1 ->{//普通报警
                        generalAlarm = if (generalAlarm == 1) {
                            0
                        } else {
                            1
                        }
                    }
                    2 -> {//提醒
                        reminders = if (reminders == 1) {
                            0
                        } else {
                            1
                        }
                    }
                    3 -> {//严重报警
                        seriousAlarm = if (seriousAlarm == 1) {
                            0
                        } else {
                            1
                        }
                    }
                }
                setData()
            }
        })
    }

    /**
     * A field equal to 1 shows the open icon. Any other value, null included, shows the closed
     * one.
     */
    private fun setData(){
        mIOTListDto?.run {
            mDataBind.mSeriousIcon.setImageResource(
                if (seriousAlarm == 1) R.mipmap.icon_toggle_open else {
                    R.mipmap.icon_toggle_close
                }
            )
            mDataBind.mSaIcon.setImageResource(
                if (generalAlarm == 1) R.mipmap.icon_toggle_open else {
                    R.mipmap.icon_toggle_close
                }
            )
            mDataBind.mNoticeIcon.setImageResource(
                if (reminders == 1) R.mipmap.icon_toggle_open else {
                    R.mipmap.icon_toggle_close
                }
            )
        }
    }
}
