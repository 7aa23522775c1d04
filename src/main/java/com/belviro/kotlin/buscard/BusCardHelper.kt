/*
 * Holds process-wide mutable state: an authority flag and a list of self cards.
 */
package com.belviro.kotlin.buscard

import com.belviro.android.hmt.entity.SelfCard

object BusCardHelper {

    var mAuthority: Boolean = false

    var selfCardList: MutableList<SelfCard> = ArrayList()

}
