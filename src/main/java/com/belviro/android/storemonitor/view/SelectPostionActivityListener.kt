/*
 * Optional callback with an empty default body, so implementers may skip position updates.
 */
package com.belviro.android.storemonitor.view

interface SelectPostionActivityListener {
    fun setFragmentText(position: Int) {}
}
