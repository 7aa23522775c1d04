/*
 * When the animation ends, gives the layout a translucent black background. Start and repeat
 * events do nothing, so only the end of the animation changes the layout.
 */
package com.belviro.android.news.fragment

import android.graphics.Color
import android.view.animation.Animation
import android.widget.LinearLayout

class OpenChildAnimationListener(private val qAnimation_layout: LinearLayout) : Animation.AnimationListener {
    override fun onAnimationStart(p0: Animation?) {

    }

    override fun onAnimationEnd(p0: Animation?) {
        // Color.parseColor reads this string as ARGB, so the alpha byte 0x55 leaves the layer
        // partly see-through.
        qAnimation_layout?.setBackgroundColor(Color.parseColor("#55000000"))
    }

    override fun onAnimationRepeat(p0: Animation?) {

    }
}
