/*
 * Persists store, enterprise, licence, industry and contact details as an ObjectBox entity,
 * extending CollectElderly. Every field is mutable and starts with a default of false, 0, -1 or an
 * empty string, so a record can be created blank and filled in over several steps.
 */
package com.belviro.collect_library.db

import io.objectbox.annotation.Entity

@Entity
class HmCNewFoodDb:CollectElderly(){

    var editFlag: Boolean = false

    var enableSubmit = false

    var selectedId = 0

    //企业贸易层级
    var enterpriseTradeLayer = ""

    //企业贸易层级名称
    var enterpriseTradeName = ""

    //企业开区路径
    var kqNamePath = ""

    //企业开区名称
    var kqName = ""

    var id = ""

    //企业提交过来的数据
    var storeName = ""

    /**
     * List-style values such as this one are held in a single String property, so any list must be
     * encoded to text before saving and parsed after loading.
     */
    var storeImageList = ""

    var frontPhoto = ""

    var businessLicensePhoto = ""

    var businessLicenseImageList = ""

    var operationPeriod = ""

    var storeLabel = ""

    var labelNames = ""

    var collectUserName = ""

    var qualificationPhoto = ""

    var qualificationPhotoList = ""

    var location = ""

    var locationDetail = ""

    var selectKqLayer = ""

    var enterpriseId = ""

    var enterpriseUscc = ""

    var storeType = ""

    var storeTypeNames = ""

    var foodManagementTypeNames = ""

    var operatorType = ""

    var operatorTypeNames = ""

    var operatorTypeIndex = ""

    var contacts = ""

    var phone = ""

    //行业代码
    var industryNum = ""

    //行业代码路径
    var industryPath = ""

    //法人
    var legalPerson = ""

    //行业类型路径
    var industryTypePath = ""

    var superviseUserName = ""

    //营业执照号(两个接口公用字段)
    var businessLicenseList = ""

    //营业执照号(两个接口公用字段)
    var businessLicense = ""

    var businessVos = ""

    //上一步ID
    var parentId = -1

    var employeeInfoParams = ""
}
