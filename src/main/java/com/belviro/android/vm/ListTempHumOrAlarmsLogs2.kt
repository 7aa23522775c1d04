/*
 * Loads one page of device logs and turns them into date-sectioned list rows, with a header row
 * before each new date. hasNextPage is posted here, while lastRecord, which
 * postTempHumOrAlarmsLogs2 posts afterwards, links headers across pages.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.data.Records2DateSection
import com.belviro.android.data.SMRecordsDto
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun listTempHumOrAlarmsLogs2(
    deviceType: Int,
    gatewayId: String,
    deviceId: String,
    pageNum: Int,
    pageSize: Int,
    hasNextPage: MutableLiveData<Boolean>,
    lastRecord: MutableLiveData<Records2DateSection>,
    isRefresh: Boolean
): List<Records2DateSection> {
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    // Device type 202 reads temperature/humidity logs, every other type reads alarm logs
    val data = if (deviceType != 202) apiService.listAlarmLogs(
        deviceId,
        gatewayId,
        pageNum,
        pageSize
    ).data()
    else apiService.listTempHumLogs(deviceId, gatewayId, pageNum, pageSize).data()

    val list = mutableListOf<Records2DateSection>()
    if (!data.isNullOrEmpty()) {
        // A full page means more may follow: with pageSize 20, a page of 20 rows posts true and a
        // page of 12 rows posts false.
        hasNextPage.postValue(data.size == pageSize)
        data.groupBy { it.date }.forEach { (date, records) ->
            lastRecord.value?.let {
                // A header is added across pages only when the last shown row has a different
                // date.
                if (!it.isHeader && (it.t as SMRecordsDto).date != date) {
                    list.add(Records2DateSection(true, date))
                }
            }
            if (isRefresh) list.add(Records2DateSection(true, date))
            records.forEach {
                it.recordType = if (deviceType == 202) 1 else 2
                list.add(Records2DateSection(it, records))
            }
        }
    }

    return list
}
