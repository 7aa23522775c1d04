/*
 * Holds display strings, each starting as empty rather than null.
 */
package com.belviro.android.news.entity

class CommunityAdministerInfoBean {

    var image:String = ""
    var title:String =""
    var content:String=""
    var time:String = ""
    var number:String = ""

}
