/*
 * Renders grouped scenes: each ProSceneDto row shows a tip name and icon and hosts a nested
 * vertical list of its ProSceneVo children. Tapping a child opens the meeting screen for type 111
 * and the scene detail screen for any other type. A child's edit area posts a Scene event with its
 * id. A new child adapter and layout manager are built every time a group row is bound.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.storemonitor.ProSceneVo
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.bean.ProSceneDto
import com.belviro.android.storemonitor.view.ProMeetingMainActivity
import com.belviro.android.storemonitor.view.ProSceneDetailActivity
import com.belviro.base_library.utils.HmCRxViewUtil

/**
 * desc   :门店场景-适配器
 */
class ProSceneAdapter :
    BaseQuickAdapter<ProSceneDto, BaseViewHolder>(R.layout.item_store_pro_scene) {

    override fun convert(helper: BaseViewHolder, item: ProSceneDto) {
        val mIvPic: ImageView = helper.getView(R.id.mIvPic)
        //setText
        helper.setText(R.id.iVtitle, item?.tipName ?: "")
        //setIcon
        if ((item?.tipIcon ?: -1) > 0) {
            helper.setImageResource(R.id.mIvPic, item?.tipIcon ?: -1)
        }
        //加载列表
        if (item?.recorderList != null) {
            val adapter = ProSceneChildAdapter()
            val layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            val recyclerView = helper.getView<RecyclerView>(com.belviro.base_library.R.id.recyclerView)
            recyclerView?.layoutManager = layoutManager
            recyclerView?.adapter = adapter
            adapter?.setOnItemClickListener { adapter, _, position ->
                //滤重
                if (HmCRxViewUtil.isFastDoubleClick(position, 500)) return@setOnItemClickListener
                val childData: ProSceneVo = adapter?.data!![position] as ProSceneVo
                // Type 111 routes to the meeting main screen with no scene passed; every other
                // type hands the tapped child to the detail screen.
                when (childData.type) {
                    111 -> {
                        ProMeetingMainActivity.start(mContext)
                    }
                    else -> {
                        ProSceneDetailActivity.start(mContext, childData)
                    }
                }


            }
            adapter?.setNewData(item?.recorderList)
        } else {
            // Groups without a child list clear the nested adapter so a recycled row does not keep
            // showing another group's children.
            helper.getView<RecyclerView>(com.belviro.base_library.R.id.recyclerView)?.adapter = null
        }
    }

    /***
     * @describe 子布局适配器
     */
    class ProSceneChildAdapter :
        BaseQuickAdapter<ProSceneVo, BaseViewHolder>(R.layout.item_store_pro_scene_child) {

        override fun convert(helper: BaseViewHolder, item: ProSceneVo) {
            helper.setText(R.id.iVtitle, item?.sceneTypeName ?: "")
            helper.setText(R.id.iVdescribe, item?.content ?: "")
            helper.setText(R.id.ivState, ProSceneVo.getStrByEnable(item.enable))
            // The edit area shows only for enabled scenes whose recommendSceneType is 1, while the
            // state text always stays visible.
            helper.setGone(R.id.iv_edit, item.enable == 1 && item.recommendSceneType == 1)
            // The state text is grey when the scene is enabled (enable 1) and blue for any other
            // value.
            helper.setTextColor(
                R.id.ivState,
                mContext.resources.getColor(if (item.enable == 1) R.color.c999999 else R.color.c3975F9)
            )
            helper.setImageResource(R.id.mIvPic, SceneConst.getIcon(item.type))
            helper.getView<LinearLayout>(R.id.iv_edit).setOnClickListener {
                EventBusUtils.getInstance().post(SMEventMsg.Scene(item.sceneId))
            }
        }
    }
}
