package com.belviro.android.storemonitor.utils

import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.Dbutils
import com.belviro.android.storemonitor.bean.PmDto
import org.xutils.DbManager
import org.xutils.db.sqlite.WhereBuilder

object PmDtoUtils {

    private var dm: DbManager? = null

    init {
        dm = Dbutils.getInstance().dm
    }

    /**
     * Every exception is ignored, so a failed save is silent.
     */
    fun saveSelect(pmDto: PmDto) {
        try {
            dm?.saveOrUpdate(pmDto)
        } catch (e: Exception) {
        }
    }


    /**
     * Scoped to the logged-in user's cloud number. Null when no row matches, the manager is null
     * or the query throws.
     */
    fun getPmDto(deviceId: String?): PmDto? {

        return try {
            val sqlDecoder = WhereBuilder.b("deviceId", "=", deviceId)
                .and("cloudNumber", "=", NewApplication.instance.loginUserName)
            dm?.selector(PmDto::class.java)?.where(sqlDecoder)?.findFirst()
        } catch (e: Exception) {
            null
        }

    }
}
