/*
 * Holds per-community statistic counts that start at zero, plus an Int icon resource id that
 * defaults to a mipmap drawable.
 */
package com.belviro.android.news.entity

import com.example.com.belviro.R

class CommunityStatVo {
    var id: String = ""

    var name: String = ""

    var labeledPersonCount: Int = 0

    var villageCount: Int = 0

    var buildingCount: Int = 0

    var servicePlaceCount: Int = 0

    var storeCount: Int = 0

    var personCount: Int = 0

    var mNumber: Int = 0

    var mIcon = R.mipmap.ic_co_manager_1
}
