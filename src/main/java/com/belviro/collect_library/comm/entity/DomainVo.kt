package com.belviro.collect_library.comm.entity

import java.io.Serializable

/**
 * The domain of an area layer (hmcsSecurity/v3/app/selectByAreaLayer): the area the platform runs
 * for, which becomes CollectSdk's kqLayer and kqName.
 */
class DomainVo : Serializable {
    var areaLayer: String = ""
    var areaName: String = ""
    var domain: String? = ""
}
