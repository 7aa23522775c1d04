package com.belviro.kotlin.buscard.vo

/**
 * One entry of the card page's function grid: its label, background colour (#RRGGBB), icon and
 * the type code that picks its action.
 */
data class FunctionCardVo(
        var name: String,
        var color: String,
        var icon: Int,
        var type: Int?
)
