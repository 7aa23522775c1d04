/*
 * A serializable base on CommonParam that shares separator constants and a date-validity check,
 * while leaving equality and hashing entirely to CommonParam.
 */
package com.belviro.collect_library.comm.entity

import java.io.Serializable

open class HmCCollectBaseVo() : CommonParam(), Serializable {

    companion object {
        @kotlin.jvm.Transient
        val SEPARATOR = ";"
        @kotlin.jvm.Transient
        const val SEPARATOR_2 = ","

        /**
         * Returns false only for an empty string or the literal "未知"; any other text passes, even
         * if it cannot be parsed.
         */
        fun checkDateValid(date: String): Boolean {
            return date.isNotEmpty() && date != "未知"
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        return true
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }


}
