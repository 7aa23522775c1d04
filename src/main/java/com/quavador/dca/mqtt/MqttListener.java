package com.quavador.dca.mqtt;

import com.quavador.dca.entity.child.MusicBean;
import com.quavador.dca.entity.device.DeviceInfo;

/**
 * Events the voice box pushes over MQTT: player state, volume, bluetooth, online state, unbind and
 * likes.
 */
public interface MqttListener {

    void onPlayerPlay(MusicBean musicBean);

    void onPlayerPause();

    void onPlayerResume();

    void onPlayerPre(MusicBean musicBean);

    void onPlayerNext(MusicBean musicBean);

    void onDeviceInfo(DeviceInfo deviceInfo, MusicBean musicBean);

    void onPlayerMode(int mode);

    void onVolume(int volume);

    void onBlueToothState(boolean isTurnedOn);

    void onAppOnline();

    void onAppOffline();

    void onUnbind();

    void onLike(MusicBean musicBean);

    void onCancelLike(MusicBean musicBean);
}
