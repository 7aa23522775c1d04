/*
 * Data-binding wrapper for a list of HmCAdImageVo. Assigning imageList notifies views bound to
 * BR.imageList and logs the new list at error level.
 */
package com.belviro.collect_library.comm.entity

import android.util.Log

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.belviro.collect_library.BR

class HmCInitImageList : BaseObservable() {
    @Transient
    @Bindable
    var imageList: List<HmCAdImageVo> = arrayListOf()
        set(imageList) {
            field = imageList
            notifyPropertyChanged(BR.imageList)
            Log.e("imageList", ": " + imageList.toString())
        }

}
