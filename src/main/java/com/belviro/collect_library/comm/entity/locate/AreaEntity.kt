package com.belviro.collect_library.comm.entity.locate

import java.io.Serializable

/**
 * An area: its layer code, its name, whether it is the last level, and the layer above it.
 */
class AreaEntity(var layer: String = "", var name: String = "", var isLast: Boolean = false) : Serializable {
    var fatherLayer: String? = ""
}
