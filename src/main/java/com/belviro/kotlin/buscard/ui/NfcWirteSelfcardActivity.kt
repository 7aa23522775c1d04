/*
 * Writes a self card's detail link to an NFC tag using the timed flow of NfcWirteDialogActivity.
 * The card comes from the launch intent or, when it is absent, from the default-card request,
 * whose LiveData result fills the binding and builds mNdefMsg. The countdown starts right away on
 * either path, so ticks that run before mNdefMsg exists write nothing.
 */
package com.belviro.kotlin.buscard.ui

import android.content.Context
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.os.Bundle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityNfcWriteSelfcardBinding
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.nfc.NFCUtils
import com.belviro.base_library.http.ApiException

class NfcWirteSelfcardActivity : NfcWirteDialogActivity<ActivityNfcWriteSelfcardBinding>(),
  NFCUtils.WriteCallBack {

  val SELFCARD_H5 = "http://cards.example/self_card/detail.do?cardId="
  private var mSelfCard: SelfCard? = null

  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)
    // Null when the activity is launched through start(context) without a card, which selects the
    // default-card path below.
    mSelfCard = intent.getSerializableExtra(KEY_SELFCARD) as SelfCard?

    initClick(mDataBind.includeWrite.flRoot, mDataBind.includeWrite.tvCancel)
    // Observers are attached before getDefaultCard runs, so its result reaches initNdefMsg.
    initVM()

    if (mSelfCard == null) {
      getDefaultCard()
    } else {
      mDataBind.cardDetail = mSelfCard
      initNdefMsg(mSelfCard!!.id)
    }
    startCount()
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_nfc_write_selfcard
  }

  /**
   * Stores the base class's state value, 1 to 4, in the binding.
   */
  override fun updateWriteState(writeState: Int) {
    mDataBind.writeState = writeState
  }

  private fun initVM() {
    mRequestVM.cardGetdefaultSuccess.observe(this, Observer<SelfCard?> { selfCard ->
      //显示名片详情
      mDataBind.cardDetail = selfCard
      selfCard?.let {
        initNdefMsg(it.id)
      }
    })
    // On failure only the shown card is cleared; mNdefMsg stays unset, so no write happens and the
    // countdown ends in state 3 or 4.
    mRequestVM.cardGetdefaultFail.observe(this, Observer<ApiException?> { apiException ->
      mDataBind.cardDetail = null
    })
  }

  private fun initNdefMsg(selfCardId:Int) {
    val ndefRecord: Array<NdefRecord> =
      NFCUtils.getNdefRecord("链接", SELFCARD_H5 + selfCardId)
    mNdefMsg = NdefMessage(ndefRecord)
    LogUtils.e("写入NFC", SELFCARD_H5 + selfCardId)
  }

  companion object {
    const val KEY_SELFCARD = "cardDetail"
    @JvmStatic
    fun start(context: Context) {
      context.startActivity(Intent(context, NfcWirteSelfcardActivity::class.java))
    }

    @JvmStatic
    fun start(context: Context, cardDetail: SelfCard?) {
      val intent = Intent(context, NfcWirteSelfcardActivity::class.java)
      intent.putExtra(KEY_SELFCARD,cardDetail)
      context.startActivity(intent)
    }
  }
}
