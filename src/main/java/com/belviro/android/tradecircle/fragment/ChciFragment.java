/*
 * Shows places on an AMap map next to a paged RecyclerView list, both scoped to the area layer
 * code held in marker_layer. At startup the area comes from NewApplication. getLocationMessage
 * then picks a display mode from the length of that code, and AreaMarker draws either count
 * markers or photo markers. Count markers show an area name and a number at coordinates from the
 * local SQLite table; photo markers are loaded by Picasso at coordinates sent by the server.
 * Meanwhile getDateFromServer pages list rows into mapChciList. Finished camera moves call
 * pinchZoom with a radius taken from the visible map width, and tapping a marker either drills
 * into that area or enlarges the photo and scrolls the list to its row. zoomLevel,
 * showSingleMarker, selection, isFirst and handler are shared state that these callbacks read and
 * reset in turn.
 */
package com.belviro.android.tradecircle.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.belviro.android.chci.ChciReqParamHelper;
import com.belviro.android.chci.activity.ChciListEntity;
import com.belviro.android.chci.activity.MyMapAdapter;
import com.belviro.android.chci.entity.AddMapMarkerEntity;
import com.belviro.android.chci.entity.AddMarker;
import com.belviro.android.chci.entity.DBManager;
import com.belviro.android.chci.entity.ResInfoList;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.hmt.tool.CircleImageView;
import com.belviro.android.mall.utils.NoDoubleClickUtils;
import com.belviro.android.news.entity.ChciStates;
import com.belviro.android.sensor.view.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Registered in listenerView as the click, camera-change and marker-click listener; every callback
 * below reads and writes the fields declared here.
 */
public class ChciFragment extends BaseFragment implements View.OnClickListener,
        AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {
    private TextView mChciSelectArea;
    private MyMapAdapter adapter;
    private TextView tvApply;
    private ImageView mImgRefresh;
    private RecyclerView mListView;
    private RelativeLayout rlTitle;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set by moveToPosition when the target row lies below the visible rows; the next onScrolled
     * clears it and lines row mToPosition up with the top of the list.
     */
    private boolean move;
    private int mToPosition;
    private DBManager dbManager;
    private SQLiteDatabase sqLiteDatabase;
    private String[] columns;
    private String selection;
    private String[] selectionArgs;//搜索过滤条件
    /**
     * Rows of the local area table whose superAreaName equals the current area. Filled only for 8-
     * and 10-character layers and matched by name in addMarker.
     */
    private List<AddMarker> mTotalLists;
    private int zoomLevel = -1;//全局变量（放大缩小地图时层级）
    private int oldZoomLevel = -1;//全局变量（放大缩小地图时层级）
    /**
     * Areas currently marked on the map. AreaMarker replaces its contents, pinchZoom appends to it
     * and checks it to skip repeats, and a change of zoom level clears it.
     */
    private List<ResInfoList> areaList = new ArrayList<>();
    private int lastVisibleItem = 0;
    private String marker_name;//地点名
    private String marker_layer;//对应编号
    /**
     * The area chosen at startup; onCameraChangeFinish copies old_marker_name and old_marker_layer
     * back into marker_name and marker_layer on every finished camera move.
     */
    private String old_marker_name;
    private String old_marker_layer;
    private AMap aMap;
    private MapView mapView;
    private DisplayMetrics dm;
    /**
     * Half the visible map width, computed in onCameraChangeFinish; it picks the zoom level and is
     * sent as the pinchZoom radius.
     */
    private float r;
    private RelativeLayout mRlShowMessage;
    private boolean showSingleMarker = false;//true：单个点时 图片
    /**
     * All list rows fetched so far; each new page is appended and the whole list is handed to the
     * adapter.
     */
    private List<ChciListEntity.ChciEntity> mapChciList = new ArrayList<ChciListEntity.ChciEntity>();
    /**
     * Collects every position added by addMarker or addSingleMarker so the camera can be fitted
     * around them; boundsIncluded lets that fit run only when at least one point was added.
     */
    private LatLngBounds.Builder boundsBuilder;
    private boolean boundsIncluded;
    /**
     * When true, the next onCameraChangeFinish only resets it and returns. It starts true and is
     * set again by refresh and by marker clicks.
     */
    private boolean isFirst = true;
    private UiSettings mUiSettings;
    /**
     * Created in markerAni for the most recently enlarged marker: message 1 puts back its earlier
     * icon, message 2 makes it visible again.
     */
    private Handler handler;
    /**
     * Icon bitmap the enlarged marker had before markerAni changed it, used by message 1 to
     * restore it.
     */
    private Bitmap bitmapLast;
    private   String getChciTypeUrl = String.format("%s%s", MyApplication.CHCI_MOBILE_ADMIN_HOST, "/phone/checkCHCIStatus.vhtm");
    private final int YUN_ZHONGDUAN = 2;

    @Override
    public void initview() {


    }


    @Override
    public void initData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_map_chci;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mapView = view.findViewById(R.id.mapView);
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        // Screen metrics are read here because onCameraChangeFinish needs widthPixels to compute
        // r.
        dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // initMessage must run before listenerView, which uses the map, views, adapter and
        // database that initMessage sets up.
        initMessage();
        listenerView();
    }

    private void listenerView() {
        mImgRefresh.setOnClickListener(this);
        tvApply.setOnClickListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        // Current and starting area both come from the application's saved area entity, so
        // getLocationMessage needs marker_layer to be non-null here.
        old_marker_name = marker_name = NewApplication.instance.getAreaEntity().getName();
        old_marker_layer = marker_layer = NewApplication.instance.getAreaEntity().getLayer();
        mChciSelectArea.setText(marker_name);
        getLocationMessage();
        // Type 0 marks the first page of this area: an empty result hides the list and shows the
        // empty-state view instead.
        getDateFromServer(0, "");
        boolean isLogin = NewApplication.instance.isLogin();
        // A logged-in user gets the apply button only if the server status allows it; a logged-out
        // user always sees it.
        if (isLogin) {
            getChciType();
        } else {
            tvApply.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the server for the user's status and hides the apply button when the state is 0,
     * showing it otherwise; on failure the button keeps its current visibility.
     */
    private void getChciType() {
        Map<String, String> map = new HashMap<>();
        HttpManager.getInstance().post(getChciTypeUrl, map, new BaseCallBack<ChciStates>() {
            @Override
            public void onSuccess(ChciStates chciStates) {
                if (chciStates.getState() == 0) {
                    tvApply.setVisibility(View.GONE);
                } else {
                    tvApply.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int code, Exception e) {

            }
        });
    }



    /**
     * The map is fetched only once, even if this runs again, and the area database is opened from
     * the app's package name.
     */
    private void initMessage() {
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        dbManager = new DBManager(getActivity());
        sqLiteDatabase = dbManager.DBManager(getActivity().getPackageName());
        // Columns read from the area table. selection starts out matching by parent name;
        // onCameraChangeFinish switches it to currentAreaName for the lookups in
        // addPinchZoomMarker.
        columns = new String[]{"superAreaName", "currentAreaName", "area_latitude", "area_longtitude"};
        selection = "superAreaName=?";
        // One-slot argument array reused by every query in getLocationMessage.
        selectionArgs = new String[1];
        rlTitle = view.findViewById(R.id.rl_title);
        tvApply = view.findViewById(R.id.tv_apply);
        mListView = view.findViewById(R.id.list_view);
        mImgRefresh = view.findViewById(R.id.img_refresh);
        mChciSelectArea = view.findViewById(R.id.chci_select_area);
        ImageView upArrow = view.findViewById(R.id.chci_slipon);
        mRlShowMessage = view.findViewById(R.id.rl_show_message);
        rlTitle.setVisibility(View.GONE);
        upArrow.setVisibility(View.GONE);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mListView.setLayoutManager(mLayoutManager);
        adapter = new MyMapAdapter(getActivity());
        mListView.setAdapter(adapter);
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
        // With rotation and tilt turned off, the camera stays north-up and flat.
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setTiltGesturesEnabled(false);
        mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Photo-marker mode loads everything as one page (pageSize 99999), so scrolling
                // never asks for more.
                if (showSingleMarker) {
                    adapter.changeMoreStatus(2);
                } else {
                    // Paging fires only when scrolling stops with the last adapter position
                    // visible. For example, with 15 items and lastVisibleItem 14, page pageNo + 1
                    // is requested as type 1, which appends to the list.
                    if ((newState == RecyclerView.SCROLL_STATE_IDLE) &&
                            (lastVisibleItem + 1) == adapter.getItemCount()) {
                        adapter.changeMoreStatus(1);
                        pageNo = pageNo + 1;
                        getDateFromServer(1, "");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // Second half of moveToPosition for a target that was below the screen:
                // scrollToPosition only brought it into view at the bottom, so this scrolls by the
                // row's top offset to put it at the top.
                if (move) {
                    move = false;
                    int n = mToPosition - mLayoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < mListView.getChildCount()) {
                        int top = mListView.getChildAt(n).getTop();
                        mListView.scrollBy(0, top);
                    }
                }
            }
        });
    }




    /**
     * Sets the list page size, marker mode and starting zoom level from the length of
     * marker_layer, then reloads the map markers. Layers of any length other than 8 or 10 skip the
     * database query and leave mTotalLists as it was.
     */
    private void getLocationMessage() {
        // For example, an 8-character layer queries rows whose parent is marker_name, keeps 15
        // rows per page and starts at zoom level 1.
        if (marker_layer.length() == 8) {//  省
            selection = "superAreaName=?";
            selectionArgs[0] = marker_name;
            mTotalLists = dbManager.query(sqLiteDatabase, columns, selection, selectionArgs);
            showSingleMarker = false;
            pageSize = 15;
            zoomLevel = 1;
            oldZoomLevel = 1;
        } else if (marker_layer.length() == 10) {//  市
            selection = "superAreaName=?";
            selectionArgs[0] = marker_name;
            mTotalLists = dbManager.query(sqLiteDatabase, columns, selection, selectionArgs);
            showSingleMarker = false;
            pageSize = 15;
            zoomLevel = 2;
            oldZoomLevel = 2;
        } else { //区，街道，小区，公司，楼层，房间，空间
            showSingleMarker = true;
            pageSize = 99999;
            zoomLevel = 3;
            oldZoomLevel = 3;
        }
        AreaMarker();
    }

    /**
     * Fetches marker data for the current layer and draws it on the UI thread in the mode
     * getLocationMessage chose.
     */
    private void AreaMarker() {
        String url = MyApplication.CHCI_MOBILE_ADMIN_HOST + "/phone/getCHCINumByKqLayer.vhtm";
        Map<String, String> map = new HashMap<>();
        // Layers longer than 12 characters are cut to their first 12 characters, e.g. a
        // 16-character code is sent as its 12-character prefix. The reply is then filtered back
        // down to entries under the full marker_layer.
        if (marker_layer.length() > 12) {
            map.put("kqLayer", marker_layer.substring(0, 12));
        } else {
            map.put("kqLayer", marker_layer);
        }
        HttpManager.getInstance().post(url, map, new BaseCallBack<AddMapMarkerEntity>() {
            @Override
            public void onSuccess(AddMapMarkerEntity aMMEntity) {
                if (aMMEntity.getState() != 0) {
                    return;
                }
                if (aMMEntity.getResInfo() == null) {
                    return;
                }
                Gson gson = new Gson();
                // The Gson round trip turns the untyped resInfo into a typed list of ResInfoList.
                List<ResInfoList> list = gson.fromJson(gson.toJson(aMMEntity.getResInfo())
                        , new TypeToken<List<ResInfoList>>() {
                        }.getType());
                areaList.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getKqLayer().startsWith(marker_layer)) {
                        areaList.add(list.get(i));
                    }
                }
                // The fragment may have been detached while the request ran; in that case nothing
                // is drawn.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!showSingleMarker) {
                            // With the maximum zoom capped at 7.5, the fit to the count markers'
                            // bounds stops at 7.5 at most; the reset 100 ms later lifts the cap
                            // again.
                            aMap.setMaxZoomLevel(7.5f);
                            addMarker();
                            if (boundsIncluded) {
                                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder
                                        .build(), DiPUtils.Dp2Px(getActivity(), 60)));
                            }
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    aMap.resetMinMaxZoomPreference();
                                }
                            }, 100);
                        } else {
                            // Photo markers use the opposite limit: zoom stays at least 7.5. The
                            // fit, with no padding, and the reset both run 100 ms later.
                            aMap.setMinZoomLevel(7.5f);
                            addSingleMarker(areaList);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (boundsIncluded) {
                                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder
                                                .build(), 0));
                                    }
                                    aMap.resetMinMaxZoomPreference();
                                }
                            }, 100);
                        }
                    }
                });
            }

            @Override
            public void onFailure(int code, Exception e) {

            }
        });

    }


    /**
     * 添加数量图片
     */
    @SuppressLint("InflateParams")
    private void addMarker() {
        // Count markers are placed only for server areas whose name matches a row in mTotalLists,
        // at that row's stored coordinates; several matching rows give several markers.
        boundsBuilder = new LatLngBounds.Builder();
        boundsIncluded = false;
        List<MarkerOptions> markerOptionsList = new ArrayList<>();
        List<ResInfoList> kkList = new ArrayList<>();//把存在的放在list里面
        for (int i = 0; i < areaList.size(); i++) {
            for (int k = 0; k < mTotalLists.size(); k++) {
                if (areaList.get(i).getKqName().equals(mTotalLists.get(k).getCurrentAreaName())) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.totle_marker, null);
                    TextView tvName = view.findViewById(R.id.tv_name);
                    TextView tvNum = view.findViewById(R.id.tv_num);
                    tvName.setText(areaList.get(i).getKqName());
                    tvNum.setText(areaList.get(i).getChciNum() + "个");

                    try {
                        // Double.valueOf on a null coordinate throws NullPointerException, and the
                        // catch turns that into skipping this area.
                        LatLng latLng = new LatLng(Double.valueOf(mTotalLists.get(k).getArea_latitude()), Double.valueOf(mTotalLists.get(k).getArea_longtitude()));
                        MarkerOptions markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).position(latLng).draggable(false);
                        // kkList grows in step with markerOptionsList so that each returned marker
                        // can be paired with its area by index.
                        kkList.add(areaList.get(i));
                        markerOptionsList.add(markerOption);
                        boundsBuilder.include(latLng);
                        boundsIncluded = true;
                    } catch (NullPointerException e) {

                    }
                }

            }
        }
        // Markers are added as one batch without moving the camera. Each one gets its ResInfoList
        // as its object, which onMarkerClick reads back.
        ArrayList<Marker> markers = aMap.addMarkers(new ArrayList<>(markerOptionsList), false);
        for (int i = 0; i < markers.size(); i++) {
            Marker marker = markers.get(i);
            marker.setObject(kkList.get(i));
        }
    }


    /**
     * 添加单个图片 如果坐标相同，则坐标重复，取出来之后，位置不变，给随机数
     */
    @SuppressLint("InflateParams")
    private void addSingleMarker(List<ResInfoList> areaList) {
        // Areas missing either an image URL or a coordinate string are skipped; the coordinate
        // string is split on its comma.
        boundsBuilder = new LatLngBounds.Builder();
        boundsIncluded = false;
        List<MarkerOptions> markerOptionsList = new ArrayList<>();
        List<ResInfoList> kkList = new ArrayList<>();
        Map<String, String> coordinateMap = new HashMap<>();
        for (int i = 0; i < areaList.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.single_marker, null);
            CircleImageView view_unSelect = view.findViewById(R.id.view_unSelect);
            final ResInfoList resInfoList = areaList.get(i);
            if (TextUtils.isEmpty(resInfoList.getImageUrlCut()) ||
                    TextUtils.isEmpty(resInfoList.getCoordinate())) {//图片地址或坐标不存在，跳过此次循环
                continue;
            }
            LatLng latLng = null;
            double latitude;
            double longitude;

            // The first area at a given coordinate string is placed exactly. Later ones get up to
            // 1/3000 added to each value, because Math.random() is below 1: for example, 120.1
            // becomes at most about 120.100333, so stacked markers stay apart.
            if (TextUtils.isEmpty(coordinateMap.get(resInfoList.getCoordinate()))) {
                coordinateMap.put(resInfoList.getCoordinate(), "1");
                latitude = Double.valueOf(resInfoList.getCoordinate().split(",")[0]);
                longitude = Double.valueOf(resInfoList.getCoordinate().split(",")[1]);
            } else {
                latitude = Double.valueOf(resInfoList.getCoordinate().split(",")[0]) + Math.random() / 3000;
                longitude = Double.valueOf(resInfoList.getCoordinate().split(",")[1]) + Math.random() / 3000;
                coordinateMap.put(resInfoList.getCoordinate(), "1");
            }
            // The first comma-separated value is passed as the LatLng longitude and the second as
            // its latitude, the same longitude,latitude order pinchZoom sends.
            latLng = new LatLng(longitude, latitude);
            final MarkerOptions markerOption = new MarkerOptions().position(latLng).draggable(false);
            kkList.add(areaList.get(i));
            markerOptionsList.add(markerOption);
            // The point goes into the bounds even if the photo later fails to load and no marker
            // appears.
            boundsBuilder.include(latLng);
            boundsIncluded = true;
            // The marker is added only once the photo is in the inflated view, so its icon is
            // drawn from the filled layout; a failed load adds nothing. The PhotoTag lets refresh,
            // camera moves and onDestroy cancel pending loads.
            Picasso.with(getActivity()).load(resInfoList.getImageUrlCut()).tag("PhotoTag").into(view_unSelect, new Callback() {
                @Override
                public void onSuccess() {
                    //此方法运行在主线程中，可执行加载Marker方法。
                    markerOption.icon(BitmapDescriptorFactory.fromView(view));
                    aMap.addMarker(markerOption).setObject(resInfoList);
                }

                @Override
                public void onError() {

                }
            });

        }
        coordinateMap.clear();
    }

    /**
     * 添加捏合缩放放大以后的图片
     */
    @SuppressLint("InflateParams")
    private void addPinchZoomMarker(List<ResInfoList> areaList) {
        // Builds count markers for areas returned by pinchZoom, looking each one up with query2
        // using the current selection and the area name. Unlike addMarker, it leaves boundsBuilder
        // and boundsIncluded untouched.
        List<MarkerOptions> markerOptionsList = new ArrayList<>();
        List<ResInfoList> kkList = new ArrayList<>();//把存在的放在list里面

        for (int i = 0; i < areaList.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.totle_marker, null);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvNum = view.findViewById(R.id.tv_num);
            tvName.setText(areaList.get(i).getKqName());
            tvNum.setText(areaList.get(i).getChciNum() + "个");


            try {
                String[] name = new String[]{areaList.get(i).getKqName()};
                AddMarker entity = dbManager.query2(sqLiteDatabase, columns, selection, name);
                // A missing row or a null coordinate throws NullPointerException, which skips this
                // area.
                LatLng latLng = new LatLng(Double.valueOf(entity.getArea_latitude()), Double.valueOf(entity.getArea_longtitude()));
                MarkerOptions markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).position(latLng).draggable(false);
                kkList.add(areaList.get(i));
                markerOptionsList.add(markerOption);
            } catch (NullPointerException e) {

            }
        }


        ArrayList<Marker> markers = aMap.addMarkers(new ArrayList<>(markerOptionsList), false);
        for (int i = 0; i < markers.size(); i++) {
            Marker marker = markers.get(i);
            marker.setObject(kkList.get(i));
        }


    }


    /**
     * Requests one page of list rows for marker_layer using pageNo and pageSize. Type 0 is the
     * first load of an area; a non-empty layer names a row to scroll to after the page is
     * appended.
     */
    public void getDateFromServer(final int type, final String layer) {
        String url = MyApplication.CHCI_HOST + "/jsonListSpace.vhtm";
        Map<String, String> map = new HashMap<>();
        map.put("wd", "xUtils");
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("kqLayer", marker_layer);
        HttpManager.getInstance().post(url, map, new BaseCallBack<ChciListEntity>() {
            @Override
            public void onSuccess(ChciListEntity chciListEntity) {
                List<ChciListEntity.ChciEntity> list = chciListEntity.getResultSet().getListSpace();
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (list == null || list.size() == 0) {
                            adapter.changeMoreStatus(2);
                            if (type == 0) {// 首次进入没有数据
                                mListView.setVisibility(View.GONE);
                                mRlShowMessage.setVisibility(View.VISIBLE);
                            }
                            return;
                        }
                        mapChciList.addAll(list);
                        // The adapter receives the whole accumulated list each time, not only the
                        // new page.
                        adapter.addList(mapChciList);
                        // Fewer than 15 rows in total ends paging: for example, a first page of 9
                        // rows sets status 2.
                        if (mapChciList.size() < 15) {
                            adapter.changeMoreStatus(2);
                        } else {
                            adapter.changeMoreStatus(0);
                        }
                        if (TextUtils.isEmpty(layer)) {
                            mListView.setVisibility(View.VISIBLE);
                            mRlShowMessage.setVisibility(View.GONE);
                        } else {
                            // A row with a matching layer sets status 2 and is scrolled to; if no
                            // row matches, the list stays where it is.
                            for (int i = 0; i < mapChciList.size(); i++) {
                                if (layer.equals(mapChciList.get(i).getLayer())) {
                                    adapter.changeMoreStatus(2);
                                    moveToPosition(i);
                                    break;
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(int code, Exception e) {

            }
        });
    }

    /**
     * Scrolls so that row n sits at the top of the list. With rows 3 to 8 on screen and n = 5,
     * child 2's top offset is scrolled away directly. With n = 20, scrollToPosition only brings
     * the row in at the bottom, so move and mToPosition let onScrolled finish the job.
     */
    private void moveToPosition(int n) {
        int firstItem = mListView.getChildLayoutPosition(mListView.getChildAt(0));
        int lastItem = mListView.getChildLayoutPosition(mListView.getChildAt(mListView.getChildCount() - 1));
        if (n <= firstItem) {
            mListView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mListView.getChildAt(n - firstItem).getTop();
            mListView.scrollBy(0, top);
        } else {
            mListView.scrollToPosition(n);
            mToPosition = n;
            move = true;
        }
    }

    /**
     * 地图捏合缩放
     */
    private void pinchZoom(final CameraPosition cameraPosition, final float r) {

        // Sends the camera centre as longitude,latitude and r as the radius, then marks only the
        // returned areas that are not already in areaList.
        String url = MyApplication.CHCI_MOBILE_ADMIN_HOST + "/phone/realTimeRefreshKq.vhtm";
        Map<String, String> map = new HashMap<>();
        map.put("coordinate", cameraPosition.target.longitude + "," + cameraPosition.target.latitude);
        map.put("radius", r + "");
        HttpManager.getInstance().post(url, map, new BaseCallBack<AddMapMarkerEntity>() {
            @Override
            public void onSuccess(AddMapMarkerEntity aMMEntity) {
                if (aMMEntity.getState() != 0) {
                    return;
                }
                if (aMMEntity.getResInfo() == null) {
                    return;
                }
                Gson gson = new Gson();
                List<ResInfoList> pinkZoomRelInfoList = gson.fromJson(gson.toJson(aMMEntity.getResInfo())
                        , new TypeToken<List<ResInfoList>>() {
                        }.getType());
                if (pinkZoomRelInfoList == null || pinkZoomRelInfoList.isEmpty()) {
                    return;
                }

                // indexOf compares using ResInfoList.equals, so that class decides what counts as
                // an area already shown.
                for (Iterator<ResInfoList> iterator = pinkZoomRelInfoList.iterator(); iterator.hasNext(); ) {
                    ResInfoList area = iterator.next();
                    if (checkAreaExsit(area)) {
                        iterator.remove();
                    }
                }
                if (pinkZoomRelInfoList.isEmpty()) return;
                final ResInfoList firstPinkZoomResInfo = pinkZoomRelInfoList.get(0);
                areaList.addAll(pinkZoomRelInfoList);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The whole batch is drawn in one style chosen by its first entry: a blank
                        // layer gives count markers, any other layer gives photo markers.
                        if (StringUtils.isBlank(firstPinkZoomResInfo.getLayer())) {
                            addPinchZoomMarker(pinkZoomRelInfoList);
                        } else {
                            addSingleMarker(pinkZoomRelInfoList);
                        }
                    }
                });
            }

            @Override
            public void onFailure(int code, Exception e) {

            }
        });
    }

    private boolean checkAreaExsit(ResInfoList area) {
        return areaList.indexOf(area) >= 0;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView keeps its own state only if each lifecycle call is passed on to it from the
        // fragment.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause ()，暂停地图的绘制
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        mapView.onDestroy();
        //   取消未完成的图片加载
        Picasso.with(getActivity()).cancelTag("PhotoTag");
        // Closes the database opened in initMessage.
        if (sqLiteDatabase != null) {
            sqLiteDatabase.close();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_refresh) {
            // A second tap within 1000 ms is ignored.
            if (NoDoubleClickUtils.isDoubleClick(1000)) {
                return;
            }
            aMap.clear();
            mapChciList.clear();
            // Refresh returns to the national area. Its 8-character layer sends getLocationMessage
            // down the first branch, and isFirst skips the camera move that follows.
            pageNo = 1;
            isFirst = true;
            Picasso.with(getActivity()).cancelTag("PhotoTag");
            marker_name = "中国";
            marker_layer = "bbbbbbbb";
            mChciSelectArea.setText("中国");
            adapter.changeMoreStatus(1);
            getLocationMessage();
            getDateFromServer(0, "");
        } else if (id == R.id.tv_apply) {
            // 需要判断是否登录
            if (NewApplication.instance.isLogin()) {
                // The apply button re-checks login, because its visibility may have been set
                // before the user logged in or out.
                ChciReqParamHelper.INSTANCE.jumpBackground();
            } else {
                // Request code 2 is matched in onActivityResult to re-check the status after
                // login.
                startActivityForResult(new Intent(getActivity(), LoginActivity.class), 2);
            }
        }
    }



    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(final CameraPosition cameraPosition) {
        if (isFirst) {
            isFirst = false;
            return;
        }
        Picasso.with(getActivity()).cancelTag("PhotoTag");//   取消未完成的图片加载
        // Message 2 makes a hidden enlarged marker visible again, since its photo load was just
        // cancelled.
        if (handler != null) {
            handler.sendEmptyMessage(2);
        }
        // getScalePerPixel gives metres per pixel, so r is half the screen width in kilometres:
        // for example, 1080 px at 1500 m/px gives 810, which is the province level.
        r = dm.widthPixels * aMap.getScalePerPixel() / 2000;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Every camera change starts again from the startup area, whatever marker was
                // tapped before.
                marker_name = old_marker_name;
                marker_layer = old_marker_layer;
                if (r >= 800) {//省级
                    // At province scale a further camera move does nothing until the level has
                    // changed, while city and close-up scales query again on every move.
                    if (zoomLevel != 1) {
                        zoomLevel = 1;
                        showSingleMarker = false;
                        selection = "currentAreaName=?";
                        // Only a change of level clears the map and areaList; within the same
                        // level, new results are added next to existing markers.
                        if (oldZoomLevel != zoomLevel) {
                            oldZoomLevel = zoomLevel;
                            aMap.clear();
                            areaList.clear();
                        }
                        pinchZoom(cameraPosition, r);//地图范围有变化
                    }
                } else if (r >= 100 && r < 800) {//市级
                    zoomLevel = 2;
                    showSingleMarker = false;
                    selection = "currentAreaName=?";
                    if (oldZoomLevel != zoomLevel) {
                        oldZoomLevel = zoomLevel;
                        aMap.clear();
                        areaList.clear();
                    }
                    pinchZoom(cameraPosition, r);//地图范围有变化
                } else {    //靠近地图时
                    zoomLevel = 3;
                    showSingleMarker = true;
                    if (oldZoomLevel != zoomLevel) {
                        oldZoomLevel = zoomLevel;
                        aMap.clear();
                        areaList.clear();
                    }
                    pinchZoom(cameraPosition, r);//地图范围有变化
                }
            }
        });
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        // pageNo goes back to 1 and the next camera move is skipped, whichever kind of marker was
        // tapped.
        isFirst = true;
        pageNo = 1;
        adapter.changeMoreStatus(1);
        ResInfoList info = (ResInfoList) marker.getObject();
        // A count marker drills into its area: the map and list are cleared and both are reloaded
        // for the tapped layer.
        if (!showSingleMarker) {//显示数量图片时  进入此判断
            aMap.clear();
            mapChciList.clear();
            marker_name = info.getKqName();
            marker_layer = info.getKqLayer();
            mChciSelectArea.setText(marker_name);
            getLocationMessage();
            getDateFromServer(0, "");
        } else {
            marker_name = info.getKqName();
            marker_layer = info.getKqLayer();
            mChciSelectArea.setText(marker_name);
            // Message 1 goes to the handler of the previously enlarged marker, restoring its
            // earlier icon.
            if (handler != null) {
                handler.sendEmptyMessage(1);
            }
            // The 10 ms delay lets the queued message 1 run while bitmapLast and handler still
            // belong to the old marker; markerAni then replaces both.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    markerAni(marker);
                }
            }, 10);
            // If the tapped place is already in the list it is scrolled to; otherwise a type 1
            // request for its layer appends rows and scrolls to it once it arrives.
            for (int i = 0; i < mapChciList.size(); i++) {
                if (info.getLayer().equals(mapChciList.get(i).getLayer())) {
                    adapter.changeMoreStatus(2);
                    moveToPosition(i);
                    return true;
                }
            }
            getDateFromServer(1, info.getLayer());
        }
        // Returning true consumes the tap, so the map's default marker handling does not run.
        return true;
    }

    //marker绑定图片的点击动画
    private void markerAni(final Marker marker) {
        // The marker stays hidden until the enlarged image loads, fails or is cancelled. Its current icon is kept in
        // bitmapLast for the restore.
        marker.setVisible(false);
        bitmapLast = marker.getIcons().get(0).getBitmap();
        final ResInfoList info = (ResInfoList) marker.getObject();
        // The enlarged single_marker2 layout becomes the icon only after its photo loads; on error
        // the marker just reappears with its old icon.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getActivity()).inflate(R.layout.single_marker2, null);
        CircleImageView view_unSelect = view.findViewById(R.id.view_unSelect);
        Picasso.with(getActivity()).load(info.getImageUrlCut()).tag("PhotoTag").into(view_unSelect, new Callback() {
            @Override
            public void onSuccess() {
                marker.setVisible(true);
                marker.setIcon(BitmapDescriptorFactory.fromView(view));
            }

            @Override
            public void onError() {
                marker.setVisible(true);
            }

        });
        if (handler != null) {
            handler = null;
        }
        // The handler runs on the thread that calls markerAni and holds this marker, so later
        // messages act on it until another photo marker is tapped.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmapLast));
                } else if (msg.what == 2) {
                    marker.setVisible(true);
                }
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // Request code 2 is the login started from the apply button; after a
                    // successful login the apply status is fetched again.
                    if (requestCode == 2) {
                        getChciType();
                    }
                  break;
            }
        }
    }





}
