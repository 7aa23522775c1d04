/*
 * Wraps the collection module's HTTP calls in one repository. Each public method starts one
 * launchOnIO or launchOnIONoToast call with three blocks: a request block that gets the
 * RequestService from RetrofitManager, a block that posts the result into a LiveData the caller
 * supplies, and a block that posts the ApiException into the caller's error LiveData. The
 * coroutine scope and error LiveData given to the constructor go only to BaseRepository, and
 * results reach callers only through the per-call LiveData objects. Two upload methods wrap a
 * local file in a ProgressRequestBody so callers can follow progress. Two employee methods read
 * global values on CollectSdk to shape their requests.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.base_info.entity.ApkBean
import com.belviro.collect_library.base_info.entity.EnterpriseUseVo
import com.belviro.collect_library.base_info.entity.OrcBean
import com.belviro.collect_library.base_info.entity.PlatformCodeBean
import com.belviro.collect_library.base_info.entity.PlatformTypeListBean
import com.belviro.collect_library.base_info.entity.ReportResBean
import com.belviro.collect_library.base_info.entity.ShowDataListBean
import com.belviro.collect_library.base_info.entity.SpNetWorkListBeans
import com.belviro.collect_library.base_info.entity.SubjectBean
import com.belviro.collect_library.base_info.entity.TradingCertificateBean
import com.belviro.collect_library.base_info.utils.ProgressRequestBody
import com.belviro.collect_library.comm.entity.DomainVo
import com.belviro.collect_library.comm.entity.EmployeeInfoListBean
import com.belviro.collect_library.comm.entity.EmployeeInfoParams
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.oa.entity.HmcUpFileParam
import com.belviro.collect_library.oa.entity.HmcUpFileVo
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import java.io.File

/**
 *describe: 采集基本信息模块 仓库层
 */
class BaseInfoRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {

    /**
     * 通过联系人查询主体信息
     * @param connectUser 联系人
     * @param subjectData 主体信息
     */
    fun listByConnectUser(
        connectUser : String,
        subjectData : MutableLiveData<SubjectBean>,
        error : MutableLiveData<ApiException>
    ){
        // Sends connectUser to the service unchanged, so an empty string is also sent as a query.
        // The request block's result reaches the second block, which posts it.
        launchOnIO(
            {
                RetrofitManager.getApiService(RequestService::class.java).listByConnectUser(connectUser).data()
            },
            {
                // postValue, unlike setValue, may be called from any thread. If two posts land
                // before the main thread handles them, observers see only the last one.
                subjectData.postValue(it)
            },
            {
                // The failure goes to the error LiveData passed to this call, not to the
                // errorLiveData given to the constructor. The same holds for every method below.
                error.postValue(it)
            }
        )
    }

    /**
     * 新增采集信息
     * @param body 采集信息
     * @param subjectData 上报数据 主体id 或者门店id
     */
    fun addBasicInfo(
        body : ReportResBean?,
        subjectData : MutableLiveData<String>,
        error : MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                // body is nullable and is forwarded without a check.
                RetrofitManager.getApiService(RequestService::class.java).addBasicInfo(body).data()
            }, {
                subjectData.postValue(it)
            }, {
                error.postValue(it)
            }
        )
    }

    /**
     * 上传apk
     */
    fun upApkFileHmfs(
        areaLayer: String,
        apkFilePath: String?,
        callbacks: ProgressRequestBody.UploadCallbacks?,
        subjectData: MutableLiveData<ApkBean>,
        error: MutableLiveData<ApiException>
    ) {
        // The File, body and part are built on the calling thread, before launchOnIO starts.
        // upFile does the same work inside its request block instead.
        val apkFile = File(apkFilePath)
        // callbacks may be null. It is handed to ProgressRequestBody unchanged, together with the
        // file and the multipart media type.
        val requestFile = ProgressRequestBody(apkFile, 1024 * 1024 * 1024, "multipart/form-data", callbacks)
        val requestBodyList: MutableList<MultipartBody.Part> = ArrayList()
        // The file travels in the form field "doc" under its own name. For example,
        // /sdcard/a/app.apk is sent with filename app.apk.
        requestBodyList.add(MultipartBody.Part.createFormData("doc", apkFile.name, requestFile))
        // areaLayer is inserted into the query as given, so 4401 yields
        // hmfsMedia/v2/doc/upload?areaLayer=4401&sourceType=4. sourceType is fixed at 4 here,
        // while upFile takes it from its parameter.
        val url = "hmfsMedia/v2/doc/upload?areaLayer=$areaLayer&sourceType=4"

        launchOnIO(
            {
                RetrofitManager.getApiService(RequestService::class.java).upApkFileHmfs(url, requestBodyList).data()
            }, {
                subjectData.postValue(it)
            }, {
                error.postValue(it)
            }
        )
    }

    /**
     * 获取平台编码
     */
    fun getPlatformCode(success: MutableLiveData<List<PlatformCodeBean>>, error: MutableLiveData<ApiException>) {
        launchOnIO(
            {
                // Delegates to requestPlatformCode instead of calling RequestService here. The
                // success block posts the list that helper returns.
                requestPlatformCode()
            }, {
                success.postValue(it)
            }, {
                error.postValue(it)
            }
        )
    }

    /**
     * 获取域名信息
     */
    fun getHomeDomain(areaLayer: String, success: MutableLiveData<DomainVo>, error: MutableLiveData<ApiException>) {
        // Uses launchOnIONoToast, as do tradingCertificate, getByEnterpriseIdStoreDetail and
        // upFile. Every other method uses launchOnIO.
        launchOnIONoToast(
            {
                homeDomainRequest(areaLayer)
            }, {
                success.postValue(it)
            }, {
                error.postValue(it)
            }
        )
    }

    /**
     * 获取当前用户是否采集其他企业
     */
    fun checkEnterpriseUse(success: MutableLiveData<EnterpriseUseVo>, error: MutableLiveData<ApiException>) {
        launchOnIO(
            {
                // Delegates to checkEnterpriseUseRequest. The EnterpriseUseVo it yields is posted
                // as is.
                checkEnterpriseUseRequest()
            }, {
                success.postValue(it)
            }, {
                error.postValue(it)
            }
        )
    }

    /**
     * 平台类型列表
     * @param subjectData 主体信息
     */
    fun platformTypeList(
        subjectData: MutableLiveData<List<PlatformTypeListBean>>,
        error:  MutableLiveData<ApiException>
    ){
        launchOnIO(
            {
                RetrofitManager.getApiService(RequestService::class.java).platformTypeList().data()
            },
            {
                subjectData.postValue(it)
            },
            {
                error.postValue(it)
            }
        )
    }

    /**
     * 场所类型列表
     * @param type 类型
     * @param subjectData 主体信息
     */
    fun siteTypeList(
        type : Int,
        subjectData: MutableLiveData<List<PlatformTypeListBean>>,
        error:  MutableLiveData<ApiException>
    ){
        launchOnIO(
            {
               // type is forwarded unchanged. The result type matches platformTypeList and
               // sitePlatformTypeList, so one LiveData passed to several of them holds whichever
               // result was posted last.
               RetrofitManager.getApiService(RequestService::class.java).siteTypeList(type).data()
            },
            {
                subjectData.postValue(it)
            },
            {
                error.postValue(it)
            }
        )
    }

    /**
     * 经营场所类别列表
     * @param type 类型
     * @param subjectData 主体信息
     */
    fun sitePlatformTypeList(
        type : Int,
        subjectData: MutableLiveData<List<PlatformTypeListBean>>,
        error:  MutableLiveData<ApiException>
    ){
        launchOnIO(
            {
                // Takes the same input and output types as siteTypeList, but goes through
                // requestSitePlatformTypeList instead of RequestService.siteTypeList.
                requestSitePlatformTypeList(type)
            },
            {
                subjectData.postValue(it)
            },
            {
                error.postValue(it)
            }
        )
    }

    /**
     * 营业执照OCR识别
     * @param ocrFileUrl ocr文件url
     * @param subjectData 主体信息
     */
    fun tradingCertificate(
        ocrFileUrl : String,
        subjectData : MutableLiveData<TradingCertificateBean>,
        error : MutableLiveData<ApiException>
    ){
        launchOnIONoToast(
            {
                // Only the URL string is sent, and no file bytes go with this request.
                RetrofitManager.getApiService(RequestService::class.java).tradingCertificate(ocrFileUrl).data()
            },
            {
                subjectData.postValue(it)
            },
            {
                error.postValue(it)
            }
        )
    }

    /**
     * 查询采集信息
     * @param areaLayer 行政区划
     * @param userName 用户名称
     * @param pageSize 页大小
     * @param pageNum 页数
     * @param subjectData 主体信息
     */
    fun intersurveillance(
        areaLayer : String,
        userName : String,
        pageSize : Int,
        pageNum : Int,
        enterType : Int?,
        subjectData : MutableLiveData<SpNetWorkListBeans>,
        error : MutableLiveData<ApiException>
    ){
        // The paging values pass through unchanged. enterType may be null and is then forwarded as
        // null.
        launchOnIO(
            {
                // areaLayer, userName, pageSize, pageNum and enterType reach the request, in that
                // order.
                RetrofitManager.getApiService(RequestService::class.java)
                    .intersurveillance(areaLayer, userName, pageSize, pageNum, enterType).data()
            },
            {
                subjectData.postValue(it)
            },
            {
                error.postValue(it)
            }
        )
    }

    /**
     * 更新采集信息
     * @param showDataListBean 复盖信息
     */
    fun intersurveillanceUpdate(
        showDataListBean : ShowDataListBean,
        subjectData : MutableLiveData<Any>,
        error : MutableLiveData<ApiException>
    ){
        launchOnIO(
            {
                // The ShowDataListBean is sent whole. The success LiveData is typed Any, so
                // nothing about the response's shape is fixed here.
                RetrofitManager.getApiService(RequestService::class.java).intersurveillanceUpdate(showDataListBean).data()
            },
            {
                subjectData.postValue(it)
            },
            {
                error.postValue(it)
            }
        )
    }

    /**
     * 疫苗接种频次
     */
    fun vaccinateTimesList(
        subjectData: MutableLiveData<List<PlatformCodeBean>>,
        error:  MutableLiveData<ApiException>
    ){
        launchOnIO(
            {
                RetrofitManager.getApiService(RequestService::class.java).vaccinateTimesList().data()
            },
            {
                subjectData.postValue(it)
            },
            {
                error.postValue(it)
            }
        )
    }

    /**
     * 专业列表查询
     */
    fun professionList(
        isc: Int,
        subjectData: MutableLiveData<List<PlatformCodeBean>>,
        error:  MutableLiveData<ApiException>
    ){
        launchOnIO(
            {
                // isc is forwarded unchanged as the only argument.
                RetrofitManager.getApiService(RequestService::class.java).professionList(isc).data()
            },
            {
                subjectData.postValue(it)
            },
            {
                error.postValue(it)
            }
        )
    }

    /**
     *新增员工信息
     */
    fun saveEmployeeInfo(
        employeeInfoParams: EmployeeInfoParams,
        subjectData: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        // This empty initial value is never used, because every branch of the when below assigns a
        // path.
        var url = ""

        //判断采集类型是不是其他场所
        when(CollectSdk.mCollectType){
            "foodDrug" -> {//食药
                url = "hmcsStore/employeeInfo/save"
            }
            "otherStores" -> {//其他场所
                // Only "otherStores" selects the saveGeneral path. "foodDrug" and any other value
                // share the save path; for example, mCollectType = "clinic" posts to
                // hmcsStore/employeeInfo/save.
                url = "hmcsStore/employeeInfo/saveGeneral"
            }
            else ->{
                url = "hmcsStore/employeeInfo/save"
            }
        }

        // The path is fixed before launch. Changing CollectSdk.mCollectType after this call does
        // not alter this request.
        launchOnIO(
            {
                RetrofitManager.getApiService(RequestService::class.java).saveEmployeeInfo(url, employeeInfoParams).data()
            }, {
                subjectData.postValue(it)
            },{
                error.postValue(it)
            })
    }

    /**
     *查询人员信息
     */
    fun employeeInfoPage(
        appProfessionName: String?,
        pageSize: Int,
        pageNo: Int,
        storeId: String,
        subjectData: MutableLiveData<EmployeeInfoListBean>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                // The last argument is 0 when CollectSdk.mRole equals "company" and 1 for any
                // other role; for example, "store" gives 1. The role is read inside the request
                // block, so the value used is the one current when the block runs.
                RetrofitManager.getApiService(RequestService::class.java)
                    .employeeInfoPage(appProfessionName,  pageSize, pageNo, storeId, if(CollectSdk.mRole == "company")0 else 1).data()
            }, {
                subjectData.postValue(it)
            },{
                error.postValue(it)
            })
    }

    /**
     *查询人员详情
     */
    fun employeeInfoDetail(
        id: String,
        subjectData: MutableLiveData<EmployeeInfoParams>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                RetrofitManager.getApiService(RequestService::class.java).employeeInfoDetail(id).data()
            }, {
                subjectData.postValue(it)
            },{
                error.postValue(it)
            })
    }

    /**
     *删除人员信息
     */
    fun employeeInfoDelete(
        id: String,
        subjectData: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                RetrofitManager.getApiService(RequestService::class.java).employeeInfoDelete(id).data()
            }, {
                subjectData.postValue(it)
            },{
                error.postValue(it)
            })
    }

    /**
     *编辑人员信息
     */
    fun editEmployeeInfo(
        employeeInfoParams: EmployeeInfoParams,
        subjectData: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                // Detail, delete and edit each call one fixed service method. saveEmployeeInfo is
                // the only employee call that picks its path from the collect type.
                RetrofitManager.getApiService(RequestService::class.java).editEmployeeInfo(employeeInfoParams).data()
            }, {
                subjectData.postValue(it)
            },{
                error.postValue(it)
            })
    }

    /**
     * 查询门店信息
     */
    fun getByEnterpriseIdStoreDetail(
        storeId: String,
        success: MutableLiveData<HmCCollectFoodDrugsStore>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            {
                // The result type is HmCCollectFoodDrugsStore whatever the collect type is,
                // because this method does not read CollectSdk.
                RetrofitManager.getApiService(RequestService::class.java).getByEnterpriseIdStoreDetail(storeId).data()
            }, {
                success.postValue(it)
            }, {
                error.postValue(it)
            }
        )
    }

    /**
     * OCR信息
     */
    fun getOcrBaseOcr(
        imageUrl: String,
        success: MutableLiveData<List<OrcBean>>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                // Sends one image URL and posts the returned list of OrcBean. An empty list is
                // posted like any other.
                RetrofitManager.getApiService(RequestService::class.java).getOcrBaseOcr(imageUrl).data()
            }, {
                success.postValue(it)
            }, {
                error.postValue(it)
            }
        )
    }

    /**
     * 上传文件
     */
    fun upFile(
        param: HmcUpFileParam,
        callbacks: ProgressRequestBody.UploadCallbacks?,
        success: MutableLiveData<HmcUpFileVo>,
        error: MutableLiveData<ApiException>
    ) {

        launchOnIONoToast(
            {
                // Building the File, body and part inside the request block means a failure while
                // building, such as a bad path, happens inside that block rather than in the
                // caller.
                val upFile = File(param.filePath)
                val requestFile = ProgressRequestBody(upFile, 1024 * 1024 * 1024, "multipart/form-data", callbacks)
                // The form field here is "file", whereas upApkFileHmfs uses "doc".
                val part = MultipartBody.Part.createFormData("file", upFile.name, requestFile)
                // Both query values come from param, so areaLayer 4401 with sourceType 2 gives
                // hmfsMedia/v2/doc/upload?areaLayer=4401&sourceType=2. The single part is wrapped
                // in a one-element list.
                RetrofitManager.getApiService(RequestService::class.java).upFile("hmfsMedia/v2/doc/upload?areaLayer=${param.areaLayer}&sourceType=${param.sourceType}", listOf(part)).data()
            }, {
                success.postValue(it)
            }, {
                error.postValue(it)
            }
        )
    }
}
