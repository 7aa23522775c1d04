/*
 * Serves base-information screens: each operation has a pair of MutableLiveData fields, one for
 * success and one for ApiException errors, plus a method that passes its arguments and that pair
 * to a single lazily created BaseInfoRepo. The methods return nothing, so callers observe the
 * matching pair to get results. The repository is built with viewModelScope and the inherited
 * errorLiveData, so all its calls share one scope and one general error channel. Calls can be made
 * in any order; each operation uses only its own pair.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel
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
import com.belviro.collect_library.oa.entity.HmcUpFileParam
import com.belviro.collect_library.oa.entity.HmcUpFileVo

class BaseInfoModel : BaseViewModel() {
    /**
     * lazy delays building the repository until the first method call, which happens after
     * BaseViewModel has set up errorLiveData. viewModelScope is cancelled when the ViewModel is
     * cleared, so work started through this scope stops with the screen's ViewModel.
     */
    private val baseInfoRepo: BaseInfoRepo by lazy {
        BaseInfoRepo(viewModelScope, errorLiveData)
    }

    //关联企业列表
    var listByConnectUserSuccess = MutableLiveData<SubjectBean>()
    /**
     * These fields are var, so reassigning one leaves existing observers on the old instance while
     * later calls pass the new one; keep the references stable. LiveData keeps its last value, so
     * an observer added later still receives the previous result or error at once.
     */
    var listByConnectUserErrorData = MutableLiveData<ApiException>()


    //新增基础信息
    var addBasicInfoSuccess = MutableLiveData<String>()
    var addBasicInfoErrorData = MutableLiveData<ApiException>()
    fun listByConnectUser(connectUser: String) {
        // connectUser is passed through unchanged; no check for a blank value is made here.
        baseInfoRepo.listByConnectUser(connectUser,listByConnectUserSuccess,listByConnectUserErrorData)
    }

    fun addBasicInfo(body: ReportResBean?) {
        // body may be null and is handed to the repository as is, so any null handling happens
        // there.
        baseInfoRepo.addBasicInfo(body,addBasicInfoSuccess,addBasicInfoErrorData)
    }


    var upApkFileHmfsSuccess = MutableLiveData<ApkBean>()
    var upApkFileHmfsErrorData = MutableLiveData<ApiException>()

    /**
     * apkFilePath may be null, but callbacks is required here, unlike in upFile. Progress goes to
     * callbacks, and the final outcome goes to the two LiveData fields.
     */
    fun upApkFileHmfs(areaLayer: String, apkFilePath: String?, callbacks: ProgressRequestBody.UploadCallbacks) {
        baseInfoRepo.upApkFileHmfs(
            areaLayer, apkFilePath,
            callbacks,upApkFileHmfsSuccess,upApkFileHmfsErrorData
        )
    }

    //获取平台编码
    var mPlatformCodeSuccess = MutableLiveData<List<PlatformCodeBean>>()
    var mPlatformCodeError = MutableLiveData<ApiException>()

    fun getPlatformCode() {
        baseInfoRepo.getPlatformCode(
            mPlatformCodeSuccess,
            mPlatformCodeError
        )
    }

    //获取域名
    var mDomainSuccess = MutableLiveData<DomainVo>()
    var mDomainError = MutableLiveData<ApiException>()

    /**
     * areaLayer is the only input, and the same areaLayer parameter also appears in upApkFileHmfs
     * and intersurveillance.
     */
    fun getHomeDomain(areaLayer: String) {
        baseInfoRepo.getHomeDomain(areaLayer,
            mDomainSuccess,
            mDomainError
        )
    }

    var mEuSuccess = MutableLiveData<EnterpriseUseVo>()
    var mEuError = MutableLiveData<ApiException>()

    //查询商家使用相关
    fun checkEnterpriseUse() {
        baseInfoRepo.checkEnterpriseUse(
            mEuSuccess,
            mEuError
        )
    }


    //平台类型
    var platformTypeListSuccess = MutableLiveData<List<PlatformTypeListBean>>()
    var platformTypeListErrorData = MutableLiveData<ApiException>()

    //平台类型请求
    fun platformTypeList(){
        // platformTypeList, sitePlatformTypeList and siteTypeList all deliver
        // List<PlatformTypeListBean>, but each writes to its own pair, so observers of one list do
        // not see the others.
        baseInfoRepo.platformTypeList(platformTypeListSuccess,platformTypeListErrorData)
    }

    //网店平台类型
    var sitePlatformTypeListSuccess = MutableLiveData<List<PlatformTypeListBean>>()
    var sitePlatformTypeListErrorData = MutableLiveData<ApiException>()

    //网店平台类型请求
    fun sitePlatformTypeList(){
        // The fixed argument 0 is the only difference in input from siteTypeList below, which
        // passes 1; callers cannot change it.
        baseInfoRepo.sitePlatformTypeList(0,sitePlatformTypeListSuccess,sitePlatformTypeListErrorData)
    }
    //需求类型
    var siteTypeListSuccess = MutableLiveData<List<PlatformTypeListBean>>()
    var siteTypeListErrorData = MutableLiveData<ApiException>()

    //需求
    fun siteTypeList(){
        baseInfoRepo.siteTypeList(1,siteTypeListSuccess,siteTypeListErrorData)
    }


    var tradingSuccess = MutableLiveData<TradingCertificateBean>()
    var tradingErrorData = MutableLiveData<ApiException>()

    fun tradingCertificate(ocrFileUrl: String) {
       // ocrFileUrl is forwarded unchanged; the parsed certificate arrives in tradingSuccess.
       baseInfoRepo.tradingCertificate(ocrFileUrl,tradingSuccess,tradingErrorData)
    }

    //互联网开通接口
    var intersurveillanceSuccess = MutableLiveData<SpNetWorkListBeans>()
    var intersurveillanceErrorData = MutableLiveData<ApiException>()
    fun intersurveillance(areaLayer: String, userName: String, pageSize: Int, pageNum: Int) {
        // The fifth repository argument is always null from this entry point; only areaLayer,
        // userName and the paging values vary. For example, pageSize 20 and pageNum 2 are
        // forwarded exactly in that order.
        baseInfoRepo.intersurveillance(areaLayer,userName,pageSize,pageNum,null,intersurveillanceSuccess,intersurveillanceErrorData)
    }

    //互联网开通接口修改
    var updateSuccess = MutableLiveData<Any>()
    var updateErrorData = MutableLiveData<ApiException>()
    fun intersurveillanceUpdate(showDataListBean: ShowDataListBean) {
        baseInfoRepo.intersurveillanceUpdate(showDataListBean,updateSuccess,updateErrorData)
    }

    //疫苗接种次数
    var vaccinateTimesSuccess = MutableLiveData<List<PlatformCodeBean>>()
    var vaccinateTimesErrorData = MutableLiveData<ApiException>()

    fun vaccinateTimesList() {
        baseInfoRepo.vaccinateTimesList(vaccinateTimesSuccess,vaccinateTimesErrorData)
    }

    //获取职业列表
    var professionSuccess = MutableLiveData<List<PlatformCodeBean>>()
    var professionErrorData = MutableLiveData<ApiException>()
    fun professionList(isc:Int) {
        // isc is forwarded unchanged as the first repository argument.
        baseInfoRepo.professionList(isc,professionSuccess,professionErrorData)
    }

    var employeeInfoSuccess = MutableLiveData<Any>()
    var employeeInfoErrorData = MutableLiveData<ApiException>()

    //从业人员新增/编辑保存
    fun saveEmployeeInfo(employeeInfoParams: EmployeeInfoParams) {
        // saveEmployeeInfo and editEmployeeInfo take the same EmployeeInfoParams type but report
        // to separate pairs, so a screen must observe the pair that matches the method it called.
        baseInfoRepo.saveEmployeeInfo(employeeInfoParams,employeeInfoSuccess,employeeInfoErrorData)
    }

    var employeeInfoPageSuccess = MutableLiveData<EmployeeInfoListBean>()
    var employeeInfoPageErrorData = MutableLiveData<ApiException>()
    /**
     * appProfessionName may be null. pageSize comes before pageNo in both this signature and the
     * repository call, so swapping the two integers compiles but asks for a different page.
     */
    fun employeeInfoPage(appProfessionName:String?,pageSize:Int, pageNo:Int, storeId:String) {
        baseInfoRepo.employeeInfoPage(appProfessionName,pageSize,pageNo,storeId,
            employeeInfoPageSuccess,
            employeeInfoPageErrorData)
    }

    var employeeInfoDetailSuccess = MutableLiveData<EmployeeInfoParams>()
    var employeeInfoDetailErrorData = MutableLiveData<ApiException>()
    fun employeeInfoDetail(id: String) {
        baseInfoRepo.employeeInfoDetail(id,
            employeeInfoDetailSuccess,
            employeeInfoDetailErrorData)
    }

    var employeeInfoDeleteSuccess = MutableLiveData<Any>()
    var employeeInfoDeleteErrorData = MutableLiveData<ApiException>()
    /**
     * Deletion is identified only by id, and the result is untyped like the other Any success
     * fields.
     */
    fun employeeInfoDelete(id: String) {
        baseInfoRepo.employeeInfoDelete(id,
            employeeInfoDeleteSuccess,
            employeeInfoDeleteErrorData)
    }

    var editEmployeeInfoSuccess = MutableLiveData<Any>()
    var editEmployeeInfoErrorData = MutableLiveData<ApiException>()

    //从业人员编辑保存
    fun editEmployeeInfo(employeeInfoParams: EmployeeInfoParams) {
        baseInfoRepo.editEmployeeInfo(employeeInfoParams,
            editEmployeeInfoSuccess,editEmployeeInfoErrorData)
    }

    var mStoreDetailSuccess = MutableLiveData<HmCCollectFoodDrugsStore>()
    var mStoreDetailError = MutableLiveData<ApiException>()

    //查询商家基础信息完善
    fun getByEnterpriseIdStoreDetail(storeId:String) {
        // storeId is the key here and also in getOcrBaseOcr, so one store id can drive both the
        // detail and the evidence queries.
        baseInfoRepo.getByEnterpriseIdStoreDetail(storeId,mStoreDetailSuccess,mStoreDetailError)
    }

    var mOcrBaseOcrSuccess = MutableLiveData<List<OrcBean>>()
    var mOcrBaseOcrError = MutableLiveData<ApiException>()

    //相关证据
    fun getOcrBaseOcr(storeId: String) {
        baseInfoRepo.getOcrBaseOcr(storeId,mOcrBaseOcrSuccess,mOcrBaseOcrError)
    }


    var mUpFileSuccess = MutableLiveData<HmcUpFileVo>()
    var mUpFileError = MutableLiveData<ApiException>()

    /**
     * callbacks is nullable here, so an upload can run with no progress reporting. Results arrive
     * as HmcUpFileVo in mUpFileSuccess.
     */
    fun upFile(param: HmcUpFileParam, callbacks: ProgressRequestBody.UploadCallbacks?) {
        baseInfoRepo.upFile(param,callbacks,mUpFileSuccess,mUpFileError)
    }
}
