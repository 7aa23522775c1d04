/*
 * Lets the user pick a place on an AMap map and returns it to the calling screen in one of three
 * ways, chosen by the "type" extra. A one-shot location fix centres the camera, and each settled
 * camera move that was not started by a list tap reverse-geocodes the point, fills the header row,
 * and reloads a list of POIs within 2000 m. The send button then does one of three things: it
 * crops a map screenshot and returns title, path and coordinate; it returns the chosen coordinate
 * with its address levels; or it posts the camera centre to an area service and returns that
 * service's resInfo JSON. When the "pcda" extra is set, the address levels instead drive a chain
 * of area-service requests and a cascading popup that ends in a save request. Fields such as
 * la/lo, latLng, selectPoi, selectView, the address levels, index and strings carry state between
 * these asynchronous callbacks.
 */
package com.belviro.android.hmt.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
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
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.hmt.adapter.LocationListAdapter;
import com.belviro.android.hmt.entity.MyPoiItem;
import com.belviro.android.mall.adapter.SelectAddressListAdapter;
import com.belviro.android.mall.entity.AddressChildHost;
import com.belviro.android.mall.entity.AddressEntity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.oa.entity.ScanEntity2;
import com.belviro.collect_library.permission.PermissionCallback;
import com.belviro.collect_library.permission.PermissionUtilActivity;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;
import com.belviro.hmt.vo.Coordinate;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/***
 *
 * 选取地点
 */
public class SelectLocationActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener,
        AMapLocationListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener,
        XListView.IXListViewListener {
    private ImageView ivCurLocation;
    /**
     * Latitude of the camera target, written by onCameraChangeFinish on every settled move,
     * including moves caused by a list tap. It is the fallback coordinate when no POI row is
     * selected, and the one the net mode sends.
     */
    private double la;
    private double lo;
    private AMap aMap;
    private MapView mapView;
    LocationListAdapter adapter;
    private GeocodeSearch geocodeSearch;
    private XListView listView;
    private AMapLocationClient locationClient;
    /**
     * Device position from the last successful location fix. The current-location button recentres
     * here, and upAddress sends it as the coordinate.
     */
    private LatLng latLng;

    private TextView tvLocation;
    /**
     * Camera target of the last settled move not caused by a list tap. The second header option
     * recentres here.
     */
    private LatLng latLngs;
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private RelativeLayout rlCancel;
    private RelativeLayout rlSend;
    private RelativeLayout rlDoSearch;
    private TextView tvTopRight;
    /**
     * Set by a list tap so that the next onCameraChangeFinish skips reverse geocoding and the POI
     * reload, keeping the tapped list and its selection in place. It is cleared after each settled
     * move.
     */
    private boolean isClickSetloc;
    /**
     * Request code for SearchMapLocationActivity, matched in onActivityResult.
     */
    private final int CODE_REQUEST_SEARCH = 0b1;
    private View headView;
    /**
     * POI of the last tapped list row. send and backResult read it only while selectView is
     * non-null.
     */
    private MyPoiItem selectPoi;

    /**
     * Equals 100 in the type list below: return a cropped map screenshot.
     */
    public static final int TYPE_SEND_MAP = 0b1100100;
    /**
     * Equals 200 in the type list: return the chosen point and its address levels.
     */
    public static final int TYPE_SELECT_LOCATION = 0b11001000;
    /**
     * [100] 发送地图截图
     * [200] 选取的地点返回到数据集合
     * [300] 选取的地点以字符串返回(所在地)
     */
    private int currentType = TYPE_SEND_MAP;
    private ImageView ivMap;
    private ImageView ivOneHeadSelect;
    private ImageView ivTwoHeadSelect;
    private TextView tvOneHeadTitle;
    private TextView tvTwoHeadTitle;
    /**
     * Row view of the tapped POI, or null when the header options or the camera position are the
     * current choice. Whether it is null decides which source send and backResult use.
     */
    private View selectView;
    private ConstraintLayout twoLl;
    private LinearLayout oneLl;
    /**
     * Equals 300 in the type list: post the camera centre to the area service and return its
     * resInfo JSON string.
     */
    public static final int TYPE_SELECT_LOCATION_NET = 0b100101100;
    /**
     * Read from the intent. It shows the "do not use location" header option and makes
     * setBackResult prefix the returned address with the city.
     */
    private boolean enableHideAddress = false;
    /**
     * When true and a list POI is picked, backResult returns the city, ad name, snippet and title
     * joined together, instead of the title alone.
     */
    private boolean useAllPath = false;//只用于定位数据的返回


    /**
     * Requests fine location permission first and launches the given intent for a result only if
     * every requested permission was granted. On denial nothing starts, so the caller gets no
     * result at all.
     */
    public static void startForResult(Activity activity, Intent intent, int requestCode) {
        HmCRxPermissionUtil.request(activity, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean isAllGrant) {
                if (isAllGrant) {
                    activity.startActivityForResult(intent, requestCode);
                }
            }
        }, true, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_location);
        mapView = findViewById(R.id.map_view);
        ivMap = findViewById(R.id.iv_map);
        ivCurLocation = findViewById(R.id.iv_current_location);
        tvLocation = findViewById(R.id.tv_location);
        tvTopRight = findViewById(R.id.tv_top_right);
        rlCancel = findViewById(R.id.rl_cancle);
        rlSend = findViewById(R.id.rl_send);
        rlDoSearch = findViewById(R.id.rl_do_search);
        rlCancel.setOnClickListener(this);
        rlSend.setOnClickListener(this);
        rlDoSearch.setOnClickListener(this);
        // The MapView receives onCreate with the saved state before getMap is called on it below.
        mapView.onCreate(savedInstanceState);
        // The type extra selects what the send button does. If it is absent, the screen sends a
        // map screenshot.
        currentType = getIntent().getIntExtra("type", TYPE_SEND_MAP);
        enableHideAddress = getIntent().getBooleanExtra("enableHideAddress", false);
        useAllPath = getIntent().getBooleanExtra("useAllPath", false);

        if (currentType == TYPE_SEND_MAP) {
            tvTopRight.setText("发送");
        } else {
            tvTopRight.setText("确定");
        }
        aMap = mapView.getMap();
        aMap.getUiSettings().setLogoBottomMargin(-50);//隐藏logo
        aMap.setOnCameraChangeListener(this);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);//旋转
        aMap.getUiSettings().setTiltGesturesEnabled(false);//倾斜
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        // Starts a single location fix. Its result arrives in onLocationChanged, which moves the
        // camera; the move then triggers the first geocode and POI search through
        // onCameraChangeFinish.
        locationClient = getLocationClient();
        locationClient.startLocation();
        listView = findViewById(R.id.lv_address);
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(false);

        ivCurLocation.setOnClickListener(this);
        // The header holds two options: "one", meaning do not use a location and shown only with
        // enableHideAddress, and "two", the reverse-geocoded camera address.
        headView = LayoutInflater.from(this).inflate(R.layout.select_location_head, null, false);
        tvOneHeadTitle = headView.findViewById(R.id.oneTitle);
        tvTwoHeadTitle = headView.findViewById(R.id.twoTitle);
        ivOneHeadSelect = headView.findViewById(R.id.oneSelect);
        ivTwoHeadSelect = headView.findViewById(R.id.twoSelect);
        oneLl = headView.findViewById(R.id.oneLl);
        twoLl = headView.findViewById(R.id.twoLl);
        // Without enableHideAddress the first option is hidden entirely. With it, the option is
        // shown but starts unchecked.
        if (enableHideAddress) {
            oneLl.setVisibility(View.VISIBLE);
            ivOneHeadSelect.setVisibility(View.GONE);
        } else {
            oneLl.setVisibility(View.GONE);
        }
        // Choosing "do not use location" clears any POI selection. backResult then returns an
        // empty address while this check mark is visible.
        oneLl.setOnClickListener(view -> {
            ivOneHeadSelect.setVisibility(View.VISIBLE);
            ivTwoHeadSelect.setVisibility(View.GONE);
            selectView = null;
            adapter.setSelectedPostion(-1);
            adapter.notifyDataSetChanged();
        });
        // Choosing the geocoded address clears the POI selection and recentres on the last non-tap
        // camera target, or requests a fresh fix if there is none yet.
        twoLl.setOnClickListener(view -> {
            selectView = null;
            adapter.setSelectedPostion(-1);
            adapter.notifyDataSetChanged();
            ivOneHeadSelect.setVisibility(View.GONE);
            ivTwoHeadSelect.setVisibility(View.VISIBLE);
            if (latLngs != null) {
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(latLngs.latitude, latLngs.longitude), 19), 400L, null);
            } else {
                locationClient.startLocation();
            }
        });
        // Adding the header shifts list positions by one, which is why item clicks pass i - 1 to
        // the adapter.
        listView.addHeaderView(headView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Set before animating, so that the camera move started below does not reload the
                // list and drop the selection.
                isClickSetloc = true;
                // The position i counts the header row. A tap on the header yields no MyPoiItem,
                // and the null check skips it.
                selectPoi = (MyPoiItem) adapterView.getAdapter().getItem(i);
                if (selectPoi != null) {
                    PoiItem poiItem = selectPoi.getPoiItem();
                    LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                    double lo = latLonPoint.getLongitude();
                    double la = latLonPoint.getLatitude();
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(la, lo), 19), 400L, null);
                    adapter.setSelectedPostion(i - 1);
                    adapter.notifyDataSetChanged();
                    // Remembering the row makes this POI the current choice for send and
                    // backResult, and both header check marks are hidden.
                    selectView = view;
                    ivOneHeadSelect.setVisibility(View.GONE);
                    ivTwoHeadSelect.setVisibility(View.GONE);
                }
            }
        });
        // The address-picker popup content is inflated once here and reused by booleanIsLast.
        // textSelectOne orders its level labels as province, city, county, street and town.
        locationPopupWindow = getLayoutInflater().inflate(R.layout.temp_pop_selecec_address, null, false);
        HorizontalScrollView scroll_view = (HorizontalScrollView) locationPopupWindow.findViewById(R.id.scroll_view);
        select_country = (TextView) locationPopupWindow.findViewById(R.id.select_country);
        select_province = (TextView) locationPopupWindow.findViewById(R.id.select_province);
        select_city = (TextView) locationPopupWindow.findViewById(R.id.select_city);
        select_county = (TextView) locationPopupWindow.findViewById(R.id.select_county);
        select_street = (TextView) locationPopupWindow.findViewById(R.id.select_street);
        select_towm = (TextView) locationPopupWindow.findViewById(R.id.select_towm);
        addressListView = (ListView) locationPopupWindow.findViewById(R.id.address_listview);
        close_select_address = (LinearLayout) locationPopupWindow.findViewById(R.id.close_select_address);
        confirm_address = (Button) locationPopupWindow.findViewById(R.id.confirm_address);
        textSelectOne = new TextView[]{select_province, select_city, select_county, select_street, select_towm};
        // The confirm button starts grey and unclickable, and stays that way until an item in the
        // popup list is tapped.
        confirm_address.setBackgroundColor(getResources().getColor(R.color.color999999));
        close_select_address.setOnClickListener(this);
        confirm_address.setOnClickListener(this);
        confirm_address.setClickable(false);
    }

    @Override
    protected void onDestroy() {
        // The map view and location client are released before the base class tears down the
        // activity.
        mapView.onDestroy();
        locationClient.onDestroy();
        super.onDestroy();
    }

    /**
     * Moves the selection from the previous row to view by toggling the MyPoiItem select flags and
     * the check icons in the rows' ViewHolder tags. view must carry a
     * LocationListAdapter.ViewHolder tag.
     */
    private void setSelectPoi(MyPoiItem poiItem, View view) {
        if (this.selectPoi != null) {
            this.selectPoi.setSelect(false);
        }
        poiItem.setSelect(true);
        this.selectPoi = poiItem;
        if (selectView != null) {
            LocationListAdapter.ViewHolder tag = (LocationListAdapter.ViewHolder) selectView.getTag();
            tag.ivSelect.setVisibility(View.GONE);
        }
        LocationListAdapter.ViewHolder tag1 = (LocationListAdapter.ViewHolder) view.getTag();
        tag1.ivSelect.setVisibility(View.VISIBLE);
        selectView = view;
    }

    /**
     * Builds a high-accuracy, single-fix client that reports to this activity. Each startLocation
     * call yields one onLocationChanged.
     */
    private AMapLocationClient getLocationClient() {
        AMapLocationClient aMapLocationClient = new AMapLocationClient(this);
        AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy，高精度模式。
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位
        aMapLocationClientOption.setOnceLocation(true);
        aMapLocationClient.setLocationOption(aMapLocationClientOption);
        aMapLocationClient.setLocationListener(this);
        return aMapLocationClient;
    }


    /**
     * Cuts a 224 x 95 dp rectangle centred on the screenshot and writes it as a PNG into the
     * .hongmeng folder of the external cache under a random name. It returns the full path, or an
     * empty string if writing fails. For example, with a 1080 x 1920 bitmap and dip2px giving 672
     * and 285, the crop starts at x = 540 - 336 = 204 and y = 960 - 142 = 818.
     */
    private String getMapCrop(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int heigth = bitmap.getHeight();
        int w = DiPUtils.dip2px(this, 224);
        int h = DiPUtils.dip2px(this, 95);
        // Bitmap.createBitmap throws if the centred rectangle reaches past the screenshot's edges,
        // so the map view must be at least this size.
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, width / 2 - w / 2, heigth / 2 - h / 2, w, h);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap2.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // A random UUID in the name keeps each crop distinct, so earlier crops are not
        // overwritten.
        String filename = "mapcrop" + UUID.randomUUID().toString() + ".png";

        String path = getExternalCacheDir().getPath() + "/.hongmeng";

        File file = new File(path, filename);
        if (!file.getParentFile().exists()) {
            file.mkdirs();
        }
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap2.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            // The returned path is the folder plus the file name, matching the file written above.
            return path + "/" + filename;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private MarkerOptions markerOption;

    /**
     * Clears every overlay on the map and adds one draggable marker at latLng. The second icon
     * call replaces the default marker icon set just before it.
     */
    private void addMarkersToMap(LatLng latLng) {
        markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.defaultMarker(210)).position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.current_location))
                .draggable(true);
        aMap.clear();
        aMap.addMarker(markerOption);
    }

    /**
     * 搜索地址
     */
    private void search(double latitude, double longitude) {
        query = new PoiSearch.Query("", "", "");
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);//设置查询页码
        poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 2000, true));//设置搜索区域(以经纬度点为圆心的，以m为单位的圆形区域，两个参数分别为中心点坐标，半径)
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A null result, or one without a query, is ignored, and the current list stays.
        if (poiResult != null && poiResult.getQuery() != null) {
            // 取得poiitem数据
            List<PoiItem> list = poiResult.getPois();
            List<MyPoiItem> mlist = new ArrayList();
            for (PoiItem poiItem : list) {
                MyPoiItem myPoiItem = new MyPoiItem();
                myPoiItem.setPoiItem(poiItem);
                mlist.add(myPoiItem);
            }
            // A new adapter replaces the old one on every result, including later pages.
            // selectView is cleared because the old row views are discarded.
            adapter = new LocationListAdapter(SelectLocationActivity.this, mlist);
            selectView = null;
            listView.setAdapter(adapter);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Runs after every settled camera move. la and lo always follow the camera. Only moves not
     * started by a list tap record latLngs, reverse-geocode the point within 50 m, reload nearby
     * POIs, and reset the choice to the geocoded header option.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        la = cameraPosition.target.latitude;
        lo = cameraPosition.target.longitude;
        if (!isClickSetloc) {
            latLngs = new LatLng(la, lo);
            LatLonPoint latLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 50, GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);
            search(la, lo);
            // This passes whenever at least one of the two check marks is hidden. It then clears
            // the POI selection and checks the geocoded option.
            if (ivOneHeadSelect.getVisibility() != View.VISIBLE || ivTwoHeadSelect.getVisibility() != View.VISIBLE) {
                selectView = null;
                if (adapter != null) {
                    adapter.setSelectedPostion(-1);
                    adapter.notifyDataSetChanged();
                }
                ivOneHeadSelect.setVisibility(View.GONE);
                ivTwoHeadSelect.setVisibility(View.VISIBLE);
            }
        }
        // Cleared here so that only the one move following a list tap is skipped.
        isClickSetloc = false;
    }


    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    private TextView select_country;
    private TextView select_province;
    private TextView select_city;
    private TextView select_county;
    private TextView select_street;
    private TextView select_towm;
    private String provice = "";
    private String city = "";
    private String county = "";
    private String town = "";
    private String adCode = "";

    /**
     * A non-zero error code means the fix failed; it is ignored and latLng stays as it was. On
     * success the marker is redrawn and the camera animates to zoom 19 over 400 ms, which leads
     * onCameraChangeFinish to load the address and POIs.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation.getErrorCode() != 0) {
            return;
        }
        double lo = aMapLocation.getLongitude();
        double la = aMapLocation.getLatitude();
        latLng = new LatLng(la, lo);

        addMarkersToMap(latLng);
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(la, lo), 19), 400L, null);
    }

    /**
     * Formatted address from the last reverse geocode. It is returned when no POI row is selected.
     */
    private String addressDesc = "";

    /**
     * Shows the formatted address in the top label and the second header option. It also stores
     * provice, city, county, town and adCode, which the result intent and the area requests use.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if (regeocodeResult != null) {
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            addressDesc = regeocodeAddress.getFormatAddress();
            tvLocation.setText(regeocodeAddress.getFormatAddress());
            if (enableHideAddress) {
                tvOneHeadTitle.setText("不使用位置");
                tvTwoHeadTitle.setText(addressDesc);
            } else {
                tvTwoHeadTitle.setText(addressDesc);
            }
            // The province must be non-null here, since equals is called on it below.
            provice = regeocodeAddress.getProvince();
            // When the province equals the city, or the city is empty, the levels shift up by one.
            // District goes into city and township into county, and town is cleared.
            if (provice.equals(regeocodeAddress.getCity()) || "".equals(regeocodeAddress.getCity())) {
                city = regeocodeAddress.getDistrict();
                county = regeocodeAddress.getTownship();
                town = "";
                adCode = regeocodeAddress.getAdCode();

            } else {
                city = regeocodeAddress.getCity();
                county = regeocodeAddress.getDistrict();
                town = regeocodeAddress.getTownship();
                adCode = regeocodeAddress.getAdCode();
            }

        }
    }

    private boolean isFirstLocation = true;

    /**
     * 处理点击事件
     *
     * @param v
     */

    @Override
    public void onClick(View v) {
        // Dispatches every click registered in onCreate: recentre, search, cancel, the popup's
        // close and confirm buttons, and the send button.
        switch (v.getId()) {
            case R.id.iv_current_location:
                // Without a fix yet, a new single location request is made, and its result
                // recentres the map instead.
                if (latLng != null) {
                    // 当前地图到中心到当前地点
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(latLng.latitude, latLng.longitude), 19), 400L, null);
                } else {
                    locationClient.startLocation();
                }
                break;
            case R.id.rl_do_search:
                // The search screen returns a PoiItem under "myPoiItem", which onActivityResult
                // handles.
                Intent intent = new Intent(this, SearchMapLocationActivity.class);
                startActivityForResult(intent, CODE_REQUEST_SEARCH);
                break;
            case R.id.rl_cancle:
                finish();
                break;
            case R.id.close_select_address:
                // Closing resets the label being chosen to its placeholder, greys the confirm
                // button, and sets index back to 0, so the next pcda flow opens the popup again.
                if (selectPopupWindow != null && selectPopupWindow.isShowing()) {
                    selectPopupWindow.dismiss();
                    // strings.length - 1 is the level currently being chosen, as set by the last
                    // booleanIsLast response.
                    textSelectOne[strings.length - 1].setTextAppearance(this, R.style.selectAddressTextViewWhite);
                    textSelectOne[strings.length - 1].setText("请选择");
                    confirm_address.setBackgroundColor(getResources().getColor(R.color.color999999));
                    confirm_address.setClickable(false);
                    index = 0;
                }
                break;
            case R.id.confirm_address:
                // Confirm does the same reset as close and then saves the last tapped layer,
                // without asking for deeper levels.
                selectPopupWindow.dismiss();
                textSelectOne[strings.length - 1].setTextAppearance(this, R.style.selectAddressTextViewWhite);
                textSelectOne[strings.length - 1].setText("请选择");
                confirm_address.setBackgroundColor(getResources().getColor(R.color.color999999));
                confirm_address.setClickable(false);
                // Saves the layer of the item last tapped.
                upAddress(selectedLayer);
                break;
            case R.id.rl_send:
                // The send button branches on currentType. Any other type value does nothing.
                if (currentType == TYPE_SEND_MAP) {
                    // Screenshot mode needs permission to write external storage before send runs.
                    // A denial does nothing.
                    PermissionUtilActivity.Companion.start(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, true, new PermissionCallback() {
                        @Override
                        public void onCallback(boolean isAllGranted) {
                            if (isAllGranted) {
                                send();
                            }
                        }
                    });
                } else if (currentType == TYPE_SELECT_LOCATION) {
                    backResult();
                } else if (currentType == TYPE_SELECT_LOCATION_NET) {
                    // Net mode sends the camera centre, not a POI, even when a row is selected.
                    getAddres(lo, la);
                }
                break;
        }
    }

    /**
     * Takes an asynchronous map screenshot, crops and saves it, and returns title, mapPath and
     * coordinate. With no row selected it uses the geocoded address and the camera centre;
     * otherwise it uses the selected POI's title and position.
     */
    private void send() {
        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {
                String mapCrop = getMapCrop(bitmap);
                String address;
                double la;
                double lo;
                if (selectView == null) {
                    address = addressDesc;
                    la = SelectLocationActivity.this.la;
                    lo = SelectLocationActivity.this.lo;
                } else {
                    PoiItem poiItem = selectPoi.getPoiItem();
                    address = poiItem.getTitle();
                    la = poiItem.getLatLonPoint().getLatitude();
                    lo = poiItem.getLatLonPoint().getLongitude();
                }
                Coordinate coordinate = new Coordinate();
                coordinate.setLatitude(la);
                coordinate.setLongitude(lo);
                Intent intent = new Intent();
                intent.putExtra("title", address);
                intent.putExtra("mapPath", mapCrop);
                intent.putExtra("coordinate", coordinate);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onMapScreenShot(Bitmap bitmap, int i) {

            }
        });
    }


    /**
     * Decides what location is returned. With no row selected, it is either an empty address, when
     * the "do not use location" mark is visible, or the camera centre with the geocoded address.
     * With a row selected, it is the POI's position and address levels.
     */
    private void backResult() {
        if (selectView == null) {
            if (enableHideAddress) {
                if (ivOneHeadSelect.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent();
                    intent.putExtra("address", "");
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    setBackResult(la, lo, addressDesc);
                }
            } else {
                setBackResult(la, lo, addressDesc);
            }

        } else {
            PoiItem poiItem = selectPoi.getPoiItem();
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            provice = poiItem.getProvinceName();
            // The same level shift as in onRegeocodeSearched: when the province name equals the
            // city name, or the city is empty, the ad name becomes city and the snippet becomes
            // county.
            if (provice.equals(poiItem.getCityName()) || "".equals(poiItem.getCityName())) {
                city = poiItem.getAdName();
                county = poiItem.getSnippet();
                adCode = poiItem.getAdCode();
            } else {
                city = poiItem.getCityName();
                county = poiItem.getAdName();
                town = poiItem.getSnippet();
                adCode = poiItem.getAdCode();
            }
            String address = poiItem.getTitle();
            if (useAllPath) {
                // For example, city A, ad name B, snippet C and title D give "ABCD".
                address = poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet() + poiItem.getTitle();
            }
            setBackResult(latLonPoint.getLatitude(), latLonPoint.getLongitude(),
                    address);
        }

    }


    private final static int START = 0b0;
    private final static int LOADING = 0b1;

    //标记刷新状态
    private int refreshState = START;

    @Override
    public void onRefresh() {
    }

    /**
     * Advances the stored query by one page and reruns the same POI search. The result replaces
     * the list in onPoiSearched.
     */
    @Override
    public void onLoadMore() {
        if (refreshState == LOADING) {  //正在加载时不重复请求
            return;
        }
        refreshState = LOADING;
        // Before the first camera-triggered search, query is null and there is nothing to page.
        if (query == null) {
            return;
        }
        int pageNum = query.getPageNum() + 1;
        query.setPageNum(pageNum);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If the first requested permission is granted, the screenshot is sent. An empty result
        // array does nothing.
        if (grantResults == null || grantResults.length == 0) return;
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            send();
        }
    }

    /**
     * Handles the result from the search screen. In screenshot and net modes the map just moves to
     * the chosen place, which reloads the address and POIs. In the other modes the place's address
     * levels are stored and returned at once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        // Only a successful result for the search request code is handled, and it must carry a
        // "myPoiItem" parcel.
        if (requestCode == CODE_REQUEST_SEARCH && resultCode == RESULT_OK) {
            PoiItem parcelableExtra = data.getParcelableExtra("myPoiItem");
            LatLonPoint latLonPoint = parcelableExtra.getLatLonPoint();
            if (currentType == TYPE_SEND_MAP) {
                // 当前地图到中心到当前地点
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()), 19), 400L, null);
            } else if (currentType == TYPE_SELECT_LOCATION_NET) {
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()), 19), 400L, null);
            } else {
                // address joins city, ad name and snippet, without the title.
                String address = parcelableExtra.getCityName() + parcelableExtra.getAdName() + parcelableExtra.getSnippet();
                provice = parcelableExtra.getProvinceName();
                if (provice.equals(parcelableExtra.getCityName()) || "".equals(parcelableExtra.getCityName())) {
                    city = parcelableExtra.getAdName();
                    county = parcelableExtra.getSnippet();
                    adCode = parcelableExtra.getAdCode();
                } else {
                    city = parcelableExtra.getCityName();
                    county = parcelableExtra.getAdName();
                    town = parcelableExtra.getSnippet();
                    adCode = parcelableExtra.getAdCode();
                }
                String addressPath = address;
                // With enableHideAddress the title is passed instead, and setBackResult prefixes
                // it with the city.
                if (enableHideAddress) {
                    addressPath = parcelableExtra.getTitle();
                }
                setBackResult(latLonPoint.getLatitude(), latLonPoint.getLongitude(), addressPath);
            }
        }
    }

    /**
     * Without the pcda extra, returns the coordinate, address and stored address levels, then
     * finishes. With enableHideAddress the address becomes city + " · " + address, so city X and
     * address Y give "X · Y". With pcda set, it starts the area lookup instead, and the activity
     * stays open.
     */
    private void setBackResult(double latitude, double longitude, String address) {
        String pcda = getIntent().getStringExtra("pcda");

        if (TextUtils.isEmpty(pcda)) {

            Intent intent = new Intent();
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            intent.putExtra("address", enableHideAddress ? city + " · " + address : address);
            intent.putExtra("provice", provice);
            intent.putExtra("city", city);
            intent.putExtra("county", county);
            intent.putExtra("town", town);
            intent.putExtra("adCode", adCode);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            getLayer();
        }

    }

    /**
     * Posts the stored province, city, county, town and adCode to the area service and passes the
     * returned layer to booleanIsLast. On failure only a toast is shown.
     */
    private void getLayer() {
        String url = MyApplication.AREA_HOST + "/getCurrentArea.do";
        Map<String, String> map = new HashMap<>();
        map.put("wd", "xUtils");
        map.put("provice", provice);
        map.put("city", city);
        map.put("county", county);
        map.put("town", town);
        map.put("adCode", adCode);
        HttpManager.getInstance().post(url, map, new BaseCallBack<AreaEntity>() {
            @Override
            public void onFailure(int errorNo, Exception e) {
                ToastTools.show(SelectLocationActivity.this, "网络不畅");
            }

            @Override
            public void onSuccess(AreaEntity areaEntity) {
                booleanIsLast(areaEntity.getLayer());
            }
        });
    }

    private PopupWindow selectPopupWindow;
    private View locationPopupWindow;
    private ListView addressListView;
    private LinearLayout close_select_address;
    private Button confirm_address;

    /**
     * Asks the area service for the children of areaLayer. No children means areaLayer is the
     * deepest level; if no popup item was tapped (index 0), that layer is saved directly.
     * Otherwise the popup opens on the first round, and the labels and list fill with the
     * children. Tapping a child records it, sets index to 1 and recurses one level deeper.
     */
    private void booleanIsLast(String areaLayer) {
        String url = MyApplication.AREA_HOST + "/virtualHost/areaHost.do";
        Map<String, String> map = new HashMap<>();
        map.put("wd", "xUtils");
        map.put("areaLayer", areaLayer);
        HttpManager.getInstance().post(url, map, new BaseCallBack<AddressEntity>() {
            @Override
            public void onFailure(int errorNo, Exception e) {
                ToastTools.show(SelectLocationActivity.this, "网络不畅");
            }

            @Override
            public void onSuccess(AddressEntity addressEntity) {
                // With index 1 the leaf was reached by a tap, so nothing is saved here: the user
                // must press confirm to save selectedLayer. index is reset for the next pass.
                if (addressEntity.getResInfo().getChildHots().size() == 0) {
                    if (index == 0) {
                        upAddress(areaLayer);
                    }
                    index = 0;
                } else {
                    mAddressEntity = addressEntity;
                    if (index == 0) {
                        // Focusable popup at full parent width, shown at the bottom, with the
                        // window dimmed to half alpha until it is dismissed.
                        selectPopupWindow = new PopupWindow(locationPopupWindow,
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        selectPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                        selectPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
                        selectPopupWindow.setFocusable(true);
                        selectPopupWindow.setOutsideTouchable(false);
                        backgroundAlpha(0.5f);
                        selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                // Dismissing restores the window alpha and resets index, so a
                                // later lookup opens the popup again.
                                backgroundAlpha(1.0f);
                                index = 0;
                            }
                        });
                        selectPopupWindow.showAtLocation(listView, Gravity.BOTTOM, 0, 0);
                        select_country.setVisibility(View.VISIBLE);
                        select_country.setText("中国");
                    }
                    // The first child's path, split on "-", gives one label per level. All but the
                    // last show fixed parent names in grey, and the last is left for the choice.
                    // For example, "A-B-C" shows A as province and B as city, with county to be
                    // picked. The path must have at most five parts, the number of level labels.
                    strings = addressEntity.getResInfo().getChildHots().get(0).getPath().split("-");
                    for (int i = 0; i < strings.length; i++) {
                        textSelectOne[i].setVisibility(View.VISIBLE);
                        if (i != strings.length - 1) {
                            textSelectOne[i].setText(strings[i]);
                            textSelectOne[i].setClickable(false);
                            textSelectOne[i].setTextColor(getResources().getColor(R.color.color999999));
                        }
                    }
                    SelectAddressListAdapter selectAddressListAdapter = new SelectAddressListAdapter(SelectLocationActivity.this, addressEntity.getResInfo().getChildHots());
                    addressListView.setAdapter(selectAddressListAdapter);
                    addressListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // mAddressEntity and strings are fields, so a tap reads the latest
                            // response.
                            selectedLayer = mAddressEntity.getResInfo().getChildHots().get(i).getLayer();
                            textSelectOne[strings.length - 1].setText(mAddressEntity.getResInfo().getChildHots().get(i).getText());
                            textSelectOne[strings.length - 1].setTextColor(getResources().getColor(R.color.select_address_selected));
                            confirm_address.setBackgroundColor(getResources().getColor(R.color.select_address_selected));
                            confirm_address.setClickable(true);
                            confirm_address.setAlpha(1.0f);
                            selectAddressListAdapter.setSelectItem(i);
                            selectAddressListAdapter.notifyDataSetChanged();
                            index = 1;
                            booleanIsLast(mAddressEntity.getResInfo().getChildHots().get(i).getLayer());
                        }
                    });

                }
            }
        });
    }

    /**
     * Layer of the last tapped popup item; the confirm button saves it.
     */
    private String selectedLayer;
    /**
     * Parts of the current level's path. Its length selects the label being chosen.
     */
    private String[] strings;

    private AddressEntity mAddressEntity;

    /**
     * Dims the whole activity window behind the popup (0.5) or restores it (1.0).
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = bgAlpha;
        getWindow().setAttributes(params);
    }

    /**
     * Saves the chosen layer with the device fix as "longitude,latitude" and type "1". State 0
     * finishes with an empty OK result; any other state shows the server's message. latLng must be
     * set, meaning a fix has succeeded, before this runs.
     */
    private void upAddress(String areaLayer) {
        String url = MyApplication.CHCI_MOBILE_ADMIN_HOST + "/phone/saveAddress.vhtm";
        Map map = new HashMap();
        map.put("kqLayer", areaLayer);
        map.put("coordinate", latLng.longitude + "," + latLng.latitude);
        map.put("type", "1");
        HttpManager.getInstance().post(url, map, new BaseCallBack<ScanEntity2>() {
            @Override
            public void onFailure(int errorNo, Exception e) {
                ToastTools.show(SelectLocationActivity.this, "网络不畅");
            }

            @Override
            public void onSuccess(ScanEntity2 scanEntity2) {
                if (scanEntity2.getState() == 0) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastTools.show(SelectLocationActivity.this, scanEntity2.getStateInfo());
                }
            }
        });
    }

    /**
     * Stays 0 until a popup item is tapped in the current pass, then becomes 1. It decides whether
     * booleanIsLast opens the popup and whether a leaf is saved automatically.
     */
    private int index = 0;
    private TextView[] textSelectOne;

    /**
     * Shows a loading popup and posts the coordinate, longitude first, to the area service. On
     * state 0 it returns the resInfo object as a JSON string under "address"; otherwise it shows
     * stateInfo.
     */
    private void getAddres(double lo, double la) {
        showLoadingPop("");
        String url = MyApplication.AREA_HOST + "/getCurrentOnlyByPosition.do";
        Map map = new HashMap<>();
        map.put("longitude", "" + lo);
        map.put("latitude", "" + la);
        HttpManager.getInstance().post(url, map, new BaseCallBack<String>() {
            @Override
            public void onFailure(int errorNo, Exception e) {
                hindLoadingPop();
                ToastTools.show(SelectLocationActivity.this);
            }

            @Override
            public void onSuccess(String s) {
                hindLoadingPop();
                try {
                    JSONObject jsonObj = new JSONObject(s);
                    // optInt returns 0 when "state" is missing, so a reply without a state is
                    // treated as success.
                    if ((jsonObj.optInt("state")) == 0) {
                        JSONObject resInfo = jsonObj.optJSONObject("resInfo");
                        Intent intent = new Intent();
                        intent.putExtra("address", resInfo.toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ToastTools.show(jsonObj.optString("stateInfo"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
