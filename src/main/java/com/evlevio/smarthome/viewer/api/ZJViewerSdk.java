package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.LocalFileParam;
import com.evlevio.smarthome.viewer.bean.config.StreamDescBean;
import com.evlevio.smarthome.viewer.callback.IGetTimeZoneCallback;
import com.evlevio.smarthome.viewer.callback.ILanSearchListener;
import com.evlevio.smarthome.viewer.callback.IRecordMP4Listener;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.PTZCtrlTypeEnum;
import com.evlevio.smarthome.viewer.constant.VideoEncTypeEnum;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry of the P2P camera viewer. The device side (P2P engine, cameras on the network) is not part
 * of this build: a LAN search gets no answer, so the registered listeners are not called, and a
 * device reports no streams.
 */
public class ZJViewerSdk {

    private final List<ILanSearchListener> lanSearchListeners = new CopyOnWriteArrayList<>();

    private final List<IRecordMP4Listener> recordMP4Listeners = new CopyOnWriteArrayList<>();

    /**
     * No stream can be opened: every open call gives ErrorEnum.ERR, a stream has no description
     * and no picture, and a recording ends at once with ErrorEnum.ERR to the record listeners.
     */
    private final IZJViewerStream streamInstance = new IZJViewerStream() {
        private VideoEncTypeEnum encType = VideoEncTypeEnum.H264;

        @Override
        public int openLiveStreamEx(String deviceId, int channelType, int streamIndex) {
            return ErrorEnum.ERR.intValue();
        }

        @Override
        public int openRecordStream(String deviceId, String startTime) {
            return ErrorEnum.ERR.intValue();
        }

        @Override
        public int openCloudStream(String deviceId, String startTime) {
            return ErrorEnum.ERR.intValue();
        }

        @Override
        public int openLocalFileStream(String filePath) {
            return ErrorEnum.ERR.intValue();
        }

        @Override
        public void closeStream(int streamId) {
        }

        @Override
        public void pauseStream(int streamId) {
        }

        @Override
        public void resumeStream(int streamId) {
        }

        @Override
        public void seekStream(int streamId, String startTime) {
        }

        @Override
        public boolean seekLocalFileStream(int streamId, int second) {
            return false;
        }

        @Override
        public void setStreamPlayScale(int streamId, int command, int times) {
        }

        @Override
        public StreamDescBean getStreamDesc(int streamId) {
            return null;
        }

        @Override
        public void setVideoEncType(VideoEncTypeEnum type) {
            encType = type;
        }

        /**
         * The file is not read; it is taken to be coded like the streams (H.264 unless set).
         */
        @Override
        public LocalFileParam getLocalFileParam(String filePath) {
            LocalFileParam param = new LocalFileParam();
            param.setEncType(encType);
            return param;
        }

        @Override
        public int getVideoFrame(int streamId, byte[] frameData, int[] frameInfo) {
            return ErrorEnum.ERR.intValue();
        }

        @Override
        public void startRecordMP4(int streamId, String filePath) {
            for (IRecordMP4Listener listener : recordMP4Listeners) {
                listener.onRecordResult(ErrorEnum.ERR.intValue(), filePath);
            }
        }

        @Override
        public void stopRecordMP4(int streamId) {
        }
    };

    private final IZJViewerUser userInstance = new IZJViewerUser() {
        @Override
        public int startLanSearch() {
            // No engine answers here; 0 means the search was started.
            return 0;
        }
    };

    private ZJViewerSdk() {
    }

    public static ZJViewerSdk getInstance() {
        return Holder.INSTANCE;
    }

    public IZJViewerUser getUserInstance() {
        return userInstance;
    }

    public IZJViewerStream getStreamInstance() {
        return streamInstance;
    }

    public void registerRecordMP4Listener(IRecordMP4Listener listener) {
        if (listener != null && !recordMP4Listeners.contains(listener)) {
            recordMP4Listeners.add(listener);
        }
    }

    public void unregisterRecordMP4Listener(IRecordMP4Listener listener) {
        recordMP4Listeners.remove(listener);
    }

    public void registerLanSearchListener(ILanSearchListener listener) {
        if (listener != null && !lanSearchListeners.contains(listener)) {
            lanSearchListeners.add(listener);
        }
    }

    /**
     * A new wrapper for each call, bound to the device id.
     */
    public IZJViewerDevice newDeviceInstance(final String deviceId) {
        return new IZJViewerDevice() {
            @Override
            public CameraBean getCamInfo() {
                return new CameraBean();
            }

            @Override
            public DeviceBean getDeviceInfo() {
                DeviceBean bean = new DeviceBean();
                bean.setDeviceId(deviceId);
                bean.setDeviceType(DeviceTypeEnum.CAMERA);
                return bean;
            }

            @Override
            public void startCtrlPtz(PTZCtrlTypeEnum type, int speed, int time, IResultCallback callback) {
                if (callback != null) {
                    callback.onError(ErrorEnum.ERR.intValue());
                }
            }

            @Override
            public void stopCtrlPtz(IResultCallback callback) {
                if (callback != null) {
                    callback.onError(ErrorEnum.ERR.intValue());
                }
            }

            @Override
            public void getZoneAndTime(IGetTimeZoneCallback callback) {
                if (callback != null) {
                    callback.onError(ErrorEnum.ERR.intValue());
                }
            }

            @Override
            public void setLenFocalLenth(String id, int tubeFocLen, int focLen, int min, double max, IResultCallback callback) {
                if (callback != null) {
                    callback.onError(ErrorEnum.ERR.intValue());
                }
            }
        };
    }

    private static class Holder {
        private static final ZJViewerSdk INSTANCE = new ZJViewerSdk();
    }
}
