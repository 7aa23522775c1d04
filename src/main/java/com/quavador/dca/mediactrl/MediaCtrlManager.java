package com.quavador.dca.mediactrl;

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

public interface MediaCtrlManager {

    Call getMusicPlayList(int pageNo, int type, Callback<PlayerListResponse> callback);

    Call getPlayerMode(Callback<PlayerMode> callback);

    Call getVolume(Callback<Volume> callback);

    Call notifyCollectionPlay(Callback2 callback);

    Call pause(Callback2 callback);

    Call playAlbum(AlbumBean pAlbum, Callback2 callback);

    Call playMusicInPlayListByIndex(int playCount, Callback2 callback);

    Call playNext(Callback<MusicBean> callback);

    Call playPrev(Callback<MusicBean> callback);

    Call playSong(boolean isOwn, MusicBean song, Callback2 callback);

    Call playSongList(PlaySongListRequest pPlaySongListRequest, Callback2 callback);

    Call resume(Callback2 callback);

    Call seekTo(long position, Callback2 callback);

    Call setPlayerMode(int mode, Callback2 callback);

    Call setVolume(int volume, Callback2 callback);

}
