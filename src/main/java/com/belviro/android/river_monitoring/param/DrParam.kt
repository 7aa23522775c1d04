/*
 * Observable parameters for a report with alarm type, location and media, where picUrls is the
 * stored list of URLs. Reading imageList builds a new HmCAdImageVo for each URL, typed IMAGE or
 * VIDEO by extension. Writing imageList copies each netUrl back into picUrls. The init block fills
 * areaLayer and userName from the application instance, so that instance must be ready before
 * construction.
 */
package com.belviro.android.river_monitoring.param

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.news.entity.AreaEntity
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import java.io.Serializable

class DrParam : BaseObservable() {
    var alarmType = 0
    var id: String? = null
    var areaLayer = ""
    var userName = ""
    var picUrls: List<String> = ArrayList()

    @Transient
    @Bindable
    var imageList: List<HmCAdImageVo> = ArrayList()
        get() {
            val list: MutableList<HmCAdImageVo> = java.util.ArrayList<HmCAdImageVo>()
            for (url in picUrls) {
                val imageVo = HmCAdImageVo()
                imageVo.netUrl = (url)
                // 按扩展名区分图片和视频
                imageVo.type = (if (url.endsWith(".jpg", true) || url.endsWith(".jpeg", true) || url.endsWith(
                        ".png", true
                    )
                ) "IMAGE" else "VIDEO")
                // Each read yields new objects with uploadState 0 and isEditable true, so changes
                // made to the returned items are lost on the next read.
                imageVo.uploadState = 0
                imageVo.isEditable = true
                list.add(imageVo)
            }
            field = list
            return list
        }
        set(imageList) {
            field = imageList
            val list = ArrayList<String>()
            // Iterates the newly stored list, so picUrls keeps the same order and length as the
            // assigned images.
            for (imageVo in field) {
                val netUrl = imageVo.netUrl
                list.add(netUrl)
            }
            picUrls = list
            notifyPropertyChanged(188)
        }
    var position: String? = ""
    var location: Location? = Location()

    inner class Location : Serializable {
        var lat = 0.0
        var lon = 0.0
    }

    @Bindable
    var content = ""
        get() = field ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(97)
        }

    init {
        val currentArea: AreaEntity = NewApplication.instance.areaEntity
        areaLayer = currentArea.layer
        userName = NewApplication.instance.loginUserName
    }
}
