/*
 * Single-method callback that reports whether a requested permission was granted.
 */
package com.belviro.collect_library.permission

// 定义接口
interface PermissionCallback {
    fun onCallback(granted: Boolean) // 接口中定义的方法
}
