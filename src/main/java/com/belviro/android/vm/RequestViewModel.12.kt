package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.live.bean.ClientSendDto
import com.belviro.android.hmt.live.bean.ConfirmDto
import com.belviro.android.hmt.live.bean.ConnectDto
import com.belviro.android.hmt.live.bean.LiveDetailDto
import com.belviro.android.hmt.live.bean.LiveMessageRooDiscuss
import com.belviro.android.hmt.live.bean.LiveSimpleBean
import com.belviro.android.hmt.live.bean.ShareDto
import com.belviro.android.hmt.live.bean.SrsRequestBean
import com.belviro.android.storemonitor.bean.ColorCommVo
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel

/**
 * Each request gets a success LiveData and an error LiveData. Both are handed to the matching
 * repository call. The fields are var, so assigning a new instance detaches observers already
 * registered on the old one.
 */
class RequestViewModel : BaseViewModel() {

    //修改页面
    var mAlterControlSuccess = MutableLiveData<Any>()
    var mAlterControlError = MutableLiveData<ApiException>()
    fun alterControl(controlId: String?, iconId: Int?, positionId: String?, name: String?) {
        // An iconId of -1 is sent as null, so -1 and null reach the repository the same way. Any
        // other value, including 0, is passed through unchanged.
        getRequestRepo().alterControl(controlId, if (iconId == -1) null else iconId, positionId, name, mAlterControlSuccess, mAlterControlError)
    }
    //恢复图标
    var mRecoverIconSuccess = MutableLiveData<Any>()
    var mRecoverIconError = MutableLiveData<ApiException>()
    fun recoverIcon(id: String?) {
        getRequestRepo().recoverIcon(id ,mRecoverIconSuccess , mRecoverIconError)
    }

    //查询自定义色温
    var mListCustomColourSuccess = MutableLiveData<List<ColorCommVo>>()
    var mListCustomColourError = MutableLiveData<ApiException>()
    fun listCustomColour(deviceId: String?) {
        getRequestRepo().listCustomColour(deviceId,mListCustomColourSuccess , mListCustomColourError)
    }

    //基本自身灯自动调节
    var mUpdateAutoColourSuccess = MutableLiveData<String>()
    var mUpdateAutoColourError = MutableLiveData<ApiException>()
    fun updateAutoColour(id: String?, para: String?) {
        getRequestRepo().updateAutoColour(id,para,mUpdateAutoColourSuccess , mUpdateAutoColourError)
    }

    //删除自定义色温
    var mRemoveCustomColourSuccess = MutableLiveData<String>()
    var mRemoveCustomColourError = MutableLiveData<ApiException>()
    fun removeCustomColour(colourId: String?) {
        getRequestRepo().removeCustomColour(colourId,mRemoveCustomColourSuccess , mRemoveCustomColourError)
    }

    //增加自定义色温
    var mAddCustomColourSuccess = MutableLiveData<String>()
    var mAddCustomColourError = MutableLiveData<ApiException>()
    fun addCustomColour(deviceId: String?, colour: String?) {
        getRequestRepo().addCustomColour(deviceId,colour,mAddCustomColourSuccess , mAddCustomColourError)
    }

    //调节灯光明暗度
    var mUpdateLightSuccess = MutableLiveData<String>()
    var mUpdateLightError = MutableLiveData<ApiException>()
    fun updateLight(id: String?, light: String?) {
        getRequestRepo().updateLight(id,light,mUpdateLightSuccess , mUpdateLightError)
    }

    //调节颜色
    var mUpdateColourSuccess = MutableLiveData<String>()
    var mUpdateColourError = MutableLiveData<ApiException>()
    fun updateColour(id: String?, saturation: String?, colour: String?) {
        getRequestRepo().updateColour(id,saturation,colour,mUpdateColourSuccess , mUpdateColourError)
    }

    //调节色温
    var mUpdateColourTempeSuccess = MutableLiveData<String>()
    var mUpdateColourTempeError = MutableLiveData<ApiException>()
    fun updateColourTempe(id: String?, colorTemp: String?) {
        getRequestRepo().updateColourTempe(id,colorTemp,mUpdateColourTempeSuccess , mUpdateColourTempeError)
    }

    //是否存在位置场景
    var mExistPositionSceneSuccess = MutableLiveData<Boolean>()
    var mExistPositionSceneError = MutableLiveData<ApiException>()
    fun customExistPositionScene() {
        // The Boolean success value answers whether a position scene exists. Failures go to the
        // error LiveData instead of arriving as false.
        getRequestRepo().customExistPositionScene(mExistPositionSceneSuccess , mExistPositionSceneError)
    }
    /**
     * This call is handed no LiveData, so nothing in this view model exposes its outcome. Callers
     * cannot observe a result here.
     */
    fun customIsTriggerPositionScene(longitude: Double, latitude: Double) {
        getRequestRepo().customIsTriggerPositionScene(longitude, latitude)
    }


    /**
     * #region 直播
     */
    var mPublishSuccess = MutableLiveData<String>()
    var mPublishError = MutableLiveData<ApiException>()

    /**
     * Play results land in mPublishSuccess and mPublishError. No separate play pair exists, so
     * observers of those two fields see play outcomes.
     */
    fun play(url: String, srsResponseBean: SrsRequestBean) {
        getRequestRepo().play(url, srsResponseBean, mPublishSuccess, mPublishError);
    }

    var mGetSimpleByIdSuccess = MutableLiveData<LiveSimpleBean>()
    var mGetSimpleByIdError = MutableLiveData<ApiException>()
    fun getSimpleById(id: String) {
        getRequestRepo().getSimpleById(id, mGetSimpleByIdSuccess, mGetSimpleByIdError)
    }

    //获取直播间信息
    var mInformationRoomSuccess = MutableLiveData<LiveDetailDto>()
    var mInformationRoomError = MutableLiveData<ApiException>()
    /**
     * password is nullable, while liveId and identity must be non-null at the call site.
     */
    fun informationRoom(liveId: String, identity: String, password: String?) {
        getRequestRepo().informationRoom(liveId, identity, password, mInformationRoomSuccess, mInformationRoomError)
    }
    //直播间用户退出
    var mRoomlogOutSuccess = MutableLiveData<LiveDetailDto>()
    var mRoomlogOutError = MutableLiveData<ApiException>()
    fun roomlogOut(id: String, identity: String) {
        getRequestRepo().roomlogOut(id, identity, mRoomlogOutSuccess,  mRoomlogOutError)
    }
    //直播间分享
    var mInformationShareSuccess = MutableLiveData<String>()
    var mInformationShareError = MutableLiveData<ApiException>()
    fun informationShare(shareDto: ShareDto) {
        getRequestRepo().informationShare(shareDto, mInformationShareSuccess, mInformationShareError)
    }
    //直播间互动消息
    var mliveMessageRooDiscussSuccess = MutableLiveData<String>()
    var mliveMessageRooDiscussError = MutableLiveData<ApiException>()
    fun liveRoomDiscuss(liveMessageRooDiscuss: LiveMessageRooDiscuss) {
        getRequestRepo().liveRoomDiscuss(liveMessageRooDiscuss, mliveMessageRooDiscussSuccess, mliveMessageRooDiscussError)
    }
    //P2P连接
    var mP2pConnectSuccess = MutableLiveData<String>()
    var mP2pConnectError = MutableLiveData<ApiException>()
    fun p2pConnect(connectDto: ConnectDto) {
        getRequestRepo().p2pConnect(connectDto, mP2pConnectSuccess, mP2pConnectError)
    }
    //P2P确认信息
    var mP2pConfirmSuccess = MutableLiveData<String>()
    var mP2pConfirmError = MutableLiveData<ApiException>()
    fun p2pConfirm(confirmDto: ConfirmDto) {
        getRequestRepo().p2pConfirm(confirmDto, mP2pConfirmSuccess, mP2pConfirmError)
    }
    //P2P发送消息
    var mP2pClientSendSuccess = MutableLiveData<String>()
    var mP2pClientSendError = MutableLiveData<ApiException>()
    fun p2pClientSend(clientSendDto: ClientSendDto) {
        getRequestRepo().p2pClientSend(clientSendDto,mP2pClientSendSuccess,mP2pClientSendError)
    }

}
