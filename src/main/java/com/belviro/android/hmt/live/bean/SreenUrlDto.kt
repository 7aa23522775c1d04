/*
 * Holds a device's stream addresses; every field starts as null.
 */
package com.belviro.android.hmt.live.bean

class SreenUrlDto {

    var gbCoding:String? = null
    var rtmpUrl:String? = null
    var serviceAddress:String? = null
    var playUrl:String? = null//播放地址
}
