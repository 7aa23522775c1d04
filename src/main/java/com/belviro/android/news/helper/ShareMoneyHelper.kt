/*
 * Adds a platform area layer value, read from the application's current area entity, to outgoing
 * share and order data when a flag or a caller argument allows it. The flags are mutable fields on
 * this singleton, so whatever code set them last decides every later call. Each formatter changes
 * the object it was given and, except getFormatObj, returns that same object.
 */
package com.belviro.android.news.helper

import com.blankj.utilcode.util.LogUtils
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.tool.UrlTools
import com.belviro.android.mall.activity.CommitOrderActivity

import java.util.HashMap

import org.xutils.http.RequestParams

object ShareMoneyHelper {
    /**
     * 新闻中心原生页面是否应该分享
     */
    var mNewsCanShare = false
    /**
     * 首页是否应该分享
     */
    var mIsFromIndex = false

    /**
     * 商城页面是否应该分享
     */
    var mMallCanShare = false

    var mMallIsJoinSplit = false

    /**
     * web接口传递参数
     */
    const val KEY_IS_JOIN_SPLIT = "isJoinSplit"

    /**
     * Read again on every access, so a change of area shows up at once; a missing area entity
     * gives an empty string.
     */
    val kqLayer: String
        get() = NewApplication.instance.areaEntity?.layer ?: ""

    /**
     * url拼接分享商城参数
     * @param originUrl
     * @return
     */
    fun getFormatUrl(originUrl: String): String {
        var urlStr = originUrl
        if (mNewsCanShare) {
            urlStr = UrlTools.appendParamer("platformAreaLayer", kqLayer, urlStr)
            LogUtils.e("aaaa==========参与分成$kqLayer)")
        }
        return urlStr
    }

    /**
     * Unlike the other formatters, this overload ignores the singleton flags and checks only the
     * share argument.
     */
    fun getFormatMap(map: HashMap<String, String>, share: Boolean): HashMap<String, String> {
        if (share) {
            map["platformAreaLayer"] = kqLayer
            LogUtils.e("aaaa==========参与分成$kqLayer)")
        }
        return map
    }

    fun getFormatObj(commitGoodsEntity: CommitOrderActivity.CommitGoodsEntity) {
        if (mMallIsJoinSplit) {
            commitGoodsEntity.platformAreaLayer = kqLayer
            LogUtils.e("aaaa==========参与分成$kqLayer)")
        }
        else {
            // Setting the field even in this branch means the entity never keeps a layer while
            // splitting is off.
            commitGoodsEntity.platformAreaLayer = ""
        }
    }

    fun getFormatMap(map: RequestParams, share: Boolean): RequestParams {
        // Both the caller's share argument and the mall split flag must be true.
        if (share && mMallIsJoinSplit) {
            map.addBodyParameter("platformAreaLayer", kqLayer)
            LogUtils.e("aaaa==========参与分成$kqLayer)")
        }
        return map
    }

    fun getFormatMap(map: RequestParams): RequestParams {
        if (mMallIsJoinSplit) {
            map.addBodyParameter("platformAreaLayer", kqLayer)
            LogUtils.e("aaaa==========参与分成$kqLayer)")
        }
        return map
    }


}
