/*
 * Opens the ZJSmartHome.db SQLite file at version 1 and, when the file is first created, runs
 * DatabaseSchema.createSql to build its schema.
 */
package com.evlevio.smarthome.viewer.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DatabaseHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase?) {
        db?.execSQL(DatabaseSchema.createSql)
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {

    }

    companion object {
        private const val DATABASE_NAME = "ZJSmartHome.db"
        private const val DATABASE_VERSION = 1

        fun createDatabase(context: Context) {
            // Getting the writable database makes SQLite create the file and run onCreate if
            // needed, and the handle is then closed at once.
            DatabaseHelper(context).writableDatabase.close()
        }
    }
}
