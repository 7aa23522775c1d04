/*
 * Populates a popup list of module and home entries, each a ModuleChangeVo shown in one of four
 * layouts by itemType. convert hides rows by setting height 0 depending on page, then styles them
 * by type. It marks the selected entry with a bold name and, in home and module rows, with the
 * mCorrect view. setCurrentPos keeps a single selected entry through lastPos and refreshes only
 * the rows it changed, and getCurrentItem returns that entry.
 */
package com.belviro.android.storemonitor.adapter

import android.graphics.Typeface
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.ModuleChangeVo

class SmMoudleNewPopAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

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

    /**
     * Read on every bind, so it must be set before data is shown. Any value other than PAGE_STATIS
     * or PAGE_PANEL keeps all rows visible.
     */
    var page: String = ""

    init {
        addItemType(TYPE_HOME, R.layout.item_module_each_home_layout)
        addItemType(TYPE_HOME_STORE, R.layout.item_home_store)
        addItemType(TYPE_HOME_IOT, R.layout.item_home_iot)
        addItemType(TYPE_MODULE, R.layout.item_module_change)
    }

    var lastPos = -1

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        if (item != null && helper != null) {
            val data = item as ModuleChangeVo
            //按页面与类型决定条目高度，0 为隐藏
            val height =  when(page) {
                // On the statistics page, a type-11 row and any IOT row both get height 0.
                PAGE_STATIS-> {
                    if( (data.type == 11 || data.isIOT))  0 else LinearLayout.LayoutParams.WRAP_CONTENT
                }
                // On the panel page, only type-11 rows that are not IOT keep WRAP_CONTENT.
                PAGE_PANEL-> {
                    if( (data.type == 11 && !data.isIOT))  LinearLayout.LayoutParams.WRAP_CONTENT else 0
                }
                else -> LinearLayout.LayoutParams.WRAP_CONTENT
            }
            // The height is reset on every bind because recycled views keep the height of the
            // previous row.
            val param = helper.itemView.layoutParams
            param.height = height
            helper.itemView.layoutParams = param

            helper.setText(R.id.tvName, data.name)

            when (item.itemType) {
                // Home and module rows have separate layouts but share this styling. They show
                // ivPerson only for commonly shared entries with roleType 2, and show mCorrect
                // only on the selected entry.
                TYPE_HOME,
                TYPE_MODULE -> {
                    helper.setBackgroundColor(R.id.rlBg, ContextCompat.getColor(mContext,R.color.mycloudTB))
                    helper.setTextColor(R.id.tvName, ContextCompat.getColor(mContext,if(!data.isSelected) R.color.c333333 else R.color.c333333))
                    helper.setVisible(2131364888,!data.ownScheme)
                    helper.setVisible(R.id.ivPerson, data.commonShared && data.roleType == 2)
                    helper.setVisible(R.id.mCorrect, data.isSelected)
                }
                TYPE_HOME_STORE -> {
                    helper.setBackgroundColor(R.id.rlBg, ContextCompat.getColor(mContext,R.color.mycloudTB))
                    helper.setTextColor(R.id.tvName, ContextCompat.getColor(mContext,if(!data.isSelected) R.color.c333333 else R.color.c333333))
                    helper.setVisible(2131364888,!data.ownScheme)
                }
                TYPE_HOME_IOT -> {
                    helper.setBackgroundColor(R.id.rlBg, ContextCompat.getColor(mContext,R.color.mycloudTB))
                }

            }
            // This runs after the type branch for every type, so the selected entry's name is bold
            // even in IOT rows.
            helper.setTypeface(R.id.tvName,if (data.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        }
    }

    /**
     * Clears the row at lastPos if it is still in range, then selects pos and records it if pos is
     * in range. An out-of-range pos leaves lastPos on the row that was just cleared.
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
     * Null only when nothing has been selected. The stored entry is cast without a bounds check,
     * so the data must not shrink below lastPos.
     */
    fun getCurrentItem():ModuleChangeVo? {
        return if(lastPos < 0) null else mData[lastPos] as ModuleChangeVo
    }
}
