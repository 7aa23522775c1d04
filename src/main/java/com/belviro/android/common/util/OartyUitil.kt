/*
 * Holds one process-wide mutable integer, areaType, starting at 0.
 */
package com.belviro.android.common.util

object OartyUitil {
    var areaType: Int =
        0
}
