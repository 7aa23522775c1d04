package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.DeviceIconBean
import com.belviro.android.common.entity.ListCommonBean
import com.belviro.android.common.entity.StockOutParam
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.hmt.live.bean.AgendaDto
import com.belviro.android.hmt.live.bean.AgendaListDto
import com.belviro.android.hmt.live.bean.ClientSendDto
import com.belviro.android.hmt.live.bean.ConfirmDto
import com.belviro.android.hmt.live.bean.ConnectDto
import com.belviro.android.hmt.live.bean.JudgeDto
import com.belviro.android.hmt.live.bean.LiveChangeConfirmDto
import com.belviro.android.hmt.live.bean.LiveChangeDto
import com.belviro.android.hmt.live.bean.LiveChangeResultDto
import com.belviro.android.hmt.live.bean.LiveConnectDto
import com.belviro.android.hmt.live.bean.LiveDetailDto
import com.belviro.android.hmt.live.bean.LiveMessageRooDiscuss
import com.belviro.android.hmt.live.bean.LiveSimpleBean
import com.belviro.android.hmt.live.bean.ShareDto
import com.belviro.android.hmt.live.bean.ShuTongConnectDto
import com.belviro.android.hmt.live.bean.SrsRequestBean
import com.belviro.android.storemonitor.bean.ColorCommVo
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository

// Repository that runs requests on the IO dispatcher and reports their
// results through the given live data.
class RequestRepo : BaseRepository() {

    //进销存部分

    fun stockOut(mParam: StockOutParam, success: MutableLiveData<Any>, fail: MutableLiveData<ApiException>) {
        // The request lambda runs through launchOnIO, and the two callbacks write to the live data
        // with setValue. LiveData only allows setValue on the main thread, so launchOnIO must call
        // these callbacks there. On failure only fail is set, and success keeps its last value.
        launchOnIO({ apiService.stockOut(mParam) }, { success.value = it }, { fail.value = it })
    }

    fun getListCommon(
        success: MutableLiveData<List<ListCommonBean>>,
        fail: MutableLiveData<ApiException>
    ) {
       // Failure posts only to fail. Success keeps whatever list it held before.
       launchOnIO({ apiService.getListCommon() }, { success.value = it }, { fail.value = it })
    }

    fun updateIcon(
        id: String?,
        name: String?,
        iconId: Int?,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // All three arguments may be null and are forwarded as they are. This method does no
        // validation.
        launchOnIO({ apiService.updateIcon(id, name, iconId) }, { success.value = it }, { fail.value = it })
    }


    //设备部分
    fun listForDevice(
        deviceType: String,
        success: MutableLiveData<List<DeviceIconBean>>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({ apiService.listForDevice(deviceType) }, { success.value = it }, { fail.value = it })
    }

    fun editParentInfraIcon(
        deviceType: String,
        success: MutableLiveData<List<ListCommonBean>>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({ apiService.editParentInfraIcon(deviceType) }, { success.value = it }, { fail.value = it })
    }

    fun rename(
        deviceId: String,
        code: String,
        name: String,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // On failure the success live data is first set to null and then the error is posted to
        // fail. Both are setValue calls, so success observers see null before fail observers see
        // the error, and any earlier result is cleared. Success observers must therefore accept
        // null.
        launchOnIO({ apiService.rename(deviceId, code, name) }, { success.value = it }, { success.value = null; fail.value = it })
    }

    fun listForDeviceAdd(
        deviceType: String,
        success: MutableLiveData<List<DeviceIconBean>>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({ apiService.listForDeviceAdd(deviceType) }, { success.value = it }, { fail.value = it })
    }

    fun controlInfo(
        controlId: String,
        success: MutableLiveData<SMDeviceDetailDto>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({ apiService.controlInfo(controlId) }, { success.value = it }, { fail.value = it })
    }

    fun alterControl(
        controlId: String?,
        iconId: Int?,
        positionId: String?,
        name: String?,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // Same failure order as rename: success is reset to null before the error is posted.
        launchOnIO({ apiService.alterControl(controlId, iconId, positionId, name) }, { success.value = it }, { success.value = null; fail.value = it })

    }

    fun recoverIcon(
        id: String?,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // Same failure order as rename: success is reset to null before the error is posted.
        launchOnIO({ apiService.recoverIcon(id) }, { success.value = it }, { success.value = null; fail.value = it })
    }

    fun listCustomColour(
        deviceId: String?,
        success: MutableLiveData<List<ColorCommVo>>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({ apiService.listCustomColour(deviceId) }, { success.value = it }, { fail.value = it })
    }


    fun updateAutoColour(
        id: String?,
        para: String?,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // The colour, light and temperature updates below all reset success to null before posting
        // the error. A success observer then cannot tell a failed call from a server value of
        // null.
        launchOnIO({ apiService.updateAutoColour(id, para) }, { success.value = it }, { success.value = null; fail.value = it })
    }

    fun removeCustomColour(
        colourId: String?,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({ apiService.removeCustomColour(colourId) }, { success.value = it }, { success.value = null; fail.value = it })
    }

    fun addCustomColour(
        deviceId: String?,
        colour: String?,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({ apiService.addCustomColour(deviceId, colour) }, { success.value = it }, { success.value = null; fail.value = it })
    }

    fun updateLight(
        id: String?,
        light: String?,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({ apiService.updateLight(id, light) }, { success.value = it }, { success.value = null; fail.value = it })
    }

    fun updateColour(
        id: String?,
        saturation: String?,
        colour: String?,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({ apiService.updateColour(id, saturation, colour) }, { success.value = it }, { success.value = null; fail.value = it })
    }

    fun updateColourTempe(
        id: String?,
        colorTemp: String?,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({ apiService.updateColourTempe(id, colorTemp) }, { success.value = it }, { success.value = null; fail.value = it })
    }


    fun customExistPositionScene(success: MutableLiveData<Boolean>, fail: MutableLiveData<ApiException>) {
        // Uses launchOnIONoToast instead of launchOnIO. Success and failure are still posted to
        // the given live data.
        launchOnIONoToast({ apiService.customExistPositionScene() }, { success.value = it }, { fail.value = it })
    }

    fun customIsTriggerPositionScene(longitude: Double, latitude: Double){
        // Both callbacks are empty, so the result and any error are dropped. The caller gets no
        // signal of whether the request ran or succeeded.
        launchOnIONoToast({ apiService.customIsTriggerPositionScene(longitude, latitude) }, { }, { })
    }


    fun play(
        url: String,
        srsResponseBean: SrsRequestBean,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
       // Unlike the live room methods below, this call uses launchOnIO.
       launchOnIO({ apiService.play(url, srsResponseBean) }, { success.value = it }, { fail.value = it })
    }

    fun informationRoom(
        liveId: String,
        identity: String,
        password: String?,
        success: MutableLiveData<LiveDetailDto>,
        fail: MutableLiveData<ApiException>
    ) {
       // password is nullable and is passed through unchanged. Any null check is left to
       // apiService.
       launchOnIO({ apiService.informationRoom(liveId, identity, password) }, { success.value = it }, { fail.value = it })
    }

    fun getSimpleById(
        id: String,
        success: MutableLiveData<LiveSimpleBean>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({ apiService.getSimpleById(id) }, { success.value = it }, { fail.value = it })
    }

    fun roomlogOut(
        id: String,
        identity: String,
        success: MutableLiveData<LiveDetailDto>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({ apiService.roomlogOut(id, identity) }, { success.value = it }, { fail.value = it })
    }

    fun informationShare(
        shareDto: ShareDto,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // The live room methods from here on use launchOnIONoToast. The request is passed straight
        // to apiService and its result straight to success.
        launchOnIONoToast({ apiService.informationShare(shareDto) }, { success.value = it }, { fail.value = it })

    }

    fun liveRoomDiscuss(
        liveMessageRooDiscuss: LiveMessageRooDiscuss,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast({ apiService.liveRoomDiscuss(liveMessageRooDiscuss) }, { success.value = it }, { fail.value = it })
    }

    fun p2pConnect(
        connectDto: ConnectDto,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast({ apiService.p2pConnect(connectDto) }, { success.value = it }, { fail.value = it })

    }

    fun p2pConfirm(
        confirmDto: ConfirmDto,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast({ apiService.p2pConfirm(confirmDto) }, { success.value = it }, { fail.value = it })
    }

    fun p2pClientSend(
        clientSendDto: ClientSendDto,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast({ apiService.p2pClientSend(clientSendDto) }, { success.value = it }, { fail.value = it })

    }

    fun judge(
        judgeDto: JudgeDto,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast({ apiService.judge(judgeDto) }, { success.value = it }, { fail.value = it })

    }

    fun informationLiveChange(
        liveChangeDto: LiveChangeDto,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast({ apiService.informationLiveChange(liveChangeDto) }, { success.value = it }, { fail.value = it })

    }

    fun liveConnect(
        liveConnectDto: LiveConnectDto,
        success: MutableLiveData<ShuTongConnectDto>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast({ apiService.liveConnect(liveConnectDto) }, { success.value = it }, { fail.value = it })
    }

    fun agendaList(
        agendaDto: AgendaDto,
        success: MutableLiveData<AgendaListDto>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast({ apiService.agendaList(agendaDto) }, { success.value = it }, { fail.value = it })

    }

    fun LiveChange(
        liveChangeConfirmDto: LiveChangeConfirmDto,
        success: MutableLiveData<LiveChangeResultDto>,
        fail: MutableLiveData<ApiException>
    ) {
        // The repo method is named LiveChange, with a capital L. It calls apiService.liveChange,
        // and callers must use the capitalized name.
        launchOnIONoToast({ apiService.liveChange(liveChangeConfirmDto) }, { success.value = it }, { fail.value = it })

    }

}
