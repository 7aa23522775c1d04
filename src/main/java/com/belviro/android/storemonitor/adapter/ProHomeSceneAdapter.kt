/*
 * Binds each scene to a row showing its type name, content, enable-state text and type icon, and
 * posts a Scene event with the scene id on the event bus when the edit area is tapped.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.storemonitor.ProSceneVo
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.android.storemonitor.SMEventMsg

/**
 * desc   :门店场景-适配器
 */
class ProHomeSceneAdapter :
    BaseQuickAdapter<ProSceneVo, BaseViewHolder>(R.layout.item_store_pro_home_scene) {

    //父布局类型
    var mParentType = "default"

    override fun convert(helper: BaseViewHolder, item: ProSceneVo) {
        helper.setText(R.id.iVtitle, item.sceneTypeName)
        helper.setText(R.id.iVdescribe, item.content)
        helper.setText(R.id.ivState, ProSceneVo.getStrByEnable(item.enable))
        // With the "default" parent type, an enabled scene (enable 1) shows the edit area and
        // hides the state text, and any other value does the reverse; with any other mParentType
        // both views are hidden.
        helper.setGone(R.id.ivState, item.enable != 1 && mParentType == "default")
        helper.setGone(R.id.iv_edit, item.enable == 1 && mParentType == "default")
        helper.setImageResource(R.id.mIvPic, SceneConst.getIcon(item.type))
        helper.getView<LinearLayout>(R.id.iv_edit).setOnClickListener {
            EventBusUtils.getInstance().post(SMEventMsg.Scene(item.sceneId))
        }
    }
}
