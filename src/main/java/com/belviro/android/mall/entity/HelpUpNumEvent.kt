/*
 * Event that carries an id, a count and a tag, all mutable.
 */
package com.belviro.android.mall.entity

class HelpUpNumEvent(var id: String, var num: Int, var tag: String)
