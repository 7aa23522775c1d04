/*
 * Wraps a single string field, which starts empty until assigned.
 */
package com.belviro.android.news.entity

class MySSoidBean {
    var SSOID = ""
}
