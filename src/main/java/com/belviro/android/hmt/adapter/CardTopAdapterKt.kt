/*
 * Constants that CardTopAdapter compares with its layoutType.
 */
package com.belviro.android.hmt.adapter

val TYPE_BIG = 1
val TYPE_SMALL = 2
