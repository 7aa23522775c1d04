package com.belviro.kotlin.buscard.ui

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.http.ApiException

/**
 * Ignores the exception's message and always shows the fixed "unfavourite failed" text.
 */
private object NewSelfCardDetailActivitiyCancelCollectFailObserver : Observer<ApiException> {
    override fun onChanged(e: ApiException) {
        ToastUtils.showShort("取消收藏失败")
    }
}
