/*
 * A label node with code, name, parent label and path, whose second_label_info holds child labels
 * of the same type so labels can nest, plus a selection flag.
 */
package com.belviro.android.hmt.entity

class GradeLabelSearchBean {

    var count = 0
    var label_code: String = ""
    var label_name: String = ""
    var superior_label_name: String = ""
    var superior_label_code: String = ""
    var label_path: String = ""

    var second_label_info: MutableList<GradeLabelSearchBean> = mutableListOf()
    var isSelect: Boolean = false

    /**
     * Sets only code and name; the other strings stay empty, count stays 0 and isSelect stays
     * false.
     */
    constructor(id: String, name: String){
        label_code = id
        label_name = name
    }
    constructor(id: String, name: String, isSelect: Boolean){
        label_code = id
        label_name = name
        this.isSelect = isSelect
    }


    /**
     * count : 0
     * label_code : 6508
     * label_name : 学校安全员
     * superior_label_name : 保卫保安
     * superior_label_code : 432
     * label_path : 标签
     * second_label_info : []
     */


}
