package com.belviro.collect_library

import com.belviro.collect_library.comm.entity.oa.LogDetailEntity
import com.belviro.collect_library.comm.entity.oa.OaUserEntity
import com.belviro.collect_library.comm.entity.oa.PunchStartResEntity

/**
 * Holds what the app hands the OA screens: how to navigate to the punch place and how to open a chat.
 */
object OaManager {
    var mPunchCallBack: PunchCallBack? = null
    var mDailyChatCallBack: DailyChatCallBack? = null
    var mCompanyStructChatCallBack: CompanyStructChatCallBack? = null

    interface PunchCallBack {
        fun onPunchNavi(punchStartResEntity: PunchStartResEntity)
    }

    interface DailyChatCallBack {
        fun onJumpChat(crtUser: LogDetailEntity.RecorderBean.CrtUserBean)
    }

    interface CompanyStructChatCallBack {
        fun onJumpChat(oaUserEntity: OaUserEntity)
    }
}
