/*
 * Fetches the detector list for a gateway and stores each detector's settings in the local
 * database through DefenceBeanDao. A failed request shows a toast.
 */
package com.belviro.android.sensor;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.belviro.android.sensor.ezbean.EzHttpManager;
import com.belviro.android.sensor.ezbean.SensorItemBean;

import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class UpdateSensorStateUtils {

    public static void updateState(final Context context, final String deviceSerial) {
        RequestParams params = EzHttpManager.getDetectorList(deviceSerial);
        // The callback is an anonymous subclass so that EzResultCallback can read String as its
        // type argument.
        x.http().post(params, new EzResultCallback<String>(context) {
            @Override
            public void onSuccess(String result) {
                // Calling super first keeps the access-token check, which may start a logout.
                super.onSuccess(result);
                Log.e("test", "detector-->" + result);

                SensorItemBean bean = new Gson().fromJson(result, SensorItemBean.class);
                List<SensorItemBean.SensorItem> data = bean.getData();
                // An empty or missing list leaves the stored rows untouched.
                if (data != null && data.size() > 0) {
                    /*insert db*/
                    DefenceBeanDao.newInstance().saveOrUpdate(data, deviceSerial);
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                Toast.makeText(context, "加载失败,请检查网络...", Toast.LENGTH_SHORT).show();

            }
        });
    }
}
