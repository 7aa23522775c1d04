/*
 * Binds scene rows in a draggable list, showing the scene name, time, enabled toggle and the first
 * control device's name and speech text.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.mall.base.CustomBaseItemDraggableAdapter

class AgendaAdapter : CustomBaseItemDraggableAdapter<CustomSceneDetailVo,BaseViewHolder>(R.layout.item_agenda, null) {
    companion object {
        const val DISABLE = 0
        const val ENABLE = 1
    }

    /**
     * Returns true for every from and to pair, so no position is excluded from moving.
     */
    override fun inRangeCustom(fromPos: Int, toPos: Int): Boolean {
        return true
    }

    override fun convert(helper: BaseViewHolder?, item: CustomSceneDetailVo?) {
        if (item == null||helper == null) return
        helper.setGone(R.id.title, true)
        helper.setGone(R.id.ivTitle, true)
        helper.setGone(R.id.ivTime, true)
        helper.setGone(R.id.swipeFunc, false)
        // Only the first control device is shown; other entries in the list are ignored.
        if (!item.controlDeviceDTOS.isNullOrEmpty()) {
            helper.setText(R.id.title, item.controlDeviceDTOS!![0].voiceBoxName)
            helper.setText(R.id.home, item.controlDeviceDTOS!![0].tts)
        }
        val scene = item.scene
        helper.setText(R.id.ivTitle, scene?.name)
        helper.setText(R.id.ivTime, scene?.themeTime)
        // Only an enable value equal to ENABLE (1) shows the on toggle; a null scene or any other
        // value shows off.
        helper.setImageResource(R.id.ivToggle, if (scene?.enable == ENABLE) R.mipmap.icon_blue_toggle_on else R.mipmap.icon_blue_toggle_off)
        helper.addOnClickListener(R.id.ivAdd).addOnClickListener(R.id.ivDelete).addOnClickListener(R.id.ivSend)
            .addOnClickListener(R.id.ivToggle)


    }
}
