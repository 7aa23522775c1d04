/*
 * Holds a page of items with two counts. list holds the parsed items, and result is a nullable
 * list of multi-type entries.
 */
package com.belviro.android.hmt.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CardAnchorItemData {
    var total = 0
    var realTotal = 0
    var list: MutableList<ItemBean> = ArrayList()
    var result: MutableList<MultiItemEntity>? = null

    open class ItemBean : MultiItemEntity {

        var id = ""

        var type = -1
        var virtualHumanSynthesisId = ""
        var userName = ""
        var designateUserName = ""
        var name = ""
        var duration = ""
        var extent = ""

        var shareType = ""
        var firstFrame = ""
        var url = ""
        var status = ""

        var shareTime = ""
        var shareTimeStr = ""
        var problem = ""

        var result = "12312312"


        /**
         * The item type lives in a StateFlow that starts at 0. getItemType returns its current
         * value, and setItemType also notifies collectors of itemTypeFlow, but setting the same
         * value again emits nothing.
         */
        private val _itemTypeFlow = MutableStateFlow(0)
        val itemTypeFlow: StateFlow<Int> get() = _itemTypeFlow
        override fun getItemType(): Int {
            return itemTypeFlow.value
        }

        fun setItemType(newType: Int) {
            _itemTypeFlow.value = newType
        }

    }
}
