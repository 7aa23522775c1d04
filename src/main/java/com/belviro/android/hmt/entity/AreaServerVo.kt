/*
 * Holds a service-area record parsed by Gson. Its static helpers turn a status code, a
 * has-provider flag and an about-to-expire flag into the Chinese prompt text, button label, icon
 * and dialog decision. The helpers share no state, and @JvmStatic lets Java callers reach them on
 * the class itself.
 */
package com.belviro.android.hmt.entity

import com.example.com.belviro.R
import com.google.gson.annotations.SerializedName

class AreaServerVo {

    var companyName: String? = null
    var address: String? = null

    /**
     * Gson reads this from either a "telephone" or a "phone" key and writes it back as
     * "telephone"; username works the same way with "userName".
     */
    @SerializedName(value = "telephone", alternate = ["phone"])
    var telephone: String? = null

    @SerializedName(value = "username", alternate = ["userName"])
    var username: String? = null

    var isFail: Boolean = false

    var agentArea: String? = null
    var agentareaLayerLetter: String? = null
    var areaLayer: String? = null
    var areaName: String? = null

    companion object {

        /**
         * isWillExpire is checked before status, so status 3 with isWillExpire true still gives
         * the about-to-expire text. Without a provider, every branch that uses hasServer points
         * the user to customer service instead.
         */
        @JvmStatic
        fun getReson(status: Int, hasServer: Boolean, isWillExpire: Boolean): String {
            return if (isWillExpire) {
                "您的云终端即将到期，请联系" + (if (!hasServer) "客服" else "服务商进行续费")
            } else if (status == 4) {
                "您不是云终端用户，请联系当地服务商"
            } else if (status == 3) {
                "您的云终端已被关闭，请联系" + (if (hasServer) "您的服务商进行处理" else "客服")
            } else if (status == 2) {
                "您的云终端已到期，请联系" + (if (!hasServer) "客服" else "服务商进行续费")
            } else {
                "您不是云终端用户"
            }
        }

        /**
         * For reqCode 9, status 1, 2 or 7 shows the dialog, while reqCode 10 leaves out 1. Codes
         * not listed return false.
         */
        @JvmStatic
        fun dialogShow(status: Int, reqCode: Int): Boolean {
            return when (reqCode) {
                1, 2, 3, 4, 6, 7, 11, 111, 112 -> status == 2
                9 -> status == 1 || status == 2 || status == 7
                10 -> status == 2 || status == 7
                else -> false
            }
        }

        /**
         * Used with getCloudStateValue as a two-part message: status 2 and 7 share this prefix,
         * the value tells them apart, and any other status gives empty strings.
         */
        @JvmStatic
        fun getCloudStateKey(status: Int): String {
            return if (status == 1) {
                "恭喜您，已成功开通"
            } else if (status == 2 || status == 7) {
                "您的云终端"
            } else {
                ""
            }
        }

        @JvmStatic
        fun getCloudStateValue(status: Int): String {
            return if (status == 1) {
                "云终端服务"
            } else if (status == 2) {
                "已到期"
            } else if (status == 7) {
                "即将到期"
            } else {
                ""
            }
        }

        @JvmStatic
        fun getEnsure(hasServer: Boolean): String {
            return if (hasServer) "确认" else "联系客服"
        }

        @JvmStatic
        fun getImg(status: Int, isWillExpire: Boolean): Int {
            return if (isWillExpire) {
                R.mipmap.icon_chci_will_expire
            } else if (status == 2) {
                R.mipmap.icon_chci_expired
            } else {
                R.mipmap.icon_chci_be_closed
            }
        }

    }



}
