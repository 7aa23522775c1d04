/*
 * Holds a list of selected file entries, empty at first; each FileListBean carries sender, time,
 * address, original name and size as strings that default to empty.
 */
package com.belviro.collect_library.oa.entity

class SelectYunShuoFileBean {
    var sources: MutableList<FileListBean> = mutableListOf()

    class FileListBean {
        var id: String = ""
        var username: String = ""
        var headPic: String = ""
        var markName: String = ""
        var time: String = ""
        var url: String = ""
        var originalname: String = ""
        var filesize: String = ""
        var sendNickName: String = ""
    }
}
