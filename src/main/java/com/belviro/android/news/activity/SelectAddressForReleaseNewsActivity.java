/*
 * Lets the user pick a place for a news post on a map and returns its name and coordinates to the
 * caller. A one-shot location fix centers the camera and drops a marker. Each camera stop that did
 * not come from tapping a list row starts two requests: a reverse geocode that fills the address
 * text, and a search for nearby points of interest within 2000 m that refills the list. The list
 * header stands for the map center itself, and a tapped row replaces it as the selection, tracked
 * through selectPoi and selectView. Send asks for storage permission, takes a map screenshot and
 * saves a cropped copy, then finishes with RESULT_OK carrying either the header address with the
 * camera target or the chosen point of interest.
 */
package com.belviro.android.news.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.hmt.adapter.LocationListAdapter;
import com.belviro.android.hmt.entity.MyPoiItem;
import com.belviro.collect_library.permission.PermissionCallback;
import com.belviro.collect_library.permission.PermissionUtilActivity;
import com.belviro.hmt.vo.Coordinate;
import com.blankj.utilcode.util.CloseUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Acts as its own listener for location fixes, camera stops, geocoding, point-of-interest search,
 * list paging and clicks, so all state lives in the fields below.
 */
public class SelectAddressForReleaseNewsActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, AMapLocationListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener, XListView.IXListViewListener {
    private AMap aMap;
    private MapView mapView;

    private TextView tvLocation;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    private XListView listView;

    /**
     * The two paging states for onLoadMore: refreshState moves from START to LOADING on the first
     * load-more call, and later calls return early while it stays LOADING.
     */
    private static final int START = 0;
    private static final int LOADING = 1;
    private int refreshState = START;

    /**
     * Result extra key holding the chosen address text; COORDINATE holds a Coordinate object.
     */
    public static final String ADDRESS_NAME = "ADDRESS_NAME";

    public static final String COORDINATE = "COORDINATE";

    /**
     * Last reverse-geocoded address of the map center, shown in the header row. It stays empty
     * until the first geocode result arrives.
     */
    private String addressDesc = "";
    /**
     * Target of the most recent camera stop, which send uses when the header row is selected.
     */
    private double la;
    private double lo;

    private ImageView ivMap;
    private RelativeLayout rlCancel;
    private RelativeLayout rlSend;


    //定位相关
    private AMapLocationClient locationClient;
    private boolean isFirstLocation = true;
    private GeocodeSearch geocodeSearch;
    /**
     * Last successful location fix. While it is null, the current-location button restarts
     * location instead of moving the camera.
     */
    private LatLng latLng;

    private TextView tvHeadTitle;
    private ImageView ivHeadSelect;
    private View headView;

    /**
     * The selected row's item and view. A null selectView means the header, the map-center
     * address, is the selection.
     */
    private MyPoiItem selectPoi;
    private View selectView;

    /**
     * Set when a row tap moves the camera, so that the next onCameraChangeFinish skips the new
     * search that would rebuild the list and drop the selection.
     */
    private boolean isClickSetloc;
    private ImageView ivCurLocation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address_for_release_news);

        mapView = findViewById(R.id.map_view);
        ivMap = findViewById(R.id.iv_map);
        ivCurLocation = findViewById(R.id.iv_current_location);
        tvLocation = findViewById(R.id.tv_location);
        rlCancel = findViewById(R.id.rl_cancle);
        rlSend = findViewById(R.id.rl_send);
        rlCancel.setOnClickListener(this);
        rlSend.setOnClickListener(this);

        // The MapView must get the saved state before getMap, and its lifecycle is forwarded in
        // onResume, onPause, onSaveInstanceState and onDestroy below.
        mapView.onCreate(savedInstanceState);

        aMap = mapView.getMap();

        aMap.setOnCameraChangeListener(this);

        aMap.getUiSettings().setZoomControlsEnabled(false);

        aMap.getUiSettings().setRotateGesturesEnabled(false);//屏蔽地图的旋转，这样保证永远指向正北方向
        aMap.getUiSettings().setTiltGesturesEnabled(false);  //屏蔽地图的倾斜，这样保证永远都是俯视视角

        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        // Starts a single fix whose result arrives in onLocationChanged.
        locationClient = getLocationClient();
        locationClient.startLocation();

        listView = findViewById(R.id.lv_address);
        // Both pull gestures are switched off on the address list.
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(false);

        ivCurLocation.setOnClickListener(this);

        // The header reuses the row layout with its second text line hidden. Its title is filled
        // in onRegeocodeSearched, and its tick marks the map-center address as the current choice.
        headView = LayoutInflater.from(this).inflate(R.layout.location_list_item, listView, false);
        tvHeadTitle = headView.findViewById(R.id.tvCurrentLocation);
        TextView tvCurrent = headView.findViewById(R.id.tv_location);
        tvCurrent.setVisibility(View.GONE);
        ivHeadSelect = headView.findViewById(R.id.ivSelect);
        listView.addHeaderView(headView);


        // Positions include the header, so getItem returns null for a header tap. A non-null item
        // is a row.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set for every tap, before the camera animation, so the stop that animation
                // causes is recognised in onCameraChangeFinish.
                isClickSetloc = true;
                MyPoiItem item = (MyPoiItem) parent.getAdapter().getItem(position);
                if (item != null) {
                    LatLonPoint latLonPoint = item.getPoiItem().getLatLonPoint();
                    double longitude = latLonPoint.getLongitude();
                    double latitude = latLonPoint.getLatitude();

                    // Zooms to level 19 on the row's point over 400 ms, the same move used for
                    // location fixes.
                    CameraUpdate cu = CameraUpdateFactory.newLatLngZoom
                            (new LatLng(latitude, longitude), 19);
                    aMap.animateCamera(cu, 400, null);

                    setSelectPoi(item, view);
                    ivHeadSelect.setVisibility(View.GONE);
                } else {
                    // Header tapped: the row tick is cleared and selectView reset, so send falls
                    // back to the header address. selectPoi keeps its old value, but send only
                    // checks selectView.
                    if (selectView != null) {
                        LocationListAdapter.ViewHolder holder = (LocationListAdapter.ViewHolder) selectView.getTag();
                        holder.ivSelect.setVisibility(View.GONE);
                        selectView = null;

                        ivHeadSelect.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Moves the item's select flag and the tick icon from the previous row to this one. Each row
     * view's tag must be a LocationListAdapter.ViewHolder, or the casts fail.
     */
    private void setSelectPoi(MyPoiItem myPoiItem, View view) {
        if (selectPoi != null) {
            selectPoi.setSelect(false);
        }
        myPoiItem.setSelect(true);
        selectPoi = myPoiItem;//选中的poi对象

        //显示查看是否选中的布局
        if (selectView != null) {
            LocationListAdapter.ViewHolder holder = (LocationListAdapter.ViewHolder) selectView.getTag();
            holder.ivSelect.setVisibility(View.GONE);
        }
        LocationListAdapter.ViewHolder holder = (LocationListAdapter.ViewHolder) view.getTag();
        holder.ivSelect.setVisibility(View.VISIBLE);
        selectView = view;
    }

    /**
     * Builds the location client in high-accuracy, once-only mode, so each startLocation call
     * delivers one fix to this activity.
     */
    private AMapLocationClient getLocationClient() {
        AMapLocationClient mLocationClient;

        mLocationClient = new AMapLocationClient(this);
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度模式
        locationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(locationOption);

        mLocationClient.setLocationListener(this);

        return mLocationClient;
    }

    /**
     * 通过传进来的Bitmap对象，进行了裁剪，并且打印到.hongmeng目录下
     *
     * @return 压缩后的图片地址
     */
    private String getMapCrop(Bitmap bitmap1) {
        // 截取：
        int s1 = bitmap1.getWidth();
        // Crops a region of 224 x 95 dp, converted to pixels, from the center of the screenshot.
        // For example, at density 3 on a 1080 x 1920 bitmap the crop is 672 x 285 px starting at x
        // = 540 - 336 = 204 and y = 960 - 142 = 818. createBitmap throws if the region exceeds the
        // bitmap.
        int s2 = bitmap1.getHeight();
        //224 *95,两个dp转换成px
        int width = DiPUtils.dip2px(SelectAddressForReleaseNewsActivity.this, 224);
        int height = DiPUtils.dip2px(SelectAddressForReleaseNewsActivity.this, 95);
        Bitmap b1 = Bitmap.createBitmap(bitmap1, s1 / 2 - width / 2, s2 / 2 - height / 2, width, height);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        b1.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // A random UUID makes each file name unique, so the delete below normally finds nothing.
        String quoteFileName = "mapcrop" + UUID.randomUUID().toString() + ".png";
        // A hidden directory under the external storage root, which is why send asks for
        // WRITE_EXTERNAL_STORAGE first.
        String dirPath = Environment.getExternalStorageDirectory().getPath() + "/.hongmeng";
        File imageFile = new File(dirPath, quoteFileName);
        if (!imageFile.getParentFile().exists()) {
            imageFile.mkdirs();
        }
        if (imageFile.exists()) {
            imageFile.delete();
        }
        // Returns the full file path when the PNG is written, or an empty string after any
        // exception. closeIOQuietly in finally covers the exception path, where close was not
        // reached.
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imageFile);
            b1.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            return dirPath + "/" + quoteFileName;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeIOQuietly(fos);
        }

        return "";
    }

    private MarkerOptions markerOption;

    /**
     * 在地图上添加当前位置的图标Marker
     */
    private void addMarkersToMap(LatLng latlng) {
        // The second icon call replaces the default marker set by the first, so the
        // current-location image is shown.
        markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory
                        .defaultMarker(210.0F))
                .position(latlng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.current_location))//显示的当前位置图标
                .draggable(true);
        // Clearing first leaves exactly one marker on the map each time a fix arrives.
        aMap.clear();//清空所有标志物，只剩下我们的图标
        aMap.addMarker(markerOption);
    }


    /**
     * 搜索
     */
    private void search(double lat, double lng) {
        // Each call replaces the query and poiSearch fields that onLoadMore later reuses, so
        // onLoadMore depends on at least one search having run.
        query = new PoiSearch.Query("", "", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);// 设置查第一页
        poiSearch = new PoiSearch(this, query);
        // Limits results to a 2000 m circle around the given point.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lng), 2000, true));//设置搜索区域为以坐标位置点周围2000m范围
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * poi查询结果回调
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Wraps each result in an unselected MyPoiItem and installs a fresh adapter. Because any
        // earlier row selection no longer exists, selectView is cleared and the header tick shown
        // again. An empty result leaves only the header.
        if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
            ArrayList<PoiItem> poiItems = poiResult.getPois();
            List<MyPoiItem> list = new ArrayList<>();
            for (PoiItem item : poiItems) {
                MyPoiItem poiItem = new MyPoiItem();
                poiItem.setPoiItem(item);
                list.add(poiItem);
            }

            LocationListAdapter locationListAdapter = new LocationListAdapter(this, list);
            selectView = null;
            ivHeadSelect.setVisibility(View.VISIBLE);
            listView.setAdapter(locationListAdapter);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The camera target is stored on every stop, including tap-triggered ones, so send always
        // has the latest center.
        la = cameraPosition.target.latitude;
        lo = cameraPosition.target.longitude;

        // Geocode and search run only for stops not caused by a row tap. The flag is then reset,
        // so it suppresses exactly one stop.
        if (!isClickSetloc) {
            LatLonPoint latLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
            // Reverse geocodes the center within 50 m. The result arrives in onRegeocodeSearched.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 50f, GeocodeSearch.AMAP);//参数分别为经纬度点和范围
            geocodeSearch.getFromLocationAsyn(query);
            search(la, lo);
        }
        isClickSetloc = false;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null or failed fix is ignored: no marker is drawn and latLng stays unchanged.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            return;
        }
        double longitude = aMapLocation.getLongitude();
        double latitude = aMapLocation.getLatitude();
        latLng = new LatLng(latitude, longitude);
        // The marker is placed at the fix. The camera move that follows ends in
        // onCameraChangeFinish with the flag clear, which starts the first geocode and search.
        addMarkersToMap(latLng);

        CameraUpdate cu = CameraUpdateFactory.newLatLngZoom
                (new LatLng(latitude, longitude), 19);
        aMap.animateCamera(cu, 400, null);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        //设置地址
        if (regeocodeResult != null) {
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            // Joins the city, district, township, street, neighborhood and building parts with no
            // separators, for the header row. The top text view shows the formatted address
            // instead.
            addressDesc = regeocodeAddress.getCity() + regeocodeAddress.getDistrict() + regeocodeAddress.getTownship()
                    + regeocodeAddress.getStreetNumber().getStreet() + regeocodeAddress.getNeighborhood() + regeocodeAddress.getBuilding();

            tvLocation.setText(regeocodeAddress.getFormatAddress());
            tvHeadTitle.setText(addressDesc);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cancle:
                finish();
                break;
            // Send runs only once the storage permission is granted through the helper's callback.
            case R.id.rl_send:

                PermissionUtilActivity.Companion.start(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, true, new PermissionCallback() {
                    @Override
                    public void onCallback(boolean b) {
                        if (b)
                            send();
                    }
                });
                break;

            // Before any fix exists, tapping the button requests a new one instead of moving the
            // camera.
            case R.id.iv_current_location:
                if (latLng != null) {
                    CameraUpdate cu = CameraUpdateFactory.newLatLngZoom
                            (new LatLng(latLng.latitude, latLng.longitude), 19);
                    aMap.animateCamera(cu, 400, null);
                } else {
                    locationClient.startLocation();
                }
                break;
        }
    }

    private void send() {
        // The screenshot is delivered asynchronously, so the result is built and the activity
        // finished inside the callback.
        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {
                //传递进来的一张屏幕快照
                getMapCrop(bitmap);
                String address;
                double lat;
                double lng;
                // No row selected: return the header's geocoded address and the last camera
                // target. Otherwise return the selected point's title and exact coordinates.
                if (selectView == null) {
                    address = addressDesc;
                    lat = la;
                    lng = lo;
                } else {
                    PoiItem poiItem = selectPoi.getPoiItem();
                    address = poiItem.getTitle();
                    lat = poiItem.getLatLonPoint().getLatitude();
                    lng = poiItem.getLatLonPoint().getLongitude();
                }

                Coordinate coordinate = new Coordinate();
                coordinate.setLatitude(lat);
                coordinate.setLongitude(lng);

                Intent intent = new Intent();
                intent.putExtra(ADDRESS_NAME, address);
                intent.putExtra(COORDINATE, coordinate);

                // Hands the address and coordinate back to the launching activity under the
                // ADDRESS_NAME and COORDINATE keys.
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onMapScreenShot(Bitmap bitmap, int i) {

            }
        });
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Releases the location client started in onCreate.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Lets only the first call through; later calls return while refreshState is LOADING.
        if (refreshState != LOADING) {
            refreshState = LOADING;
        } else {
            return;
        }
        // Reissues the stored search with the query changed as below.
        int nextPageNum = query.getPageNum() + 1;
        query.setPageSize(nextPageNum);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first entry of the results is checked; if it is granted, send runs here as
        // well.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            send();
    }
}
