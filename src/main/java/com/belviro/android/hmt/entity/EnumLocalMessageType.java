package com.belviro.android.hmt.entity;

/**
 * Constant names are stored as text; the isSendOk column in GroupChatSelfCard holds
 * IS_SEND_LOADING.name(). Renaming or reordering a constant leaves saved rows with names that
 * valueOf can no longer resolve, so keep existing names exactly as written.
 */
public enum EnumLocalMessageType {
    MESSAGE_PRIVATE,//属性表示为私聊
    MESSAGE_AREA_GROUP,//属性表示为区域群组消息
    MESSAGE_CUSTOM_GROUP,//属性标识为自定义群组消息
    TEXT,//属性表示为文本
    PIC,//属性表示为图片
    REDPACKETS,//属性表示为红包
    FILE,//属性表示为文件
    MESSAGE_SEND,//属性表示为发送消息
    MESSAGE_RECEIEVE,//属性表示为接受消息
    RECEIEVE_PAPPER,//属性表示发红包
    RECEIEVE_FILE,//属性表示为发文件
    IS_SEND_LOADING,//属性标识为消息发送中
    IS_SEND_SUCCESS,//属性标识为消息发送成功
    IS_SEND_FAILURE,//属性标识为消息发送失败
    PACEKTS_RECEIVE_SUCESS,//属性表示为红包领取成功
    AUDIO,  //属性表示为录音
    SHARE,//属性表示为分享
    VIDEO,//属性表示为视频
    VIDEO_CALL,//属性表示为视频电话
    MAP,//属性表示为地图
    SEND_TRANSFER_ACCOUNt, //属性表示为发送转账
    RECEIVE_TRANSFER_ACCOUNt, //属性表示为接收转账
    SEARCH_HISTORY,//属性表示为聊天记录查询
    FRIEND_CARD,//属性表示为好友名片
    SELF_CARD,//属性表示为自我名片
    AG_CARD_TOP,//属性表示为群置顶
    TEMP_GOOD_LINK,//属性表示为临时群链接
    MESSAGE_WITHDRAW,//属性表示为消息撤回
    LIVE,//属性表示为直播
    METTING,//属性表示为会议
    AI_SERVICE_GROUP_VOICE,//属性标识为人工智能群组服务语音消息
    AI_SERVICE_GROUP_PIC,//属性标识为人工智能群组服务图片消息
    AI_SERVICE_GROUP_VIDEO,//属性标识为人工智能群组服务视频消息
    AI_SERVICE_GROUP_PEOPLE,//属性标识为人工智能群组服务分享名片消息
    AI_SERVICE_GROUP_CHAT,//属性标识为人工智能群组服务文字消息
    AI_SERVICE_GROUP_FILE,//属性标识为人工智能群组服务文件消息
    HMCS_AI_ER,
    OPEN_CAMER,
    AI_SERVICE_GROUP_SYSTEM_TIPS,//属性标识为人工智能群组服务系统消息//reset群头像 群名称 有人加入 有人离开
    AI_SERVICE_GROUP_ON_START//属性标识为人工智能群组服务群刚建成时的文案
}
