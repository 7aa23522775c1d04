/*
 * Holds camera-type, binding-module and store-type codes, and checks which camera types support
 * which features. selectSceneCode turns a comma-separated store-type string into the shared
 * BaseInfoUtils.sceneFoodStoreList of scene labels and platform codes. It clears that list first,
 * so each call replaces the earlier result rather than adding to it.
 */
package com.belviro.collect_library.utils

import com.belviro.collect_library.base_info.entity.PlatformCodeBean
import com.belviro.collect_library.base_info.utils.BaseInfoUtils

object CameraListHelper {
    const val CAMERA_COMMON = 1
    const val CAMERA_GB = 2
    const val CAMERA_SMART = 3
    const val CAMERA_INSECT_DEFEND = 4
    const val CAMERA_APPLY_SCENE = 5
    const val CAMERA_KANG_CODE = 6
    const val CAMERA_SMART_HEMIS = 7
    const val CAMERA_P2P = 12
    const val CAMERA_COLLECTOR = 10
    const val CAMERA_C08 = 16
    const val CAMERA_BOLT_PRO = 13
    const val CAMERA_STRUCTURED = 17
    const val CAMERA_HIGH_ALTITUDE = 18
    const val DEVICE_CAMERA_YUNTAI_16 = 14 // 萤石设备16全景球机

    /**
     * 萤石 Meari 摄像头
     */
    const val DEVICE_CAMERA_YUNTAI_PRO = 8
    const val DEVICE_CAMERA_YUNTAI_DOUBLE = 9 // 萤石双目球机

    const val BINDINGMODULE_DEFAULT = 0
    const val BINDINGMODULE_HOME = 1
    const val BINDINGMODULE_COUNTRY = 2
    const val BINDINGMODULE_KITCHEN = 3
    const val BINDINGMODULE_JOINT_DEFENCE = 4
    const val BINDINGMODULE_INTELLIGENT_MONITORING = 5

    const val STORE_TYPE9 = "9"
    const val STORE_TYPE3 = "3"
    const val STORE_TYPE4 = "4"
    const val STORE_TYPE5 = "5"
    const val STORE_TYPE10 = "10"
    const val STORE_TYPE11 = "11"
    const val STORE_TYPE12 = "12"
    const val STORE_TYPE13 = "13"
    const val STORE_TYPE14 = "14"
    const val STORE_TYPE15 = "15"

    /**
     * Only types 3, 7, 5, 18 and 6 return true; null and every other code return false.
     */
    fun hasDeviceNumber(cameraType: Int?): Boolean {
        if (cameraType == null) {
            return false
        }
        return cameraType == CAMERA_SMART
                || cameraType == CAMERA_SMART_HEMIS
                || cameraType == CAMERA_APPLY_SCENE
                || cameraType == CAMERA_HIGH_ALTITUDE
                || cameraType == CAMERA_KANG_CODE
    }

    fun isMeariCamera(cameraType: Int?): Boolean {
        // && binds tighter than ||, so each null check pairs with its own comparison. Only codes
        // 8, 9 and 14 return true.
        return cameraType != null && cameraType == DEVICE_CAMERA_YUNTAI_PRO
                || cameraType != null && cameraType == DEVICE_CAMERA_YUNTAI_DOUBLE
                || cameraType != null && cameraType == DEVICE_CAMERA_YUNTAI_16
    }

    /**
     * 智能监控--联合防控入口 显示
     */
    fun isJointDefenceDevice(cameraType: Int): Boolean {
        // Only type 5 (CAMERA_APPLY_SCENE) and type 6 (CAMERA_KANG_CODE) return true.
        return cameraType == CAMERA_APPLY_SCENE || cameraType == CAMERA_KANG_CODE
    }

    fun selectSceneCode(storeType: String) {
        // The split does not trim, so " 5" matches nothing. An empty string yields a single empty
        // token.
        val types = storeType.split(",")
        // The list is shared state, so it must be cleared before refilling to drop the results of
        // the previous call.
        BaseInfoUtils.sceneFoodStoreList.clear()
        types.forEach {
            // Codes with no branch are skipped, such as "9" and "4". Repeated codes add repeated
            // entries. Store types 10 to 15 map to platform codes 7 to 12, so "3,10" gives codes 3
            // and 7, followed by 4.
            when (it) {
                STORE_TYPE3 -> {
                    BaseInfoUtils.sceneFoodStoreList.add(PlatformCodeBean("名厨亮灶", 3))
                }
                STORE_TYPE5 -> {
                    BaseInfoUtils.sceneFoodStoreList.add(PlatformCodeBean("质量监管", 5))
                }
                STORE_TYPE10 -> {
                    BaseInfoUtils.sceneFoodStoreList.add(PlatformCodeBean("透明车间（食品）", 7))
                }
                STORE_TYPE11 -> {
                    BaseInfoUtils.sceneFoodStoreList
                        .add(PlatformCodeBean("透明车间（特殊食品）", 8))
                }

                STORE_TYPE12 -> {
                    BaseInfoUtils.sceneFoodStoreList
                        .add(PlatformCodeBean("药品监管", 9))
                }
                STORE_TYPE13 -> {
                    BaseInfoUtils.sceneFoodStoreList
                        .add(PlatformCodeBean(" 医疗器械监管", 10))
                }
                STORE_TYPE14 -> {
                    BaseInfoUtils.sceneFoodStoreList
                        .add(PlatformCodeBean("医疗机构监管", 11))
                }
                STORE_TYPE15 -> {
                    BaseInfoUtils.sceneFoodStoreList
                        .add(PlatformCodeBean("化妆品监管", 12))
                }
            }
        }

        // This entry is appended after the loop on every call, even for empty or unmatched input.
        BaseInfoUtils.sceneFoodStoreList.add(PlatformCodeBean("疫情防控", 4))

    }

}
