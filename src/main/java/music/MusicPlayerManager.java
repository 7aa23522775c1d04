/*
 * Adapts MediaCtrlManager calls into MusicPlayerApi requests, filling in the device id, user id
 * and app id that callers don't pass. Each method first checks the static identity held in
 * DorvaRa. If it is missing, the callback's onFailure runs at once on the caller's thread and null
 * comes back instead of a Call. Otherwise the request is enqueued, and the result arrives later
 * through GenericResultCallback for typed callbacks or ResultCallback for Callback2. The returned
 * Call lets the caller cancel the request.
 */
package music;

import com.quavador.dca.Callback;
import com.quavador.dca.Callback2;
import com.quavador.dca.DcaSdk;
import com.quavador.dca.HttpResult;
import com.quavador.dca.entity.child.AlbumBean;
import com.quavador.dca.entity.child.MusicBean;
import com.quavador.dca.entity.music.PlaySongListRequest;
import com.quavador.dca.entity.music.PlayerListRequest;
import com.quavador.dca.entity.music.PlayerListResponse;
import com.quavador.dca.entity.music.PlayerMode;
import com.quavador.dca.entity.music.Volume;
import com.quavador.dca.mediactrl.MediaCtrlManager;

import dorvara.DorvaRa.GenericResultCallback;
import dorvara.DorvaRa.ResultCallback;

import retrofit2.Call;

import static dorvara.DorvaRa.deviceId;
import static dorvara.DorvaRa.hasDeviceAndUserId;
import static dorvara.DorvaRa.hasDeviceId;
import static dorvara.DorvaRa.userId;

public class MusicPlayerManager implements MediaCtrlManager {

    /**
     * Set only by the constructor and used by every request. A null api fails with
     * NullPointerException on the first request that passes the identity check.
     */
    private MusicPlayerApi api;

    public MusicPlayerManager(MusicPlayerApi api) {
        this.api = api;
    }

    /**
     * Callers must handle a null return: it means the request was never built and onFailure has
     * already been called.
     */
    @Override
    public Call getMusicPlayList(int pageNo, int type, Callback<PlayerListResponse> callback) {
        // Reads the shared static ids at call time, so ids set later are picked up by the next
        // call. The code -4 marks a missing device or user id.
        if (!hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        Call call = api.getMusicPlayList(deviceId, DcaSdk.getDynamicAppId(), userId, pageNo, type);
        // enqueue returns at once, and the response reaches callback through the
        // GenericResultCallback wrapper.
        call.enqueue(new GenericResultCallback<>(callback));
        return call;
    }

    @Override
    public Call getPlayerMode(Callback<PlayerMode> callback) {
        if (!hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        Call call = api.getPlayerMode(deviceId, DcaSdk.getDynamicAppId());
        call.enqueue(new GenericResultCallback<>(callback));
        return call;
    }

    @Override
    public Call getVolume(Callback<Volume> callback) {
        if (!hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        Call call = api.getVolume(deviceId, DcaSdk.getDynamicAppId());
        call.enqueue(new GenericResultCallback<>(callback));
        return call;
    }

    @Override
    public Call notifyCollectionPlay(Callback2 callback) {
        if (!hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        // The interface takes user_id before app_id here, so the argument order differs from the
        // other calls.
        Call<HttpResult> call = api.notifyCollectionPlay(deviceId, userId, DcaSdk.getDynamicAppId());
        call.enqueue(new ResultCallback(callback));
        return call;
    }

    @Override
    public Call pause(Callback2 callback) {
        if (!hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        Call<HttpResult> call = api.pause(deviceId, DcaSdk.getDynamicAppId());
        call.enqueue(new ResultCallback(callback));
        return call;
    }

    @Override
    public Call playAlbum(AlbumBean pAlbum, Callback2 callback) {
        if (!hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        Call<HttpResult> call = api.playAlbum(deviceId, DcaSdk.getDynamicAppId(), userId, pAlbum);
        call.enqueue(new ResultCallback(callback));
        return call;
    }

    /**
     * Unlike the other methods, this one checks only the device id and reports a missing one with
     * code -3 and a different message.
     */
    @Override
    public Call playMusicInPlayListByIndex(int playCount, Callback2 callback) {
        if (!hasDeviceId()) {
            callback.onFailure(-3, "please check device info.");
            return null;
        }
        // The index travels in the request body as play_count rather than as a query parameter,
        // and the interface takes app_id before device_id for this call.
        PlayerListRequest request = new PlayerListRequest();
        request.setPlay_count(playCount);
        Call<HttpResult> call = api.playMusicInPlayList(DcaSdk.getDynamicAppId(), deviceId, request);
        call.enqueue(new ResultCallback(callback));
        return call;
    }

    @Override
    public Call playNext(Callback<MusicBean> callback) {
        if (!hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        Call call = api.playNext(deviceId, DcaSdk.getDynamicAppId(), userId);
        call.enqueue(new GenericResultCallback<>(callback));
        return call;
    }

    @Override
    public Call playPrev(Callback<MusicBean> callback) {
        if (!hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        Call call = api.playPrev(deviceId, DcaSdk.getDynamicAppId(), userId);
        call.enqueue(new GenericResultCallback<>(callback));
        return call;
    }

    @Override
    public Call playSong(boolean isOwn, MusicBean song, Callback2 callback) {
        if (!hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        Call<HttpResult> call = api.playSong(deviceId, DcaSdk.getDynamicAppId(), isOwn, song);
        call.enqueue(new ResultCallback(callback));
        return call;
    }

    @Override
    public Call playSongList(PlaySongListRequest pPlaySongListRequest, Callback2 callback) {
        if (!hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        // The app id comes first because MusicPlayerApi.playSongList declares app_id before
        // device_id. Both are Strings, so swapping them would still compile but send each value
        // under the other's name.
        Call<HttpResult> call = api.playSongList(DcaSdk.getDynamicAppId(), deviceId, pPlaySongListRequest);
        call.enqueue(new ResultCallback(callback));
        return call;
    }

    @Override
    public Call resume(Callback2 callback) {
        if (!hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        Call<HttpResult> call = api.resume(deviceId, DcaSdk.getDynamicAppId());
        call.enqueue(new ResultCallback(callback));
        return call;
    }

    @Override
    public Call seekTo(long position, Callback2 callback) {
        if (!hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        // position is passed unchanged as the duration query parameter, with no range check here.
        Call<HttpResult> call = api.seekTo(deviceId, DcaSdk.getDynamicAppId(), position);
        call.enqueue(new ResultCallback(callback));
        return call;
    }

    @Override
    public Call setPlayerMode(int mode, Callback2 callback) {
        if (!hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        // mode is sent unchanged as the curmodel query parameter.
        Call<HttpResult> call = api.setPlayerMode(deviceId, DcaSdk.getDynamicAppId(), mode);
        call.enqueue(new ResultCallback(callback));
        return call;
    }

    @Override
    public Call setVolume(int volume, Callback2 callback) {
        if (!hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        // Wraps the plain int in a Volume so it goes out as the request body, the same type that
        // getVolume returns.
        Volume pVolume = new Volume();
        pVolume.setVolume(volume);
        Call<HttpResult> call = api.setVolume(deviceId, DcaSdk.getDynamicAppId(), pVolume);
        call.enqueue(new ResultCallback(callback));
        return call;
    }
}
