/*
 * Closes the fragment's tip dialog when its submit button is clicked, reaching the dialog through
 * the owning factory.
 */
package com.belviro.android.storemonitor.view

import android.view.View

class MeariTipDialogClickListener(private val owner: MeariTipDialogFactory) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.fragment.mMeariTipDialog.dismissTip()
    }
}
