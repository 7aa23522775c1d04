/*
 * Builds the row lists for several device settings pages and converts between the labels shown on
 * those pages and numeric codes. Page and row labels double as keys. createItem wraps each key in
 * a content row through createContent, which takes its display kind from getContentTypeByKey for
 * that page, and frames these rows with top, divider, bottom and spacer rows. The get* converters
 * turn a label into a number, or a number into a label, and return -1 or an empty string for input
 * they do not list. The callback field is process-wide state shared by every caller.
 */
package com.belviro.collect_library.comm.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.belviro.collect_library.storemonitor.CameraRightClickCallBack

object MeariSettingsHelper {

    /**
     * Page names, passed as the page argument of createItem and getContentTypeByKey. Some share
     * their string with a row key, as PAGE_IMAGE_SET does with IMAGE_SET.
     */
    const val PAGE_COMMON_SETTINGS = "设置"
    const val PAGE_IMAGE_SET = "图像设置"
    const val PAGE_MOVE_TRACK = "移动跟踪"
    const val PAGE_MOVE_DETECT = "移动侦测"
    const val PAGE_REPORT_WORKWAY = "自定义模式"

    //---------------设置页
    const val FIRM_UPDATE = "固件更新"

    const val ONVIF = "Onvif设置"
    const val POSITION_MANAGE = "场地管理"
    const val DEVICE_INFO = "设备信息"
    const val RECORD_MANAGE = "录像管理"
    const val DEVICE_NAME = "设备名称"
    const val IMAGE_SET = "图像设置"
    const val MOVE_DETECT = "移动侦测"

    //----------------图像设置页
    const val SCREEN_FILP = "画面翻转"
    const val SCREEN_TRACK = "移动跟踪"
    const val DAY_NIGHT_MODE = "夜视模式"
    const val MD_SEN_LOW = "低"
    const val MD_SEN_MIDDLE = "中"
    const val MD_SEN_HIGH = "高"
    /**
     * The _toggle suffix keeps this key distinct from SCREEN_TRACK and PAGE_MOVE_TRACK, which hold
     * the same label without it.
     */
    const val MOVE_TRACK = "移动跟踪_toggle"

    //----------------移动侦测页
    const val MOVE_DETECT_OFF = 0
    const val MOVE_DETECT_ON = 1

    /**
     * Each numeric sensitivity code is paired with its label here; getSensitivity converts between
     * the two.
     */
    const val MOVE_DETECT_SENSITIVITY_LOW = 0
    const val MOVE_DETECT_SENSITIVITY_LOW_STR = MD_SEN_LOW
    const val MOVE_DETECT_SENSITIVITY_MIDDLE = 1
    const val MOVE_DETECT_SENSITIVITY_MIDDLE_STR = MD_SEN_MIDDLE
    const val MOVE_DETECT_SENSITIVITY_HIGH = 2
    const val MOVE_DETECT_SENSITIVITY_HIGH_STR = MD_SEN_HIGH

    /**
     * Uses the same suffix as MOVE_TRACK; getContentKeyByKey maps this key back to MOVE_DETECT.
     */
    const val MD_MOVE_DETECT = "移动侦测_toggle"
    const val MD_MOVE_DETECT_SENSITIVITY = "侦测灵敏度"
    /**
     * MD_RECORD_LENGTH_2 holds the same string as RW_GAP_2. The same selected label therefore
     * gives 120 from getRecordLength and 2 from getAlarmFrequency, and the converter the caller
     * picks decides which.
     */
    const val MD_RECORD_LENGTH_1 = "1分钟"
    const val MD_RECORD_LENGTH_2 = "2分钟"
    const val MD_RECORD_LENGTH_3 = "3分钟"
    const val MD_RECORD_LENGTH_10 = "10秒"
    const val MD_RECORD_LENGTH_20 = "20秒"
    const val MD_RECORD_LENGTH_30 = "30秒"
    const val MD_MOVE_DETECT_REPORT_WORKWAY = "报警工作模式"
    const val MD_MOVE_DETECT_REPORT_PLAN = "报警计划"

    //----------------白天人形检测页
    const val RW_GAP_CLOSE = "关闭"
    const val RW_GAP_2 = "2分钟"
    const val RW_GAP_5 = "5分钟"
    const val RW_GAP_10 = "10分钟"
    const val RW_NIGHT = "夜晚人形检测"
    const val RW_DAY = "白天人形检测"
    /**
     * These are the numbers for the MD_RECORD_LENGTH labels: the minute labels give 60, 120 and
     * 180, and the second labels give 10, 20 and 30.
     */
    const val SD_RECORD_LENGTH_1 = 60
    const val SD_RECORD_LENGTH_2 = 120
    const val SD_RECORD_LENGTH_3 = 180
    const val SD_RECORD_LENGTH_10 = 10
    const val SD_RECORD_LENGTH_20 = 20
    const val SD_RECORD_LENGTH_30 = 30
    /**
     * These codes are returned by getAlarmFrequency and are not the gap lengths themselves; for
     * example, RW_GAP_10 maps to 5 and RW_GAP_5 maps to 4.
     */
    const val RW_FREQUENCY_LENGTH_10 = 5
    const val RW_FREQUENCY_LENGTH_5 = 4
    const val RW_FREQUENCY_LENGTH_2 = 2
    const val RW_FREQUENCY_LENGTH_0 = 0

    const val MODE_SLEEP_OFF = 0
    const val MODE_SLEEP_ON = 1

    const val SCREEN_FILP_OFF = 0
    const val SCREEN_FILP_ON = 1


    /**
     * The singleton holds this for the life of the process, and every user of the helper shares
     * it. Setting it to null drops the reference.
     */
    var mRightCallBack: CameraRightClickCallBack? = null

    /**
     * Turns a sensitivity label into 0, 1 or 2 for low, middle or high. Any other string gives -1.
     */
    fun getSensitivity(sensitiviy: String): Int {
        return when (sensitiviy) {
            MD_SEN_LOW -> {
                MOVE_DETECT_SENSITIVITY_LOW
            }

            MD_SEN_MIDDLE -> {
                MOVE_DETECT_SENSITIVITY_MIDDLE
            }

            MD_SEN_HIGH -> {
                MOVE_DETECT_SENSITIVITY_HIGH
            }

            else -> {
                -1
            }
        }
    }

    /**
     * Works as the inverse of the String overload for 0 to 2, so getSensitivity(getSensitivity(1))
     * gives 1 again. Out-of-range numbers such as -1 give an empty string.
     */
    fun getSensitivity(sensitiviy: Int): String {
        return when (sensitiviy) {
            0 -> {
                MD_SEN_LOW
            }

            1 -> {
                MD_SEN_MIDDLE
            }

            2 -> {
                MD_SEN_HIGH
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Maps a record length label to its SD_RECORD_LENGTH number; for example, MD_RECORD_LENGTH_2
     * gives 120. Unlisted labels give -1, and that includes every RW_GAP label except RW_GAP_2.
     */
    fun getRecordLength(length: String): Int {
        return when (length) {
            MD_RECORD_LENGTH_1 -> {
                SD_RECORD_LENGTH_1
            }

            MD_RECORD_LENGTH_2 -> {
                SD_RECORD_LENGTH_2
            }

            MD_RECORD_LENGTH_3 -> {
                SD_RECORD_LENGTH_3
            }

            MD_RECORD_LENGTH_10 -> {
                SD_RECORD_LENGTH_10
            }

            MD_RECORD_LENGTH_20 -> {
                SD_RECORD_LENGTH_20
            }

            MD_RECORD_LENGTH_30 -> {
                SD_RECORD_LENGTH_30
            }

            else -> {
                -1
            }
        }
    }

    /**
     * Maps an alarm gap label to its RW_FREQUENCY code: RW_GAP_10 to 5, RW_GAP_5 to 4, RW_GAP_2 to
     * 2 and RW_GAP_CLOSE to 0. Anything else gives -1.
     */
    fun getAlarmFrequency(length: String): Int {
        return when (length) {
            RW_GAP_10 -> {
                RW_FREQUENCY_LENGTH_10
            }

            RW_GAP_5 -> {
                RW_FREQUENCY_LENGTH_5
            }

            RW_GAP_2 -> {
                RW_FREQUENCY_LENGTH_2
            }

            RW_GAP_CLOSE -> {
                RW_FREQUENCY_LENGTH_0
            }

            else -> {
                -1
            }
        }
    }

    /**
     * Builds one card of rows. For keys [A, B] the result has six entries: Top, A, Line, B,
     * Bottom, Space. Every content row takes its display kind from page, and an empty key list
     * gives an empty result.
     */
    fun createItem(page: String, keys: List<String>): List<MultiItemEntity> {
        val list = mutableListOf<MultiItemEntity>()

        keys.forEachIndexed { index, key ->
            if (index == 0) {
                list.add(MeariSettingsTopVo())
            }

            if (index > 0) {
                list.add(MeariSettingsLineVo())
            }

            list.add(createContent(page, key))

            // With a single key, index 0 is also the last index, so that one row still gets Top
            // before it and Bottom and Space after it.
            if (index == keys.size - 1) {
                list.add(MeariSettingsBottomVo())
                list.add(MeariSettingsSpaceVo())
            }
        }

        return list
    }

    /**
     * The content starts as an empty string, not null. An unknown page or key yields the
     * contentType "", which matches no CONTENT_TYPE constant.
     */
    fun createContent(page: String, key: String): MeariSettingsContentVo {
        return MeariSettingsContentVo(key, "", getContentTypeByKey(page, key))
    }

    /**
     * 有的文字需要自定义
     */
    fun getHintByKey(key: String): String {
        // Only DEVICE_NAME and POSITION_MANAGE get hint text; every other key gets an empty hint.
        return when (key) {
            DEVICE_NAME -> {
                "设备名称"
            }

            POSITION_MANAGE -> {
                "请选择"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Maps the toggle key MD_MOVE_DETECT to MOVE_DETECT and returns every other key unchanged.
     */
    fun getContentKeyByKey(key: String): String {
        return when (key) {
            MD_MOVE_DETECT -> {
                MOVE_DETECT
            }

            else -> {
                key
            }
        }
    }

    /**
     * 每个页面的文本类型不一样
     */
    fun getContentTypeByKey(page: String, key: String): String {
        // Picks a display kind first by page and then by key within that page. The same key can
        // get different kinds on different pages, and a key listed under one page returns "" under
        // another.
        return when (page) {
            PAGE_COMMON_SETTINGS -> {
                when (key) {
                    DEVICE_NAME,
                    DEVICE_INFO, RECORD_MANAGE, POSITION_MANAGE,
                    MOVE_DETECT, IMAGE_SET, ONVIF
                    -> {
                        MeariSettingsContentVo.CONTENT_TYPE_TEXT_WR
                    }

                    FIRM_UPDATE -> {
                        MeariSettingsContentVo.CONTENT_TYPE_TEXT_R
                    }

                    else -> {
                        ""
                    }
                }
            }

            // SCREEN_FILP is a toggle here and DAY_NIGHT_MODE is a text row. SCREEN_TRACK is not
            // listed, so it gets "".
            PAGE_IMAGE_SET -> {
                when (key) {

                    DAY_NIGHT_MODE -> {
                        MeariSettingsContentVo.CONTENT_TYPE_TEXT_WR
                    }

                    SCREEN_FILP -> {
                        MeariSettingsContentVo.CONTENT_TYPE_TOGGLE
                    }

                    else -> {
                        ""
                    }
                }
            }

            // This branch lists no keys, so every key on this page gets an empty type.
            PAGE_MOVE_TRACK -> {
                when (key) {
                    else -> {
                        ""
                    }
                }
            }

            PAGE_MOVE_DETECT -> {
                when (key) {
                    MD_MOVE_DETECT_REPORT_WORKWAY, MD_MOVE_DETECT_REPORT_PLAN -> {
                        MeariSettingsContentVo.CONTENT_TYPE_TEXT_WR
                    }

                    MD_MOVE_DETECT -> {
                        MeariSettingsContentVo.CONTENT_TYPE_TOGGLE
                    }

                    // Only the minute record lengths are check rows here; the second-based ones
                    // are check rows under PAGE_REPORT_WORKWAY instead.
                    MD_RECORD_LENGTH_1, MD_RECORD_LENGTH_2, MD_RECORD_LENGTH_3, MD_SEN_HIGH, MD_SEN_MIDDLE, MD_SEN_LOW
                    -> {
                        MeariSettingsContentVo.CONTENT_TYPE_CHECK
                    }

                    MD_MOVE_DETECT_SENSITIVITY -> {
                        MeariSettingsContentVo.CONTENT_TYPE_PB
                    }

                    else -> {
                        ""
                    }
                }
            }

            PAGE_REPORT_WORKWAY -> {
                when (key) {
                    // RW_GAP_2 holds the same string as MD_RECORD_LENGTH_2, so that label is a
                    // check row on both pages.
                    RW_GAP_CLOSE, RW_GAP_2, RW_GAP_5, RW_GAP_10, MD_RECORD_LENGTH_10, MD_RECORD_LENGTH_20, MD_RECORD_LENGTH_30 -> {
                        MeariSettingsContentVo.CONTENT_TYPE_CHECK
                    }

                    RW_NIGHT, RW_DAY -> {
                        MeariSettingsContentVo.CONTENT_TYPE_TOGGLE
                    }

                    else -> {
                        ""
                    }
                }
            }

            else -> {
                ""
            }
        }
    }
}
