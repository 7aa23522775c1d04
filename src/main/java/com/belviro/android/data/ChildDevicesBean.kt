/*
 * Serializable child device entry whose onOff string uses 1 for on, 0 for off.
 */
package com.belviro.android.data

import java.io.Serializable

class ChildDevicesBean : Serializable {
    var id: String = ""
    var name: String? = null

    var onOff: String = "0"//1 开  0 关

}
