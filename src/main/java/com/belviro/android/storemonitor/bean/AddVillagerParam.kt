/*
 * Bindable form data for adding a villager: idCard, name and phone notify data binding on each
 * set, and images are stored as one comma-separated pictureUrl string, with imageList derived from
 * it.
 */
package com.belviro.android.storemonitor.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.example.com.belviro.BR
import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.comm.entity.HmCAdImageVo

/**
 * 描述： 添加村民请求参数bean
 */
class AddVillagerParam : BaseObservable() {

    var idCard: String? = null//身份证号
        @Bindable
        get() = field
        set(value) {
            // The notify comes before the store, so a listener that reads the value during the
            // callback still sees the old one.
            notifyPropertyChanged(BR.idCard)
            field = value
        }

    var sex : Int? = null//性别（0：女，1：男）

    /**
     * Filled from the logged-in user when the object is created.
     */
    var userName : String  = NewApplication.instance.loginUserName

    var name: String = ""//户主真实姓名
        @Bindable
        get() = field
        set(value) {
            notifyPropertyChanged(BR.name)
            field = value
        }

    var phone: String? = null//户主电话
        @Bindable
        get() = field
        set(value) {
            notifyPropertyChanged(BR.phone)
            field = value
        }

    var pictureUrl: String = ""//照片列表: [http://123.png,http://123.png]

    /**
     * The backing field is transient, so serialisers that honour that flag skip it, and pictureUrl
     * alone carries the images.
     */
    @Bindable
    @Transient
    var imageList: MutableList<HmCAdImageVo> = mutableListOf()
        get() {
            // Each read rebuilds the list from pictureUrl, so edits made to a returned list
            // without calling the setter are lost on the next read.
            field = HmCAdImageVo.getAdImages(pictureUrl,",",false)
            return field
        }
        set(value) {
            field = value
            pictureUrl = HmCAdImageVo.getImagesStr(value, ",")
            notifyPropertyChanged(BR.imageList)
        }
}
