/*
 * Reads and writes MainEquipmentDto rows through the shared DbManager, always filtered by the
 * logged-in user's name in cloudNumber. The lookup overloads narrow further by type, homeSchemeId
 * and videoSelectItemId. saveOrUpdate stamps updateDate, so the no-argument lookup, sorted by that
 * column descending, returns the row saved most recently. A DbException is printed and becomes a
 * null result or a skipped write.
 */
package com.belviro.android.storemonitor

import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.Dbutils
import com.belviro.android.news.entity.MainEquipmentDto

import org.xutils.DbManager
import org.xutils.db.sqlite.WhereBuilder
import org.xutils.ex.DbException

object MainEquipDbUtil {
    /**
     * Captured once when the object is first used; if it is null, every lookup returns null and
     * saveOrUpdate does nothing.
     */
    private var dbManager: DbManager? = Dbutils.getInstance().dm

    fun getMainEquipment(): MainEquipmentDto? {
        try {
            val builder = WhereBuilder.b("cloudNumber", "=", NewApplication.instance.getLoginUserName())
            return dbManager?.selector(MainEquipmentDto::class.java)?.where(builder)?.orderBy("updateDate",true)?.findFirst()
        } catch (e: DbException) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * With no ordering, findFirst gives no defined choice among several matching rows.
     */
    fun getMainEquipment(type: Int, homeSchemeId:String?): MainEquipmentDto? {
        try {
            val builder = WhereBuilder.b("cloudNumber", "=", NewApplication.instance.getLoginUserName())
                .and("type","=",type).and("homeSchemeId","=",homeSchemeId)
            return dbManager?.selector(MainEquipmentDto::class.java)?.where(builder)?.findFirst()
        } catch (e: DbException) {
            e.printStackTrace()
        }
        return null
    }

    fun getMainEquipment(type: Int, homeSchemeId:String?, deviceId: String?): MainEquipmentDto? {
        try {
            val builder = WhereBuilder.b("cloudNumber", "=", NewApplication.instance.getLoginUserName())
                .and("type","=",type).and("homeSchemeId","=",homeSchemeId)
                .and("videoSelectItemId","=",deviceId)
            return dbManager?.selector(MainEquipmentDto::class.java)?.where(builder)?.findFirst()
        } catch (e: DbException) {
            e.printStackTrace()
        }
        return null
    }

    fun saveOrUpdate(mainEquipmentDto: MainEquipmentDto) {
        try {
            // The timestamp is written onto the passed object before saving, so it changes even if
            // the save then fails.
            mainEquipmentDto.updateDate = System.currentTimeMillis()
            dbManager?.saveOrUpdate(mainEquipmentDto)
        } catch (e: DbException) {
            e.printStackTrace()
        }
    }
}
