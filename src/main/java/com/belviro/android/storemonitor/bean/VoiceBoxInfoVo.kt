package com.belviro.android.storemonitor.bean

import java.io.Serializable

/**
 * 声音盒子信息: what infoDuiVoiceBox returns for one voice box. Every field may be missing in
 * the reply, so all are nullable.
 */
class VoiceBoxInfoVo : Serializable {
    var id: String? = null

    var name: String? = null

    var serialNum: String? = null

    var positionId: String? = null

    var positionName: String? = null
}
