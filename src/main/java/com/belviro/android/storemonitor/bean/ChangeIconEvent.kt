/*
 * Event payload pairing a nullable numeric id with a name.
 */
package com.belviro.android.storemonitor.bean

class ChangeIconEvent(var id: Int?,var name: String) {
}
