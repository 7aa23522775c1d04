package com.belviro.android.news.entity

/**
 * An option of the store list's sort or distance popup: its label and the value sent.
 */
class PopSpSVo(var name: String, var type: Int)
