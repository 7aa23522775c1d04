/*
 * Pairs a label with its list of selected items, and is serializable.
 */
package com.belviro.android.news.entity

import java.io.Serializable

class LabelBean @JvmOverloads constructor(var selectList: MutableList<AccurateListVo> = mutableListOf(), var label: String = "") : Serializable {



}
