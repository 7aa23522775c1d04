/*
 * Drives a timed NFC write for subclasses that supply mNdefMsg and display a numeric write state.
 * startCount ticks once a second for 15 ticks on the main thread. Each tick, like each onNewIntent
 * while writing is enabled, runs writeTagWithRetry, which reads the activity's current intent and
 * passes its tag and mNdefMsg to NFCUtils.writeTag, with this activity as the callback. onSuccess
 * stops the ticks and sets state 2; if the ticks run out, the state becomes 3 when a tag was seen
 * and 4 when none was. Every state change also schedules finish two seconds later.
 */
package com.belviro.kotlin.buscard.ui

import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.belviro.android.nfc.NFCUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * 功能描述：写NFC交互Activity的抽象类
 */
abstract class NfcWirteDialogActivity<DB : ViewDataBinding> : NFCBaseActivity<DB>(),
  NFCUtils.WriteCallBack {

  /**
   * Counts tags found during the current countdown; it picks state 3 or 4 at the end and is zeroed
   * by changeWriteState.
   */
  private var mCheckTagCount = 0
  private var mDisposable: Disposable? = null
  /**
   * Set when the intent carries a discovery action and cleared when it also carries a tag; while
   * it is set, countdown ticks skip writing.
   */
  private var mIsCheckNewIntent = false //UI被唤醒
  /**
   * Cleared after a successful write so that later NFC intents no longer start writes.
   */
  private var mWriteEnable = true
  /**
   * Starts at 1 and is pushed to the subclass in initView; changeWriteState later sets it to 2, 3
   * or 4.
   */
  private var mWriteState = 1
  var mNdefMsg: NdefMessage? = null
  private var mFinishTimer: Timer? = null

  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)
    updateWriteState(mWriteState)
  }


  fun initClick(root: View, cancel: View) {
    onClick(
      object : View.OnClickListener {
        override fun onClick(v: View) {
          val id = v.id
          if (id == root.id) {
            finish()
          } else if (id == cancel.id) {
            finish()
          }
        }
      }, root, cancel
    )
  }

  /**
   * 显示拆了暴力写入重试
   */
  fun writeTagWithRetry() {
    //1、接收到NFC事件后激活，默认写入失败，重试结束结束还是写入失败，
    val intent: Intent = intent
    if ((NfcAdapter.ACTION_NDEF_DISCOVERED == intent.action
          || NfcAdapter.ACTION_TAG_DISCOVERED == intent.action)
    ) {
      mIsCheckNewIntent = true
    }
    //2、重试过程中有卡写入成功，成功即可
    //2.1接收到卡的信息，就停止重试，检查卡是否可用
    val tag: Tag? = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)
    if (tag != null) {
      mIsCheckNewIntent = false
      mCheckTagCount++
    }
    //3、开始写入Ndef对象
    mNdefMsg?.let {
      // Runs only after mNdefMsg has been set; tag is passed as-is, so it is null when the intent
      // carried none.
      NFCUtils.writeTag(tag, it, this)
    }
  }

  protected override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    if (mWriteEnable) {
      //显示拆了暴力写入重试
      writeTagWithRetry()
    }
  }

  /**
   * 开始15秒倒计时
   */
  protected fun startCount() {
    // The first tick comes after one second and take(15) completes the stream after the fifteenth,
    // about 15 seconds in; the completion action then picks the final state, unless onSuccess has
    // already disposed the stream.
    mDisposable =
      Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).take(15)
        .doOnSubscribe(object : Consumer<Disposable?> {
          @Throws(Exception::class)
          override fun accept(disposable: Disposable?) {
          }
        }).subscribe(object : Consumer<Long?> {
          @Throws(Exception::class)
          override fun accept(aLong: Long?) {
            if (mIsCheckNewIntent) {
              //写入较慢，且已被唤起,不进行重试
              return
            }
            //显示拆了暴力写入重试
            writeTagWithRetry()
          }
        }, object : Consumer<Throwable> {
          override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
          }
        }, object : Action {
          override fun run() {
            if (mCheckTagCount > 0) {
              // 轮询搜寻次数大于0 但是搜寻失败
              changeWriteState(3)
            } else {
              // 15秒内未做任何处理
              changeWriteState(4)
            }
          }
        })
  }

  private fun stop() {
    if (mDisposable != null && !mDisposable!!.isDisposed) {
      mDisposable!!.dispose()
    }
  }

  private fun reset() {
    stop()
    startCount()
  }

  override fun onDestroy() {
    stop()
    // Also drops any pending delayed finish so it cannot fire after destruction.
    mFinishTimer?.cancel()
    super.onDestroy()
  }

  override fun onSuccess() {
    mWriteEnable = false
    stop()
    changeWriteState(2)
  }

  override fun onFail() {
  }

  private fun changeWriteState(writeState: Int) {
    mWriteState = writeState
    updateWriteState(mWriteState)
    mCheckTagCount = 0
    // Cancelling the previous timer leaves at most one pending finish when the state changes more
    // than once.
    mFinishTimer?.cancel()
    mFinishTimer = Timer()
    mFinishTimer!!.schedule(object : TimerTask() {
      override fun run() {
        // The TimerTask runs on the timer's own thread, so finish is posted to the main dispatcher
        // through lifecycleScope.
        lifecycleScope.launch(Dispatchers.Main) {
          finish()
        }
      }
    }, 2000)
  }

  protected abstract fun updateWriteState(mWriteState: Int)

  override fun onPause() {
    // Replaces the exit animation with none only when the activity is actually finishing.
    if (isFinishing) {
      overridePendingTransition(0, 0)
    }
    super.onPause()
  }

}
