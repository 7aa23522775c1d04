/*
 * Data-binding model for a report. Each @Bindable setter stores the value, then calls
 * notifyPropertyChanged with the matching BR id so bound views refresh. arealayer, userName,
 * positionInfo and toreportType have no such setter, so changing them updates no view by itself.
 * Attached media are kept in resourceDtos as AbnormalList items.
 */
package com.belviro.collect_library.comm.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.belviro.collect_library.BR

import java.util.ArrayList

class HmCRelatedComplaints : BaseObservable() {
    @Bindable
    var address: String? = null
        set(address) {
            // The notification fires on every assignment, even when the value is unchanged,
            // because no comparison is made.
            field = address
            notifyPropertyChanged(BR.address)
        }
    var arealayer: String = ""
    var userName: String = ""
    var positionInfo: String? = null

    @Bindable
    var phone: String = ""
        set(phone) {
            field = phone
            notifyPropertyChanged(BR.phone)
        }

    @Bindable
    var legalPerson: String = ""
        set(legalPerson) {
            field = legalPerson
            notifyPropertyChanged(BR.legalPerson)
        }

    @Bindable
    var enterId: String = ""
        set(enterId) {
            field = enterId
            notifyPropertyChanged(BR.enterId)
        }

    /**
     * toreportType : 举报类型等级
     * toreportUrl : 举报链接（图片或者视频URL）
     * toreportContent : 举报内容
     * resourceDtos : 图片和视频集合
     */
    @Bindable
    var toreportCompany: String? = null
        set(toreportCompany) {
            field = toreportCompany
            notifyPropertyChanged(BR.toreportCompany)
        }

    var toreportType = -1

    @Bindable
    var toreportUrl: String = ""
        set(toreportUrl) {
            field = toreportUrl
            notifyPropertyChanged(BR.toreportUrl)
        }

    @Bindable
    var toreportContent: String = ""
        set(toreportContent) {
            field = toreportContent
            notifyPropertyChanged(BR.toreportContent)
        }

    @Bindable
    var toreportCode: String = ""
        set(toreportCode) {
            field = toreportCode
            notifyPropertyChanged(BR.toreportCode)
        }

    @Bindable
    var toreportPhone: String = ""
        set(toreportPhone) {
            field = toreportPhone
            notifyPropertyChanged(BR.toreportPhone)
        }

    @Bindable
    var resourceDtos: MutableList<AbnormalList> = ArrayList()
        set(resourceDtos) {
            // Only replacing the whole list notifies. Adding to or removing from the current
            // MutableList sends no change event.
            field = resourceDtos
            notifyPropertyChanged(BR.resourceDtos)
        }

    class AbnormalList {
        var framUri: String? = null
        var uri: String? = null
        var md5: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as AbnormalList

            // Equality rests on md5 alone. Two items with a null md5 are equal, so in a set all
            // such items collapse into one.
            if (md5 != other.md5) return false

            return true
        }

        override fun hashCode(): Int {
            // A null md5 hashes to 0, which matches equals treating two nulls as equal.
            return md5?.hashCode() ?: 0
        }
    }
}
