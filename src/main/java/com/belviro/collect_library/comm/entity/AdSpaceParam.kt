/*
 * Holds an ad space as an observable, Serializable data-binding model. Bindable setters store
 * their value, most call setEnable, and then they notify with the matching BR id. The @Transient
 * wrappers adGrade, adTypeVo and imageList copy their data into the plain fields grade,
 * type/typeDesc and images, which are serialized. The adGrade and adTypeVo getters copy those
 * plain fields back on every read, so the plain fields decide what is shown after deserialization.
 * toString joins a chosen subset of fields as key=value pairs separated by &.
 */
package com.belviro.collect_library.comm.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.BR
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.utils.HmCAdState
import java.io.Serializable
import java.util.ArrayList

class AdSpaceParam : BaseObservable(), Serializable {
    var id: String? = null

    @get:Bindable
    var name = ""
        set(name) {
            field = name
            setEnable()
            notifyPropertyChanged(BR.name)
        }

    @get:Bindable
    var position = ""
        set(position) {
            field = position
            setEnable()
            notifyPropertyChanged(BR.position)
        }

    @get:Bindable
    var address = ""
        set(address) {
            field = address
            setEnable()
            notifyPropertyChanged(BR.address)
        }

    var location: Location? = null
    var outDoorAreaCode: String = ""
    /**
     * Plain grade value; the adGrade getter rebuilds useState and name from it on every read.
     */
    var grade: Int = -1

    @get:Bindable
    @Transient
    var adGrade: HmCCommunityListItemVo = HmCCommunityListItemVo()
        get() {
            // Under Java deserialization this transient field is not restored and its initializer
            // does not run, so it is recreated here before the writes below.
            if (field == null)
                field = HmCCommunityListItemVo()
            // Every read overwrites useState and name from grade, so edits made on the returned
            // object are lost unless they are passed back through the setter.
            field.useState = grade
            field.name = HmCAdState.getAdGradeStr(grade)
            return field
        }
        set(adGrade) {
            field = adGrade
            // Only useState is kept; the name passed in is replaced on the next read by
            // HmCAdState.getAdGradeStr(grade).
            grade = adGrade.useState
            setEnable()
            notifyPropertyChanged(BR.adGrade)
        }

    /**
     * Serialized size string; nothing in this class builds it from sizeLength or sizeWidth.
     */
    var size: String = ""

    // transient fields may be null after deserialization
    @get:Bindable
    @Transient
    var sizeLength: String = ""
        get() {
            // Returning "" keeps setEnable's isNotEmpty checks and bound views from getting null.
            if (field == null)
                return ""
            else
                return field
        }
        set(sizeLength) {
            field = sizeLength
            setEnable()
            notifyPropertyChanged(BR.sizeLength)
        }

    @get:Bindable
    @Transient
    var sizeWidth: String = ""
        get() {
            if (field == null)
                return ""
            else
                return field
        }
        set(sizeWidth) {
            field = sizeWidth
            setEnable()
            notifyPropertyChanged(BR.sizeWidth)
        }

    var type: Int = -1
    var typeDesc: String = ""

    @get:Bindable
    @Transient
    var adTypeVo: AdTypeVo = AdTypeVo()
        get() {
            // The held object is refreshed from type and typeDesc on every read, so those plain
            // fields win over edits made on the returned instance.
            field.type = type
            field.typeDesc = typeDesc
            return field
        }
        set(adTypeVo) {
            field = adTypeVo
            type = adTypeVo.type
            // field was just set to adTypeVo, so both values come from the new object before
            // setEnable tests typeDesc.
            typeDesc = field.typeDesc
            setEnable()
            notifyPropertyChanged(BR.adTypeVo)
        }


    var images: String = ""

    @get:Bindable
    @Transient
    var imageList: MutableList<HmCAdImageVo> = ArrayList()
        set(imageList) {
            field = imageList
            // Rebuilt from the new list; a list changed in place leaves images unchanged.
            images = HmCAdImageVo.getPartPathImagesStr(imageList, HmCCollectBaseVo.SEPARATOR)
            setEnable()
            notifyPropertyChanged(BR.imageList)
        }

    var addUserName: String = CollectSdk.cloudSign
    var enterpriseId: String? = null
    var enterpriseIdOfAnalysis: String = ""
    /**
     * 经营单位名称
     */
    @get:Bindable
    var enterpriseName = ""
        set(enterpriseName) {
            field = enterpriseName
            setEnable()
            notifyPropertyChanged(BR.enterpriseName)
        }
    var areaLayer: String? = null
    var unifiedCreditCode: String? = null
    /**
     * Fixed once at construction from CollectSdk.mRole: "manager" gives 1, any other role gives 2.
     */
    var sourceType: Int = if (CollectSdk.mRole == "manager") {
        //政府网格员主动采集
        1
    } else {
        //工商管理员 分析采集
        2
    }
    /**
     * 核查状态
     */
    var checkState: Int? = null
    var status: Int? = null
    var monitorStatus: Int? = null
    var addDate: String? = null
    var updateDate: String? = null
    var updateUserName: String? = null

    @get:Bindable
    var detailAddress = ""
        set(detailAddress) {
            field = detailAddress
            notifyPropertyChanged(BR.detailAddress)
        }

    /**
     * Submit needs both image netUrls, so an imageList of fewer than two entries leaves it
     * disabled. Reading adGrade here also refreshes its name from grade.
     */
    private fun setEnable() {
        // The size check comes before indexing, so imageList[0] and imageList[1] are never read
        // out of range. Example: a fully filled form whose second image has an empty netUrl still
        // gives false.
        enableSubmit =
                if (name.isNotEmpty() && position.isNotEmpty() && address.isNotEmpty() && imageList.size > 1 && imageList[0].netUrl.isNotEmpty() && imageList[1].netUrl.isNotEmpty()
                        && enterpriseName.isNotEmpty() && typeDesc.isNotEmpty() && adGrade.name.isNotEmpty() && sizeLength.isNotEmpty() && sizeWidth.isNotEmpty()
                ) {
                    true
                } else false
    }

    /**
     * Coordinate pair that toString renders as lat=…&lon=…, so its two pairs join the outer
     * toString's list.
     */
    class Location : Serializable {
        var lat: Double = 0.0
        var lon: Double = 0.0

        override fun toString(): String {
            return "lat=$lat&lon=$lon"
        }
    }

    /**
     * After deserialization this transient flag is false until some setter calls setEnable.
     */
    @get:Bindable
    @Transient
    var enableSubmit = false
        set(enableSubmit) {
            field = enableSubmit
            notifyPropertyChanged(BR.enableSubmit)
        }

    /**
     * Values are inserted as they stand, null ones such as areaLayer print as "null", and
     * transient wrappers appear only through their plain fields images, grade and typeDesc.
     */
    override fun toString(): String {
        return "name=$name&areaLayer=$areaLayer&postion=$position&location=$location&address=$address&outdoorAreaCode=$outDoorAreaCode" +
                "&images=$images&grade=$grade&size=$size&typeDesc=$typeDesc&enterpriseName=$enterpriseName&enterpriseIdOfAnalysis=$enterpriseIdOfAnalysis" +
                "&sourceType=$sourceType&detailAddress=$detailAddress"
    }
}
