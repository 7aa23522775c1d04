package com.belviro.android.ezsdk.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.videogo.exception.InnerException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZAccessToken;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Helpers of the EZVIZ camera screens: login state, logout, a device's camera, saving a capture.
 */
public class EZUtils {

    /**
     * Signed in when the SDK holds an access token.
     */
    public static boolean getEzIsLogin() {
        EZAccessToken token = EZOpenSDK.getInstance().getEZAccessToken();
        return token != null && !TextUtils.isEmpty(token.getAccessToken());
    }

    /**
     * Logs out of EZVIZ off the main thread.
     */
    public static void exitEz() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                EZOpenSDK.getInstance().logout();
            }
        }).start();
    }

    /**
     * The camera at cameraIndex of the device, or null when there is none.
     */
    public static EZCameraInfo getCameraInfoFromDevice(EZDeviceInfo deviceInfo, int cameraIndex) {
        if (deviceInfo == null) {
            return null;
        }
        List<EZCameraInfo> cameras = deviceInfo.getCameraInfoList();
        if (cameras == null || cameraIndex < 0 || cameraIndex >= cameras.size()) {
            return null;
        }
        return cameras.get(cameraIndex);
    }

    /**
     * Writes the capture as JPEG to filePath, creating its folder.
     */
    public static void saveCapturePictrue(String filePath, Bitmap bitmap) throws InnerException {
        File file = new File(filePath);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            throw new InnerException(e.getMessage(), -1);
        }
    }
}
