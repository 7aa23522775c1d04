/*
 * Wraps four card-related server requests behind a single singleton object, with each method
 * handing its result back through a BeanResponseListener instead of returning it. Each method
 * builds a parameter map and passes it to the shared HttpManager instance, along with an anonymous
 * BaseCallBack. Every callback maps the reply the same way: a transport failure becomes a
 * localized network-error string, state 0 forwards resInfo to onSuccess, and any other state
 * forwards stateInfo to onFail. No state is shared between calls, so they can be made in any
 * order.
 */
package com.belviro.kotlin.buscard.presenter

import com.example.com.belviro.R
import com.belviro.android.common.activity.MyApplication
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.UpFileVo
import com.belviro.android.common.network.BaseCallBack
import com.belviro.android.common.network.HttpManager
import com.belviro.android.data.bean.BaseResultBeanObj
import com.belviro.android.oa.listener.BeanResponseListener
import com.belviro.kotlin.buscard.CardHost
import com.belviro.kotlin.buscard.vo.BusCardVo
import com.belviro.kotlin.buscard.vo.PicCardVo
import java.io.File

object CardPresenter {

    /**
     * Sends an empty parameter map to CardHost.MY_CARDS, so the server decides which cards to
     * return.
     */
    fun getCard(listener: BeanResponseListener<BusCardVo>) {
        val param: HashMap<String, Any> = HashMap()
        HttpManager.getInstance().post(
            CardHost.MY_CARDS,
            param,
            object : BaseCallBack<BaseResultBeanObj<BusCardVo>>() {
                // The code and exception are discarded, so the listener only ever receives the
                // generic error_net text, read from the NewApplication resources.
                override fun onFailure(code: Int, e: Exception) {
                    listener.onFail(NewApplication.instance.resources.getString(R.string.error_net))
                }

                override fun onSuccess(t: BaseResultBeanObj<BusCardVo>) {
                    // Only state 0 counts as success. For example, a reply with state 1 sends its
                    // stateInfo message to onFail, and resInfo is never read.
                    if (t.state == 0) {
                        listener.onSuccess(t.resInfo)
                    } else {
                        listener.onFail(t.stateInfo)
                    }
                }
            }
        )
    }

    fun upLoadPic(filePath: String, listener: BeanResponseListener<UpFileVo>) {
        val param: HashMap<String, Any> = HashMap()

        val file: HashMap<String, File> = HashMap()
        // The path serves both as the map key and as the File, so each call uploads exactly one
        // image.
        file.put(filePath, File(filePath))
        // The upload goes to the MALL_GW gateway with an empty form-parameter map; the resulting
        // UpFileVo is delivered through the listener.
        HttpManager.getInstance().uploadImage(
            MyApplication.MALL_GW + "/hmfsMedia/v2/image/upload",
            param,
            file,
            object : BaseCallBack<BaseResultBeanObj<UpFileVo>>() {
                override fun onFailure(code: Int, e: Exception) {
                    listener.onFail(NewApplication.instance.resources.getString(R.string.error_net))
                }

                override fun onSuccess(t: BaseResultBeanObj<UpFileVo>) {
                    if (t.state == 0) {
                        listener.onSuccess(t.resInfo)
                    } else {
                        listener.onFail(t.stateInfo)
                    }
                }
            }
        )
    }

    fun productionPicCard(captureUrl:String, realName:String, listener: BeanResponseListener<PicCardVo>){
        // Both values are sent as strings under fixed keys, taking the place of the generic Any
        // map used by the other requests.
        val addrParams: HashMap<String, String> = HashMap()
        addrParams.put("captureUrl", captureUrl)
        addrParams.put("realName", realName)
        HttpManager.getInstance()
            .post(
                MyApplication.MALL_GW + "/hmcsSelfCard/v1/saveCaptureCollection",
                addrParams,
                object : BaseCallBack<BaseResultBeanObj<PicCardVo>>() {
                    override fun onFailure(code: Int, e: Exception) {
                        listener.onFail(NewApplication.instance.resources.getString(R.string.error_net))
                    }

                    override fun onSuccess(t: BaseResultBeanObj<PicCardVo>) {
                        if (t.state == 0) {
                            listener.onSuccess(t.resInfo)
                        } else {
                            listener.onFail(t.stateInfo)
                        }
                    }

                }
            )
    }

    /**
     * Only the id is sent; on success, the listener receives the server's resInfo string as-is.
     */
    fun setDefault(id: String, listener: BeanResponseListener<String>) {
        val param: HashMap<String, String> = HashMap()
        param.put("id", id)
        HttpManager.getInstance().post(
            CardHost.SET_DEFAULT,
            param,
            object : BaseCallBack<BaseResultBeanObj<String>>() {
                override fun onFailure(code: Int, e: Exception) {
                    listener.onFail(NewApplication.instance.resources.getString(R.string.error_net))
                }

                override fun onSuccess(t: BaseResultBeanObj<String>) {
                    if (t.state == 0) {
                        listener.onSuccess(t.resInfo)
                    } else {
                        listener.onFail(t.stateInfo)
                    }
                }
            }
        )
    }
}
