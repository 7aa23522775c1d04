/*
 * Stores and reads a few values in one private preferences file: a string, int and id saved
 * together, a user name and a login user name. Writes use apply, and getters fall back to an empty
 * string or zero when a key is absent.
 */
package com.belviro.android.storemonitor

import android.content.Context
import android.content.SharedPreferences

class MySharedPreferences(context: Context) {
    private val PREF_NAME = "MyHuDiePreferences"
    private val PREF_NAME_MAIN = "MyHuDieUserName"
    private val PREF_LOGIN_MR = "loginMR"

    private val KEY_MY_STRING = "myMainPopString"
    private val KEY_MY_INT = "myMainPopInt"
    private val KEY_MY_ID = "mMainPopId"

    /**
     * PREF_NAME names the file, while PREF_NAME_MAIN and PREF_LOGIN_MR are only used as keys
     * inside it.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * All three values go into one edit, so they are applied together.
     */
    fun saveData(myString: String?, myInt: Int, mId: String?) {
        sharedPreferences.edit()
            .putString(KEY_MY_STRING, myString)
            .putInt(KEY_MY_INT, myInt)
            .putString(KEY_MY_ID, mId)
            .apply()
    }

    fun saveUsername(userName: String) {
        sharedPreferences.edit()
            .putString(PREF_NAME_MAIN, userName)
            .apply()
    }

    //保存登录mr用户名
    fun saveMeariUserName(userName: String) {
        sharedPreferences.edit()
            .putString(PREF_LOGIN_MR, userName)
            .apply()
    }

    fun getMyString(): String? {
        return sharedPreferences.getString(KEY_MY_STRING, "")
    }

    fun getMyInt(): Int {
        return sharedPreferences.getInt(KEY_MY_INT, 0)
    }

    fun getMyIDString(): String {
        return sharedPreferences.getString(KEY_MY_ID, "").toString()
    }

    fun getUserNameString(): String {
        return sharedPreferences.getString(PREF_NAME_MAIN, "").toString()
    }

    //获取登录的mr用户名
    fun getLoginMeariName(): String {
        return sharedPreferences.getString(PREF_LOGIN_MR, "").toString()
    }
}
