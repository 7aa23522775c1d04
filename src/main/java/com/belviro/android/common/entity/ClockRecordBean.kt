/*
 * Holds one clock-in record with its point, collection and patrol details. The record and its
 * nested Location and User classes all implement Serializable, so the whole object graph can be
 * serialized.
 */
package com.belviro.android.common.entity

import java.io.Serializable

class ClockRecordBean :Serializable{
    /**
     * id is non-null and starts as an empty string. Most other text fields are nullable but still
     * start as "".
     */
    var id: String = ""
    var location: Location?=null
    var clockType:Int = 0
    var areaLayer: String? = ""
    var areaCode: String? = ""
    var pointName: String? = ""
    var pointPic: String? = ""
    var collectType = 0
    var collectUserName: String? = ""
    var collectDate: String? = ""
    var collectPosition: String? = ""
    var addressDetail: String? = ""
    var enterpriseName: String? = ""
    var enterpriseId: String? = ""
    var introduce: String? = ""
    var distanceWithUnit: String? = null
    var isQualified: Int = 0
    var clockLocation: String? = ""
    /**
     * These start at 0.0 and are separate from location. A missing location therefore stays null,
     * while unset clock coordinates read as 0.0.
     */
    var clockLatitude: Double = 0.0
    var clockLongitude: Double = 0.0

    //巡查信息
    var pointPatrolState: Int = 0
    var pointPatrolDate: String? = ""
    var polluterType: Int = 0
    /**
     * Patrol staff appear as both plain names and User objects, and either list may be null.
     */
    var patrolUserNames: List<String>? = null
    var patrolPeoPleUsers:List<User>?=null
    var proofUrl: String? = ""


    class Location: Serializable{

        var lat: Double = 0.0

        var lon: Double = 0.0
    }


    class User: Serializable {
        var name: String? = null
    }
}
