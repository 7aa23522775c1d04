/*
 * Binds MainPosVo items into a draggable list that shows each name. A selection icon is visible
 * only while checkEdit is true, and its image is chosen by the item's isSelected flag.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.MainPosVo

class NewDeviceAddressAdapter : BaseItemDraggableAdapter<MainPosVo, BaseViewHolder?>(R.layout.item_field, null) {
    var checkEdit:Boolean = false

    override fun convert(helper: BaseViewHolder?, item: MainPosVo?) {
        var viewField: ImageView? =null

        helper?.let {
            it.setText(R.id.mTvName, item?.name)?.setVisible(R.id.mIvSelect,checkEdit)
            viewField =it.getView(R.id.mIvSelect)
        }

        // The icon image is set only when both the item and the view were found; a null helper
        // skips all binding for that row.
        if(item!=null && viewField !=null){
            viewField!!.setImageResource(if (item.isSelected) R.mipmap.ic_vb_select else R.mipmap.ic_vb_no_select)
        }
    }
}
