package com.belviro.collect_library.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * Even gaps between the tags of a grid; includeEdge also keeps the gap at the grid's outer edges.
 * A list that is not a grid gets the gap after each tag.
 */
class TagDecoration(private val includeEdge: Boolean = true) : RecyclerView.ItemDecoration() {

    private val spacing = SizeUtils.dp2px(8f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val manager = parent.layoutManager
        if (manager !is GridLayoutManager) {
            outRect.set(0, 0, spacing, spacing)
            return
        }
        val spanCount = manager.spanCount
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacing
        }
    }
}
