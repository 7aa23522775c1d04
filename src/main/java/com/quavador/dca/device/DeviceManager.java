package com.quavador.dca.device;

import android.os.Handler;
import android.text.TextUtils;
import com.quavador.dca.Callback;
import com.quavador.dca.Callback2;
import com.quavador.dca.DcaConstants;
import com.quavador.dca.DcaListener;
import com.quavador.dca.DcaSdk;
import com.quavador.dca.HttpResult;
import com.quavador.dca.device.DeviceManager;
import com.quavador.dca.device.bean.DeviceBean;
import com.quavador.dca.entity.contacts.ChatCreateRequest;
import com.quavador.dca.entity.contacts.ChatGroupMsgResult;
import com.quavador.dca.entity.contacts.ChatItem;
import com.quavador.dca.entity.device.AddQuickResult;
import com.quavador.dca.entity.device.AlarmDateBean;
import com.quavador.dca.entity.device.AvRecordBean;
import com.quavador.dca.entity.device.BluetoothRequestBean;
import com.quavador.dca.entity.device.ChatMessageDataResult;
import com.quavador.dca.entity.device.DcaAuthCodeRequest;
import com.quavador.dca.entity.device.DcaAuthCodeResult;
import com.quavador.dca.entity.device.DcaDeviceAuthRequest;
import com.quavador.dca.entity.device.DeviceBasicInfo;
import com.quavador.dca.entity.device.DeviceNetState;
import com.quavador.dca.entity.device.DeviceStatus;
import com.quavador.dca.entity.device.DeviceTypeBean;
import com.quavador.dca.entity.device.HttpResultQuick;
import com.quavador.dca.entity.device.NearWakeupBean;
import com.quavador.dca.entity.device.QuickCreateRequest;
import com.quavador.dca.entity.device.QuickCreateRequestV2;
import com.quavador.dca.entity.device.QuickListResult;
import com.quavador.dca.entity.device.QuickListResultV2;
import com.quavador.dca.entity.device.ScheduleDateBean;
import com.quavador.dca.entity.device.UnreadCount;
import com.quavador.dca.entity.device.config.SceneConfig;
import com.quavador.dca.entity.device.config.SceneConfigResponse;
import com.quavador.dca.entity.device.config.ShowDeviceConfig;
import com.quavador.dca.entity.device.config.ShowDeviceConfigResponse;
import com.quavador.dca.entity.others.Advertisement;
import com.quavador.dca.log.Log;
import com.quavador.dui.account.AccountManager;
import com.quavador.dui.account.OAuthManager;
import com.google.gson.Gson;
import dorvara.DorvaRa;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Response;

public interface DeviceManager {

    okhttp3.Call bindDevice(DeviceBean deviceBean, final Callback2 callback);

    okhttp3.Call bindDevice(DeviceBean deviceBean, DcaListener dcaListener);

    Call getUnReadMessageCount(String userId, final Callback<UnreadCount> callback);

    okhttp3.Call forceBindDevice(DeviceBean deviceBean, DcaListener dcaListener);

    okhttp3.Call queryDevice(DcaListener dcaListener);

    okhttp3.Call queryDevices(final Callback<List<DeviceBean>> callback);

    okhttp3.Call unbindDevice(String deviceName, DcaListener dcaListener);

    okhttp3.Call unbindDevice(final Callback2 callback);

    Call getDeviceBasicInfo(Callback<DeviceBasicInfo> callback);

    Call getShowDeviceConfig(String deviceId, Callback<ShowDeviceConfigResponse> callback);

    Call saveShowDeviceConfig(String deviceId, ShowDeviceConfig showDeviceConfig, final Callback2 callback);

    Call getDeviceState(Callback2 callback);

    Call getDeviceStatus(Callback<DeviceStatus> callback);

    Call getDeviceStatus(String number, Callback<DeviceStatus> callback);

    Call getDeviceNetWork(String userId, Callback<DeviceNetState> callback);

    Call setBluetoothState(boolean state, final Callback2 callback);

    Call setNearWakeupState(boolean state, final Callback2 callback);

    Call addAvRecord(AvRecordBean avRecordBean, final Callback2 callback);

    Call queryAvRecord(String beforeTime, Callback<List<AvRecordBean>> callback);

    Call deviceAuth(boolean boo, String authCode, String TransmitKey, final Callback2 callback);

    Call getDeviceTypeList(final Callback<List<DeviceTypeBean>> callback);

    Call addAlarm(AlarmDateBean alarmDateBean, final Callback2 callback);

    Call delAlarm(List<Integer> idList, final Callback2 callback);

    Call getAlarmList(final Callback<List<AlarmDateBean>> callback);

    Call addSchedule(ScheduleDateBean scheduleDateBean, final Callback2 callback);

    Call delSchedule(List<Integer> idList, final Callback2 callback);

    Call getScheduleList(final Callback<List<ScheduleDateBean>> callback);

    Call saveSceneConfig(String number, SceneConfig sceneConfig, final Callback2 callback);

    Call getSceneConfig(String number, Callback<SceneConfigResponse> callback);

    Call getGroupChats(final Callback<List<ChatItem>> callback);

    Call createGroupChat(ChatCreateRequest chatCreateRequest, final Callback<ChatItem> callback);

    Call getGroupChatMessage(long chatId, int currPage, int pageSize, final Callback<ChatGroupMsgResult> callback);

    Call sendGroupChatMessage(long chatId, File file, Callback2 callback);

    Call setGroupChatMsgRead(long chatId, long messageId, Callback2 callback);

    Call getVoiceMessage(int currPage, int pageSize, Callback<ChatMessageDataResult> callback);

    Call readVoiceMessage(String messageId, Callback2 callback);

    Call getAdvertisement(final Callback<Advertisement> callback);

    Call sendVoiceMessage(File voice, Callback2 callback);

    Call addInstruction(String deviceId, QuickCreateRequest request, final Callback<AddQuickResult> callback);

    Call deleteInstruction(String deviceId, String id, Callback2 callback);

    Call updateInstruction(String deviceId, String id, QuickCreateRequest request, Callback2 callback);

    Call getInstruction(String deviceId, Callback<List<QuickListResult>> callback);

    Call getDcaAuthCode(String ttsPollyName, String transmitKey, Callback<DcaAuthCodeResult> callback);

    Call addInstructionV2(String deviceId, QuickCreateRequestV2 request, Callback<AddQuickResult> callback);

    Call updateInstructionV2(String deviceId, String id, QuickCreateRequestV2 request, Callback2 callback);

    Call deleteInstructionV2(String deviceId, String id, Callback2 callback);

    Call getInstructionV2(String deviceId, Callback<List<QuickListResultV2>> callback);

}
