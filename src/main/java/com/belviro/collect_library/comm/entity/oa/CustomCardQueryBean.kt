package com.belviro.collect_library.comm.entity.oa

import java.io.Serializable

/**
 * A custom application (customApplications/addCA.do): its type (-1 until one is picked), the
 * cause, the approvers as a JSON string and the images as a JSON string.
 */
class CustomCardQueryBean : Serializable {
    var applicationType: Int? = -1
    var cause: String = ""
    var approvers: String = ""
    var imgs: String = ""
}
