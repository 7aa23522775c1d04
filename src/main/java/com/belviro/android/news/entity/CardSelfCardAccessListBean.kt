/*
 * Models visits in two levels: each VisitList groups VisitListCard records under a localDate.
 * Total and today-visit counts sit beside that outer list.
 */
package com.belviro.android.news.entity

class CardSelfCardAccessListBean {
    var total = 0
    var todayVisitTotal = 0
    var visitList: MutableList<VisitList> = ArrayList()

    class VisitList {
        var localDate: String = ""
        var visitList: MutableList<VisitListCard> = ArrayList()
    }

    class VisitListCard {
        var id: String = ""
        var userName: String = ""
        var visitUserName: String = ""
        var headPic: String = ""
        var realName: String = ""
        var visitSelfCardName: String = ""
        var company: String = ""
        var companyPosition: String = ""
        var visitTime: String = ""
        var selfCardId: String = ""
        var phone: String = ""
        var localDate: String = ""
        /**
         * The only nullable field in a visit record; every other field defaults to an empty
         * string.
         */
        var visitSelfCardId: String? = null
    }
}
