/*
 * Plain holder for one community service function entry: name, number and two resource ids.
 */
package com.belviro.android.mall.entity

import com.example.com.belviro.R

class CommunityServiceFunctionBean {
    var name = ""
    var number = ""
    var iconEvent = R.drawable.shape_ffa600_r_4
    var icon = R.mipmap.ic_community_function_1
}
