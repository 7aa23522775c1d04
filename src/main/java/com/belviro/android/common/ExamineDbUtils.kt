/*
 * Reads and writes ExamineDto rows through a shared xUtils database manager, and scopes each
 * lookup to the current login user name.
 */
package com.belviro.android.common

import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.ExamineDto
import com.belviro.android.common.util.Dbutils
import org.xutils.db.sqlite.WhereBuilder

object ExamineDbUtils {
    /**
     * Obtained once, when the object is first used, and shared by both methods.
     */
    private val mDbManager = Dbutils.getInstance().dm

    /**
     * Returns the first row that matches both the current login user name and codeIdentify, or
     * null when none matches.
     */
    fun getToken(codeIdentify: String): ExamineDto? {
        return mDbManager.selector(ExamineDto::class.java)
            .where(
                WhereBuilder.b("userName", "=", NewApplication.instance.loginUserName)
                    .and("codeIdentify", "=", codeIdentify)
            )
            .findFirst()
    }

    fun saveUpData(examineDto: ExamineDto) {
        mDbManager.saveOrUpdate(examineDto)
    }
}
