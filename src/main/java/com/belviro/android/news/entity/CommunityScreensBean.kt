/*
 * Holds a selectable screening entry with alarm counts that start at zero, plus an icon resource
 * id that defaults to a fixed mipmap.
 */
package com.belviro.android.news.entity

import com.example.com.belviro.R

class CommunityScreensBean {
    var checkSelect: Boolean = false
    var name: String = ""
    var identityType: Int = -1
    var departmentLayer: String = ""
    var type: Int = -1

    var alarmCount: Int = 0

    var processingCount: Int = 0

    var processedCount: Int = 0

    var untreatedCount: Int = 0

    var icon: Int = R.mipmap.ic_party_function_1

    var isAuthorize: Boolean = false
}
