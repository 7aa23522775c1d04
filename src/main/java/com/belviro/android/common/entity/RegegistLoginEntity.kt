/*
 * Carries a phone number and its verification code, both defaulting to empty strings.
 */
package com.belviro.android.common.entity

class RegegistLoginEntity {
    var phone = ""

    var validPhoneCode = ""
}
