/*
 * Binds a mixed list of scene entries: itemType 1 rows are ProSceneVo shown with the recommend
 * layout, and itemType 2 rows are CustomSceneVo shown with the custom layout. convert picks a
 * branch by itemType and then casts, so an entry's itemType must match its concrete class or the
 * cast throws ClassCastException. Both row kinds show checkQuickSelect as a marker image and
 * checkQuickAdd as half opacity.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.CustomSceneVo
import com.belviro.android.data.storemonitor.ProSceneVo
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.comm.entity.HmMultiItemEntity

class QuickSceneAdapter : BaseMultiItemQuickAdapter<HmMultiItemEntity, BaseViewHolder>(null) {

    /**
     * The type keys 1 and 2 registered here must match the branches in convert.
     */
    init {
        addItemType(1, R.layout.item_quick_scene_recommend)
        addItemType(2, R.layout.item_quick_scene_custom)
    }

    override fun convert(helper: BaseViewHolder, item: HmMultiItemEntity) {
        // Any itemType other than 1 or 2 matches no branch and the row is left as inflated.
        when (item.itemType) {
            1 -> {
                setRecommed(helper, item as ProSceneVo)
            }
            2 -> {
                setCustom(helper, item as CustomSceneVo)
            }
        }
    }

    private fun setRecommed(helper: BaseViewHolder, item: ProSceneVo) {
        val mCl = helper.getView<ConstraintLayout>(R.id.mCl)
        helper.setText(R.id.iVtitle, item.sceneTypeName)
                .setText(R.id.iVdescribe, item.content)
                .setImageResource(R.id.mIvPic, SceneConst.getIcon(item.type))
                .setImageResource(R.id.ivSelect, if (item.checkQuickSelect) R.mipmap.ic_vb_select else R.mipmap.ic_vb_no_select)
        if (item.checkQuickAdd){
            mCl.setAlpha(0.5F)
        }else{
            mCl.setAlpha(1F)
        }
    }

    private fun setCustom(helper: BaseViewHolder, item: CustomSceneVo) {
        val mCl = helper.getView<ConstraintLayout>(R.id.mCl)

        // isFirstScene is nullable, and only an explicit true counts, so null behaves as false.
        val single: Boolean = item.isFirstScene == true
        val customSceneIconRes: Int = SceneConst.getCustomSceneIconRes(item.sceneType)
        // setGone shows the view when its flag is true, so a single scene shows iv2 and hides
        // ivNet2, and otherwise the reverse.
        helper.setText(R.id.tvName, item.name)
                .setImageResource(R.id.ivSelect, if (item.checkQuickSelect) R.mipmap.ic_vb_select else R.mipmap.ic_vb_no_select)
                .setGone(R.id.iv2, single)
                .setGone(R.id.ivNet2, !single)
                .setImageResource(R.id.iv1, customSceneIconRes)

        val ivNet2 = helper.getView<ImageView>(R.id.ivNet2)

        // With several icons only the first URL in iconList is loaded. A null or empty list clears
        // ivNet2 so a reused row shows no old image.
        if (single) {
            helper.setImageResource(R.id.iv2, R.mipmap.icon_result_scene)
        } else if (!item.iconList.isNullOrEmpty()) {
            val s = item.iconList?.get(0) ?: ""
            ImageLoadUtil.load(mContext, s, ImageView.ScaleType.CENTER_INSIDE, ivNet2)
        } else {
            ivNet2.setImageDrawable(null)
        }

        if (item.checkQuickAdd){
            mCl.setAlpha(0.5F)
        }else{
            mCl.setAlpha(1F)
        }
    }
}
