/*
 * Plain RecyclerView adapter for camera devices, each row showing the device name and a selected
 * or unselected icon taken from checkQuickSelect. The caller supplies the list through setNewData
 * and a QuickCameraListener. Tapping a row's icon passes the device and its position to that
 * listener. upDataItem swaps in a changed device and redraws only its row.
 */
package com.belviro.android.storemonitor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.SMDeviceDto

/**
 * desc   :快捷适配器-相机
 */
class QuickCameraAdapter(val context: Context) :
    RecyclerView.Adapter<QuickCameraAdapter.VpVh>() {

    /**
     * Holds the caller's list by reference, so later edits the caller makes to that list appear
     * after the next refresh.
     */
    private var mList: MutableList<SMDeviceDto>? = null
    private var mQuickCameraListener: QuickCameraListener? = null

    fun setNewData(mList: MutableList<SMDeviceDto>) {
        this.mList = mList
        notifyDataSetChanged()
    }

    fun setQuickCameraListener(mListener: QuickCameraListener) {
        mQuickCameraListener = mListener
    }

    fun upDataItem(item: SMDeviceDto) {
        if (mList?.isEmpty() != false || mList == null) return
        // indexOf relies on SMDeviceDto equality, so the replacement is found only if it equals an
        // element already in the list; if nothing matches, nothing happens.
        val index = mList!!.indexOf(item)
        if (index != -1) {
            mList!![index] = item
            notifyItemChanged(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VpVh {
        return VpVh(
            LayoutInflater.from(context).inflate(R.layout.item_quick_camera, parent, false)
        )
    }

    override fun onBindViewHolder(holder: VpVh, position: Int) {
        if (mList != null) {
            val item = mList!![position]
            holder.mTvName.text = item.name
            if (item.checkQuickSelect) {
                holder.mIvSelect.setImageResource(R.mipmap.ic_vb_select)
            } else {
                holder.mIvSelect.setImageResource(R.mipmap.ic_vb_no_select)
            }
        }
        // The listener gets the device at the position captured when this row was bound.
        holder.mIvSelect.setOnClickListener {
            if (mQuickCameraListener != null) mQuickCameraListener!!.onIvClick(
                mList!![position],
                position
            )
        }
    }

    override fun getItemCount(): Int {
        // A null or empty list counts as zero rows.
        return if (mList?.isEmpty() == true || mList == null) 0 else mList!!.size
    }

    interface QuickCameraListener {
        fun onIvClick(item: SMDeviceDto, position: Int)
    }

    inner class VpVh(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mIvSelect: ImageView = itemView.findViewById(R.id.mIvSelect)
        var mTvName: TextView = itemView.findViewById(R.id.mTvName)
    }
}
