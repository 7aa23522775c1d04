/*
 * Upload request parameters: the file path, a type that defaults to the document code in
 * HmcUpFileVo, the area layer read from CollectSdk at construction, and source type 101.
 */
package com.belviro.collect_library.oa.entity

import com.belviro.collect_library.CollectSdk

class HmcUpFileParam {
    /**
     * 文件全路径
     */
    var filePath: String? = null

    /**
     * 文件类型，1、视频2、图片3、文档
     */
    var fileType: Int = HmcUpFileVo.TYPE_DOC

    /**
     * 用户区域
     */
    var areaLayer: String = CollectSdk.kqLayer

    /**
     * 来源类型
     */
    var sourceType: Int = 101
}
