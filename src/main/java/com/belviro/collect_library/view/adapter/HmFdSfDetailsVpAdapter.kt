/*
 * Pages through a list of image strings in a RecyclerView-based pager, with one hm_c_fd_sf_vp_item
 * per string, and loads each string into its ImageView through ImageLoadUtil. setNewData replaces
 * the list and redraws all pages.
 */
package com.belviro.collect_library.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.R

class HmFdSfDetailsVpAdapter(val context: Context) : RecyclerView.Adapter<HmFdSfDetailsVpAdapter.VpVh>() {
    /**
     * This is null until setNewData is called, and getItemCount treats null as zero pages.
     */
    private var mList: List<String>? = null

    fun setNewData(mList: List<String>){
        this.mList = mList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VpVh {
        return VpVh(LayoutInflater.from(context).inflate(R.layout.hm_c_fd_sf_vp_item, parent, false))
    }

    override fun getItemCount(): Int {
        return mList?.size?:0
    }

    override fun onBindViewHolder(holder: VpVh, position: Int) {
        // Binding runs only for positions below getItemCount, so the list is non-null whenever
        // this line is reached.
        ImageLoadUtil.load(context,mList?.get(position),holder.mIv)
    }

    inner class VpVh(view: View) : RecyclerView.ViewHolder(view){
        /**
         * The view is looked up once per holder and reused each time the holder is rebound.
         */
        var mIv: ImageView = view.findViewById(R.id.mIv)
    }

}
