/*
 * Holds the detail of one collected store as a plain mutable record, with identity, name and
 * location text, category and label data, contacts, photo references, permission flags, timestamps
 * and a nested list of business licence entries. There is no logic beyond defaults, apart from a
 * few String getters that return an empty string in place of a null backing value.
 */
package com.belviro.collect_library.comm.entity

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * 标记采集企业详情
 */
class CollStoreEditBean {

    /**
     * Starts as an empty list, so a fresh instance can be iterated without a null check.
     */
    var businessVos: List<BusinessVosBean> = arrayListOf()

    var storeId: String = ""

    /**
     * The type is non-null, yet the getter still maps a null backing value to an empty string,
     * which only matters if a reflective deserializer writes null past Kotlin's checks; several
     * other String fields here follow the same pattern.
     */
    var storeName: String = ""
        get() = field ?: ""

    var category: String? = null

    var storeLabel: String? = null

    var location: String = ""
        get() = field ?: ""

    var locationDetail: String = ""
        get() = field ?: ""

    var createDate: String = ""

    var id: String? = null

    var adTitle: String = ""
        get() = field ?: ""

    var categoryName: String = ""
        get() = field ?: ""

    /**
     * The type is nullable, but reads never return null, because the getter turns null into an
     * empty string.
     */
    var desc: String? = null
        get() = field ?: ""

    var foodDrugType: String? = null

    var storeContacts: String? = null

    var type: String? = null

    var typePath: String? = null

    var contactsPhone: String? = null

    var queryType = 0

    var localEnterpriseId: String = ""

    var collectUserName: String = ""

    var userName: String = ""
        get() = field ?: ""

    var superviseUserName: String? = null

    var distanceDesc: String? = null

    var longitude: Double? = null

    var latitude: Double? = null

    var frontPhoto: String? = null

    var businessLicensePhoto: String? = null

    var qualificationPhoto: String? = null

    //合作企业名称
    var enterpriseName: String? = null

    //合作企业营业执照
    var businessCertificate: String? = null

    //设备更新时间
    var equimentUpdateTime: String? = null

    //创建时间
    var createTime: String? = null

    //弹出框备注
    var description: String? = null

    //删除日期(为空就没被删除,表示有)
    var deleteDate: String? = null

    //营业许可证
    var businessVosJson: String = ""

    var operatorType: String? = null

    //点位操作权限（1，认领过比自己高层级的点位，2，此点位的属地层级比较自己高，3，自己认领或查询自己未认领点位）
    var manageType:Int? = 0

    //是否可编辑（ 0，禁止编辑，1，可编辑）
    var updateFlag:Int? = null

    //认领门店列表
    var claimUserName:String = ""

    //更新时间
    var updateTime:String? = null

    //统一社会信用代码
    var enterpriseUscc:String? = null

    var enterpriseTradeName:String? = null

    //采集店铺的属地
    var areaLayer:String? = null

    //店铺的经营类型code
    var storeType:String? = null

    //店铺年营业额code
    var operationPeriod:String? = null


    var labelNames:String? = null

    var labels:List<String>? = null

    var labelIds:List<String>? = null

    //店铺名称
    var name:String? = null

    //营业状态
    var storeStatus:String? = null

    //行业code
    var tradeCode:String? = null

    //行业名称
    var tradeName:String? = null

    var kqName:String? = null

    var kqLayer:String = ""

    var storeLocation:String? = null

    var storeLocationDetail:String? = null

    /**
     * Its setters call no notify method, so BaseObservable change notifications must be raised
     * elsewhere.
     */
    class BusinessVosBean : BaseObservable(), Serializable {
        var businessCertificate: String = ""
            get() = field ?: ""

        var businessCertificateDate: String = ""
            get() = field ?: ""
    }
}
