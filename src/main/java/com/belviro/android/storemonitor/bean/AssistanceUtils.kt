/*
 * Keeps one SupplierUser as a JSON string under the "assistanceUser" key through SPUtils, so each
 * save replaces the one before.
 */
package com.belviro.android.storemonitor.bean

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson

class AssistanceUtils {
    private val gson = Gson()
    fun saveUser(user: SupplierUser) {
        val userString = gson.toJson(user)
        SPUtils.getInstance().put("assistanceUser", userString)
    }

    fun getUser(): SupplierUser? {
        val userString = SPUtils.getInstance().getString("assistanceUser", null)
        // With nothing saved, the stored string is null and Gson returns null for it.
        return gson.fromJson(userString, SupplierUser::class.java)
    }
}
