/*
 * Builds a non-cancelable dialog that either edits one line of text or asks the user to confirm a
 * deletion. The nested Builder inflates the layout and keeps references to its views. It also
 * tracks the typed text in editText through a TextWatcher, and creat() attaches the layout to the
 * dialog. The dialog's own show and set methods look views up with findViewById, so they reach the
 * views only after creat() has set the content view; before that the ?. calls do nothing.
 */
package com.belviro.android.news.util

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.belviro.collect_library.utils.HmCEmojiFilters

class EditOrDeleteDialogWater(context: Context) : Dialog(context, R.style.hm_c_dialog_oa){
    //显示编辑对话框
    fun showWithName(oldName: String) {
        // The cursor lands at the end of the text but never past index 10. For example, a
        // 15-character name puts it at 10 and a 4-character name puts it at 4.
        findViewById<EditText>(R.id.etContent)?.also {
            it.setText(oldName)
            //设置光标位置，最多在第10个字符处
            if(oldName.length>10){
                it.setSelection(10)
            }else{
                it.setSelection(oldName.length)
            }
        }
        show()
    }
    //显示编辑对话框(带长度限制)
    fun showWithNameAndLimit(oldName: String,maxLength: Int) {
        findViewById<EditText>(R.id.etContent)?.also {
            it.setText(oldName)
        }
        show()
        // Selection is set after show(), and an empty name skips it. The cursor goes to the end,
        // capped at maxLength; for example, a 12-character name with maxLength 8 puts it at 8.
        if(oldName.length>0){
            //设置光标在末尾
            if(oldName.length>=maxLength){
                findViewById<EditText>(R.id.etContent)?.setSelection(maxLength)
            }else{
                findViewById<EditText>(R.id.etContent)?.setSelection(oldName.length)
            }
        }
    }
    //显示编辑对话框(带长度限制)收藏
    fun showWithNameAndLimit(oldName: String,maxLength: Int,falg:Boolean) {
        findViewById<EditText>(R.id.etContent)?.also {
            // The filters are set before setText, so they act on the initial name as well as on
            // typing. When falg is false, the existing filters stay.
            if(falg){
                it.filters= HmCEmojiFilters.getFiltersCollect(maxLength)
            }
            it.setText(oldName)
        }
        show()
        //设置光标在末尾
        if(oldName.length>=maxLength){
            findViewById<EditText>(R.id.etContent)?.setSelection(maxLength)
        }else{
            findViewById<EditText>(R.id.etContent)?.setSelection(oldName.length)
        }
    }
    /*
    设置输入框的提示
     */
    fun sethintName(oldName: String) {
        findViewById<EditText>(R.id.etContent)?.also {
            it.hint = oldName
        }
    }

    //设置标题
    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tvTitle)?.also { it.text = title }
    }

    //设置删除语
    fun setDeleteHint(hint: String) {
        findViewById<TextView>(R.id.tvHint)?.also { it.text = hint }
    }

    /**
     * Receives the current text on every change in the input box, not only on confirm. This
     * includes the empty text written when the dialog is dismissed.
     */
    interface OnEditEnsureListener {
        fun onEditEnsure(editText: String)
    }

    interface OnClickListener {
        fun onClick(v: View)
    }

    class Builder(context: Context,type:Int) {
        var dialog: EditOrDeleteDialogWater
        var mLayout: View
        var tvTitle: TextView? = null
        var tvContent: TextView? = null
        var etContent: EditText? = null
        var ivDelete: ImageView? = null
        var tvHint: TextView? = null
        var tvLeft: TextView? = null
        var tvRight: TextView?=null

        //标记是不是编辑状态，false=删除视图
        var isEdit = false
        //点击右侧按钮是否消失dialog
        var dissmissOnClickRight=true

        /**
         * Mirrors the input box and is kept in sync by the TextWatcher; the right button reads it
         * to block confirming an empty edit.
         */
        var editText = ""
        var lisenter: OnEditEnsureListener? = null
        
        //类型，为801时不去掉输入中的"-"
        var mType = 0
        init {
            dialog = EditOrDeleteDialogWater(context)
            mLayout = View.inflate(context, R.layout.water_dialog_store_device_edit_layout, null)
            mType = type
            tvTitle = mLayout.findViewById(R.id.tvTitle)
            tvContent = mLayout.findViewById(R.id.tvContent)
            etContent = mLayout.findViewById(R.id.etContent)
            ivDelete = mLayout.findViewById(R.id.ivDelete)
            tvHint = mLayout.findViewById(R.id.tvHint)
            tvLeft = mLayout.findViewById(R.id.tvLeft)
            tvRight = mLayout.findViewById(R.id.tvRight)
            // Clearing the text also goes through the TextWatcher, which hides this icon and
            // resets editText.
            ivDelete?.setOnClickListener {
                etContent?.setText("")
            }
            etContent?.addTextChangedListener(object : TextWatcher {
                private var isEditing = false

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    ivDelete?.visibility = if (!s.isNullOrEmpty()) View.VISIBLE else View.GONE
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Replacing the content below fires afterTextChanged again. This flag makes
                    // that nested call return at once, so the listener runs once per change and
                    // the replace does not recurse.
                    if (isEditing) return
                    isEditing = true
                    editText = editable.toString()
                    // Every hyphen is removed unless the type is 801. For example, typing "a-b"
                    // leaves "ab" in both the box and editText.
                    if(mType!=801){
                        editable?.let {
                            val regex1 ="-"
                            val tmp = it.toString()
                            if (tmp.contains(regex1)) {
                                editable.replace(0, editable.length, tmp.replace(regex1, ""))
                                editText = editable.toString()
                            }
                        }
                    }


                    lisenter?.onEditEnsure(editable.toString())
                    isEditing = false
                }

            })
        }

        /**
         * Replaces every filter on the input box; showWithNameAndLimit with falg true later
         * overwrites them.
         */
        fun setFilters(filters: Array<InputFilter>): Builder {
            etContent?.filters=filters
            return this
        }

        //设置编辑
        fun setEditView(lisenter: OnEditEnsureListener): Builder {
            // Edit mode turns on the empty-text check in the right-button handlers.
            this.isEdit = true
            this.lisenter = lisenter
            tvTitle?.text = "编辑"
            tvHint?.visibility = View.GONE
            tvContent?.visibility = View.VISIBLE
            etContent?.visibility = View.VISIBLE
            return this
        }
        //设置编辑
        fun setEditView(title:String,lisenter: OnEditEnsureListener): Builder {
            this.isEdit = true
            this.lisenter = lisenter
            tvTitle?.text = title
            tvHint?.visibility = View.GONE
            tvContent?.visibility = View.GONE
            etContent?.visibility = View.VISIBLE
            return this
        }
        //设置删除
        fun setDeleteView(): Builder {
            // Delete mode turns off the empty-text check, so an empty editText no longer blocks
            // the right button.
            this.isEdit = false
            tvTitle?.text = "提醒"
            tvHint?.visibility = View.VISIBLE
            tvContent?.visibility = View.GONE
            etContent?.visibility = View.GONE
            return this
        }

        fun setDeleteView(title: String,hint: String): Builder {
            this.isEdit = false
            tvTitle?.text = title
            tvHint?.text = hint
            tvHint?.visibility = View.VISIBLE
            tvContent?.visibility = View.GONE
            etContent?.visibility = View.GONE
            return this
        }

        fun setRight(onClickListener: OnClickListener?): Builder {
            tvRight?.setOnClickListener {
                // In edit mode, empty text shows a toast and leaves the dialog open. Otherwise the
                // dialog is dismissed before the listener runs, whatever dissmissOnClickRight
                // says. With a null listener the click does nothing.
                if (TextUtils.isEmpty(editText) && isEdit) {
                    ToastUtils.showShort("请填写修改的内容")
                    return@setOnClickListener
                }
                if (onClickListener != null) {
                    dialog.dismiss()
                    onClickListener.onClick(it)
                }
            }
            return this
        }

        //设置点击右侧按钮是否关闭dialog
        fun setOnClickRightDismiss(dissmiss:Boolean):Builder{
            dissmissOnClickRight=dissmiss
            return this
        }

        //右边文字
        fun setRightText(text:String):Builder{
            tvRight?.text = text
            return this
        }


        fun setRight(hint: String, onClickListener: OnClickListener?): Builder {
            tvRight?.setOnClickListener { v ->
                if (TextUtils.isEmpty(editText) && isEdit) {
                    ToastUtils.showShort(hint)
                    return@setOnClickListener
                }
                if (onClickListener != null) {
                    // Here dissmissOnClickRight decides whether the dialog closes. It is read at
                    // click time, so setOnClickRightDismiss may be called before or after this.
                    if(dissmissOnClickRight){
                        dialog.dismiss()
                    }
                    onClickListener.onClick(v)
                }
            }
            return this
        }
        fun setLeft(onClickListener: View.OnClickListener?): Builder {
            tvLeft?.setOnClickListener {
                // The left button dismisses the dialog even when the listener is null.
                dialog.dismiss()
                onClickListener?.onClick(it)
            }
            return this
        }
        fun setLeftGone(): Builder {
            tvLeft?.visibility = View.GONE
            return this
        }
        fun creat(): EditOrDeleteDialogWater {
            dialog.setContentView(mLayout)
            // Back presses and outside taps leave the dialog open.
            dialog.setCancelable(false)
            //关闭dialog清空输入框
            dialog.setOnDismissListener { etContent?.setText("") }
            return dialog
        }
    }

}
