package com.belviro.collect_library.view

import androidx.lifecycle.MutableLiveData

/**
 * The pictures picked for a vegetation ("一草一木") record, shared by the collect screen: while
 * the list holds any, the header with the picture area cannot be collapsed.
 */
object VVegPicUpload {
    val mUrlsPic = MutableLiveData<List<String>>()
}
