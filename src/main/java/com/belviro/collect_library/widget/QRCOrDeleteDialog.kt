/*
 * Builds a fixed-layout modal dialog that either asks for a text edit or shows a delete-style
 * reminder, and then shows it pre-filled. The Builder inflates the layout and wires the views in
 * its init block. The setEditView/setDeleteView calls switch which views are visible and record
 * isEdit, and setRight/setLeft attach the button handlers. creat() must run last, because it puts
 * the layout into the dialog. Typed text flows from the EditText's watcher into editText and the
 * edit listener, and the right button reads editText to block an empty submit in edit mode.
 */
package com.belviro.collect_library.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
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

class QRCOrDeleteDialog(context: Context) : Dialog(context, R.style.hm_c_dialog_oa) {

    /**
     * Every setter returns this for chaining. The view fields are nullable, so any setter whose
     * view is missing from the layout silently skips it through ?.
     */
    class Builder(context: Context) {
        var mLayout: View
        var tvTitle: TextView? = null
        var tvContent: TextView? = null
        var etContent: EditText? = null
        var ivDelete: ImageView? = null
        var tvHint: TextView? = null
        var tvLeft: TextView? = null
        var tvRight: TextView? = null
        var dialog: QRCOrDeleteDialog
        /**
         * Set by the setEditView and setDeleteView overloads; the right-button handlers only
         * refuse empty text while this is true.
         */
        var isEdit = false
        /**
         * Mirrors the EditText content through the watcher's afterTextChanged. It empties again on
         * dismiss because the dismiss listener clears the field.
         */
        var editText: String = ""
        /**
         * Read only by the two-argument setRight; the one-argument overload dismisses whatever
         * this holds.
         */
        var dissmissOnClickRight: Boolean = true

        /**
         * Replaces the default filters installed in init, so filters passed here take their place
         * entirely.
         */
        fun setFilters(filters: Array<InputFilter>): Builder {
            etContent?.filters = filters
            return this
        }

        /**
         * Edit mode with a fixed title, showing the content label as well as the input; the
         * reminder hint is hidden.
         */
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
         * Edit mode with a caller title; unlike the overload above, the content label is hidden
         * too.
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

        /**
         * The empty check runs at click time, so it sees whatever editText holds then. With a null
         * listener the click does nothing after the check: the dialog is neither dismissed nor
         * notified.
         */
        fun setRight(onClickListener: OnClickListener?): Builder {
            tvRight?.setOnClickListener { view ->
                if (editText.isEmpty() && isEdit) {
                    ToastUtils.showShort("请填写修改的内容")
                    return@setOnClickListener
                }
                // The dialog is dismissed before the callback runs, so the field is already
                // cleared when onClick is called.
                onClickListener?.let {
                    dialog.dismiss()
                    onClickListener.onClick(view)
                }
            }
            return this
        }

        fun setOnClickRightDismiss(dissmiss: Boolean): Builder {
            dissmissOnClickRight = dissmiss
            return this
        }

        fun setRightText(text: String): Builder {
            tvRight?.text = text
            return this
        }

        /**
         * Like the one-argument setRight, but it shows the caller's message for an empty edit and
         * dismisses only when dissmissOnClickRight is true. The flag is read at click time, so
         * setOnClickRightDismiss may come before or after this call.
         */
        fun setRight(hint: String, onClickListener: OnClickListener?): Builder {
            tvRight?.setOnClickListener { view ->
                if (editText.isEmpty() && isEdit) {
                    ToastUtils.showShort(hint)
                    return@setOnClickListener
                }
                onClickListener?.let {
                    if (dissmissOnClickRight) dialog.dismiss()
                    onClickListener.onClick(view)
                }
            }
            return this
        }

        /**
         * Always dismisses, even with a null listener, then forwards the click; this takes the
         * platform View.OnClickListener, not the nested interface.
         */
        fun setLeft(onClickListener: android.view.View.OnClickListener?): Builder {
            tvLeft?.setOnClickListener {
                dialog.dismiss()
                onClickListener?.onClick(it)
            }
            return this
        }

        fun setLeftGone(): Builder {
            tvLeft?.visibility = View.GONE
            return this
        }

        /**
         * Must be the last Builder call and must come before any show method. setCancelable(false)
         * leaves the buttons as the only way to close the dialog. Clearing the field on dismiss
         * also fires the watcher, which resets editText to empty and calls lisenter with an empty
         * string.
         */
        fun creat(): QRCOrDeleteDialog {
            dialog.setContentView(mLayout)
            dialog.setCancelable(false)
            dialog.setOnDismissListener {
                etContent?.setText("")
            }
            return dialog
        }

        /**
         * Called on every text change with the full text, not only on confirm, including the empty
         * text written on dismiss.
         */
        var lisenter: OnEditEnsureListener? = null

        /**
         * Runs before any setter can touch the view fields. It also installs the clear button and
         * the default HmCEmojiFilters.getFilters(10) filters.
         */
        init {
            dialog = QRCOrDeleteDialog(context)
            mLayout =
                View.inflate(context, R.layout.hm_c_dialog_store_device_edit_layout_qrc, null)
            tvTitle = mLayout.findViewById<TextView>(R.id.tvTitle)
            tvContent = mLayout.findViewById<TextView>(R.id.tvContent)
            etContent = mLayout.findViewById<EditText>(R.id.etContent)
            ivDelete = mLayout.findViewById<ImageView>(R.id.ivDelete)
            tvHint = mLayout.findViewById<TextView>(R.id.tvHint)
            tvLeft = mLayout.findViewById<TextView>(R.id.tvLeft)
            tvRight = mLayout.findViewById<TextView>(R.id.tvRight)
            ivDelete?.setOnClickListener {
                etContent?.setText("")
            }
            etContent?.filters = HmCEmojiFilters.getFilters(10)
            etContent?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The clear icon shows only while the field has text.
                    ivDelete?.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                override fun afterTextChanged(s: Editable?) {
                    editText = s.toString()
                    lisenter?.onEditEnsure(s.toString())
                }
            })
        }
    }

    interface OnClickListener {
        fun onClick(view: View)
    }
    interface OnEditEnsureListener {
        fun onEditEnsure(str: String)

    }

    /**
     * Sets the text, then puts the cursor at its end, but no further than index 10: a 12-character
     * name gives 10, a 4-character one gives 4. The field is looked up on the dialog, so creat()
     * must have run first.
     */
    fun showWithName(oldName: String) {
        val etContent = findViewById<EditText>(R.id.etContent)
        etContent?.setText(oldName)
        if (oldName.length > 10) {
            etContent?.setSelection(10)
        } else {
            etContent?.setSelection(oldName.length)
        }
        show()
    }
    /**
     * Shows first, then places the cursor. The minOf with the field's real length keeps
     * setSelection in range if filters shortened the text: name length 15, maxLength 20, field
     * holding 10 characters gives 10.
     */
    fun showWithNameAndLimit(oldName: String, maxLength:Int) {
        val etContent = findViewById<EditText>(R.id.etContent)
        etContent?.setText(oldName)
        show()
        if(oldName.length>=maxLength){
            etContent?.let { it.setSelection(minOf(maxLength, it.text.length)) }
        }else{
            etContent?.let { it.setSelection(minOf(oldName.length, it.text.length)) }
        }
    }

    /**
     * With falg true the filters are replaced before setText, so the new filters also apply to
     * oldName. Otherwise the Builder's filters stay.
     */
    fun showWithNameAndLimit(oldName: String, maxLength:Int,falg: Boolean) {
        val etContent = findViewById<EditText>(R.id.etContent)
        if(falg){
            etContent?.filters = HmCEmojiFilters.getFiltersCollect(maxLength)

        }
        etContent?.setText(oldName)
        show()
        if(oldName.length>=maxLength){
            etContent?.let { it.setSelection(minOf(maxLength, it.text.length)) }
        }else{
            etContent?.let { it.setSelection(minOf(oldName.length, it.text.length)) }
        }

    }

    /**
     * These look views up by id on the dialog, so they only act after creat() has set the layout.
     */
    fun sethintName(oldName: String) {
        findViewById<EditText>(R.id.etContent)?.hint = oldName
    }
    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tvTitle)?.text = title
    }
    fun setDeleteHint(hint: String) {
        findViewById<TextView>(R.id.tvHint)?.text = hint
    }
}
