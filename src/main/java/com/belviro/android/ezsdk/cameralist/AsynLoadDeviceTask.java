/*
 * Loads the account's device list through the open SDK off the main thread and hands the listener
 * only the devices whose camera count is non-zero. The listener's onPreExecute is always called.
 * Its onPostExecute runs only when the filtered list is non-empty, so a null SDK result, an SDK
 * error or a list with no cameras produces no result callback.
 */
package com.belviro.android.ezsdk.cameralist;

import android.os.AsyncTask;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.belviro.android.common.activity.NewApplication;

import java.util.ArrayList;
import java.util.List;

public class AsynLoadDeviceTask extends AsyncTask<Integer, Void, List<EZDeviceInfo>> {

    private TaskLisener mTaskLisener;

    public AsynLoadDeviceTask(TaskLisener taskLisener) {
        this.mTaskLisener = taskLisener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mTaskLisener.onPreExecute();
    }

    @Override
    protected List<EZDeviceInfo> doInBackground(Integer... integers) {
        int method = integers[0];
        List<EZDeviceInfo> list = new ArrayList<>();
        try {
            List<EZDeviceInfo> deviceList = NewApplication.getOpenSDK().getDeviceList(0, 20);
            if (deviceList == null){
                return null;
            }
            for (EZDeviceInfo d: deviceList) {
                if (d.getCameraNum() != 0){
                    //过滤掉纯传感器设备
                    list.add(d);
                }
            }
        } catch (BaseException baseException) {
            // An SDK failure is only logged; the list then reaches onPostExecute without devices
            // from the failed call, and the listener is not called.
            baseException.printStackTrace();
        }
        return list;
    }

    @Override
    protected void onPostExecute(List<EZDeviceInfo> ezDeviceInfos) {
        super.onPostExecute(ezDeviceInfos);
        if (ezDeviceInfos != null && ezDeviceInfos.size() > 0) {
            mTaskLisener.onPostExecute(ezDeviceInfos);
        }
    }

    public interface TaskLisener {
        void onPreExecute();
        void onPostExecute(List<EZDeviceInfo> ezDeviceInfos);
    }
}
