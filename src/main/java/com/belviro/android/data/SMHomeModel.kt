/*
 * Plain mutable model pairing a user name and id with an integer home mode.
 */
package com.belviro.android.data

class SMHomeModel {
    var userName: String = ""
    var homeMode: Int = 0
    var id: String = ""
}
