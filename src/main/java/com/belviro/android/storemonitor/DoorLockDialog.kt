/*
 * Builds a non-cancelable two-button dialog that either collects edited text or shows a
 * confirmation hint. The Builder inflates one layout and picks edit or delete mode by toggling
 * view visibility. It wires the left and right buttons, and creat() attaches the layout to the
 * dialog. The dialog's show methods find their views in that attached layout, so creat() must run
 * before them. The Builder keeps the latest typed text in editText, which the right button checks
 * in edit mode.
 */
package com.belviro.android.storemonitor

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
import com.example.com.belviro.R

class DoorLockDialog(context: Context) : Dialog(context, R.style.dialog_oa) {
    class Builder(context: Context) {
        var dialog: DoorLockDialog
        var mLayout: View
        var tvTitle: TextView? = null
        var tvContent: TextView? = null
        var etContent: EditText? = null
        var ivDelete: ImageView? = null
        var tvHint: TextView? = null
        var tvLeft: TextView? = null
        var tvRight: TextView? = null

        /**
         * Views are looked up once here, and every later method reaches them through these
         * nullable fields.
         */
        init {
            dialog = DoorLockDialog(context)
            mLayout = View.inflate(context, R.layout.dialog_store_door_lock_layout, null)

            tvTitle = mLayout.findViewById(R.id.tvTitle)
            tvContent = mLayout.findViewById(R.id.tvContent)
            etContent = mLayout.findViewById(R.id.etContent)
            ivDelete = mLayout.findViewById(R.id.ivDelete)
            tvHint = mLayout.findViewById(R.id.tvHint)
            tvLeft = mLayout.findViewById(R.id.tvLeft)
            tvRight = mLayout.findViewById(R.id.tvRight)

            ivDelete?.setOnClickListener {
                etContent?.setText("")
            }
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
                    // The clear icon is shown only while there is text: "" hides it, "a" shows it.
                    ivDelete?.visibility = if (null != s && s.length != 0) View.VISIBLE else View.GONE
                }

                // This fires on every change, including programmatic setText calls. The edit
                // listener therefore hears each keystroke, and it also hears the clear done on
                // dismiss, not only a final confirm.
                override fun afterTextChanged(s: Editable?) {
                    editText = s.toString()
                    lisenter?.onEditEnsure(s.toString())
                }
            })


        }

        /**
         * Set only by setEditView. Until then, text changes update editText but notify nobody.
         */
        var lisenter: OnEditEnsureListener? = null
        var isEdit:Boolean = false
        var editText = ""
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
         * Unlike the one-argument overload, this also hides tvContent, leaving only the title and
         * the input.
         */
        fun setEditView(title:String,lisenter: OnEditEnsureListener): Builder {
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

        /**
         * Delete mode turns isEdit off, so the right button skips the empty-text check.
         */
        fun setDeleteView(title:String,hint:String): Builder {
            isEdit = false
            tvTitle?.text = title
            tvHint?.text = hint
            tvHint?.visibility = View.VISIBLE
            tvContent?.visibility = View.GONE
            etContent?.visibility = View.GONE
            return this
        }


        /**
         * In edit mode an empty editText shows a toast and keeps the dialog open. Otherwise, if a
         * listener was given, the dialog is dismissed before the callback runs. With a null
         * listener, the click does nothing and the dialog stays open.
         */
        fun setRight(onClickListener: OnClickListener?): Builder {
            tvRight?.setOnClickListener { v ->
                if (((editText == null || editText!!.isEmpty()) && isEdit)) {
                    ToastUtils.showShort("请填写修改的内容")
                }else{

                onClickListener?.let {
                    dialog.dismiss()
                    onClickListener.onClick(v)
                }

                }

            }
            return this
        }

        /**
         * The left button dismisses the dialog whether or not a listener was passed.
         */
        fun setLeft(onClickListener: View.OnClickListener?): Builder {
            tvLeft?.setOnClickListener { v ->
                dialog.dismiss()
                onClickListener?.onClick(v)
            }
            return this
        }

        /**
         * Disabling cancel means only the two buttons close the dialog. Clearing the field on
         * dismiss makes the watcher reset editText to "" and pass "" to the edit listener.
         */
        fun creat(): DoorLockDialog {
            dialog.setContentView(mLayout)
            dialog.setCancelable(false)
            dialog.setOnDismissListener {
                etContent?.setText("")
            }

            return dialog
        }


    }

    fun interface OnClickListener {
        fun onClick(v: View)
    }

    fun interface OnEditEnsureListener{
        fun onEditEnsure(editText: String)
    }


    /**
     * setText runs the watcher, so editText becomes oldName and the right button accepts it
     * unchanged. The cursor goes to the end: "Door A" puts it at index 6.
     */
    fun showWithName(oldName: String) {

        val etContent = findViewById<EditText>(R.id.etContent)
        etContent?.setText(oldName)
        etContent?.setSelection(oldName.length)
        show()
    }

    /**
     * Filters are set after the text, so they limit later typing but leave oldName as given.
     */
    fun showWithNameAndLimit(oldName: String,filters:Array<InputFilter>) {

        val etContent = findViewById<EditText>(R.id.etContent)
        etContent?.setText(oldName)
        etContent?.setSelection(oldName.length)
        etContent?.filters = filters
        show()
    }

    /**
     * Sets the placeholder only and does not show the dialog.
     */
    fun sethintName(oldName: String) {

        val etContent = findViewById<EditText>(R.id.etContent)
        etContent?.setHint(oldName)
    }


}
