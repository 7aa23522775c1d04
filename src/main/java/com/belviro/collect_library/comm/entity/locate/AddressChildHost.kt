package com.belviro.collect_library.comm.entity.locate

import java.io.Serializable

/**
 * One area below the chosen area layer: its name and its layer code.
 */
class AddressChildHost : Serializable {
    var text: String = ""
    var layer: String = ""
}
