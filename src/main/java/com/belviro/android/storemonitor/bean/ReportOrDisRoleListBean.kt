/*
 * Wraps a list of staff entries that starts empty and may contain null elements.
 */
package com.belviro.android.storemonitor.bean

class ReportOrDisRoleListBean {
    var users: MutableList<StaffDetailDto?> = mutableListOf()
}
