/*
 * Builds a two-button confirm dialog that back presses and outside touches cannot close, using a
 * chained builder. The Builder creates the dialog and inflates its layout when constructed, then
 * finds the title and button views in init. The setters bind text and click handlers to those
 * views, and creat attaches the layout as content and returns the dialog for the caller to show.
 */
package com.belviro.kotlin.buscard.view

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.example.com.belviro.R

class SwitchDialog(context: Context) : Dialog(context, R.style.dialog_oa){
    class Builder(context: Context){
        /**
         * Created once per Builder, so every setter works on this instance and repeated creat
         * calls return the same dialog.
         */
        var dialog: SwitchDialog= SwitchDialog(context)
        var mLayout: View = View.inflate(context, R.layout.dialog_switch_bus_card_layout, null)

        var tvTitle: TextView? = null
        var tvLeft: TextView? = null
        var tvRight: TextView? = null

        init {
            tvTitle = mLayout.findViewById(R.id.tvTitle)
            tvLeft = mLayout.findViewById(R.id.tvLeft)
            tvRight = mLayout.findViewById(R.id.tvRight)
        }

        fun setMessage(message: String?): Builder {
            tvTitle?.text = message
            return this
        }
        var lisenter: OnEditEnsureListener? = null

        /**
         * The click handler dismisses and calls back only when a listener was given, so with null
         * the button does nothing, unlike setLeft.
         */
        fun setRight(onClickListener: OnClickListener?): Builder {
            tvRight?.setOnClickListener { view ->
                onClickListener?.let {
                    dialog.dismiss()
                    onClickListener.onClick(view)
                }
            }
            return this
        }

        fun setLeft(onClickListener: View.OnClickListener?): Builder {
            // The left button dismisses the dialog, then runs the listener if one is given.
            tvLeft?.setOnClickListener { view ->
                dialog.dismiss()
                onClickListener?.onClick(view)
            }
            return this
        }

        fun creat(): SwitchDialog {
            dialog.setContentView(mLayout)
            // The dialog closes only through the button handlers or a direct dismiss call.
            dialog.setCancelable(false)
            dialog.setOnDismissListener { }
            return dialog
        }
    }
    interface OnClickListener {

        fun onClick(view: View)

    }

    interface OnEditEnsureListener {
        fun onEditEnsure(content: String)
    }

}
