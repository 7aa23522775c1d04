/*
 * Plain RecyclerView adapter for a banner strip. setNewData swaps in a list and redraws every
 * item. onBindViewHolder loads an image only for items whose multiMediaType is "100301". A tap on
 * any image calls the single listener with no position, so the listener cannot tell which banner
 * was tapped.
 */
package com.belviro.android.news.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.com.belviro.R
import com.belviro.android.news.entity.AdBannerVo

class AdBannerAdapter(context: Context, itemClick: ItemOnClickListener) : RecyclerView.Adapter<AdBannerAdapter.ViewHolder>() {
    private var mList: List<AdBannerVo>? = null
    var context = context
    var itemClick = itemClick
    /**
     * Keeps the caller's list as given and rebinds every item; there is no partial update.
     */
    fun setNewData(mList: List<AdBannerVo>) {
        this.mList = mList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val mViewHolder = ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_ad_banner_layout, parent, false)
        )
        return mViewHolder
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // mList can only be null before the first setNewData, and getItemCount is then 0, so this
        // branch rarely yields null.
        val data = if (mList != null) mList!![position] else null
        if (data != null) {
            when (data?.multiMediaType) {
                "100301" -> {
                    data.multiMediaPath?.let {
                        // multiMediaPath may hold several paths joined by ";"; only the first is
                        // shown, so "a.jpg;b.jpg" loads a.jpg.
                        val image = it.split(";")
                        Glide.with(context).load(image[0])
                            .centerInside()
                            .skipMemoryCache(true)
                            .into(holder.mImage!!)
                    }
                }
            }
        }


        // The click listener is set on every bind, even for items whose type loaded no image.
        holder?.mImage?.setOnClickListener {
            itemClick.onItemClick()
        }
    }

    override fun getItemCount(): Int {
        // A null or empty list both give a count of 0.
        return if (mList ==null || mList!!.isEmpty()) 0 else  mList!!.size
    }

    /**
     * mImage is nullable, but binding asserts it with !! for the image type, so
     * item_ad_banner_layout must contain R.id.mImage.
     */
    class ViewHolder(mItemView: View) : RecyclerView.ViewHolder(mItemView) {
        var mImage: ImageView? = mItemView.findViewById(R.id.mImage)
    }
    interface ItemOnClickListener {
        fun onItemClick()
    }
}
