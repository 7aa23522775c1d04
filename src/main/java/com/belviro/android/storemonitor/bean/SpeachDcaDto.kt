/*
 * Wraps an optional error id and an optional result holding a bind flag.
 */
package com.belviro.android.storemonitor.bean

class SpeachDcaDto {
    var errId: Int? = null
    var result: Result? = null

    class Result {
        var bindStatus: Boolean = false
    }
}
