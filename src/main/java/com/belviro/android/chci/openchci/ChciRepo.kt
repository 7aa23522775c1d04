/*
 * Runs calls on ChciService, obtained from RetrofitBfManager, through BaseRepository's launchOnIO
 * or launchOnIONoToast and reports each outcome only by posting to LiveData the caller passes in,
 * so callers observe that LiveData instead of a return value. Each call supplies a request block,
 * a success block and an onError block. The two device message methods flatten grouped responses
 * into lists of MultiItemEntity before posting. On failure they still post a wrapper whose data or
 * result is null, so observers get one value per request.
 */
package com.belviro.android.chci.openchci

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.hmt.entity.DeviceVo
import com.belviro.android.hmt.entity.DeviceWarnBottomVo
import com.belviro.android.hmt.entity.DeviceWarnNewVo
import com.belviro.android.hmt.entity.DeviceWarnRequest
import com.belviro.android.hmt.entity.DeviceWarnTotalVo
import com.belviro.android.storemonitor.bean.MultiPageBase
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.http.RetrofitBfManager
import kotlinx.coroutines.CoroutineScope

/**
 * The scope and errorLiveData go straight to BaseRepository; the methods below report failures
 * through their own per-call LiveData arguments.
 */
class ChciRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) :
    BaseRepository(coroutineScope, errorLiveData) {

    /**
     * 获取区域地址
     */
    fun getAreaPath(
        kqLayer: String,
        areaData: MutableLiveData<AreaPathVo>,
        areaError: MutableLiveData<String>
    ) {
        launchOnIO(
            {
                RetrofitBfManager.getApiService(ChciService::class.java)
                    .getAreaPath(kqLayer).data()
            },
            {
                areaData.postValue(it)
            },
            onError = {
                areaError.postValue(it.errorMessage)
            }
        )
    }

    /**
     * 查询负责人接口
     */
    fun getConnectUser(
        connectUserData: MutableLiveData<ConnectUserVo>,
        connectUserError: MutableLiveData<String>
    ) {
        launchOnIO(
            {
                // The user name is read from NewApplication.instance at call time rather than
                // passed in, so it reflects whoever is logged in when the call starts.
                RetrofitBfManager.getApiService(ChciService::class.java)
                    .getConnectUser(NewApplication.instance.loginUserName).data()
            },
            {
                connectUserData.postValue(it)
            },
            onError = {
                connectUserError.postValue(it.errorMessage)
            }
        )
    }

    /**
     * 完善站点信息接口
     */
    fun perfectData(
        siteName: String,
        gcloudEnterId: String,
        arealayer: String,
        coordinate: String,
        successData: MutableLiveData<Any>,
        errorData: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                RetrofitBfManager.getApiService(ChciService::class.java)
                    .perfectData(siteName, gcloudEnterId, arealayer, coordinate).data()
            },
            {
                successData.postValue(it)
            },
            onError = {
                errorData.postValue(it)
            }
        )
    }


    /**
     * 获取设备消息数据
     */
    fun getDeviceMsg(
        isRefresh:Boolean,
        currentPage: Int,
        pageSize: Int,
        userName: String?,
        schemeId: String?,
        deviceMsgData: MutableLiveData<MultiPageBase<DeviceVo>>,
    ) {
        launchOnIONoToast(
            {
                RetrofitBfManager.getApiService(ChciService::class.java)
                    .getDeviceMsg(currentPage, pageSize, userName, schemeId).data()
            },
            {
                // The isRefresh flag is copied into the wrapper on both success and error, so the
                // observer knows which request the page belongs to even when data is null.
                val mutableLiveData = MultiPageBase<DeviceVo>()
                mutableLiveData.isRefresh = isRefresh
                mutableLiveData.data = it
                deviceMsgData.postValue(mutableLiveData)
            },
            onError = {
                val mutableLiveData = MultiPageBase<DeviceVo>()
                mutableLiveData.isRefresh = isRefresh
                mutableLiveData.data = null
                deviceMsgData.postValue(mutableLiveData)
            }
        )
    }

    /**
     * 获取设备消息新数据
     */
    fun getDeviceMsgNew(
        request: DeviceWarnRequest,
        deviceMsgData: MutableLiveData<DeviceWarnRequest>,
    ) {
        launchOnIONoToast(
            {
                // The result is cast to a nullable DeviceWarnTotalVo, so a null body gives an
                // empty list instead of throwing here.
                val data = RetrofitBfManager.getApiService(ChciService::class.java)
                    .getDeviceMsgNew(
                        request.pageNum,
                        request.pageSize,
                        request.searchStr,
                        request.userName,
                        request.schemeId,
                        request.dataType,
                    ).data() as DeviceWarnTotalVo?
                val data1 = mutableListOf<MultiItemEntity>()
                // Each group becomes its header, then its children, then one DeviceWarnBottomVo
                // footer; groups of 3 and 1 children give 1+3+1 + 1+1+1 = 8 entries.
                data?.infoData?.forEachIndexed { index, it ->
                    if (index == 0 && request.isRefresh) {
                        // Only the first group is toggled, and only on a refresh, so later pages
                        // leave their groups as delivered.
                        it.expandOrCollapse()
                    }
                    data1.add(it)
                    it.contentList.forEach { bean: DeviceWarnNewVo.ContentListBean ->
                        bean.parent = it
                        // Each child gets its group as parent and a copy of the group's
                        // noReadCount.
                        bean.noReadCount = it.noReadCount
                        data1.add(bean)
                    }
                    val closeData = DeviceWarnBottomVo()
                    closeData.parent = it
                    data1.add(closeData)
                }
                // The request object itself carries the result back, so the instance the caller
                // passed in is changed and then posted.
                request.result = data1
                // When the response is null, noReadCount keeps whatever value the request already
                // held.
                if (data != null) request.noReadCount = data.noReadCount
                request
            },
            {
                deviceMsgData.postValue(it)
            },
            onError = {
                request.result = null
                deviceMsgData.postValue(request)
            }
        )
    }




    /**
     * 根据设备id查询消息集合
     */
    fun getDeviceMsgByDeviceId(
        isRefresh:Boolean,//是否是刷新
        pageNum: Int,
        pageSize: Int,
        deviceId: String,
        deviceType: Int,
        searchStr:String?,
        userName: String,
        schemeId: String?,
        dataType: Int?,
        deviceMsgData: MutableLiveData<MultiPageBase<MultiItemEntity>>,
    ) {
        launchOnIONoToast(
            {
                val data = RetrofitBfManager.getApiService(ChciService::class.java)
                    .getDeviceMsgByDeviceId(pageNum, pageSize, deviceId, deviceType,searchStr, userName, schemeId, dataType)
                    .data()
                // Only the child entries are collected here: no group headers or footers are added
                // and no parent is set, so the list is flat.
                val mutableListOf = mutableListOf<MultiItemEntity>()
                data.infoData?.forEach {
                    it.contentList.forEach { bean ->
                        mutableListOf.add(bean)
                    }
                }
                mutableListOf
            },
            {
                val multiPageBase: MultiPageBase<MultiItemEntity> = MultiPageBase()
                multiPageBase.isRefresh = isRefresh
                // An empty or null list is stored as null, so an empty page looks the same to the
                // observer as a failed one.
                if (it==null||it.isEmpty()){
                    multiPageBase.data=null
                }else{
                    multiPageBase.data = it
                }
                deviceMsgData.postValue(multiPageBase)
            },
            onError = {
                val multiPageBase: MultiPageBase<MultiItemEntity> = MultiPageBase()
                multiPageBase.isRefresh = isRefresh
                multiPageBase.data = null
                deviceMsgData.postValue(multiPageBase)
            }
        )
    }


}
