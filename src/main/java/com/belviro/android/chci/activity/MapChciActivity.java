/*
 * Shows a map of areas with a pageable list of entries below it, and keeps the two in step. The
 * current area's layer string picks a mode: grouped markers labelled with per-area counts, or
 * photo markers for single entries. getLocationMessage picks the mode and AreaMarker fetches the
 * areas to draw, while getDateFromServer fills the list one page at a time. After each camera
 * move, onCameraChangeFinish turns the visible width into a radius, and pinchZoom adds only the
 * areas not yet in areaList. Marker taps either drill into an area or highlight a photo marker and
 * scroll the list to its entry.
 */
package com.belviro.android.chci.activity;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.belviro.android.chci.entity.AddMapMarkerEntity;
import com.belviro.android.chci.entity.AddMarker;
import com.belviro.android.chci.entity.DBManager;
import com.belviro.android.chci.entity.ResInfoList;
import com.belviro.android.chci.terminal.view.RequstResultActivity;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.DownLoadCodeActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.common.view.NewMainDownItem;
import com.belviro.android.hmt.activity.SearchPeopleActivity;
import com.belviro.android.hmt.tool.CircleImageView;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.mall.activity.MipcaActivityCapture;
import com.belviro.android.mall.tool.EnumLocationStatus;
import com.belviro.android.mall.utils.ChangeAllArea;
import com.belviro.android.mall.utils.NoDoubleClickUtils;
import com.belviro.android.news.entity.AreaEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Registered as the map's camera-change and marker-click listener in initView, and as the click
 * listener for the header, the refresh button and every item of the drop-down menu.
 */
public class MapChciActivity extends BaseActivity implements View.OnClickListener, AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    private MapView mapView;

    private UiSettings mUiSettings;

    private AMap aMap;

    private TextView mTvTop;

    private LinearLayout mLySelectLocation;

    private TextView mChciSelectArea;

    private ImageView mChciSlipon;

    private RelativeLayout rlTop;

    private RelativeLayout rlTitle;

    private ImageView mIvBack;

    private ImageView mIvBack2;

    private RecyclerView mListView;

    private MyMapAdapter adapter;

    private LinearLayoutManager mLayoutManager;

    private TranslateAnimation myAnimation_translate_down;

    private TranslateAnimation myAnimation_translate_up;

    private ViewGroup.LayoutParams lp;

    /**
     * True while the bottom panel is expanded to 490dp. Both the swipe handler and the rl1 click
     * flip it.
     */
    private boolean ifUp;

    private RelativeLayout mRlContent;
    private RelativeLayout mRlMore;
    private RelativeLayout mRlSearch;

    private ImageView mImgRefresh;

    private RelativeLayout mRlShowMessage;

    private NewMainDownItem yun_login;
    private NewMainDownItem agent;
    private NewMainDownItem myCard;
    private NewMainDownItem scan;
    private NewMainDownItem add_friend;
    private NewMainDownItem add_hudie;

    private View popView;
    private PopupWindow downPop;

    private RelativeLayout rl_transparent;
    /**
     * pageSize is 15 in grouped mode and 99999 in single-marker mode, where the whole list arrives
     * in one request. pageNo is 1-based and is reset to 1 whenever the list is rebuilt.
     */
    private int pageSize = 15;
    private int pageNo = 1;
    /**
     * Local database rows for the sub-areas of the chosen area, holding their coordinates.
     * addMarker joins them to the server counts by area name.
     */
    private List<AddMarker> mTotalLists;
    private DBManager dbManager;
    /**
     * Query pieces shared by getLocationMessage and addPinchZoomMarker. selection switches between
     * the parent-name and current-name filters, and selectionArgs holds the single bound value.
     */
    private String[] columns;
    private String selection;
    private String[] selectionArgs;
    /**
     * Created by markerAni for the marker highlighted most recently. onMarkerClick sends it
     * message 1 so that marker gets its old icon back before another is highlighted.
     */
    private Handler handler;

    /**
     * Icon bitmap of the highlighted marker from just before markerAni swapped it out. The handler
     * restores it from here.
     */
    private Bitmap bitmapLast;
    /**
     * Rebuilt by addMarker and addSingleMarker on each pass. boundsIncluded records whether at
     * least one point went in, so build() is only called on bounds that contain something.
     */
    private LatLngBounds.Builder boundsBuilder;
    private boolean boundsIncluded;
    /**
     * Entries whose photo marker is still waiting on its image download. They are removed from
     * areaList on the next camera move, so a later response can place them again.
     */
    private List<ResInfoList> pendingPhotoList = new ArrayList<>();

    /**
     * Derived from the visible map width in onCameraChangeFinish. It picks the zoom level and is
     * sent to the server as the search radius.
     */
    private float radius;

    /**
     * Request codes for startActivityForResult. Each login-gated menu item passes its own code, so
     * onActivityResult can carry out that item's action once login succeeds.
     */
    private final int CHANGE_ADDRESS = 0;
    private final int REQUEST_LOCATION = 1;
    private final int YUN_ZHONGDUAN = 2;
    private final int AGENT = 3;
    private final int MYCARD = 4;
    private final int ADD_FRIEND = 5;

    /**
     * Target list position for a scroll that needs a second step. move is set when
     * scrollToPosition left the target at the bottom of the screen, and onScrolled then lifts it
     * to the top.
     */
    private int mToPosition;
    private boolean move;

    private SQLiteDatabase sqLiteDatabase;
    private DisplayMetrics dm;
    /**
     * Name and layer of the area the map and list currently refer to. Marker taps change them.
     */
    private String marker_name;
    private String marker_layer;
    /**
     * Name and layer of the area chosen at start-up or through the address picker.
     * onCameraChangeFinish puts marker_name and marker_layer back to these values.
     */
    private String old_marker_name;
    private String old_marker_layer;
    /**
     * Every area that already has a marker, or has one pending, on the map. pinchZoom checks it to
     * avoid drawing the same area twice, and a zoom-level change clears it.
     */
    private List<ResInfoList> areaList = new ArrayList<>();
    /**
     * Updated in onScrolled and read in onScrollStateChanged to tell when the last row is on
     * screen.
     */
    private int lastVisibleItem = 0;
    /**
     * True when photo markers are shown instead of count-labelled markers. It decides what a
     * marker tap does.
     */
    private boolean showSingleMarker = false;

    /**
     * Levels 1 and 2 draw count-labelled area markers and level 3 draws photo markers. Both fields
     * start at -1 until getLocationMessage sets them. The map is cleared only when oldZoomLevel
     * differs from the new level.
     */
    private int zoomLevel = -1;
    private int oldZoomLevel = -1;
    /**
     * Set before a programmatic camera change so the camera-finish it causes is skipped instead of
     * loading nearby areas.
     */
    private boolean isFirst = true;
    /**
     * All list entries loaded so far, across pages. It is cleared whenever the list is rebuilt
     * from page 1.
     */
    private List<ChciListEntity.ChciEntity> mapChciList = new ArrayList<>();

    private float oldZoom = 16;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_chci);
        init(savedInstanceState);
        initView();
    }

    /**
     * Must run before initView, because initView uses aMap, mUiSettings, the pop-up items and the
     * views found here.
     */
    private void init(Bundle savedInstanceState) {
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mapView = (MapView) findViewById(R.id.mapView);
        // MapView needs each lifecycle call forwarded to it, starting with this onCreate.
        // onResume, onPause, onSaveInstanceState and onDestroy forward the rest.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        dbManager = new DBManager(this);
        // The database opened here stays open for the life of the activity and is closed in
        // onDestroy.
        sqLiteDatabase = dbManager.DBManager(getPackageName());
        // dbManager.query and query2 read these four columns. The selection text is replaced later
        // depending on whether rows are looked up by parent name or by their own name.
        columns = new String[]{"superAreaName", "currentAreaName", "area_latitude", "area_longtitude"};
        selection = "superAreaName=?";
        selectionArgs = new String[1];
        rlTop = (RelativeLayout) findViewById(R.id.rl1);
        rlTitle = (RelativeLayout) findViewById(R.id.rl_title);
        mListView = (RecyclerView) findViewById(R.id.list_view);
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mIvBack2 = (ImageView) findViewById(R.id.iv_back2);
        mTvTop = (TextView) findViewById(R.id.tv_top);
        mLySelectLocation = (LinearLayout) findViewById(R.id.ly_select_location);
        mRlMore = (RelativeLayout) findViewById(R.id.rl_more);
        mRlSearch = (RelativeLayout) findViewById(R.id.rl_search);
        mImgRefresh = (ImageView) findViewById(R.id.img_refresh);
        mChciSelectArea = (TextView) findViewById(R.id.chci_select_area);
        mChciSlipon = (ImageView) findViewById(R.id.chci_slipon);
        mRlShowMessage = (RelativeLayout) findViewById(R.id.rl_show_message);
        rl_transparent = (RelativeLayout) findViewById(R.id.rl_transparent);
        mRlContent = (RelativeLayout) findViewById(R.id.rl_content);
        // Shared LayoutParams of the content panel. Changing lp.height and setting it back is how
        // the panel expands to 490dp or collapses to 237dp.
        lp = mRlContent.getLayoutParams();
        mLayoutManager = new LinearLayoutManager(this);
        mListView.setLayoutManager(mLayoutManager);
        adapter = new MyMapAdapter(this);
        mListView.setAdapter(adapter);

        // The drop-down menu view is inflated once and reused. initPop wraps it in a new
        // PopupWindow each time the menu opens.
        popView = LayoutInflater.from(this).inflate(R.layout.pop_new_main_down, null);
        yun_login = (NewMainDownItem) popView.findViewById(R.id.message);
        agent = (NewMainDownItem) popView.findViewById(R.id.redPackets);
        agent.setVisibility(View.VISIBLE);
        myCard = (NewMainDownItem) popView.findViewById(R.id.email);
        scan = (NewMainDownItem) popView.findViewById(R.id.scan);
        add_friend = (NewMainDownItem) popView.findViewById(R.id.add_friend);
        add_hudie = (NewMainDownItem) popView.findViewById(R.id.add_hudie);
        yun_login.setContent(R.mipmap.chci_zhongduan, "云终端接入", false);
        agent.setContent(R.mipmap.agent, "服务商", false);
        myCard.setContent(R.mipmap.my_card, "我的名片", false);
        scan.setContent(R.mipmap.info_scan, "扫一扫", false);
        add_friend.setContent(R.mipmap.info_add_friend, "添加好友", false);
        add_hudie.setContent(R.mipmap.info_add_fly, "添加蝴蝶", false);

        mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the list came in one page (pageSize 99999, single-marker mode), paging is
                // switched off.
                if (pageSize == 99999) {
                    adapter.changeMoreStatus(2);
                    return;
                }
                // Loads the next page only when scrolling stops with the last adapter item on
                // screen. changeMoreStatus(1) shows the loading state until the response arrives.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisibleItem + 1 == adapter.getItemCount()) {
                    adapter.changeMoreStatus(1);
                    pageNo++;
                    getDateFromServer(1, "");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Second step of moveToPosition: once the list has scrolled, the target row is
                // found among the visible children and scrolled to the top. n outside the child
                // range means it is not laid out yet, so nothing happens.
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                if (move) {
                    move = false;
                    int n = mToPosition - mLayoutManager.findFirstVisibleItemPosition();
                    if (n >= 0 && n < mListView.getChildCount()) {
                        int top = mListView.getChildAt(n).getTop();
                        mListView.scrollBy(0, top);
                    }
                }
            }
        });
        // Vertical swipe on the header: a drag of more than 20 pixels upward expands the panel,
        // and one of more than 20 pixels downward collapses it. The ifUp checks keep a repeated
        // swipe in the same direction from doing anything.
        rlTop.setOnTouchListener(new View.OnTouchListener() {
            float myY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        myY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        if ((event.getY() - myY < -20) && !ifUp) {
                            lp.height = DiPUtils.Dp2Px(MapChciActivity.this, 490);
                            mRlContent.setLayoutParams(lp);
                            rlTitle.startAnimation(myAnimation_translate_up);
                            mChciSlipon.setImageResource(R.mipmap.chci_slipon2);
                            rl_transparent.setVisibility(View.VISIBLE);
                            rlTitle.setVisibility(View.GONE);
                            ifUp = !ifUp;
                        } else if ((event.getY() - myY > 20) && ifUp) {
                            lp.height = DiPUtils.Dp2Px(MapChciActivity.this, 237);
                            mRlContent.setLayoutParams(lp);
                            rlTitle.startAnimation(myAnimation_translate_down);
                            mChciSlipon.setImageResource(R.mipmap.chci_slipon);
                            rl_transparent.setVisibility(View.GONE);
                            rlTitle.setVisibility(View.VISIBLE);
                            ifUp = !ifUp;
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the header's own handling as well.
                return false;
            }
        });
    }

    /**
     * Wires the listeners and configures the map, then loads the app's current area into both the
     * map and the list.
     */
    private void initView() {
        mIvBack.setOnClickListener(this);
        mIvBack2.setOnClickListener(this);
        rlTop.setOnClickListener(this);
        mLySelectLocation.setOnClickListener(this);
        mRlMore.setOnClickListener(this);
        mRlSearch.setOnClickListener(this);
        //刷新
        mImgRefresh.setOnClickListener(this);
        yun_login.setOnClickListener(this);
        agent.setOnClickListener(this);
        myCard.setOnClickListener(this);
        scan.setOnClickListener(this);
        add_friend.setOnClickListener(this);
        add_hudie.setOnClickListener(this);
        // Moves the title bar up by 100 pixels, or back down, over 500 ms when the panel expands
        // or collapses.
        myAnimation_translate_up = new TranslateAnimation(0f, 0f, 0f, -100f);
        myAnimation_translate_up.setDuration(500);
        myAnimation_translate_down = new TranslateAnimation(0f, 0f, -100f, 0f);
        myAnimation_translate_down.setDuration(500);
        mUiSettings.setZoomControlsEnabled(false);//是否允许显示缩放按钮
        mUiSettings.setMyLocationButtonEnabled(false);//是否允许显示定位按钮
        mUiSettings.setRotateGesturesEnabled(false); //关闭地图旋转手势
        mUiSettings.setTiltGesturesEnabled(false);  //关闭地图倾斜手势
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        // Consumes every touch while the overlay is visible, so the map beneath cannot be dragged
        // while the panel is expanded.
        rl_transparent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // The starting area comes from the application, and the old_ copies are set at the same
        // time so camera moves return to it.
        old_marker_name = marker_name = NewApplication.instance.getAreaEntity().getName();
        old_marker_layer = marker_layer = NewApplication.instance.getAreaEntity().getLayer();
        mTvTop.setText(marker_name);
        mChciSelectArea.setText(marker_name);
        getLocationMessage();
        getDateFromServer(0, "");
    }

    /**
     * Picks the mode from the length of marker_layer. Length 8 gives level 1 and length 10 gives
     * level 2, both grouped with local sub-area rows loaded by parent name. Any other length gives
     * level 3 with photo markers and a single-page list. It then asks AreaMarker to draw the
     * markers.
     */
    private void getLocationMessage() {
        // Example: an 8-character layer reads rows whose superAreaName is marker_name, uses pages
        // of 15 and sets zoomLevel to 1.
        if (marker_layer.length() == 8) {
            selection = "superAreaName=?";
            selectionArgs[0] = marker_name;
            mTotalLists = dbManager.query(sqLiteDatabase, columns, selection, selectionArgs);
            showSingleMarker = false;
            pageSize = 15;
            zoomLevel = 1;
            oldZoomLevel = 1;
        } else if (marker_layer.length() == 10) {
            selection = "superAreaName=?";
            selectionArgs[0] = marker_name;
            mTotalLists = dbManager.query(sqLiteDatabase, columns, selection, selectionArgs);
            showSingleMarker = false;
            pageSize = 15;
            zoomLevel = 2;
            oldZoomLevel = 2;
        } else {
            // Single-marker mode does not read local rows, because photo markers take their
            // position from each entry's own coordinate.
            showSingleMarker = true;
            pageSize = 99999;
            zoomLevel = 3;
            oldZoomLevel = 3;
        }
        AreaMarker();
    }

    /**
     * Fetches the per-area counts for the current layer. It keeps the areas whose kqLayer starts
     * with marker_layer, draws them on the UI thread and fits the camera to them.
     */
    private void AreaMarker() {
        String url = MyApplication.CHCI_MOBILE_ADMIN_HOST + "/phone/getCHCINumByKqLayer" + ".vhtm";
        Map<String, String> map = new HashMap<>();
        // Layers longer than 12 characters are sent cut to their first 12. Example: a 14-character
        // layer is sent as its 12-character prefix.
        if (marker_layer.length() > 12) {
            map.put("kqLayer", marker_layer.substring(0, 12));
        } else {
            map.put("kqLayer", marker_layer);
        }
        HttpManager.getInstance().post(url, map, new BaseCallBack<AddMapMarkerEntity>() {
            @Override
            public void onSuccess(AddMapMarkerEntity aMMEntity) {
                // Only state 0 with a non-null resInfo is drawn. Any other response, and any
                // failure, leaves the map as it was.
                if (aMMEntity.getState() == 0 && aMMEntity.getResInfo() != null) {
                    // resInfo arrives as a loosely typed object, so it is turned back into JSON
                    // and parsed as a list of ResInfoList.
                    Gson gson = new Gson();
                    List<ResInfoList> kqLayerRelList = gson.fromJson(gson
                            .toJson(aMMEntity.getResInfo()), new TypeToken<List<ResInfoList>>() {
                    }.getType());
                    areaList.clear();
                    // Prefix match on the layer string. Example: with marker_layer "ab", entries
                    // "ab01" and "ab" are kept and "ac01" is dropped.
                    for (int i = 0; i < kqLayerRelList.size(); i++) {
                        if (kqLayerRelList.get(i).getKqLayer().startsWith(marker_layer)) {
                            areaList.add(kqLayerRelList.get(i));
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!showSingleMarker) {
                                // Capping the zoom at 7.5 keeps the bounds fit from zooming in too
                                // far when the areas are close together. The cap is lifted 100 ms
                                // later.
                                aMap.setMaxZoomLevel(7.5f);
                                addMarker();
                                //缩放地图至合适比例尺以显示所有Marker
                                if (boundsIncluded) {
                                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), DiPUtils.Dp2Px(MapChciActivity.this, 70)));//第二个参数为四周留空宽度
                                }
                                // The limit is reset after a short delay instead of straight away,
                                // so the camera animation started above runs with the cap in
                                // place.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        aMap.resetMinMaxZoomPreference();
                                    }
                                }, 100);
                            } else {
                                // In photo mode a minimum zoom of 7.5 is set instead. Markers are
                                // added asynchronously, and the fit to their bounds runs after 100
                                // ms with no padding, followed by a reset of the limits.
                                aMap.setMinZoomLevel(7.5f);
                                addSingleMarker(areaList);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (boundsIncluded) {
                                            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 0));//第二个参数为四周留空宽度
                                        }
                                        aMap.resetMinMaxZoomPreference();
                                    }
                                }, 100);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
            }
        });
    }

    /**
     * Builds one count-labelled marker for each pair of a server area and a local row with the
     * same name, and collects their positions into boundsBuilder. An area with no matching local
     * row gets no marker.
     */
    private void addMarker() {
        boundsBuilder = new LatLngBounds.Builder();
        boundsIncluded = false;
        ArrayList<MarkerOptions> markerOptionsList = new ArrayList<>();
        List<ResInfoList> markerAreas = new ArrayList<>();
        for (int j = 0; j < areaList.size(); j++) {
            for (int i = 0; i < mTotalLists.size(); i++) {
                // Nested join by name: the area name from the server must equal a row's
                // currentAreaName exactly. Duplicate rows with that name each produce a marker.
                if (areaList.get(j).getKqName().equals(mTotalLists.get(i).getCurrentAreaName())) {
                    View v = LayoutInflater.from(this).inflate(R.layout.totle_marker, null);
                    TextView tv_name = (TextView) v.findViewById(R.id.tv_name);
                    TextView tv_num = (TextView) v.findViewById(R.id.tv_num);
                    tv_name.setText(areaList.get(j).getKqName());
                    tv_num.setText(areaList.get(j).getChciNum() + "个");
                    try {
                        // A null latitude or longitude makes Double.valueOf throw
                        // NullPointerException. The catch skips that row, so it gets no marker and
                        // adds no bounds.
                        LatLng latLng = new LatLng(Double.valueOf(mTotalLists.get(i).getArea_latitude()), Double.valueOf(mTotalLists.get(i).getArea_longtitude()));
                        MarkerOptions option = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(v)).position(latLng).draggable(false);
                        markerAreas.add(areaList.get(j));
                        markerOptionsList.add(option);
                        boundsBuilder.include(latLng);
                        boundsIncluded = true;
                    } catch (NullPointerException e) {
                    }
                }
            }
        }
        // markerAreas and markerOptionsList grow together, so index j pairs each added marker with
        // its ResInfoList. onMarkerClick reads that object back.
        ArrayList<Marker> markersList = aMap.addMarkers(markerOptionsList, false);
        for (int j = 0; j < markersList.size(); j++) {
            markersList.get(j).setObject(markerAreas.get(j));
        }
    }

    /**
     * Places photo markers for entries that have both an image URL and a "longitude,latitude"
     * coordinate. Each marker appears only once its image has loaded into the inflated view,
     * because the icon is taken from that view.
     */
    private void addSingleMarker(List<ResInfoList> areaList) {
        boundsBuilder = new LatLngBounds.Builder();
        boundsIncluded = false;
        ArrayList<MarkerOptions> markerOptionsList = new ArrayList<>();
        List<ResInfoList> markerAreas = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
        for (int j = 0; j < areaList.size(); j++) {
            final View v = LayoutInflater.from(this).inflate(R.layout.single_marker, null);
            CircleImageView headView = (CircleImageView) v.findViewById(R.id.view_unSelect);
            LatLng latLng;
            final ResInfoList resInfoList = areaList.get(j);
            // Entries missing either the image or the coordinate are skipped entirely: no marker
            // and no bounds.
            if (!TextUtils.isEmpty(resInfoList.getImageUrlCut()) && !TextUtils.isEmpty(resInfoList.getCoordinate())) {

                // The first entry at a given coordinate is placed exactly. Later entries at the
                // same coordinate are shifted by less than 1/3000 of a degree on each axis.
                // Example: a second entry at "120.1,30.2" lands somewhere in [30.2, 30.2+0.00033)
                // by [120.1, 120.1+0.00033).
                if (TextUtils.isEmpty(map.get(resInfoList.getCoordinate()))) {
                    map.put(resInfoList.getCoordinate(), "1");
                    latLng = new LatLng(Double.valueOf(resInfoList.getCoordinate().split(",")[1]), Double.valueOf(resInfoList.getCoordinate().split(",")[0]));
                } else {
                    // 同一坐标的点加上随机偏移，避免重叠
                    double dLat = Double.valueOf(resInfoList.getCoordinate().split(",")[1]) + Math.random() / 3000;
                    double dLon = Double.valueOf(resInfoList.getCoordinate().split(",")[0]) + Math.random() / 3000;
                    latLng = new LatLng(dLat, dLon);
                    map.put(resInfoList.getCoordinate(), "1");
                }

                final MarkerOptions markerOptions = new MarkerOptions().position(latLng).draggable(false);
                markerAreas.add(areaList.get(j));
                markerOptionsList.add(markerOptions);
                boundsBuilder.include(latLng);
                boundsIncluded = true;
                // Recorded as pending before the request starts. onSuccess removes it, and an
                // error leaves it pending until the next camera move takes it out of areaList.
                pendingPhotoList.add(resInfoList);
                // Tagged "PhotoTag" so that camera moves, refresh and onDestroy can cancel every
                // outstanding load at once. On success the marker is added with the view's current
                // rendering as its icon.
                Picasso.with(this).load(resInfoList.getImageUrlCut()).tag("PhotoTag").into(headView, new Callback() {
                    @Override
                    public void onSuccess() {
                        pendingPhotoList.remove(resInfoList);
                        markerOptions.icon(BitmapDescriptorFactory.fromView(v));
                        aMap.addMarker(markerOptions).setObject(resInfoList);
                    }

                    @Override
                    public void onError() {
                    }
                });
            }
        }
        map.clear();
    }

    /**
     * Count-labelled markers for areas returned by a pan or zoom. Each area's coordinates are
     * looked up by name in the local database one at a time. These markers do not update the
     * camera bounds.
     */
    private void addPinchZoomMarker(List<ResInfoList> areaList) {
        ArrayList<MarkerOptions> markerOptionsList = new ArrayList<>();
        List<ResInfoList> markerAreas = new ArrayList<>();
        for (int j = 0; j < areaList.size(); j++) {
            View v = LayoutInflater.from(this).inflate(R.layout.totle_marker, null);
            TextView tv_name = (TextView) v.findViewById(R.id.tv_name);
            TextView tv_num = (TextView) v.findViewById(R.id.tv_num);
            tv_name.setText(areaList.get(j).getKqName());
            tv_num.setText(areaList.get(j).getChciNum() + "个");
            try {
                // Relies on selection having been set to "currentAreaName=?" by
                // onCameraChangeFinish. A null row or null coordinate ends in
                // NullPointerException, which the catch turns into a skip.
                AddMarker addMarker = dbManager.query2(sqLiteDatabase, columns, selection, new String[]{areaList.get(j).getKqName()});
                LatLng latLng = new LatLng(Double.valueOf(addMarker.getArea_latitude()), Double.valueOf(addMarker.getArea_longtitude()));
                MarkerOptions option = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(v)).position(latLng).draggable(false);

                markerAreas.add(areaList.get(j));
                markerOptionsList.add(option);
            } catch (NullPointerException e) {
            }

        }
        ArrayList<Marker> markersList = aMap.addMarkers(markerOptionsList, false);
        for (int j = 0; j < markersList.size(); j++) {
            markersList.get(j).setObject(markerAreas.get(j));
        }
    }

    /**
     * Requests one page of list entries for marker_layer and appends it to the list. loadMode 0 is
     * a fresh load that may show the empty-state view. loadMode 1 is a follow-up, either the next
     * page or a lookup for a tapped marker. A non-empty layer makes the list scroll to the entry
     * with that layer once it is loaded.
     */
    public void getDateFromServer(final int loadMode, final String layer) {
        String url = MyApplication.CHCI_HOST + "/jsonListSpace.vhtm";
        Map<String, String> map = new HashMap<>();
        map.put("wd", "xUtils");
        map.put("pageNo", "" + pageNo);
        map.put("pageSize", "" + pageSize);
        map.put("kqLayer", marker_layer);
        HttpManager.getInstance().post(url, map, new BaseCallBack<ChciListEntity>() {
            @Override
            public void onSuccess(ChciListEntity chciListEntity) {
                final List<ChciListEntity.ChciEntity> list = chciListEntity.getResultSet().getListSpace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // mapChciList holds every page loaded so far, and the whole list is passed
                        // to the adapter each time.
                        if (list != null && list.size() != 0) {
                            mapChciList.addAll(list);
                            adapter.addList(mapChciList);
                            // The footer status compares the total loaded so far with 15. Example:
                            // 12 entries after page 1 gives status 2, no more to load, while 15 or
                            // more gives status 0.
                            if (mapChciList.size() < 15) {
                                adapter.changeMoreStatus(2);
                            } else {
                                adapter.changeMoreStatus(0);
                            }
                            // A plain load shows the list and hides the empty-state view. A lookup
                            // by layer leaves visibility alone and only scrolls.
                            if (TextUtils.isEmpty(layer)) {
                                mListView.setVisibility(View.VISIBLE);
                                mRlShowMessage.setVisibility(View.GONE);
                            } else {
                                // Scrolls to the first loaded entry whose layer matches. If none
                                // matches, the new page is still appended and nothing scrolls.
                                for (int k = 0; k < mapChciList.size(); k++) {
                                    if (layer.equals(mapChciList.get(k).getLayer())) {
                                        adapter.changeMoreStatus(2);
                                        moveToPosition(k);
                                        break;
                                    }
                                }
                            }
                        } else {
                            // An empty page ends paging. Only a fresh load switches to the
                            // empty-state view, so an empty later page keeps the entries already
                            // shown.
                            adapter.changeMoreStatus(2);
                            if (loadMode == 0) {
                                mListView.setVisibility(View.GONE);
                                mRlShowMessage.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(int code, Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Undoes the pageNo++ from onScrollStateChanged for a failed paging
                        // request, so the next scroll to the end asks for the same page again.
                        // Example: page 3 fails, pageNo goes back to 2, and the next attempt
                        // requests 3.
                        if (loadMode == 1 && TextUtils.isEmpty(layer) && pageNo > 1) {
                            pageNo--;
                        }
                        adapter.changeMoreStatus(0);
                    }
                });
            }
        });
    }

    /**
     * Brings list position n to the top using the current visible window. firstItem and lastItem
     * are the adapter positions of the first and last attached children.
     */
    private void moveToPosition(int n) {
        int firstItem = mListView.getChildLayoutPosition(mListView.getChildAt(0));//第一个可见位置
        int lastItem = mListView.getChildLayoutPosition(mListView.getChildAt(mListView.getChildCount() - 1));//最后一个可见位置
        // At or above the first visible row, scrollToPosition puts n at the top directly.
        if (n <= firstItem) {
            mListView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mListView.getChildAt(n - firstItem).getTop();
            mListView.scrollBy(0, top);
        } else {
            // Below the window, scrollToPosition only brings n onto the screen. move and
            // mToPosition let onScrolled finish by lifting it to the top.
            mListView.scrollToPosition(n);
            mToPosition = n;
            move = true;
        }
    }

    /**
     * Fetches the areas within radius of the camera centre. Areas already in areaList are dropped,
     * the rest are appended, and they are drawn either as count markers or as photo markers.
     */
    private void pinchZoom(final CameraPosition cameraPosition, final float radius) {
        String url = MyApplication.CHCI_MOBILE_ADMIN_HOST + "/phone/realTimeRefreshKq" + ".vhtm";
        Map<String, String> map = new HashMap<>();
        // The coordinate is sent as "longitude,latitude", the same order addSingleMarker expects
        // when it splits coordinates.
        map.put("coordinate", cameraPosition.target.longitude + "," + cameraPosition.target.latitude);
        map.put("radius", "" + radius);
        HttpManager.getInstance().post(url, map, new BaseCallBack<AddMapMarkerEntity>() {
            @Override
            public void onSuccess(AddMapMarkerEntity aMMEntity) {
                if (aMMEntity.getState() == 0 && aMMEntity.getResInfo() != null) {
                    Gson gson = new Gson();
                    final List<ResInfoList> pinkZoomRelInfoList = gson.fromJson(gson
                            .toJson(aMMEntity.getResInfo()), new TypeToken<List<ResInfoList>>() {
                    }.getType());
                    if (pinkZoomRelInfoList == null || pinkZoomRelInfoList.isEmpty())
                        return;
                    // Removes entries already on the map, using ResInfoList equality through
                    // indexOf. If nothing new is left, the method returns before touching the UI.
                    for (Iterator<ResInfoList> it = pinkZoomRelInfoList.iterator(); it.hasNext(); ) {
                        ResInfoList info = it.next();
                        if (checkAreaExsit(info))
                            it.remove();
                    }
                    if (pinkZoomRelInfoList.isEmpty())
                        return;
                    final ResInfoList firstPinkZoomResInfo = pinkZoomRelInfoList.get(0);
                    // Added to areaList before drawing, so a response for an overlapping region
                    // that arrives later skips these entries.
                    areaList.addAll(pinkZoomRelInfoList);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The first new entry decides the marker style for the whole batch: a
                            // blank layer gives count-labelled markers looked up in the database,
                            // otherwise photo markers.
                            if (StringUtils.isBlank(firstPinkZoomResInfo.getLayer()))
                                addPinchZoomMarker(pinkZoomRelInfoList);
                            else
                                addSingleMarker(pinkZoomRelInfoList);
                        }
                    });
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
            }
        });
    }

    /**
     * Uses indexOf, so the test depends on how ResInfoList defines equals.
     */
    private boolean checkAreaExsit(ResInfoList pinkZoomRelInfo) {
        return areaList.indexOf(pinkZoomRelInfo) >= 0;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Runs after every pan or zoom. It drops pending photo loads, works out the visible radius,
     * picks a zoom level from it and asks pinchZoom for the areas nearby.
     */
    @Override
    public void onCameraChangeFinish(final CameraPosition cameraPosition) {
        // Skips the one camera-finish that follows a programmatic reposition, so fitting the
        // camera to new markers does not start a nearby-area load.
        if (isFirst) {
            isFirst = false;
            return;
        }
        // Pending photo loads are cancelled so markers from the old view do not pop in after the
        // move. Their entries leave areaList so a later response can place them again.
        Picasso.with(this).cancelTag("PhotoTag");
        areaList.removeAll(pendingPhotoList);
        pendingPhotoList.clear();
        // Screen width in pixels times the map's scale per pixel, divided by 2000. Example: 1080
        // px at a scale of 2000 gives 1080 (level 1), at 300 gives 162 (level 2) and at 50 gives
        // 27 (level 3).
        radius = dm.widthPixels * aMap.getScalePerPixel() / 2000;
        Log.e(MapChciActivity.class.getName(),cameraPosition.zoom + "------" +radius);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Undoes any selection made by tapping a marker, so the list context goes back to
                // the area chosen at start-up or through the address picker.
                marker_name = old_marker_name;
                marker_layer = old_marker_layer;
                // Thresholds: 800 and above is level 1, 100 up to 800 is level 2, and below 100 is
                // level 3 with photo markers.
                if (radius >= 800) {
                    // At level 1 nothing is requested while the level stays 1, so a pan at that
                    // level leaves the markers as they are. Levels 2 and 3 request on every move.
                    if (zoomLevel != 1) {
                        zoomLevel = 1;
                        showSingleMarker = false;
                        selection = "currentAreaName=?";
                        // Crossing into a different level clears the map and areaList together, so
                        // the new level's markers are drawn from scratch.
                        if (oldZoomLevel != zoomLevel) {
                            oldZoomLevel = zoomLevel;
                            aMap.clear();//清空地图
                            areaList.clear();
                        }
                        pinchZoom(cameraPosition, radius);
                    }
                } else if (radius >= 100 && radius < 800) {
                    zoomLevel = 2;
                    showSingleMarker = false;
                    selection = "currentAreaName=?";
                    if (oldZoomLevel != zoomLevel) {
                        oldZoomLevel = zoomLevel;
                        aMap.clear();//清空地图
                        areaList.clear();
                    }
                    pinchZoom(cameraPosition, radius);
                } else {
                    zoomLevel = 3;
                    showSingleMarker = true;
                    if (oldZoomLevel != zoomLevel) {
                        oldZoomLevel = zoomLevel;
                        aMap.clear();//清空地图
                        areaList.clear();
                    }
                    pinchZoom(cameraPosition, radius);
                }
            }
        });
    }

    /**
     * Returns true in every branch, so the map's default marker-click handling is skipped.
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {
        // Any tap restarts list paging from page 1 and shows the loading footer.
        pageNo = 1;
        adapter.changeMoreStatus(1);
        ResInfoList resInfoList = (ResInfoList) marker.getObject();
        // Count-marker tap: drills into that area. It clears the map and list, adopts the area's
        // name and layer, re-runs mode selection and reloads page 1. isFirst suppresses the
        // camera-finish caused by the fit that follows.
        if (!showSingleMarker) {
            isFirst = true;
            //重新定位
            aMap.clear();//清空地图
            mapChciList.clear();
            marker_name = resInfoList.getKqName();
            marker_layer = resInfoList.getKqLayer();
            mChciSelectArea.setText(marker_name);
            getLocationMessage();
            getDateFromServer(0, "");
        } else { //设置指定的Marker实现动画
            marker_name = resInfoList.getKqName();
            marker_layer = resInfoList.getKqLayer();
            mChciSelectArea.setText(marker_name);
            // Message 1 restores the icon of the previously highlighted marker. It is sent before
            // the 10 ms delay, so it is handled while handler and bitmapLast still belong to that
            // marker, before markerAni replaces them.
            if (handler != null) {
                handler.sendEmptyMessage(1);
            }
            // Highlights the tapped marker after the restore message above has been queued.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    markerAni(marker);
                }
            }, 10);
            //定位
            for (int k = 0; k < mapChciList.size(); k++) {
                if (resInfoList.getLayer().equals(mapChciList.get(k).getLayer())) {
                    adapter.changeMoreStatus(2);
                    moveToPosition(k);
                    return true;
                }
            }
            // No loaded entry matched, so the request is made with the entry's layer, and
            // getDateFromServer scrolls to it once it is found.
            getDateFromServer(1, resInfoList.getLayer());
        }
        return true;
    }

    /**
     * Swaps a photo marker for the single_marker2 view. The marker stays hidden until that image
     * loads or fails, and the old icon is kept in bitmapLast so the handler can restore it.
     */
    private void markerAni(final Marker marker) {
        marker.setVisible(false);
        // Reads the first icon of the marker as it looked before the highlight.
        bitmapLast = marker.getIcons().get(0).getBitmap();
        ResInfoList resInfoList = (ResInfoList) marker.getObject();
        final View v = LayoutInflater.from(this).inflate(R.layout.single_marker2, null);
        CircleImageView headView = (CircleImageView) v.findViewById(R.id.view_unSelect);
        // Uses its own tag so that cancelling "PhotoTag" on a camera move leaves a highlight in
        // progress untouched. Either outcome makes the marker visible again.
        Picasso.with(this).load(resInfoList.getImageUrlCut()).tag("HighlightTag").into(headView, new Callback() {
            @Override
            public void onSuccess() {
                marker.setVisible(true);
                marker.setIcon(BitmapDescriptorFactory.fromView(v));

            }

            @Override
            public void onError() {
                marker.setVisible(true);
            }
        });
        // The handler is replaced with one bound to this marker, so the next message 1 restores
        // this marker.
        if (handler != null) {
            handler = null;
        }
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmapLast));
                }
            }
        };
    }

    /**
     * Only acts on RESULT_OK with non-null data. For the login-gated codes this resumes the action
     * the user picked before logging in.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case CHANGE_ADDRESS:
                        String lastName = data.getStringExtra("lastName");
                        String addressUrl = data.getStringExtra("addressUrl");
                        if (lastName != null) {
                            mTvTop.setText(lastName);
                            mChciSelectArea.setText(lastName);
                        }
                        AreaEntity areaEntity = (AreaEntity) data.getSerializableExtra("areaEntity");
                        // Applies the chosen area application-wide first. The old_ and current
                        // marker values below are then read back from the application.
                        ChangeAllArea.changAll(areaEntity, EnumLocationStatus.MANUALMANUAL);
                        aMap.clear();//清空地图
                        mapChciList.clear();
                        pageNo = 1;
                        isFirst = true;
                        // Both copies are updated, so later camera moves return to the new area
                        // and not to the previous one.
                        old_marker_name = marker_name = NewApplication.instance.getAreaEntity().getName();
                        old_marker_layer = marker_layer = NewApplication.instance.getAreaEntity().getLayer();
                        getLocationMessage();
                        getDateFromServer(0, "");
                        break;
                    case YUN_ZHONGDUAN:
                        RequstResultActivity.start(this, "init_status", null);
                        break;
                    case AGENT:
                        startNewBrowserActivity("http://agent.portal.example/office_agents");
                        break;
                    case MYCARD:
                        startNewActivity(MyApplication.CHCI_MOBILE_HOST + "/myCard.vhtm");
                        break;
                    case ADD_FRIEND:
                        startActivity(new Intent(MapChciActivity.this, SearchPeopleActivity.class));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Dispatches by view id. Each menu item closes the drop-down first, and items that need an
     * account open the login screen with their request code when no one is logged in.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_back2:
                finish();
                break;
            case R.id.rl1:
                // Tap on the header toggles the panel the same way the swipe does, with the same
                // heights, animations and overlay.
                if (ifUp) {
                    lp.height = DiPUtils.Dp2Px(MapChciActivity.this, 237);
                    mRlContent.setLayoutParams(lp);
                    rlTitle.startAnimation(myAnimation_translate_down);
                    mChciSlipon.setImageResource(R.mipmap.chci_slipon);
                    rl_transparent.setVisibility(View.GONE);
                    rlTitle.setVisibility(View.VISIBLE);
                } else {
                    lp.height = DiPUtils.Dp2Px(MapChciActivity.this, 490);
                    mRlContent.setLayoutParams(lp);
                    rlTitle.startAnimation(myAnimation_translate_up);
                    mChciSlipon.setImageResource(R.mipmap.chci_slipon2);
                    rl_transparent.setVisibility(View.VISIBLE);
                    rlTitle.setVisibility(View.GONE);
                }
                ifUp = !ifUp;
                break;
            case R.id.ly_select_location:
                MallChangeAddressActivity.startForResultNotMall(this, CHANGE_ADDRESS);
                break;
            case R.id.rl_more:
                // Ignores a second tap within 1000 ms. Otherwise the tap closes the menu if it is
                // showing or builds and shows it.
                if (NoDoubleClickUtils.isDoubleClick(1000)) {
                    return;
                }
                if (downPop != null && downPop.isShowing()) {
                    downPop.dismiss();
                } else {
                    initPop();
                }
                break;
            case R.id.message:
                if (downPop != null && downPop.isShowing()) {
                    downPop.dismiss();
                }
                // When logged in the action runs immediately, otherwise it continues through
                // onActivityResult with YUN_ZHONGDUAN.
                if (NewApplication.instance.isLogin()) {
                    ChciReqParamHelper.INSTANCE.jumpBackground();
                } else {
                    Intent intent = new Intent(MapChciActivity.this, LoginActivity.class);
                    startActivityForResult(intent, YUN_ZHONGDUAN);
                }
                break;
            case R.id.redPackets:
                if (downPop != null && downPop.isShowing()) {
                    downPop.dismiss();
                }
                if (NewApplication.instance.isLogin()) {
                    startNewBrowserActivity("http://agents.portal.example/home");
                } else {
                    Intent intent = new Intent(MapChciActivity.this, LoginActivity.class);
                    startActivityForResult(intent, AGENT);
                }
                break;
            case R.id.email:
                if (downPop != null && downPop.isShowing()) {
                    downPop.dismiss();
                }
                if (NewApplication.instance.isLogin()) {
                    startNewActivity(MyApplication.CHCI_MOBILE_HOST + "/myCard.vhtm");
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivityForResult(intent, MYCARD);
                }
                break;
            case R.id.scan:
                if (downPop != null && downPop.isShowing()) {
                    downPop.dismiss();
                }
                MipcaActivityCapture.start(this);
                break;
            // Rebuilds everything from the application's current area. It cancels pending photo
            // loads, resets paging and the skip flag, and reloads both the markers and page 1 of
            // the list.
            case R.id.img_refresh:
                if (NoDoubleClickUtils.isDoubleClick(1000)) {
                    return;
                }
                aMap.clear();//清空地图
                mapChciList.clear();
                pageNo = 1;
                isFirst = true;
                Picasso.with(this).cancelTag("PhotoTag");
                pendingPhotoList.clear();
                marker_name = NewApplication.instance.getAreaEntity().getName();
                marker_layer = NewApplication.instance.getAreaEntity().getLayer();
                mChciSelectArea.setText(NewApplication.instance.getAreaEntity().getName());
                adapter.changeMoreStatus(1);
                getLocationMessage();
                getDateFromServer(0, "");
                break;
            case R.id.add_friend:
                if (downPop != null && downPop.isShowing()) {
                    downPop.dismiss();
                }
                if (NewApplication.instance.isLogin()) {
                    startActivity(new Intent(MapChciActivity.this, SearchPeopleActivity.class));
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivityForResult(intent, ADD_FRIEND);
                }
                break;
            case R.id.add_hudie:
                if (downPop != null && downPop.isShowing()) {
                    downPop.dismiss();
                }
                startActivity(new Intent(MapChciActivity.this, DownLoadCodeActivity.class));
                break;
            case R.id.rl_search:
                startActivity(new Intent(MapChciActivity.this, NewSearchChciActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Cancels both image tags so no load callback touches the map after it has been destroyed,
     * then closes the database opened in init.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        Picasso.with(this).cancelTag("PhotoTag");
        Picasso.with(this).cancelTag("HighlightTag");
        if (sqLiteDatabase != null) {
            sqLiteDatabase.close();
        }
    }

    /**
     * onResume and onPause forward to the MapView as its lifecycle requires.
     */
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

    /**
     * Opens the given address in ChciSearchActivity, passed as the "url" extra.
     */
    private void startNewActivity(String url) {
        Intent intent = new Intent(this, ChciSearchActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Resolves the path against the login host with UrlTools and hands the result to whatever app
     * handles ACTION_VIEW.
     */
    private void startNewBrowserActivity(String url) {
        url = UrlTools.getTotalPathURL(MyApplication.LOGIN_HOST2, url);
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * Builds a focusable PopupWindow around the shared menu view and shows it below the "more"
     * button. The background drawable, together with outside-touchable, lets a tap outside the
     * window dismiss it.
     */
    private void initPop() {
        downPop = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        downPop.setBackgroundDrawable(new BitmapDrawable());
        downPop.showAsDropDown(mRlMore);
        downPop.setFocusable(true);
        downPop.setOutsideTouchable(true);
        downPop.update();
    }
}
