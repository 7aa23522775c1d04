/*
 * A user's role within an area layer, together with identity and contact fields. All fields
 * default to empty strings.
 */
package com.belviro.collect_library.view.entity

class GetRoleByAreaLayerBean {
    var id:String = ""
    var areaLayer:String = ""
    var userName:String = ""
    var name:String = ""
    var role:String = ""
    var phone:String = ""
}
