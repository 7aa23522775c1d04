/*
 * Holds one user's detail record; static helpers map one of four DIALOG_ constants to an edit
 * dialog's title and its visible inputs. Pass the same dialog type to getTitle and the show checks
 * so that they agree.
 */
package com.belviro.android.news.entity

import android.text.TextUtils
import kotlin.jvm.JvmStatic

class AccurateDetailListVo {
    var id: String? = null
    var userName: String? = null
    var phone: String? = null
    var storeId: Int? = null
    var email //邮箱
            : String? = null
    var nickName //昵称
            : String? = null
    var remark: String? = null
    var userLabel: String? = null

    companion object {
        const val DIALOG_EMAIL = 1
        const val DIALOG_NICKNAME = 2
        const val DIALOG_REMARK = 3
        const val DIALOG_TAG = 4

        /**
         * Appends a suffix for the type to a fixed prefix. DIALOG_TAG, null or any unknown type
         * adds an empty suffix, so the title is just the prefix.
         */
        @JvmStatic
        fun getTitle(dialogType: Int?): String {
            var title = "更改"
            title += when (dialogType) {
                DIALOG_REMARK -> {
                    "备注"
                }
                DIALOG_EMAIL -> {
                    "邮箱"
                }
                DIALOG_NICKNAME -> {
                    "用户名"
                }
                else -> {
                    ""
                }
            }
            return title
        }

        /**
         * Returns true for any non-null, non-empty label, such as "a,b" or "a". Null or "" gives
         * false.
         */
        @JvmStatic
        fun showTagRv(userLabel: String?): Boolean {
            return !TextUtils.isEmpty(userLabel) && userLabel?.split(",")?.isNotEmpty() == true
        }

        @JvmStatic
        fun showEditTag(dialogType: Int): Boolean {
            return DIALOG_TAG == dialogType
        }

        @JvmStatic
        fun showEditText(dialogType: Int): Boolean {
            return DIALOG_REMARK == dialogType || DIALOG_EMAIL == dialogType || DIALOG_NICKNAME == dialogType
        }

        /**
         * Like showEditText, but it leaves out DIALOG_REMARK, so only the email and nickname
         * dialogs pass.
         */
        @JvmStatic
        fun showEditText1(dialogType: Int): Boolean {
            return DIALOG_EMAIL == dialogType || DIALOG_NICKNAME == dialogType
        }
    }
}
