/*
 * Single-method callback that hands over a nullable CarryParams through checkTrue.
 */
package com.belviro.android.chci

import com.belviro.android.hmt.util.CarryParams

interface UserUICallback {
    fun checkTrue(param: CarryParams?)
}
