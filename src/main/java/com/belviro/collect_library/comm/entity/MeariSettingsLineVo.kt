/*
 * Divider that createItem places between consecutive content rows, as list row type 5.
 */
package com.belviro.collect_library.comm.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class MeariSettingsLineVo : MultiItemEntity {
    override fun getItemType(): Int = 5
}
