/*
 * Binds scene switch tiles whose height and divider visibility come from three public fields the
 * caller sets before binding. A row with no sceneId becomes a fixed setup tile with blue text. A
 * real scene shows its type icon, its name and a trailing arrow drawable.
 */
package com.belviro.android.storemonitor.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.android.data.storemonitor.SceneSwitchVo

class SceneSwitchAdapter : BaseQuickAdapter<SceneSwitchVo, BaseViewHolder>(R.layout.item_scene_switch) {

    /**
     * itemHeight starts at 0, so tiles have zero height until it is assigned. When itemRow is not
     * 1, each tile gets half by integer division, e.g. 301 gives 150.
     */
    var  itemHeight = 0
    var  itemRow = 1
    var  itemNum = 1

    override fun convert(helper: BaseViewHolder, item: SceneSwitchVo) {
        //重置高度
        val cl = helper.getView<ConstraintLayout>(R.id.child_view_wrap)
        val params = cl.layoutParams
        params.height = if(itemRow==1){
             itemHeight
        }else(itemHeight/2)
        cl.layoutParams = params

        // With itemNum 4 the divider shows at positions 0 and 2; any other value shows it at 0, 1,
        // 3 and 4.
        if (itemNum==4){
            //设置分割线显示隐藏
            helper.setVisible(R.id.ivLine,helper.position==0||helper.position==2)
        }else{
            //设置分割线显示隐藏
            helper.setVisible(R.id.ivLine,helper.position==0||helper.position==1||helper.position==3||helper.position==4)
        }

        if(item.sceneId.isNullOrEmpty()){
            helper.setImageResource(R.id.ivLogo, R.mipmap.icon_scene_switch)
            helper.setText(R.id.tvSceneName, "设置模式")
            helper.setTextColor(R.id.tvSceneName, Color.parseColor("#3975f9"))
        }else{
            val  tvSceneName = helper.getView<TextView>(R.id.tvSceneName)
            // setCompoundDrawables draws using the drawable's own bounds, so setBounds gives the
            // arrow its intrinsic size first.
            val drawable = mContext.resources.getDrawable(R.mipmap.hm_c_icon_right_small)
            drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
            tvSceneName.setCompoundDrawables(null,null,drawable,null)

            helper.setImageResource(R.id.ivLogo,SceneConst.getIcon(item.sceneType))
            // A null sceneName shows as an empty label.
            helper.setText(R.id.tvSceneName,(item.sceneName?:""))
            helper.setTextColor(R.id.tvSceneName, Color.parseColor("#333333"))
        }

    }


}
