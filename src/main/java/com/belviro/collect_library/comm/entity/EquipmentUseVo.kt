/*
 * Holds a piece of equipment's use-unit, location, safety-admin, property-right, registration and
 * inspection details as a data-binding observable. Most fields marked @get:Bindable call
 * notifyPropertyChanged with their BR id when set, so bound views refresh; the plain fields such
 * as useOrgId, the coordinates and useBeginDate do not notify. The two display strings useDate and
 * nextInspectDateStr are computed in their getters from the millisecond timestamps useBeginDate
 * and nextInspectDate and formatted with HmCCalendarUtils.getFormatDate. equals and hashCode cover
 * the stored fields only.
 */
package com.belviro.collect_library.comm.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.BR
import com.belviro.collect_library.utils.HmCCalendarUtils
import java.util.Calendar
import java.util.Date

class EquipmentUseVo : BaseObservable() {

    var isPropertySameUseOrg: Int? = 0 //是否使用单位和产权单位一致


    /**
     * The setter only assigns and sends no notification, so views bound to this value are not
     * refreshed when it changes.
     */
    var useOrgId = ""
        set(value) {
            field = value
        }

    @get:Bindable
    var useOrgName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.useOrgName)
        }

    @get:Bindable
    var useOrgAddr = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.useOrgAddr)
        }

    @get:Bindable
    var useOrgUsci = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.useOrgUsci)
        }

    @get:Bindable
    var useOrgPostCode = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.useOrgPostCode)
        }

    @get:Bindable
    var codeInUseOrg = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.codeInUseOrg)
        }

    @get:Bindable
    var useAddr = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.useAddr)
        }

    var useDetailAddr = ""

    var detailAddress = ""

    var useAddrKqlayer = ""

    var useAddrAreaId = ""

    var useAddrLongitude = ""

    var useAddrLatitude = ""

    /**
     * Epoch milliseconds, with null meaning unset; it is not bindable, so assigning it does not
     * notify BR.useDate.
     */
    var useBeginDate: Long? = null

    @get:Bindable
    @kotlin.jvm.Transient
    var useDate = ""
        get() = if ((useBeginDate == null || useBeginDate != 0L) && useBeginDate != null) {
            HmCCalendarUtils.getFormatDate(Calendar.getInstance().apply { time = Date(useBeginDate!!) })
        } else {
            ""
        }
        set(value) {
            // The getter never reads field, so assigning useDate only sends the BR.useDate
            // notification; the text shown always comes from useBeginDate.
            field = value
            notifyPropertyChanged(BR.useDate)
        }


    @get:Bindable
    var useOrgTelephone = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.useOrgTelephone)
        }

    @get:Bindable
    var useOrgMobilePhone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.useOrgMobilePhone)
        }

    @get:Bindable
    var securityAdminName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.securityAdminName)
        }


    @get:Bindable
    var securityAdminPhone = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.securityAdminPhone)
        }

    @get:Bindable
    var propertyRightOrgName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.propertyRightOrgName)
        }


    @get:Bindable
    var propertyRightOrgUsci = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.propertyRightOrgUsci)
        }

    @get:Bindable
    var registerAuthority = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.registerAuthority)
        }

    @get:Bindable
    var registerCertificateNo = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.registerCertificateNo)
        }


    /**
     * Epoch milliseconds, with 0 meaning unset; the setter notifies BR.nextInspectDate but not
     * BR.nextInspectDateStr, so views bound to the string need their own notification.
     */
    @get:Bindable
    var nextInspectDate: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.nextInspectDate)
        }

    @get:Bindable
    @kotlin.jvm.Transient
    var nextInspectDateStr = ""
        get() {
            // Zero returns "" rather than a formatted epoch start.
            if (nextInspectDate == 0L) {
                return ""
            }
            // Reuses the single calendar field instead of a new instance, so every read mutates
            // that shared Calendar.
            calendar.time = Date(nextInspectDate)
            return HmCCalendarUtils.getFormatDate(calendar)
        }
        set(value) {
            // As with useDate, the stored value is ignored by the getter, and only the
            // notification has an effect.
            field = value
            notifyPropertyChanged(BR.nextInspectDateStr)
        }

    /**
     * Transient keeps it out of serialization, and equals and hashCode ignore it; it is set at
     * construction, before any getter can run.
     */
    @kotlin.jvm.Transient
    private var calendar = Calendar.getInstance()


    /**
     * Compares the 24 stored fields one by one; the derived strings and calendar are left out, so
     * two objects with equal timestamps always display the same dates.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EquipmentUseVo

        if (isPropertySameUseOrg != other.isPropertySameUseOrg) return false
        if (useOrgId != other.useOrgId) return false
        if (useOrgName != other.useOrgName) return false
        if (useOrgAddr != other.useOrgAddr) return false
        if (useOrgUsci != other.useOrgUsci) return false
        if (useOrgPostCode != other.useOrgPostCode) return false
        if (codeInUseOrg != other.codeInUseOrg) return false
        if (useAddr != other.useAddr) return false
        if (useDetailAddr != other.useDetailAddr) return false
        if (useAddrAreaId != other.useAddrAreaId) return false
        if (useAddrLongitude != other.useAddrLongitude) return false
        if (useAddrLatitude != other.useAddrLatitude) return false
        if (useBeginDate != other.useBeginDate) return false
        if (useOrgTelephone != other.useOrgTelephone) return false
        if (securityAdminName != other.securityAdminName) return false
        if (securityAdminPhone != other.securityAdminPhone) return false
        if (propertyRightOrgName != other.propertyRightOrgName) return false
        if (propertyRightOrgUsci != other.propertyRightOrgUsci) return false
        if (registerAuthority != other.registerAuthority) return false
        if (registerCertificateNo != other.registerCertificateNo) return false
        if (nextInspectDate != other.nextInspectDate) return false
        if (detailAddress != other.detailAddress) return false
        if (useAddrKqlayer != other.useAddrKqlayer) return false
        if (useOrgMobilePhone != other.useOrgMobilePhone) return false

        return true
    }

    /**
     * Mixes the same 24 fields in the same order with the multiplier 31, counting a null nullable
     * field as 0, so objects that are equal always hash equally.
     */
    override fun hashCode(): Int {
        var result = isPropertySameUseOrg?.hashCode() ?: 0
        result = 31 * result + useOrgId.hashCode()
        result = 31 * result + useOrgName.hashCode()
        result = 31 * result + useOrgAddr.hashCode()
        result = 31 * result + useOrgUsci.hashCode()
        result = 31 * result + useOrgPostCode.hashCode()
        result = 31 * result + codeInUseOrg.hashCode()
        result = 31 * result + useAddr.hashCode()
        result = 31 * result + useDetailAddr.hashCode()
        result = 31 * result + useAddrAreaId.hashCode()
        result = 31 * result + useAddrLongitude.hashCode()
        result = 31 * result + useAddrLatitude.hashCode()
        result = 31 * result + (useBeginDate?.hashCode() ?: 0)
        result = 31 * result + useOrgTelephone.hashCode()
        result = 31 * result + securityAdminName.hashCode()
        result = 31 * result + securityAdminPhone.hashCode()
        result = 31 * result + propertyRightOrgName.hashCode()
        result = 31 * result + propertyRightOrgUsci.hashCode()
        result = 31 * result + registerAuthority.hashCode()
        result = 31 * result + registerCertificateNo.hashCode()
        result = 31 * result + nextInspectDate.hashCode()
        result = 31 * result + detailAddress.hashCode()
        result = 31 * result + useAddrKqlayer.hashCode()
        result = 31 * result + (useOrgMobilePhone?.hashCode() ?: 0)
        return result
    }
}
