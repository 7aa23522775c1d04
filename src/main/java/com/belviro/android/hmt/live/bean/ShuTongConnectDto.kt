package com.belviro.android.hmt.live.bean

class ShuTongConnectDto {

    var pcId:String? = null
    var liveId:Int = 0//直播id
    var appId:String? = null
    var type:Int = 0//发送类型 0连接 1取消
    var uuid:String? = null
    var fromUserName:String? = null
    var fromNickName:String? = null
    var fromUserHead:String? = null
    /**
     * Typed Any?, so the field takes a value of any type without conversion.
     */
    var toUserName:Any? = null
    var enumP2PConnectType:String? = null
    var identity:Int = 0//发送人身份 0普通用户 1管理员 2直播创建者
    var localRtmp:Any?=null//推流地址
    var localPlayUrl:Any?=null//播放地址
    /**
     * The encoding is the reverse of type: here 0 cancels and 1 connects.
     */
    var confirm: Int = 0//0取消1连接
    var applyIdentity:Int = 0//申请人身份 (推流者身份：0 vip看客   1 平台看客 2管理员 3直播者)
}
