package com.belviro.collect_library.storemonitor

/**
 * One day of a camera's cloud recordings.
 */
class CameraRecordListDto(
    var dayDate: String = "",
    var deviceRecorderList: List<RecorderDto> = emptyList()
) {
    /**
     * One recording: start and end as "HH:mm:ss" and its video address.
     */
    class RecorderDto(var startDateStr: String = "", var endDateStr: String = "", var historyUrl: String = "")
}
