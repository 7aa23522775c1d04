/*
 * Walks a user through registering a remote-control key: it counts down for up to 30 seconds,
 * polling the server for a result every second, and closes once a result succeeds. The id and mode
 * arrive as intent extras that start() sets. Tapping the start button asks RequestViewModel to
 * begin a study or a matching request, depending on type. That request's success replaces mId and
 * restarts the countdown. Observers in initData react to every request outcome.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityRcuAddKeyBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

class RCUAddKeyActivity :
    BaseDataBindActivity<ActivityRcuAddKeyBinding>() {
    /**
     * Holds the running countdown so that a success result, onDestroy or a restart can stop it.
     * Each startCountDown call overwrites it.
     */
    private var mDisposable: Disposable? = null

    var mSFProgrssDialog :SFProgrssDialog?= null

    /**
     * Each countdown tick polls with this id. It starts as the intent's id and becomes keyId after
     * a study or matching request succeeds.
     */
    private var mId: String ="" //保存结果id或者遥控id

    private var name: String =""
    private var controlId: String ="" //遥控id
    /**
     * KEY_TYPE_2 picks the study request and its prompt text. Any other value picks the matching
     * request instead.
     */
    private var type: String = KEY_TYPE_2

    val mRequstVm by lazy {
        ViewModelProvider(this).get(
            RequestViewModel::class.java
        )
    }
    /**
     * Seconds shown in the prompt. Each tick lowers it by one, so a run starting at 30 shows 29
     * first and 0 last.
     */
    private var mAllTime = 30


    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)
        // A missing extra throws here because of !!. This means start() is the expected way to
        // open this screen.
        mId = intent.getStringExtra(KEY_ID)!!
        name = intent.getStringExtra(KEY_NAME)!!
        controlId = intent.getStringExtra(KEY_CONTROLID)!!
        type = intent.getStringExtra(KEY_TYPE)!!

        onClick()

        //开始倒时
        startCountDown()

    }

    private fun onClick() {
        val onClickListener = View.OnClickListener { view: View ->
            when (view.id) {
                R.id.iv_back -> {
                    finish()
                }
                R.id.iv_start ->{
                    // Hides the start button while the request is pending. Either error observer
                    // or the end of the countdown shows it again.
                    mDataBind.ivStart.visibility = View.GONE
                    mAllTime = 30
                    mSFProgrssDialog!!.showCustomProgrssDialog("")
                    if (type == KEY_TYPE_2){
                        mRequstVm.study(controlId,name)
                    }else{
                        mRequstVm.matchingControlKey(controlId)
                    }
                }
            }
        }
        onClick(onClickListener, mDataBind.ivBack, mDataBind.ivStart)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Only a true result acts; a false result does nothing. If type is KEY_TYPE_3, the
        // template screen opens first. The countdown is then stopped, so no more studyResult polls
        // are sent after the screen closes.
        mRequstVm.mStudyResultSuccess.observe(this, Observer {
            if (it) {
                //发送eventbus
                EventBusUtils.getInstance().post(SMEventMsg.RCUAddKey(type))

                //学习成功保存，跳回学习页面
                if (type == KEY_TYPE_3) {
                    TemplateRCUKeyActivity.start(this@RCUAddKeyActivity, controlId, "2")
                }

                //关闭倒计时
                if (mDisposable != null && !mDisposable!!.isDisposed) {
                    mDisposable!!.dispose()
                }
                //关闭页面
                finish()
            }
        })
        mRequstVm.mStudyResultError.observe(this, Observer { })
        // Replaces mId with the new keyId before restarting the countdown, so polling checks the
        // newly created key.
        mRequstVm.mStudySuccess.observe(this, Observer {
            mId = it.keyId
            mSFProgrssDialog!!.hideCustomProgressDialog()
            startCountDown()
        })
        mRequstVm.mStudyError.observe(this, Observer {
            ToastUtils.showShort(it.errorMessage)
            mSFProgrssDialog!!.hideCustomProgressDialog()
            mDataBind.ivStart.visibility = View.VISIBLE
        })
        mRequstVm.matchingControlKeySuccess.observe(this, Observer {
            mId = it.keyId
            mSFProgrssDialog!!.hideCustomProgressDialog()
            startCountDown()
        })
        mRequstVm.matchingControlKeyError.observe(this, Observer {
            ToastUtils.showShort(it.errorMessage)
            mSFProgrssDialog!!.hideCustomProgressDialog()
            mDataBind.ivStart.visibility = View.VISIBLE
        })
    }

    /**
     * 开始学习按键的倒计时
     */
    private fun startCountDown() {
        // The first tick fires at once and then every second on the main thread. take(30) limits a
        // run to exactly 30 ticks, each of which updates the prompt and calls studyResult.
        mDisposable = Observable.interval(0,1,TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .take(30)
            .doOnSubscribe { }
            .subscribe({
                mAllTime--
                mDataBind.ivTime.text = (if (type != KEY_TYPE_2)  "对准设备中心，点击开关按键（剩余" else "对准设备中心，按下相同按键（剩余")+mAllTime+"秒）"
                mRequstVm.studyResult(mId)
            }, {
                it.printStackTrace()
            }) {
                //显示手动绑定按钮
                mDataBind.ivStart.visibility = View.VISIBLE
                //停止倒计时
                if (mDisposable != null && !mDisposable!!.isDisposed) {
                    mDisposable!!.dispose()
                }
                Log.e("AddEmergency", "倒计时结束，未检测到设备")
            }
    }


    override fun onDestroy() {
        super.onDestroy()

        //停止倒计时
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
        }

    }

    companion object {
        const val KEY_ID ="id"
        const val KEY_NAME ="name"
        const val KEY_CONTROLID ="controlId"
        const val KEY_TYPE ="type"
        const val KEY_TYPE_1 ="1"
        const val KEY_TYPE_2 ="2"
        const val KEY_TYPE_3 ="3"

        @JvmStatic
        fun start(context: Context, id: String, controlId: String?, name: String, type: String) {
            val intent = Intent(context, RCUAddKeyActivity::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_NAME, name)
            intent.putExtra(KEY_CONTROLID, controlId)
            intent.putExtra(KEY_TYPE, type)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_rcu_add_key
    }
}
