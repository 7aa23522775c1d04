/*
 * Sends server requests about outdoor ad spaces, ad contents, device registration, stream
 * addresses and device settings, and hands each result to LiveData that the caller supplies. Each
 * public method passes blocks to launchOnIO or launchOnIONoToast from BaseRepository: one block
 * makes the request, one receives its result and, in all but generateAddress, one receives an
 * ApiException. Most request blocks call AdOutdoorService through RetrofitManager and end in
 * data(); the rest call helpers named for the request. Results are delivered with postValue, so
 * observers get them on the main thread, and several posts made before that thread runs collapse
 * into the last value. The constructor's scope and shared error LiveData go straight to
 * BaseRepository, and the class keeps no fields of its own.
 */
package com.belviro.collect_library.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.comm.entity.AdSpaceParam
import com.belviro.collect_library.comm.entity.AdSpaceVo
import com.belviro.collect_library.comm.entity.AdTypeVo
import com.belviro.collect_library.comm.entity.AddDeviceGetUserNameBean
import com.belviro.collect_library.comm.entity.CollectAdContentsParam
import com.belviro.collect_library.comm.entity.HmCDeviceAddParam
import com.belviro.collect_library.comm.entity.MeariInfoItem
import com.belviro.collect_library.comm.entity.NodeListDto
import com.belviro.collect_library.comm.entity.ProtocolVo
import com.belviro.collect_library.comm.entity.SMDeviceType
import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.view.entity.AdDeviceAddedListBean
import com.belviro.collect_library.view.entity.HmcDeviceSelectAddressBean
import kotlinx.coroutines.CoroutineScope

/**
 * The AdOutdoorService instance is fetched from RetrofitManager.getApiService inside each request
 * block, on every call, rather than being held in a field.
 */
class AdOutdoorRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {

    //获取广告类型列表
    fun getAdTypeList(successData:MutableLiveData<List<AdTypeVo>>,errorData:MutableLiveData<Boolean>) = launchOnIO(
        {
            adTypeListRequest()
        },
        {
            // errorData holds a flag, not an exception: false is posted before the list so that an
            // earlier failure flag is cleared, and true marks a failure, but the ApiException
            // itself is not forwarded anywhere by this method.
            errorData.postValue(false)
            successData.postValue(it)
        },
        {
            errorData.postValue(true)
        }
    )

    /**
     * 获取设备类型列表
     */
    fun deviceTypeList(
        success: MutableLiveData<List<SMDeviceType.DeviceTypesBean>>,
        fail: MutableLiveData<ApiException>
    ) = launchOnIO(
        {
            fetchIntellectDeviceTypes()
        },
        {
            success.postValue(it)
        },
        {
            fail.postValue(it)
        }
    )


    /**
     * 生成流媒体地址
     */
    fun generateAddress(
        liveUrlData: MutableLiveData<String>,
    ) = launchOnIO(
        {
            // Only a request block and a success block are passed, so liveUrlData gets a value
            // only from the success path; this method hands no failure to the caller.
            RetrofitManager.getApiService(AdOutdoorService::class.java).generateAddress().data()
        },
        {
            liveUrlData.postValue(it)
        }
    )


    fun getGBCoding(kqLayer: String,  success: MutableLiveData<String>,
                    fail: MutableLiveData<ApiException>) = launchOnIO(
        {
            // success is posted only when the call succeeds. A failure goes to fail.
            RetrofitManager.getApiService(AdOutdoorService::class.java).getGBCoding(kqLayer).data()
        },
        {
            success.postValue(it)
        },
        {
            fail.postValue(it)
        }
    )


    /**
     * Unlike most methods here, this one uses launchOnIONoToast, and its failure is still posted
     * to fail for the caller to handle.
     */
    fun deviceAdd(
        hmCDeviceAddParam: HmCDeviceAddParam,
        deviceData: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>) = launchOnIONoToast(
        {
            deviceAddRequest(hmCDeviceAddParam)
        },
        {
            deviceData.postValue(it)
        },
        {
            fail.postValue(it)
        }
    )

    //获取推流和拉流地址
    fun getGbRtAddress(
        protocol: Int,
        kqLayer: String,
        successData:MutableLiveData<ProtocolVo>,
        failData:MutableLiveData<ApiException>,
    ) = launchOnIO(
        {
            // protocol and kqLayer are forwarded unchanged; getCreateLiveUrl returns the same
            // ProtocolVo type but also sends a srsNodeId.
            RetrofitManager.getApiService(AdOutdoorService::class.java).getGbRtAddress(protocol, kqLayer).data()
        },
        {
            successData.postValue(it)
        },
        {
            failData.postValue(it)
        }
    )

    //获取推流地址
    fun getCreateLiveUrl(
        srsNodeId: Int?,
        protocol: Int,
        kqLayer:String,
        successData: MutableLiveData<ProtocolVo>,
        failData: MutableLiveData<ApiException>,
    ) = launchOnIO(
        {
            // srsNodeId is nullable and is passed to the service as it is, null included.
            RetrofitManager.getApiService(AdOutdoorService::class.java).getCreateLiveUrl(srsNodeId, protocol, kqLayer).data()
        },
        {
            successData.postValue(it)
        },
        {
            failData.postValue(it)
        }
    )

    /**
     * 获取层级树节点列表
     */
    fun getNodeList(
        userName: String,
        type: String,
        successData: MutableLiveData<NodeListDto>,
        failData: MutableLiveData<ApiException>,
    ) = launchOnIO(
        {
            // userName and type are passed to the service positionally in this order, and swapping
            // them would still compile because both are strings.
            RetrofitManager.getApiService(AdOutdoorService::class.java).getNodeList(userName, type).data()
        },
        {
            successData.postValue(it)
        },
        {
            failData.postValue(it)
        }
    )

    //采集广告空间
    fun collectAdSpace(param: AdSpaceParam, successData: MutableLiveData<AdSpaceVo>, failData: MutableLiveData<ApiException>) =
        launchOnIO(
            {
                // collectAdSpace and editAdSpace share the parameter and result types and differ
                // only in the helper that sends the request.
                collectAdSpaceRequest(param)
            },
            {
                successData.postValue(it)
            },
            {
                failData.postValue(it)
            }
        )

    //编辑广告空间
    fun editAdSpace(param: AdSpaceParam, successData: MutableLiveData<AdSpaceVo>, failData: MutableLiveData<ApiException>) =
        launchOnIO(
            {
                editAdSpaceRequest(param)
            },
            {
                successData.postValue(it)
            },
            {
                failData.postValue(it)
            }
        )

    //采集广告内容
    fun collectAdContents(param: CollectAdContentsParam,successData: MutableLiveData<Any>, failData: MutableLiveData<ApiException>) =
        launchOnIO(
            {
                Log.e("TAG", "collectAdContents: $param",)
                // The fields of param are sent as separate arguments in this order: jsonString,
                // userName, areaLayer, type, mtPid, normal, unNormalReason. A field added to
                // CollectAdContentsParam reaches the server only if it is also added here.
                RetrofitManager.getApiService(AdOutdoorService::class.java).collectAdContents(
                    param.jsonString,param.userName,param.areaLayer,
                    param.type,param.mtPid,param.normal,param.unNormalReason
                ).data()
            },
            {
                successData.postValue(it)
            },
            {
                // successData is set to null before the failure is posted, so observers of
                // successData are not left with an earlier success and must handle null.
                successData.postValue(null)
                failData.postValue(it)
            }
        )

    /**
     * 根据区域层级获取广告归属用户
     */
    fun getUserNameByAreaLayer(successData:MutableLiveData<AddDeviceGetUserNameBean>, failData: MutableLiveData<ApiException>) = launchOnIO(
        {
            // The caller passes no area layer; whatever the request needs comes from
            // fetchUserNameByAreaLayer.
            fetchUserNameByAreaLayer()
        },
        {
            successData.postValue(it)
        },
        {
            failData.postValue(it)
        }
    )

    /**
     * 批量更新广告旗下的设备信息
     */
    fun batchUpdateMeariInfo(meariInfoList: List<MeariInfoItem>,
                             successData: MutableLiveData<Any>,
                             failData: MutableLiveData<ApiException>) =
        launchOnIO(
            {
                // The whole list goes to the server in one request, and an empty list is sent
                // without any check.
                RetrofitManager.getApiService(AdOutdoorService::class.java).batchUpdateMeariInfo(meariInfoList).data()
            },
            {
                successData.postValue(it)
            },
            {
                failData.postValue(it)
            }
        )

    //更新最后一帧封面
    fun updateLastFrameUrl(deviceId: String, url:String, successData: MutableLiveData<Any>, failData: MutableLiveData<ApiException>) =
        launchOnIONoToast(
            {
                // Uses the no-toast variant like deviceAdd; deviceId and url are forwarded
                // unchanged.
                RetrofitManager.getApiService(AdOutdoorService::class.java).updateLastFrameUrl(deviceId, url).data()
            },
            {
                successData.postValue(it)
            },
            {
                failData.postValue(it)
            }
        )

    //更新设备详细地址
    fun updateDeviceAddress(mData: HmcDeviceSelectAddressBean, success: MutableLiveData<Any>, error: MutableLiveData<ApiException>)  =
        launchOnIO(
            {
                // The whole HmcDeviceSelectAddressBean is handed to requestDeviceAddressUpdate,
                // and whatever it returns is posted to success.
                requestDeviceAddressUpdate(mData)
            },
            {
                success.postValue(it)
            },
            {
                error.postValue(it)
            }
        )

    //根据广告ID获取渠道列表信息
    fun getLedChannelListByAdvId(advId: String, successData: MutableLiveData<List<AdDeviceAddedListBean>>, failData: MutableLiveData<ApiException>) =
        launchOnIONoToast(
            {
                // The channel list for advId is posted as the service returns it; nothing here
                // filters or sorts it.
                RetrofitManager.getApiService(AdOutdoorService::class.java).getLedChannelListByAdvId(advId).data()
            },
            {
                successData.postValue(it)
            },
            {
                failData.postValue(it)
            }
        )

    //启用或禁用设备直播状态
    fun updataOnOff(
        id: String,
        onOff: String,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) = launchOnIO(
        {
            // onOff is a String and is forwarded without checking its value, so the caller must
            // supply whatever form the service expects.
            RetrofitManager.getApiService(AdOutdoorService::class.java).updataOnOff(id, onOff).data()
        },
        {
            success.postValue(it)
        },
        {
            fail.postValue(it)
        }
    )

    /**
     * 是否为品牌商的其它类型设备
     */
    fun isBrandingOtherDevice(devId: String, success: MutableLiveData<Boolean>, fail: MutableLiveData<ApiException>) =
        launchOnIO(
            {
                // On failure only fail is posted and success keeps its previous value, so
                // observers should not read an old Boolean as the answer for a new devId.
                RetrofitManager.getApiService(AdOutdoorService::class.java).isBrandingOtherDevice(devId).data()
            },
            {
                success.postValue(it)
            },
            {
                fail.postValue(it)
            }
        )


}
