/*
 * Collects the parameters for a device being added, as one mutable Serializable object that
 * callers fill in field by field. Non-null String fields start empty, Int and Boolean fields start
 * at 0 or false, and the optional fields start as null. The four isAdd flags are independent
 * Booleans, so nothing here stops more than one of them from being true. toString writes out every
 * field for logging.
 */
package com.belviro.collect_library.comm.entity

import java.io.Serializable

/**
 * Describe:布控要添加的设备参数
 */

class HmCDeviceAddParam : Serializable {
    /**
     * Non-null strings such as kqLayer, storeType, liveUrl, serialNo and monitorState default to
     * empty, so readers must test for empty rather than for null.
     */
    var kqLayer: String = ""
    var relationId: String = ""
    var collectType: String = ""
    var relationUserName: String? = null
    var addUserName: String? = null
    var schemeId: String? = null
    var schemeName: String? = null
    var meariInfo: String? = null
    var storeType: String = ""
    /**
     * Nullable Ints like bindingModule, srsId and addType let an unset value differ from 0. By
     * contrast, cameraType, protocol, devId and devType read 0 when never set.
     */
    var bindingModule: Int? = null
    var cameraType: Int = 0  //摄像头类型
    var cameraTypeName: String? = null
    var name: String? = null
    var liveUrl: String = ""
    var serialNo: String = ""
    var deviceNumber: String? = null
    var faceUuid: String? = null
    var gbCoding: String? = null
    var checkLED: Boolean = false    //添加设备时是否选中LED灯
    var isRestaurant: Boolean = false
    var meariId: String? = null
    var meariIdType: Int? = null
    var protocol:Int = 0
    var playUrl: String? = null
    var serviceAddress: String? = null
    var advertisingId: String? = null
    var collectionId: String? = null //采集点ID
    var analyseId: String? = null //分析服务ID
    var srsId: Int? = null //SRS ID
    var addType: Int? = null
    var exteriorId: String? = null //外网分析服务ID
    var collectionPointId: String? = null //采集点ID
    var isFirstAdd: Boolean = false //是否第一次添加
    var devId: Int = 0 //商用设备ID
    var devType: Int = 0 //商用设备类型
    var monitorState: String = ""
    var isAddCamera: Boolean = false  //是否为摄像头
    var isAddSocket: Boolean = false  //是否为智能插座
    var isAddDoor: Boolean = false  //是否为门磁
    var isAddGateway: Boolean = false  //是否为网关
    /**
     * Lists fields in declaration order, and non-null Strings are quoted. So an empty kqLayer
     * prints as kqLayer='' while an unset schemeId prints as schemeId=null.
     */
    override fun toString(): String {
        return "HmCDeviceAddParam(kqLayer='$kqLayer', relationId='$relationId', collectType='$collectType', relationUserName=$relationUserName, addUserName=$addUserName, schemeId=$schemeId, schemeName=$schemeName, meariInfo=$meariInfo, storeType='$storeType', bindingModule=$bindingModule, cameraType=$cameraType, cameraTypeName=$cameraTypeName, name=$name, liveUrl='$liveUrl', serialNo='$serialNo', deviceNumber=$deviceNumber, faceUuid=$faceUuid, gbCoding=$gbCoding, checkLED=$checkLED, isRestaurant=$isRestaurant, meariId=$meariId, meariIdType=$meariIdType, protocol=$protocol, playUrl=$playUrl, serviceAddress=$serviceAddress, advertisingId=$advertisingId, collectionId=$collectionId, analyseId=$analyseId, srsId=$srsId, addType=$addType, exteriorId=$exteriorId, collectionPointId=$collectionPointId, isFirstAdd=$isFirstAdd, devId=$devId, devType=$devType, monitorState='$monitorState', isAddCamera=$isAddCamera, isAddSocket=$isAddSocket, isAddDoor=$isAddDoor, isAddGateway=$isAddGateway)"
    }


}
