/*
 * Holds one employee's record as a form model that both data binding and Java serialization can
 * use. Each @Bindable setter stores its value and then calls notifyPropertyChanged with the
 * matching BR id, so bound views refresh. Photo and certificate images are kept as comma-separated
 * strings. The transient list properties rebuild their list from that string on every read and
 * write the joined string back when set, so only the string survives serialization. Integer codes
 * for profession and vaccine doses are turned into display labels by computed getters.
 */
package com.belviro.collect_library.comm.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.BR
import com.belviro.collect_library.CollectSdk
import java.io.Serializable

class EmployeeInfoParams: BaseObservable(), Serializable {
    var isEdit = false
    /**
     * The property type is nullable, but the getter turns null into an empty string, so readers
     * always get a non-null value.
     */
    var storeId: String? = null
        get() = if(field == null) "" else field

    var id:String =""
    var parentId = -1
    //员工姓名
    @Bindable
    var employeeName:String =""
        get() = if(field == null) "" else field
        set(value) {
            field = value
            // The setter stores the value first and then notifies, so a bound view that re-reads
            // the property sees the new value. The getter's null check only matters if the field
            // is filled in a way that skips Kotlin's null checks.
            notifyPropertyChanged(BR.employeeName)
        }

    //性别
    var gender:Int =-1

    //年龄
    @Bindable
    var age:String =""
        get() = if(field == null) "" else field
        set(value) {
            field = value
            notifyPropertyChanged(BR.age)
        }

    //联系电话
    @Bindable
    var phone:String =""
        get() = if(field == null) "" else field
        set(value) {
            field = value
            notifyPropertyChanged(BR.phone)
        }

    //登录账户
    @Bindable
    var userName:String =""
        get() = if(field == null) "" else field
        set(value) {
            field = value
            notifyPropertyChanged(BR.userName)
        }

    /**
     * Comma-separated source string for imageList. Both the read path and the write path use the
     * same "," separator.
     */
    var employeePhotos:String =""
        get() = if(field == null) "" else field

    @Transient
    @Bindable
    var imageList:List<HmCAdImageVo> = mutableListOf()
       get() {
           // The list is parsed again on every read. Any list assigned earlier is therefore
           // replaced by whatever employeePhotos currently holds.
           field = HmCAdImageVo.getAdImages(employeePhotos, ",", false)
           return field
       }
       set(value) {
            field = value
            // Writing the joined string back keeps employeePhotos and the list in step, so later
            // reads and serialization reflect the new images.
            employeePhotos = HmCAdImageVo.getImagesStr(value,",")
            notifyPropertyChanged(BR.imageList)
        }



    @Bindable
    var healthCertificateNo:String =""
        get() = if(field == null) "" else field
        set(value) {
            field = value
            notifyPropertyChanged(BR.healthCertificateNo)
        }

    @Transient
    @Bindable
    var healthyImageList:List<HmCAdImageVo> = mutableListOf()
        get() {
            field = HmCAdImageVo.getAdImages(healthCertificatePhotos, ",", false)
            return field
        }
        set(value) {
            field = value
            // Follows the same round trip as imageList, but backed by healthCertificatePhotos.
            healthCertificatePhotos = HmCAdImageVo.getImagesStr(value,",")
            notifyPropertyChanged(BR.healthyImageList)
        }

    var healthCertificatePhotos:String =""
        get() = if(field == null) "" else field


    @Bindable
    var healthCertificateValidity:String =""
        set(value) {
            field = value
            notifyPropertyChanged(BR.healthCertificateValidity)
        }



    /**
     * Holds a profession code from 1 to 6. The default of -1 means none is chosen, and
     * professionNameShow shows an empty string for it.
     */
    @Bindable
    var professionName:Int = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.professionName)
        }

    @Bindable
    var professionNameShow: String = ""
        get() {
            // The label is derived from professionName on every read, so the value stored by the
            // setter is never returned. For example, professionName = 4 reads as "验收员", and -1 or
            // 7 reads as "".
            return when (professionName) {
                1 -> { //厨师
                    "厨师"
                }
                2 -> { //安全员
                    "安全员"
                }
                3 -> { //执业药师
                    "执业药师"
                }
                4 -> { //验收员
                    "验收员"
                }
                5 -> { //普通人员
                    "普通员工"
                }
                6 -> { //其他人员
                    "其他员工"
                }
                else -> {
                    ""
                }
            }
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.professionNameShow)
        }



    /**
     * Comma-separated source string for qualificationsImageList. Unlike the fields above, its
     * getter does not map null.
     */
    var qualificationsCertificate:String =""

    @Transient
    @Bindable
    var qualificationsImageList: List<HmCAdImageVo> = mutableListOf()
        get() {
            field = HmCAdImageVo.getAdImages(qualificationsCertificate, ",", false)
            return field
        }
        set(value) {
            field = value
            // Setting the list rewrites qualificationsCertificate, and the next read parses that
            // string again.
            qualificationsCertificate = HmCAdImageVo.getImagesStr(value,",")
            notifyPropertyChanged(BR.qualificationsImageList)
        }

    @Bindable
    var qualificationsCertificateValidity:String = ""
        get() = if (field == null) "" else field
        set(value) {
            field = value
            notifyPropertyChanged(BR.qualificationsCertificateValidity)
        }
    var registrationCertificate:String =""

    @Transient
    @Bindable
    var registrationImageList: MutableList<HmCAdImageVo> = mutableListOf()
        get() {
            field = HmCAdImageVo.getAdImages(registrationCertificate, ",", false)
            return field
        }
        set(value) {
            field = value
            // Setting the list rewrites registrationCertificate so that the next read and
            // serialization reflect it.
            registrationCertificate = HmCAdImageVo.getImagesStr(value,",")
            notifyPropertyChanged(BR.registrationImageList)
        }

    @Bindable
    var registrationCertificateValidity:String =""
        set(value) {
            field = value
            notifyPropertyChanged(BR.registrationCertificateValidity)
        }

    var otherCertificate:String =""

    @Transient
    @Bindable
    var otherImageList: MutableList<HmCAdImageVo> = mutableListOf()
        get() {
            field = HmCAdImageVo.getAdImages(otherCertificate, ",", false)
            return field
        }
        set(value) {
            field = value
            // Setting the list rewrites otherCertificate using the same "," join.
            otherCertificate = HmCAdImageVo.getImagesStr(value,",")
            notifyPropertyChanged(BR.otherImageList)
        }



    @Bindable
    var nucleinDate:String =""
        get() = if(field == null) "" else field
        set(value) {
            field = value
            notifyPropertyChanged(BR.nucleinDate)
        }
    /**
     * Result code for the nuclein test. It defaults to -1 and is not observable, so changing it
     * triggers no binding update.
     */
    var nucleinResult:Int =-1


    /**
     * Dose count from 0 to 4. The default of -1 falls into the "请选择" branch of vaccineTimesShow.
     */
    @Bindable
    var vaccineTimes:Int =-1

        set(value) {
            field = value
            notifyPropertyChanged(BR.vaccineTimes)
        }
    @Bindable
    var vaccineTimesShow :String =""
        get() {
            // The label is computed from vaccineTimes on each read, and the stored field is
            // ignored. For example, vaccineTimes = 2 gives "第二剂", while -1 or 5 gives "请选择".
            return when (vaccineTimes) {
                0 -> { //0 未接种
                    "未接种"
                }
                1 -> { //1  第一剂
                    "第一剂"
                }
                2 -> { //2 第二剂
                    "第二剂"
                }
                3 -> { //3 第三剂
                    "第三剂"
                }
                4 -> { //4 第四剂
                    "第四剂"
                }
                else -> {
                    "请选择"
                }
            }
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.vaccineTimesShow)
        }

    @Bindable
    var vaccineFactory:String =""
        get() {
            return if (field == null) "" else field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.vaccineFactory)
        }

    @Bindable
    var vaccineDate:String =""
        get() {
            return if (field == null) "" else field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.vaccineDate)
        }
    var createDate:String =""

    var updateDate:String =""

    var isDel:String =""

    /**
     * CollectSdk.kqLayer is read once, when the object is constructed. A later change to kqLayer
     * does not reach instances that already exist.
     */
    var storeArea:String = CollectSdk.kqLayer

    var isOverDate:Int =-1

    var md5 = ""

    var dataPosition: Int = -1


}
