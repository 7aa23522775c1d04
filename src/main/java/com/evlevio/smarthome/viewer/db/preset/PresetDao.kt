/*
 * Stores and reads PresetModel rows in the Preset table through one writable SQLite handle that
 * the shared instance opens in its constructor. Every query method builds a cursor and hands it to
 * readPresets, which copies each column into a new PresetModel and closes the cursor. The pending
 * lookups select rows whose flag column equals "2", and the update methods rewrite those flags by
 * deviceID and presetID. Each query and update method is @Synchronized on the instance, so they
 * run one at a time; hasPreset locks through queryPreset.
 */
package com.evlevio.smarthome.viewer.db.preset

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import com.evlevio.smarthome.viewer.db.DatabaseHelper
import com.evlevio.smarthome.viewer.internal.dataModel.PresetModel
import java.util.ArrayList

class PresetDao private constructor(context: Context) {

    private val tableName: String = "Preset"
    /**
     * Opened once in init and kept for the instance's whole life; no method closes it.
     */
    private var db: SQLiteDatabase

    /**
     * The context is used only to open the database here and is not stored.
     */
    init {
        val dbHelper = DatabaseHelper(context)
        db = dbHelper.writableDatabase
    }

    companion object {
        private var instance: PresetDao? = null

        /**
         * Returns the same instance to every caller, so only the context of the first call opens
         * the database.
         */
        @JvmStatic
        fun getInstance(context: Context): PresetDao {
            if (instance == null) {
                synchronized(PresetDao::class.java) {
                    if (instance == null) {
                        instance = PresetDao(context)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * True when at least one row matches the pair; readPresets returns an empty list, not null,
     * when none do.
     */
    fun hasPreset(deviceId: String, presetId: Int): Boolean {
        val presetModels = queryPreset(deviceId, presetId)
        return !(presetModels == null || presetModels.isEmpty())
    }

    @Synchronized
    fun queryPreset(deviceId: String, presetId: Int): List<PresetModel>? {
        // presetId is bound as text because rawQuery takes only string arguments.
        val cursor = db.rawQuery(
            "select * from $tableName where deviceID=? and presetID=?",
            arrayOf(deviceId, presetId.toString())
        )
        return readPresets(cursor)
    }

    /**
     * Adds a row without checking for an existing deviceID and presetID pair, so callers can check
     * hasPreset first; returns the new row id, or -1 if the insert fails.
     */
    @Synchronized
    fun insertPreset(model: PresetModel): Long {
        val contentValues = ContentValues()
        contentValues.put("fileID", model.fileID)
        contentValues.put("deviceID", model.deviceID)
        contentValues.put("name", model.name)
        contentValues.put("presetID", model.presetID)
        contentValues.put("focalLength", model.focalLength)
        contentValues.put("isSyncCloud", model.isSyncCloud)
        contentValues.put("isSyncDeviceFileIDFlag", model.isSyncDeviceFileIDFlag)
        contentValues.put("isDeleteCloudImagFlag", model.isDeleteCloudImagFlag)
        return db.insert(tableName, null, contentValues)
    }

    /**
     * Changes isSyncCloud on every row matching the pair; when no row matches, the table is left
     * unchanged.
     */
    @Synchronized
    fun updateSyncCloud(deviceId: String, presetId: Int, isSyncCloud: Int) {
        val contentValues = ContentValues()
        contentValues.put("isSyncCloud", isSyncCloud)
        db.update(
            tableName,
            contentValues,
            "deviceID=? and presetID=?",
            arrayOf(deviceId, presetId.toString())
        )
    }

    @Synchronized
    fun getPendingCloudDeletes(): List<PresetModel>? {
        val cursor =
            db.rawQuery("select * from $tableName where isDeleteCloudImagFlag=?", arrayOf("2"))
        return readPresets(cursor)
    }


    @Synchronized
    fun getPendingFileIdSync(deviceID: String?): List<PresetModel>? {
        val cursor: Cursor
        // A null or empty deviceID drops the device filter and returns pending rows for all
        // devices.
        cursor = if (TextUtils.isEmpty(deviceID)) {
            db.rawQuery(
                "select * from $tableName where isSyncDeviceFileIDFlag=?",
                arrayOf("2")
            )
        } else {
            db.rawQuery(
                "select * from $tableName where isSyncDeviceFileIDFlag=? and deviceID=?",
                arrayOf("2", deviceID)
            )
        }
        return readPresets(cursor)
    }

    @Synchronized
    fun updateDeleteCloudFlag(deviceId: String, presetId: Int, deleteFlag: Int) {
        val contentValues = ContentValues()
        contentValues.put("isDeleteCloudImagFlag", deleteFlag)
        db.update(
            tableName,
            contentValues,
            "deviceID=? and presetID=?",
            arrayOf(deviceId, presetId.toString())
        )
    }

    /**
     * Writes the new fileID and its flag in one update so the two columns change together.
     */
    @Synchronized
    fun updateFileId(deviceId: String, presetId: Int, fileID: String, syncFlag: Int) {
        val contentValues = ContentValues()
        contentValues.put("isSyncDeviceFileIDFlag", syncFlag)
        contentValues.put("fileID", fileID)
        db.update(tableName, contentValues, "deviceID=? and presetID=?", arrayOf(deviceId, presetId.toString()))
    }

    /**
     * Removes every row for the pair; a pair with no matching row is not an error.
     */
    @Synchronized
    fun deletePreset(deviceId: String, presetId: Int){
        db.delete(tableName,"deviceID=? and presetID=?", arrayOf(deviceId, presetId.toString()))
    }


    @Synchronized
    fun getPendingCloudSync(deviceId: String):List<PresetModel>? {
        val cursor: Cursor
        // Same device handling as getPendingFileIdSync: an empty deviceId selects pending rows of
        // every device.
        cursor = if (!TextUtils.isEmpty(deviceId)){
            db.rawQuery("select * from $tableName where isSyncCloud=? and deviceID=?", arrayOf("2", deviceId))
        }else{
            db.rawQuery("select * from $tableName where isSyncCloud=?", arrayOf("2"))
        }
        return readPresets(cursor)
    }

    /**
     * Example: a cursor with two rows yields a two-element list and one with zero rows an empty
     * list, so the nullable return type never carries null.
     */
    private fun readPresets(cursor: Cursor): List<PresetModel>? {
        val presetModels = ArrayList<PresetModel>()
        while (cursor.moveToNext()) {
            val presetModel = PresetModel()
            presetModel.presetID = cursor.getInt(cursor.getColumnIndex("presetID"))
            presetModel.deviceID = cursor.getString(cursor.getColumnIndex("deviceID"))
            presetModel.fileID = cursor.getString(cursor.getColumnIndex("fileID"))
            presetModel.focalLength = cursor.getString(cursor.getColumnIndex("focalLength"))
            presetModel.isDeleteCloudImagFlag =
                cursor.getInt(cursor.getColumnIndex("isDeleteCloudImagFlag"))
            presetModel.isSyncCloud = cursor.getInt(cursor.getColumnIndex("isSyncCloud"))
            presetModel.isSyncDeviceFileIDFlag =
                cursor.getInt(cursor.getColumnIndex("isSyncDeviceFileIDFlag"))
            presetModel.name = cursor.getString(cursor.getColumnIndex("name"))
            presetModels.add(presetModel)
        }
        // The cursor is closed here, so callers must not read it after this call.
        cursor.close()
        return presetModels
    }

}
