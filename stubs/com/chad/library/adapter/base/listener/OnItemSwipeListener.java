// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): hears the swipe of an item in a BaseItemDraggableAdapter.
package com.chad.library.adapter.base.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemSwipeListener {
    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

    /** The swipe ended, whether the item was swiped away or went back. */
    void clearView(RecyclerView.ViewHolder viewHolder, int pos);

    /** The item was swiped away (and has been removed from the adapter). */
    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);
}
