package com.belviro.android.common.entity

/**
 * One phone-book contact: name and number.
 */
class AddressBook(var name: String?, var phone: String?) {
    override fun toString(): String {
        return "AddressBook(name=$name, phone=$phone)"
    }
}
