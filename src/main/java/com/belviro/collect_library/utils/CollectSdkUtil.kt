/*
 * Trims an address to the text that follows the first case-sensitive occurrence of
 * CollectSdk.kqName.
 */
package com.belviro.collect_library.utils

import com.belviro.collect_library.CollectSdk

object CollectSdkUtil {

    fun getCutArea(originAddress: String): String {
        var address = originAddress;
        CollectSdk.kqName.let { kqName ->
            val length = kqName.length
            val kqNameIndex = address.indexOf(kqName, 0, false)
            // With name "AB", the address "xAByz" becomes "yz". The address is kept unchanged if
            // the name is absent or if it ends the string, as in "xAB".
            if (kqNameIndex > -1 && kqNameIndex + length < address.length) {
                address = address.substring(kqNameIndex + length)
            }

        }
        return address
    }
}
