/*
 * Draggable list adapter that lets subclasses decide, through inRangeCustom, which moves are
 * allowed. Drag start scales the item to 1.2 and drag end restores 1.0, each only when a drag
 * listener is set and dragging is enabled. During a move the data is reordered only if
 * inRangeCustom allows it, but the listener is told of the move either way.
 */
package com.belviro.android.mall.base;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Collections;
import java.util.List;

public abstract class CustomBaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseItemDraggableAdapter<T, K> {
    public CustomBaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder) {
        if (mOnItemDragListener != null && itemDragEnabled) {
            ViewCompat.animate(viewHolder.itemView).scaleX(1.2f).scaleY(1.2f).start();
            mOnItemDragListener.onItemDragStart(viewHolder, getViewHolderPosition(viewHolder));
        }
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = getViewHolderPosition(source);
        int to = getViewHolderPosition(target);
        // Adjacent swaps carry the item step by step. For a move from 1 to 3, swap(1,2) and then
        // swap(2,3) put the item at index 3 and shift the items between it back by one.
        if(inRangeCustom(from,to)){
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(mData, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(mData, i, i - 1);
                }
            }
            // The RecyclerView is told about the move only after the data is reordered, so the
            // display matches mData.
            notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        }
        if (mOnItemDragListener != null && itemDragEnabled) {
            mOnItemDragListener.onItemDragMoving(source, from, target, to);
        }
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder) {
        if (mOnItemDragListener != null && itemDragEnabled) {
            ViewCompat.animate(viewHolder.itemView).scaleX(1.0f).scaleY(1.0f).start();
            mOnItemDragListener.onItemDragEnd(viewHolder, getViewHolderPosition(viewHolder));
        }
    }
    /**
     * Returns true when dragging an item from position to positionNext is allowed; on false the
     * data stays unchanged.
     */
    public abstract boolean inRangeCustom(int position, int positionNext);
}
