package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.storemonitor.QuickInstructManager
import com.belviro.android.storemonitor.bean.HardwareRankParam
import com.belviro.android.storemonitor.bean.QuickAddInstructParam
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.storemonitor.bean.WrapSmDeviceDto
import com.belviro.android.storemonitor.bean.WrapSmDevicePanelDto
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.http.RetrofitBfManager

class RequestRepo : BaseRepository(){

    /**
     * 获取硬件列表
     * @param wrap WrapSmDeviceDto
     * @param schemeId String
     * @param positionId String?
     * @param checkQuickScreen Boolean
     * @param success MutableLiveData<WrapSmDeviceDto>
     * @param fail MutableLiveData<ApiException>
     */
    fun deviceList(wrap: WrapSmDeviceDto, schemeId:String, positionId:String?, checkQuickScreen:Boolean, success: MutableLiveData<WrapSmDeviceDto>, fail: MutableLiveData<ApiException>) {
        launchOnIO(task = {
            val api = RetrofitBfManager.getApiService(RequestService::class.java)
            val fetchResult = api.deviceList(schemeId, positionId).data() as MutableList<SMDeviceDto>
            val list = if (checkQuickScreen){
                //需要根据一键配置结果快速布防数据判断硬件快速配置信息是否存在  并且存在的话是否是删除的
                deviceListQuickScreen(fetchResult)
            }else{
                // When wrap.isAll is true and wrap.isShared is false, dealData can add
                // placeholders. An empty fetch then becomes two items (itemType 2, then 3), so the
                // empty check below does not trigger.
                dealData(fetchResult, wrap)
            }
            if(list.isNullOrEmpty()){
                // The task still returns wrap after this, so wrap.list and wrap.cameraList keep
                // whatever values they held before this call.
                fail.postValue(ApiException("暂无数据", 0, "暂无数据"))
            }else{
                wrap.list = list
                wrap.cameraList = list.filter { it.superType == 3 }.toMutableList()
            }
            wrap
        },
            success = {
                success.postValue(it)
            },
            error = {
                fail.postValue(it)
            })
    }
    private fun deviceListQuickScreen(
        fetchResult: MutableList<SMDeviceDto>
    ):MutableList<SMDeviceDto>{
        // A null from getAddData leaves the list unchanged. If several params share a hardwareId,
        // the last one's isDelete is the one that stays.
        QuickInstructManager.getAddData()?.forEach { param ->
            fetchResult.filter { param.hardwareId == it.id }.forEach {
                // Only devices whose id matches a param are marked. All other devices keep their
                // existing checkQuickAdd and isDelete values.
                it.checkQuickAdd = true
                it.isDelete = param.isDelete
            }
        }
        return fetchResult
    }

    /**
     * 获取硬件列表  不弹出toast异常窗口
     * @param wrap WrapSmDeviceDto
     * @param schemeId String
     * @param positionId String?
     * @param success MutableLiveData<WrapSmDeviceDto>
     * @param fail MutableLiveData<ApiException>
     */
    fun deviceListNoToast(wrap: WrapSmDeviceDto,schemeId:String, positionId:String?, success: MutableLiveData<WrapSmDeviceDto>, fail: MutableLiveData<ApiException>) {
        // This variant always uses dealData and never applies the quick-add marking from
        // deviceListQuickScreen.
        launchOnIONoToast(task = {
            val api = RetrofitBfManager.getApiService(RequestService::class.java)
            val fetchResult = api.deviceList(schemeId, positionId).data() as List<SMDeviceDto>
            val list = dealData(fetchResult, wrap)
            if(list.isNullOrEmpty()){
                fail.postValue(ApiException("暂无数据", 0, "暂无数据"))
            }else{
                wrap.list = list
                wrap.cameraList = list.filter { it.superType == 3 }.toMutableList()
            }
            wrap
        },
            success = {
                success.postValue(it)
            },
            error = {
                fail.postValue(it)
            }
        )
    }
    /**
     * This sets itemType = 1 on every input item, so the caller's objects are changed.
     * Placeholders always come before the fetched items: first the base one, then the camera one.
     */
    fun dealData(list : List<SMDeviceDto>, wrap: WrapSmDeviceDto): MutableList<SMDeviceDto> {
        val result = mutableListOf<SMDeviceDto>()
        var hasBase = false
        var hasCamera = false
        list.forEach {
            it.itemType = 1
            if(it.type == 102) hasBase = true
            if (it.superType == 3){
                hasCamera = true
            }
        }
        // placeholder items are added only for device kinds the list is missing
        if (wrap.isAll && !wrap.isShared){
            if (!hasBase) result.add(SMDeviceDto(itemType = 2))
            if (!hasCamera) result.add(SMDeviceDto(itemType = 3))
        }
        result.addAll(list)
        return result
    }

    /**
     * 硬件调阅排行
     * @param requstBody HardwareRankParam
     * @param success MutableLiveData<String>
     * @param fail MutableLiveData<ApiException>
     */
    fun hardwareRank(requstBody: HardwareRankParam, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) {
        launchOnIO(task = {
            val api = RetrofitBfManager.getApiService(RequestService::class.java)
            api.hardwareRank(requstBody).data()
        },
            success = {
                if (it.isNullOrBlank()) success.postValue("") else success.postValue(it)
            },
            error = {
                fail.postValue(it)
            })
    }

    /**
     * 获取通知栏数据
     * @param wrap WrapSmDevicePanelDto
     * @param schemeId String
     * @param searchContent String?
     * @param success MutableLiveData<WrapSmDevicePanelDto>
     * @param fail MutableLiveData<ApiException>
     */
    fun bulletinBoardList(wrap: WrapSmDevicePanelDto, schemeId: String, searchContent: String?, success: MutableLiveData<WrapSmDevicePanelDto>, fail: MutableLiveData<ApiException>) {
        launchOnIO(task = {
            val api = RetrofitBfManager.getApiService(RequestService::class.java)
            val outputData = api.bulletinBoardList(schemeId, searchContent).data() as MutableList<QuickAddInstructParam>
            val list = dealPanelData(outputData, wrap)
            wrap.list = list
            wrap.cameraList = list.filter { it.superType == 3 }.toMutableList()
            val cameraIOTList = mutableListOf<SMDeviceDto>()
            list.forEach {
                // Cameras whose hardwareVO is null are left out, so cameraIOTList can be shorter
                // than cameraList.
                if (it.superType == 3) {
                    it.hardwareVO?.let { it1 ->
                        cameraIOTList.add(it1)
                    }
                }
            }
            wrap.cameraIOTList = cameraIOTList
            wrap
        },
            success = {
                success.postValue(it)
            },
            error = { e->
                if (e.errorCode == 0) {
                    //如果错误码为0, 则需要继续执行没有硬件的显示
                    val list = dealPanelData(null, wrap)
                    // cameraList and cameraIOTList are not reset here, so they keep the values
                    // from an earlier successful load.
                    wrap.list = list
                    success.postValue(wrap)
                } else {
                    fail.postValue(e)
                }
            })
    }

    /**
     * 数据调阅记录
     * @param schemeId String
     * @param wrap WrapSmDevicePanelDto
     * @param success MutableLiveData<WrapSmDevicePanelDto>
     * @param fail MutableLiveData<ApiException>
     */
    fun hardwareUseRecordList(schemeId: String, wrap: WrapSmDevicePanelDto, success: MutableLiveData<WrapSmDevicePanelDto>, fail: MutableLiveData<ApiException>) {
        launchOnIO(task = {
            val api = RetrofitBfManager.getApiService(RequestService::class.java)
            val outputData = api.hardwareUseRecordList(schemeId).data() as MutableList<QuickAddInstructParam>
            val list = dealPanelRecentData(outputData, wrap)
            wrap.list = list
            wrap
        },
            success = {
                success.postValue(it)
            },
            error = {
                val list = dealPanelRecentData(null, wrap)
                wrap.list = list
                success.postValue(wrap)
            }
        )
    }

}
