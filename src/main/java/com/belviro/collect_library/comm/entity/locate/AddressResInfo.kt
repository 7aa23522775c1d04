package com.belviro.collect_library.comm.entity.locate

/**
 * The areas one level below an area layer.
 */
class AddressResInfo {
    var childHots: MutableList<AddressChildHost> = ArrayList()
}
