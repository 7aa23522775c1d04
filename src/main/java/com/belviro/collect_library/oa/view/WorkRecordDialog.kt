/*
 * Confirmation dialog for a work record, built through a nested Builder that inflates the layout
 * and wires the two buttons. Call setLeft/setRight, then creat to attach the layout and get the
 * dialog to show.
 */
package com.belviro.collect_library.oa.view

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.belviro.collect_library.R

class WorkRecordDialog(context: Context) : Dialog(context, R.style.hm_c_dialog_oa) {

    class Builder(context: Context) {

        var dialog: WorkRecordDialog
        var mLayout: View
        var isEdit = false
        var lisenter: OnEditEnsureListener? = null

        var tvLeft: TextView?
        var tvRight: TextView?


        init {
            dialog = WorkRecordDialog(context)
            mLayout = View.inflate(context, R.layout.dialog_work_record_layout, null)

            tvLeft = mLayout.findViewById(R.id.tvLeft)
            tvRight = mLayout.findViewById(R.id.tvRight)

        }
        /**
         * Tapping the right button dismisses the dialog and then calls the listener, only when one
         * was given; with null it does nothing.
         */
        fun setRight(onClickListener: OnClickListener?): Builder {
            tvRight?.setOnClickListener {
                if(null!=onClickListener){
                    dialog.dismiss()
                    onClickListener.onClick(it)
                }
            }
            return this
        }

        /**
         * Tapping the left button only dismisses the dialog.
         */
        fun setLeft(onClickListener: View.OnClickListener?): Builder {
            tvLeft?.setOnClickListener {

                dialog.dismiss()
            }
            return this

        }

        fun creat(): WorkRecordDialog {
            dialog.setContentView(mLayout)
            // Back press and outside taps cannot close it; only the buttons dismiss it.
            dialog.setCancelable(false)
            dialog.setOnDismissListener { }
            return dialog
        }
    }

    interface OnEditEnsureListener {
        fun onEditEnsure(msg: String?)
    }

   /**
    * Declared as a fun interface so callers can pass a lambda to setRight.
    */
   fun interface OnClickListener{
        fun onClick(view:View)
    }
}
