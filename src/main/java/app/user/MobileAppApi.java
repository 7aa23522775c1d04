/*
 * Declares the Retrofit endpoints of a mobile app backend for user profiles, family contacts, baby
 * info, device lookup and music collections. Each method only builds a Call, and nothing is sent
 * until the caller runs execute or enqueue on it. Most requests identify the caller through app_id
 * and user_id query parameters, and some add device_id. Writes carry a body object serialized by
 * the configured converter. Responses come wrapped in HttpResult, typed where the caller reads a
 * result and raw where only the status matters.
 */
package app.user;

import com.quavador.dca.HttpResult;
import com.quavador.dca.entity.child.MusicBean;
import com.quavador.dca.entity.contacts.AcceptInviteRequest;
import com.quavador.dca.entity.contacts.ContactAddRequest;
import com.quavador.dca.entity.contacts.ContactDelRequest;
import com.quavador.dca.entity.contacts.ContactEditRequest;
import com.quavador.dca.entity.contacts.ContactsBean;
import com.quavador.dca.entity.contacts.ContactsResult;
import com.quavador.dca.entity.contacts.ScanContactAddRequest;
import com.quavador.dca.entity.music.CollectionResponse;
import com.quavador.dca.entity.user.AddBabyInfoRequest;
import com.quavador.dca.entity.user.QueryDeviceByUserIdRequest;
import com.quavador.dca.entity.user.UserInfo;
import com.quavador.dca.entity.user.UserRegisterRequest;
import com.quavador.dca.entity.user.UserUpdateHeadRequest;
import com.quavador.dca.entity.user.UserUpdateNameRequest;
import com.quavador.dca.entity.user.UserUpdateSexRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MobileAppApi {

    /**
     * Only this method and addContact attach the fixed Auth-token header written in the
     * annotation. Query parameters are named by their annotations, so the order of the Java
     * arguments does not change the URL, but callers must still pass userId first and appId third.
     */
    @Headers("Auth-token:YOUR_AUTH_TOKEN")
    @POST("/mobile-app/api/family/scan/save")
    Call<HttpResult> saveScanContact(
            @Query("user_id") String userId,
            @Body ScanContactAddRequest scanContactAddRequest,
            @Query("app_id") String appId,
            @Query("device_id") String deviceId
    );

    /**
     * The response list is parsed into QueryDeviceByUserIdRequest elements, even though the name
     * ends in Request.
     */
    @GET("/mobile-app/api/app/user/queryDeviceByUserId")
    Call<HttpResult<List<QueryDeviceByUserIdRequest>>> queryDevicesByUser(@Query("user_id") String uid,
                                                                          @Query("app_id") String appId);

    @POST("/mobile-app/api/family/agree")
    Call<HttpResult> acceptInvite(@Query("app_id") String appId, @Query("user_id") String uid,
                                  @Body AcceptInviteRequest acceptInviteRequest);

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root, unlike the slash-prefixed paths. Both forms reach the same place only
     * when the base URL has no path, and the same holds for deleteContact and editContact.
     */
    @Headers("Auth-token:YOUR_AUTH_TOKEN")
    @POST("mobile-app/api/family/save")
    Call<HttpResult> addContact(@Query("app_id") String appId, @Query("user_id") String uid,
                                @Body ContactAddRequest contactAddRequest);

    @POST("mobile-app/api/family/del")
    Call<HttpResult> deleteContact(@Query("app_id") String appId,
                                   @Query("user_id") String uid,
                                   @Body ContactDelRequest contactDelRequest);

    @POST("mobile-app/api/family/edit")
    Call<HttpResult> editContact(@Query("app_id") String appId, @Query("user_id") String uid,
                                 @Body ContactEditRequest editRequest);

    @POST("/mobile-app/api/app/user/register")
    Call<HttpResult<UserInfo>> registerUser(@Query("app_id") String appId, @Query("user_id") String uid,
                                            @Body UserRegisterRequest registerRequest);


    @POST("/mobile-app/api/app/user/updHead")
    Call<HttpResult> updateUserHead(@Query("app_id") String appId, @Query("user_id") String uid,
                                    @Body UserUpdateHeadRequest updateHeadRequest);

    @POST("/mobile-app/api/app/user/updName")
    Call<HttpResult> updateUserName(@Query("app_id") String appId, @Query("user_id") String uid,
                                    @Body UserUpdateNameRequest updateNameRequest);

    @POST("/mobile-app/api/app/user/updSex")
    Call<HttpResult> updateUserSex(@Query("app_id") String appId, @Query("user_id") String uid,
                                   @Body UserUpdateSexRequest updateSexRequest);

    /**
     * Unlike most methods here, the argument order is user id, app id, device id, and the String
     * result is whatever the server returns for the created code.
     */
    @POST("/mobile-app/api/family/create/code")
    Call<HttpResult<String>> createFamilyCode(@Query("user_id") String uid, @Query("app_id") String appId,
                                              @Query("device_id") String deviceId);

    /**
     * page and count are primitives, so they are always sent, while a null String argument makes
     * Retrofit leave that query parameter out.
     */
    @GET("/mobile-app/api/collection/list")
    Call<HttpResult<CollectionResponse>> listCollection(@Query("device_id") String deviceId,
                                                        @Query("user_id") String userId,
                                                        @Query("app_id") String appId,
                                                        @Query("page") int page,
                                                        @Query("count") int count);

    @POST("/mobile-app/api/app/babyInfo/addInfo")
    Call<HttpResult> addBabyInfo(@Query("device_id") String deviceId,
                                 @Query("user_id") String uid,
                                 @Query("app_id") String appId,
                                 @Body AddBabyInfoRequest addBabyInfoRequest);

    /**
     * The whole MusicBean list is sent as the request body, the same body type that
     * createCollection uses to add entries.
     */
    @POST("/mobile-app/api/collection/del")
    Call<HttpResult> deleteCollection(@Query("device_id") String deviceId,
                                                   @Query("user_id") String userId,
                                                   @Query("app_id") String appId,
                                                   @Body List<MusicBean> ids);

    @GET("/mobile-app/api/family/list")
    Call<HttpResult<ContactsResult>> listFamilyContacts(@Query("app_id") String appId, @Query("user_id") String uid);

    /**
     * The response is parsed into the same AddBabyInfoRequest type that addBabyInfo sends.
     */
    @GET("/mobile-app/api/app/babyInfo/queryBabyInfo")
    Call<HttpResult<AddBabyInfoRequest>> queryBabyInfo(@Query("device_id") String deviceId,
                                                       @Query("user_id") String uid,
                                                       @Query("app_id") String appId);

    @POST("/mobile-app/api/collection/create")
    Call<HttpResult> createCollection(@Query("device_id") String deviceId,
                                      @Query("user_id") String userId,
                                      @Query("app_id") String appId,
                                      @Body List<MusicBean> body);

    /**
     * Identifies the client by register_id instead of user_id, and changes state with a GET rather
     * than a POST.
     */
    @GET("/mobile-app/api/app/user/im/update")
    Call<HttpResult> updateImStatus(@Query("app_id") String appId, @Query("register_id") String registerId);

    /**
     * Returns a bare ContactsBean list rather than the ContactsResult wrapper that
     * listFamilyContacts uses.
     */
    @GET("/mobile-app/api/family/validate/list")
    Call<HttpResult<List<ContactsBean>>> listPendingContacts(@Query("app_id") String appId, @Query("user_id") String uid);

    /**
     * The uuid argument is sent under the user_id name, and that is the only id this lookup
     * receives.
     */
    @GET("/mobile-app/api/app/user/queryUserByOpenId")
    Call<HttpResult<UserInfo>> queryUserByOpenId(@Query("app_id") String appId, @Query("user_id") String uuid);
}
