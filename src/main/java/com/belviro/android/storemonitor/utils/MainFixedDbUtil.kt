package com.belviro.android.storemonitor.utils

import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.Dbutils
import com.belviro.android.news.entity.MainFixedDto
import org.xutils.DbManager
import org.xutils.db.sqlite.WhereBuilder
import org.xutils.ex.DbException

object MainFixedDbUtil {

    private var dbManager: DbManager? = null

    init {
        dbManager = Dbutils.getInstance().dm
    }

    /**
     * Filters by the logged-in user's cloud number, scheme and position. Never returns null: a
     * missing row or a DbException gives a new empty MainFixedDto.
     */
    fun geMainFixedDto(homeSchemeId: String?, posId: String?): MainFixedDto {

        return try {
            val sql = WhereBuilder.b("cloudNumber", "=", NewApplication.instance.loginUserName)
                .and("homeSchemeId", "=", homeSchemeId)
                .and("posId", "=", posId)
            dbManager?.selector(MainFixedDto::class.java)?.where(sql)?.findFirst()
                ?: MainFixedDto()
        } catch (e: DbException) {
            e.printStackTrace()
            MainFixedDto()
        }

    }

    /**
     * DbException is printed and swallowed, so callers cannot tell whether the save happened.
     */
    fun saveOrUpdate(mainFixedDto: MainFixedDto) {
        try {
            dbManager?.saveOrUpdate(mainFixedDto)
        } catch (e: DbException) {
            e.printStackTrace()
        }
    }


}
