package com.belviro.collect_library.oa_system.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView

/**
 * Small screen helpers of the detail pages.
 */
class CommonUtils(private val context: Context) {

    /**
     * Opens the dialer with the phone number the view shows; an empty number does nothing.
     */
    fun call(view: TextView) {
        call(view.text.toString())
    }

    /**
     * Opens the dialer with the given phone number; an empty number does nothing.
     */
    fun call(number: String) {
        val phone = number.trim()
        if (phone.isEmpty()) return
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
