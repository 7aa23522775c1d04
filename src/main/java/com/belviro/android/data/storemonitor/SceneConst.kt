/*
 * Maps integer scene-type codes to header images, intro strings, icons and labels through separate
 * when-chains. The codes fall into groups: recommended home scenes (11–17), the 50–52 group,
 * custom condition types (21–25), camera types (9, 10) and PRO_HOME_METTING (111). Every lookup
 * takes a nullable Int and ends in an else branch, so null or an unknown code gets a fixed default
 * instead of failing. The functions share no table, so a new scene code has to be added to each
 * function that should recognise it.
 */
package com.belviro.android.data.storemonitor

import com.example.com.belviro.R

object SceneConst {

        //智能场景，推荐场景
        val SMART_SCENE_RECOMMAND: String = "1"

        //自定义场景
        val SMART_SCENE_CUSTOM: String = "2"

        const val PARENT_TYPE_DEFAULT = "default"

        const val PARENT_TYPE_QUICK = "quick"

        const val PARENT_TYPE_SMART = "smart"


        //推荐场景
        const val PRO_HOME_ATHOME = 11
        const val PRO_HOME_OFFHOME = 12
        const val PRO_HOME_SLEEPING = 13
        const val PRO_HOME_WAKEUP = 14
        const val PRO_HOME_FILM = 15
        const val PRO_HOME_WORKOUT = 16
        const val PRO_HOME_PRE_SLEEP = 17


        /**
         * Codes 50, 51 and 52 share one header image and one intro string, but each gets its own
         * icon in getIcon.
         */
        const val PRO_EMERGENCE_CALL = 50
        const val PRO_BREAK_IN = 51
        const val PRO_WATER_WARN = 52

        //自定义推荐场景
        const val CUSTOM_SCENCE_TIME = 21
        const val CUSTOM_SCENCE_WEATHER = 22
        const val CUSTOM_SCENCE_DEVICE = 23
        const val CUSTOM_SCENCE_LOCATION = 24
        const val CUSTOM_SCENCE_SPECIAL = 25
        const val CUSTOM_SCENCE_MEETING = 30
        const val CUSTOM_SCENE_WEATHER_DEVICE = 53

        /**
         * These two codes are the only ones isCameraRelate accepts, and they share the defend
         * header and the camera intro.
         */
        const val SCENE_TYPE_FACE = 9

        //图像识别报警
        const val SCENE_TYPE_PEST_CONTROL = 10

        const val PRO_MODULE_HOME = 1

        const val PRO_MODULE_DEFEND = 2

        const val CUSTOM_SCENE_TERM = 100

        const val CUSTOM_SCENE_RESULT = 101

        const val PRO_MODULE_EMERGENCE = 3

        /**
         * Code 111 has icons in getIcon and getCustomOrRecondIconRes but no branch elsewhere, so
         * it gets the athome header, the generic intro, the smart-scene label, and false from
         * sceneHasOnOff.
         */
        const val PRO_HOME_METTING = 111


        /**
         * True only for the seven codes 11 through 17; null, 111 and every custom, camera or 50–52
         * code give false.
         */
        fun sceneHasOnOff(sceneType: Int?): Boolean {
            return sceneType == PRO_HOME_ATHOME || sceneType == PRO_HOME_OFFHOME
                    || sceneType == PRO_HOME_SLEEPING || sceneType == PRO_HOME_WAKEUP
                    || sceneType == PRO_HOME_FILM || sceneType == PRO_HOME_WORKOUT
                    || sceneType == PRO_HOME_PRE_SLEEP
        }
        fun isCameraRelate(sceneType: Int?): Boolean {
            return sceneType == SCENE_TYPE_FACE || sceneType == SCENE_TYPE_PEST_CONTROL
        }

        /**
         * Null and unmatched codes, including 111 and 21–25, fall back to the athome header, so
         * getProHeader(22) gives the same image as getProHeader(11).
         */
        fun getProHeader(type: Int?): Int {
            return when {//头部图片
                type == PRO_HOME_ATHOME  -> R.mipmap.icon_pro_scene_header_athome
                type == PRO_HOME_OFFHOME -> R.mipmap.icon_pro_scene_header_offhome
                type == PRO_HOME_SLEEPING -> R.mipmap.icon_pro_scene_header_sleeping
                type == PRO_HOME_WAKEUP -> R.mipmap.icon_pro_scene_header_wakeup
                type == PRO_HOME_FILM -> R.mipmap.icon_pro_scene_header_film
                type == PRO_HOME_WORKOUT -> R.mipmap.icon_pro_scene_header_workout
                type == PRO_HOME_PRE_SLEEP -> R.mipmap.icon_pro_scene_header_pre_sleelp

                type == PRO_EMERGENCE_CALL || type == PRO_BREAK_IN || type == PRO_WATER_WARN -> R.mipmap.icon_pro_scene_header_emergence

                type == SCENE_TYPE_FACE || type == SCENE_TYPE_PEST_CONTROL -> R.mipmap.icon_pro_scene_header_defend

                else -> R.mipmap.icon_pro_scene_header_athome
            }
        }

        /**
         * The return type is nullable, yet every branch gives a string resource; null or unmatched
         * codes get the generic pro_detail_intro.
         */
        fun getProDetailIntro(type: Int?): Int? {
            return when {
                type == PRO_HOME_ATHOME -> R.string.pro_detail_intro_athome
                type == PRO_HOME_OFFHOME -> R.string.pro_detail_intro_offhome
                type == PRO_HOME_SLEEPING -> R.string.pro_detail_intro_sleeping
                type == PRO_HOME_WAKEUP -> R.string.pro_detail_intro_wakeup
                type == PRO_HOME_FILM -> R.string.pro_detail_intro_film
                type == PRO_HOME_WORKOUT -> R.string.pro_detail_intro_workout
                type == PRO_HOME_PRE_SLEEP -> R.string.pro_detail_intro_pre_sleep

                type == PRO_EMERGENCE_CALL || type == PRO_BREAK_IN || type == PRO_WATER_WARN -> R.string.pro_detail_intro_emergence_push
                type == SCENE_TYPE_FACE || type == SCENE_TYPE_PEST_CONTROL -> R.string.pro_detail_intro_camera
                else -> R.string.pro_detail_intro
            }
        }

        /**
         * Codes 11–17 give the scene-mode label and 21–25 give the custom label. Everything else,
         * including null, 111, 9 and 50, gives the smart-scene label.
         */
        fun getSceneTypeStr(type: Int?): String {
            return when {
                type == PRO_HOME_ATHOME || type == PRO_HOME_OFFHOME ||
                        type == PRO_HOME_SLEEPING
                        || type == PRO_HOME_WAKEUP || type == PRO_HOME_FILM ||
                        type == PRO_HOME_WORKOUT
                        || type == PRO_HOME_PRE_SLEEP -> "场景模式"

                type == CUSTOM_SCENCE_TIME || type == CUSTOM_SCENCE_WEATHER
                        || type == CUSTOM_SCENCE_DEVICE
                        || type == CUSTOM_SCENCE_LOCATION || type == CUSTOM_SCENCE_SPECIAL -> "自定义场景"
                else -> "智能场景"
            }
        }


        /**
         * Code 111 is checked first. The 50–52 and camera codes get individual icons here, while
         * getProHeader gives each group one shared image. Unmatched codes such as 21 reuse the
         * athome icon.
         */
        fun getIcon(type: Int?): Int {
            return when {
                type == PRO_HOME_METTING -> R.mipmap.icon_pro_scene_metting

                type == PRO_HOME_ATHOME -> R.mipmap.icon_pro_scene_athome

                type == PRO_HOME_OFFHOME -> R.mipmap.icon_pro_scene_offhome
                type == PRO_HOME_SLEEPING -> R.mipmap.icon_pro_scene_sleeping
                type == PRO_HOME_WAKEUP -> R.mipmap.icon_pro_scene_wakeup
                type == PRO_HOME_FILM -> R.mipmap.icon_pro_scene_film
                type == PRO_HOME_WORKOUT -> R.mipmap.icon_pro_scene_workout
                type == PRO_HOME_PRE_SLEEP -> R.mipmap.icon_pro_scene_pre_sleeping

                type == PRO_EMERGENCE_CALL -> R.mipmap.icon_scend_jjhj
                type == PRO_BREAK_IN -> R.mipmap.icon_scend_ryjc
                type == PRO_WATER_WARN -> R.mipmap.icon_scend_swtc

                type == SCENE_TYPE_FACE -> R.mipmap.icon_scend_rlsb
                type == SCENE_TYPE_PEST_CONTROL -> R.mipmap.hm_c_camera_common

                else -> R.mipmap.icon_pro_scene_athome

            }
        }

        /**
         * 自定义，推荐场景icon资源
         */
        fun getCustomOrRecondIconRes(sceneType: Int?): Int {
            // Unmatched types get the special icon.
            return when {
                // Codes 11–17 and 111 reuse getIcon's icons, and 21–25 get the condition icons.
                // The 50–52 and camera codes, such as 50 or 9, have no branch here.
                sceneType == PRO_HOME_ATHOME -> R.mipmap.icon_pro_scene_athome
                sceneType == PRO_HOME_METTING -> R.mipmap.icon_pro_scene_metting
                sceneType == PRO_HOME_OFFHOME -> R.mipmap.icon_pro_scene_offhome
                sceneType == PRO_HOME_SLEEPING -> R.mipmap.icon_pro_scene_sleeping
                sceneType == PRO_HOME_WAKEUP -> R.mipmap.icon_pro_scene_wakeup
                sceneType == PRO_HOME_FILM -> R.mipmap.icon_pro_scene_film
                sceneType == PRO_HOME_WORKOUT -> R.mipmap.icon_pro_scene_workout
                sceneType == PRO_HOME_PRE_SLEEP -> R.mipmap.icon_pro_scene_pre_sleeping


                sceneType == CUSTOM_SCENCE_TIME -> R.mipmap.icon_term_time
                sceneType == CUSTOM_SCENCE_WEATHER -> R.mipmap.icon_term_weather
                sceneType == CUSTOM_SCENCE_DEVICE -> R.mipmap.icon_term_device
                sceneType == CUSTOM_SCENCE_LOCATION -> R.mipmap.icon_term_location
                sceneType == CUSTOM_SCENCE_SPECIAL -> R.mipmap.icon_term_special
                else -> R.mipmap.icon_term_special

            }
        }

        /**
         * 自定义场景icon资源
         */
        fun getCustomSceneIconRes(sceneType: Int?): Int {
            // Uses the same condition icons as getCustomOrRecondIconRes for 21–25, but null, the
            // home codes and other unmatched codes fall back to the time icon instead of the
            // special one.
            return when {
                sceneType == CUSTOM_SCENCE_TIME -> R.mipmap.icon_term_time
                sceneType == CUSTOM_SCENCE_WEATHER -> R.mipmap.icon_term_weather
                sceneType == CUSTOM_SCENCE_DEVICE -> R.mipmap.icon_term_device
                sceneType == CUSTOM_SCENCE_LOCATION -> R.mipmap.icon_term_location
                sceneType == CUSTOM_SCENCE_SPECIAL -> R.mipmap.icon_term_special
                else -> R.mipmap.icon_term_time

            }
        }
        /**
         * @return true表示自定义，false表示推荐
         */
        fun isCustomScene(type: Int?): Boolean {
            // The result is true for exactly the codes 21 through 25. The earlier exclusions of
            // 11–17 and 111 already hold for those codes, so null, 30 and 53 all give false.
            return type != PRO_HOME_METTING && type != PRO_HOME_ATHOME
                    && type != PRO_HOME_OFFHOME && type != PRO_HOME_SLEEPING
                    && type != PRO_HOME_WAKEUP && type != PRO_HOME_FILM
                    && type != PRO_HOME_WORKOUT && type != PRO_HOME_PRE_SLEEP &&
                    (type == CUSTOM_SCENCE_TIME || type == CUSTOM_SCENCE_WEATHER
                    || type == CUSTOM_SCENCE_DEVICE
                    || type == CUSTOM_SCENCE_LOCATION || type == CUSTOM_SCENCE_SPECIAL)
        }
}
