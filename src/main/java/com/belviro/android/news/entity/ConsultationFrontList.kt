/*
 * Wraps a cover list of JobList entries that starts empty.
 */
package com.belviro.android.news.entity

class ConsultationFrontList {
    var coverList: List<JobList> = ArrayList()
}
