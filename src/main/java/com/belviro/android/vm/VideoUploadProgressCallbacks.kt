/*
 * Upload progress listener that discards every update; uploadVideo passes it to each request body
 * it builds.
 */
package com.belviro.android.vm

import com.belviro.collect_library.comm.HmCProgressRequestBody

internal object VideoUploadProgressCallbacks : HmCProgressRequestBody.UploadCallbacks {
    override fun onProgressUpdate(progress: Long) {}
}
