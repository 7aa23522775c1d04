package com.belviro.collect_library.comm.entity.locate

/**
 * An area layer (currentHost) and the areas one level below it.
 */
class AddressResInfo {
    var currentHost: AddressChildHost = AddressChildHost()
    var childHots: MutableList<AddressChildHost> = ArrayList()
}
