package com.belviro.android.data.storemonitor

import java.io.Serializable

/**
 * A user of a door lock: the user code the lock reports and the name given to it in the app.
 * The entry with code DEFAULT_ALL stands for any user.
 */
class DoorUserDto(var code: String? = null) : Serializable {
    var id: String? = null
    var name: String? = null

    /** 用户编号 line of the user list. */
    val formatCode: String
        get() = "编号：${code ?: ""}"

    /** The name, or the code line while the user has no name. */
    val nameOrCode: String
        get() = if (name.isNullOrEmpty()) formatCode else name!!

    /** The text of a lock user choice: any user for DEFAULT_ALL, else the name or code. */
    val formatName: String
        get() = if (code == DEFAULT_ALL) "任意用户" else nameOrCode

    companion object {
        const val DEFAULT_ALL = "-1"
    }
}
