/*
 * Upload progress listener whose progress callback ignores every value it receives.
 */
package com.belviro.collect_library.storemonitor

import com.belviro.collect_library.comm.HmCProgressRequestBody

object UpFileUploadCallbacks : HmCProgressRequestBody.UploadCallbacks {
    override fun onProgressUpdate(progress: Long) {
    }
}
