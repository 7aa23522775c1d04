/*
 * Holds the on/off state and display labels for the ad level and location distance filters.
 */
package com.belviro.collect_library.view.entity

class AdBrandSelectBean {
    var checkAdLv = false //广告等级
    var checkLocation = false //位置距离
    var locationDesc:String = "位置距离"
    var adLvDesc:String = "广告等级"
}
