/*
 * Builds a non-cancelable dialog for entering a label name. Builder inflates the layout and wires
 * up a clear icon and the input filters. It also adds a text watcher that copies each edit into
 * editText and forwards it to OnEditEnsureListener. setLeft and setRight attach the button
 * handlers, and creat installs the layout on the Builder's own dialog and returns it. Dismissing
 * the dialog clears the field.
 */
package com.belviro.android.widget

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.belviro.collect_library.utils.HmCEmojiFilters

class AddLabelDialog(context: Context) : Dialog(context, R.style.hm_c_dialog_activity) {

    /**
     * Prefills the field with oldName and puts the cursor after its last character before showing.
     * The ?.run skips the prefill when no view with that id is found.
     */
    fun showWithName(oldName: String) {
        findViewById<EditText>(R.id.etContent)?.run {
            setText(oldName)
            setSelection(oldName.length)
        }
        show()
    }

    class Builder(context: Context) {

        var tvTitle: TextView? = null
        var tvContent: TextView? = null
        var etContent: EditText? = null
        var tvLeft: TextView? = null
        var tvRight: TextView? = null
        var ivDelete: ImageView? = null
        var mLayout: View = View.inflate(context, R.layout.dialog_label_name_add_layout, null)
        /**
         * Created together with the Builder, so each Builder holds one dialog, and creat returns
         * that same instance.
         */
        var dialog: AddLabelDialog? = AddLabelDialog(context)
        var lisenter: OnEditEnsureListener? = null
        /**
         * Latest field text as kept by the watcher. setRight reads it to refuse an empty name.
         */
        var editText: String = ""


        init {
            tvTitle = mLayout.findViewById(R.id.tvTitle)
            tvContent = mLayout.findViewById(R.id.tvContent)
            etContent = mLayout.findViewById(R.id.etContent)
            ivDelete = mLayout.findViewById(R.id.ivDelete)
            tvLeft = mLayout.findViewById(R.id.tvLeft)
            tvRight = mLayout.findViewById(R.id.tvRight)

            val ss = SpannableString("请输入标签名称")
            // The size applies only to the hint. True means 13 is read in dip.
            val ab = AbsoluteSizeSpan(13, true)
            ss.setSpan(ab, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            etContent?.hint = SpannedString(ss)
            ivDelete?.setOnClickListener {
                etContent?.setText("")
            }

            etContent?.filters = HmCEmojiFilters.getFilters(20)
            etContent?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The clear icon is shown only while the field holds text.
                    ivDelete?.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                override fun afterTextChanged(s: Editable?) {
                    // Also runs on programmatic setText, so clearing through ivDelete or on
                    // dismiss reports "" to the listener.
                    editText = s.toString()
                    lisenter?.onEditEnsure(s.toString())
                }

            })
        }

        fun setEditView(lisenter: OnEditEnsureListener): Builder {
            this.lisenter = lisenter
            return this
        }

        /**
         * With a null listener the button does nothing. With empty text it shows a toast and
         * leaves the dialog open. The callback gets only the view, not the text.
         */
        fun setRight(onClickListener: OnClickListener?): Builder {
            tvRight?.setOnClickListener {
                if (onClickListener != null) {
                    if (editText.isEmpty()) {
                        ToastUtils.showShort("请输入标签名称")
                    } else {
                        dialog?.dismiss()
                        onClickListener.onClick(it)
                    }
                }
            }

            return this
        }

        /**
         * Always dismisses, whatever the text, then calls the optional listener.
         */
        fun setLeft(onClickListener: View.OnClickListener?): Builder {
            tvLeft?.setOnClickListener {
                dialog?.dismiss()
                onClickListener?.onClick(it)
            }
            return this
        }

        fun creat(): AddLabelDialog {
            dialog?.setContentView(mLayout)
            // Back press and outside touches do not close the dialog, so only the buttons dismiss
            // it.
            dialog?.setCancelable(false)
            // Clearing the field also resets editText to "" through the watcher, so a reopened
            // dialog starts empty unless showWithName prefills it.
            dialog?.setOnDismissListener { etContent?.setText("") }
            return dialog!!
        }
    }

    interface OnClickListener {
        fun onClick(view: View)
    }

    interface OnEditEnsureListener {
        fun onEditEnsure(text: String)
    }

}
