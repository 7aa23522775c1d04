/*
 * Data-binding model for a task-creation form. Each @Bindable setter stores the value and then
 * calls notifyPropertyChanged with its BR id, so bound views refresh. Attachments are held as
 * AbnormalList items in filesStrs and files, with kinds given by the TYPE_ constants.
 * executorName, filesStr and filesStrs are marked @Transient.
 */
package com.belviro.collect_library.oa_system.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.BR

class CreateOaProjectBean: BaseObservable(){

    @Bindable
    var executorId: Int =0 //指派人
        set(value) {
            field = value
            notifyPropertyChanged(BR.executorId)
        }

    @Bindable
    var createId: Int =0 //创建人
        set(value) {
            field = value
            notifyPropertyChanged(BR.createId)
        }

    @Bindable
    var proName: String="" //任务名称
        set(value) {
            field = value
            notifyPropertyChanged(BR.proName)
        }

    @Bindable
    var desc: String?="" //任务说明
        set(value) {
            field = value
            notifyPropertyChanged(BR.desc)
        }

    @Bindable
    var endDateTime: String="" //截止时间
        set(value) {
            field = value
            notifyPropertyChanged(BR.endDateTime)
        }

    @Bindable
    var performanceTime: String="" //绩效时间
        set(value) {
            field = value
            notifyPropertyChanged(BR.performanceTime)
        }

    @Bindable
    @Transient
    var executorName: String="" //指派人
        set(value) {
            field = value
            notifyPropertyChanged(BR.executorName)
        }

    @Transient
    var filesStr: String?="" //附件链接

    @Transient
    var filesStrs: List<AbnormalList> = ArrayList() //附件

    class AbnormalList( var imageName:String,
                        var imageUrl:String,
                        var imageSize: Double,
                        var imageSizeStr:String,
                        var type :Int)  {

        override fun toString(): String {
            return "AbnormalList(imageName='$imageName', imageUrl='$imageUrl', imageSize=$imageSize, imageSizeStr='$imageSizeStr', type=$type)"
        }
    }
    /**
     * Plain property with no notification, so bound views are not told when it changes.
     */
    var files: List<AbnormalList>? = null


    /**
     * The output includes neither filesStrs nor files.
     */
    override fun toString(): String {
        return "CreateOaProjectBean(executorId=$executorId, createId=$createId, proName='$proName', desc=$desc, endDateTime='$endDateTime', performanceTime='$performanceTime', executorName='$executorName', filesStr=$filesStr)"
    }

    companion object{
        /**
         * These codes match the type comment in AccessoryParam: 1 non-image, 2 image, 3 video.
         */
        const val TYPE_FILE=1
        const val TYPE_IMAGE=2
        const val TYPE_VIDEO=3

    }

}
