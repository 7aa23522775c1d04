package com.belviro.android.common.Interface;

import com.belviro.android.news.entity.AreaEntity;

/**
 * Result of a location request (AMapLocation): the area the server matched, or a message.
 */
public interface MapLocationInterface {

	void onLocationSuccess(AreaEntity areaEntity);

	void onLocationError(String errMsg);
}
