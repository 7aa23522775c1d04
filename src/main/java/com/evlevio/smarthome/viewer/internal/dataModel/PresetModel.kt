package com.evlevio.smarthome.viewer.internal.dataModel

/**
 * One row of the Preset table (see DatabaseSchema): a camera's saved PTZ position. The three
 * flags hold 2 while the matching sync or delete is still pending.
 */
class PresetModel {
    var fileID: String? = null
    var deviceID: String? = null
    var name: String? = null
    var presetID: Int = 0
    var focalLength: String? = null
    var isSyncCloud: Int = 0
    var isSyncDeviceFileIDFlag: Int = 0
    var isDeleteCloudImagFlag: Int = 0
}
