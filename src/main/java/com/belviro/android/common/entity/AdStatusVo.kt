/*
 * Carries one normal flag, which stays false until set.
 */
package com.belviro.android.common.entity

class AdStatusVo {
    var normal: Boolean = false
}
