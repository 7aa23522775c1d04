/*
 * Wraps three server calls that check, set and cancel a user's mute. Each call builds its URL from
 * MyApplication.HMT_HOST, posts a single userName parameter and reports back asynchronously.
 * whetherShowMute first reads a stored GroupManagerRight flag and only queries the status when
 * that flag is true. Status results reach a BeanResponseListener through onSuccess or onFail. Mute
 * and unmute report success through an RxJava Consumer and tell the user the outcome with toasts.
 */
package com.belviro.android.hmt.im.utils

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.belviro.android.common.activity.MyApplication
import com.belviro.android.common.network.BaseCallBack
import com.belviro.android.common.network.HttpManager
import com.belviro.android.common.util.ShareprefrenceUtils
import com.belviro.android.data.bean.BaseResult
import com.belviro.android.data.bean.BaseResultBeanObj
import com.belviro.android.oa.listener.BeanResponseListener
import io.reactivex.functions.Consumer
import java.util.HashMap

object MuteUtil {

    /**
     * Without the stored permission flag, the listener gets onFail at once and no request is sent.
     */
    fun whetherShowMute(context: Context, userId: String, listener: BeanResponseListener<Boolean?>) {
        val whetherHaveRight = ShareprefrenceUtils.getBoolean(
            context,
            "GroupManagerRight",
            "whetherHaveRight"
        )
        if (whetherHaveRight) {
            whetherMuted(userId, listener)
        } else {
            listener.onFail("无权限")
        }
    }

    /**
     * whetherShowMute forwards its userId here, where it is sent as the userName parameter.
     */
    fun whetherMuted(userName: String, listener: BeanResponseListener<Boolean?>) {
        val url: String = MyApplication.HMT_HOST + "/getWhetherForBidden.do"
        val params: MutableMap<String, String> = HashMap()
        params["userName"] = userName
        // Unlike the mute calls, this one uses postByKey with a callback built with the key
        // "whetherForBidden".
        HttpManager.getInstance()
            .postByKey(
                url,
                params,
                object :
                    BaseCallBack<BaseResultBeanObj<Boolean?>>("whetherForBidden") {
                    override fun onSuccess(result: BaseResultBeanObj<Boolean?>) {
                        // The listener gets onSuccess when state is 0. A non-zero state or a
                        // network failure gives the caller onFail.
                        if (result.state == 0) {
                            // The Boolean? payload is passed through as it is, so the listener can
                            // receive null as well as true or false.
                            listener.onSuccess(result.getResInfo())
                        } else {
                            listener.onFail("获取禁言状态失败")
                        }
                    }

                    // A network failure reaches the listener with the same message as a non-zero
                    // state, so the caller cannot tell the two cases apart.
                    override fun onFailure(code: Int, e: Exception) {
                        listener.onFail("获取禁言状态失败")
                    }
                })
    }


    /**
     * One Consumer can serve both mutePerson and cancelMutePerson, because it receives the new
     * muted state: true here and false there.
     */
    fun mutePerson(userName: String, consumer: Consumer<Boolean?>) {
        val url: String = MyApplication.HMT_HOST + "/userSetForBidden.do"
        val params: MutableMap<String, String> = HashMap()
        params["userName"] = userName
        HttpManager.getInstance().post(url, params, object : BaseCallBack<BaseResult>() {
            override fun onSuccess(result: BaseResult) {
                // The consumer receives true only when the state is 0, before the toast. A
                // non-zero state or a failed request leaves the consumer uncalled.
                if (result.state == 0) {
                    consumer.accept(true)
                    ToastUtils.showShort("禁言成功")
                } else {
                    ToastUtils.showShort(result.stateInfo)
                }
            }

            // A transport failure shows a fixed toast, and the error code and exception are
            // dropped.
            override fun onFailure(code: Int, e: Exception) {
                ToastUtils.showShort("禁言失败")
            }
        })
    }


    /**
     * Sends the same single userName parameter as mutePerson, but to the cancel endpoint.
     */
    fun cancelMutePerson(userName: String, consumer: Consumer<Boolean?>) {
        val url: String = MyApplication.HMT_HOST + "/cancelUserSetForBidden.do"
        val params: MutableMap<String, String> = HashMap()
        params["userName"] = userName
        HttpManager.getInstance().post(url, params, object : BaseCallBack<BaseResult>() {
            override fun onSuccess(result: BaseResult) {
                // Like mutePerson, but the consumer receives false. A non-zero state shows the
                // server's stateInfo as the toast.
                if (result.state == 0) {
                    consumer.accept(false)
                    ToastUtils.showShort("取消禁言成功")
                } else {
                    ToastUtils.showShort(result.stateInfo)
                }
            }

            override fun onFailure(code: Int, e: Exception) {
                ToastUtils.showShort("取消禁言失败")
            }
        })
    }
}
