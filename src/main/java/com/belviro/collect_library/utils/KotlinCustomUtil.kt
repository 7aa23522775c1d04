package com.belviro.collect_library.utils

import com.blankj.utilcode.util.LogUtils

/**
 * Guards for calls into device SDKs that may throw: the block runs, and an exception it throws is
 * logged instead of reaching the caller.
 */
object KotlinCustomUtil {

    /**
     * Runs block; an exception is logged with its stack trace and swallowed.
     */
    inline fun tryCatchPrint(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs block; an exception is logged as an error and swallowed.
     */
    inline fun catch(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            LogUtils.e(e.toString())
        }
    }
}
