/*
 * Holds one device record for two-way data binding: community, address, maintenance, registration,
 * use state, map and inspection fields. Each setter stores its value and then calls
 * notifyPropertyChanged with the matching BR id, and most string getters turn a null backing field
 * into an empty string. regStateStr and useStateStr are recomputed from regState and useState on
 * each read. The three check setters also write into tsCheck, and comunity is kept in step with
 * tsCommunityId and tsCommunityName. equals and hashCode cover the same 24 plain fields on top of
 * the base class result.
 */
package com.belviro.collect_library.comm.entity

import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.belviro.collect_library.BR

open class HmCCollectSpecDevice : HmCCollectBaseVo() {

    @Bindable
    var id: Int =0
        set(id){
            field = id
            // The notification comes after the assignment because bound views re-read the getter
            // when notified; with the two lines swapped they would show the old value.
            notifyPropertyChanged(BR.id)
        }

    @Bindable
    var tsCheck : HmCTsCheck = HmCTsCheck()
        set(tsCheck){
            // Replacing tsCheck does not copy checkNumber, checkDate or nextCheckDate into the new
            // object; only later calls to those setters write into it.
            field = tsCheck
            notifyPropertyChanged(BR.tsCheck)
        }

    /**
     * Starts at -1 rather than 0, and the comunity getter copies this value into the community
     * object on every read.
     */
    @Bindable
    var tsCommunityId : Int = -1
        set(tsCommunityId){
            field = tsCommunityId
            notifyPropertyChanged(BR.tsCommunityId)
        }

    @Bindable
    var tsCommunityName : String = ""
        get() : String {
            // A reflective writer such as Gson can put null into this non-null String; the getter
            // then yields an empty string, so bindings, equals and hashCode never see null. The
            // same guard repeats in the string getters below.
            return if (field == null) {
                ""
            } else field
        }

        set(tsCommunityName){
            field = tsCommunityName
            notifyPropertyChanged(BR.tsCommunityName)
        }

    @Bindable
    var useAddress: String = ""
        get() : String {
            return if (field == null) {
                ""
            } else field
        }
        set(useAddress){
            field = useAddress
            notifyPropertyChanged(BR.useAddress)
        }

    @Bindable
    var useDetailAddress : String = ""

        get() : String {
            return if (field == null) {
                ""
            } else field
        }

        set(useDetailAddress){
            field = useDetailAddress
            notifyPropertyChanged(BR.useDetailAddress)
        }


    @Bindable
    var maintainCompany : String = ""

        get() : String {
            return if (field == null) {
                ""
            } else field
        }

        set(maintainCompany){
            field = maintainCompany
            notifyPropertyChanged(BR.maintainCompany)
        }


    @Bindable
    var maintainPhone : String = ""

        get() : String {
            return if (field == null) {
                ""
            } else field
        }

        set(maintainPhone){
            field = maintainPhone
            notifyPropertyChanged(BR.maintainPhone)
        }

    @Bindable
    var maintainDate : String = ""
        get() : String {
            return if (field == null) {
                ""
            } else field
        }
        set(maintainDate){
            field = maintainDate
            notifyPropertyChanged(BR.maintainDate)
        }

    @Bindable
    var deviceCategory : String = ""
        get() : String {
            return if (field == null) {
                ""
            } else field
        }
        set(deviceCategory){
            field = deviceCategory
            notifyPropertyChanged(BR.deviceCategory)
        }
    @Bindable
    var deviceModel: String = "" //规格型号
        get() : String {
            if (field == null) {
                return ""
            }
            return field
        }
        set(deviceModel){
            field = deviceModel
            notifyPropertyChanged(BR.deviceModel)
        }
    @Bindable
    var deviceFloors: String = ""
        get() : String {
            if (field == null) {
                return ""
            }
            return field
        }
        set(deviceFloors){
            field = deviceFloors
            notifyPropertyChanged(BR.deviceFloors)
        }

    @Bindable
    var deviceRegCode: String = "" //注册代码
        get() : String {
            if (field == null) {
                return ""
            }
            return field
        }
        set(deviceRegCode){
            field = deviceRegCode
            notifyPropertyChanged(BR.deviceRegCode)
        }
    @Bindable
    var deviceOutNumber: String = ""
        get() : String {
            if (field == null) {
                return ""
            }
            return field
        }
        set(deviceOutNumber){
            field = deviceOutNumber
            notifyPropertyChanged(BR.deviceOutNumber)
        }
    @Bindable
    var useCertificateNo : String = "" //使用证编号
        get() : String {
            return if (field == null) {
                ""
            } else field
        }
        set(useCertificateNo){
            field = useCertificateNo
            notifyPropertyChanged(BR.useCertificateNo)
        }

    @Bindable
    var regAuthority: String = ""
        get() : String {
            if (field == null) {
                return ""
            }
            return field
        }

        set(regAuthority){
            field = regAuthority
            notifyPropertyChanged(BR.regAuthority)
        }

    @Bindable
    var regState: String = ""
        get() : String {

            return if (field == null) {
                ""
            } else field
        }
        set(regState){
            field = regState
            notifyPropertyChanged(BR.regState)
        }

    @Transient
    @Bindable
    var regStateStr: String = ""
        get(){
            field = getRegStateStr(regState)
            return field
        }
        set(regStateStr){
            field = regStateStr
            notifyPropertyChanged(BR.regStateStr)
        }
    //0：未注册；1：已注册
    private fun getRegStateStr(regState: String): String{
        // Matching is on the exact string: "1" and "0" get their labels, and anything else,
        // including an empty string, gives an empty string; for example, regState "2" shows blank.
        return when(regState){
            "1" -> {
                "已注册"
            }
            "0" -> {
                "未注册"
            }
            else -> {
                ""
            }
        }
    }

    @Bindable
    var deviceNumber: String = ""
        get() : String {
            if (field == null) {
                return ""
            }
            return field
        }

        set(deviceNumber){
            field = deviceNumber
            notifyPropertyChanged(BR.deviceNumber)
        }
    @Bindable
    var useState: String = ""
        get(): String {
            return if (field == null) {
                ""
            } else field
        }

        set(useState){
            field = useState
            notifyPropertyChanged(BR.useState)
        }

    /**
     * Uses the same scheme as regStateStr: it is computed from useState on each read and kept out
     * of Gson output.
     */
    @Transient
    @Bindable
    var useStateStr: String = ""
        get(){
            field = getUseStateStr(useState)
            return field
        }
        set(useStateStr){
            field = useStateStr
            notifyPropertyChanged(BR.useStateStr)
        }
    //0:在用；1:报废；2:安装告知中；3:其他；4:停用
    private fun getUseStateStr(useState: String): String{
        // Codes "0" to "4" map to the five labels listed above; for example, useState "4" gives
        // its label, while "5" or an empty string gives an empty string.
        return when(useState){
            "0" -> {
                "在用"
            }
            "1" -> {
                "报废"
            }
            "2" -> {
                "安装告知中"
            }
            "3" -> {
                "其他"
            }
            "4" -> {
                "停用"
            }
            else -> {
                ""
            }
        }
    }

    @Bindable
    var mapStreet: String = ""
        get() : String {
            return if (field == null) {
                ""
            } else field
        }
        set(mapStreet){
            field = mapStreet
            notifyPropertyChanged(BR.mapStreet)
        }

    @Bindable
    var mapAddress: String = ""
        get()  : String {
            return if (field == null){
                ""
            }else field
        }
        set(mapAddress){
            field = mapAddress
            notifyPropertyChanged(BR.mapAddress)
        }

    @Bindable
    var mapMarkerPic: String = ""
        get() : String {
            return if (field == null) {
                ""
            } else field
        }
        set(mapMarkerPic){
            field = mapMarkerPic
            notifyPropertyChanged(BR.mapMarkerPic)
        }

    @Bindable
    var checkNumber: String = ""
        get() : String {
            return if (field == null) {
                ""
            } else field
        }
        set(checkNumber){
            field = checkNumber
            // Each of the three check setters writes into whichever tsCheck object is held at the
            // time of the call, so that object reports the same inspection values.
            tsCheck.checkNumber = checkNumber
            notifyPropertyChanged(BR.checkNumber)
        }
    @Bindable
    var checkDate: String = ""

        get() : String {
            return if (field == null) {
                ""
            } else field
        }

        set(checkDate){
            field = checkDate
            tsCheck.checkDate = checkDate
            notifyPropertyChanged(BR.checkDate)
        }
    @Bindable
    var nextCheckDate: String = ""
        get() : String {
            return if (field == null) {
                ""
            } else field
        }
        set(nextCheckDate){
            field = nextCheckDate
            tsCheck.nextCheckDate = nextCheckDate
            notifyPropertyChanged(BR.nextCheckDate)

        }

    // Id and name are always taken from tsCommunityId and tsCommunityName
    @Bindable
    @SerializedName(value = "tsCommunity", alternate = ["comunity"])
    var comunity: HmCCommunityListItemVo = HmCCommunityListItemVo()
        get() : HmCCommunityListItemVo {
            // The getter writes into the stored object itself, so an object handed to the setter,
            // or one placed in the field directly as Gson does under "tsCommunity" or "comunity",
            // has its id and name replaced by tsCommunityId and tsCommunityName on later reads.
            field.id = tsCommunityId
            field.name = tsCommunityName
            return field
        }
        set(comunity){
            field = comunity
            // The field is stored before the id and name are copied out of it, and each of those
            // assignments fires its own notification before BR.comunity.
            tsCommunityId = comunity.id
            tsCommunityName = field.name
            notifyPropertyChanged(BR.comunity)
        }


    @Transient
    @Bindable
    var enableSubmit: Boolean = false
        set(enable){
            field = enable
            notifyPropertyChanged(BR.enableSubmit)

        }




    /**
     * Latitude is left out of equals and hashCode, so two records that differ only in latitude
     * compare equal.
     */
    @Bindable
    var latitude: Double = 0.0
        set(latitude){
            field = latitude
            notifyPropertyChanged(BR.latitude)
        }


    /**
     * The javaClass check makes a subclass instance unequal to a plain instance with the same
     * fields, and super.equals must also agree. Fields are read through their getters, so a null
     * backing string compares equal to an empty string. tsCheck, comunity, latitude, enableSubmit
     * and the two derived labels are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as HmCCollectSpecDevice

        if (id != other.id) return false
        if (tsCommunityId != other.tsCommunityId) return false
        if (tsCommunityName != other.tsCommunityName) return false
        if (mapStreet != other.mapStreet) return false
        if (mapAddress != other.mapAddress) return false
        if (mapMarkerPic != other.mapMarkerPic) return false
        if (useAddress != other.useAddress) return false
        if (useDetailAddress != other.useDetailAddress) return false
        if (maintainCompany != other.maintainCompany) return false
        if (maintainPhone != other.maintainPhone) return false
        if (maintainDate != other.maintainDate) return false
        if (deviceCategory != other.deviceCategory) return false
        if (deviceModel != other.deviceModel) return false
        if (deviceFloors != other.deviceFloors) return false
        if (deviceRegCode != other.deviceRegCode) return false
        if (deviceOutNumber != other.deviceOutNumber) return false
        if (useCertificateNo != other.useCertificateNo) return false
        if (regAuthority != other.regAuthority) return false
        if (regState != other.regState) return false
        if (deviceNumber != other.deviceNumber) return false
        if (useState != other.useState) return false
        if (checkNumber != other.checkNumber) return false
        if (checkDate != other.checkDate) return false
        if (nextCheckDate != other.nextCheckDate) return false

        return true
    }

    /**
     * Uses the same 24 fields as equals, in a different order, so equal objects hash alike; any
     * field added to or dropped from one method must change in both. Each step is 31 * result +
     * part with Int overflow wrapping; for example, a super hash of 1 and an id of 5 give 36. All
     * of these fields are mutable, so changing one while the object is a hash set member or map
     * key leaves it in the wrong bucket.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + id
        result = 31 * result + tsCommunityId
        result = 31 * result + tsCommunityName.hashCode()
        result = 31 * result + useAddress.hashCode()
        result = 31 * result + useDetailAddress.hashCode()
        result = 31 * result + maintainCompany.hashCode()
        result = 31 * result + maintainPhone.hashCode()
        result = 31 * result + maintainDate.hashCode()
        result = 31 * result + deviceCategory.hashCode()
        result = 31 * result + deviceModel.hashCode()
        result = 31 * result + deviceFloors.hashCode()
        result = 31 * result + deviceRegCode.hashCode()
        result = 31 * result + deviceOutNumber.hashCode()
        result = 31 * result + useCertificateNo.hashCode()
        result = 31 * result + regAuthority.hashCode()
        result = 31 * result + regState.hashCode()
        result = 31 * result + deviceNumber.hashCode()
        result = 31 * result + useState.hashCode()
        result = 31 * result + mapStreet.hashCode()
        result = 31 * result + mapAddress.hashCode()
        result = 31 * result + mapMarkerPic.hashCode()
        result = 31 * result + checkNumber.hashCode()
        result = 31 * result + checkDate.hashCode()
        result = 31 * result + nextCheckDate.hashCode()
        return result
    }


}
