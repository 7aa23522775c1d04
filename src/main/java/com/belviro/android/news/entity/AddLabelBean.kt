/*
 * One user's label entry, sent in AddLabelQuery's promoteUserTagsList.
 */
package com.belviro.android.news.entity

class AddLabelBean {
    var userName: String = ""
    var storeId: String = ""
    var userLabel: String = ""
    var phone: String = ""

}
