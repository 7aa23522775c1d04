/*
 * A mutable record of a person added to a camera. It is linked by deviceId and holds a name, a
 * phone number and an image uri.
 */
package com.belviro.collect_library.view.entity

class AddCameraUserBean {
    //摄像头唯一标识
    var deviceId:String = ""
    //人员的名字
    var name:String = ""
    //人员的手机号
    var phone:String = ""
    //用户图像uri地址
    var imgUrl:String = ""
    /**
     * Defaults to 1.
     */
    var userList:Int = 1
}
