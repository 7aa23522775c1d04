/*
 * Serializable pair of an image URL and a frame URL, both nullable.
 */
package com.belviro.android.hmt.entity

import java.io.Serializable

/**
 * 名片图片实体
 */
class CardPicVo : Serializable {
    var url: String? = null
    var frameUrl: String? = null
}
