/*
 * Wraps the sign-in task endpoints under the login host as a singleton and adds one flow that ties
 * a task to opening a terminal. Each request is posted through HttpManager with a BaseCallBack. A
 * response state of 0 goes to the listener's onSuccess, any other state goes to onFail with the
 * server's stateInfo, and transport failures go to onFail with the localized error_net string.
 * Completing or receiving a task also posts a SignUpDataEvent so subscribers can refresh.
 * openTerminal first checks the status through MineCirclePresenter, then either completes the task
 * or hands off to OpenChciActivity.
 */
package com.belviro.kotlin.sign_in

import com.example.com.belviro.R
import com.belviro.android.bigbusinesscircle.presenter.MineCirclePresenter
import com.belviro.android.bigbusinesscircle.vo.ChciStatusVo
import com.belviro.android.chci.openchci.OpenChciActivity
import com.belviro.android.common.activity.MyApplication
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.network.BaseCallBack
import com.belviro.android.common.network.HttpManager
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.bean.BaseResult
import com.belviro.android.data.bean.BaseResultBeanObj
import com.belviro.android.oa.listener.BeanResponseListener
import com.belviro.kotlin.sign_in.vo.OpenTerminalStickyEvent
import com.belviro.kotlin.sign_in.vo.SignInVo
import com.belviro.kotlin.sign_in.vo.SignUpDataEvent
import android.widget.Toast

object SignPresenter {
    fun getSignData(listener: BeanResponseListener<SignInVo>) {
        val post = HttpManager.getInstance()
        // The index endpoint takes no caller parameters, so an empty map is sent.
        val params = HashMap<String,String>()
        val url = "${MyApplication.LOGIN_HOST}/signTask/index.do"
        post.post(
            url,
            params,
            object : BaseCallBack<BaseResultBeanObj<SignInVo>>() {
                override fun onSuccess(result: BaseResultBeanObj<SignInVo>) {
                    result.run {
                        // Only state 0 counts as success. Any other value, for example 1, reports
                        // the server's stateInfo text instead of resInfo.
                        if (state == 0) {
                            listener.onSuccess(resInfo)
                        }else{
                            listener.onFail(stateInfo)
                        }
                    }

                }
                // The error code and exception are ignored, so every transport failure produces
                // the same error_net message.
                override fun onFailure(errno: Int, e: Exception?) {
                    listener.onFail(NewApplication.instance.resources.getString(R.string.error_net))
                }

            })
    }

    /**
     * The listener is nullable so openTerminal can complete a task without a callback. The
     * SignUpDataEvent is still posted on success either way.
     */
    fun completeTask(itemUnique: String, listener: BeanResponseListener<Boolean>?){
        val params = HashMap<String,String>().apply {
            put("itemUnique",itemUnique)
        }
        val url = "${MyApplication.LOGIN_HOST}/signTask/add.do"
        HttpManager.getInstance().post(url, params, object : BaseCallBack<BaseResult>() {
            override fun onSuccess(result: BaseResult) {
                result.run {
                    if (state == 0) {
                        listener?.onSuccess(true)
                        // The event is posted only after a state-0 response and after the listener
                        // has been told, so failed requests never trigger a refresh.
                        EventBusUtils.getInstance().post(SignUpDataEvent())
                    }else{
                        listener?.onFail(stateInfo)
                    }
                }
            }

            override fun onFailure(code: Int, e: Exception?) {
                listener?.onFail(NewApplication.instance.resources.getString(R.string.error_net))
            }
        })
    }

    /**
     * Mirrors completeTask apart from the receive.do endpoint, so a change to one of them usually
     * has to be repeated in the other.
     */
    fun receiveTask(itemUnique: String, listener: BeanResponseListener<Boolean>?){
        val params = HashMap<String,String>().apply {
            put("itemUnique",itemUnique)
        }
        val url = "${MyApplication.LOGIN_HOST}/signTask/receive.do"
        HttpManager.getInstance().post(url, params, object : BaseCallBack<BaseResult>() {
            override fun onSuccess(result: BaseResult) {
                result.run {
                    if (state == 0) {
                        listener?.onSuccess(true)
                        EventBusUtils.getInstance().post(SignUpDataEvent())
                    }else{
                        listener?.onFail(stateInfo)
                    }
                }
            }

            override fun onFailure(code: Int, e: Exception?) {
                listener?.onFail(NewApplication.instance.resources.getString(R.string.error_net))
            }
        })
    }

    fun remindTask(ifRemind: Boolean, listener: BeanResponseListener<Boolean>){
        val params = HashMap<String,String>().apply {
            // The Boolean is sent as the string "true" or "false". Unlike complete and receive, a
            // successful call here posts no SignUpDataEvent.
            put("ifRemind",ifRemind.toString())
        }
        val url = "${MyApplication.LOGIN_HOST}/signTask/setRemind.do"
        HttpManager.getInstance().post(url, params, object : BaseCallBack<BaseResult>() {

            override fun onSuccess(result: BaseResult) {
                result.run {
                    if (state == 0) {
                        listener.onSuccess(true)
                    }else{
                        listener.onFail(stateInfo)
                    }
                }
            }

            override fun onFailure(code: Int, e: Exception?) {
                listener.onFail(NewApplication.instance.resources.getString(R.string.error_net))
            }
        })
    }

    /**
     * Gives no result back to the caller. The outcome shows up as a completed task, a sticky event
     * plus a started activity, or a toast.
     */
    fun openTerminal(itemUnique: String){
        MineCirclePresenter.getChciStatus(object : BeanResponseListener<ChciStatusVo> {
            override fun onSuccess(result: ChciStatusVo) {
                result.run {
                    if (status == 1) {
                        //已经开通云终端，直接完成任务
                        completeTask(itemUnique, null)
                    } else {
                        // The event is posted sticky before the activity starts, so a subscriber
                        // that registers later can still read the itemUnique of the task that
                        // should be completed after opening.
                        EventBusUtils.getInstance().postSticky(OpenTerminalStickyEvent(itemUnique))
                        OpenChciActivity.start(NewApplication.instance.applicationContext, "0")
                    }
                }
            }

            override fun onFail(obj: Any) {
                // Any failure from the status check is shown as a short toast with the failure
                // object's toString text.
                Toast.makeText(NewApplication.instance.applicationContext, obj.toString(), Toast.LENGTH_SHORT).show()
            }

        })
    }
}
