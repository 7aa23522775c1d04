/*
 * Binds each report row from an EwMpVo.EwmVo. alarmType picks the title and icon, position and
 * updateDate fill two text lines, and content goes into an ExpandTextView whose expanded state is
 * stored back on the item. Each bind also builds a new MePicAdapter for the row's picUrls and
 * shows it in a three-column grid. Tapping a thumbnail opens the picture viewer over all of that
 * row's media. Taps on the cancel, change and card views are registered as child clicks for the
 * adapter's listener.
 */
package com.belviro.android.river_monitoring.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.circle.widgets.ExpandTextView
import com.belviro.android.common.entity.EwMpVo
import com.belviro.android.common.util.PictureViewerUtilsSingleton
import com.belviro.android.hmt.entity.PhotoEntity

class MeAdapter : BaseQuickAdapter<EwMpVo.EwmVo, BaseViewHolder>(R.layout.item_me_layout) {
    /**
     * Replaced on every bind, so it only ever refers to the grid adapter of the row bound most
     * recently.
     */
    private var mPicAdapter: MePicAdapter? = null

    override fun convert(helper: BaseViewHolder?, item: EwMpVo.EwmVo?) {
        if (helper != null && item != null) {
            // Title and icon cover different ranges. alarmType 12 gets a title but falls through
            // getIcon to ic_me_one, because only 2 to 6 have their own icons.
            helper.setText(R.id.mTitle, getTitle(item.alarmType))
                .setImageResource(R.id.mIcon, getIcon(item.alarmType))
                .setText(R.id.mTitle1, item.position ?: "")
                .setText(R.id.mTitle2, item.updateDate ?: "")
                .addOnClickListener(R.id.mTvCancel)
                .addOnClickListener(R.id.mChange)
                .addOnClickListener(R.id.mCardView)
            val tv = helper.getView<ExpandTextView>(R.id.circle_title)
            // The row's saved state is applied before the text, and the listener writes every
            // toggle back to the item. A recycled view therefore shows each row as the user left
            // it.
            tv.setExpand(item.isExpand)
            tv.text = item.content ?: ""
            tv.setExpandStatusListener(object : ExpandTextView.ExpandStatusListener {
                override fun statusChange(isExpanded: Boolean) {
                    item.isExpand = isExpanded
                }
            })
            mPicAdapter = MePicAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    val mPhotos = ArrayList<PhotoEntity>()
                    // The viewer list is built from every URL of the row, so the tapped position
                    // indexes the same list the grid shows. .jpg, .jpeg and .png in any case open
                    // as pictures, and anything else opens as a video.
                    item.picUrls.forEach {
                        var entity = if (it.endsWith(".jpg", true) || it.endsWith(".jpeg", true) || it.endsWith(
                                ".png", true
                            )
                        ) PhotoEntity.picInstance() else PhotoEntity.videoInstance()
                        // relative paths are resolved against the image host
                        var url = if (it.startsWith("http") || it.startsWith("https")) it else "https://img.example$it"
                        entity.netUrl = url
                        mPhotos.add(entity)
                    }
                    PictureViewerUtilsSingleton.INTANCE.showPv(
                        ActivityUtils.getTopActivity(),
                        position,
                        mPhotos,
                        tv
                    )
                }
            }
            // Each bind sets a new GridLayoutManager and adapter on the row's list and then hands
            // it picUrls, so the thumbnails always match this item.
            helper.getView<RecyclerView>(R.id.multiImage).apply {
                layoutManager = GridLayoutManager(mContext, 3)
                adapter = mPicAdapter
                mPicAdapter?.setNewData(item.picUrls)
            }
        }
    }

    /**
     * Any type other than 2 to 6, including 11 to 16, gets ic_me_one.
     */
    private fun getIcon(type: Int): Int {
        return when (type) {
            2 -> R.mipmap.ic_me_two
            3 -> R.mipmap.ic_me_three
            4 -> R.mipmap.ic_me_four
            5 -> R.mipmap.ic_me_five
            6 -> R.mipmap.ic_me_six
            else -> R.mipmap.ic_me_one
        }
    }

    /**
     * Types with no entry, such as 1, give an empty title.
     */
    private fun getTitle(type: Int): String {
        return when (type) {
            2 -> "废水污染"
            3 -> "工业污染"
            4 -> "交通事故"
            5 -> "危化事故"
            6 -> "其他"
            11 -> "自然灾害(地震)"
            12 -> "自然灾害(洪涝)"
            13 -> "自然灾害(火灾)"
            14 -> "自然灾害(滑坡)"
            15 -> "自然灾害(坍塌)"
            16 -> "自然灾害(泥石流)"
            else -> ""
        }
    }
}
