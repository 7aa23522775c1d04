/*
 * Shows a toast for a failed share when it receives any Long value, which it ignores. The captured
 * throwable decides the message: WeChat failures are matched by class name and QQ failures by
 * message text.
 */
package com.belviro.android.mall.tool

import com.belviro.android.mall.utils.ToastTools

import io.reactivex.functions.Consumer

internal class ErrorToastConsumer<T>(private val throwable: Throwable) : Consumer<Long> {

    override fun accept(aLong: Long?) {
        val throwableMessage = throwable.message
        val name = throwable.javaClass.simpleName
        // Matching uses the simple class name, so a class with one of these names in any package
        // matches.
        when (name) {
            "WechatClientNotExistException", "WechatTimelineNotSupportedException", "WechatFavoriteNotSupportedException" -> ToastTools.showShort("您尚未安装微信客户端")
            else -> if ("QQClientNotExistException" == throwableMessage) {
                ToastTools.showShort("您尚未安装QQ客户端")
            } else {
                ToastTools.showShort("分享失败")
            }
        }
    }
}
