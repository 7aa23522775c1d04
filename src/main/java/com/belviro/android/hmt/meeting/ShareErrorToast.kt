/*
 * Runnable that turns a share failure into a toast: the three WeChat client exceptions and the QQ
 * client error get "client not installed" hints, and anything else gets a generic failure message.
 */
package com.belviro.android.hmt.meeting

import com.belviro.android.mall.utils.ToastTools

class ShareErrorToast(private val throwable: Throwable?) : Runnable {
  override fun run() {
    // A null throwable leaves both strings empty, so it falls through to the generic message.
    val errorMessage = throwable?.message ?: ""
    val className = throwable?.javaClass?.simpleName ?: ""
    when {
      className == "WechatClientNotExistException" || className == "WechatTimelineNotSupportedException" || className == "WechatFavoriteNotSupportedException" ->
         ToastTools.showShort("您尚未安装微信客户端")
      errorMessage == "QQClientNotExistException" -> {
        ToastTools.showShort("您尚未安装QQ客户端")
      }
      else -> {
        ToastTools.showShort("分享失败")
      }
    }

  }
}
