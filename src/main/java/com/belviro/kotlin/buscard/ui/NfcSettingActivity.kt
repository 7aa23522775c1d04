/*
 * Intro screen shown before writing to an NFC tag. It has two modes, picked by the type extra that
 * one of the two start overloads sets. initView reads the mode and the optional share model. It
 * then sets the title and button text, highlights the keywords in the first hint, and routes
 * clicks. Back closes the screen. The write button opens the self-card writer, or, in goods-detail
 * mode, opens the mall writer with the share model and closes this screen.
 */
package com.belviro.kotlin.buscard.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCardNfcSettingBinding
import com.belviro.android.chci.terminal.utils.SpanUtils
import com.belviro.android.common.tool.ShareTools
import com.belviro.base_library.activity.BaseDataBindActivity

class NfcSettingActivity : BaseDataBindActivity<ActivityCardNfcSettingBinding>() {


    /**
     * KEY_TYPE holds one of the two TYPE_ values; the start overloads are the only places shown
     * that set it.
     */
    companion object {
        const val KEY_TYPE = "type"
        const val TYPE_SELFCARD = "selfcard"
        const val TYPE_GOOD_DETAIL = "good_detail"

        @JvmStatic
        fun start(context: Context) {
            val it = Intent(context, NfcSettingActivity::class.java)
            it.putExtra(KEY_TYPE, TYPE_SELFCARD)
            context.startActivity(it)
        }

        @JvmStatic
        fun start(context: Context, share: ShareTools.ShareUrlModel?) {
            val it = Intent(context, NfcSettingActivity::class.java)
            it.putExtra(KEY_TYPE, TYPE_GOOD_DETAIL)
            it.putExtra("share", share)
            context.startActivity(it)
        }

    }

    private var mType: String? = null
    private var mShare: ShareTools.ShareUrlModel? = null

    override fun initView(savedInstanceState: Bundle?) {
        mType = intent.getStringExtra(KEY_TYPE)
        // A missing extra yields null here, as in self-card mode, where "share" is never set.
        mShare = intent.getSerializableExtra("share") as ShareTools.ShareUrlModel?

        var title = ""
        var info = ""
        // An absent or unknown type matches neither branch, which leaves the title and button text
        // empty.
        when (mType) {
            TYPE_SELFCARD -> {
                title = "NFC交换名片"
                info = "写入名片"
            }
            TYPE_GOOD_DETAIL -> {
                title = "NFC写入"
                info = "写入信息"
            }
        }

        mDataBind.topTitle.findViewById<TextView>(R.id.tv_title).text = title
        mDataBind.tvWrite.text = info


        val colorPri = resources.getColor(R.color.c3975F9)

        // highlight the key words of the hint
        val str1 = SpanUtils.getKeyWordSpan(colorPri, mDataBind.tvHint1.text.toString(), "开启|背面")
        mDataBind.tvHint1.text = str1

        // Matches on view ids. The back icon's id is looked up again inside topTitle on each
        // click.
        val clickListener = View.OnClickListener {
            val id = it.id
            when (id) {
                mDataBind.topTitle.findViewById<ImageView>(R.id.iv_back).id -> finish()
                mDataBind.tvWrite.id -> {
                    // With an unknown type, the write button does nothing.
                    when (mType) {
                        TYPE_SELFCARD -> {
                            // The self-card path keeps this screen on the back stack; the goods
                            // path below finishes it after starting the writer.
                            NfcWirteSelfcardActivity.start(this)
                        }
                        TYPE_GOOD_DETAIL -> {
                            LogUtils.e("NFC", mShare)
                            MallNfcWirteActivity.start(this, mShare)
                            finish()
                        }
                    }
                }
            }
        }

        // Registers the single listener on both the back icon and the write button.
        onClick(clickListener, mDataBind.topTitle.findViewById<ImageView>(R.id.iv_back), mDataBind.tvWrite)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_card_nfc_setting
    }

}
