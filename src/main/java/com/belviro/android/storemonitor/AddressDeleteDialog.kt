package com.belviro.android.storemonitor

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.com.belviro.R

/**
 * Confirmation dialog for deleting a place, a remote control or a key: a title, a hint and two
 * buttons. It uses the door lock dialog's layout with the edit field hidden.
 */
class AddressDeleteDialog(context: Context) : Dialog(context, R.style.dialog_oa) {
    class Builder(context: Context) {
        var dialog: AddressDeleteDialog = AddressDeleteDialog(context)
        var mLayout: View = View.inflate(context, R.layout.dialog_store_door_lock_layout, null)
        var tvTitle: TextView? = mLayout.findViewById(R.id.tvTitle)
        var tvContent: TextView? = mLayout.findViewById(R.id.tvContent)
        var etContent: EditText? = mLayout.findViewById(R.id.etContent)
        var tvHint: TextView? = mLayout.findViewById(R.id.tvHint)
        var tvLeft: TextView? = mLayout.findViewById(R.id.tvLeft)
        var tvRight: TextView? = mLayout.findViewById(R.id.tvRight)

        fun setDeleteView(title: String, hint: String): Builder {
            tvTitle?.text = title
            tvHint?.text = hint
            tvHint?.visibility = View.VISIBLE
            tvContent?.visibility = View.GONE
            etContent?.visibility = View.GONE
            return this
        }

        fun setLeftText(text: String): Builder {
            tvLeft?.text = text
            return this
        }

        fun setRightText(text: String): Builder {
            tvRight?.text = text
            return this
        }

        /** The dialog is dismissed before the listener runs. */
        fun setRight(onClickListener: OnClickListener?): Builder {
            tvRight?.setOnClickListener { v ->
                onClickListener?.let {
                    dialog.dismiss()
                    it.onClick(v)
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

        fun creat(): AddressDeleteDialog {
            dialog.setContentView(mLayout)
            dialog.setCancelable(false)
            return dialog
        }
    }

    interface OnClickListener {
        fun onClick(view: View)
    }
}
