package com.belviro.collect_library.comm.entity

import java.io.Serializable

/**
 * A camera of a store as the store's device list shows it: its name, its state (0 not
 * initialised, 1 normal, 2 offline) and when it went abnormal.
 */
class CameraDeviceDto : Serializable {
    var id: String? = ""
    var name: String? = ""
    var status: Int = 0
    var abnormalTime: String? = ""
}
