package com.belviro.collect_library.oa_system.entity

/**
 * EventBus events of the project main screen.
 */
class EbProjectMain {

    /**
     * A project (type 0) or task (type 1) was created.
     */
    class CreateProOrTaskEvent(var type: Int)

    /**
     * The node picked in the company structure, with the path down to it and the children then
     * shown, so the structure can be reopened at the same spot.
     */
    class SelectedStructItem(
        var structItem: OaStructEntity?,
        var path: ArrayList<OaStructEntity>?,
        var currentChilds: ArrayList<OaStructEntity>?
    )
}
