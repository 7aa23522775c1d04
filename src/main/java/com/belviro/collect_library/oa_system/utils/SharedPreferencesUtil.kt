package com.belviro.collect_library.oa_system.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * Lists kept as JSON in one preferences file per user (getInstance names it), such as the
 * people search history.
 */
object SharedPreferencesUtil {

    private var sp: SharedPreferences? = null
    private val gson = Gson()

    @JvmStatic
    fun getInstance(context: Context, name: String): SharedPreferencesUtil {
        sp = context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)
        return this
    }

    @JvmStatic
    fun <T> putListData(key: String, list: List<T>) {
        sp?.edit()?.putString(key, gson.toJson(list))?.apply()
    }

    @JvmStatic
    fun <T> getListData(key: String, cls: Class<T>): MutableList<T> {
        val list = mutableListOf<T>()
        val json = sp?.getString(key, null) ?: return list
        for (element in JsonParser.parseString(json).asJsonArray) {
            list.add(gson.fromJson(element, cls))
        }
        return list
    }

    @JvmStatic
    fun clear() {
        sp?.edit()?.clear()?.apply()
    }

    @JvmStatic
    fun ifInclude(list: List<String>, value: String): Boolean {
        return list.contains(value)
    }
}
