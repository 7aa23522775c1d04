/*
 * Keeps a typed number to one leading minus sign and stops a lone "0" or "-" from being followed
 * by another "0"; any other input is kept unchanged.
 */
package com.belviro.collect_library.oa_system

import android.text.InputFilter
import android.text.Spanned

class NumInputFilter : InputFilter {
    /**
     * Returning "" drops the typed text and null keeps it. The checks look at the whole current
     * text, not at where the cursor is.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val destString = dest.toString()
        if (destString.contains("-") && (source == "-")) {
            return ""
        }
        // Rejects "-0": the existing text is only "-" and the new character is "0".
        if (destString.contains("-") && source == "0" && destString.length == 1){
            return ""
        }
        // Rejects "00": the existing text is only "0".
        if (destString.contains("0") && source == "0" && destString.length == 1){
            return ""
        }
        if (destString.isNotEmpty() && source == "-") { //如果不是第一位输入'-'过滤掉
            return ""
        }
        return null
    }
}
