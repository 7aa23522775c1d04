/*
 * Serializable holder for a video entry's fields, all defaulting to zero or empty strings so none
 * start null.
 */
package com.belviro.android.news.entity

import java.io.Serializable

class BigDataVideoBean : Serializable {
    var cameraType=0
    var status = 0
    var supportPcPlay = 0
    var topType = 0
    var name = ""
    var playUrl = ""
    var positionName = ""
    var id = ""
    var meariId = ""
    var schemeName = ""
    var image = ""
    var offlineTime = ""
}
