/*
 * Builds a two-button confirmation dialog from dialog_meeting_layout. The Builder's init inflates
 * the layout and finds the title, left and right text views. That lets setHint, setLeft and
 * setRight be called in any order before creat, which sets the content view and makes the dialog
 * non-cancelable. Each button dismisses the dialog before running its callback.
 */
package com.belviro.android.hmt.meeting

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView

import com.example.com.belviro.R

class MeetingDialog(context: Context) : Dialog(context, R.style.dialog_oa) {
    interface OnClickListener {
        fun onClick(view: View)
    }

    interface OnEditEnsureListener {
        fun onEditEnsure(s: String?)
    }

    class Builder(context: Context) {
        /**
         * Inflated once in init; creat sets this same view as the content, so text and listeners
         * set earlier show up.
         */
        var mLayout: View
        var dialog: MeetingDialog = MeetingDialog(context)
        var tvTitle: TextView? = null
        var tvRight: TextView? = null
        var tvLeft: TextView? = null

        /**
         * Any null argument leaves that view's layout text unchanged; setHint("Title", null,
         * "Cancel") changes only the title and the left button.
         */
        fun setHint(hint: String?, right: String?, left: String?): Builder {
            if (hint != null) {
                if (tvTitle != null) tvTitle?.text = hint
            }
            if (left != null) {
                if (tvLeft != null) tvLeft?.text = left
            }
            if (right != null) {
                if (tvRight != null) tvRight?.text = right
            }
            return this
        }

        fun setRight(onClickListener: OnClickListener?): Builder {
            // With a null listener a click does nothing, not even dismiss, so the non-cancelable
            // dialog stays open.
            if (tvRight != null) tvRight?.setOnClickListener { view ->
                if (onClickListener != null) {
                    dialog.dismiss()
                    onClickListener.onClick(view)
                }
            }
            return this
        }

        /**
         * setLeft takes the platform View.OnClickListener while setRight takes the nested
         * interface; both dismiss first and then call back.
         */
        fun setLeft(onClickListener: View.OnClickListener?): Builder {
            if (tvLeft != null) tvLeft?.setOnClickListener { view ->
                if (onClickListener != null) {
                    dialog.dismiss()
                    onClickListener.onClick(view)
                }
            }
            return this
        }

        fun creat(): MeetingDialog {
            dialog.setContentView(mLayout)
            // Back presses and outside touches do not close the dialog, so only the button
            // handlers dismiss it.
            dialog.setCancelable(false)
            dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
                override fun onDismiss(dialog: DialogInterface) {}
            })
            return dialog
        }

        init {
            mLayout = View.inflate(context, R.layout.dialog_meeting_layout, null)
            tvTitle = mLayout.findViewById(R.id.tvTitle)
            tvLeft = mLayout.findViewById(R.id.tvLeft)
            tvRight = mLayout.findViewById(R.id.tvRight)
        }
    }
}
