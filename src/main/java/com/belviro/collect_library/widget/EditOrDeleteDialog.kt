/*
 * Builds a non-cancelable dialog that works either as a text editor or as a delete confirmation,
 * sharing one layout. setEditView and setDeleteView switch the visible views and the isEdit flag,
 * and isEdit decides whether the right button rejects empty text. As in the rename dialog, a
 * watcher copies each change into editText and passes it to OnEditEnsureListener. creat installs
 * the layout and clears the field on dismiss. The dialog-level setters and show methods look views
 * up in the installed content, so they are meant for use after creat.
 */
package com.belviro.collect_library.widget

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.belviro.collect_library.R
import com.belviro.collect_library.utils.HmCEmojiFilters

/**
 * 编辑和删除弹框
 */
class EditOrDeleteDialog(context: Context) :
    Dialog(context, R.style.hm_c_dialog_oa) {

    fun showWithName(oldName: String) {
        findViewById<EditText>(R.id.etContent)?.apply {
            setText(oldName)
            // Caps the cursor at 10, matching the 10 that the Builder passes to getFilters; a
            // 14-character name gets selection 10.
            if (oldName.length > 10) {
                setSelection(10)
            } else {
                setSelection(oldName.length)
            }
        }
        show()
    }

    /**
     * Both branches come to the smallest of oldName.length, maxLength and the field's actual
     * length, so the cursor never passes text that the filters dropped. With an 8-character name
     * and maxLength 6, the cursor goes to min(6, length()).
     */
    fun showWithNameAndLimit(oldName: String, maxLength: Int) {
        val text = findViewById<EditText>(R.id.etContent)
        text?.apply {
            setText(oldName)
        }
        show()
        text?.apply {
            if (oldName.length >= maxLength) {
                setSelection(minOf(maxLength, length()))
            } else {
                setSelection(minOf(oldName.length, length()))
            }
        }
    }

    /**
     * falg 为 true 时按 maxLength 重新设置输入框的过滤器
     */
    fun showWithNameAndLimit(oldName: String, maxLength: Int, falg: Boolean) {
        val text = findViewById<EditText>(R.id.etContent)
        text?.apply {
            if (falg) {
                // The filters are swapped before setText, so the new maxLength limit already
                // applies to oldName. With falg false, the current filters stay.
                filters = HmCEmojiFilters.getFiltersCollect(maxLength)
            }
            setText(oldName)
        }
        show()
        text?.apply {
            if (oldName.length >= maxLength) {
                setSelection(minOf(maxLength, length()))
            } else {
                setSelection(minOf(oldName.length, length()))
            }
        }
    }

    /**
     * Sets only the hint, so the field still starts empty unless a show method fills it.
     */
    fun sethintName(oldName: String) {
        findViewById<EditText>(R.id.etContent)?.apply {
            hint = oldName
        }
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tvTitle)?.apply {
            text = title
        }
    }

    fun setDeleteHint(hint: String) {
        findViewById<TextView>(R.id.tvHint)?.apply {
            text = hint
        }
    }

    class Builder(context: Context) {

        var mLayout: View

        var dialog: EditOrDeleteDialog
        /**
         * Read only by the setRight overload that takes a hint; the other setRight always
         * dismisses.
         */
        var dissmissOnClickRight = true

        //标题和内容
        var tvTitle: TextView? = null
        var tvContent: TextView? = null
        var etContent: EditText? = null
        var ivDelete: ImageView? = null
        var editText: String = ""

        //提示语
        var tvHint: TextView? = null

        //按钮
        var tvLeft: TextView? = null
        var tvRight: TextView? = null

        /**
         * Starts false, so until setEditView is called the right button accepts empty text.
         */
        var isEdit = false
        var lisenter: OnEditEnsureListener? = null

        init {
            dialog = EditOrDeleteDialog(context)
            mLayout =
                View.inflate(context, R.layout.hm_c_dialog_store_device_edit_layout, null)
            tvTitle = mLayout.findViewById(R.id.tvTitle)
            tvContent = mLayout.findViewById(R.id.tvContent)
            etContent = mLayout.findViewById(R.id.etContent)
            ivDelete = mLayout.findViewById(R.id.ivDelete)
            tvHint = mLayout.findViewById(R.id.tvHint)
            tvLeft = mLayout.findViewById(R.id.tvLeft)
            tvRight = mLayout.findViewById(R.id.tvRight)
            ivDelete?.setOnClickListener { v -> etContent?.setText("") }
            // Default limit for the field; setFilters replaces the whole array, including this
            // one.
            etContent?.filters = HmCEmojiFilters.getFilters(10)
            etContent?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    ivDelete?.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                override fun afterTextChanged(s: Editable?) {
                    editText = s.toString()
                    lisenter?.onEditEnsure(s.toString())
                }
            })
        }

        fun setFilters(filters: Array<InputFilter?>): Builder {
            etContent?.filters = filters
            return this
        }

        fun setEditView(lisenter: OnEditEnsureListener): Builder {
            isEdit = true
            this.lisenter = lisenter
            tvTitle?.text = "编辑"
            tvHint?.visibility = View.GONE
            tvContent?.visibility = View.VISIBLE
            etContent?.visibility = View.VISIBLE
            return this
        }

        /**
         * Unlike the single-argument form, this keeps tvContent hidden and sets a custom title.
         */
        fun setEditView(title: String, lisenter: OnEditEnsureListener): Builder {
            isEdit = true
            this.lisenter = lisenter
            tvTitle?.text = title
            tvHint?.visibility = View.GONE
            tvContent?.visibility = View.GONE
            etContent?.visibility = View.VISIBLE
            return this
        }

        fun setDeleteView(): Builder {
            isEdit = false
            tvTitle?.text = "提醒"
            tvHint?.visibility = View.VISIBLE
            tvContent?.visibility = View.GONE
            etContent?.visibility = View.GONE
            return this
        }

        fun setDeleteView(title: String, hint: String): Builder {
            isEdit = false
            tvTitle?.text = title
            tvHint?.text = hint
            tvHint?.visibility = View.VISIBLE
            tvContent?.visibility = View.GONE
            etContent?.visibility = View.GONE
            return this
        }

        fun setRight(onClickListener: OnClickListener?): Builder {
            tvRight?.setOnClickListener { v ->
                if (editText.isNullOrEmpty() && isEdit) {
                    ToastUtils.showShort("请填写修改的内容")
                    return@setOnClickListener
                }
                // A null listener leaves the button without effect, not even dismissal.
                if (onClickListener != null) {
                    dialog.dismiss()
                    onClickListener.onClick(v)
                }
            }
            return this
        }

        /**
         * 右键点击是否关闭，默认为关闭
         */
        fun setOnClickRightDismiss(dissmiss: Boolean): Builder {
            dissmissOnClickRight = dissmiss
            return this
        }

        /**
         * 设置右键名字
         */
        fun setRightText(text: String): Builder {
            tvRight?.text = text
            return this
        }

        /**
         * 可以自己定义提示语
         */
        fun setRight(
            hint: String,
            onClickListener: OnClickListener?
        ): Builder {
            tvRight?.setOnClickListener { v ->
                if (editText.isNullOrEmpty() && isEdit) {
                    ToastUtils.showShort(hint)
                    return@setOnClickListener
                }
                if (onClickListener != null) {
                    // With dissmissOnClickRight false, the dialog stays open and the listener
                    // runs, so the caller decides when to close it.
                    if (dissmissOnClickRight) dialog.dismiss()
                    onClickListener.onClick(v)
                }
            }
            return this
        }

        fun setLeft(onClickListener: View.OnClickListener?): Builder {
            tvLeft?.setOnClickListener { v ->
                dialog.dismiss()
                onClickListener?.onClick(v)
            }
            return this
        }

        /**
         * Because the dialog is non-cancelable, hiding the left button leaves the right button as
         * the only closing control in the layout.
         */
        fun setLeftGone(): Builder {
            tvLeft?.visibility = View.GONE
            return this
        }

        fun creat(): EditOrDeleteDialog {
            dialog.setContentView(mLayout)
            dialog.setCancelable(false)
            // Clearing runs the watcher, which empties editText and sends an empty string to the
            // listener.
            dialog.setOnDismissListener { etContent?.setText("") }
            return dialog
        }
    }

    fun interface OnEditEnsureListener {
        fun onEditEnsure(string: String)
    }

    fun interface OnClickListener {
        fun onClick(v: View)
    }
}
