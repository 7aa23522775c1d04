/*
 * Binds each custom scene row with its name, a type icon from SceneConst, and a cover over rows
 * that can't be chosen. It also loads a second image: a fixed result icon for the first scene,
 * otherwise the first entry of iconList.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.base_library.utils.ImageLoadUtil

class SmartCustomSceneAdapter  : BaseQuickAdapter<CustomSceneDetailVo.Scene, BaseViewHolder>(R.layout.item_smart_custom_scene){

    override fun convert(helper: BaseViewHolder?, item: CustomSceneDetailVo.Scene?) {
        if(item != null && helper != null) {
            helper.setText(R.id.tvName,item.name)
            // isCanCheck is nullable. Comparing with != true passes true for both false and null,
            // so a null value is treated as not checkable.
            val canCheck = item.isCanCheck
            //禁止点击
            helper.setGone(R.id.vCover,canCheck != true)
            val iv2 = helper.getView<ImageView>(R.id.iv2)

            //图标-图标根据类型展示
            helper.setImageResource(R.id.iv1,SceneConst.getCustomSceneIconRes(item.sceneType))
            //第一个图标-根据图片展示
            if(item.isFirstScene == true){
                val icon = R.mipmap.icon_result_scene
                ImageLoadUtil.load(mContext,icon,ImageView.ScaleType.CENTER_INSIDE,iv2)
            } else{
                val iconList = item.iconList
                // When iconList is null or empty, iv2 is loaded with an empty path.
                if(iconList != null && iconList.isNotEmpty()){
                    // A null first element is also replaced with an empty path.
                    ImageLoadUtil.load(mContext,iconList[0] ?: "",ImageView.ScaleType.CENTER_INSIDE,iv2)
                } else {
                    ImageLoadUtil.load(mContext,"",ImageView.ScaleType.CENTER_INSIDE,iv2)
                }
            }

        }
    }
}
