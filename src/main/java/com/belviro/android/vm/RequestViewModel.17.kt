package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.news.entity.AccurateDetailListVo
import com.belviro.android.news.entity.AccurateListRequestBean
import com.belviro.android.news.entity.AccurateListVo
import com.belviro.android.news.entity.BigDataChartPassengerFlowBean
import com.belviro.android.news.entity.BigDetailConnections
import com.belviro.android.news.entity.BigFinancialBean
import com.belviro.android.news.entity.BigUserGenderChartBean
import com.belviro.android.news.entity.DataAnalyseBean
import com.belviro.android.news.entity.DataCommodityBean
import com.belviro.android.news.entity.DataTrafficStatisticVo
import com.belviro.android.news.entity.DataTrafficVo
import com.belviro.android.news.entity.LabelData
import com.belviro.android.news.entity.WLVo
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel

/**
 * Every request method forwards to the repository from getRequestRepo() and returns no value. The
 * outcome can only be seen through the matching Success/Error LiveData pair passed along with the
 * call, so observers should be attached before a request is made.
 */
class RequestViewModel : BaseViewModel() {

    /**
     * These are vars, but observers are bound to a LiveData instance. Reassigning a field would
     * leave existing observers on the old object, and they would never see later results.
     */
    var mDataTrafficListSuccess = MutableLiveData<List<DataTrafficVo>>()

    var mDataTrafficListError = MutableLiveData<ApiException>()

    var mDtCnSuccess = MutableLiveData<Boolean>()

    var mDtCnError = MutableLiveData<ApiException>()

    var mDtStatisticsSuccess = MutableLiveData<DataTrafficStatisticVo>()

    var mDtStatisticsError = MutableLiveData<ApiException>()


    /**
     * The payload type is Any, so observers get no typed result from this field.
     */
    var mDtAuthoritySuccess = MutableLiveData<Any>()

    var mDtAuthorityError = MutableLiveData<ApiException>()

    var mAccurateUsersInfoSuccess = MutableLiveData<List<AccurateListVo>>()

    var mAccurateUsersInfoError = MutableLiveData<ApiException>()

    var getUserDetailsSuccess = MutableLiveData<List<AccurateDetailListVo>>()

    var getUserDetailsError = MutableLiveData<ApiException>()

    var editUserDetailsSuccess = MutableLiveData<String>()

    var editUserDetailsError = MutableLiveData<ApiException>()

    var mMsgInfoRecordSuccess = MutableLiveData<WLVo>()

    var mMsgInfoRecordError = MutableLiveData<ApiException>()

    var mChartDataAnalyseSuccess = MutableLiveData<BigUserGenderChartBean>()

    var mChartDataAnalyseError = MutableLiveData<ApiException>()

    var mFinancialDataListSuccess = MutableLiveData<List<BigFinancialBean>>()

    var mFinancialDataListError = MutableLiveData<ApiException>()

    var mGetDetailConnectionsSuccess = MutableLiveData<BigDetailConnections>()

    var mGetDetailConnectionsError = MutableLiveData<ApiException>()

    var mStoreEffectTopProductListSuccess = MutableLiveData<List<DataCommodityBean>>()

    var mStoreEffectTopProductListError = MutableLiveData<ApiException>()

    var mDataAnalyseSuccess = MutableLiveData<DataAnalyseBean>()

    var mDataAnalyseError = MutableLiveData<ApiException>()

    var mDeviceInfoSuccess = MutableLiveData<List<SMDeviceDto>>()

    var mDeviceInfoError = MutableLiveData<ApiException>()

    var mChartPassengerFlowSuccess = MutableLiveData<BigDataChartPassengerFlowBean>()

    var mChartPassengerFlowError = MutableLiveData<ApiException>()

    var mGetCustomLabelsSuccess = MutableLiveData<List<LabelData>>()

    var mGetCustomLabelsError = MutableLiveData<ApiException>()

    var mAddCustomLabelsSuccess = MutableLiveData<Any>()

    var mAddCustomLabelsError = MutableLiveData<ApiException>()

    var mDeleteCustomLabelsSuccess = MutableLiveData<Any>()

    var mDeleteCustomLabelsError = MutableLiveData<ApiException>()

    /**
     * 数据流量列表
     */
    fun dataTrafficList() {
        getRequestRepo().dataTrafficList(mDataTrafficListSuccess, mDataTrafficListError)
    }

    /**
     * 数据流量查询是否有最新数据
     */
    fun dataTrafficCheckNewData(time: Long) {
        getRequestRepo().dataTrafficCheckNewData(time, mDtCnSuccess, mDtCnError)
    }

    /**
     * 数据流量面板统计
     */
    fun dataTrafficStatistics() {
        getRequestRepo().dataTrafficStatistics(mDtStatisticsSuccess, mDtStatisticsError)
    }


    fun getDataTrafficAuthority() {
        getRequestRepo().getDataTrafficAuthority(mDtAuthoritySuccess, mDtAuthorityError)
    }

    fun getAccurateUsersInfo(accurateListRequestBean: AccurateListRequestBean) {
        getRequestRepo().getAccurateUsersInfo(accurateListRequestBean,mAccurateUsersInfoSuccess,mAccurateUsersInfoError)
    }

    fun getUserDetails(userName:String?,phone:String?){
        // The login name is read from NewApplication.instance on every call, not cached. The query
        // therefore uses whichever user is logged in at that moment, alongside the nullable
        // userName and phone.
        getRequestRepo().getUserDetails(NewApplication.instance.loginUserName,userName,phone,getUserDetailsSuccess,getUserDetailsError)
    }

    fun editUserDetails(userDetail: AccurateDetailListVo){
        // The repository receives the object's fields one by one, not the object itself. A field
        // added to AccurateDetailListVo has no effect here unless it is also added to this
        // argument list.
        getRequestRepo().editUserDetails(NewApplication.instance.loginUserName,userDetail.userName,userDetail.phone,userDetail.id,userDetail.nickName,userDetail.email,userDetail.remark,userDetail.userLabel,editUserDetailsSuccess,editUserDetailsError)
    }

    /**
     * 消息记录查询
     */
    fun getMsgInfoRecord(currentPage: Int, pageSize: Int , deviceIds: String?, msgInfoType: Int){
        // Paging values and deviceIds are passed through unchecked, so a null deviceIds reaches
        // the repository as null.
        getRequestRepo().getMsgInfoRecord(currentPage, pageSize, deviceIds, msgInfoType, mMsgInfoRecordSuccess, mMsgInfoRecordError)
    }

    fun chartDataAnalyse(){
        getRequestRepo().chartDataAnalyse(mChartDataAnalyseSuccess,mChartDataAnalyseError)
    }

    fun financialDataList(){
        getRequestRepo().financialDataList(mFinancialDataListSuccess,mFinancialDataListError)
    }

    fun getDetailConnections(areaLayer:String){
        getRequestRepo().getDetailConnections(areaLayer,mGetDetailConnectionsSuccess,mGetDetailConnectionsError)
    }

    fun storeEffectTopProductList(){
        getRequestRepo().storeEffectTopProductList(mStoreEffectTopProductListSuccess,mStoreEffectTopProductListError)
    }

    fun dataAnalyse(){
        getRequestRepo().dataAnalyse(mDataAnalyseSuccess,mDataAnalyseError)
    }

    fun deviceInfo(){
        getRequestRepo().deviceInfo(mDeviceInfoSuccess,mDeviceInfoError)
    }

    fun chartPassengerFlow(startTime:Long?,endTime:Long?){
        // Either bound may be null and is forwarded as is. No ordering check between startTime and
        // endTime happens here.
        getRequestRepo().chartPassengerFlow(startTime,endTime,mChartPassengerFlowSuccess,mChartPassengerFlowError)
    }

    fun getCustomLabels(){
        getRequestRepo().getCustomLabels(mGetCustomLabelsSuccess, mGetCustomLabelsError)
    }

    fun addCustomLabels(label: String){
        // The label string is sent without trimming or an empty check.
        getRequestRepo().addCustomLabels(label,mAddCustomLabelsSuccess,mAddCustomLabelsError)
    }

}
