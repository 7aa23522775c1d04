package com.belviro.collect_library.base_info.entity

import java.io.Serializable

/**
 * The businesses picked for one site of the network ecology screen: their names, and at the same
 * indexes the positions they hold in the picker's list (so the picker can show them selected).
 */
class SiteBusinessListBean : Serializable {
    var mSiteList: MutableList<String> = ArrayList()
    var mSitePositionList: MutableList<Int> = ArrayList()
}
