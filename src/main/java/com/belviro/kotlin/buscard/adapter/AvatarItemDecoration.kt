package com.belviro.kotlin.buscard.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * Spaces a horizontal row of avatars by space dp before every item but the first; a negative
 * space makes them overlap (e.g. -6: each avatar covers 6dp of the one before).
 */
class AvatarItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = SizeUtils.dp2px(space.toFloat())
        }
    }
}
