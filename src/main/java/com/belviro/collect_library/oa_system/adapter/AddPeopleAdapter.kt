/*
 * Binds each OaUserEntity to a draggable row that shows the real name, the username, a round
 * avatar and an add button. A tap on the button goes to the adapter's child-click listener. A type
 * set through updateType decides whether the member's status styles and enables that button; it
 * only takes effect for rows bound after it is set.
 */
package com.belviro.collect_library.oa_system.adapter

import android.util.Log
import android.widget.Button
import android.widget.ImageView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.http.CollectApiConstants
import com.belviro.collect_library.oa_system.entity.OaUserEntity

class AddPeopleAdapter(data: List<OaUserEntity>) : BaseItemDraggableAdapter<OaUserEntity, BaseViewHolder>(R.layout.hm_c_item_add_people, data) {

    /**
     * Decides whether the add button is shown on every row at bind time.
     */
    var showAdd  = true
    /**
     * -1 until updateType is called; only 0 and 2 switch on the status-based button styling.
     */
    var type = -1

    override fun convert(helper: BaseViewHolder, item: OaUserEntity) {
        val drawable = mContext.resources.getDrawable(R.drawable.hm_c_shape_stroke_45c0ff_corners_15_to_0096ff)
        val drawable1 = mContext.resources.getDrawable(R.drawable.hm_c_shape_stroke_ffffff_corners_15_to_9b9fa4)
        val color_fff = mContext.resources.getColor(R.color.hm_c_ffffff)
        val color_9b = mContext.resources.getColor(R.color.hm_c_9b9fa4)
        helper.setText(R.id.item_add_name,item.realname)
                .setText(R.id.item_add_name_cloud,item.username)
                .setVisible(R.id.add_people_item,showAdd)
                .addOnClickListener(R.id.add_people_item)
        val btnAdd = helper.getView<Button>(R.id.add_people_item)
        Log.e(TAG, item.realname + type)
        // For types 0 and 2, status 0 gives the drawable background, the color_fff text and an
        // enabled button. Any other status gives drawable1, color_9b and a disabled button, so a
        // member who is not in status 0 cannot be added again.
        if (type == 0 || type == 2) {
            btnAdd.setBackgroundDrawable(if (item.status == 0) drawable else drawable1)
            btnAdd.setTextColor(if (item.status == 0) color_fff else color_9b)
            btnAdd.isEnabled = item.status == 0
        }
        val imageView = helper.getView<ImageView>(R.id.m_add_iv)
        // The avatar URL is SSO_HOST with headPic joined to its end, with no separator added.
        val url = CollectApiConstants.SSO_HOST + item.headPic
        ImageLoadUtil.loadCircle(mContext, url, imageView)
    }

    /**
     * Only stores the value; the caller must refresh the list for rows already on screen to pick
     * it up.
     */
    fun updateType(type: Int) {
        this.type = type
    }
}
