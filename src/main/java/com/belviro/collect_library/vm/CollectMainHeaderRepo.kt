/*
 * Builds the requests behind the collection screens and sends each outcome to MutableLiveData
 * objects that the caller supplies. Most public methods pass three lambdas to launchOnIO or
 * launchOnIONoToast: a request step, a success step that posts to the success LiveData, and an
 * error step that posts to the error LiveData. Entry, detail and store calls check
 * CollectSdk.urlBaseCollectRequest and CollectSdk.urlBaseCollectEdit first. When these are set,
 * they make the request and handle its outcome; otherwise the package-level helpers do. After a
 * category or department tree arrives, two recursive formatters link parents to children and mark
 * the preselected entries. The searchError field is shared with fetchPedigree, which posts
 * ApiException failures to it.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.base_info.utils.ProgressRequestBody
import com.belviro.collect_library.comm.entity.AdSpaceVo
import com.belviro.collect_library.comm.entity.CameraCarListBean
import com.belviro.collect_library.comm.entity.CameraUserListBean
import com.belviro.collect_library.comm.entity.CollStoreEditBean
import com.belviro.collect_library.comm.entity.CollectAdParam
import com.belviro.collect_library.comm.entity.CollectRequestParam
import com.belviro.collect_library.comm.entity.EnterpirseDto
import com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor
import com.belviro.collect_library.comm.entity.HmCCollectCommStore
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCCollectSpecDevice
import com.belviro.collect_library.comm.entity.HmCCollectStore
import com.belviro.collect_library.comm.entity.HmCCommunityListItemVo
import com.belviro.collect_library.comm.entity.HmCConnectCountVo
import com.belviro.collect_library.comm.entity.HmCFrVo
import com.belviro.collect_library.comm.entity.HmCRegionVo
import com.belviro.collect_library.comm.entity.HmCSelectByTypeSub
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.comm.entity.HmCVegetation
import com.belviro.collect_library.comm.entity.HmFoodDrugVo
import com.belviro.collect_library.comm.entity.HmMultiItemEntity
import com.belviro.collect_library.comm.entity.MonitorSourcesRequest
import com.belviro.collect_library.comm.entity.OtherStoreDtoBean
import com.belviro.collect_library.comm.entity.SpecialTypeVo
import com.belviro.collect_library.comm.entity.SubjectCateDto
import com.belviro.collect_library.comm.entity.TsMapVo
import com.belviro.collect_library.comm.entity.oa.CustomCardQueryBean
import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.oa.entity.SelectYunShuoFileBean
import com.belviro.collect_library.view.entity.AddCameraUserBean
import com.belviro.collect_library.view.entity.AroundOutdoorBean
import com.belviro.collect_library.view.entity.GetRoleByAreaLayerBean
import com.belviro.collect_library.view.entity.HmcStaffDetailDto
import com.belviro.collect_library.view.entity.HmcStaffGroupDto
import com.belviro.collect_library.view.entity.HmcStaffVo
import com.belviro.collect_library.view.entity.QueruAroundOutdoor
import com.belviro.collect_library.view.entity.VegLabelVo
import com.belviro.collect_library.view.entity.VencConfBean
import java.io.File
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import okhttp3.RequestBody
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The coroutine scope and the shared error LiveData are only passed on to BaseRepository. Each
 * method takes its own result and error LiveData, so callers decide where every outcome is
 * delivered.
 */
class CollectMainHeaderRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepository(coroutineScope, errorLiveData) {

    /**
     * Category names paired with the short code stored in each item's code field. mapOf keeps
     * insertion order, so the list built from this map always has these five entries in this
     * order, from ad to vegetation.
     */
    private val collectMap: Map<String, String> = mapOf(
        Pair("户外广告", "ad"),
        Pair("食品药品", "foodDrug"),
        Pair("特种设备", "ts"),
        Pair("其他门店", "other"),
        Pair("一草一木", "vegetation")
    )
    /**
     * Used instead of collectMap when isStoreMonitor is true: only the foodDrug and other entries,
     * in that order.
     */
    private val watchShopMap: Map<String, String> = mapOf(
        Pair("食品药品", "foodDrug"),
        Pair("其他门店", "other")
    )

    //获取详情展示类型
    fun getCollectTypeList(
        isStoreMonitor: Boolean,
        listData: MutableLiveData<List<HmCCommunityListItemVo>>,
        errorData: MutableLiveData<String>
    ) {
        // The list is built locally with no network request. It still goes through launchOnIO so
        // the result reaches listData through a success step, like the other methods. Example:
        // isStoreMonitor false gives five items, the first with code ad and the last with code
        // vegetation; true gives two, foodDrug then other.
        launchOnIO({
            val listBeans = mutableListOf<HmCCommunityListItemVo>()
            if (isStoreMonitor) {
                for ((key, value) in watchShopMap) {
                    val bean = HmCCommunityListItemVo().apply {
                        name = key
                        code = value
                    }
                    listBeans.add(bean)
                }
            } else {
                for ((key, value) in collectMap) {
                    val bean = HmCCommunityListItemVo().apply {
                        name = key
                        code = value
                    }
                    listBeans.add(bean)
                }
            }
            return@launchOnIO listBeans
        }, {
            // postValue lets the list be published from any thread. If several values are posted
            // before the main thread handles them, observers see only the latest.
            listData.postValue(it)
        }, {
            // Only the numeric errorCode is kept, converted to text; the rest of the exception is
            // not passed on.
            errorData.postValue(it.errorCode.toString())
        })
    }

    //获取门店标签
    fun getStoreListLabel(
        areaLayer: String,
        listData: MutableLiveData<List<HmCCommunityListItemVo>>,
        errorData: MutableLiveData<String>
    ) {
        // Request, success and error handling are all delegated to package-level helpers.
        // areaLayer is passed to the request unchanged, and the success helper also receives
        // errorData.
        launchOnIO({
            requestStoreListLabel(areaLayer)
        }, {
            postStoreListLabel(it, errorData, listData)

        }, {
            postStoreListLabelError(it, errorData)

        })

    }

    //企业类型列表
    fun enterpriseTypeList(
        selectList: List<SubjectCateDto>?,
        listData: MutableLiveData<List<SubjectCateDto>>,
        errorData: MutableLiveData<ApiException>
    ) {

        launchOnIO({
            val list = mutableListOf<SubjectCateDto>()
            val service = RetrofitManager.getApiService(CollectMainService::class.java)
            // The layer in the query string is read from CollectSdk.kqLayer when the request runs,
            // not taken from a parameter. It therefore reflects whatever layer the SDK holds at
            // that moment.
            val response = service.enterpriseTypeList("hmcsEnterprise/v2/enterpriseType/list?areaLayer=${CollectSdk.kqLayer}")

           // Top-level categories are handled in the order the server returns them.
           // formatAllChildGroup first links the whole subtree and propagates selection counts,
           // and only then is the top-level item matched against selectList. With a null
           // selectList, no item's ifSelected is changed.
           response.data().forEach {
                formatAllChildGroup(null,it, selectList)

                // Matching is by layer only. ifSelected is only ever set to true here, so an item
                // that the response already flagged stays flagged.
                selectList?.forEach { selectCate ->
                    if (it.layer == selectCate.layer) {
                        it.ifSelected = true
                    }
                }
                list.add(it)
            }
            return@launchOnIO list
        }, {
            // Success and error handling are objects built from the target LiveData and then
            // invoked with the result or the exception.
            EnterpriseTypeListSuccess(listData).invoke(it)
        }, {

            EnterpriseTypeListError(errorData).invoke(it)
        })
    }

    //注意！！！！设置已勾选分类后再检查筛选顶级分类勾选数量，递归查找所有子项
    fun formatAllChildGroup(
        parentCate: SubjectCateDto?,
        curGroup: SubjectCateDto,
        selectList: List<SubjectCateDto>?
    ) {
        // Recurses depth-first through childrenList. Each child gets parentCate = curGroup before
        // the recursive call, so when a selected descendant calls setSelectedChildCount, its chain
        // of ancestors is already linked. subItems ends up holding the direct children, or for a
        // leaf a one-element list containing the node itself. Example: A with children B and C,
        // where C is a leaf, gives A.subItems = [B, C] and C.subItems = [C].
        val childsList: MutableList<SubjectCateDto> = mutableListOf<SubjectCateDto>()
        //判断当前节点选中状态
        selectList?.forEach {
            // Each match adds one to every ancestor reachable through parentCate, so a layer
            // listed twice in selectList is counted twice. Example: for A > B > C with only C
            // selected, B and A each get +1. With both B and C selected, B gets +1 and A gets +2.
            if (curGroup.layer == it.layer) {
                curGroup.ifSelected = true
                setSelectedChildCount(curGroup)
            }
        }

        // A null childrenList skips this whole block, so the node is handled as a leaf below.
        curGroup.childrenList?.let { subs ->
            subs.forEach {
                it.parentCate = curGroup
                formatAllChildGroup(curGroup,it , selectList)
            }
            childsList.addAll(subs)
        }


        // A non-null but empty childrenList also counts as a leaf, and the node becomes its own
        // single subItem.
        if(curGroup.childrenList == null || curGroup.childrenList!!.isEmpty()) {
            childsList.add(curGroup)
        }

        // Set after the recursion. For a top-level call this writes null, which ends the upward
        // walk of any later setSelectedChildCount. For a child it rewrites the parent that the
        // caller's loop already assigned.
        curGroup.parentCate = parentCate
        curGroup.subItems = childsList
    }

    //循环向上 级联增加选中的数量
    fun setSelectedChildCount(group: SubjectCateDto) {
        // Walks up parentCate recursively and adds 1 to each ancestor but not to group itself,
        // stopping at the first null parent. Counts are never reset here, so formatting the same
        // objects twice adds every selection twice.
        group.parentCate?.let {
            it.selectedChildCount+=1
            setSelectedChildCount(it)
        }
    }

    //企业或个体户基本信息
    fun findEnterpriseByConnectUser(
        connectUser: String,
        successData: MutableLiveData<EnterpirseDto>,
        errorData: MutableLiveData<ApiException>
    ) {

        launchOnIO({
            // The request object is built from connectUser alone. The success and error objects
            // are built from their target LiveData and invoked with the outcome.
            FindEnterpriseByConnectUserRequest(connectUser).invoke()
        }, {
            FindEnterpriseByConnectUserSuccess(successData).invoke(it)
        }, {
            FindEnterpriseByConnectUserError(errorData).invoke(it)

        })
    }

    //指定网格内待录入数，已录入数，错误数
    fun getCountConnectList(
        collectType: String,
        enterId: Int,
        areaLayer: String,
        data: MutableLiveData<HmCConnectCountVo>,
        errorData: MutableLiveData<String>
    ) {
        launchOnIO({
            // Counts are requested for one collectType and enterId within areaLayer. The success
            // step is an extension on the result LiveData that also receives errorData.
            fetchCountConnectList(collectType, enterId, areaLayer)
        }, {
            data.postCountConnectList(it, errorData)

        }, {
            postCountConnectListError(it, errorData)

        })


    }

    //特种设备录入 特种设备录入
    fun collectTs(body: SpecialTypeVo, data: MutableLiveData<String>, errorData: MutableLiveData<ApiException>) {
        // This shape is shared by the entry methods. A non-null CollectSdk.urlBaseCollectRequest
        // replaces the default request, and a non-null CollectSdk.urlBaseCollectEdit replaces both
        // the success and error handling. The two are checked independently, so a custom request
        // can be paired with the default handlers, or the reverse. return@launchOnIO inside let
        // ends the lambda, so the run branch is reached only when the request hook is null.
        launchOnIO({
            CollectSdk.urlBaseCollectRequest?.let {
                // The second argument is always null, and the layer comes from
                // CollectSdk.baseLayer rather than from a parameter.
                return@launchOnIO it.collectTsRequest(body, null, CollectSdk.baseLayer)
            } ?: run {
                return@launchOnIO fetchCollectTs(body)
            }

        }, {
            CollectSdk.urlBaseCollectEdit?.let { edit ->
                edit.collectTsSuccess(data).invoke(it)
            } ?: run {
                collectSuccess(it, data)
            }
        }, {
            CollectSdk.urlBaseCollectEdit?.let { edit ->
                edit.collectTsError(errorData).invoke(it)
            } ?: run {
                collectError(it, errorData)
            }
        })
    }

    //一草一木录入 一草一木录入
    fun collectVegetation(
        body: HmCVegetation,
        data: MutableLiveData<String>,
        errorData: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            CollectSdk.urlBaseCollectRequest?.let {
                // This hook receives CollectSdk.baseZjwKey instead of a layer. The default path
                // builds a request object from the body and invokes it.
                return@launchOnIO it.collectVegetationRequest(body, CollectSdk.baseZjwKey)
            } ?: run {
                return@launchOnIO CollectVegetationRequest(body).invoke()
            }
        }, {
            CollectSdk.urlBaseCollectEdit?.let { edit ->
                edit.collectVegetationSuccess(data).invoke(it)
            } ?: run {
                CollectVegetationSuccess(data).invoke(it)
            }
        }
        ,{
            CollectSdk.urlBaseCollectEdit?.let { edit ->
                edit.collectVegetationError(errorData).invoke(it)
            } ?: run {
                CollectVegetationError(errorData).invoke(it)
            }
        })
    }

    //户外广告录入
    fun collectAd(
        adParam: CollectAdParam,
        data: MutableLiveData<String>,
        errorData: MutableLiveData<ApiException>
    ) {

        launchOnIO({
            CollectSdk.urlBaseCollectRequest?.let {
                // The hook gets CollectSdk.baseLayer together with adParam, while the default
                // collectAdCall receives only adParam.
                return@launchOnIO it.collectAdRequest(adParam, CollectSdk.baseLayer)
            } ?: run {
                return@launchOnIO collectAdCall(adParam)
            }
        }, {
            // Here the success and error steps also leave through return@launchOnIO, so the
            // default handler in run is skipped whenever the edit hook is set.
            CollectSdk.urlBaseCollectEdit?.let { edit ->
                return@launchOnIO edit.collectAdSuccess(data).invoke(it)
            } ?: run {
                collectAdSuccess(it, data)
            }
        }, {
            CollectSdk.urlBaseCollectEdit?.let { edit ->
                return@launchOnIO edit.collectAdError(errorData).invoke(it)
            } ?: run {
                collectError(it, errorData)
            }
        })
    }

    //采集存活人口、其他门店、企业、校园、医院、物业、网吧
    fun collect(
        areaLayer: String,
        body: CollectRequestParam,
        data: MutableLiveData<String>,
        errorData: MutableLiveData<ApiException>
    ) {

        launchOnIO({
            CollectSdk.urlBaseCollectRequest?.let {
                // Unlike collectTs and collectAd, this call uses the caller's areaLayer for both
                // the hook and the default request.
                return@launchOnIO it.collectRequest(body, areaLayer)
            } ?: run {
                return@launchOnIO collectCall(body, areaLayer)
            }
        }, {
            CollectSdk.urlBaseCollectEdit?.let { edit ->
                edit.collectSuccess(data).invoke(it)
            } ?: run {
                collectSuccess(it, data)
            }
        }, {
            CollectSdk.urlBaseCollectEdit?.let { edit ->
                edit.collectError(errorData).invoke(it)
            } ?: run {
                collectError(it, errorData)
            }
        })
    }

    //采集存活人口、其他门店、企业、校园、医院、物业、网吧
    fun collectBody(body: RequestBody, data: MutableLiveData<String>, errorData: MutableLiveData<String>) {

        // Sends a RequestBody that is already built, unchanged. Errors reach errorData as a
        // String, while collect posts the ApiException itself.
        launchOnIO({
            CollectSdk.urlBaseCollectRequest?.let {
                return@launchOnIO it.collectBodyRequest(body)
            } ?: run {
                return@launchOnIO fetchCollectBody(body)
            }
        }, {
            CollectSdk.urlBaseCollectEdit?.let { edit ->
                edit.collectBodySuccess(data).invoke(it)
            } ?: run {
                postCollectBodyResult(data, it)
            }
        }, {
            CollectSdk.urlBaseCollectEdit?.let { edit ->
                edit.collectBodyError(errorData).invoke(it)
            } ?: run {
                postCollectBodyError(errorData, it)
            }
        })
    }

    fun getStoreDetail(
        typeCode: String,
        storeId: String,
        areaLayer: String,
        data: MutableLiveData<HmCCollectCommStore>,
        errorData: MutableLiveData<String>
    ) {
        launchOnIO({
            // There is no return here, so let yields the hook's result. If getStoreDetailRequest
            // returns null, the elvis also runs requestDetailFood. The default request therefore
            // runs whenever the hook is missing or yields null.
            CollectSdk.urlBaseCollectRequest?.let {
                it.getStoreDetailRequest(typeCode, storeId, areaLayer)
            } ?: run {
                requestDetailFood(typeCode, storeId, areaLayer)
            }
        }, {
            CollectSdk.urlBaseCollectEdit?.let { edit ->
                edit.getStoreDetailSuccess(data).invoke(it)
            } ?: run {
                // On the default path, copyStoreDetail moves the fetched detail into data.
                copyStoreDetail(it, data)
            }
        }, {
            CollectSdk.urlBaseCollectEdit?.let { edit ->
                edit.getStoreDetailError(errorData).invoke(it)
            } ?: run {
                postStoreDetailError(it, errorData)
            }
        })
    }

    fun getTsDetail(
        equipmentId: String,
        tsDetailData: MutableLiveData<SpecialTypeVo>,
        tsDetailError: MutableLiveData<ApiException>
    ) {
        // Loads one special equipment record by equipmentId. As in collectTs, the hook gets null
        // and CollectSdk.baseLayer. A null result from the hook also falls through to the default
        // request object.
        launchOnIO({
            CollectSdk.urlBaseCollectRequest?.let {
                it.getTsDetailRequest(equipmentId, null, CollectSdk.baseLayer)
            } ?: run {
                TsDetailRequest(equipmentId).invoke()
            }
        }, {
            CollectSdk.urlBaseCollectEdit?.let { edit ->
                edit.getTsDetailSuccess(tsDetailData).invoke(it)
            } ?: run {
                TsDetailSuccess(tsDetailData).invoke(it)
            }
        }, {
            CollectSdk.urlBaseCollectEdit?.let { edit ->
                edit.getTsDetailError(tsDetailError).invoke(it)
            } ?: run {
                TsDetailError(tsDetailError).invoke(it)
            }
        })
    }

    //特摄设备修改详细信息，历史记录
    fun getTsDetailHistory(
        analysisId: String,
        tsDetailData: MutableLiveData<SpecialTypeVo>,
        tsDetailError: MutableLiveData<ApiException>
    ) {
        // Same shape as getTsDetail, but keyed by analysisId and routed to the history request and
        // its handlers. The null fall-through applies here too.
        launchOnIO({
            CollectSdk.urlBaseCollectRequest?.let {
                it.getTsDetailHistoryRequest(analysisId, null, CollectSdk.baseLayer)
            } ?: run {
                TsDetailHistoryRequest(analysisId).invoke()
            }
        }, {
            CollectSdk.urlBaseCollectEdit?.let { edit ->
                edit.getTsDetailHistorySuccess(tsDetailData).invoke(it)
            } ?: run {
                TsDetailHistorySuccess(tsDetailData).invoke(it)
            }
        }, {
            CollectSdk.urlBaseCollectEdit?.let { edit ->
                edit.getTsDetailHistoryError(tsDetailError).invoke(it)
            } ?: run {
                TsDetailHistoryError(tsDetailError).invoke(it)
            }
        })
    }

    fun getDetailTs(
        typeCode: String,
        recordId: String,
        areaLayer: String,
        data: MutableLiveData<HmCCollectSpecDevice>,
        errorData: MutableLiveData<String>
    ) {
        // typeCode, recordId and areaLayer go to the hook and to the default loader in the same
        // order. If the hook returns null, loadDetailTs runs as well.
        launchOnIO({
            CollectSdk.urlBaseCollectRequest?.let {
                it.getDetailTsRequest(typeCode, recordId, areaLayer)
            } ?: run {
                loadDetailTs(typeCode, recordId, areaLayer)
            }
        }, {
            CollectSdk.urlBaseCollectEdit?.let { edit ->
                edit.getDetailTsSuccess(data).invoke(it)
            } ?: run {
                // The default success helper takes the LiveData first and the result second, the
                // reverse of copyStoreDetail.
                postDetailTsCopy(data, it)
            }
        }, {
            CollectSdk.urlBaseCollectEdit?.let { edit ->
                edit.getDetailTsError(errorData).invoke(it)
            } ?: run {
                postDetailTsError(errorData, it)
            }
        })
    }

    fun getDetailAd(
        typeCode: String,
        recordId: String,
        areaLayer: String,
        data: MutableLiveData<HmCCollectAdOutdoor>,
        errorData: MutableLiveData<String>
    ) {
        launchOnIO({
          // No CollectSdk hook is checked for ad details, so the default fetch and handlers always
          // run.
          return@launchOnIO fetchDetailAd(typeCode, recordId)
        }, {
            postDetailAd(it, data)
        }, {

            postDetailAdError(it, errorData)
        })
    }

    //详情选择
    fun getDetailStore(
        typeCode: String,
        recordId: String,
        areaLayer: String,
        data: MutableLiveData<HmCCollectCommStore>,
        errorData: MutableLiveData<String>
    ) {
        launchOnIO({
            // Like getDetailAd, no hook is checked; typeCode, recordId and areaLayer all go to
            // fetchDetailStore.
            return@launchOnIO fetchDetailStore(typeCode, recordId, areaLayer)
        }, {
            postDetailStore(it, data)
        }, {

            postDetailStoreError(it, errorData)
        })
    }

    //一草一木
    fun getDetailTreeBush(
        recordId: String,
        typeCode: String,
        data: MutableLiveData<HmCCollectCommStore>,
        errorData: MutableLiveData<String>
    ) {
        launchOnIO({
            // The parameters arrive as recordId then typeCode, but fetchTreeBushDetail is called
            // with typeCode first. The error helper takes errorData before the exception, the
            // reverse of postDetailStoreError.
            return@launchOnIO fetchTreeBushDetail(typeCode, recordId)
        }, {
            postTreeBushDetail(it, data)
        }, {

            postDetailTreeBushError(errorData, it)
        })
    }

    fun getVegHotLabel(
        searchVal: String?,
        selectedList: List<VegLabelVo>?,
        getVegHotLabelData: MutableLiveData<List<VegLabelVo>>,
        getVegHotLabelError: MutableLiveData<String>
    ) {
        launchOnIO({
            // Qualified with the package so that the one-argument package-level getVegHotLabel is
            // called, not this four-argument member. selectedList is used only in the success
            // step, where postVegHotLabel also receives the error LiveData.
            return@launchOnIO com.belviro.collect_library.vm.getVegHotLabel(searchVal)
        }, {
            postVegHotLabel(it, selectedList, getVegHotLabelError, getVegHotLabelData)
        }, {

            postVegHotLabelError(it, getVegHotLabelError)
        })
    }

    fun getVegHistoryLabel(
        selectedList: List<VegLabelVo>?,
        getVegHistoryLabelData: MutableLiveData<List<VegLabelVo>>,
        getVegHistoryLabelError: MutableLiveData<String>
    ) {
        launchOnIO({
            // Here selectedList goes into the request object, not the success step. The success
            // object is built from both the error and the data LiveData.
            return@launchOnIO VegHistoryLabelSelection(selectedList).invoke()
        }, {
            VegHistoryLabelSuccess(getVegHistoryLabelError, getVegHistoryLabelData).invoke(it)
        }, {

            VegHistoryLabelError(getVegHistoryLabelError).invoke(it)
        })
    }

    fun searchDa(
        type: Int, searchStr: String, curLongitude: Double, curDimension: Double,
        searchData: MutableLiveData<List<HmMultiItemEntity>>, searchError: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // The search type, the text and the current longitude and curDimension all go into the
            // request object; the result is posted as HmMultiItemEntity items.
            return@launchOnIO searchDaRequest(type, searchStr, curLongitude, curDimension).invoke()
        }, {
            searchDaSuccess(searchData).invoke(it)
        }, {

            searchDaError(searchError).invoke(it)
        })
    }

    fun storeFDListCollect(
        curLongitude: Double,
        curDimension: Double,
        searchData: MutableLiveData<List<HmFoodDrugVo>>,
        searchError: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // The two-argument this.storeFDListCollect call resolves by arity to a different
            // overload, not to this four-argument method, so it does not recurse. The returned
            // list is posted unchanged.
            return@launchOnIO this.storeFDListCollect(curLongitude, curDimension)
        }, {
            searchData.postValue(it)
        }, {

            storeFdListCollectError(it, searchError)
        })
    }

    fun tSListCollect(
        curLongitude: Double,
        curDimension: Double,
        searchData: MutableLiveData<TsMapVo>,
        searchError: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // Qualified with the package to reach the two-argument package function, not this
            // member of the same name.
            return@launchOnIO com.belviro.collect_library.vm.tSListCollect(curLongitude, curDimension)
        }, {
            tSListCollectSuccess(it, searchData)
        }, {

            tSListCollectError(it, searchError)
        })
    }

    fun tSListCollectAnalysis(
        curLongitude: Double,
        curDimension: Double,
        searchData: MutableLiveData<TsMapVo>,
        searchError: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // Same as tSListCollect but for the analysis variant, which has its own success and
            // error helpers.
            return@launchOnIO com.belviro.collect_library.vm.tSListCollectAnalysis(curLongitude, curDimension)
        }, {
            tSListCollectAnalysisSuccess(it, searchData)
        }, {

            tSListCollectAnalysisError(it, searchError)
        })
    }

    fun otherStore(
        body: HmCCollectStore,
        searchData: MutableLiveData<Any>,
        searchError: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // Only the default request is used here, with no CollectSdk hook, unlike
            // collectFoodDrugs.
            return@launchOnIO otherStoreRequest(body)
        }, {
            otherStoreSuccess(searchData).invoke(it)
        }, {

            otherStoreError(searchError).invoke(it)
        })
    }

    fun otherStoreDetail(
        areaLayer: String, recordId: Int,
        searchData: MutableLiveData<OtherStoreDtoBean>,
        searchError: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // Calls the service directly and unwraps the response with data(). The record and any
            // ApiException are posted unchanged.
            return@launchOnIO RetrofitManager.getApiService(CollectMainService::class.java).otherStoreDetail(areaLayer, recordId).data()
        }, {
            searchData.postValue(it)
        }, {

            searchError.postValue(it)
        })
    }


    fun getRegionName(
        longitude: Double,
        latitude: Double,
        mSuccess: MutableLiveData<HmCRegionVo>,
        mError: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // This form reports failures through regionNameError. The suspend overload of
            // getRegionName below drops them instead.
            return@launchOnIO getRegionNameRequest(longitude, latitude)
        }, {
            mSuccess.postValue(it)
        }, {

            regionNameError(mError).invoke(it)
        })
    }

    fun getRegionalCollection(
        longitude: Double,
        latitude: Double,
        kqLayer: String?,
        mSuccess: MutableLiveData<HmCFrVo>, mError: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // kqLayer may be null and is passed on as it is.
            return@launchOnIO regionalCollection(longitude, latitude, kqLayer)
        }, {
            regionalCollectionSuccess(mSuccess).invoke(it)
        }, {

            regionalCollectionError(mError).invoke(it)
        })
    }

    fun getSubordinateRegion(
        fatherLayer: String,
        mSuccess: MutableLiveData<List<HmCRegionVo>>,
        mError: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // Requests the regions that sit below fatherLayer.
            return@launchOnIO requestSubordinateRegion(fatherLayer)
        }, {
            SubordinateRegionSuccess(mSuccess).invoke(it)
        }, {

            SubordinateRegionError(mError).invoke(it)
        })
    }

    //区分渝划区域
    private fun setYuHuaRegion(mList: List<HmCRegionVo>): List<HmCRegionVo> {
        if (!CollectSdk.checkYuHua) {
            return mList
        }
        mList.forEach {
            if (it.kqlayer == CollectSdk.highBridgeLayer) {
                it.kqlayer = CollectSdk.highBrideStreetLayer
            }
            if (it.kqlayer == CollectSdk.hbLayer) {
                it.kqlayer = CollectSdk.dsStreetLayer
            }

        }
        return mList
    }

    fun checkEnterpriseById(
        enterpriseId: String, type: Int, mSuccess: MutableLiveData<Any>,
        mError: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // type is sent with enterpriseId. The result, of any type, reaches mSuccess through
            // checkEnterpriseByIdSuccess.
            return@launchOnIO checkEnterpriseByIdCall(enterpriseId, type)
        }, {
            checkEnterpriseByIdSuccess(it, mSuccess)
        }, {

            checkEnterpriseByIdError(it, mError)
        })
    }

    fun collectFoodDrugs(
        body: HmCCollectFoodDrugsStore,
        searchData: MutableLiveData<Any>,
        searchError: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            CollectSdk.urlBaseCollectRequest?.let {
                // Same hook pattern as collect, but without return@launchOnIO. A null result from
                // collectFoodDrugsRequest therefore also runs fetchCollectFoodDrugs.
                it.collectFoodDrugsRequest(body, CollectSdk.baseLayer)
            } ?: run {
                fetchCollectFoodDrugs(body)
            }
        }, {
            CollectSdk.urlBaseCollectEdit?.let { edit ->
                edit.collectFoodDrugsSuccess(searchData).invoke(it)
            } ?: run {
                // The default handlers post the raw result and the ApiException without converting
                // them.
                searchData.postValue(it)
            }
        }, {
            CollectSdk.urlBaseCollectEdit?.let { edit ->
                edit.collectFoodDrugsError(searchError).invoke(it)
            } ?: run {
                searchError.postValue(it)
            }
        })
    }

    fun getSelectByTypeSub(
        parentId: String,
        areaLayer: String,
        loginUserName: String,
        levelType: Int,
        searchData: MutableLiveData<List<HmCSelectByTypeSub>>,
        searchError: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // All four filters go to selectByTypeSub in the order they were received.
            return@launchOnIO selectByTypeSub(
                parentId,
                areaLayer,
                loginUserName,
                levelType
            )
        }, {
            selectByTypeSubSuccess(searchData).invoke(it)
        }, {

            selectByTypeSubError(searchError).invoke(it)
        })
    }

    fun getStoreData(
        analyseStore: Boolean, storeId: String,
        data: MutableLiveData<HmCCollectFoodDrugsStore>,
        errorData: MutableLiveData<String>
    ) {
        launchOnIO({
            CollectSdk.urlBaseCollectRequest?.let {
                // The hook gets storeId, analyseStore and CollectSdk.baseLayer, while the default
                // requestStoreData gets only storeId and analyseStore. A null hook result also
                // falls through to the default.
                it.getStoreDataRequest(storeId, analyseStore, CollectSdk.baseLayer)
            } ?: run {
                requestStoreData(storeId, analyseStore)
            }

        }, {
            CollectSdk.urlBaseCollectEdit?.let { edit ->
                edit.getStoreDataSuccess(data).invoke(it)
            } ?: run {
                postStoreData(it, data)
            }
        }, {
            CollectSdk.urlBaseCollectEdit?.let { edit ->
                edit.getStoreDataError(errorData).invoke(it)
            } ?: run {
                postStoreDataError(it, errorData)
            }
        })
    }

    fun getHotLabels(
        enterpriseCode: String,
        searchData: MutableLiveData<Boolean>, searchError: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // The response is handed to postHotLabelsFlag, which feeds a Boolean LiveData instead
            // of the response itself.
            return@launchOnIO loadHotLabels(enterpriseCode)
        }, {
            postHotLabelsFlag(searchData, it)
        }, {

            postHotLabelsError(searchError, it)
        })
    }

    fun addCustomApplications(
        mCustomCardQueryBean: CustomCardQueryBean,
        searchData: MutableLiveData<Any>, searchError: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // The card bean goes to the request helper as it is; the result of any type reaches
            // searchData through addCustomApplicationsSuccess.
            return@launchOnIO addCustomApplicationsCall(mCustomCardQueryBean)
        }, {
            addCustomApplicationsSuccess(it, searchData)
        }, {

            addCustomApplicationsError(it, searchError)
        })
    }

    fun deleteCollectRecord(
        id: String,
        searchData: MutableLiveData<Any>, searchError: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // Deletes the record by id through request, success and error objects built for this
            // call.
            return@launchOnIO DeleteCollectRecordRequest(id).invoke()
        }, {
            DeleteCollectRecordSuccess(searchData).invoke(it)
        }, {

            DeleteCollectRecordError(searchError).invoke(it)
        })
    }

    fun modifyCollectRecords(
        data: CollStoreEditBean,
        searchData: MutableLiveData<Any>, searchError: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // The one-argument call resolves by arity to a different modifyCollectRecords, not
            // this three-argument method.
            return@launchOnIO this.modifyCollectRecords(data)
        }, {
            postModifyCollectRecordsSuccess(searchData, it)
        }, {

            postModifyCollectRecordsError(searchError, it)
        })
    }

    fun registerPassword(
        searchData: MutableLiveData<String>, searchError: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // Takes no input; the unwrapped data() is posted as a String.
            return@launchOnIO RetrofitManager.getApiService(CollectMainService::class.java).registerPassword().data()
        }, {
            searchData.postValue(it)
        }, {

            searchError.postValue(it)
        })
    }

    fun spinCodeSet(
        searchData: MutableLiveData<String>, searchError: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // The zero-argument spinCodeSet is a different overload from this two-argument method.
            return@launchOnIO this.spinCodeSet()
        }, {
            postSpinCodeSetResult(searchData, it)
        }, {

            postSpinCodeSetError(searchError, it)
        })
    }


    fun getAroundOutdoor(
        body: QueruAroundOutdoor,
        searchData: MutableLiveData<AroundOutdoorBean>, searchError: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // The result and the error are posted through extension helpers on the two LiveData
            // objects.
            return@launchOnIO fetchAroundOutdoor(body)
        }, {
            searchData.postAroundOutdoorResult(it)
        }, {

            searchError.postAroundOutdoorError(it)
        })
    }

    fun getOutdoorAdById(
        id: String,
        searchData: MutableLiveData<AdSpaceVo>, searchError: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // Direct service call by id; the AdSpaceVo or the ApiException is posted unchanged.
            return@launchOnIO RetrofitManager.getApiService(CollectMainService::class.java).getOutdoorAdById(id).data()
        }, {
            searchData.postValue(it)
        }, {

            searchError.postValue(it)
        })
    }

    fun getOutdoorList(
        areaLayer: String,
        outDoorAdvId: String,
        searchStr: String?,
        pageNo: Int,
        pageSize: Int,
        searchData: MutableLiveData<AroundOutdoorBean>,
        searchError: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // searchStr may be null and is passed through; pageNo and pageSize are forwarded
            // without any checks.
            return@launchOnIO RetrofitManager.getApiService(CollectMainService::class.java).getOutdoorList(
                areaLayer,
                outDoorAdvId,
                searchStr,
                pageNo,
                pageSize
            ).data()
        }, {
            searchData.postValue(it)
        }, {

            searchError.postValue(it)
        })
    }

    fun riverPointAdd(
        body: MonitorSourcesRequest,
        searchData: MutableLiveData<String>, searchError: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // Adding posts a String result, updating posts Any, and the detail call returns a
            // MonitorSourcesRequest. The same type is therefore used both to write and to read a
            // point.
            return@launchOnIO RetrofitManager.getApiService(CollectMainService::class.java).riverPointAdd(body).data()
        }, {
            riverPointAddSuccess(searchData).invoke(it)
        }, {

            riverPointAddError(searchError).invoke(it)
        })
    }

    fun riverPointUpdate(
        body: MonitorSourcesRequest,
        searchData: MutableLiveData<Any>, searchError: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // The body is sent whole; the result of any type goes through the update success
            // object.
            return@launchOnIO riverPointUpdateRequest(body)
        }, {
            riverPointUpdateSuccess(searchData).invoke(it)
        }, {

            riverPointUpdateError(searchError).invoke(it)
        })
    }

    fun riverPointDetail(
        id: String,
        searchData: MutableLiveData<MonitorSourcesRequest>, searchError: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // Loads a single point by id into a MonitorSourcesRequest.
            return@launchOnIO riverPointDetailRequest(id).invoke()
        }, {
            riverPointDetailSuccess(searchData).invoke(it)
        }, {

            riverPointDetailError(searchError).invoke(it)
        })
    }

    fun getDepartmentTree(
        areaLayer: String,
        selectList: List<HmcStaffVo>,
        success: MutableLiveData<List<MultiItemEntity>>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            val list = mutableListOf<MultiItemEntity>()
            val service = RetrofitManager.getApiService(CollectMainService::class.java)
            // The first argument is a fixed string passed as it is. Each top-level group in the
            // response is formatted and then added, in the order the server returns them.
            val response = service.getDepartmentTree("1", areaLayer)
            //设置内部员工默认选中状态
            response.data().forEach {
                // formatAllChildGroups runs before add, so every group placed in the list already
                // has its subtree linked and its users checked.
                formatAllChildGroups(null,it, selectList)
                list.add(it)
            }
            return@launchOnIO list
        }, {
            success.postDepartmentTree(it)
        }, {

            error.postDepartmentTreeError(it)
        })
    }


    //递归设置部门的子部门、成员及成员选中状态
    fun formatAllChildGroups(
        parentGroup: HmcStaffGroupDto?,
        curGroup: HmcStaffGroupDto,
        selectList: List<HmcStaffVo>

        ) {
        // subItems holds child groups first and users after them. Unlike formatAllChildGroup, a
        // group with neither children nor users gets an empty subItems, not itself. Example: a
        // group with 2 subgroups and 3 users ends with 5 subItems, the subgroups first.
        val childsList: MutableList<MultiItemEntity> = mutableListOf<MultiItemEntity>()

        curGroup.children?.let {
            // Each child gets parentGroup before the recursion, in the same order the category
            // tree uses.
            if (it.isNotEmpty()) {
                it.forEach { subgroup ->
                    subgroup.parentGroup = curGroup
                    formatAllChildGroups(curGroup,subgroup, selectList)
                }
                childsList.addAll(it)
            }
        }
        curGroup.users?.forEach {
            // Users are matched by userName only. checked is only ever set to true, so a user who
            // is already checked stays checked, and a name repeated in selectList has no further
            // effect.
            selectList?.forEach { member ->
                if (it.userName == member.userName) {
                    it.checked = true
                }
            }

            // Every user in the group gets its parentGroup, whether or not it was matched.
            it.parentGroup = curGroup
        }
        curGroup.users?.let {
            if (it.isNotEmpty()) {
                childsList.addAll(it)
            }
        }
        // For the top-level call this sets parentGroup to null.
        curGroup.parentGroup = parentGroup
        curGroup.subItems = childsList
    }

    //部门成员搜索
    fun searchDepartmentMember(
        areaLayer: String,
        searchStr: String,
        pageNum: Int,
        pageSize: Int,
        success: MutableLiveData<List<HmcStaffDetailDto>>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // pageNum and pageSize go straight to the search, and the list is posted as it is
            // returned.
            searchDepartmentMemberList(areaLayer, searchStr, pageNum, pageSize)
        }, {
            success.postValue(it)
        }, {

            postSearchDepartmentMemberError(error, it)
        })
    }

    fun getVencConf(id: String, channel: String, searchData: MutableLiveData<VencConfBean>, searchError: MutableLiveData<ApiException>) {
        launchOnIO({
            // Qualified with the package to reach the two-argument getVencConf, not this member.
            com.belviro.collect_library.vm.getVencConf(id,channel)
        }, {
            postVencConf(it, searchData)
        }, {

            postVencConfError(it, searchError)
        })
    }

    fun setVencConf(id: String, mBody: VencConfBean, searchData: MutableLiveData<Any>, searchError: MutableLiveData<ApiException>) {
        // Uses launchOnIONoToast instead of launchOnIO, as do the methods after it up to upFile.
        launchOnIONoToast({
            // The two-argument this.setVencConf resolves to a different overload by arity.
            this.setVencConf(id,mBody)
        }, {
            postSetVencConfResult(searchData, it)
        }, {

            postSetVencConfError(searchError, it)
        })
    }

    fun getRoleByAreaLayer(areaLayer: String, searchData: MutableLiveData<List<GetRoleByAreaLayerBean>>, searchError: MutableLiveData<ApiException>) {
        launchOnIONoToast({
            // Roles are requested for areaLayer and handed to a success object built from
            // searchData.
            roleByAreaLayer(areaLayer)
        }, {
            roleByAreaLayerSuccess(searchData).invoke(it)
        }, {

            roleByAreaLayerError(searchError).invoke(it)
        })
    }

    fun getJudgeWhetherAreaLayer(areaLayer: String, latitude: Double, longitude: Double, searchData: MutableLiveData<Boolean>, searchError: MutableLiveData<ApiException>) {
        launchOnIONoToast({
            // latitude comes before longitude here, the opposite of getRegionName and
            // getRegionalCollection. The answer is posted as a Boolean.
            judgeWhetherAreaLayer(areaLayer,latitude,longitude)
        }, {
            searchData.postValue(it)
        }, {

            searchError.postValue(it)
        })
    }

    fun getSeldaTorAuthLogin(success: MutableLiveData<Any>, error: MutableLiveData<ApiException>) {
        launchOnIONoToast({
            // Takes no input; the success and error objects are built from the two LiveData.
            getSeldaTorAuthLoginRequest()
        }, {
            getSeldaTorAuthLoginSuccess(success).invoke(it)
        }, {

            getSeldaTorAuthLoginError(error).invoke(it)
        })
    }

    fun myPrivateFiles(searchVal: String?, pageNum: Int, success: MutableLiveData<SelectYunShuoFileBean>, error: MutableLiveData<ApiException>) {
        launchOnIONoToast({
            // searchVal may be null, and pageNum selects the page. Errors are posted unchanged.
            this.myPrivateFiles(searchVal, pageNum)
        }, {
            postMyPrivateFilesSuccess(success, it)
        }, {

            error.postValue(it)
        })
    }

    fun mCameraCarSave(deviceId: String, carNum: String, success: MutableLiveData<Any>, error: MutableLiveData<ApiException>) {
        launchOnIONoToast({
            // Saves carNum against deviceId; both outcomes go through extension helpers on the
            // LiveData.
            fetchCameraCarSave(deviceId,carNum)
        }, {
            success.postCameraCarSaveSuccess(it)
        }, {

            error.postCameraCarSaveError(it)
        })
    }

    fun mCameraCarDelete(id: String, success: MutableLiveData<Any>, error: MutableLiveData<ApiException>) {
        launchOnIONoToast({
            // Qualified with the package so the one-argument delete is called, not this member.
            com.belviro.collect_library.vm.mCameraCarDelete(id)
        }, {
            postCameraCarDelete(it, success)
        }, {

            error.postCameraCarDeleteError(it)
        })
    }

    fun mCameraCarList(deviceId: String, success: MutableLiveData<CameraCarListBean>, error: MutableLiveData<ApiException>) {
        launchOnIONoToast({
            // Lists the cars stored for deviceId.
            fetchCameraCarList(deviceId)
        }, {
            success.postCameraCarListSuccess(it)
        }, {

            error.postCameraCarListError(it)
        })
    }

    fun mAddCameraUser(body: AddCameraUserBean, success: MutableLiveData<Any>, error: MutableLiveData<ApiException>) {
        launchOnIONoToast({
            // Qualified with the package to reach the one-argument mAddCameraUser.
            com.belviro.collect_library.vm.mAddCameraUser(body)
        }, {
            postAddCameraUser(it, success)
        }, {

            postAddCameraUserError(it, error)
        })
    }

    fun mDeleteCameraUser(id: String, success: MutableLiveData<Any>, error: MutableLiveData<ApiException>) {
        launchOnIONoToast({
            fetchDeleteCameraUser(id)
        }, {
            postDeleteCameraUserSuccess(success, it)
        }, {

            postDeleteCameraUserError(error, it)
        })
    }

    fun mCameraUserList(deviceId: String, userList: Int, success: MutableLiveData<CameraUserListBean>, error: MutableLiveData<ApiException>) {
        launchOnIONoToast({
            // deviceId and the Int userList are forwarded as given.
            fetchCameraUserList(deviceId,userList)
        }, {
            success.postCameraUserListSuccess(it)
        }, {

            error.postCameraUserListError(it)
        })
    }

    fun mUpdateAlarmStatus(
        id: String,
        carStatus: Int,
        blackUserStatus: Int,
        whiteUserStatus: Int,
        synchronousStatus: Int,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast({
            // Calls the five-argument overload; the four status values are forwarded unchanged.
            this.mUpdateAlarmStatus(id, carStatus, blackUserStatus, whiteUserStatus, synchronousStatus)
        }, {
            postUpdateAlarmStatusSuccess(success, it)
        }, {

            postUpdateAlarmStatusError(error, it)
        })
    }

    fun upFile(fileUrl: String?, callbacks: ProgressRequestBody.UploadCallbacks?, subjectData: MutableLiveData<HmCUpFileVo>, error: MutableLiveData<ApiException>) {
        // kqLayer is read when upFile is called, not when the upload runs.
        val areaLayer = CollectSdk.kqLayer
        val sourceType: Int = 101
        // The file, the request body and the multipart part are all built on the calling thread
        // before launchOnIO; only the upload itself goes into the launched block.
        val file = File(fileUrl)
        // callbacks may be null and is passed to ProgressRequestBody together with the file and
        // the multipart/form-data type.
        val requestBody = ProgressRequestBody(file, 1024 * 1024 * 1024, "multipart/form-data", callbacks)

        val body: MutableList<MultipartBody.Part> = mutableListOf()
        // A single part named doc, carrying the file's own name.
        body.add(MultipartBody.Part.createFormData("doc", file.getName(), requestBody))
        // The layer and the fixed sourceType 101 are put into the path string as query parameters.
        val url = "hmfsMedia/v2/doc/upload?areaLayer=${areaLayer}&sourceType=${sourceType}"
        launchOnIO({
            // Qualified with the package so the two-argument upload function is called, not this
            // member.
            com.belviro.collect_library.vm.upFile(url, body)
        }, {
            upFileSuccess(it, subjectData)
        }, {

            upFileError(it, error)
        })
    }

    /**
     * Suspending overload for callers that are already inside a coroutine. It runs in the caller's
     * context and posts the region to mSuccess. An ApiException is caught and ignored, leaving
     * mSuccess unchanged; any other exception goes to the caller.
     */
    suspend fun getRegionName(
        longitude:Double,
        latitude:Double,
        mSuccess: MutableLiveData<HmCRegionVo>
    ) {
        try {
            val client = RetrofitManager.getApiService(CollectMainService::class.java)

            // Collector roles ask for the region with flag 1, all others with 0
            val vo = client.getRegionName(CollectSdk.kqLayer,longitude,latitude, if(CollectSdk.mRole == "collect" || CollectSdk.mRole ==
                "store_monitor") 1 else 0).data()

            // postValue lets this run on a background dispatcher.
            mSuccess.postValue(vo)
        } catch (e: ApiException) {
            // Errors are not reported for this request
        }
    }



    val searchData = MutableLiveData<Any?>()

    /**
     * Receives the ApiException failures of fetchPedigree through postError. It is a public field
     * of this repository and separate from the errorLiveData passed to BaseRepository.
     */
    val searchError = MutableLiveData<ApiException>()


    /**
     * Cold flow: nothing is requested until it is collected. A null data() emits nothing, and the
     * flow completes empty. flowOn moves the request to Dispatchers.IO. catch comes after flowOn,
     * so it sees upstream failures and runs in the collector's context. Each failure is logged
     * with its message, if there is one, but only an ApiException is posted; any other exception
     * ends the flow after the log.
     */
    suspend fun fetchPedigree(bussTypeId: Int) = flow {
        RetrofitManager.getApiService(CollectPedigreeService::class.java)
            .getPedigree(bussTypeId).data()?.let {
                emit(it)
            }
    }.flowOn(Dispatchers.IO)
        .catch {
            it.message?.let { message -> Log.w("ViewModelThrowable", message) }
            (it as? ApiException)?.let { apiException ->
                postError(apiException)
            }
        }


    // 执行请求，成功时回调结果，ApiException 时回调错误
    private fun <T> launchRequest(
        block: suspend () -> T,
        success: suspend (T) -> Unit,
        error: suspend (ApiException) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                success(block())
            } catch (e: ApiException) {
                error(e)
            }
        }
    }


    // 统一处理异常错误
    private suspend fun postError(it: ApiException) {
        // Switches to the main dispatcher before posting. postValue still queues the value, so if
        // several errors arrive in quick succession, observers may see only the last one.
        withContext(Dispatchers.Main) {
            searchError.postValue(it)
        }
    }
}
