/*
 * Shows one short toast for a failed share, chosen by the throwable's simple class name or, in one
 * case, by its message text.
 */
package com.belviro.android.hmt.im.view

import com.belviro.android.mall.utils.ToastTools

internal class ShareErrorRunnable(
    private val throwable: Throwable?
) : Runnable {
    override fun run() {
        // A null throwable yields empty strings here, so it falls through to the generic failure
        // toast.
        val message: String = throwable?.message ?: ""
        val type: String = throwable?.javaClass?.simpleName ?: ""
        if (type == "WechatClientNotExistException"
            || type == "WechatTimelineNotSupportedException"
            || type == "WechatFavoriteNotSupportedException"
        ) {
            ToastTools.showShort("您尚未安装微信客户端")
        }
        else if (message == "QQClientNotExistException") {
            ToastTools.showShort("您尚未安装QQ客户端")
        }
        else {
            ToastTools.showShort("分享失败")
        }
    }
}
