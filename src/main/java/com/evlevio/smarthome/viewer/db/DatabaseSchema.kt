package com.evlevio.smarthome.viewer.db

/**
 * The tables of ZJSmartHome.db. The Preset columns are the keys PresetDao writes and reads.
 */
object DatabaseSchema {
    const val createSql = "create table if not exists Preset(" +
            "id integer primary key autoincrement," +
            "fileID text," +
            "deviceID text," +
            "name text," +
            "presetID integer," +
            "focalLength text," +
            "isSyncCloud integer," +
            "isSyncDeviceFileIDFlag integer," +
            "isDeleteCloudImagFlag integer)"
}
