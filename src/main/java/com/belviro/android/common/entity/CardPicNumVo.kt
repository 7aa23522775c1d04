/*
 * Holds a visitor total and a list of visitor head pictures, which other classes can read but not
 * assign.
 */
package com.belviro.android.common.entity

class CardPicNumVo {
    var total: Int = 0
        private set//到访人数
    val selfCardVisitList: MutableList<HeadPic> = mutableListOf()

    inner class HeadPic {
        var visitHeadPic: String? = null//到访人头像
            private set
    }
}
