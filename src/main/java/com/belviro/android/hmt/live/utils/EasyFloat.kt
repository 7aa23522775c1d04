package com.belviro.android.hmt.live.utils

import android.view.View
import android.view.WindowManager

/**
 * The floating windows on screen, by tag (the live tutoring window uses "12581"). A window is a
 * view added to a WindowManager; dismiss removes it and forgets the tag.
 */
object EasyFloat {

    private val floats = HashMap<String, Pair<WindowManager, View>>()

    /**
     * Records a view already added to windowManager as the floating window of this tag,
     * dismissing the one it replaces.
     */
    @JvmStatic
    fun register(tag: String, windowManager: WindowManager, view: View) {
        dismiss(tag)
        floats[tag] = Pair(windowManager, view)
    }

    /**
     * Removes the floating window of this tag, if one is showing.
     */
    @JvmStatic
    fun dismiss(tag: String) {
        val float = floats.remove(tag) ?: return
        if (float.second.isAttachedToWindow) {
            float.first.removeView(float.second)
        }
    }
}
