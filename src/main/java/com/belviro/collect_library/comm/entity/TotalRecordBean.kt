/*
 * Holds one page of collected records as Gson deserializes it: a list of record entries plus a
 * count. Each entry is a flat class that mixes operator, patrol-plan and patrol-site fields.
 * Alternate JSON keys let the same class read responses that name things differently. Several
 * String properties have getters that return an empty string for a stored null, because reflective
 * parsing can write null into a field declared non-null.
 */
package com.belviro.collect_library.comm.entity

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TotalRecordBean {
    /**
     * Gson fills this list from whichever of these four keys the response carries, so list
     * endpoints with different wrapper names share one parser.
     */
    @SerializedName(value = "collectRecordDtos", alternate = ["list", "collectRecordVos", "esSphereStoreVoArrayList"])
    var collectRecordDtos: List<CollectRecordDtos> = ArrayList()

    /**
     * Read from either "number" or "total", and stays 0 when neither key is present.
     */
    @SerializedName(value = "number", alternate = ["total"])
    var number = 0
    /**
     * Has no alternate keys, so it is set only from a "realTotal" key or by the caller,
     * independent of number.
     */
    var realTotal = 0

    class CollectRecordDtos {
        var areaLayer: String? = null
        var businessCertificate:String?=null
        var businessLicensePhoto:String?=null
        var businessVos: List<BusinessVosBean> = ArrayList()

        //经营者信息开始
        var enterpriseName: String? = null
        var enterpriseTradeName: String? = null
        var enterpriseUscc: String? = null
        var foodDrugType: String? = null
        var frontPhoto: String? = null
        var manageType: String? = null
        var operationPeriod: String? = null
        var operatorType: String? = null
        var qualificationPhoto: String? = null
        var areaCode: String = ""
        var localEnterpriseId:String=""
        var desc: String? = null
        get() = if (field == null) "" else field
        var description: String? = null
        var distanceDesc: String? = null
        var kqLayer: String=""
        var kqName: String? = null
        var labelIds: List<String>?=null
        var labelNames: String? = null
        var labels: List<String> = ArrayList()
        var latitude: Double? = null
        var longitude: Double? = null
        var location: Any? = null
        var name: String? = null
        var pointName: String = ""
            get() = if (field == null) "" else field
        var address: String = ""
        var detailAddress: String = ""


        var enterpriseId: String = ""
        var pointPic: String = ""
            get() = if (field == null) "" else field
        var position: String = ""
        var collectPosition: String = ""
            get() = if (field == null) "" else field
        var addressDetail: String = ""
            get() = if (field == null) "" else field
        var pointDistrict: String = ""
        var pointPatrolState: String=""

        /**
         * 巡查人员
         */
        var patrolUserNames: List<String> = ArrayList()
        var id: String = ""
        var category: Int? = null
        var collectType: Int = 0
        /**
         * Filled from any of three key spellings used by different collection endpoints.
         */
        @SerializedName(value = "collectUserName", alternate = ["collectionUserName", "addUserName"])
        var collectUserName: String = ""
        @SerializedName(value = "adTitle", alternate = ["collectionUserNamename"])
        var adTitle: String = ""
            get() = if (field == null) "" else field
        var claimUserName: String=""
        @SerializedName(value = "createDate", alternate = ["addDate", "collectDate"])
        var createDate: String = ""
        var createTime: String? = null
        var deleteDate: String? = null
        var equimentUpdateTime: String? = null

        var storeName: String = ""
            get() = if (field == null) "" else field
        var storeStatus: String? = null
        var storeType: String? = null
        var typePath: String? = null
        var updateFlag: Int? = null
        var updateTime: String? = null
        //经营者信息结束
        //巡查方案开始
        var enableSubmit = false//是否可上报
        //巡查方案结束
        //巡查站点部分开始
        var type: String? = null
        var storeId: String = ""
        var storeLocation: String? = null
        var storeLocationDetail: String? = null
        var storeLabel: String? = null
        var storeContacts:String?=null
        var categoryName: String = ""
            get() = if (field == null) "" else field
        var queryType: Int = 0
        var tradeName: String? = null
        var tradeCode: String? = null
        var userName: String = ""
            get() = if (field == null) "" else field
        var superviseUserName: String? = null
        var contactsPhone: String? = null
        var locationDetail: String = ""
            get() = if (field == null) "" else field

        var polluterType:Int=0//巡查点是否存在污染，1存在污染

        /**
         * Serializable, so instances can go through Java serialization. The getters return "" when
         * parsing left a certificate field null.
         */
        class BusinessVosBean : BaseObservable(), Serializable {
            var businessCertificate: String = ""
                get() = if (field == null) "" else field
            var businessCertificateDate: String = ""
                get() = if (field == null) "" else field
        }
    }
}
