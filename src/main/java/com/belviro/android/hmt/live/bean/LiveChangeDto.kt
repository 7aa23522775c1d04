/*
 * Plain mutable holder describing a change between two users. Its four device flags are nullable
 * Booleans that default to false, so null remains a separate third state.
 */
package com.belviro.android.hmt.live.bean

class LiveChangeDto {
    var fromCommunicationIdentity : String? = null
    var fromUserName : String? = null
    var liveId : String? = null
    var toCommunicationIdentity : String? = null
    var toUserName : String? = null
    var type : String? = null
    var userName : String? = null
    var createCamera : Boolean? = false
    var createLocalDevice : Boolean? = false
    var guestCamera : Boolean? = false
    var guestLocalDevice : Boolean? = false
}
