/*
 * Compression request for an upload, holding a type, an optional file type and a path.
 */
package com.belviro.android.common.entity

class UpFileCompressParam {

    var type = 0

    var fileType:String? = null

    var filePath:String = ""

}
