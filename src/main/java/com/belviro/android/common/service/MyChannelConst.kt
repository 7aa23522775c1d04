/*
 * Holds notification channel ids and user-visible names, and lazily builds NotificationChannel
 * objects for them on Android 8.0 (API 26) and later, returning null below that. Reading any
 * non-const member first runs the init block, which removes the default channel; const values are
 * inlined at compile time and do not trigger it. Building a channel here does not register it; it
 * still has to go to NotificationManager.createNotificationChannel.
 */
package com.belviro.android.common.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.belviro.android.common.activity.NewApplication

object MyChannelConst {

    const val DEFAULT_CHANNELID = "Belviro"
    const val DEFAULT_CHANNELNAME = "蝴蝶云"

    const val CHANNEL_ID_IMPORTANT = "important"
    const val CHANNEL_NAME_IMPORTANT = "重要通知"
    const val CHANNEL_ID_CARD = "card"
    const val CHANNEL_NAME_CARD = "名片"

    const val CHANNEL_ID_DISABLE = "disable"
    const val CHANNEL_NAME_DISABLE = "已停用"

    const val CHANNEL_ID_CIRCLE = "circle"
    const val CHANNEL_NAME_CIRCLE = "朋友圈"
    const val CHANNEL_ID_BUS_CIRCLE = "bus_circle"
    const val CHANNEL_NAME_BUS_CIRCLE = "商圈"
    const val CHANNEL_ID_NEWS = "news"
    const val CHANNEL_NAME_NEWS = "大报"

    const val CHANNEL_ID_CHAT = "chat"
    const val CHANNEL_NAME_CHAT = "云说聊天"
    const val CHANNEL_ID_VIDEO_CALL = "video_call"
    const val CHANNEL_NAME_VIDEO_CALL = "视频通话"
    const val CHANNEL_ID_NOTI = "notification"
    const val CHANNEL_NAME_NOTI = "消息通知"
    const val CHANNEL_ID_POSITION_SCENE = "positionScene"
    const val CHANNEL_NAME_POSITION_SCENE = "定位场景"

    init {
        // NewApplication.instance must already be set when this object first initializes.
        val manager = NewApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26, so on older devices notifications take no channel and
        // this step is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 删除默认渠道
            manager.deleteNotificationChannel(DEFAULT_CHANNELID)
        }
    }

    /**
     * IMPORTANCE_HIGH allows heads-up display, and mChatChannel, mNotiChannel and mVCChannel share
     * that level. Once a device has registered a channel, the app cannot raise its importance, so
     * editing the level here does not reach existing installs.
     */
    val mHighChannel by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(CHANNEL_ID_IMPORTANT, CHANNEL_NAME_IMPORTANT, NotificationManager.IMPORTANCE_HIGH)
        } else {
            null
        }
    }

    val mChatChannel by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(CHANNEL_ID_CHAT, CHANNEL_NAME_CHAT, NotificationManager.IMPORTANCE_HIGH)
        } else {
            null
        }
    }

    val mNotiChannel by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(CHANNEL_ID_NOTI, CHANNEL_NAME_NOTI, NotificationManager.IMPORTANCE_HIGH)
        } else {
            null
        }
    }

    val mVCChannel by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(CHANNEL_ID_VIDEO_CALL, CHANNEL_NAME_VIDEO_CALL, NotificationManager.IMPORTANCE_HIGH)
        } else {
            null
        }
    }

    /**
     * IMPORTANCE_DEFAULT plays sound but gives no heads-up display. mBusCChannel, mNewsChannel,
     * mCardChannel and mPositionScene share this level.
     */
    val mCircleChannel by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(CHANNEL_ID_CIRCLE, CHANNEL_NAME_CIRCLE, NotificationManager.IMPORTANCE_DEFAULT)
        } else {
            null
        }
    }


    val mBusCChannel by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(CHANNEL_ID_BUS_CIRCLE, CHANNEL_NAME_BUS_CIRCLE, NotificationManager.IMPORTANCE_DEFAULT)
        } else {
            null
        }
    }

    val mNewsChannel by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(CHANNEL_ID_NEWS, CHANNEL_NAME_NEWS, NotificationManager.IMPORTANCE_DEFAULT)
        } else {
            null
        }
    }

    val mCardChannel by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(CHANNEL_ID_CARD, CHANNEL_NAME_CARD, NotificationManager.IMPORTANCE_DEFAULT)
        } else {
            null
        }
    }

    /**
     * Like every lazy value here, this is built once under lazy's default synchronized mode and
     * then reused. A null result on API levels below 26 is cached as well.
     */
    val mPositionScene by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(CHANNEL_ID_POSITION_SCENE, CHANNEL_NAME_POSITION_SCENE, NotificationManager.IMPORTANCE_DEFAULT)
        } else {
            null
        }
    }

}
