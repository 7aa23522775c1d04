/*
 * Lists scene switch keys for setup, one row per SceneSwitchVo, with a title and two scene slots.
 * A slot with a null or empty scene id shows "请选择" in grey. A set slot shows its scene name in
 * c3975F9.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.SceneSwitchVo

class SetSceneSwitchAdapters : BaseQuickAdapter<SceneSwitchVo, BaseViewHolder>(R.layout.item_set_scence_switch_layout) {

    override fun convert(helper: BaseViewHolder?, item: SceneSwitchVo?) {
        if(item!=null&&helper!=null){
            // Text and colour both depend on the scene id, not the name, so a set id with a null
            // name shows an empty label in c3975F9. mTv3 and mTv5 are registered as child click
            // views, so the host picks a slot through the base adapter's child click listener.
            helper.setText(R.id.mTv1, item.title)
                .setText(R.id.mTv3, if (item.sceneId.isNullOrEmpty()) "请选择" else item.sceneName)
                .setText(R.id.mTv5, if (item.sceneId2.isNullOrEmpty()) "请选择" else item.sceneName2)
                .setTextColor(R.id.mTv3, if (item.sceneId.isNullOrEmpty()) mContext.resources.getColor(R.color.c999999) else mContext.resources.getColor(R.color.c3975F9))
                .setTextColor(R.id.mTv5, if (item.sceneId2.isNullOrEmpty()) mContext.resources.getColor(R.color.c999999) else mContext.resources.getColor(R.color.c3975F9))
                .addOnClickListener(R.id.mTv3)
                .addOnClickListener(R.id.mTv5)
        }

    }
}
