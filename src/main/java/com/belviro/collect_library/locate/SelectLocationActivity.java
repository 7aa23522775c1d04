/*
 * Lets the user pick a place on an AMap map and hands it back to the caller through setResult, in
 * one of four modes chosen by the "type" extra. A one-shot location fix centres the camera. Each
 * camera stop the user causes then starts a reverse geocode, which fills the address fields, and a
 * POI search within 2000 m, paged 20 at a time into the list. Tapping a list row moves the camera,
 * and the isClickSetloc flag stops that move from starting a new search. The send button returns
 * one of three things, depending on the mode: a cropped screenshot path, the coordinates with
 * province/city/county/town fields, or the view model's address lookup for the centre point. A
 * popup walks a layered address tree through SelectAddressViewModel LiveData and saves the chosen
 * layer together with the device location.
 */
package com.belviro.collect_library.locate;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.belviro.base_library.activity.BaseActivity2;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.EventMsg;
import com.belviro.collect_library.comm.entity.HmCAddressVo;
import com.belviro.collect_library.comm.entity.locate.AddressChildHost;
import com.belviro.collect_library.comm.entity.locate.AddressResInfo;
import com.belviro.collect_library.comm.entity.locate.AreaEntity;
import com.belviro.collect_library.comm.entity.locate.MyPoiItem;
import com.belviro.collect_library.locate.adapter.LocationListAdapter;
import com.belviro.collect_library.locate.adapter.SelectAddressListAdapter;
import com.belviro.collect_library.utils.HmCCommonAdapterHelper;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Registers itself for POI search, clicks, location fixes, camera moves and geocoding, so every
 * async result comes back through the callback methods below.
 */
public class SelectLocationActivity extends BaseActivity2 implements PoiSearch.OnPoiSearchListener,
        View.OnClickListener, AMapLocationListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {

    private static final int START = 0;
    private static final int LOADING = 1;

    /**
     * Latitude and longitude of the camera target. Every onCameraChangeFinish updates them, and
     * they are used as the picked point whenever no list POI is selected.
     */
    private double la;
    private double lo;
    /**
     * Administrative parts returned to the caller. onRegeocodeSearched, backResult or
     * onActivityResult fill them, depending on whether the map centre or a POI was picked.
     */
    private String provice = "";
    private String city = "";
    private String county = "";
    private String town = "";
    private String adCode = "";
    private MapView mapView;
    private AMap aMap;
    private ImageView ivMap;
    private ImageView ivCurLocation;
    private TextView tvLocation;
    private TextView tvTopRight;
    private TextView tvOneHeadTitle;
    private TextView tvTwoHeadTitle;
    private ImageView ivOneHeadSelect;
    private ImageView ivTwoHeadSelect;
    private RelativeLayout rlCancel;
    private RelativeLayout rlSend;
    private RecyclerView listView;
    private AddressResInfo mAddressEntity;
    LocationListAdapter mLocationListAdapter;
    private LinearLayout oneLl;
    private ConstraintLayout twoLl;
    /**
     * Set just before a list tap moves the camera, so the following onCameraChangeFinish leaves
     * the list and its selection alone. It is cleared at the end of every onCameraChangeFinish.
     */
    private boolean isClickSetloc;
    /**
     * Map centre from the last camera stop caused by the user or a location fix. Tapping the
     * centre-address header row flies back to it.
     */
    private LatLng latLngs;
    private View headView;
    private RelativeLayout rlDoSearch;//检索
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    /**
     * Paired with selectView. A non-null selectView means this POI is the current pick, and send
     * and backResult then read their coordinates and title from it.
     */
    private MyPoiItem selectPoi;
    private View selectView;//选中view
    private MarkerOptions markerOption;
    private String addressDesc = "";
    private SmartRefreshLayout mSmartRefreshLayout;
    private String mapStreet = "";
    private boolean isFirstLocation = true;
    private GeocodeSearch geocodeSearch;
    /**
     * Device location from onLocationChanged, or the fallback point when the fix fails. upAddress
     * needs it, so it must be set before an address layer is saved.
     */
    private LatLng latLng;
    private PopupWindow selectPopupWindow;
    private View locationPopupWindow;
    private ListView addressListView;
    private LinearLayout close_select_address;
    private Button confirm_address;
    private TextView select_country;
    private TextView select_province;
    private TextView select_city;
    private TextView select_county;

    private TextView select_towm;
    private TextView select_street;
    /**
     * Segments of the first child's path in the current address list, split on "-". The last index
     * is the slot that shows the pending pick.
     */
    private String[] strings;
    /**
     * Five popup slots, in order: province, city, county, street, town. A child path therefore may
     * have at most five segments.
     */
    private TextView[] textSelectOne;
    private int pos;
    private String searchKey = "";

    //发送地图截图类型
    public static final int TYPE_SEND_MAP = 100;
    //手动选址类型(不使用屏幕截图 通过startActivityForResult返回自定义结果)
    public static final int TYPE_SELECT_LOCATION = 200;
    //手动选址类型(通过网络获取地址信息 不使用屏幕截图)
    public static final int TYPE_SELECT_LOCATION_NET = 300;
    //地图截图类型
    public static final int TYPE_SELECT_CROP_MAP = 400;


    //当前类型 默认发送地图截图
    private int currentType = TYPE_SEND_MAP;
    //是否隐藏地址项目
    private boolean enableHideAddress = false;
    private boolean useAllPath = false;
    private AMapLocationClient locationClient;
    /**
     * 0 until the user picks a row in the popup, then 1. At 0 a non-empty list opens a new popup
     * and an empty list saves at once. At 1 the open popup is reused and an empty list waits for
     * the confirm button.
     */
    private int index=0;
    private final int CODE_REQUEST_SEARCH = 1;
    private Gson gson;
    private SelectAddressViewModel addressViewModel;


    /**
     * Starts the picker for a result from an activity. The int named resultCode is passed as the
     * request code, and useAllPath is always true here.
     */
    public static void start(Activity activity, int type, int resultCode) {
        Intent intent = new Intent(activity, SelectLocationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("useAllPath",true);
        activity.startActivityForResult(intent, resultCode);
    }
 /**
  * Same as above, but the result is delivered to the fragment. A non-empty searchKey makes
  * initView open the search screen straight away.
  */
 public static void start(Activity activity, Fragment fragment, int type, int resultCode, String searchKey) {
        Intent intent = new Intent(activity, SelectLocationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("useAllPath", true);
        intent.putExtra("searchKey", searchKey);
        fragment.startActivityForResult(intent, resultCode);
    }



    @Override
    public int getLayoutId() {
        return R.layout.hm_c_activity_select_location;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        gson=new Gson();
        addressViewModel=new SelectAddressViewModel();
        // A current-area result goes through booleanIsLast, which stores its layer as kqLayer and
        // loads that layer's children into the observer below.
        addressViewModel.getGetCurrentArea().observe(this, new Observer<AreaEntity>() {
            @Override
            public void onChanged(AreaEntity areaEntity) {
                booleanIsLast(areaEntity.getLayer());

            }
        });
        // Drives the popup. Example: a first child path "A-B-C" gives three segments, so slots 0
        // and 1 show A and B greyed and unclickable, and slot 2 becomes visible to hold the pick.
        addressViewModel.getGetAddressList().observe(this, new Observer<AddressResInfo>() {
            @Override
            public void onChanged(AddressResInfo addressEntity) {
                // No children below the requested layer. If no pick was made in the popup yet, the
                // layer is saved straight away. Either way, index goes back to 0.
                if(addressEntity.getChildHots().size()==0){
                    if(index==0){
                        upAddress(addressViewModel.getKqLayer());
                    }
                    index=0;
                }else{
                    mAddressEntity=addressEntity;
                    if(index==0){
                        // Built only when no popup walk is in progress. It is focusable and
                        // ignores outside touches, and the window is dimmed while it shows, with
                        // the dim undone on dismiss.
                        selectPopupWindow = new PopupWindow(locationPopupWindow,
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        selectPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                        selectPopupWindow.setAnimationStyle(R.style.hm_c_popwindow_anim_style);
                        selectPopupWindow.setFocusable(true);
                        selectPopupWindow.setOutsideTouchable(false);
                        backgroundAlpha(0.5f);
                        //添加pop窗口关闭事件
                        selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                backgroundAlpha(1f);
                            }
                        });
                        //设置默认国家
                        selectPopupWindow.showAtLocation(listView, Gravity.BOTTOM, 0, 0);
                        select_country.setVisibility(View.VISIBLE);
                        select_country.setText("中国");
                    }
                    strings = addressEntity.getChildHots().get(0).getPath().split("-");
                    for (int i = 0; i < strings.length; i++) {
                        textSelectOne[i].setVisibility(View.VISIBLE);
                        if (i != strings.length - 1) {
                            textSelectOne[i].setText(strings[i]);
                            textSelectOne[i].setClickable(false);
                            textSelectOne[i].setTextColor(getResources().getColor(R.color.hm_c_999999));
                        }
                    }
                    List<AddressChildHost> childHots = addressEntity.getChildHots();
                    SelectAddressListAdapter adapter = new SelectAddressListAdapter(SelectLocationActivity.this, childHots);
                    addressListView.setAdapter(adapter);
                    // A pick highlights the row, enables confirm and sets index to 1. It then
                    // requests the picked layer's children, so either the list refreshes in the
                    // same popup or, if none come back, confirm saves kqLayer.
                    addressListView.setOnItemClickListener((parentView, itemView, position, id) -> {
                        pos = position;
                        textSelectOne[strings.length - 1].setText(mAddressEntity.getChildHots().get(position).getText());
                        textSelectOne[strings.length - 1].setTextColor(getResources().getColor(R.color.hm_c_dd2727));
                        confirm_address.setBackgroundColor(getResources().getColor(R.color.hm_c_dd2727));
                        confirm_address.setClickable(true);
                        //透明度0~1之间，0表示完全透明
                        confirm_address.setAlpha(1f);
                        //选择的item变色
                        adapter.setSelectItem(position);
                        adapter.notifyDataSetChanged();
                        index=1;
                        booleanIsLast(mAddressEntity.getChildHots().get(position).getLayer());
                    });
                }
            }
        });
        // The save request succeeded, so the activity finishes with an OK result that has no
        // extras.
        addressViewModel.getSaveAddress().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // Result of the TYPE_SELECT_LOCATION_NET lookup. The address object is returned as JSON
        // under "address".
        addressViewModel.getGetCurrentOnlyByPosition().observe(this, new Observer<HmCAddressVo>() {
            @Override
            public void onChanged(HmCAddressVo hmCAddressVo) {
                hideLoadingPop();
                Intent intent = new Intent();
                intent.putExtra("address", gson.toJson(hmCAddressVo));
                    setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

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

        //初始化map
        mapView.onCreate(savedInstanceState);

        // The extras decide the mode. Without a "type" extra the screenshot-sending mode applies,
        // and searchKey stays null when it is not supplied.
        currentType = getIntent().getIntExtra("type", TYPE_SEND_MAP);
        enableHideAddress = getIntent().getBooleanExtra("enableHideAddress", false);

        useAllPath = getIntent().getBooleanExtra("useAllPath", false);
        searchKey = getIntent().getStringExtra("searchKey");
        if (currentType == TYPE_SEND_MAP) {
            tvTopRight.setText("发送");
        } else {
            tvTopRight.setText("确定");
        }
        // Only the map itself is available here. Camera-stop callbacks come in through
        // onCameraChangeFinish.
        aMap = mapView.getMap();
        //设置地图上的logo边距
        aMap.getUiSettings().setLogoBottomMargin(-50);
        //地图移动监听
        aMap.setOnCameraChangeListener(this);
        aMap.getUiSettings().setZoomControlsEnabled(false);//设置地图缩放按钮
        aMap.getUiSettings().setRotateGesturesEnabled(false);//设置是否可以旋转
        aMap.getUiSettings().setTiltGesturesEnabled(false);//设置是否可以显示地图倾斜视角
        //初始化编码搜索
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        //定位服务
        locationClient = getLocationClient();
        locationClient.startLocation();


        mSmartRefreshLayout = findViewById(R.id.smart_refresh);
        listView = findViewById(R.id.lv_address);

        ivCurLocation.setOnClickListener(this);


        headView = LayoutInflater.from(this).inflate(R.layout.hm_c_select_location_head, null, false);
        tvOneHeadTitle = headView.findViewById(R.id.oneTitle);
        tvTwoHeadTitle = headView.findViewById(R.id.twoTitle);
        ivOneHeadSelect = headView.findViewById(R.id.oneSelect);
        ivTwoHeadSelect = headView.findViewById(R.id.twoSelect);
        oneLl = headView.findViewById(R.id.oneLl);
        twoLl = headView.findViewById(R.id.twoLl);
        // The "no location" header row is shown only when enableHideAddress is set, and its tick
        // starts hidden.
        if (enableHideAddress) {
            oneLl.setVisibility(View.VISIBLE);
            ivOneHeadSelect.setVisibility(View.GONE);
        } else {
            oneLl.setVisibility(View.GONE);
        }

        ((RefreshLayout) mSmartRefreshLayout).setEnableRefresh(false);
        ((RefreshLayout) mSmartRefreshLayout).setEnableLoadMore(true);
        ((RefreshLayout) mSmartRefreshLayout).setEnableAutoLoadMore(false);
        ((RefreshLayout) mSmartRefreshLayout).setOnLoadMoreListener(refreshLayout -> {
            if (query == null) {
                return;
            }
            int currentPage = query.getPageNum() + 1;
            query.setPageNum(currentPage);
            query.setPageSize(20);//一页20条
            poiSearch.searchPOIAsyn();
        });
        // Picks "no location": clears any POI pick, so backResult returns an empty address.
        oneLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivOneHeadSelect.setVisibility(View.VISIBLE);
                ivTwoHeadSelect.setVisibility(View.GONE);
                selectView = null;
                mLocationListAdapter.setCurrentSelect(-1);
            }
        });
        // Picks the map centre: clears any POI pick and flies back to the last centre. With no
        // centre yet, it asks for a new location fix.
        twoLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectView = null;
                mLocationListAdapter.setCurrentSelect(-1);
                ivOneHeadSelect.setVisibility(View.GONE);
                ivTwoHeadSelect.setVisibility(View.VISIBLE);
                if (latLngs != null) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLngs.latitude, latLngs.longitude), 19), 400, null);
                } else {
                    locationClient.startLocation();
                }
            }
        });
        mLocationListAdapter = new LocationListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        new HmCCommonAdapterHelper.Builder(this).setRecyclerView(listView, linearLayoutManager).setAdapter(mLocationListAdapter).build();
        mLocationListAdapter.setHeaderView(headView);
        listView.setNestedScrollingEnabled(false);
        // isClickSetloc is set before the camera moves so the camera stop keeps this list and
        // selection. The adapter index includes headers, so data position 0 with one header
        // becomes 1.
        mLocationListAdapter.setOnItemClickListener((adapter, selectView, position) -> {
            if (doubleClick(position)) {
                return;
            }
            isClickSetloc = true;
            //一定是地理位置
            MyPoiItem myPoiItem = mLocationListAdapter.getData().get(position);
            selectPoi = myPoiItem;

            if (myPoiItem != null) {
                LatLonPoint point = myPoiItem.getPoiItem().getLatLonPoint();
                double lo = point.getLongitude();
                double la = point.getLatitude();

                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(la, lo), 19), 400, null);
                mLocationListAdapter.setCurrentSelect(position + mLocationListAdapter.getHeaderLayoutCount());
                SelectLocationActivity.this.selectView = selectView;
                ivOneHeadSelect.setVisibility(View.GONE);
                ivTwoHeadSelect.setVisibility(View.GONE);
            }
        });
        // 转换为PopupWindow
        locationPopupWindow = this.getLayoutInflater().inflate(R.layout.hm_c_temp_pop_selecec_address, null, false);
        HorizontalScrollView scroll_view = locationPopupWindow.findViewById(R.id.scroll_view);
        select_country = locationPopupWindow.findViewById(R.id.select_country);
        select_province = locationPopupWindow.findViewById(R.id.select_province);
        select_city = locationPopupWindow.findViewById(R.id.select_city);
        select_county = locationPopupWindow.findViewById(R.id.select_county);
        select_street = locationPopupWindow.findViewById(R.id.select_street);
        select_towm = locationPopupWindow.findViewById(R.id.select_towm);
        addressListView = locationPopupWindow.findViewById(R.id.address_listview);
        close_select_address = locationPopupWindow.findViewById(R.id.close_select_address);
        confirm_address = locationPopupWindow.findViewById(R.id.confirm_address);

        // The country slot is left out on purpose, because it is set to a fixed text when the
        // popup opens.
        textSelectOne = new TextView[]{select_province, select_city, select_county, select_street, select_towm};

        //底部按钮初始样式
        confirm_address.setBackgroundColor(getResources().getColor(R.color.hm_c_999999));
        confirm_address.setClickable(false);
        close_select_address.setOnClickListener(this);
        confirm_address.setOnClickListener(this);

        // When the caller passed a search key, the search screen opens at once, and its pick comes
        // back in onActivityResult.
        if(searchKey!=null&&!searchKey.isEmpty()){
            SearchMapLocationActivity.startForResult(this, searchKey, CODE_REQUEST_SEARCH);
        }
    }

    /**
     * High-accuracy, single-shot client. It can be restarted by startLocation from the
     * current-location button or the centre header row.
     */
    private AMapLocationClient getLocationClient() {
        //初始化定位
        AMapLocationClient mLocationClient = new AMapLocationClient(this);
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);//设置单次定位
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(this);
        return mLocationClient;
    }



    /**
     * Crops a 224x95 dp box from the centre of the screenshot. Example: a 1080x1920 bitmap at
     * density 3 gives a 672x285 box with its top-left corner at 204,818. The crop is written as a
     * PNG with a random UUID name, and the method returns its path, or "" if writing fails. The
     * screenshot must be at least as large as the box.
     */
    private String getMapCrop(Bitmap bitmap) {
        //对图片进行裁剪
        int bitWidth = bitmap.getWidth();
        int bitHeight = bitmap.getHeight();

        int bitWidthCut = SizeUtils.dp2px(224);
        int bitHeightCut = SizeUtils.dp2px(95);

        Bitmap bitmapnew = Bitmap.createBitmap(bitmap, bitWidth / 2 - bitWidthCut / 2, bitHeight / 2 - bitHeightCut / 2, bitWidthCut, bitHeightCut);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmapnew.compress(Bitmap.CompressFormat.PNG, 100, stream);

        //保存裁剪结果
        String filename = "mapcrop" + UUID.randomUUID().toString() + ".png";
        String path = Environment.getExternalStorageDirectory().getPath() + "/.hongmeng";
        File file = new File(path, filename);
        if (!file.getParentFile().exists()) {
            file.mkdirs();
        }
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmapnew.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return path + "/" + filename;
    }

    /**
     * 在地图上添加marker
     */
    private void addMarkersToMap(LatLng latlng) {
        markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.defaultMarker(210f))
                .position(latlng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.hm_c_current_location))
                .draggable(true);
        aMap.clear();
        aMap.addMarker(markerOption);
    }


    /**
     * Replaces query and poiSearch with a fresh search: empty keyword, type and city, a 2000 m
     * radius around the point, page 1, 20 rows per page. Load-more then continues this latest
     * search.
     */
    private void search(double latitude, double longitude) {
        query = new PoiSearch.Query("", "", "");
        query.setPageSize(20);
        query.setPageNum(1);
        poiSearch = new PoiSearch(this, query);
        PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 2000, true);
        poiSearch.setBound(searchBound);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Page 1 replaces the list and later pages append. Fewer rows than the page size, for example
     * 13 of 20, turns load-more off. Any POI pick is cleared because rows may have shifted. A null
     * result leaves the list as it is.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        ((RefreshLayout) mSmartRefreshLayout).finishLoadMore();
        if (poiResult == null || poiResult.getQuery() == null) {
        } else {
            ArrayList<PoiItem> pois = poiResult.getPois();
            List<MyPoiItem> myPoiItems = new ArrayList<>();
            for (PoiItem poiItem : pois) {
                MyPoiItem myPoiItem = new MyPoiItem();
                myPoiItem.setPoiItem(poiItem);
                myPoiItems.add(myPoiItem);
            }
            int currentPage = query.getPageNum();// 当前页面，从1开始计数
            int page = poiResult.getQuery().getPageNum();
            if (page == 1) {
                mLocationListAdapter.setNewData(myPoiItems);
            } else {
                mLocationListAdapter.addData(myPoiItems);
            }
            ((RefreshLayout) mSmartRefreshLayout).setEnableLoadMore(myPoiItems.size() < query.getPageSize() ? false : true);
            selectView = null;
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /**
     * la and lo always follow the camera. Only a stop that a list tap did not cause starts reverse
     * geocoding within 50 m and a new POI search, and resets the pick to the centre header row.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        //移动地图搜索 根据屏幕中心搜索
        la = cameraPosition.target.latitude;
        lo = cameraPosition.target.longitude;
        if (!isClickSetloc) {
            latLngs = new LatLng(la, lo);
            LatLonPoint latLonPoint = new LatLonPoint(cameraPosition.target.latitude,
                    cameraPosition.target.longitude);
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 50,
                    GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);
            search(la, lo);
            if (ivOneHeadSelect.getVisibility() == View.VISIBLE && ivTwoHeadSelect.getVisibility() == View.VISIBLE) {
            } else {
                selectView = null;
                mLocationListAdapter.setCurrentSelect(-1);
                ivOneHeadSelect.setVisibility(View.GONE);
                ivTwoHeadSelect.setVisibility(View.VISIBLE);
            }
        }
        isClickSetloc = false;
    }

    /**
     * A non-zero error code replaces the fix with a fixed fallback coordinate. The marker and the
     * 400 ms zoom to level 19 follow, and that camera stop then starts the searches.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        double locationLongitude;
        double locationLatitude;
        locationLongitude = aMapLocation.getLongitude();
        locationLatitude = aMapLocation.getLatitude();
        if (aMapLocation.getErrorCode() != 0) {
            //定位失败时使用默认坐标
            locationLongitude = 113.035040;
            locationLatitude = 28.137273;
        }
        latLng = new LatLng(locationLatitude, locationLongitude);
        addMarkersToMap(latLng);
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locationLatitude, locationLongitude), 19), 400, null);
    }


    /**
     * Sets the shown address text and fills the administrative fields from the reverse geocode of
     * the map centre.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        //这里获取地址信息
        if (regeocodeResult != null) {
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            addressDesc = regeocodeAddress.getFormatAddress();
            mapStreet = regeocodeAddress.getTownship();
            tvLocation.setText(regeocodeAddress.getFormatAddress());
            if (enableHideAddress) {
                tvOneHeadTitle.setText("不使用位置");
                tvTwoHeadTitle.setText(addressDesc);
            } else {
                tvTwoHeadTitle.setText(addressDesc);
            }
            // When the city equals the province or is empty, each level moves up one place.
            // Example: province X, city X, district D, township T gives provice X, city D, county
            // T.
            if (regeocodeAddress.getProvince().equals(regeocodeAddress.getCity()) || "".equals(regeocodeAddress.getCity())) {
                provice = regeocodeAddress.getProvince();
                city = regeocodeAddress.getDistrict();
                county = regeocodeAddress.getTownship();
                adCode = regeocodeAddress.getAdCode();
            } else {
                provice = regeocodeAddress.getProvince();
                city = regeocodeAddress.getCity();
                county = regeocodeAddress.getDistrict();
                town = regeocodeAddress.getTownship();
                adCode = regeocodeAddress.getAdCode();
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * The send button behaves by mode. Both screenshot modes ask for storage permission before
     * calling send. TYPE_SELECT_LOCATION returns fields directly, and the network mode looks the
     * centre up through the view model.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_cancle) {
            finish();
        } else if (view.getId() == R.id.rl_send) {
            if(currentType == TYPE_SEND_MAP){
                HmCRxPermissionUtil.requestEach(this, (permission) -> send(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }else if (currentType == TYPE_SELECT_LOCATION) {
               backResult();
            }else if (currentType == TYPE_SELECT_CROP_MAP) {
                HmCRxPermissionUtil.requestEach(this, (permission) -> send(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }else if (currentType == TYPE_SELECT_LOCATION_NET) {
                //获取地址信息调用服务
                getAddres(lo, la);
            }
        } else if (view.getId() == R.id.iv_current_location) {
            // Flies back to the last fix. With no fix yet, it asks for a new one.
            if (latLng != null) {
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), 19), 400, null);
            } else {
                locationClient.startLocation();
            }
        } else if (view.getId() == R.id.rl_do_search) {
            SearchMapLocationActivity.startForResult(this, searchKey, CODE_REQUEST_SEARCH);
        } else if (view.getId() == R.id.close_select_address) {
            //关闭popup
            if (selectPopupWindow != null && selectPopupWindow.isShowing()) {
                selectPopupWindow.dismiss();
                textSelectOne[strings.length - 1].setTextAppearance(SelectLocationActivity.this,R.style.hm_c_selectAddressTextViewWhite);
                textSelectOne[strings.length - 1].setText("请选择");
                confirm_address.setBackgroundColor(getResources().getColor(R.color.hm_c_999999));
                confirm_address.setClickable(false);
                index=0;
            }
        } else if (view.getId() == R.id.confirm_address) {
           // Only reachable after a pick has made the button clickable. The view model's kqLayer
           // holds that pick. The popup is reset before saving, and the save observer finishes the
           // activity.
           selectPopupWindow.dismiss();
           textSelectOne[strings.length - 1].setTextAppearance(SelectLocationActivity.this,R.style.hm_c_selectAddressTextViewWhite);
           textSelectOne[strings.length - 1].setText("请选择");
            confirm_address.setBackgroundColor(getResources().getColor(R.color.hm_c_999999));
            confirm_address.setClickable(false);
        //保存地址信息
        upAddress(addressViewModel.getKqLayer());
        }

    }

    /**
     * Takes an asynchronous map screenshot. On success it returns the crop path, the township as
     * mapStreet, and either the map centre and its address or the picked POI's title and point.
     * The callback variant with a status int only hides the loading popup.
     */
    private void send() {
        showLoadingPop("");
        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {
                hideLoadingPop();
                String mapCropPath = getMapCrop(bitmap);
                String title = "";
                double latitude = 0;
                double longitude = 0;
                //选择点了poiItem则选中的listview的地址和经纬度 否则默认当前选中地址
                if (selectView == null) {
                    title = addressDesc;
                    latitude = la;
                    longitude = lo;
                } else {
                    PoiItem poiItem = selectPoi.getPoiItem();
                    title = poiItem.getTitle();
                    latitude = poiItem.getLatLonPoint().getLatitude();
                    longitude = poiItem.getLatLonPoint().getLongitude();
                }
                Intent intent = new Intent();
                intent.putExtra("title", title);
                intent.putExtra("mapPath", mapCropPath);
                intent.putExtra("mapStreet", mapStreet);
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
            @Override
            public void onMapScreenShot(Bitmap bitmap, int i) {
                hideLoadingPop();
            }
        });
    }

    /**
     * There are three outcomes. An empty address when the "no location" row is ticked, the map
     * centre with its geocoded address, or the picked POI.
     */
    private void backResult(){
        if (selectView == null) {
            if (enableHideAddress) {
                if (ivOneHeadSelect.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent();
                    intent.putExtra("address", "");
                    setResult(Activity.RESULT_OK, intent);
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
            // Same level shift as in onRegeocodeSearched, using the POI's names. The snippet takes
            // the county or town place.
            if (poiItem.getProvinceName().equals(poiItem.getCityName()) || "".equals(poiItem.getCityName())) {
                provice = poiItem.getProvinceName();
                city = poiItem.getAdName();
                county = poiItem.getSnippet();
                adCode = poiItem.getAdCode();
            } else {
                provice = poiItem.getProvinceName();
                city = poiItem.getCityName();
                county = poiItem.getAdName();
                town = poiItem.getSnippet();
                adCode = poiItem.getAdCode();
            }
            String displayAddress = poiItem.getTitle();
            // Example: city C, area A, snippet S, title T gives "CAST" with no separators.
            if (useAllPath) {
                displayAddress = poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet() + poiItem.getTitle();
            }
            setBackResult(latLonPoint.getLatitude(), latLonPoint.getLongitude(), displayAddress);
        }
    }

    /**
     * Handles the search screen's PoiItem under "myPoiItem". In the three map modes it only moves
     * the camera, which starts a new search there. In TYPE_SELECT_LOCATION it returns the POI at
     * once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == CODE_REQUEST_SEARCH && resultCode == Activity.RESULT_OK) {
            PoiItem poiItem = data.getParcelableExtra("myPoiItem");
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            if (currentType == TYPE_SEND_MAP) {
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()), 19), 400, null);
            }else if (currentType == TYPE_SELECT_LOCATION_NET) {
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()), 19), 400, null);
            }else if (currentType == TYPE_SELECT_CROP_MAP) {
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()), 19), 400, null);
            } else {
                // The address is built without the POI title unless enableHideAddress is set, in
                // which case only the title is used.
                String displayAddress = poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();

                if (poiItem.getProvinceName().equals(poiItem.getCityName()) || "".equals(poiItem.getCityName())) {
                    provice = poiItem.getProvinceName();
                    city = poiItem.getAdName();
                    county = poiItem.getSnippet();
                    adCode = poiItem.getAdCode();
                } else {
                    provice = poiItem.getProvinceName();
                    city = poiItem.getCityName();
                    county = poiItem.getAdName();
                    town = poiItem.getSnippet();
                    adCode = poiItem.getAdCode();
                }

                //选择详细地址
                if (enableHideAddress) {
                    displayAddress = poiItem.getTitle();
                }
                setBackResult(latLonPoint.getLatitude(), latLonPoint.getLongitude(), displayAddress);
            }
        }
    }

    /**
     * Runs only when the "pcda" extra is empty. It returns coordinates, address and administrative
     * fields, and also posts a SelectAddress event before finishing.
     */
    private void setBackResult(double lat, double lon, String address) {
        if (TextUtils.isEmpty(getIntent().getStringExtra("pcda"))) {
            Intent intent = new Intent();
            intent.putExtra("latitude", lat);
            intent.putExtra("longitude", lon);
            if (enableHideAddress) {
                // Example: city C and address A give "C · A".
                address = city + " · " + address;
            }
            intent.putExtra("address", address);
            //返回省市区镇
            intent.putExtra("provice", provice);
            intent.putExtra("city", city);
            intent.putExtra("county", county);
            intent.putExtra("town", town);
            intent.putExtra("adCode", adCode);
            setResult(Activity.RESULT_OK, intent);
            EventBusManager.INSTNNCE.post(new EventMsg.SelectAddress(address, lat, lon));
            finish();
        } else {
            getLayer();
        }
    }

    private void getLayer() {

    }

    /**
     * Stores the layer as kqLayer before requesting its children, so the address-list observer and
     * confirm save this layer.
     */
    private void booleanIsLast(final String layer) {
                addressViewModel.setKqLayer(layer);
                addressViewModel.getAddressList(layer);
    }

    /*
     *设置添加屏幕的背景透明度
     * backgroundAlpha(0.5f);
     *  @param bgAlpha  屏幕透明度0.0-1.0 1表示完全不透明
     */
    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    //更新地址信息
    private void upAddress(String layer) {
        addressViewModel.saveAddress(layer,latLng.longitude + "," + latLng.latitude,1);
    }

    /**
     * The loading popup stays up until the getCurrentOnlyByPosition observer hides it and
     * finishes.
     */
    private void getAddres(double longitude,double latitude) {
        showLoadingPop("");
        addressViewModel.getCurrentOnlyByPosition(longitude,latitude);
    }

    /**
     * Releases the map view and stops the location client before the base class teardown.
     */
    @Override
    protected void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        super.onDestroy();
    }
}
