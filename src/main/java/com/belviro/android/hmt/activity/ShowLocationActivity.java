/*
 * Shows a destination passed in the Intent extras ("lat", "lon", "title") as a marker on an AMap
 * map and requests a single device location fix. When the fix arrives it is stored and drawn as a
 * second marker. A bottom popup then lets the user open the route to the destination in the Baidu
 * or Amap app. Each app is offered only after an installed-package check. The location client
 * reports back through a static listener holding the activity weakly, and onDestroy stops and
 * destroys that client before the map view.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.hmt.entity.AppInfo;
import com.belviro.android.mall.utils.ToastTools;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class ShowLocationActivity extends BaseActivity {

	private TextView tvBaiduMap;
	private TextView tvGdMap;
	private TextView tvCancel;
	private ImageView ivLocationWay;
	private PopupWindow popupWindow;
	private RelativeLayout rlBack;
	private TextView tvTitle;
	private TextView tvLocation;
	private AMap aMap;
	private MapView mapView;
	private AMapLocationClient locationClient;
	private MarkerOptions markerOption;
	private AMapLocationListenerImpl aMapLocationListener;
	/**
	 * Device position from the most recent location callback; it stays null until the first
	 * callback, and Baidu navigation is refused while it is null.
	 */
	private LatLng latLng;
	/**
	 * Destination built from the Intent extras in init(); both navigation URIs are built from it.
	 */
	private LatLng latLngTaget;
	private View pupView;
	/**
	 * Destination name from the "title" extra; it may be null, and the URIs then carry an empty
	 * name.
	 */
	private String title = "";
	private String currentTitle = "";
	/**
	 * Package names checked by getMapApps, in this order.
	 */
	public static String[] paks = { "com.baidu.BaiduMap",
			"com.autonavi.minimap" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_location);
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvLocation = (TextView) findViewById(R.id.tv_location);
		ivLocationWay = (ImageView) findViewById(R.id.iv_location_way);

		// Inflated once and kept; each popSelector call wraps this same view in a new PopupWindow,
		// and the click listeners set below stay with it.
		pupView = View.inflate(this, R.layout.navigaviton_select_pup, null);
		tvBaiduMap = (TextView) pupView.findViewById(R.id.baidu_map);
		tvGdMap = (TextView) pupView.findViewById(R.id.gd_map);
		tvCancel = (TextView) pupView.findViewById(R.id.tv_cancel);

		tvBaiduMap.setOnClickListener(this);
		tvGdMap.setOnClickListener(this);
		tvCancel.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		ivLocationWay.setOnClickListener(this);

		mapView = (MapView) findViewById(R.id.map_view);
		// The MapView must receive the saved state and the onResume, onPause and onDestroy calls
		// below so the map keeps up with the activity lifecycle.
		mapView.onCreate(savedInstanceState);
		aMap = mapView.getMap();
		// Only rotate and tilt gestures are turned off, so the map stays north-up and flat while
		// pan and zoom still work.
		aMap.getUiSettings().setRotateGesturesEnabled(false);
		aMap.getUiSettings().setTiltGesturesEnabled(false);
		init();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onDestroy() {
		// The client created in init() is stopped and released before the map view is destroyed,
		// so no location callback should arrive for a torn-down map.
		locationClient.stopLocation();
		locationClient.onDestroy();
		mapView.onDestroy();
		super.onDestroy();
	}

	private void init() {
		// Missing extras fall back to 0.0, which puts the marker and camera at latitude 0,
		// longitude 0 rather than failing.
		double latitude = getIntent().getDoubleExtra("lat", 0.0);
		double longitude = getIntent().getDoubleExtra("lon", 0.0);
		latLngTaget = new LatLng(latitude, longitude);
		title = getIntent().getStringExtra("title");
		tvTitle.setText(title);
		// Zoom level 19 centres the camera closely on the destination before any location fix
		// arrives.
		aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude,
				longitude), 19));
		addMarkersToMap(new LatLng(latitude, longitude));
		locationClient = getLocationClient();
		locationClient.startLocation();
	}

	private AMapLocationClient getLocationClient() {
		AMapLocationClient locationClient = new AMapLocationClient(this);
		// 设置定位参数
		AMapLocationClientOption option = new AMapLocationClientOption();
		// High-accuracy mode together with once-location means the listener is expected to be
		// called a single time per startLocation call.
		option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		option.setOnceLocation(true);
		locationClient.setLocationOption(option);
		// 设置定位监听
		aMapLocationListener = new AMapLocationListenerImpl(
				ShowLocationActivity.this);
		locationClient.setLocationListener(aMapLocationListener);
		return locationClient;
	}

	/**
	 * 在地图上添加marker
	 */
	private void addMarkersToMap(LatLng trackPoint) {

		markerOption = new MarkerOptions()
				.icon(BitmapDescriptorFactory.defaultMarker(210))
				.position(trackPoint)
				.icon(BitmapDescriptorFactory
						.fromResource(R.mipmap.center_location)).draggable(true);
		// clear() removes every marker before the destination marker is added, so at this point
		// the map shows that marker alone.
		aMap.clear();
		aMap.addMarker(markerOption);

	}

	/**
	 * Static nested class, so it holds no implicit reference to the activity; the WeakReference is
	 * its only link back.
	 */
	private static class AMapLocationListenerImpl implements
			AMapLocationListener {
		private WeakReference<ShowLocationActivity> weakReference;

		public AMapLocationListenerImpl(ShowLocationActivity activity) {
			weakReference = new WeakReference<ShowLocationActivity>(activity);
		}

		@Override
		public void onLocationChanged(AMapLocation aMapLocation) {
			if (aMapLocation == null) {
				return;
			}
			// The activity may already have been collected by the time the callback runs, and then
			// the fix is ignored.
			ShowLocationActivity activity = weakReference.get();
			if (activity == null) {
				return;
			}
			activity.aMapOnLocationChanged(aMapLocation);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			finish();
			break;
		case R.id.tv_cancel:
			popupWindow.dismiss();
			break;
		case R.id.baidu_map:
			// Each navigation choice first checks that the target app is installed and shows a
			// toast instead of launching when it is not.
			if (!hasApp("com.baidu.BaiduMap")) {
				ToastTools.show(this,"未检测到百度地图，请先安装");
				return;
			}
			startBaiduMap();
			break;
		case R.id.gd_map:
			if (!hasApp("com.autonavi.minimap")) {
				ToastTools.show(this,"未检测到高德地图，请先安装");
				return;
			}
			startGdMap();
			break;
		case R.id.iv_location_way:
			popSelector();
			break;
		}
	}

	private void startBaiduMap() {
		// Returns silently until a location callback has set latLng, even though the URI uses only
		// the destination.
		if (latLng == null) {
			return;
		}
		Intent intent = new Intent();
		intent.setData(Uri
				.parse("baidumap://map/direction?destination=latlng:"
						+ latLngTaget.latitude + "," + latLngTaget.longitude +
						"|name:" + (title == null ? "" : Uri.encode(title)) +
						"&mode=driving"));
		startActivity(intent);
	}

	private void startGdMap() {

		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		intent.setPackage("com.autonavi.minimap");
		intent.setData(Uri.parse("amapuri://route/plan/?dlat="
				+ latLngTaget.latitude + "&dlon=" + latLngTaget.longitude
				+ "&dname=" + (title == null ? "" : Uri.encode(title)) + "&dev=0&t=0"
		));
		startActivity(intent);
	}
	
	
	private void popSelector() {
		popupWindow = new PopupWindow(pupView, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		// The popup is full width, wrap-height and anchored to the bottom of the window; making it
		// focusable lets a back press or an outside touch dismiss it.
		popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
		popupWindow.setFocusable(true);
		popupWindow.showAtLocation(rlBack, Gravity.BOTTOM, 0, 0);
	}

	private void aMapOnLocationChanged(AMapLocation aMapLocation) {
		double lon = aMapLocation.getLongitude();
		double lat = aMapLocation.getLatitude();
		latLng = new LatLng(lat, lon);
		// A failed fix adds no marker, but latLng is still set so that Baidu Map can open.
		if (aMapLocation.getErrorCode() != 0) {
			return;
		}
		
		// Added without clearing the map, so the destination marker from init() stays visible next
		// to the current-location marker.
		MarkerOptions markerOptions = new MarkerOptions()
				.icon(BitmapDescriptorFactory.defaultMarker(210))
				.position(latLng)
				.icon(BitmapDescriptorFactory
						.fromResource(R.mipmap.current_location)).draggable(true);
		
		currentTitle = aMapLocation.getLocationDetail();
		aMap.addMarker(markerOptions);
	}

	/**
	 * Scans every installed package and returns an AppInfo for the first one whose name matches,
	 * or null when none matches.
	 */
	public AppInfo getAppInfoByPak(Context context, String pkName) {
		PackageManager pm = context.getPackageManager();
		List<PackageInfo> packlist = pm.getInstalledPackages(0);
		for (int i = 0; i < packlist.size(); i++) {
			PackageInfo packageInfo = packlist.get(i);
			if (pkName.equals(packageInfo.packageName)) {
				AppInfo appInfo = new AppInfo();
				appInfo.setAppName(packageInfo.applicationInfo.loadLabel(pm)
						.toString());
				appInfo.setPackageName(packageInfo.packageName);
				appInfo.setVersionName(packageInfo.versionName);
				appInfo.setVersionCode(packageInfo.versionCode);
				appInfo.setAppIcon(packageInfo.applicationInfo.loadIcon(pm));
				return appInfo;
			}
		}

		return null;
	}

	/**
	 * True exactly when getAppInfoByPak finds the package, so each call repeats the full
	 * installed-package scan.
	 */
	public boolean hasApp(String pak) {
		return getAppInfoByPak(this, pak) == null ? false : true;
	}

	/**
	 * Returns an AppInfo for each entry in paks that is installed, in the order of paks; the list
	 * is empty when neither is installed.
	 */
	public List<AppInfo> getMapApps(Context context) {
		LinkedList<AppInfo> apps = new LinkedList<AppInfo>();
		for (String pak : paks) {
			AppInfo appInfo = getAppInfoByPak(context, pak);
			if (appInfo != null) {
				apps.add(appInfo);
			}
		}
		return apps;
	}

}
