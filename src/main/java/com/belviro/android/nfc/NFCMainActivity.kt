/*
 * Menu screen that opens one of seven NFC screens: tag writing, tag reading, two Beam senders, a
 * Beam receiver and two host card emulation screens. Each entry is a view in the data-bound
 * layout, and a shared click listener maps the clicked view to the screen it starts.
 */
package com.belviro.android.nfc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityNfcMainBinding
import com.belviro.android.nfc.hce_service.NfcCardActivity
import com.belviro.android.nfc.hce_service.NfcCardReceiveActivity
import com.belviro.base_library.activity.BaseDataBindActivity

class NFCMainActivity : BaseDataBindActivity<ActivityNfcMainBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, NFCMainActivity::class.java)
            context.startActivity(starter)
        }
    }
    override fun getLayoutId(): Int = R.layout.activity_nfc_main

    override fun initView(savedInstanceState: Bundle?) {
        // A single listener serves all seven entries and dispatches on the clicked view's id, so
        // every entry needs a distinct id to reach its own screen.
        var onClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    mDataBind.tv1.id -> {
                        NFCWriteTagActivity.start(this@NFCMainActivity)
                    }
                    mDataBind.tv2.id -> {
                        NFCHandleActivity.start(this@NFCMainActivity)
                    }
                    mDataBind.tv31.id -> {
                        NFCBeamSendActivity.start(this@NFCMainActivity)
                    }
                    mDataBind.tv32.id -> {
                        NFCBeamFileSendActivity.start(this@NFCMainActivity)
                    }
                    mDataBind.tv4.id -> {
                        NFCBeamReceiveActivity.start(this@NFCMainActivity)
                    }
                    mDataBind.tv5.id -> {
                        NfcCardReceiveActivity.start(this@NFCMainActivity)
                    }
                    mDataBind.tv6.id -> {
                        NfcCardActivity.start(this@NFCMainActivity)
                    }
                }
            }
        }
        // The base class's onClick helper receives the listener together with the seven views,
        // which match the branches of the when above one for one.
        onClick(onClickListener,
            mDataBind.tv1, mDataBind.tv2, mDataBind.tv31, mDataBind.tv32, mDataBind.tv4, mDataBind.tv5, mDataBind.tv6
        )
    }
}
