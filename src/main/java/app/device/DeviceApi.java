package app.device;

import com.quavador.dca.HttpResult;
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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Device endpoints of the app server (DcaConstants.APP_SERVER_BASE_URL), in the order
 * DeviceManagerImpl calls them. Query names follow MobileAppApi.
 */
public interface DeviceApi {

    @GET("/mobile-app/api/message/unread/count")
    Call<HttpResult<UnreadCount>> getUnreadMessageCount(@Query("uid") String uid, @Query("app_id") String appId,
                                                        @Query("device_id") String deviceId, @Query("user_id") String userId);

    @GET("/mobile-app/api/device/basicInfo")
    Call<HttpResult<DeviceBasicInfo>> getDeviceBasicInfo(@Query("app_id") String appId, @Query("device_id") String deviceId);

    @GET("/mobile-app/api/device/config")
    Call<HttpResult<ShowDeviceConfigResponse>> getShowDeviceConfig(@Query("device_id") String deviceId, @Query("config_type") String configType);

    @POST("/mobile-app/api/device/config/save")
    Call<HttpResult> saveShowDeviceConfig(@Query("device_id") String deviceId, @Query("user_id") String userId,
                                          @Query("config_type") String configType, @Body ShowDeviceConfig showDeviceConfig);

    @GET("/mobile-app/api/device/state")
    Call<HttpResult> getDeviceState(@Query("app_id") String appId, @Query("device_id") String deviceId, @Query("user_id") String userId);

    @GET("/mobile-app/api/device/status")
    Call<HttpResult<DeviceStatus>> getDeviceStatus(@Query("app_id") String appId, @Query("device_id") String deviceId);

    @GET("/mobile-app/api/device/network")
    Call<HttpResult<DeviceNetState>> getDeviceNetWork(@Query("user_id") String userId, @Query("app_id") String appId);

    @POST("/mobile-app/api/device/bluetooth")
    Call<HttpResult> setBluetoothState(@Query("app_id") String appId, @Query("device_id") String deviceId,
                                       @Body BluetoothRequestBean bluetoothRequestBean);

    @POST("/mobile-app/api/device/nearWakeup")
    Call<HttpResult> setNearWakeupState(@Query("app_id") String appId, @Query("device_id") String deviceId,
                                        @Body NearWakeupBean nearWakeupBean);

    @POST("/mobile-app/api/device/avRecord/save")
    Call<HttpResult> addAvRecord(@Query("app_id") String appId, @Query("user_id") String userId,
                                 @Query("device_id") String deviceId, @Body AvRecordBean avRecordBean);

    @GET("/mobile-app/api/device/avRecord/list")
    Call<HttpResult<List<AvRecordBean>>> queryAvRecord(@Query("app_id") String appId, @Query("user_id") String userId,
                                                       @Query("device_id") String deviceId, @Query("before_time") String beforeTime);

    @POST("/mobile-app/api/device/auth")
    Call<HttpResult> deviceAuth(@Query("device_id") String deviceId, @Query("user_id") String userId,
                                @Body DcaDeviceAuthRequest request, @Query("app_id") String appId);

    @GET("/mobile-app/api/device/type/list")
    Call<HttpResult<List<DeviceTypeBean>>> getDeviceTypeList(@Query("app_id") String appId, @Query("user_id") String userId);

    @POST("/mobile-app/api/remind/save")
    Call<HttpResult> addRemind(@Query("app_id") String appId, @Query("device_id") String deviceId,
                               @Query("user_id") String userId, @Body Map<String, Object> remindRequest);

    @POST("/mobile-app/api/remind/del")
    Call<HttpResult> deleteRemind(@Query("app_id") String appId, @Query("device_id") String deviceId,
                                  @Query("user_id") String userId, @Body List<Integer> idList);

    @GET("/mobile-app/api/remind/list")
    Call<HttpResult<List<AlarmDateBean>>> getAlarmList(@Query("app_id") String appId, @Query("device_id") String deviceId,
                                                       @Query("user_id") String userId, @Query("type") String type);

    @GET("/mobile-app/api/remind/list")
    Call<HttpResult<List<ScheduleDateBean>>> getScheduleList(@Query("app_id") String appId, @Query("device_id") String deviceId,
                                                             @Query("user_id") String userId, @Query("type") String type);

    @POST("/mobile-app/api/device/config/save")
    Call<HttpResult> saveSceneConfig(@Query("device_id") String deviceId, @Query("user_id") String userId,
                                     @Query("config_type") String configType, @Body SceneConfig sceneConfig);

    @GET("/mobile-app/api/device/config")
    Call<HttpResult<SceneConfigResponse>> getSceneConfig(@Query("device_id") String deviceId, @Query("config_type") String configType);

    @GET("/mobile-app/api/chat/group/list")
    Call<HttpResult<List<ChatItem>>> getGroupChats(@Query("app_id") String appId, @Query("user_id") String userId);

    @POST("/mobile-app/api/chat/group/create")
    Call<HttpResult<ChatItem>> createGroupChat(@Query("app_id") String appId, @Query("user_id") String userId,
                                               @Body ChatCreateRequest chatCreateRequest);

    @GET("/mobile-app/api/chat/group/message")
    Call<HttpResult<ChatGroupMsgResult>> getGroupChatMessage(@Query("app_id") String appId, @Query("user_id") String userId,
                                                             @Query("chat_id") long chatId, @Query("curr_page") int currPage,
                                                             @Query("page_size") int pageSize);

    @Multipart
    @POST("/mobile-app/api/chat/group/message/send")
    Call<HttpResult> sendGroupChatMessage(@Query("user_id") String userId, @Query("app_id") String appId,
                                          @Query("chat_id") long chatId, @Part MultipartBody.Part file);

    @POST("/mobile-app/api/chat/group/message/read")
    Call<HttpResult> setGroupChatMsgRead(@Query("app_id") String appId, @Query("user_id") String userId,
                                         @Query("chat_id") long chatId, @Query("message_id") long messageId);

    @GET("/mobile-app/api/message/voice/list")
    Call<HttpResult<ChatMessageDataResult>> getVoiceMessage(@Query("user_id") String userId, @Query("app_id") String appId,
                                                            @Query("device_id") String deviceId, @Query("curr_page") int currPage,
                                                            @Query("page_size") int pageSize);

    @POST("/mobile-app/api/message/voice/read")
    Call<HttpResult> readVoiceMessage(@Query("user_id") String userId, @Query("app_id") String appId,
                                      @Query("device_id") String deviceId, @Query("message_id") String messageId);

    @GET("/mobile-app/api/advertisement")
    Call<HttpResult<Advertisement>> getAdvertisement(@Query("app_id") String appId);

    @Multipart
    @POST("/mobile-app/api/message/voice/send")
    Call<HttpResult> sendVoiceMessage(@Query("user_id") String userId, @Query("app_id") String appId,
                                      @Query("device_id") String deviceId, @Part MultipartBody.Part file);

    @POST("/mobile-app/api/instruction/save")
    Call<HttpResultQuick<AddQuickResult>> addInstruction(@Header("Authorization") String accessToken, @Query("user_id") String userId,
                                                         @Query("device_id") String deviceId, @Body QuickCreateRequest request);

    @POST("/mobile-app/api/instruction/del")
    Call<HttpResultQuick> deleteInstruction(@Header("Authorization") String accessToken, @Query("user_id") String userId,
                                            @Query("device_id") String deviceId, @Query("id") String id);

    @POST("/mobile-app/api/instruction/update")
    Call<HttpResultQuick> updateInstruction(@Header("Authorization") String accessToken, @Query("user_id") String userId,
                                            @Query("device_id") String deviceId, @Query("id") String id,
                                            @Body QuickCreateRequest request);

    @GET("/mobile-app/api/instruction/list")
    Call<HttpResultQuick<List<QuickListResult>>> getInstruction(@Header("Authorization") String accessToken, @Query("user_id") String userId,
                                                                @Query("device_id") String deviceId);

    @POST("/mobile-app/api/oauth/authCode")
    Call<HttpResult<DcaAuthCodeResult>> getDcaAuthCode(@Query("uid") String uid, @Query("user_id") String userId,
                                                       @Body DcaAuthCodeRequest request, @Query("app_id") String appId);

    @POST("/mobile-app/api/v2/instruction/save")
    Call<HttpResultQuick<AddQuickResult>> addInstructionV2(@Header("Authorization") String accessToken, @Query("user_id") String userId,
                                                           @Query("device_id") String deviceId, @Body QuickCreateRequestV2 request);

    @POST("/mobile-app/api/v2/instruction/update")
    Call<HttpResultQuick> updateInstructionV2(@Header("Authorization") String accessToken, @Query("user_id") String userId,
                                              @Query("device_id") String deviceId, @Query("id") String id,
                                              @Body QuickCreateRequestV2 request);

    @POST("/mobile-app/api/v2/instruction/del")
    Call<HttpResultQuick> deleteInstructionV2(@Header("Authorization") String accessToken, @Query("user_id") String userId,
                                              @Query("device_id") String deviceId, @Query("id") String id);

    @GET("/mobile-app/api/v2/instruction/list")
    Call<HttpResultQuick<List<QuickListResultV2>>> getInstructionV2(@Header("Authorization") String accessToken, @Query("user_id") String userId,
                                                                    @Query("device_id") String deviceId);
}
