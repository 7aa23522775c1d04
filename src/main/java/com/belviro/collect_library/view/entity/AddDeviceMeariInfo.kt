/*
 * Device identity and key for adding an ad machine. It is Serializable, so it can travel in
 * Android Bundles and Intents.
 */
package com.belviro.collect_library.view.entity

import java.io.Serializable

class AddDeviceMeariInfo : Serializable {
    //广告机id
    var ID: String = ""
    //密钥
    var key: String = ""
    //广告机sn
    var sn: String = ""
    var serialNo: String = ""
    /**
     * Prints ID, key and sn but not serialNo.
     */
    override fun toString(): String {
        return "AddDeviceMeariInfo(ID='$ID', key='$key', sn='$sn')"
    }

}
