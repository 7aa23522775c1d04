/*
 * Holds real-name verification input as a data-binding observable that is also Serializable. The
 * identity, image and face fields and canSubmit are @Bindable. Each of their setters stores the
 * value and then calls notifyPropertyChanged with a generated property id, so bound layouts
 * re-read the getter.
 */
package com.belviro.android.hmt.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import java.io.Serializable

open class RealNameParameter : BaseObservable(), Serializable {

    /**
     * These account fields have no notification, so changing them after binding leaves bound views
     * showing the old value.
     */
    var userName: String = ""
    var password: String = ""
    var uid: String = ""
    var thirdParty: String = ""
    var ticketKey: String = ""
    var mobilePhone: String = ""
    var kqLayer: String = ""
    @get:Bindable
    var name: String = ""
        set(name) {
            field = name
            notifyPropertyChanged(334)
        }
    @get:Bindable
    var identityCard: String = ""
        set(identityCard) {
            field = identityCard
            notifyPropertyChanged(184)
        }
    @get:Bindable
    var frontIdCardUrl: String = ""
        set(frontIdCardUrl) {
            field = frontIdCardUrl
            notifyPropertyChanged(157)
        }
    @get:Bindable
    var backIdCardUrl: String = ""
        set(backIdCardUrl) {
            field = backIdCardUrl
            notifyPropertyChanged(31)
        }
    @get:Bindable
    var faceRecognitionUrl: String = ""
        set(headUrl) {
            field = headUrl
            notifyPropertyChanged(152)
        }

    @get:Bindable
    var captureUrl: String = ""
        set(headUrl) {
            field = headUrl
            notifyPropertyChanged(152)
        }

    @get:Bindable
    var faceToken: String = ""
        set(headUrl) {
            field = headUrl
            notifyPropertyChanged(152)
        }

    @get:Bindable
    var nation: String = ""
        set(nation) {
            field = nation
            notifyPropertyChanged(335)
        }

    @get:Bindable
    var address: String = ""
        set(address) {
            field = address
            notifyPropertyChanged(16)
        }

    @get:Bindable
    var sex: String = ""
        set(sex) {
            field = sex
            notifyPropertyChanged(445)
        }

    /**
     * Controls whether submitting is enabled, false until a caller sets it; bound controls update
     * through its notification.
     */
    @get:Bindable
    var canSubmit: Boolean = false
        set(submit) {
            field = submit
            notifyPropertyChanged(48)
        }

    companion object {
        /**
         * Shared constant key, reachable through the companion without an instance.
         */
        const val KEY_JG = "jg"
    }
}
