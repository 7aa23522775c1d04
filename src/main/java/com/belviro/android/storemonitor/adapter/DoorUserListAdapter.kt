/*
 * Lists door users with a name-or-code title, an optional code line and a tappable icon.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.DoorUserDto

class DoorUserListAdapter :  BaseQuickAdapter<DoorUserDto, BaseViewHolder>(R.layout.item_door_user){
    override fun convert(helper: BaseViewHolder?, item: DoorUserDto?) {
        // Null holders or items are skipped, leaving the row unbound.
        if(item ==null || helper == null )return
        helper.setText(R.id.doorCode, item.formatCode)
        // The code line appears only when a name exists, because doorName already shows the code
        // when there is no name.
        helper.setGone(R.id.doorCode, !item.name.isNullOrEmpty())
        helper.setText(R.id.doorName, item.nameOrCode)
        helper.addOnClickListener(R.id.doorIcon)

    }

}
