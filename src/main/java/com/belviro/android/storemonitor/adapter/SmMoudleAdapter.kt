/*
 * Renders module and home entries, all ModuleChangeVo, in four layouts chosen by itemType. convert
 * first shows or hides the whole row by setting its height for the current page, then styles the
 * row by type. setCurrentPos keeps one selected entry by flipping isSelected on the old and new
 * rows, and getCurrentItem reads back the entry at lastPos. page is read on every bind, so it must
 * be set before rows are shown.
 */
package com.belviro.android.storemonitor.adapter

import android.graphics.Color
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.ModuleChangeVo

class SmMoudleAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * Only PAGE_STATIS and PAGE_PANEL change row height in convert. PAGE_INDEX, PAGE_SCENE and any
     * other value fall into the branch that shows every row.
     */
    companion object {
        const val TYPE_MODULE = 1
        const val TYPE_HOME = 2
        const val TYPE_HOME_STORE = 3
        const val TYPE_HOME_IOT = 4

        const val PAGE_INDEX = "IndexPage"
        const val PAGE_SCENE = "ScenePage"
        const val PAGE_STATIS = "StatisticsPage"
        const val PAGE_PANEL = "PanelPage"
    }

    var page: String = ""

    /**
     * Registers one layout per item type, so each entity's itemType picks the layout that is
     * inflated.
     */
    init {
        addItemType(TYPE_HOME, R.layout.item_module_each_home_layout)
        addItemType(TYPE_HOME_STORE, R.layout.item_home_store)
        addItemType(TYPE_HOME_IOT, R.layout.item_home_iot)
        addItemType(TYPE_MODULE, R.layout.item_module_change)
    }

    var lastPos = -1

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        if (item != null && helper != null) {
            // The cast throws for any entity that is not a ModuleChangeVo, so the list must hold
            // only that type.
            val data = item as ModuleChangeVo
            //按页面与类型决定条目高度，0 为隐藏
            val height =  when(page) {
                // On the statistics page, type-11 entries and IOT entries collapse to height 0.
                // For example, type 11 that is not IOT gives 0, and type 5 that is not IOT gives
                // WRAP_CONTENT.
                PAGE_STATIS-> {
                    if( (data.type == 11 || data.isIOT))  0 else LinearLayout.LayoutParams.WRAP_CONTENT
                }
                // The panel page is the reverse for type 11: only type-11 entries that are not IOT
                // stay visible, and a type-11 IOT entry is hidden.
                PAGE_PANEL-> {
                    if( (data.type == 11 && !data.isIOT))  LinearLayout.LayoutParams.WRAP_CONTENT else 0
                }
                else -> LinearLayout.LayoutParams.WRAP_CONTENT
            }
            // The height is written on every bind because a recycled view keeps the height of the
            // row it showed before.
            val param = helper.itemView.layoutParams
            param.height = height
            helper.itemView.layoutParams = param

            helper.setText(R.id.tvName, data.name)

            when (item.itemType) {
                TYPE_MODULE -> {

                    // In module rows, the view under the raw id follows isSelected.
                    helper.setVisible(2131364888,data.isSelected)

                    // IOT items and type 12 items color the rlBg container, with a clear tvName.
                    // Other items set a white background on rlBg and tvName.
                    if (data.isIOT || data.type == 12) {
                        helper.setBackgroundColor(R.id.rlBg, ContextCompat.getColor(mContext,R.color.mycloudTB))
                        helper.setBackgroundColor(R.id.tvName, Color.TRANSPARENT)
                    } else {
                        helper.setBackgroundColor(R.id.rlBg,  ContextCompat.getColor(mContext,com.mingle.headsUp.R.color.white))
                        helper.setBackgroundColor(R.id.tvName,  ContextCompat.getColor(mContext,com.mingle.headsUp.R.color.white))
                    }
                }
                TYPE_HOME_STORE -> {
                    helper.setBackgroundColor(R.id.rlBg, ContextCompat.getColor(mContext,R.color.mycloudTB))
                    // Store rows show selection through the name color, and they toggle the raw-id
                    // view by ownScheme instead of by selection.
                    helper.setTextColor(R.id.tvName, ContextCompat.getColor(mContext,if(!data.isSelected) R.color.c222222 else R.color.c3975F9))
                    helper.setVisible(2131364888,!data.ownScheme)
                }
                TYPE_HOME_IOT -> {
                    helper.setBackgroundColor(R.id.rlBg, ContextCompat.getColor(mContext,R.color.mycloudTB))
                }
                TYPE_HOME -> {
                    helper.setBackgroundColor(R.id.rlBg, ContextCompat.getColor(mContext,R.color.mycloudTB))
                    helper.setTextColor(R.id.tvName, ContextCompat.getColor(mContext,if(!data.isSelected) R.color.c999999 else R.color.c3975F9))
                    helper.setVisible(2131364888,!data.ownScheme)
                    // ivPerson appears only for entries that are commonly shared and have roleType
                    // 2.
                    helper.setVisible(R.id.ivPerson, data.commonShared && data.roleType == 2)
                }
            }
        }
    }

    /**
     * Indexes that are out of range are tolerated: a stale lastPos is skipped, and an invalid pos
     * selects nothing. Each row that changes is passed to notifyItemChanged so that convert
     * repaints it.
     */
    fun setCurrentPos(pos: Int) {
        val totalSize = mData.size
        if (lastPos >= 0 && totalSize > lastPos) {
            (mData[lastPos] as ModuleChangeVo).isSelected = false
            notifyItemChanged(lastPos)
        }
        if (pos >= 0 && totalSize > pos ) {
            (mData[pos] as ModuleChangeVo).isSelected = true
            notifyItemChanged(pos)
            lastPos = pos
        }
    }

    /**
     * Returns null before any selection. mData is indexed without a bounds check, so lastPos must
     * still be valid for the current data.
     */
    fun getCurrentItem():ModuleChangeVo? {
        return if(lastPos < 0) null else mData[lastPos] as ModuleChangeVo
    }
}
