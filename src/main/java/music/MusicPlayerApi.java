/*
 * Declares, for Retrofit, the HTTP requests that query and drive a device's music player. They
 * cover reading the play list, mode and volume, and commanding play, pause, resume, seek, next,
 * previous, mode and volume changes. Each method only builds a Call, and nothing is sent until the
 * caller enqueues or executes it, which MusicPlayerManager does. Queries carry their result type
 * inside HttpResult, while commands use the raw HttpResult and give back only the envelope.
 */
package music;

import com.quavador.dca.HttpResult;
import com.quavador.dca.entity.child.AlbumBean;
import com.quavador.dca.entity.child.MusicBean;
import com.quavador.dca.entity.music.PlaySongListRequest;
import com.quavador.dca.entity.music.PlayerListRequest;
import com.quavador.dca.entity.music.PlayerListResponse;
import com.quavador.dca.entity.music.PlayerMode;
import com.quavador.dca.entity.music.Volume;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MusicPlayerApi {

    /**
     * The parameter named pType is sent under the "count" query name, and MusicPlayerManager
     * passes its type argument here.
     */
    @GET("/mobile-app/api/musicPlayer/list")
    Call<HttpResult<PlayerListResponse>> getMusicPlayList(@Query("device_id")String pDeviceId, @Query("app_id")String pAppId,
            @Query("user_id")String pUserId, @Query("page")int pPageNo, @Query("count")int pType);

    @GET("/mobile-app/api/musicPlayer/curmodel")
    Call<HttpResult<PlayerMode>> getPlayerMode(@Query("device_id")String pDeviceId, @Query("app_id")String pAppId);

    /**
     * app_id comes before device_id in this signature. Both are Strings, so swapped arguments
     * compile and send each value under the other's name.
     */
    @POST("/mobile-app/api/musicPlayer/listAndPlay")
    Call<HttpResult> playSongList(@Query("app_id")String pAppId, @Query("device_id")String pDeviceId,
            @Body PlaySongListRequest pPlaySongListRequest);

    @GET("/mobile-app/api/musicPlayer/getVolume")
    Call<HttpResult<Volume>> getVolume(@Query("device_id")String pDeviceId, @Query("app_id")String pAppId);

    @GET("/mobile-app/api/musicPlayer/next")
    Call<HttpResult<MusicBean>> playNext(@Query("device_id")String pDeviceId, @Query("app_id")String pAppId, @Query("user_id")String pUserId);

    @GET("/mobile-app/api/musicPlayer/prev")
    Call<HttpResult<MusicBean>> playPrev(@Query("device_id")String pDeviceId, @Query("app_id")String pAppId, @Query("user_id")String pUserId);

    @POST("/mobile-app/api/musicPlayer/list/play")
    Call<HttpResult> playMusicInPlayList(@Query("app_id")String pAppId, @Query("device_id")String pDeviceId,
            @Body PlayerListRequest pPlayerListRequest);

    /**
     * The mode travels as the curmodel query parameter of a POST that has no body.
     */
    @POST("/mobile-app/api/musicPlayer/model")
    Call<HttpResult> setPlayerMode(@Query("device_id")String pDeviceId, @Query("app_id")String pAppId,
            @Query("curmodel") int pCurMode);

    @POST("/mobile-app/api/musicPlayer/setVolume")
    Call<HttpResult> setVolume(@Query("device_id")String pDeviceId, @Query("app_id")String pAppId,
            @Body Volume pVolume);

    @GET("/mobile-app/api/musicPlayer/continue/play")
    Call<HttpResult> resume(@Query("device_id")String pDeviceId, @Query("app_id")String pAppId);

    @GET("/mobile-app/api/musicPlayer/suspend")
    Call<HttpResult> pause(@Query("device_id")String pDeviceId, @Query("app_id")String pAppId);

    /**
     * The long position goes out as the "duration" query parameter of a GET.
     */
    @GET("/mobile-app/api/musicPlayer/dragPlay")
    Call<HttpResult> seekTo(@Query("device_id")String pDeviceId, @Query("app_id")String pAppId,
            @Query("duration") long pDuration);

    @POST("/mobile-app/api/musicPlayer/playAlbum")
    Call<HttpResult> playAlbum(@Query("device_id")String pDeviceId, @Query("app_id")String pAppId,
            @Query("user_id")String pUserId, @Body AlbumBean pAlbum);

    /**
     * Retrofit writes the boolean as the text true or false in the is_own query.
     */
    @POST("/mobile-app/api/musicPlayer/play")
    Call<HttpResult> playSong(@Query("device_id")String pDeviceId, @Query("app_id")String pAppId,
            @Query("is_own")boolean pIsOwn, @Body MusicBean pSong);

    /**
     * This call sits outside the musicPlayer path and takes user_id before app_id.
     */
    @GET("/mobile-app/api/collection/play")
    Call<HttpResult> notifyCollectionPlay(@Query("device_id")String pDeviceId, @Query("user_id")String pUserId,
            @Query("app_id")String pAppId);
}
