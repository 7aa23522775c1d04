/*
 * Holds a store record for binding: a collector name and user type plus two nested parameter
 * objects. Only the two nested-object setters notify the binding layer. equals and hashCode
 * compare the name, the user type and both nested objects, and because CommonParamBean has no
 * equals override, commonParam compares by identity.
 */
package com.belviro.collect_library.comm.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.BR

class HmCCollectStore : BaseObservable() {
    /**
     * The property is declared nullable, but the getter returns an empty string for null, so
     * readers never get null. In hashCode, the ?: 0 fallback and the hash of an empty string both
     * give 0.
     */
    var collectUserName : String? = null
        get() : String? {
            return if (field == null) {
                ""
            } else field
        }

    /**
     * This is a plain field with no notification, so bound views do not refresh when it changes.
     */
    var createUserType: Int = 0

    @Bindable
    var commonParam: CommonParamBean = CommonParamBean()
        set(commonParam) {
            field = commonParam
            notifyPropertyChanged(BR.commonParam)
        }

    @Bindable
    var otherStoreDto : OtherStoreDtoBean = OtherStoreDtoBean()
        set(otherStoreDto){
            field = otherStoreDto
            notifyPropertyChanged(BR.otherStoreDto)
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HmCCollectStore

        if (collectUserName != other.collectUserName) return false
        if (commonParam != other.commonParam) return false
        if (createUserType != other.createUserType) return false
        if (otherStoreDto != other.otherStoreDto) return false

        return true
    }

    override fun hashCode(): Int {
        var result = collectUserName?.hashCode() ?: 0
        result = 31 * result + commonParam.hashCode()
        result = 31 * result + createUserType
        result = 31 * result + otherStoreDto.hashCode()
        return result
    }


    class CommonParamBean : BaseObservable() {
        var enterpriseId: String = ""
            get() : String {
                if (field == null) {
                    return ""
                }
                return field
            }
        var address: String = ""
            get() : String {
                if (field == null) {
                    return ""
                }
                return field
            }
        var detailAddress: String = "" //详细地址
            get() : String {
                if (field == null) {
                    return ""
                }
                return field
            }


        @Transient
        var gcloudAreaLayer: String = ""
            get(): String {
                if (field == null) {
                    return ""
                }
                return field
            }


        /**
         * These default to 0.0 and need no null guard, since a non-null Double property cannot
         * hold null.
         */
        var dimension : Double = 0.0
        var longitude : Double = 0.0
    }

}
