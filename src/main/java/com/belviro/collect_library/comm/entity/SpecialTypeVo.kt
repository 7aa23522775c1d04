package com.belviro.collect_library.comm.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.BR

/**
 * One special equipment (特种设备) record as the ts endpoints send and take it; bindable setters
 * notify the bound views. Its using-unit details are in equipmentUse.
 */
class SpecialTypeVo : BaseObservable() {

    var equipmentId: Int = 0

    var connectUser: String = ""

    //已关联的采集人
    var tsConnectUser: String? = null

    //类别，1 电梯
    var category: Int = 0

    var status: Int? = null

    //是否已校验
    var checkYes: Boolean = false

    var safetyLevelText: String? = null

    var safetyLevelTextColor: String? = null

    var safetyLevelColor: String? = null

    @get:Bindable
    val checkElevator: Boolean
        get() = category == 1

    @get:Bindable
    var categoryStr: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.categoryStr)
        }

    @get:Bindable
    var statusStr: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.statusStr)
        }

    @get:Bindable
    var variety: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.variety)
        }

    @get:Bindable
    var type: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.type)
        }

    @get:Bindable
    var code: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.code)
        }

    @get:Bindable
    var name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    @get:Bindable
    var model: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.model)
        }

    @get:Bindable
    var usefulLife: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.usefulLife)
        }

    @get:Bindable
    var designOrgName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.designOrgName)
        }

    @get:Bindable
    var manufactureOrgName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.manufactureOrgName)
        }

    @get:Bindable
    var constructionOrgName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.constructionOrgName)
        }

    @get:Bindable
    var superviseInspectionOrgName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.superviseInspectionOrgName)
        }

    @get:Bindable
    var typeTestOrgName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.typeTestOrgName)
        }

    @get:Bindable
    var maintenOrgName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.maintenOrgName)
        }

    @get:Bindable
    var equipmentUse: EquipmentUseVo = EquipmentUseVo()
        set(value) {
            field = value
            notifyPropertyChanged(BR.equipmentUse)
        }
}
