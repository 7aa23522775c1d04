package com.belviro.collect_library.map;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.belviro.base_library.BaseApplication;

/**
 * One-shot location through the AMap client: a fix goes to mapData, a failed one to mapErrorData.
 */
public class MapViewModel extends ViewModel implements AMapLocationListener {
    private final MutableLiveData<AMapLocation> mapData = new MutableLiveData<>();
    private final MutableLiveData<AMapLocation> mapErrorData = new MutableLiveData<>();
    private AMapLocationClient mLocationClient;

    public MutableLiveData<AMapLocation> getMapData() {
        return mapData;
    }

    public MutableLiveData<AMapLocation> getMapErrorData() {
        return mapErrorData;
    }

    public void startMapLocation() {
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(BaseApplication.Companion.getContext());
            } catch (Exception e) {
                mapErrorData.postValue(null);
                return;
            }
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(this);
        }
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            mapData.postValue(aMapLocation);
        } else {
            mapErrorData.postValue(aMapLocation);
        }
    }

    @Override
    protected void onCleared() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }
}
