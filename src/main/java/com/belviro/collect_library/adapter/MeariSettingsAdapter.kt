/*
 * Shows a settings screen as a mixed list. Each MultiItemEntity's itemType picks one of eight
 * layouts registered in init. convert fills title, content, footer and warning rows, while top,
 * bottom, space and line rows get no binding. Content rows are found by key through getItem, and
 * each setItem overload changes one field and redraws only that row. Seek-bar moves are reported
 * through mOnProgressChangeLisenter, and taps on the toggle, value text and arrow go to the
 * adapter's child-click listener.
 */
package com.belviro.collect_library.adapter

import android.widget.SeekBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.MeariSettingsContentVo
import com.belviro.collect_library.comm.entity.MeariSettingsFooterVo
import com.belviro.collect_library.comm.entity.MeariSettingsHelper
import com.belviro.collect_library.comm.entity.MeariSettingsTitleVo
import com.belviro.collect_library.comm.entity.MeariSettingsWarnVo

class MeariSettingsAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    /**
     * Set by the owner; while it is null, seek-bar changes are dropped.
     */
    var mOnProgressChangeLisenter:OnProgressChangeLisenter?=null

    /**
     * Each companion constant maps to one layout here; the entities' itemType values must match
     * these constants.
     */
    init {
        addItemType(TYPE_TOP, R.layout.hm_c_meari_settings_item_top)
        addItemType(TYPE_BOTTOM, R.layout.hm_c_meari_settings_item_bottom)
        addItemType(TYPE_TITLE, R.layout.hm_c_meari_settings_item_title)
        addItemType(TYPE_CONTENT, R.layout.hm_c_meari_settings_item_edit_content)
        addItemType(TYPE_SPACE, R.layout.hm_c_meari_settings_item_space)
        addItemType(TYPE_LINE, R.layout.hm_c_meari_settings_item_line)
        addItemType(TYPE_FOOTER, R.layout.hm_c_meari_settings_item_footer)
        addItemType(TYPE_WARN, R.layout.hm_c_meari_settings_item_warn)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            TYPE_TITLE->{
                // The cast relies on every TYPE_TITLE row being a MeariSettingsTitleVo; the footer
                // and warn branches assume the same for their types.
                item as MeariSettingsTitleVo
                helper.setText(R.id.tvTitle,item.title)
            }
            TYPE_CONTENT->{
                item as MeariSettingsContentVo
                val tvContentValue = helper.getView<TextView>(R.id.tvContentValue)
                // Hint and label come from MeariSettingsHelper by key; the value text shows for
                // "text_r" and "text_wr", and the arrow only for "text_wr".
                tvContentValue.hint = MeariSettingsHelper.getHintByKey(item.key)
                helper.setText(R.id.tvContentKey, MeariSettingsHelper.getContentKeyByKey(item.key))
                        .setText(R.id.tvContentValue, item.content)
                        .setVisible(R.id.tvContentValue,item.contentType=="text_r"||item.contentType=="text_wr")
                        .setVisible(R.id.ivRight,item.contentType=="text_wr")

                val pbar = helper.getView<SeekBar>(R.id.pbar)
                // Removed before setProgress, so restoring a recycled row's progress does not fire
                // the listener left by the row previously bound to this view.
                pbar.setOnSeekBarChangeListener(null)

                // setGone(id, true) shows the view. "progressBar" rows show the seek-bar block and
                // line, "toggle" rows show the toggle, and "check" rows show the check mark; each
                // icon picks its on or off image from onOff.
                helper.setGone(R.id.line,item.contentType == "progressBar")
                        .setGone(R.id.includePB,item.contentType == "progressBar")
                        .setProgress(R.id.pbar,item.progress)
                helper.setGone(R.id.ivToggle,item.contentType == "toggle")
                        .setImageResource(R.id.ivToggle,if (item.onOff) R.mipmap.hm_c_icon_blue_toggle_on else R.mipmap.hm_c_icon_blue_toggle_off)
                        .setGone(R.id.ivCheck,item.contentType == "check")
                        .setImageResource(R.id.ivCheck,if (item.onOff) R.mipmap.hm_c_icon_meari_check else R.mipmap.hm_c_icon_meari_uncheck)

                // These child views report taps through the adapter's item-child click callback,
                // not through a click on the row itself.
                helper.addOnClickListener(R.id.ivToggle)
                        .addOnClickListener(R.id.tvContentValue)
                        .addOnClickListener(R.id.ivRight)
                pbar.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        // Skips a value equal to the stored one, so rebinding with the same
                        // progress reports nothing; fromUser is not checked.
                        if (progress == item.progress) {
                            return
                        }

                        // item.progress is not updated here; the owner must call setItem(key,
                        // progress) to store the new value.
                        mOnProgressChangeLisenter?.onProgressChange(progress)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    }

                })
            }
            TYPE_FOOTER->{
                item as MeariSettingsFooterVo
                helper.setText(R.id.tvContent,item.content)
            }
            TYPE_WARN->{
                item as MeariSettingsWarnVo
                helper.setText(R.id.tvContent,item.content)
            }
        }
    }

    fun getItem(key: String): MeariSettingsContentVo? {
        // Returns the first content row whose key matches, or null when none does; the cast inside
        // filter is reached only for TYPE_CONTENT rows.
        return data?.filter { it.itemType == TYPE_CONTENT && (it as MeariSettingsContentVo).key == key }?.firstOrNull() as? MeariSettingsContentVo
    }

    fun setItem(key: String, content: String?) {
        getItem(key)?.let {
            // The index in data goes to notifyItemChanged with the item as payload, so only that
            // row rebinds; an unknown key changes nothing.
            val index = data.indexOf(it)
            it.content = content

            notifyItemChanged(index, it)
        }
    }

    /**
     * Same lookup and single-row refresh as above, for the toggle or check state.
     */
    fun setItem(key: String, onOff: Boolean) {
        getItem(key)?.let {
            val index = data.indexOf(it)
            it.onOff = onOff

            notifyItemChanged(index, it)
        }
    }

    /**
     * The rebind clears the seek-bar listener before setProgress, so storing a value here does not
     * call onProgressChange.
     */
    fun setItem(key: String, progress: Int) {
        getItem(key)?.let {
            val index = data.indexOf(it)
            it.progress = progress

            notifyItemChanged(index, it)
        }
    }

    companion object {
        const val TYPE_TOP = 0
        const val TYPE_BOTTOM = 1
        const val TYPE_TITLE = 2
        const val TYPE_CONTENT = 3
        const val TYPE_SPACE = 4
        const val TYPE_LINE = 5
        const val TYPE_FOOTER = 6
        const val TYPE_WARN = 7
    }

    /**
     * Receives the raw seek-bar value each time it differs from the bound item's progress.
     */
    public interface OnProgressChangeLisenter{
        fun onProgressChange(progress: Int)
    }
}
