package com.belviro.collect_library.comm.entity.locate

import java.io.Serializable

/**
 * One area below the chosen area layer: its name, its layer code, its level (1 province, 2 city,
 * 3 district...) and its path of names from the top, joined by "-".
 */
class AddressChildHost : Serializable {
    var text: String = ""
    var layer: String = ""
    var level: Int = 0
    var path: String = ""
}
