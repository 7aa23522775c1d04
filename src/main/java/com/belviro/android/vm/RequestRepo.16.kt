package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.storemonitor.AirTemplateDto
import com.belviro.android.data.storemonitor.RCUStudyDto
import com.belviro.android.hmt.adapter.PhoneBookAdapter
import com.belviro.android.hmt.entity.AreaServerVo
import com.belviro.android.hmt.entity.PhoneBookUserVo
import com.belviro.android.news.entity.AccurateDetailListVo
import com.belviro.android.news.entity.AccurateListRequestBean
import com.belviro.android.news.entity.AccurateListVo
import com.belviro.android.news.entity.AdBannerVo
import com.belviro.android.news.entity.BigFinancialBean
import com.belviro.android.news.entity.BigUserGenderChartBean
import com.belviro.android.news.entity.DataTrafficStatisticVo
import com.belviro.android.news.entity.DataTrafficVo
import com.belviro.android.news.entity.WLVo
import com.belviro.android.storemonitor.bean.AddSeriousAlarmVo
import com.belviro.android.storemonitor.bean.ListSeriousAlarmVo
import com.belviro.android.storemonitor.bean.QuickAddInstructParam
import com.belviro.android.storemonitor.bean.ThermostatParam
import com.belviro.android.storemonitor.bean.UnreadSeriousAlarmListVo
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.http.RetrofitBfManager
import java.util.ArrayList

/**
 * Repository whose methods each run one request and report through LiveData supplied by the
 * caller. Success gets the payload. Fail gets an ApiException whose message falls back to a fixed
 * text when the thrown error has none.
 */
class RequestRepo : BaseRepository() {
    /**
     * Groups phone book entries by userType. Runs synchronously and posts to success exactly once
     * on every path. postValue lets it be called off the main thread.
     */
    fun searchLoaclPhonebook(
        books: List<PhoneBookUserVo>?,
        success: MutableLiveData<List<MultiItemEntity>>
    ) {
        val newlist: MutableList<MultiItemEntity> = ArrayList()
        // Null or empty input still posts an empty list, so observers can clear their view instead
        // of waiting.
        if (books.isNullOrEmpty()) {
            success.postValue(newlist)
            return
        }

        val friends = books.filter { it.userType == PhoneBookAdapter.USER_TYPE_ADDED }
        val noFriends = books.filter { it.userType == PhoneBookAdapter.USER_TYPE_TO_ADD }
        val noUsers = books.filter {
            it.userType == PhoneBookAdapter.USER_TYPE_INVITEABLE
        }
        // If no entry carries one of the three known user types, an empty list is posted even when
        // books is non-empty. filter never returns null, so these checks only test for emptiness.
        if (noFriends.isNullOrEmpty() && friends.isNullOrEmpty() && noUsers.isNullOrEmpty()) {
            success.postValue(newlist)
            return
        }
        // The list posted below is the same instance passed here, so whatever dealAddressBook adds
        // to it is what observers receive.
        dealAddressBook(newlist, books, friends, noFriends, noUsers)
        success.postValue(newlist)


    }

    /**
     * Resolves the area server for a layer. It always sets success, and never fail.
     */
    fun findByLayer(
        isAccountAgent: Boolean,
        areaLayer: String?,
        areaName: String?,
        success: MutableLiveData<AreaServerVo?>
    ) {

        launchOnIO(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                if (isAccountAgent) {
                    val man = UserManager.getInstance()
                    val instance = NewApplication.instance
                    // Agents look up by layer together with the login name and platform code. Only
                    // the first entry of the result is used.
                    val listRequest = apiService.findByLayerListAll(
                        areaLayer, instance.loginUserName,
                        man.platformCode
                    ).data()
                    // A null data list throws at the !! instead of yielding null. An empty list
                    // yields null.
                    if (listRequest!!.isEmpty()) {
                        //如果获取到的数据为空
                        return@launchOnIO null
                    }
                    return@launchOnIO listRequest.get(0)
                } else {
                    // Non-agents get the single result as returned, which may be null.
                    val data = apiService.findByLayerGet(areaLayer).data()
                    return@launchOnIO data
                }
            },
            {
                success.value = it
            }) {
            // On failure, observers still receive an AreaServerVo built from the caller's layer
            // and name, so the screen always has an area to show.
            val areaServerVo = AreaServerVo()
            areaServerVo.areaLayer = areaLayer
            areaServerVo.areaName = areaName
            success.value = areaServerVo
        }

    }

    fun getAdBannerList(
        success: MutableLiveData<List<AdBannerVo>?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIO(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                apiService.getAdBannerList()
            },
            {
                success.value = it.data()
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun getAirConditionerInfo(
        controlId: String?,
        success: MutableLiveData<AirTemplateDto?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIONoToast(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                apiService.getAirConditionerInfo(controlId)
            },
            {
                success.value = it.data()
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun matchingControlKey(
        controlId: String?,
        success: MutableLiveData<RCUStudyDto?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIONoToast(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                apiService.matchingControlKey(controlId)
            },
            {
                success.value = it.data()
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun keyAirConditionerControl(
        airTemplateDto: AirTemplateDto?,
        success: MutableLiveData<RCUStudyDto?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIONoToast(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                apiService.keyAirConditionerControl(airTemplateDto)
            },
            {
                // With learnKey set, the response is also stored on the caller's dto before
                // success fires. An observer that reads the dto therefore already sees
                // extLearnKey.
                if (airTemplateDto?.learnKey != null) {//新增红外遥遥控基础信息
                    airTemplateDto.extLearnKey = it.data()
                }
                success.value = it.data()
            }) {
            // In the learnKey case, a failure also sets success to null, ahead of fail, so an
            // observer waiting on success is released. Without learnKey only fail fires.
            if (airTemplateDto?.learnKey != null) {
                success.value = null
            }
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun keyAirControlPanel(
        airTemplateDto: QuickAddInstructParam?,
        success: MutableLiveData<QuickAddInstructParam?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIONoToast(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                apiService.keyAirControlPanel(airTemplateDto)
            },
            {
                // The response body is ignored. Success carries the caller's own param back.
                success.value = airTemplateDto
            }) {
            // On failure success still receives the param, ahead of fail. Success alone therefore
            // doesn't tell the outcome, so observers must check fail.
            success.value = airTemplateDto
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun bulletinBoardAdd(
        param: List<QuickAddInstructParam>,
        success: MutableLiveData<in Any?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIO(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                apiService.bulletinBoardAdd(param)
            },
            {
                success.value = it.data()
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun setFunctionKSD(
        param: ThermostatParam,
        success: MutableLiveData<in Any?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIO(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                apiService.setFunctionKSD(param)
            },
            {
                success.value = it.data()
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    /**
     * Overload that sends the same request but reports the caller's item instead of the response,
     * so the observer knows which entry the change belongs to.
     */
    fun setFunctionKSD(
        param: ThermostatParam,
        item: QuickAddInstructParam,
        success: MutableLiveData<QuickAddInstructParam?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIO(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                apiService.setFunctionKSD(param)
            },
            {
                success.value = item
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun addSeriousAlarm(
        param: AddSeriousAlarmVo,
        success: MutableLiveData<in Any?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIO(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                apiService.addSeriousAlarm(param)
            },
            {
                success.value = it.data()
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun getSeriousAlarmDetail(
        deviceId: String,
        deviceType: Int,
        success: MutableLiveData<SMDeviceDetailDto?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIO(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                apiService.getSeriousAlarmDetail(deviceId, deviceType)
            },
            {
                success.value = it.data()
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun listSeriousAlarm(
        schemeId: String, pageNum: Int,
        success: MutableLiveData<ListSeriousAlarmVo?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIO(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                apiService.listSeriousAlarm(schemeId, pageNum)
            },
            {
                success.value = it.data()
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun deleteSeriousAlarm(
        id: String,
        success: MutableLiveData<in Any?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIO(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                apiService.deleteSeriousAlarm(id)
            },
            {
                success.value = it.data()
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun unreaDseriousAlarmList(
        schemeId: String,
        success: MutableLiveData<List<UnreadSeriousAlarmListVo?>?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIONoToast(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                apiService.unreaDseriousAlarmList(schemeId)
            },
            {
                success.value = it.data()
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun updateReadStatus(
        schemeId: String,
        success: MutableLiveData<in Any?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIONoToast(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                apiService.updateReadStatus(schemeId)
            },
            {
                success.value = it.data()
            }) {
            // Success is reset to null before the error is set, so success observers fire on
            // failure too and must accept null.
            success.value = null
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun ifCertification(
        success: MutableLiveData<Boolean?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIONoToast(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                apiService.ifCertification()
            },
            {
                success.value = it.data()
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun dataTrafficList(
        success: MutableLiveData<List<DataTrafficVo>>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIONoToast(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                apiService.dataTrafficList()
            },
            {
                success.value = it.data()
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun dataTrafficCheckNewData(
        time: Long,
        success: MutableLiveData<Boolean?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIONoToast(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                apiService.dataTrafficCheckNewData(time)
            },
            {
                success.value = it.data()
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun dataTrafficStatistics(
        success: MutableLiveData<DataTrafficStatisticVo>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIONoToast(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                apiService.dataTrafficStatistics()
            },
            {
                success.value = it.data()
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun getDataTrafficAuthority(
        success: MutableLiveData<in Any?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIO(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                apiService.getDataTrafficAuthority()
            },
            {
                success.value = it.data()
            }) {
            // As in updateReadStatus, success becomes null before fail is set, so its observers
            // must handle null as failure.
            success.value = null
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    /***
     * 精准用户获取用户基础画像列表
     */
    fun getAccurateUsersInfo(
        accurateListRequestBean: AccurateListRequestBean,
        success: MutableLiveData<List<AccurateListVo>?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).getAccurateUsersInfo(accurateListRequestBean) },
            {
                // postValue hands the value to the main thread asynchronously. A later value
                // posted before it is delivered replaces it, so observers may see only the last
                // one.
                success.postValue(it.data())
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    /**
     * 获取用户画像详情
     */
    fun getUserDetails(
        loginUserName: String,
        userName: String?,
        phone: String?,
        success: MutableLiveData<List<AccurateDetailListVo>>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIO(
            {
                RetrofitBfManager.getApiService(RequestService::class.java)
                    .getUserDetails(loginUserName, userName, phone)
            },
            {
                // Delivered through postValue like getAccurateUsersInfo, while the error path uses
                // setValue directly.
                success.postValue(it.data())
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    /**
     * 修改用户画像详情
     */
    fun editUserDetails(
        loginUserName: String,
        userName: String?,
        phone: String?,
        id: String?,
        nickName: String?,
        email: String?,
        remark: String?,
        userLabel: String?,
        success: MutableLiveData<String?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIO(
            {
                RetrofitBfManager.getApiService(RequestService::class.java)
                    .editUserDetails(
                        loginUserName,
                        userName,
                        phone,
                        id,
                        nickName,
                        email,
                        remark,
                        userLabel
                    )
            },
            {
                success.value = it.data()
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    /**
     * 根据设备id分页查询一组设备的消息记录
     */
    fun getMsgInfoRecord(
        currentPage: Int,
        pageSize: Int,
        deviceIds: String?,
        msgInfoType: Int,
        success: MutableLiveData<WLVo?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIO(
            {
                RetrofitBfManager.getApiService(
                    RequestService::class.java
                ).getMsgInfoRecord(currentPage, pageSize, deviceIds, msgInfoType)
            },
            {
                success.value = it.data()
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    /**
     * 获取用户基础画像图表数据
     */
    fun chartDataAnalyse(
        success: MutableLiveData<BigUserGenderChartBean?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIO(
            {
                val data = RetrofitBfManager.getApiService(RequestService::class.java)
                    .chartDataAnalyse(NewApplication.instance.loginUserName ?: "").data()
                //单独赋值一下用户基本信息的属性
                UserBaseData(data)
                data
            },
            {
                success.postValue(it)
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    /**
     * 获取财务数据列表
     */
    fun financialDataList(
        success: MutableLiveData<List<BigFinancialBean>?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIO({
            // data() is unwrapped inside the IO block, so the callback receives the list itself,
            // possibly null, rather than the response wrapper.
            RetrofitBfManager.getApiService(RequestService::class.java).financialDataList().data()
        },{
                success.postValue(it)
            }){
                fail.value = ApiException(it.message ?: "网络开小差")
            }
        }


}
