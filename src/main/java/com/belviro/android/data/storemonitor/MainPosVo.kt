package com.belviro.android.data.storemonitor

import java.io.Serializable

/**
 * A place (position) of the store and how many devices it holds. Two places are equal when
 * their ids are, so a place is found in a list by its id alone.
 */
class MainPosVo(var id: String? = null, var name: String = "") : Serializable {
    var deviceCount: Int = 0
    var isSelected = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MainPosVo) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }
}
