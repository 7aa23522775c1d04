package com.belviro.android.storemonitor.bean

/**
 * Strings default to empty; type starts at -1, unavailable per its comment.
 */
class HelpCupboardMyAuthority () {
    //云柜id
    var id = ""
    //所属用户账号
    var userName = ""
    //门店名称
    var markName = ""
    //	所属用户企业编码
    var eId = ""
    //	所属用户企业名称
    var eName = ""
    //	所属用户社会统一信用代码
    var eUscc = ""
    //-1：不可用 1：正常 2：待解锁
    var type = -1
    //用户头像
    var headPic = ""
    //所属用户联系人姓名
    var contactName = ""
    //所属用户联系人电话
    var contactPhoneNumber = ""
    //所属用户法人身份证编号
    var eLegalPersonIdNumber = ""
    //创建人
    var createName = ""
}
