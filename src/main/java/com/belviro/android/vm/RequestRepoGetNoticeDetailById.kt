/*
 * Fetches one work notice by its id and rewrites its content so that each line starts with an
 * indent.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.entity.WorkNoticeDetail
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun getNoticeDetailById(noticeId: Int): WorkNoticeDetail? {
    return RetrofitBfManager.getApiService(RequestService::class.java).getNoticeDetailById(noticeId).data()
        .apply {
            // Indent every line of the content with two ideographic spaces
            var str = ""
            content.split("\n").forEach {
                str += "\u3000\u3000$it\n"
            }
            content = str
        }
}
