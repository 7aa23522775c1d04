/*
 * Runnable that resets the wrapped view's background to the c00ffffff color resource when run.
 */
package com.belviro.android.hmt.live

import android.view.View
import com.example.com.belviro.R

internal class ShuTongRightBackgroundReset(private val view: View):Runnable{
    override fun run() {
        view.setBackgroundResource(R.color.c00ffffff)
    }
}
