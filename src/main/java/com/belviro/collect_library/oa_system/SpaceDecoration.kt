package com.belviro.collect_library.oa_system

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal gaps of the chart bars: space pixels before every bar and after the last one.
 */
class SpaceDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space
        val count = parent.adapter?.itemCount ?: 0
        if (parent.getChildAdapterPosition(view) == count - 1) {
            outRect.right = space
        }
    }
}
