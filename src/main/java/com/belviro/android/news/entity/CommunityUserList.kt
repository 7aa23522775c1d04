/*
 * Wraps a list of GridRangeBean that starts empty.
 */
package com.belviro.android.news.entity

class CommunityUserList{
    var list:List<GridRangeBean> = ArrayList()
}
