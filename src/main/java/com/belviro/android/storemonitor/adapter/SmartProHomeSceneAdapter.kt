/*
 * Binds home scene cards with a title, a description and a type icon from SceneConst, and places a
 * cover over scenes whose isCanCheck is not true. Tapping the edit view posts an SMEventMsg.Scene
 * carrying the scene id through EventBusUtils.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.android.storemonitor.SMEventMsg

class SmartProHomeSceneAdapter : BaseQuickAdapter<CustomSceneDetailVo.Scene, BaseViewHolder>(R.layout.item_store_pro_home_scene) {

    override fun convert(helper: BaseViewHolder, item: CustomSceneDetailVo.Scene) {
        helper.setText(R.id.iVtitle,item.name)
        helper.setText(R.id.iVdescribe,item.desc)
        helper.setImageResource(R.id.mIvPic,SceneConst.getIcon(item.sceneType))
        // ivState and iv_edit both receive false on every bind.
        helper.setGone(R.id.ivState,false)
        helper.setGone(R.id.iv_edit,false)
        val canCheck = item.isCanCheck
        helper.setGone(R.id.vCover,canCheck != true)

        // Each bind sets a new listener in place of the old one, so a recycled view always posts
        // the id of the item it currently shows.
        helper.getView<LinearLayout>(R.id.iv_edit).setOnClickListener {
            EventBusUtils.getInstance().post(SMEventMsg.Scene(item.id))
        }
    }
}
