/*
 * Builds a non-cancelable text-entry dialog. The Builder inflates the layout and wires a clear
 * icon, an input filter and a text watcher, and creat installs that layout into the dialog. Every
 * text change is copied into editText and passed to the OnEditEnsureListener, and the right button
 * reads editText to refuse empty input. The intended order is Builder, then setEditView, setRight
 * and setLeft, then creat, then showWithName. showWithName comes last because it looks the field
 * up in the dialog's content, which exists only after creat.
 */
package com.belviro.collect_library.widget

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.belviro.collect_library.R
import com.belviro.collect_library.utils.HmCEmojiFilters

/**
 * 重命名弹框
 */
class EditDialog(context: Context) :
    Dialog(context, R.style.hm_c_dialog_activity) {

    /**
     * Fills the field with the old name and puts the cursor after its last character. The text
     * watcher then updates editText, so the right button accepts the name without any typing.
     */
    fun showWithName(oldName: String) {
        findViewById<EditText>(R.id.etContent)?.apply {
            setText(oldName)
            setSelection(oldName.length)
        }
        show()
    }


    class Builder(context: Context) {


        var mLayout: View
        var dialog: EditDialog?

        //标题和内容
        var tvTitle: TextView? = null
        var tvContent: TextView? = null
        var etContent: EditText? = null
        var ivDelete: ImageView? = null
        /**
         * Mirror of the field's current text, kept up to date by afterTextChanged and read by
         * setRight.
         */
        var editText: String = ""

        //按钮
        var tvLeft: TextView? = null
        var tvRight: TextView? = null

        var lisenter: OnEditEnsureListener? = null

        init {
            dialog = EditDialog(
                context
            )
            mLayout = View.inflate(
                context,
                R.layout.hm_c_dialog_store_name_edit_layout, null
            )
            tvTitle = mLayout.findViewById(R.id.tvTitle)
            tvContent = mLayout.findViewById(R.id.tvContent)
            etContent = mLayout.findViewById(R.id.etContent)
            ivDelete = mLayout.findViewById(R.id.ivDelete)
            tvLeft = mLayout.findViewById(R.id.tvLeft)
            tvRight = mLayout.findViewById(R.id.tvRight)
            ivDelete?.setOnClickListener { v ->
                etContent?.setText("")
            }
            etContent?.filters = HmCEmojiFilters.getFilters(50)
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
                    // Fires on every change, including the clears done by the delete icon and on
                    // dismiss, so the listener can receive an empty string.
                    lisenter?.onEditEnsure(s.toString())
                }
            })
        }

        fun setEditView(lisenter: OnEditEnsureListener): Builder {
            this.lisenter = lisenter
            return this
        }

        fun setRight(onClickListener: OnClickListener?): Builder {
            tvRight?.setOnClickListener { v ->
                if (onClickListener != null) {
                    // Empty input shows a toast and keeps the dialog open. This check sits inside
                    // the null check, so with a null listener the button does nothing at all.
                    if (editText.isNullOrEmpty()) {
                        ToastUtils.showShort("请填写门店名称")
                        return@setOnClickListener
                    }
                    dialog?.dismiss()
                    onClickListener.onClick(v)
                }
            }
            return this
        }

        fun setLeft(onClickListener: View.OnClickListener?): Builder {
            // Dismisses, then calls the passed listener if any.
            tvLeft?.setOnClickListener { v ->
                dialog?.dismiss()
                onClickListener?.onClick(v)
            }
            return this
        }

        fun creat(): EditDialog {
            dialog?.setContentView(mLayout)
            dialog?.setCancelable(false)
            // Clearing on dismiss also runs the watcher, so editText becomes empty and a reused
            // dialog must be refilled, for example by showWithName.
            dialog?.setOnDismissListener {
                etContent?.setText("")
            }
            return dialog!!
        }
    }

    interface OnEditEnsureListener {
        fun onEditEnsure(string: String)
    }

    interface OnClickListener {
        fun onClick(v: View)
    }
}
