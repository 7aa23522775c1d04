/*
 * Binds custom-scene rows and tracks a multi-select edit mode. In normal mode each row shows a
 * run-now button and an on/off toggle that follows enable. In edit mode the run-now button becomes
 * invisible and the toggle acts as a checkbox that follows ifSelected. Setting isEditMode rebinds
 * every row. The selection helpers read ifSelected across the whole data list, so callers flip
 * ifSelected and refresh before reading them.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.CustomSceneVo
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.base_library.utils.ImageLoadUtil

class CustomSceneAdapter : BaseQuickAdapter<CustomSceneVo, BaseViewHolder>(R.layout.item_custom_scene) {

    var isEditMode: Boolean = false
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: CustomSceneVo?) {
        item?.let {
            helper?.run {
                // A true result hides the date text and the toggle but shows the state text, so
                // read-only rows show their enabled state as text instead of as a toggle.
                val disableEdit = SmMoudleRightManager.isSharedAndToast(false)
                setText(R.id.tvName, item.name)

                // execute time text
                val emptyTime = item.executeTime.isNullOrEmpty()
                if (!emptyTime) {
                    setText(R.id.tvSpecialExcuteDate, CustomSceneVo.getExecuteTime4UI(item.executeTime ?: ""))
                } else {
                    setText(R.id.tvSpecialExcuteDate, "")
                }

                setVisible(R.id.flExcuteNow, !isEditMode)
                // date text only for scene type 25 outside edit mode
                val showExcuteDateText = !disableEdit && !isEditMode && item.sceneType == SceneConst.CUSTOM_SCENCE_SPECIAL
                setGone(R.id.tvSpecialExcuteDate, showExcuteDateText)

                // toggle hidden for shared scenes and for scene type 25 outside edit mode
                val showSwitch = !disableEdit && (isEditMode || item.sceneType != SceneConst.CUSTOM_SCENCE_SPECIAL)
                setGone(R.id.ivToggle, showSwitch)

                // enabled state text
                val stateText = if (item.enable == ENABLE) "开启中" else "关闭中"
                setText(R.id.tvOpenState, stateText)
                setGone(R.id.tvOpenState, disableEdit)

                addOnClickListener(R.id.ivToggle)
                addOnClickListener(R.id.flExcuteNow)

                // second icon
                val showSecond = item.isFirstScene == true
                // First scenes show a fixed result icon in iv2 and hide ivNet2. Other scenes load
                // the first icon URL into ivNet2, and clear it when the list is empty.
                setGone(R.id.iv2, showSecond)
                setGone(R.id.ivNet2, !showSecond)
                val ivSecond: ImageView = getView(R.id.ivNet2)
               setImageResource(R.id.iv1, SceneConst.getCustomSceneIconRes(item.sceneType))

                if (showSecond) {
                    setImageResource(R.id.iv2, R.mipmap.icon_result_scene)
                } else {
                    // iconList may hold null entries; a null first entry becomes an empty URL
                    // passed to the loader rather than clearing the image.
                    if (!item.iconList.isNullOrEmpty()) {
                        val secondIconUrl = item.iconList?.let {
                            if (it.isNotEmpty()) it[0] ?: "" else ""
                        } ?: ""
                        ImageLoadUtil.load(mContext,secondIconUrl, ImageView.ScaleType.CENTER_INSIDE,ivSecond)
                    } else {
                        ivSecond.setImageDrawable(null)
                    }
                }
                
                val toggle = getView<ImageView>(R.id.ivToggle)
                val layoutParams = toggle.layoutParams as ConstraintLayout.LayoutParams
                // The same view serves both modes: in edit mode it draws the selection checkbox,
                // otherwise the enabled switch, and its clicks reach the child-click listener
                // either way.
                if (isEditMode) {
                    setImageResource(R.id.ivToggle, if (item.ifSelected) R.mipmap.icon_blue_checked else R.mipmap.icon_blue_un_check)
                } else {
                    setImageResource(R.id.ivToggle, if (item.enable == ENABLE) R.mipmap.icon_blue_toggle_on else R.mipmap.icon_blue_toggle_off)
                }
                toggle.layoutParams = layoutParams
            }
        }
    }

    companion object {
        const val ENABLE = 1
        const val DISABLE = 0
    }

    /**
     * Counts the rows with ifSelected set; for example, three scenes with two selected give 2.
     */
    fun getSelectCount(): Int {
        var count = 0
        data.forEach {
            if (it.ifSelected) count++
        }
        return count
    }

    fun getFirstSelect(): CustomSceneVo? {
        return data.firstOrNull { it.ifSelected }
    }

    /**
     * Joins the selected scene ids with commas and skips null ids. Each id gets a leading comma
     * and the first one is cut, so ids 4 and 9 give "4,9", and no selection gives an empty string.
     */
    fun getSelectedIds(): String {
        var result = ""
        data.filter {
            it.ifSelected
        }.forEach {
            if (it.id != null) {
                result += ",${it.id}"
            }
        }
        if (result.length > 1) {
            result = result.substring(1, result.length)
        }
        return result

    }

}
