/*
 * A list item of view type 2 holding a url, an edit flag, a local path and a media type that
 * defaults to CardAddPicVo.IMAGE.
 */
package com.belviro.android.news.entity

import com.belviro.collect_library.comm.entity.HmMultiItemEntity

class CardOpenVo : HmMultiItemEntity() {
    var url: String? = null
    var checkEdit: Boolean = true
    var type: String = CardAddPicVo.IMAGE
    var localUrl: String = ""

    override fun getItemType(): Int {
        return 2
    }
}
