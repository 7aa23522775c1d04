package com.belviro.android.sensor;

/**
 * EventBus messages of the EZVIZ camera and alarm sensor screens.
 */
public class EzEventMsg {

    /**
     * A gateway or a detector was deleted.
     */
    public static class EzDeleteDeviceEvent {
        public boolean isGateway;

        public EzDeleteDeviceEvent(boolean isGateway) {
            this.isGateway = isGateway;
        }
    }

    /**
     * A gateway (isGateWay) or a detector was renamed to reName.
     */
    public static class EzRenameDeviceEvent {
        public boolean isGateWay;
        public String reName;

        public EzRenameDeviceEvent(boolean isGateWay, String reName) {
            this.isGateWay = isGateWay;
            this.reName = reName;
        }
    }

    /**
     * A detector's defence modes changed.
     */
    public static class EzDetectorDefenceModeChangeEvent {
    }

    /**
     * The gateway's defence mode changed to status.
     */
    public static class EzBoxDefenceModeChangeEvent {
        public int status;

        public EzBoxDefenceModeChangeEvent(int status) {
            this.status = status;
        }
    }

    /**
     * The alarm sound mode changed to mode.
     */
    public static class EzAlertSoundChangeEvent {
        public int mode;

        public EzAlertSoundChangeEvent(int mode) {
            this.mode = mode;
        }
    }

    /**
     * A PTZ command was sent (command -1: none); errorCode 0 when it went through.
     */
    public static class EzCameraCloudOritentionChanged {
        public int command;
        public int errorCode;

        public EzCameraCloudOritentionChanged(int command, int errorCode) {
            this.command = command;
            this.errorCode = errorCode;
        }
    }

    public static class EzCameraCloudOritentionSucceed {
    }

    /**
     * The PTZ command failed; arg1 1 means the camera reached its limit.
     */
    public static class EzCameraCloudOritentionFailed {
        public int arg1;

        public EzCameraCloudOritentionFailed(int arg1) {
            this.arg1 = arg1;
        }
    }

    /**
     * A capture was saved at imgPath.
     */
    public static class EzCaptureSuccess {
        public String imgPath;

        public EzCaptureSuccess(String imgPath) {
            this.imgPath = imgPath;
        }
    }

    public static class EzControlCloseClick {
    }

    public static class EzLandscapeClick {
    }
}
