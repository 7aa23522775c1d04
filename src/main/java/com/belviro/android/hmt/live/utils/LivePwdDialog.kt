/*
 * A password dialog whose nested Builder inflates the layout, wires the password field and the
 * cancel and confirm buttons, and returns the configured dialog from creat(). A text watcher
 * copies each edit into editText and passes it to the registered listener. The confirm handlers
 * read that copy to block an empty submit in edit mode. The show and title methods look up views
 * in the content that creat() sets, so creat() must run first. Dismissing clears the field.
 */
package com.belviro.android.hmt.live.utils

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.belviro.collect_library.utils.HmCEmojiFilters

class LivePwdDialog constructor(context: Context) : Dialog(context, R.style.hm_c_dialog_oa) {

    class Builder(context: Context) {
        /**
         * These three view references come from mLayout in init. A later setContentView(mLayout)
         * in creat() makes them the dialog's own views.
         */
        var etContent: EditText? = null
        var tvLeft: TextView? = null
        var tvRight: TextView? = null

        var dialog: LivePwdDialog = LivePwdDialog(context)
        var mLayout: View
        var isEdit = false
        var lisenter: OnEditEnsureListener? = null
        var editText = ""

        var dissmissOnClickRight = true

        init {
            val mLayout = View.inflate(context, R.layout.dialog_live_pwd_layout, null)
            this.mLayout = mLayout
            etContent = mLayout.findViewById(R.id.mPassword)
            tvLeft = this.mLayout.findViewById(R.id.mTvCancel)
            tvRight = this.mLayout.findViewById(R.id.mTvOk)
            // Assignment replaces the whole filter array, so a later setFilters call discards
            // these rather than adding to them.
            etContent?.filters = HmCEmojiFilters.getFilters(10)
            etContent?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The confirm handlers check this copy, not the EditText itself. When
                    // creat()'s dismiss listener clears the field, this runs again, resetting
                    // editText to "" and calling the listener with "".
                    editText = s.toString()
                    if (lisenter != null) lisenter!!.onEditEnsure(s.toString())
                }
            })
        }

        fun setFilters(filters: Array<InputFilter>): Builder {
            etContent?.filters = filters
            return this
        }

        fun setEditView(lisenter: OnEditEnsureListener): Builder {
            isEdit = true
            this.lisenter = lisenter
            etContent?.visibility = View.VISIBLE
            return this
        }

        fun setEditView(title: String, lisenter: OnEditEnsureListener): Builder {
            isEdit = true
            this.lisenter = lisenter
            etContent?.visibility = View.VISIBLE
            return this
        }

        fun setDeleteView(): Builder {
            isEdit = false
            etContent?.visibility = View.GONE
            return this
        }

        fun setDeleteView(title: String, hint: String): Builder {
            isEdit = false
            etContent?.visibility = View.GONE
            return this
        }

        /**
         * This variant dismisses whenever a listener is given, ignoring dissmissOnClickRight. With
         * a null listener, a click only runs the empty check. For example, with isEdit true and
         * editText "", a click shows the toast and returns.
         */
        fun setRight(onClickListener: OnClickListener?): Builder {
            tvRight?.setOnClickListener { v ->
                if (editText.isEmpty() && isEdit) {
                    ToastUtils.showShort("请输入密码!")
                    return@setOnClickListener
                }
                if (onClickListener != null) {
                    dialog.dismiss()
                    onClickListener.onClick(v)
                }
            }
            return this
        }

        /**
         * Only the hint variant of setRight reads this, and it reads it at click time, so it may
         * be called before or after setRight.
         */
        fun setOnClickRightDismiss(dissmiss: Boolean): Builder {
            this.dissmissOnClickRight = dissmiss
            return this
        }

        fun setRightText(text: String): Builder {
            tvRight?.text = text
            return this
        }

        fun setRight(hint: String, onClickListener: OnClickListener?): Builder {
            tvRight?.setOnClickListener { v ->
                if (editText.isEmpty() && isEdit) {
                    ToastUtils.showShort(hint)
                    return@setOnClickListener
                }
                if (onClickListener != null) {
                    if (dissmissOnClickRight) dialog.dismiss()
                    onClickListener.onClick(v)
                }
            }
            return this
        }

        /**
         * This dismisses before calling the listener, and the listener may be null.
         */
        fun setLeft(onClickListener: View.OnClickListener?): Builder {
            tvLeft?.setOnClickListener { v ->
                dialog.dismiss()
                onClickListener?.onClick(v)
            }
            return this
        }

        /**
         * With setCancelable(false), the back key does not close the dialog, so the buttons are
         * the exits that the Builder wires.
         */
        fun creat(): LivePwdDialog {
            dialog.setContentView(mLayout)
            dialog.setCancelable(false)
            dialog.setOnDismissListener { etContent?.setText("") }
            return dialog
        }

    }

    /**
     * The cursor goes to the end of the text, capped at 10. For example, a 14-character name puts
     * it at 10 and a 6-character name at 6.
     */
    fun showWithName(oldName: String) {
        val text = findViewById<EditText>(R.id.mPassword)
        text?.setText(oldName)
        if (oldName.length > 10) {
            text?.setSelection(10)
        } else {
            text?.setSelection(oldName.length)
        }
        show()
    }

    /**
     * Both branches clamp to the field's real length, which filters may make shorter than oldName.
     * For example, with oldName 12 characters, maxLength 8 and the field holding 10, the cursor
     * lands at 8.
     */
    fun showWithNameAndLimit(oldName: String, maxLength: Int) {
        val text = findViewById<EditText>(R.id.mPassword)
        text?.setText(oldName)
        show()
        if (oldName.length >= maxLength) {
            text?.let { it.setSelection(minOf(maxLength, it.length())) }
        } else {
            text?.let { it.setSelection(minOf(oldName.length, it.length())) }
        }
    }

    fun sethintName(oldName: String) {
        val text = findViewById<EditText>(R.id.mPassword)
        text?.setHint(oldName)
    }

    fun setTitle(title: String) {
        val findViewById = findViewById<TextView>(R.id.tvTitle)
        findViewById?.text = title
    }

    /**
     * This is separate from View.OnClickListener, which setLeft takes instead.
     */
    interface OnClickListener {
        fun onClick(v: View)
    }

    /**
     * It fires on every text change, including the clear on dismiss, not only when confirm is
     * pressed.
     */
    interface OnEditEnsureListener {
        fun onEditEnsure(editContent: String?)
    }
}
