/*
 * Groups file parameters; areaLayer takes CollectSdk.kqLayer's value once, when the object is
 * constructed.
 */
package com.belviro.collect_library.comm.entity

import com.belviro.collect_library.CollectSdk

class HmcsUpFileParam {
    var filePath: String? = null
    var fileType = 0
    var areaLayer = CollectSdk.kqLayer
    var sourceType = 101
}
