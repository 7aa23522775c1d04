package com.belviro.collect_library.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.SubjectCateDto

/**
 * The subject category tree (SelectSubjectCategoryActivity). Each category is a row of its level
 * (item type = currentLevel), indented by level, with the count of its picked children; a row
 * expands to its childrenList. The check box reaches the child-click listener, which toggles
 * ifSelected. In the horizontal list of top categories, updateChild marks the one shown.
 */
class HmCCateSectionAdapter : BaseMultiItemQuickAdapter<SubjectCateDto, BaseViewHolder>(null) {

    private var mCurrentParent = -1

    init {
        for (level in 0..MAX_LEVEL) {
            addItemType(level, R.layout.hm_c_item_cate_section_layout)
        }
    }

    override fun convert(helper: BaseViewHolder, item: SubjectCateDto) {
        val level = item.currentLevel
        helper.itemView.setPadding(level * INDENT, helper.itemView.paddingTop,
                helper.itemView.paddingRight, helper.itemView.paddingBottom)
        helper.setText(R.id.mTvName, item.name)
                .setText(R.id.mTvCount, if (item.selectedChildCount > 0) item.selectedChildCount.toString() else "")
                .setChecked(R.id.mCbSelect, item.ifSelected)
                .addOnClickListener(R.id.mCbSelect)
        helper.setTextColor(R.id.mTvName,
                if (helper.adapterPosition - headerLayoutCount == mCurrentParent) Color.parseColor("#DD2727") else Color.parseColor("#333333"))
    }

    /**
     * Marks the top category at pos as the one whose children are shown.
     */
    fun updateChild(pos: Int) {
        val old = mCurrentParent
        mCurrentParent = pos
        if (old >= 0) notifyItemChanged(old + headerLayoutCount)
        notifyItemChanged(pos + headerLayoutCount)
    }

    /**
     * Every picked category of the tree, the collapsed children included, each once.
     */
    fun getAllSelected(): ArrayList<SubjectCateDto> {
        val result = ArrayList<SubjectCateDto>()
        val roots = data.filter { it.parentCate == null || !data.contains(it.parentCate!!) }
        for (root in roots) collectSelected(root, result)
        return result
    }

    private fun collectSelected(cate: SubjectCateDto, result: ArrayList<SubjectCateDto>) {
        if (cate.ifSelected && !result.contains(cate)) result.add(cate)
        cate.childrenList?.forEach { collectSelected(it, result) }
    }

    companion object {
        private const val MAX_LEVEL = 4
        private const val INDENT = 40
    }
}
