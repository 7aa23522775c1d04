/*
 * Serializable holder for one attachment: name, URL, numeric and display size, and a kind code in
 * type.
 */
package com.belviro.collect_library.oa_system.entity

import java.io.Serializable

class AccessoryParam : Serializable {
    var imageName: String? = null
    var imageUrl: String? = null
    var imageSize: Double? = null
    var imageSizeStr: String? = null
    var type: Int? = null //1 非图片  2.图片  3.视频
}
