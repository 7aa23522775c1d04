package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.example.com.belviro.R
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.data.storemonitor.DoorLockDto
import com.belviro.android.data.storemonitor.DoorUserDto
import com.belviro.android.data.storemonitor.LockRecordDto
import com.belviro.android.data.storemonitor.PieLegendLabel
import com.belviro.android.data.storemonitor.ReviewBean
import com.belviro.android.hmt.entity.WorkNoticeDetail
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.bean.AddVillagerParam
import com.belviro.android.storemonitor.bean.BarChartWrap
import com.belviro.android.storemonitor.bean.DataByParamBean
import com.belviro.android.storemonitor.bean.LineChartWrap
import com.belviro.android.storemonitor.bean.PieChartWrap
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * Each method runs one RequestService call through the BaseRepository launchers and posts the
 * result or the ApiException to the LiveData supplied by the caller.
 */
class RequestRepo : BaseRepository() {

    /**
     * 删除钥匙
     */
    fun deleteKey(keyId: String, success: MutableLiveData<Boolean>, fail: MutableLiveData<ApiException>) {
        // The delete result payload is not used; success is posted as true. On error, false is
        // posted first, then the exception.
        launchOnIO(
            block = { RetrofitBfManager.getApiService(RequestService::class.java).deleteKey(keyId).data() },
            success = { success.value = true },
            error = {
                success.value = false
                fail.value = it
            }
        )
    }

    /**
     * 删除门禁
     */
    fun deleteControl(controlId: String, success: MutableLiveData<Boolean>, fail: MutableLiveData<ApiException>) {
        // Same pattern as deleteKey: true on success, false plus the exception on error.
        launchOnIO(
            block = { RetrofitBfManager.getApiService(RequestService::class.java).deleteControl(controlId).data() },
            success = { success.value = true },
            error = {
                success.value = false
                fail.value = it
            }
        )
    }

    /**
     * 家场景
     */
    fun executeHome(sceneId: String, success: MutableLiveData<Any>, fail: MutableLiveData<ApiException>) {
        launchOnIO(
            block = { RetrofitBfManager.getApiService(RequestService::class.java).executeHome(sceneId).data() },
            success = { success.value = it },
            error = { fail.value = it }
        )
    }

    /**
     * 用户列表
     */
    fun doorListUser(
        deviceId: String,
        success: MutableLiveData<MutableList<DoorUserDto>>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            block = { RetrofitBfManager.getApiService(RequestService::class.java).doorListUser(deviceId).data() },
            success = { success.value = it },
            error = { fail.value = it }
        )
    }

    /**
     * 门铃
     */
    fun bell(deviceId: String, success: MutableLiveData<DoorLockDto>, fail: MutableLiveData<ApiException>) {
        launchOnIO(
            block = { RetrofitBfManager.getApiService(RequestService::class.java).bell(deviceId).data() },
            success = { success.value = it },
            error = { fail.value = it }
        )
    }

    /**
     * 批量门铃
     */
    fun bells(deviceIds: List<String>, success: MutableLiveData<MutableList<DoorLockDto>>, fail: MutableLiveData<ApiException>) {
        // The batch call uses launchOnIONoToast, unlike the single bell request, which uses
        // launchOnIO.
        launchOnIONoToast(
            block = { RetrofitBfManager.getApiService(RequestService::class.java).bells(deviceIds).data() },
            success = { success.value = it },
            error = { fail.value = it }
        )
    }

    /**
     * 开门
     */
    fun unlock(
        deviceId: String,
        password: String,
        success: MutableLiveData<DoorLockDto>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            block = { RetrofitBfManager.getApiService(RequestService::class.java).unlock(deviceId, password).data() },
            success = { success.value = it },
            error = { fail.value = it }
        )
    }

    /**
     * 门锁记录
     */
    fun logs(
        logType: String?,
        startDate: String?,
        endDate: String?,
        deviceId: String,
        lastId: Int?,
        logSize: String,
        success: MutableLiveData<MutableList<LockRecordDto>>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            block = {
                RetrofitBfManager.getApiService(RequestService::class.java)
                    .logs(logType, startDate, endDate, deviceId, lastId, logSize).data()
            },
            success = { success.value = it },
            error = { fail.value = it }
        )
    }

    /**
     * 通知公告详情
     */
    fun getNoticeDetailById(
        noticeId: Int,
        success: MutableLiveData<WorkNoticeDetail>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            block = {
                RetrofitBfManager.getApiService(RequestService::class.java).getNoticeDetailById(
                    noticeId
                ).data()
            },
            success = { success.value = it },
            error = { fail.value = it }
        )
    }

    /**
     * 村民添加
     */
    fun addVillager(
        params: AddVillagerParam,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            block = { RetrofitBfManager.getApiService(RequestService::class.java).addVillager(params).data() },
            success = { success.value = it },
            error = { fail.value = it }
        )
    }

    /**
     * 多维度数据
     */
    fun dataByParam(
        partialRefreshType: String?,
        schemeId: String,
        lineTimeType: Int,
        pieTimeType: Int,
        columnTimeType: Int,
        userName: String,
        success: MutableLiveData<DataByParamBean>,
        fail: MutableLiveData<ApiException>
    ) {
        // When no current module is set, the block returns null before any request is made, so the
        // service is never called.
        launchOnIO({
            val module = SmModuleChangeManager.getCurrentModule() ?: return@launchOnIO null
            // Scene type sent to the server, derived from the current module type
            val sceneTypeId = when (module.getType()) {
                // Module types 31, 22 and 12 map to scene types 3, 2 and 1; any other module type
                // also falls back to 1.
                31 -> 3
                22 -> 2
                12 -> 1
                else -> 1
            }

            val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
            apiService.dataByParam(
                schemeId,
                sceneTypeId,
                lineTimeType,
                pieTimeType,
                columnTimeType,
                userName
            ).data().apply {
                // Each converter receives the same partialRefreshType and adds chart data to the
                // parsed bean in place before it reaches the success callback.
                homeDataCovert(partialRefreshType, this)
                villageDataCovert(partialRefreshType, this)
                kitchenDataCovert(partialRefreshType, this)
                // Set after the converters run, so the top-level bean carries the same refresh
                // type as the nested sections.
                this.partRefreshType = partialRefreshType
            }
        }, { success.value = it }, { fail.value = it })
    }

    /************************************************ 首页数据处理**************************************************/
    /**
     * 首页数据处理
     */


    private fun homeDataCovert(partialRefreshType: String?, origin: DataByParamBean?) {
        // A null bean is left untouched.
        origin?.run {
            val lookFamilyLookShop = lookFamilyLookShop
            if (lookFamilyLookShop != null) {
                lookFamilyLookShop.partRefreshType = partialRefreshType
                // Four review cards are appended to reviewList in a fixed order: arrivals, current
                // count, warnings, temperature warnings.
                reviewList.add(
                    ReviewBean(lookFamilyLookShop.todayArriveNumber, "今日到店人数", "#0c7de4", "#e6f2fd")
                )
                reviewList.add(
                    ReviewBean(lookFamilyLookShop.nonceNumber, "当前店内人数", "#19c0dd", "#e7f9fc")
                )
                reviewList.add(
                    ReviewBean(lookFamilyLookShop.warnSum, "预警总数", "#db5c5d", "#fceeee")
                )
                val todayTemperatureAbnormalNumber =
                    lookFamilyLookShop.todayTemperatureAbnormalNumber
                reviewList.add(
                    ReviewBean(
                        todayTemperatureAbnormalNumber,
                        "今日体温预警数",
                        "#eda24b",
                        "#fdf6ec"
                    )
                )

                // A null or empty list leaves lineChart unset rather than assigning an empty
                // chart.
                lookFamilyLookShop.passLineChartData?.takeIf { it.isNotEmpty() }?.let {

                    val lineChartWrap = LineChartWrap()
                    // The x value of each point is its list position, matching the label at the
                    // same index in xList.
                    it.forEachIndexed { index, bean ->

                        lineChartWrap.xList.add(bean.typeName ?: "--")
                        lineChartWrap.yValues.add(
                            Entry(
                                index.toFloat(),
                                bean.number.toFloat(),
                                ""
                            )
                        )
                    }
                    // A missing maximum falls back to 0f.
                    lineChartWrap.yAxisMaximum =
                        lookFamilyLookShop.passLineChartMaxNumber?.toFloat() ?: 0f
                    lookFamilyLookShop.lineChart = lineChartWrap
                }

                lookFamilyLookShop.agePieChartData?.takeIf { it.isNotEmpty() }?.let {
                    val labels = ArrayList<PieLegendLabel>()

                    val pieChartWrap = PieChartWrap()
                    pieChartWrap.centerText = "年龄\n统计"
                    val colors = mutableListOf(
                        R.color.c34c9ca,
                        R.color.cf0617a,
                        R.color.c389ffe,
                        R.color.cf9d236,
                        R.color.c4cc972
                    )

                    // The total is summed first because each slice is stored as a fraction of it.
                    // Example: numbers 10, 30, 0, 60 give total 100 and slices 0.1, 0.3, 0.6.
                    var total = 0f
                    it.forEach {
                        total += it.number.toFloat()
                    }
                    it.forEachIndexed { i, bean ->
                        val value = bean.number.toFloat()
                        // Zero values are skipped, so no empty slice is drawn. If every value is
                        // zero, nothing is added, and the division by a zero total never happens.
                        if (value != 0f) {
                            pieChartWrap.entries.add(
                                PieEntry(
                                    value / total,
                                    bean.typeName
                                )
                            )
                            // The colour is picked by the item's original index i, not by slice
                            // count, so a skipped zero item does not shift the colours of later
                            // items.
                            pieChartWrap.colors.add(
                                NewApplication.instance.resources.getColor(
                                    colors[i]
                                )
                            )
                            // Legend labels are added alongside entries and colours, so all three
                            // lists stay the same length and in the same order.
                            labels.add(
                                PieLegendLabel(
                                    NewApplication.instance.resources.getColor(
                                        colors[i]
                                    ), bean.typeName?:""
                                )
                            )
                        }
                    }
                    pieChartWrap.legend = labels
                    lookFamilyLookShop.pieChart = pieChartWrap

                }

                lookFamilyLookShop.warnColumnChartData?.takeIf { it.isNotEmpty() }?.let {
                    val barChartWrap = BarChartWrap()
                    it.forEachIndexed { i, bean ->
                        barChartWrap.list.add(bean.typeName)
                        // The bar's x value is its index, so it lines up with the label added to
                        // list at the same position.
                        barChartWrap.values.add(BarEntry(i.toFloat(), bean.number.toFloat()))
                    }
                    // A missing maximum falls back to 0f.
                    barChartWrap.yAxisMaximum =
                        lookFamilyLookShop.warnColumnChartMaxNumber?.toFloat() ?: 0f
                    lookFamilyLookShop.barChart = barChartWrap
                }
            }
        }

    }

}
