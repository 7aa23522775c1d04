/*
 * Builds a confirmation dialog in either edit or delete mode by inflating one layout and wiring
 * its text field and two buttons. Setter calls choose the mode, texts and listeners and return the
 * same Builder; creat attaches the layout and returns the dialog. Mode is read when the right
 * button is clicked, so setEditView or setDeleteView can come before or after setRight. In edit
 * mode the right button refuses an empty entry.
 */
package com.belviro.android.storemonitor.view

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R

class IdentityDeleteDialog constructor(context: Context) : Dialog(context, R.style.dialog_oa) {

    class Builder(context: Context) {
        /**
         * Created eagerly, so each Builder owns exactly one dialog instance.
         */
        var dialog: IdentityDeleteDialog = IdentityDeleteDialog(context)
        var tvRight: TextView?
        var tvLeft: TextView?
        var isEdit: Boolean = false
        var editText: String = ""
        var lisenter: OnEditEnsureListener? = null
        /**
         * Must stay declared before tvContent and etContent, because property initializers run in
         * order and those lookups read mLayout.
         */
        var mLayout: View = View.inflate(context, R.layout.dialog_store_identity_add_layout, null)
        var tvContent:TextView? = mLayout.findViewById(R.id.tvContent)
        var etContent:EditText? = mLayout.findViewById(R.id.etContent)

        init {

            tvLeft = mLayout.findViewById(R.id.tvLeft)
            tvRight = mLayout.findViewById(R.id.tvRight)
            // The typed words are kept for the right button's check and handed to the edit
            // listener.
            etContent?.doAfterTextChanged {
                editText = it.toString()
                lisenter?.onEditEnsure(editText)
            }
        }

        fun setEditView(lisenter: OnEditEnsureListener): Builder {
            isEdit = true
            this.lisenter = lisenter
            etContent?.visibility = View.VISIBLE
            return this
        }

        fun setEditView(title:String,lisenter: OnEditEnsureListener): Builder {
            isEdit = true
            this.lisenter = lisenter
            etContent?.visibility = View.VISIBLE

            return this
        }

        /**
         * Only clears isEdit; it does not hide etContent if an earlier setEditView showed it.
         */
        fun setDeleteView(): Builder {
            isEdit = false
            return this
        }

        fun setDeleteView(title:String,hint: String): Builder {
            isEdit = false
            // Throws if the layout has no tvContent, because of the !!.
            tvContent!!.text = hint
            return this
        }

        fun setRightText(text: String): Builder {
            tvRight!!.text = text
            return this
        }

        fun setLeftText(text: String): Builder {
            tvLeft!!.text = text
            return this
        }

        /**
         * Each call replaces the right button's click handler. Empty text in edit mode shows a
         * toast and keeps the dialog open. With a null listener, clicks do nothing and the dialog
         * stays open; otherwise it is dismissed before the listener runs.
         */
        fun setRight(onClickListener: OnClickListener?): Builder {
            tvRight?.setOnClickListener {
                if (editText.isEmpty() && isEdit) {
                    ToastUtils.showShort("请填写修改的内容")
                    return@setOnClickListener
                }
                if (null != onClickListener) {
                    dialog.dismiss()
                    onClickListener.onClick(it)
                }
            }

            return this
        }

        fun setLeft(onClickListener: View.OnClickListener?): Builder {
            // The left button always just dismisses the dialog.
            tvLeft?.setOnClickListener { dialog.dismiss() }
            return this
        }


        fun creat(): IdentityDeleteDialog {
            dialog.setContentView(mLayout)
            // Not cancelable, so back and outside touches do nothing; only the buttons close it.
            dialog.setCancelable(false)
            dialog.setOnDismissListener {
            }
            return dialog
        }
    }

    /**
     * This is the dialog's own callback type, not View.OnClickListener; setRight takes this one.
     */
    interface OnClickListener {
        fun onClick(view: View)
    }

    interface OnEditEnsureListener {
        fun onEditEnsure(editText: String)
    }


}
