package com.belviro.android.nfc.hce_service

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityNfcBeamSendBinding
import com.belviro.base_library.activity.BaseDataBindActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Opened by both HCE services on every incoming command. It closes when OnLinkLoss arrives.
 */
class NfcCardActivity : BaseDataBindActivity<ActivityNfcBeamSendBinding>(){


   override fun getLayoutId(): Int {
     return R.layout.activity_nfc_card
   }

   /**
    * onLinkLoss below depends on this screen receiving event-bus posts.
    */
   override fun useEventbus(): Boolean {
     return true
   }

  override fun initView(savedInstanceState: Bundle?) {
  }

  fun isSupportCardReader() {
    val pm = packageManager
    pm.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)
  }

    override fun onResume() {
         super.onResume()
    }


    override fun onPause() {
        super.onPause()
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest intent instead of the launching one.
        setIntent(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLinkLoss(event: HCEEvent.OnLinkLoss) {
        finish()                        // 脱离链接后关闭界面
    }



    companion object {
      /**
       * JvmStatic lets Java callers write NfcCardActivity.start(context).
       */
      @JvmStatic
      fun start(context: Context) {
        val starter = Intent(context, NfcCardActivity::class.java)
        starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(starter)
      }
    }
  }
