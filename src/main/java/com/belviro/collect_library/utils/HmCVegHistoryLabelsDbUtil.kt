/*
 * Keeps a history of vegetable labels in ObjectBox per cloudSign, at most ten, newest first by
 * updateTime. Saving a name that is already stored only refreshes its updateTime, and then
 * checkCount drops the oldest labels beyond ten.
 */
package com.belviro.collect_library.utils

import com.belviro.collect_library.CollectSdk
import io.objectbox.query.QueryBuilder
import com.belviro.collect_library.db.ObjectBox
import com.belviro.collect_library.view.entity.VegLabelVo
import com.belviro.collect_library.view.entity.VegLabelVo_

object HmCVegHistoryLabelsDbUtil {
    fun save(vegLabels: List<VegLabelVo>) {
        val boxFor = ObjectBox.boxStore.boxFor(VegLabelVo::class.java)
        for (vegLabel in vegLabels) {
            // Lookup is by name ignoring case within the current cloudSign; for a match, the
            // stored record is updated and the passed label's other fields are not stored.
            val first = get(vegLabel.name)
            if (first == null) {
                vegLabel.updateTime = System.currentTimeMillis()
                boxFor.put(vegLabel)
            } else {
                first.updateTime = System.currentTimeMillis()
                boxFor.put(first)
            }
        }
        checkCount()
    }

    fun save(vegLabel: VegLabelVo) {
        val boxFor = ObjectBox.boxStore.boxFor(VegLabelVo::class.java)
        val first = get(vegLabel.name)
        if (first == null) {
            vegLabel.updateTime= System.currentTimeMillis()
            boxFor.put(vegLabel)
        } else {
            first.updateTime=System.currentTimeMillis()
            boxFor.put(first)
        }
        checkCount()
    }

    fun checkCount() {
        val boxFor = ObjectBox.boxStore.boxFor(VegLabelVo::class.java)
        val list = get()
        if (list.size>10) {
            // The list is newest first, so indexes from 10 on are the oldest; for example, 13
            // labels leave 3 to remove.
            val subList = list.subList(10, list.size)
            boxFor.remove(subList)
        }
    }

    fun getTotalCount():Long {
       return ObjectBox.boxStore.boxFor(VegLabelVo::class.java)
           .query()
           .equal(VegLabelVo_.cloudSign, CollectSdk.cloudSign, QueryBuilder.StringOrder.CASE_INSENSITIVE)
           .build()
           .count()
    }

    fun get(): List<VegLabelVo> {
        val list = ObjectBox.boxStore.boxFor(VegLabelVo::class.java).query()
            .equal(
                VegLabelVo_.cloudSign,
                CollectSdk.cloudSign,
                QueryBuilder.StringOrder.CASE_INSENSITIVE
            ).order(VegLabelVo_.updateTime)
            .build().find()
        // Sorted by updateTime ascending, then reversed to give newest first.
        return list.reversed()
    }

    fun get(name: String?): VegLabelVo? {
        // A null or empty name never matches, so save always inserts such a label as new.
        if (name.isNullOrEmpty()) return null
        return ObjectBox.boxStore.boxFor(VegLabelVo::class.java).query()
            .equal(VegLabelVo_.cloudSign, CollectSdk.cloudSign, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(VegLabelVo_.name, name, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build().findFirst()
    }

}
