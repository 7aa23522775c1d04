package com.belviro.android.hmt.live.utils

/**
 * Single callback reporting whether the requested permission ended up enabled.
 */
interface OnPermissionResult {
    /**
     * 权限结果回调
     *
     * @param isOpen 是否已开启
     */
    fun permissionResult(isOpen: Boolean)
}
