/*
 * Holds one platform's parameters as an observable, serializable data-binding bean. Every property
 * except platformType has a @get:Bindable getter and a setter that stores the value and then calls
 * notifyPropertyChanged with its generated BR id, so bound views refresh on each assignment.
 */
package com.belviro.collect_library.base_info.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.BR
import java.io.Serializable

public class PlatformParamsBean : BaseObservable(), Serializable {
    var platformType: Int? = null //平台类型

    @get:Bindable
    public var platformName: String? = null //平台名称
       set(value) {
           field = value
           notifyPropertyChanged(BR.platformName)
       }

    @get:Bindable
    public var statusStr: String? = null //状态说明
        set(value) {
            field = value
            notifyPropertyChanged(BR.statusStr)
        }

    @get:Bindable
    public var siteType: Int? = null //联网类型
        set(value) {
            field = value
            notifyPropertyChanged(BR.siteType)
        }

    @get:Bindable
    public var ifCompliance: Int = 1 //是否合规
        set(value) {
            field = value
            notifyPropertyChanged(BR.ifCompliance)
        }

    @get:Bindable
    public var platformUrl: String? = null //平台网址
        set(value) {
            field = value
            notifyPropertyChanged(BR.platformUrl)
        }

    @get:Bindable
    public var platformBusiness: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.platformBusiness)
        }
}
