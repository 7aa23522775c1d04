/*
 * Shows a full-screen prompt with no title and a cancel and a confirm button. Both buttons close
 * it, and confirm first passes the fragment's context to NoticeUtils.startSetting. Window features
 * and background are set in onCreateView, before the dialog's content exists. The window is sized
 * in onActivityCreated, once the dialog's window is available, and the button listeners are bound
 * there too.
 */
package com.belviro.kotlin.sign_in

import android.app.Activity
import android.app.DialogFragment
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import com.example.com.belviro.R
import com.belviro.android.common.util.NoticeUtils

class SignInNotice : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater?.inflate(R.layout.dialog_sign_in_notice, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog!!.window
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        params.dimAmount = 0f
        window.attributes = params

        val mBtnCancel: Button = view!!.findViewById(R.id.mBtnCancel)
        mBtnCancel.setOnClickListener {
            dismiss()
        }

        val mBtnConfirm: Button = view!!.findViewById(R.id.mBtnConfirm)
        mBtnConfirm.setOnClickListener {
            // Runs before dismiss, while the fragment is still attached and its context is
            // available.
            NoticeUtils.startSetting(context)
            dismiss()
        }

    }

    companion object {
        fun newInstance(activity: Activity): SignInNotice {
            val fragment = SignInNotice()
            // Each call adds and shows a new fragment under the same tag.
            fragment.show(activity.fragmentManager, "signInNotice")
            return fragment
        }
    }
}
