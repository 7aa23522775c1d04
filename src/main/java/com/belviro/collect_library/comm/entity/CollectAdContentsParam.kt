/*
 * Builds a request parameter whose defaults are copied from CollectSdk when constructed, so later
 * role or layer changes leave existing instances untouched.
 */
package com.belviro.collect_library.comm.entity

import com.belviro.collect_library.CollectSdk

class CollectAdContentsParam {
    var userName: String = CollectSdk.cloudSign
    var areaLayer: String ? = null
    var jsonString: String = ""

    //市场管理角色是1
    var type = if(CollectSdk.mRole == "manager") 1 else 0

    /**
     * 市场管理角色必填
     */
    var mtPid: Int = 1

    /**
     * 市场管理身份必填,是否正常 1 正常  2 未开门
     */
    var normal: Int? = null

    var unNormalReason: String? = null
    /**
     * Only the manager and company roles get kqLayer, and every other role leaves areaLayer null.
     */
    constructor() {
        if(CollectSdk.mRole == "manager" || CollectSdk.mRole == "company"){
            this.areaLayer = CollectSdk.kqLayer
        }
    }
}
