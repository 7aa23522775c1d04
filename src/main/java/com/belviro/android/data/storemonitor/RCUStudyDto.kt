/*
 * Pairs a key id with an optional AirTemplateDto target.
 */
package com.belviro.android.data.storemonitor

import java.io.Serializable

class RCUStudyDto : Serializable {

    var keyId = ""

    var target: AirTemplateDto? = null

}
