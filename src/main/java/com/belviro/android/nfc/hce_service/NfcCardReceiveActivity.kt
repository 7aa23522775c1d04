package com.belviro.android.nfc.hce_service

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityNfcReceiveBinding
import com.belviro.base_library.activity.BaseDataBindActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receiving screen that shows the text carried by OnReceive events from HCEReaderUtil's reader
 * callback.
 */
class NfcCardReceiveActivity : BaseDataBindActivity<ActivityNfcReceiveBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.activity_nfc_receive
    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before other HCEReaderUtil calls; until then its adapter is null and its
        // checks return false.
        HCEReaderUtil.setAdapter(this)              // 适配 NFC
        proceeIntent()


    }

    override fun onResume() {
        super.onResume()
        HCEReaderUtil.onResume(this)
    }


    override fun onPause() {
        super.onPause()
        HCEReaderUtil.onPause(this)
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Store the new intent first so proceeIntent reads it, not the old one.
        setIntent(intent)
        proceeIntent()
    }


    private fun proceeIntent() {
        if(intent == null){

        }
    }


    //读取到名片信息修改
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnReceive(event: HCEEvent.OnReceive) {
        // OnReceive is posted from the reader callback, so MAIN delivery is what lets this handler
        // set view text.
        mDataBind.tvContent.text = "发送名片 \n ${event.str}"
    }


    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, NfcCardReceiveActivity::class.java)
            context.startActivity(starter)
        }
    }
}
