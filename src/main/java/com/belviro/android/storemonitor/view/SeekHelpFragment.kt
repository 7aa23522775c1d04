/*
 * Help screen with a back icon that finishes the host activity and a help icon that opens a
 * dialog. Each time the dialog is shown, a 30-second countdown starts on the main thread, and if
 * the dialog is still open when it ends, the dialog is dismissed with a toast saying no volunteers
 * are nearby. onDestroyView disposes the countdown and closes the dialog so neither outlives the
 * view.
 */
package com.belviro.android.storemonitor.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentSeekHelpBinding
import com.belviro.base_library.fragment.BaseDataBingFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * @Description: 求助界面
 */
class SeekHelpFragment : BaseDataBingFragment<FragmentSeekHelpBinding>() {
    private var dialog : Dialog? = null
    private var mDisposable : Disposable? = null
    override fun getLayoutId(): Int = R.layout.fragment_seek_help

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.userClickLisenter = this
        initDialog()
    }

    override fun onClick(v: View) {
        // Clicks that doubleClick reports for this view id are dropped.
        if (doubleClick(v.id)) return
        if(v.id == mDataBind.ivBack.id){
            val hostActivity = activity ?: return
            if (hostActivity.isFinishing) return
            hostActivity.finish()
        }else if(v.id == mDataBind.ivSeekHelp.id){
            // Shows the dialog only when it exists and is not already open.
            dialog.takeIf {
                it?.isShowing != true
            }?.show()
        }
    }
    private fun initDialog(){
        val view = View.inflate(activity, R.layout.dialog_seek_help, null)
        dialog = Dialog(activity!!, R.style.dialog_oa)
        dialog?.setContentView(view)
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dialog?.dismiss()
        }
        dialog?.setOnShowListener(DialogInterface.OnShowListener {
            startCountDown()
        })
    }
    private fun startCountDown(){
        // Disposing the previous timer means reopening the dialog restarts the count at 30 instead
        // of running two countdowns.
        mDisposable?.dispose()
        // Ticks once a second and completes after the 30th tick; the tick handler is empty, so
        // only completion has an effect.
        mDisposable = Observable.interval(1,TimeUnit.SECONDS,AndroidSchedulers.mainThread())
            .take(30)
            .subscribe(
                Consumer {
                },
                Consumer{
                    it.printStackTrace()
                },
                Action {
                    // Closing the dialog does not stop the timer, so if the user closed it at
                    // second 10, completion finds it hidden and shows no toast.
                    dialog?.takeIf {
                        it.isShowing
                    }?.let {
                        it.dismiss()
                        ToastUtils.showShort("当前您的附近暂无志愿者")
                    }

                }
            )
    }

    override fun lazyInit() {
    }

    override fun onDestroyView() {
        mDisposable?.takeIf {
            !it.isDisposed
        }?.let {
            it.dispose()
        }
        dialog?.takeIf {
            it.isShowing
        }?.let {
            it.dismiss()
        }
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): SeekHelpFragment {
            return SeekHelpFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }
}
