/*
 * Upload request whose init fills areaLayer from the application instance and fixes sourceType at
 * 105.
 */
package com.belviro.android.common.entity

import com.belviro.android.common.activity.NewApplication

class UpFileParam {
    var filePath: String? = null
    var sourceType: Int
    var fileType = 0
    var areaLayer: String?

    init {
        areaLayer = NewApplication.instance.hmtUserAreaLayer
        sourceType = 105
    }
}
