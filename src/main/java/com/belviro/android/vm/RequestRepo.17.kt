package com.belviro.android.vm

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.example.com.belviro.R
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.news.entity.BigDataChartPassengerFlowBean
import com.belviro.android.news.entity.BigDetailConnections
import com.belviro.android.news.entity.BigUserGenderChartBean
import com.belviro.android.news.entity.DataAnalyseBean
import com.belviro.android.news.entity.DataCommodityBean
import com.belviro.android.storemonitor.bean.CombinedChartWrap
import com.belviro.android.storemonitor.bean.PieChartWrap
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.http.RetrofitBfManager

class RequestRepo : BaseRepository() {


    fun getDetailConnections(
        areaLayer: String,
        success: MutableLiveData<BigDetailConnections>,
        fail: MutableLiveData<ApiException>,
    ) {
        // The request runs through launchOnIO. The result is passed to success and any
        // ApiException to fail with postValue, which can be called off the main thread; if several
        // values are posted before the main thread runs, observers see only the last one.
        launchOnIO(
            {
               // A missing login name is sent as an empty string rather than skipping the request.
               RetrofitBfManager.getApiService(RequestService::class.java).getDetailConnections(
                   NewApplication.instance.loginUserName ?: "",
                   areaLayer
                   ).data()
            },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun storeEffectTopProductList(
        success: MutableLiveData<List<DataCommodityBean>>,
        fail: MutableLiveData<ApiException>,
    ) {
        // Same pattern as getDetailConnections but through launchOnIONoToast and getApiServiceDx.
        // Results and failures still arrive only through the two LiveData objects.
        launchOnIONoToast(
            {
                val serviceApi = RetrofitBfManager.getApiServiceDx(DataService::class.java)
                serviceApi.storeEffectTopProductList(
                    NewApplication.instance.loginUserName ?: "",
                ).data()
            },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun dataAnalyse(
        success: MutableLiveData<DataAnalyseBean>,
        fail: MutableLiveData<ApiException>,
    ) {
        launchOnIONoToast(
            {
                val serviceApi = RetrofitBfManager.getApiServiceDx(DataService::class.java)
                serviceApi.dataAnalyse(
                    NewApplication.instance.loginUserName ?: "",
                ).data()
            },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun deviceInfo(
        success: MutableLiveData<List<SMDeviceDto>>,
        fail: MutableLiveData<ApiException>,
    ) {
        launchOnIONoToast(
            {
                RetrofitBfManager.getApiServiceDx(RequestService::class.java)
                    .deviceInfo(NewApplication.instance.loginUserName ?: "")
                    .data()
            },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun chartPassengerFlow(
        startTime: Long?,
        endTime: Long?,
        success: MutableLiveData<BigDataChartPassengerFlowBean>,
        fail: MutableLiveData<ApiException>,
    ) {
        launchOnIONoToast(
            {
                // startTime and endTime are nullable and are passed on as they are.
                RetrofitBfManager.getApiService(RequestService::class.java)
                    .chartPassengerFlow(
                        NewApplication.instance.loginUserName ?: "",
                        startTime,
                        endTime
                    ).data().run {
                        // PassengerFlow returns nothing and only sets origin.combinedChartWrap, so
                        // the block returns `this` to hand the same bean on to the success
                        // callback. It runs inside the IO block, so the chart is already built
                        // before postValue reaches observers.
                        PassengerFlow(this)
                        this
                    }
            },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    /**
     * Builds the combined bar-and-line chart for passenger flow and stores it on the same bean, so
     * the chart goes out with the response. All three series share the x position index, so bar,
     * second bar and line point i line up under xAxisList[i].
     */
    private fun PassengerFlow(origin: BigDataChartPassengerFlowBean) {
        val colorLeft = Color.parseColor("#389FFE")
        val colorRight = Color.parseColor("#83EBD7")
        val cambinedChart = CombinedChartWrap()
        cambinedChart.xAxisList = origin.xaxisList

        val xaxisList = origin.xaxisList.size
        // The count comes from xaxisList but every step reads yaxisList[index], so yaxisList must
        // hold at least as many items as xaxisList or this throws IndexOutOfBoundsException.
        // Example: 7 labels and 6 y items fail at index 6; an empty xaxisList leaves all three
        // series empty.
        for (index in 0 until xaxisList) {
            cambinedChart.entriesBar.add(
                BarEntry(
                    index.toFloat(), origin.yaxisList[index].enterPassengerFlowNumber
                )
            )
            cambinedChart.entriesBarTwo.add(
                BarEntry(
                    index.toFloat(),
                    origin.yaxisList[index].passengerFlowNumber
                )
            )
            cambinedChart.entries.add(
                Entry(
                    index.toFloat(),
                    origin.yaxisList[index].enterRatioString
                )
            )
        }

        cambinedChart.colorLeft = colorLeft
        cambinedChart.colorRight = colorRight
        origin.combinedChartWrap = cambinedChart
    }

    /**
     * Turns the raw counts into pie and combined chart wrappers and writes them back onto origin.
     * In every pie, a color is appended for each entry and in the same order, so slice i is drawn
     * with colors[i]; add or drop both together or the colors shift onto the wrong slices.
     */
    private fun UserBaseData(origin: BigUserGenderChartBean) {
        //性别
        val pieChartWrapSex = PieChartWrap()
        // Zero counts are skipped so no empty slice or stray color is added; if every count is
        // zero the pie keeps no entries.
        if (origin.basicPropertyVo.sex.manNumber != 0) {
            pieChartWrapSex.colors.add(NewApplication.instance.resources.getColor(R.color.c52cca3))
            pieChartWrapSex.entries.add(
                PieEntry(
                    origin.basicPropertyVo.sex.manNumber.toFloat(),
                    ""
                )
            )
        }

        if (origin.basicPropertyVo.sex.womanNumber != 0) {
            pieChartWrapSex.colors.add(NewApplication.instance.resources.getColor(R.color.ce7ac68))
            pieChartWrapSex.entries.add(
                PieEntry(
                    origin.basicPropertyVo.sex.womanNumber.toFloat(),
                    ""
                )
            )
        }
        origin.basicPropertyVo.pieChartSex = pieChartWrapSex
        //用户类型
        val pieChartWrapUserType = PieChartWrap()
        if (origin.basicPropertyVo.userType.whiteListCount != 0) {
            pieChartWrapUserType.colors.add(NewApplication.instance.resources.getColor(R.color.c7ccffe))
            pieChartWrapUserType.entries.add(
                PieEntry(
                    origin.basicPropertyVo.userType.whiteListCount.toFloat(),
                    "白名单"
                )
            )
        }

        if (origin.basicPropertyVo.userType.blackListCount != 0) {
            pieChartWrapUserType.colors.add(NewApplication.instance.resources.getColor(R.color.c9beb93))
            pieChartWrapUserType.entries.add(
                PieEntry(
                    origin.basicPropertyVo.userType.blackListCount.toFloat(),
                    "黑名单"
                )
            )
        }

        if (origin.basicPropertyVo.userType.vipListCount != 0) {
            pieChartWrapUserType.colors.add(NewApplication.instance.resources.getColor(R.color.c79e7e3))
            pieChartWrapUserType.entries.add(
                PieEntry(
                    origin.basicPropertyVo.userType.vipListCount.toFloat(),
                    "vip"
                )
            )
        }

        if (origin.basicPropertyVo.userType.commonListCount != 0) {
            pieChartWrapUserType.colors.add(NewApplication.instance.resources.getColor(R.color.c7981e7))
            pieChartWrapUserType.entries.add(
                PieEntry(
                    origin.basicPropertyVo.userType.commonListCount.toFloat(),
                    "普通会员"
                )
            )
        }

        if (origin.basicPropertyVo.userType.strangerListCount != 0) {
            pieChartWrapUserType.colors.add(NewApplication.instance.resources.getColor(R.color.cdd84d9))
            pieChartWrapUserType.entries.add(
                PieEntry(
                    origin.basicPropertyVo.userType.strangerListCount.toFloat(),
                    "陌生人"
                )
            )
        }
        origin.basicPropertyVo.pieChartUserType = pieChartWrapUserType
        //胡须
        val pieChartWrapBearded = PieChartWrap()
        // The beard, glasses, mask, emotion and age-and-sex charts are built only when
        // analyseNumber is non-zero. Otherwise those fields keep whatever the bean already held.
        if (origin.faceAnalyseVo.analyseNumber != 0) {
            // Every two-slice face pie has the analyse total first and the feature count second.
            // The first color is added first as well, so the total's slice and the feature's slice
            // stay paired with their own colors.
            pieChartWrapBearded.entries.add(
                PieEntry(
                    origin.faceAnalyseVo.analyseNumber.toFloat(),
                    ""
                )
            )
            pieChartWrapBearded.entries.add(
                PieEntry(
                    origin.faceAnalyseVo.mustacheNumber.toFloat(),
                    ""
                )
            )
            // Colors are added after both entries here, but in the same order, so the pairing with
            // the two slices still holds.
            pieChartWrapBearded.colors.add(NewApplication.instance.resources.getColor(R.color.dbdbdb))
            pieChartWrapBearded.colors.add(NewApplication.instance.resources.getColor(R.color.c52cca3))
            origin.faceAnalyseVo.mustachePieChartFace = pieChartWrapBearded
            //眼镜
            val pieChartWrapGlasses = PieChartWrap()
            pieChartWrapGlasses.entries.add(
                PieEntry(
                    origin.faceAnalyseVo.analyseNumber.toFloat(),
                    ""
                )
            )
            pieChartWrapGlasses.entries.add(
                PieEntry(
                    origin.faceAnalyseVo.glassesNumber.toFloat(),
                    ""
                )
            )
            pieChartWrapGlasses.colors.add(NewApplication.instance.resources.getColor(R.color.dbdbdb))
            pieChartWrapGlasses.colors.add(NewApplication.instance.resources.getColor(R.color.cf4ab57))
            origin.faceAnalyseVo.glassesPieChartFace = pieChartWrapGlasses
            //口罩
            val pieChartWrapMask = PieChartWrap()
            pieChartWrapMask.entries.add(
                PieEntry(
                    origin.faceAnalyseVo.analyseNumber.toFloat(),
                    ""
                )
            )
            pieChartWrapMask.entries.add(
                PieEntry(
                    origin.faceAnalyseVo.maskNumber.toFloat(),
                    ""
                )
            )
            pieChartWrapMask.colors.add(NewApplication.instance.resources.getColor(R.color.dbdbdb))
            pieChartWrapMask.colors.add(NewApplication.instance.resources.getColor(R.color.c69d1ff))
            origin.faceAnalyseVo.maskPieChartFace = pieChartWrapMask
            //用户情绪
            val pieChartEmotion = PieChartWrap()
            val angerColor = NewApplication.instance.resources.getColor(R.color.hm_c_0096ff)
            val gladColor = NewApplication.instance.resources.getColor(R.color.ca1e6ce)
            val sorrowColor = NewApplication.instance.resources.getColor(R.color.ce8d676)
            val calmnessColor = NewApplication.instance.resources.getColor(R.color.cdea1e6)
            val amazedColor = NewApplication.instance.resources.getColor(R.color.c4dd3b9)

            // Each emotion adds its entry and its color inside the same branch, which keeps the
            // two lists aligned when some emotions are zero. Example: anger 0, glad 3 gives one
            // entry and one color, gladColor.
            if (origin.faceAnalyseVo.emotion.angerNumber != 0) {
                pieChartEmotion.entries.add(
                    PieEntry(
                        origin.faceAnalyseVo.emotion.angerNumber.toFloat(),
                        ""
                    )
                )
                pieChartEmotion.colors.add(angerColor)
            }

            if (origin.faceAnalyseVo.emotion.gladNumber != 0) {
                pieChartEmotion.entries.add(
                    PieEntry(
                        origin.faceAnalyseVo.emotion.gladNumber.toFloat(),
                        ""
                    )
                )
                pieChartEmotion.colors.add(gladColor)
            }

            if (origin.faceAnalyseVo.emotion.sorrowNumber != 0) {
                pieChartEmotion.entries.add(
                    PieEntry(
                        origin.faceAnalyseVo.emotion.sorrowNumber.toFloat(),
                        ""
                    )
                )
                pieChartEmotion.colors.add(sorrowColor)
            }

            if (origin.faceAnalyseVo.emotion.calmnessNumber != 0) {
                pieChartEmotion.entries.add(
                    PieEntry(
                        origin.faceAnalyseVo.emotion.calmnessNumber
                            .toFloat(), ""
                    )
                )
                pieChartEmotion.colors.add(calmnessColor)
            }

            if (origin.faceAnalyseVo.emotion.amazedNumber != 0) {
                pieChartEmotion.entries.add(
                    PieEntry(
                        origin.faceAnalyseVo.emotion.amazedNumber
                            .toFloat(), ""
                    )
                )
                pieChartEmotion.colors.add(amazedColor)
            }

            origin.faceAnalyseVo.emotion.emotionPieChartFace = pieChartEmotion
            //年龄与性别
            val colorLeft = Color.parseColor("#96AEFC")
            val colorRight = Color.parseColor("#FCD690")
            val xAxisList = origin.basicPropertyVo.ageAndSex.xaxisList
            val yaxisList = origin.basicPropertyVo.ageAndSex.yaxisList
            val cambinedChart = CombinedChartWrap()
            // Loops over xAxisList indices but reads yaxisList[index], so yaxisList must be at
            // least as long as xAxisList. Bar i of the man series and bar i of the woman series
            // share x = i.
            for (index in xAxisList.indices) {
                val man = yaxisList[index].manNumber.toFloat()
                val women = yaxisList[index].womanNumber.toFloat()
                cambinedChart.entriesBar.add(BarEntry(index.toFloat(), man))
                cambinedChart.entriesBarTwo.add(BarEntry(index.toFloat(), women))
            }
            cambinedChart.xAxisList = xAxisList
            cambinedChart.colorLeft = colorLeft
            cambinedChart.colorRight = colorRight
            origin.basicPropertyVo.cmbinedChartSex = cambinedChart
        }
        //警告设备
        val pieChartWarnDevice = PieChartWrap()
        // Only devices with a non-zero warning count get a labelled slice and its color, in the
        // fixed order temperature, sensor, camera, door lock.
        if (origin.behaviorAnalyseVo.warnDevice.temperatureWarnCount != 0) {
            pieChartWarnDevice.entries.add(
                PieEntry(
                    origin.behaviorAnalyseVo.warnDevice.temperatureWarnCount.toFloat(),
                    "测温一体机"
                )
            )
            val temperatureColor = NewApplication.instance.resources.getColor(R.color.ca1e6ce)
            pieChartWarnDevice.colors.add(temperatureColor)
        }

        if (origin.behaviorAnalyseVo.warnDevice.sensorWarnCount != 0) {
            pieChartWarnDevice.entries.add(
                PieEntry(
                    origin.behaviorAnalyseVo.warnDevice.sensorWarnCount.toFloat(),
                    "传感器"
                )
            )
            val sensorColor = NewApplication.instance.resources.getColor(R.color.cb3cdff)
            pieChartWarnDevice.colors.add(sensorColor)
        }

        if (origin.behaviorAnalyseVo.warnDevice.cameraWarnCount != 0) {
            pieChartWarnDevice.entries.add(
                PieEntry(
                    origin.behaviorAnalyseVo.warnDevice.cameraWarnCount.toFloat(),
                    "智能摄像机"
                )
            )
            val cameraCountColor = NewApplication.instance.resources.getColor(R.color.c6699ff)
            pieChartWarnDevice.colors.add(cameraCountColor)
        }

        if (origin.behaviorAnalyseVo.warnDevice.doorLockWarnCount != 0) {
            pieChartWarnDevice.entries.add(
                PieEntry(
                    origin.behaviorAnalyseVo.warnDevice.doorLockWarnCount.toFloat(),
                    "智能门锁"
                )
            )
            val doorLockCountColor = NewApplication.instance.resources.getColor(R.color.c52cca3)
            pieChartWarnDevice.colors.add(doorLockCountColor)
        }

        origin.behaviorAnalyseVo.warnPieChart = pieChartWarnDevice

    }


}
