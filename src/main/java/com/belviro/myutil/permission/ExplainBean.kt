package com.belviro.myutil.permission

/**
 * Why a permission is asked for: a title (name) and the explanation shown with it.
 */
class ExplainBean(var name: String, var explain: String)
