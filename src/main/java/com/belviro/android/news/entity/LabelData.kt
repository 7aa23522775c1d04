/*
 * Holds a label and whether it is selected, which defaults to false.
 */
package com.belviro.android.news.entity

class LabelData @JvmOverloads constructor(var label: String, var isSelect: Boolean = false)
