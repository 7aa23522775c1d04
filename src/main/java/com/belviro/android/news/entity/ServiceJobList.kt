/*
 * Wraps a mutable list of JobList entries that starts empty rather than null.
 */
package com.belviro.android.news.entity

class ServiceJobList {
      var list: MutableList<JobList> = ArrayList()
}
