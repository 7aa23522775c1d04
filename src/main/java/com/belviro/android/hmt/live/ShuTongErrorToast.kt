/*
 * Runnable that turns a share failure into a short toast: the exception's simple class name
 * selects the WeChat message, otherwise the exception message selects the QQ one, and anything
 * else gets the generic failure text.
 */
package com.belviro.android.hmt.live

import com.belviro.android.mall.utils.ToastTools

internal  class ShuTongErrorToast(private val throwable: Throwable?):Runnable {
    override fun run() {
        val msg = throwable?.message ?: ""
        var throwableName = throwable?.javaClass?.simpleName ?: ""
        when (throwableName) {
            "WechatClientNotExistException", "WechatTimelineNotSupportedException", "WechatFavoriteNotSupportedException" -> ToastTools.showShort(
                "您尚未安装微信客户端"
            )
            else -> {
                // QQ is matched on the message text rather than the class name; a null throwable
                // yields empty strings and lands on the generic toast.
                if (msg == "QQClientNotExistException") ToastTools.showShort("您尚未安装QQ客户端") else ToastTools.showShort(
                    "分享失败"
                )
            }
        }
    }
}
