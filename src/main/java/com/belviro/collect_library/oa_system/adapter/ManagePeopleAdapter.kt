/*
 * Binds each OaUserEntity to a swipeable, draggable row that shows the names and a round avatar.
 * Taps on the delete button and on the avatar go to the adapter's child-click listener. Whether
 * swiping is allowed comes from flag at bind time, so enLayout takes effect only after updateData
 * or another refresh rebinds the rows.
 */
package com.belviro.collect_library.oa_system.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.http.CollectApiConstants
import com.belviro.collect_library.oa_system.entity.OaUserEntity

class ManagePeopleAdapter(data: List<OaUserEntity>) : BaseItemDraggableAdapter<OaUserEntity, BaseViewHolder>(R.layout.hm_c_item_manage_people, data) {

    /**
     * Holds only the layout of the row bound last, not one for each row.
     */
    var swipeMenuLayout: SwipeMenuLayout? = null

    var flag = true

    override fun convert(helper: BaseViewHolder, item: OaUserEntity) {
        helper.setText(R.id.item_add_name,item.realname)
                .setText(R.id.item_add_name_cloud,item.username)
                .addOnClickListener(R.id.btnDelete)
                .addOnClickListener(R.id.m_manage_iv)
        val imageView = helper.getView<ImageView>(R.id.m_manage_iv)
        val url = CollectApiConstants.SSO_HOST + item.headPic
        ImageLoadUtil.loadCircle(mContext, url, imageView)
        // Overwritten on every bind, so it ends up pointing at the most recently bound row.
        swipeMenuLayout = helper.getView(R.id.swipeMenuLayout)
        swipeMenuLayout?.setSwipeEnable(flag)
    }

    /**
     * Closes the menu of the last bound row only, then rebinds every row, which applies the
     * current flag.
     */
    fun updateData() {
        swipeMenuLayout?.quickClose()
        notifyDataSetChanged()
    }

    /**
     * Stores the swipe switch without refreshing the rows.
     */
    fun enLayout(falg: Boolean) {
        flag = falg
    }
}
