/*
 * Holds a connection count and a list of contact card entries, and turns the count into short
 * display text through a computed getter.
 */
package com.belviro.android.news.entity

class BigDetailConnections {
    var detailConnectionsCount = 0
    var selfCardList: List<BigDetailConnectionsList> = ArrayList()
    // Display text derived from detailConnectionsCount ("k+" / "w+" abbreviations)
    var mCount = ""
        get() {
            // Zero is caught first and returned as the literal "0".
            return if (detailConnectionsCount == 0) {
                "0"
            } else {
                // Integer division truncates, so 1500 gives "1k+" and 25000 gives "2w+". Values 1
                // to 1000 and exactly 10000 match neither branch and show as plain digits.
                if (1001 <= detailConnectionsCount && 9999 >= detailConnectionsCount) {
                    (detailConnectionsCount / 1000).toString() + "k+"
                } else if (detailConnectionsCount > 10000) {
                    (detailConnectionsCount / 10000).toString() + "w+"
                } else {
                    detailConnectionsCount.toString()
                }
            }
        }

    /**
     * One card entry; every text field defaults to an empty string, and id and status default to
     * 0.
     */
    class BigDetailConnectionsList {
        var id = 0
        var status = 0
        var userName = ""
        var cardPicUrl = ""
        var realName = ""
        var company = ""
        var companyPosition = ""
        var kqlayer = ""
        var industryName = ""
        var industryLayer = ""
        var mobilePhone = ""
        var email = ""
        var website = ""
        var address = ""
        var videoUrl = ""
        var videoFrameUrl = ""
        var updateTime = ""
        var createTime = ""
        var ifBeCollect = ""
    }
}
