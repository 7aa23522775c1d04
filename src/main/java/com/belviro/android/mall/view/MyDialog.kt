/*
 * Builds a tip dialog from one layout. The Builder only stores the content text, two visibility
 * flags and a confirm listener. create() then inflates the layout, wires the close controls to
 * dismiss, and applies the stored values. Setters called after create() do not change a dialog
 * that was already built.
 */
package com.belviro.android.mall.view

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.example.com.belviro.R

class MyDialog(context: Context) : Dialog(context, R.style.style_dialog_tips) {
    /**
     * Each create() call builds a new dialog from the current settings.
     */
    class Builder(private val context: Context) {
        private var mTipContent: String? = null
        private var mGoneBottom = false
        private var mGoneAll = false
        private var mRightClickListener: View.OnClickListener? = null
        fun setTipContent(tipContent: String): Builder {
            mTipContent = tipContent
            return this
        }

        fun setGoneBottom(goneBottom: Boolean): Builder {
            mGoneBottom = goneBottom
            return this
        }

        /**
         * Takes precedence over setGoneBottom when both are true.
         */
        fun setGoneAll(mGoneAll: Boolean): Builder {
            this.mGoneAll = mGoneAll
            return this
        }

        fun setRightClickListener(mRightClickListener: View.OnClickListener): Builder {
            this.mRightClickListener = mRightClickListener
            return this
        }

        fun create(): MyDialog {
            val dialog = MyDialog(context)
            val view = View.inflate(context, R.layout.dialog_help_layout, null)
            // The three close controls all dismiss the dialog. The confirm control is not wired
            // here.
            view.findViewById<ImageView>(R.id.mClose).setOnClickListener { v: View? -> dialog.dismiss() }
            view.findViewById<TextView>(R.id.mTvClose).setOnClickListener { v: View? -> dialog.dismiss() }
            view.findViewById<TextView>(R.id.mCancel).setOnClickListener { v: View? -> dialog.dismiss() }
            (view.findViewById<View>(R.id.mContent) as TextView).text = mTipContent
            val rl_bottom = view.findViewById<LinearLayout>(R.id.mBottom)
            val tv_close = view.findViewById<TextView>(R.id.mTvClose)
            // For example, with both flags true, the bar and mTvClose are both hidden. With
            // neither flag set, the bar shows and mTvClose is hidden. With only goneBottom set,
            // the bar is hidden and mTvClose shows.
            if (mGoneAll) {
                rl_bottom.visibility = View.GONE
                tv_close.visibility = View.GONE
            } else {
                if (mGoneBottom) {
                    rl_bottom.visibility = View.GONE
                    tv_close.visibility = View.VISIBLE
                } else {
                    rl_bottom.visibility = View.VISIBLE
                    tv_close.visibility = View.GONE
                }
            }
            // Without a listener, the builder attaches none to mDetermine.
            if (mRightClickListener != null) {
                view.findViewById<TextView>(R.id.mDetermine).setOnClickListener(mRightClickListener)
            }
            // The dialog is returned without being shown; the caller must call show().
            dialog.setContentView(view)
            return dialog
        }
    }
}
