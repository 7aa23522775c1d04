/*
 * Shows a full-screen dialog fragment with no title that displays a sign-in amount and a close
 * icon. newInstance puts the amount in the arguments bundle and shows the fragment at once.
 * onCreate reads the amount back, onCreateView strips the title and background, and
 * onActivityCreated sizes the window and fills the views. The amount is read from the arguments
 * rather than a constructor, so it survives the fragment being recreated.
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
import android.widget.ImageView
import android.widget.TextView
import com.example.com.belviro.R

class SignInComplete: DialogFragment() {
    private var signMoney: String? = null

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window features must be requested before the dialog's content is set, which
        // DialogFragment does after this method returns.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater?.inflate(R.layout.dialog_sign_in_complete, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog!!.window
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Zero dim leaves the activity behind undarkened.
        params.dimAmount = 0f
        window.attributes = params

        val mTvMoney: TextView= view!!.findViewById(R.id.mTvMoney)
        mTvMoney.text = signMoney

        val mIvDelete: ImageView = view!!.findViewById(R.id.mIvDelete)
        mIvDelete.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            signMoney = getString(SIGN_MONEY)
        }
    }

    companion object {
        private const val SIGN_MONEY = "signMoney"
        fun newInstance(activity: Activity, signMoney: String): SignInComplete {
            val fragment = SignInComplete()
            val args = Bundle()
            args.putString(SIGN_MONEY, signMoney)
            fragment.arguments = args
            // The fragment is already shown when returned, and the argument key doubles as its
            // tag.
            fragment.show(activity.fragmentManager, SIGN_MONEY)
            return fragment
        }
    }
}
