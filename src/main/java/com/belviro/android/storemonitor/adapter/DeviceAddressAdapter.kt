/*
 * Lists MainPosVo locations as rows showing a name and a device count. Taps on a row's delete icon
 * or title are reported through RecyclerItemClickListener with the row's current position. An
 * ItemTouchHelper built in init lets rows be dragged and swiped. The adapter and its drag callback
 * share mData: drags move entries within it and swipes remove them, each followed by the matching
 * notify call. isEdit controls both the delete icon and whether drag directions are granted, and
 * attachiToRecyclerView must be called before any gesture works.
 */
package com.belviro.android.storemonitor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.MainPosVo
import com.belviro.android.mall.utils.RecyclerItemClickListener

class DeviceAddressAdapter(data: MutableList<MainPosVo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    View.OnClickListener {
    /**
     * The same list object the caller passed in, not a copy, so reordering and swipe removal
     * change the caller's list too.
     */
    private var mData: MutableList<MainPosVo> = data
    private var mOnItemClickListener: RecyclerItemClickListener.OnItemClickListener? = null
    /**
     * Assigned in the init block at the bottom, from the callback created by the field initialiser
     * below.
     */
    private val mItemTouchHelper: ItemTouchHelper
    private var mItemDragHelperCallback = ItemDragHelperCallback()
    /**
     * Setting this rebinds every row so delete icons follow it; getMovementFlags reads it when a
     * gesture starts, so dragging is allowed only while it is true.
     */
    var isEdit = false
        set(value) {
            field = value
            this.notifyDataSetChanged()
            mItemDragHelperCallback = ItemDragHelperCallback()

        }
    /**
     * Replaces the list reference and redraws all rows; later drags and swipes edit this new list.
     */
    fun setData(data: MutableList<MainPosVo>) {
        mData = data
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: RecyclerItemClickListener.OnItemClickListener?) {
        mOnItemClickListener = onItemClickListener
    }

    /**
     * Must be called once with the hosting list for drag and swipe handling to take effect.
     */
    fun attachiToRecyclerView(recyclerView: RecyclerView) {
        mItemTouchHelper.attachToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val data = mData[position]
        if (viewHolder is ItemViewHolder) {
            viewHolder.mIvDelete.visibility = if (isEdit) View.VISIBLE else View.GONE
            viewHolder.mIvTitle.text=data.name
            // For example, deviceCount 3 shows "3个设备".
            viewHolder.mIvDescribe.text ="${data.deviceCount}个设备"
            viewHolder.mIvDelete
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // adapterPosition is read at click time, so after moves or removals the
                        // reported index matches the row's current place in mData.
                        mOnItemClickListener?.onItemClick(viewHolder.mIvDelete, viewHolder.adapterPosition)
                    }
                })
            viewHolder.mIvTitle
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mOnItemClickListener?.onItemClick(viewHolder.mIvTitle, viewHolder.adapterPosition)
                    }
                })

        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Every position returns TYPE_SUB_IMG, so onCreateViewHolder always takes the inflating
     * branch.
     */
    override fun getItemViewType(position: Int): Int {
        val vo = mData[position]
        return TYPE_SUB_IMG
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == TYPE_SUB_IMG) {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(
                    R.layout.item_device_address,
                    viewGroup,
                    false
                )
            ItemViewHolder(
                view
            )
        } else {
            ItemViewHolder(
                viewGroup
            )
        }
    }

    override fun onClick(v: View) {

    }

     class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mImageView: View
        var mShadow: View
        var mIvDelete: ImageView
        var mIvTitle: TextView
        var mIvDescribe: TextView

        init {
            // mImageView and mShadow both point at child_view_wrap.
            mImageView = itemView.findViewById<View>(R.id.child_view_wrap)
            mShadow = itemView.findViewById<View>(R.id.child_view_wrap)
            mIvDelete = itemView.findViewById<View>(R.id.ivDelete) as ImageView
            mIvTitle = itemView.findViewById<View>(R.id.ivTitle) as TextView
            mIvDescribe = itemView.findViewById<View>(R.id.ivDescribe) as TextView
        }
    }

    /**
     * 通过ItemTouchHelper.Callback类对ItemTouchHelper的功能进行控制
     * 对ItemTouchHelper的回调进行管理
     */
    inner class ItemDragHelperCallback : ItemTouchHelper.Callback() {
        /**
         * 拖曳标志，用makeMovementFlags方法设定
         * ItemTouchHelper.UP:item上移
         * ItemTouchHelper.DOWN:item下移
         * ItemTouchHelper.LEFT:item左移
         * ItemTouchHelper.RIGHT:item右移
         * ItemTouchHelper.START：item向左移动，会根据LTR（从左到右滑动)或RTL（从右向左滑动）的语言模式而改变其功能
         * ItemTouchHelper.END：item向右移动，和START一样，LTR或RTL会导致方向的不同
         */
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Outside edit mode no drag direction is granted. GridLayoutManager is tested first
            // because it extends LinearLayoutManager, so grids get all four directions and plain
            // lists only up and down.
            var dragFlags = 0
            if (isEdit) {
                if (recyclerView.layoutManager is GridLayoutManager) {
                    dragFlags =
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                } else if (recyclerView.layoutManager is LinearLayoutManager) {
                    dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                }
            }

            // Swipe flags are 0, so no swipe direction is offered even though
            // isItemViewSwipeEnabled returns true.
            return makeMovementFlags(dragFlags, 0)
        }

        //是否支持长按拖动
        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        //    是否支持滑动删除
        override fun isItemViewSwipeEnabled(): Boolean {
            return true
        }

        //拖动过程中会不断的回调
        //此方法的返回值表示拖动时item是否移动到了新位置
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition

            // Removing and then inserting at toPosition shifts the entries between the two
            // positions; moving 0 to 2 in [A,B,C] gives [B,C,A], which matches notifyItemMoved.
            val imageBean = mData[fromPosition]
            mData.removeAt(fromPosition)
            mData.add(toPosition, imageBean)
            notifyItemMoved(fromPosition, toPosition)
            // Returning true reports the move as done, so ItemTouchHelper keeps calling this as
            // the drag passes further rows.
            return true
        }

        override fun onSwiped(
            viewHolder: RecyclerView.ViewHolder,
            direction: Int
        ) {
            // Removes the swiped entry from mData and notifies that position, so the list and the
            // display stay aligned.
            if (viewHolder.itemViewType == TYPE_SUB_IMG) {
                val position = viewHolder.adapterPosition
                mData.removeAt(position)
                notifyItemRemoved(position)
            }
        }

        //ItemTouchHelper支持长按操作ui的改变
        override fun onSelectedChanged(
            viewHolder: RecyclerView.ViewHolder?,
            actionState: Int
        ) {
            super.onSelectedChanged(viewHolder, actionState)
            // Runs when a drag or swipe begins; idle state changes and other holder types are
            // ignored.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is ItemViewHolder) {
                val itemViewHolder = viewHolder as ItemViewHolder?
                val shadow = itemViewHolder!!.mShadow
                shadow.visibility = View.VISIBLE
            }
        }

        override fun clearView(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ) {
            super.clearView(recyclerView, viewHolder)
            // Runs when the gesture ends and sets the shadow view visible again.
            if (viewHolder is ItemViewHolder) {
                val itemViewHolder: ItemViewHolder? = viewHolder
                val shadow = itemViewHolder!!.mShadow
                shadow.visibility = View.VISIBLE
            }
        }

    }

    companion object {
        /**
         * The only view type getItemViewType returns.
         */
        val TYPE_SUB_IMG = 2
    }

    /**
     * Kept after the property declarations because initialisers run in source order, so
     * mItemDragHelperCallback already exists here.
     */
    init {
        mItemTouchHelper = ItemTouchHelper(mItemDragHelperCallback)
    }
}
