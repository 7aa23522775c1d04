/*
 * Holds a staff record for data binding. The setters of healthCertDate and healthCertNo also
 * notify their derived label properties, so bound views refresh both. The three image-list
 * properties are rebuilt from comma-separated path strings on every read. Their setters join the
 * list back into those strings, which remain the stored state. equals and hashCode cover only the
 * stored scalar fields.
 */
package com.belviro.collect_library.comm.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.belviro.collect_library.BR

import java.io.Serializable

class HmCStaffInfoVo : BaseObservable(), Serializable {

    var addTime: String? = null
        private set
    var healthCert: String = ""

    var otherCert: String? = null

    var faceRecognitionPhoto: String? = null//人脸照片路径,多张图片以","分隔
    @Bindable
    var healthCertDate: String = "" //过期时间
        get() = field
        set(value) {
            field = value
            // The date label is built from this field, so it must be notified too or bound views
            // keep the old label text.
            notifyPropertyChanged(BR.healthCertDate)
            notifyPropertyChanged(BR.healthCertDateStr)
        }

    @Bindable
    var healthCertDateStr: String = ""
        get() {
            // The label is rebuilt from healthCertDate on every read, so a value passed to the
            // setter is replaced on the next read.
            field = "有效期至: ${healthCertDate}"
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.healthCertDateStr)
        }

    @Bindable
    var healthCertNoStr = ""
        get() {
            // Rebuilt from healthCertNo on every read, so a value assigned through the setter does
            // not last.
            field = "健康证号: ${healthCertNo}"
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.healthCertNoStr)
        }
    @Bindable
    var healthCertNo: String = "" //健康证号
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.healthCertNo)
            // The number label depends on this field, so both binding ids are raised.
            notifyPropertyChanged(BR.healthCertNoStr)
        }

    var id: String? = null
        private set
    var ifCloseCertDate: Boolean = false
    @Bindable
    var name: String = ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    var sex = 0
    var storeId = ""
    var status: Boolean? = null

    @Bindable
    @Transient
    var healthCertList: List<HmCAdImageVo> = ArrayList()
        get() {
            // Re-parsed from the healthCert string each time it is read, so the string, not this
            // backing list, is the state that persists.
            field = HmCAdImageVo.getAdImages(healthCert, ",", false)
            return field
        }
        set(value) {
            field = value
            // Writing back to healthCert keeps getHealthCerts, equals and hashCode in step with
            // the new list.
            this.healthCert = HmCAdImageVo.getImagesStr(value, ",")
            notifyPropertyChanged(BR.healthCertList)
        }

    @Bindable
    @Transient
    var otherCertList: List<HmCAdImageVo> = ArrayList()
        get() {
            field = HmCAdImageVo.getAdImages(otherCert, ",", false)
            return field
        }
        set(value) {
            field = value
            this.otherCert = HmCAdImageVo.getImagesStr(value, ",")
            notifyPropertyChanged(BR.otherCertList)
        }

    @Bindable
    @Transient
    var imageList: List<HmCAdImageVo> = ArrayList()
        get() {
            field = HmCAdImageVo.getAdImages(faceRecognitionPhoto, ",", false)
            return field
        }
        set(value) {
            field = value
            this.faceRecognitionPhoto = HmCAdImageVo.getImagesStr(value, ",")
            notifyPropertyChanged(BR.imageList)
        }

    fun getHealthCerts(): List<String> {
        // An empty healthCert still yields a one-element list holding an empty string, not an
        // empty list.
        return healthCert.split(",")
    }

    fun getOtherCerts(): List<String> {
        // A null otherCert gives an empty list. A non-null empty string would still yield a single
        // empty entry.
        if (otherCert == null) {
            return emptyList()
        }
        return otherCert!!.split(",")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means an instance of a subclass is never equal to an
        // instance of this class.
        if (javaClass != other?.javaClass) return false

        other as HmCStaffInfoVo

        // Derived labels, image lists, faceRecognitionPhoto and ifCloseCertDate are left out, so
        // records that differ only in those fields compare equal.
        if (addTime != other.addTime) return false
        if (healthCert != other.healthCert) return false
        if (healthCertDate != other.healthCertDate) return false
        if (healthCertNo != other.healthCertNo) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (otherCert != other.otherCert) return false
        if (sex != other.sex) return false
        if (status != other.status) return false
        if (storeId != other.storeId) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals so that equal objects hash alike. Nulls count as 0, and
        // each step multiplies the running total by 31 before adding the next field.
        var result = addTime?.hashCode() ?: 0
        result = 31 * result + healthCert.hashCode()
        result = 31 * result + healthCertDate.hashCode()
        result = 31 * result + healthCertNo.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (otherCert?.hashCode() ?: 0)
        // sex is already an Int, so it is added directly without hashing.
        result = 31 * result + sex
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + storeId.hashCode()
        return result
    }
}
