/*
 * Describes one scene option in a multi-type list, with its name, id, enable code, type, icon,
 * recommendation text and quick-add or quick-select check flags. The companion turns an enable
 * code into a label and builds a fixed meeting-mode scene. The five-argument constructor fills the
 * core fields, and the no-argument constructor keeps every default.
 */
package com.belviro.android.data.storemonitor

import com.belviro.collect_library.comm.entity.HmMultiItemEntity
import java.io.Serializable

class ProSceneVo : HmMultiItemEntity, Serializable {
    /** 场景是否属于定制且禁用的状态*/
    var isDelete: Int? = null

    /** 场景名称*/
    var sceneTypeName: String = ""

    /** 场景id*/
    var sceneId: String = ""

    /** 如果为1代表允许使用，如果为0代表禁用*/
    var enable: Int = -1

    /** 推荐选项卡内容*/
    var recommendSceneTypeName: String = ""

    /** 用户引导新增场景，是默认license*/
    var recommendSceneType: Int = -1

    /** iot场景类型*/
    var type: Int = -1

    /** 场景简介*/
    var content: String = ""

    /** 图标*/
    var icon: Int = -1

    var checkQuickAdd: Boolean = false
    var checkQuickSelect: Boolean = false;

    companion object {
        const val ENABLED = 1      //iot场景可用
        const val NOT_ENABLED = 0  //iot场景不可用

        @JvmStatic
        fun getStrByEnable(enable: Int): String {
            // Codes 0, 1 and 2 map to three action labels; any other value, such as the default
            // -1, gives an empty string.
            return when (enable) {
                0 -> "去开启"
                1 -> "已开启"
                2 -> "去设置"
                else -> ""
            }
        }

        @JvmStatic
        fun getMeetingVo(): ProSceneVo {
            // Built with enable 2, so getStrByEnable returns its third label, an empty sceneId and
            // type 111.
            return ProSceneVo(
                "会议模式", "", 2, 111,
                "智慧办公，高效会议"
            )
        }
    }

    override fun getItemType(): Int {
        return 1
    }

    constructor() {

    }

    constructor(sceneTypeName: String, sceneId: String, enable: Int, type: Int, content: String) {
        this.sceneTypeName = sceneTypeName
        this.sceneId = sceneId
        this.enable = enable
        this.type = type
        this.content = content
    }
}
