/*
 * Plain mutable holder of fifteen string properties, each starting empty, so an instance is filled
 * in by assigning fields one at a time.
 */
package com.belviro.android.circle.network.entity

class FrParameter {
    var userName = ""
    var password = ""
    var mobilePhone = ""
    var kqLayer = ""
    var faceRecognitionUrl = ""
    var name = ""
    var identityCard = ""
    var frontIdCardUrl = ""
    var backIdCardUrl = ""
    var dateTime = ""
    var captureUrl = ""
    var nation = ""
    var address = ""
    var sex = ""
    var faceToken = ""
}
