/*
 * Declares a filter callback, with an empty default body, for project list fragments.
 */
package com.belviro.collect_library.oa_system.fragment

import com.belviro.collect_library.oa_system.entity.ProjectScreenValueVo

interface MyProjectFragmentListener {

    fun setFragmentText(type : Int,searchStr :String,projectScreenValueVo :ProjectScreenValueVo) {}

}
