/*
 * Pairs an id string with an info string; both start empty.
 */
package com.belviro.collect_library.comm.entity

class MeariInfoItem {
    var meariId: String = ""
    var meariInfo: String = ""

    override fun toString(): String {
        return "MeariInfoItem(meariId='$meariId', meariInfo='$meariInfo')"
    }
}
