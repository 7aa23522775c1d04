/*
 * Exposes two comma-separated image strings, spImage and qcImage, to data binding as lists of
 * HmCAdImageVo. Each list getter re-parses its string on every read and caches the result in the
 * backing field. Each setter writes the list back into its string before notifying, so the string
 * stays the source of truth.
 */
package com.belviro.collect_library.comm.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.BR
import java.util.ArrayList

class FdStoreFilingVo : BaseObservable() {

    var spImage : String? = null

    @get:Bindable
    var spImages : List<HmCAdImageVo> = ArrayList()
        get() {
            // The false flag is passed through to getAdImages unchanged.
            return HmCAdImageVo.getAdImages(spImage, ",", false).also {
                field = it
            }
        }
        set(value) {
            field = value
            spImage = HmCAdImageVo.getImagesStr(value, ",")
            notifyPropertyChanged(BR.spImages)
        }

    var qcImage : String? = null

    @get:Bindable
    var qcImages : List<HmCAdImageVo> = ArrayList()
        get() {
            return HmCAdImageVo.getAdImages(qcImage, ",", false).also {
                field = it
            }
        }
        set(value) {
            field = value
            qcImage = HmCAdImageVo.getImagesStr(value, ",")
            notifyPropertyChanged(BR.qcImages)
        }
}
