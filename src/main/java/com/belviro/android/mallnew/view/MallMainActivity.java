/*
 * Builds a mall home screen with four parts: an AMap view outlining the user's area, a grid of
 * function entries, an auto-scrolling strip of brand stores, and a bottom sheet holding a tag
 * "planet" and a horizontal track list. A location fix from AmapLocationUtils sets the shared
 * latitude and longitude, which reloads the stores and, if the sheet is expanded, fetches the
 * track list and then the planet tags. The area's layer is turned into an ad code, which drives an
 * asynchronous district search. The search's boundary strings are parsed on a thread pool and
 * handed back through a Handler, and a generation counter discards drawings from searches that
 * have been superseded. The area layer and coordinates are shared fields, read when launching the
 * search, trade-circle and brand-list screens.
 */
package com.belviro.android.mallnew.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.event.RefreshLocation;
import com.belviro.android.common.tool.KQBeanUtils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.tool.EnumLocationStatus;
import com.belviro.android.mall.utils.ChangeAllArea;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mallnew.AmapLocationUtils;
import com.belviro.android.mallnew.VoiceSearchHelper;
import com.belviro.android.mallnew.adapter.AutoPollAdapter;
import com.belviro.android.mallnew.adapter.MallFuncAdapter;
import com.belviro.android.mallnew.adapter.MyItemDecoration;
import com.belviro.android.mallnew.adapter.MyPlanetAdapter;
import com.belviro.android.mallnew.adapter.PlanetTrackAdapter;
import com.belviro.android.mallnew.presenter.KqLayerAreaEntityPresenter;
import com.belviro.android.mallnew.presenter.MallNewPresenter;
import com.belviro.android.mallnew.vo.BrandStoreVo;
import com.belviro.android.mallnew.vo.MallFuncVo;
import com.belviro.android.mallnew.vo.MallTradeVo;
import com.belviro.android.mallnew.vo.PlanetTrackVo;
import com.belviro.android.news.activity.LifeServiceActivity;
import com.belviro.android.news.activity.ShoppingActivity;
import com.belviro.android.news.activity.ShoppingSearchActivity;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.entity.StoreListParam;
import com.belviro.android.oa.activity.CommonWebViewActivity;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.oa.listener.StringResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.storemonitor.CollectListActivity;
import com.belviro.android.tradecircle.utils.MallLineDecoration;
import com.belviro.android.tradecircle.utils.SpaceNoTopBottomDecoration;
import com.belviro.android.widget.AutoPollRecyclerView;
import com.belviro.android.widget.BounceNestedScrollView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.haowen.soulplanet.view.SoulPlanetsView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallMainActivity extends BaseActivity implements DistrictSearch.OnDistrictSearchListener {
    /**
     * Boolean extra. When true, the sheet opens expanded and cannot really collapse, and both the
     * close header and any key press finish the activity instead of collapsing the sheet.
     */
    public static final String OPEN_BOTTOM_KEY = "OPEN_BOTTOM";
    /**
     * Launches without the extra, so mOpenBottom reads false and the sheet starts collapsed.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MallMainActivity.class));
    }

    public static void start(Context context, boolean openBottom) {
        Intent starter = new Intent(context, MallMainActivity.class);
        starter.putExtra(OPEN_BOTTOM_KEY, openBottom);
        context.startActivity(starter);
    }

    @BindView(R.id.mapView)
    MyMapView mMapView;
    /**
     * Obtained from the map view in initDatas(Bundle). getAdCode, onDistrictSearched and the
     * handler clear it, draw on it and move its camera.
     */
    private AMap mAMap;

    @BindView(R.id.rv_functions)
    RecyclerView mRvFunctions;
    /**
     * 高德地图定位工具类
     */
    public AMapLocationClient mLocationClient = null;

    private MallFuncAdapter mMallFuncAdapter;

    @BindView(R.id.rv_brands)
    AutoPollRecyclerView mRvBrands;

    private AutoPollAdapter mAutoPollAdapter;
    @BindView(R.id.soulPlanetView)
    SoulPlanetsView soulPlanet;
    /**
     * Both coordinates stay 0 until the first fix. initPlanetData and startToVoiceSearch treat 0,0
     * as "no location yet" and do nothing.
     */
    private double mLatitude;
    private double mLongitude;
    private MyPlanetAdapter mMyPlanetAdapter;
    private PlanetTrackAdapter mPlanetTrackAdapter;

    private DistrictSearch mDistrictSearch;
    private DistrictSearchQuery mDistrictSearchQuery;
    /**
     * Fallback district keyword. It is used when the ad code is "0" or null, when the area lookup
     * fails, or when a search returns no district.
     */
    private String mChina = "中国";
    /**
     * For a CPU_COUNT of 4 this gives 4*2+1 = 9 threads. The pool is used only to parse district
     * boundaries. Its shutdown state, set in onDestroy, is also what makes onDistrictSearched and
     * the handler stop working.
     */
    private ExecutorService mExecutorService = Executors.newFixedThreadPool(NewApplication.CPU_COUNT * 2 + 1);
    private BottomSheetBehavior mBehavior;

    @BindView(R.id.iv_title_search)
    ImageView mIvSearch;
    @BindView(R.id.rl_open_circle)
    RelativeLayout mRlOpenCircle;
    @BindView(R.id.tv_close)
    TextView mTvClose;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_title_location)
    TextView mTvTitleLocation;
    @BindView(R.id.tv_scroll_title)
    TextView mTvScrollTitle;
    @BindView(R.id.nestScrollview)
    BounceNestedScrollView mNestedScrollView;
    private boolean mOpenBottom;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBarLayout;
    @BindDimen(R.dimen.dimen50)
    int dimen50;
    @BindDimen(R.dimen.dimen30)
    int dimen30;
    @BindView(R.id.rv_tracks)
    RecyclerView mRvTracks;
    private VoiceSearchHelper mVoiceSearchHelper;
    @BindView(R.id.rl_search)
    RelativeLayout mRlSearch;
    @BindView(R.id.rl_close_planet)
    RelativeLayout mRlClosePlanet;
    @BindView(R.id.tv_search_store)
    TextView mTvSearch;
    @BindView(R.id.iv_title_close)
    ImageView mIvClose;
    @BindView(R.id.line)
    View mLine;
    /**
     * The last sheet state passed to changePlanetState, or -1 before the first call. The sheet
     * callback compares against it so repeated state reports do not refetch or reclear.
     * onLocationSuccess reads it to know whether the sheet is expanded.
     */
    private int lastBottomStyleState = -1;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.iv_manage_net)
    ImageView mIvManageNet;


    @Override
    protected void initViews() {
        mOpenBottom = getIntent().getBooleanExtra(OPEN_BOTTOM_KEY, false);
        //设置圈圈的中心点
        mRlClosePlanet.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int topBottoms = mRlClosePlanet.getMeasuredHeight();
        int screenHeight = ScreenUtils.getScreenHeight();
        soulPlanet.setScreenAndBarHeight(topBottoms, screenHeight);
        mVoiceSearchHelper = new VoiceSearchHelper(MallMainActivity.this);
        mVoiceSearchHelper.setCallBack(new VoiceSearchHelper.CallBack() {
            @Override
            public void onResult(String s) {
                startToVoiceSearch(s);
            }

            @Override
            public void onPopDismiss() {

            }
        });
        // The area name, layer and entity all come from the application's current area entity.
        // currentLayer is later replaced by a manual area pick or a RefreshLocation event.
        areaName = NewApplication.instance.getAreaEntity().getName();
        currentLayer = NewApplication.instance.getAreaEntity().getLayer();
        areaEntity = NewApplication.instance.getAreaEntity();
        mTvLocation.setText(areaName);
        mTvTitleLocation.setText(areaName);
        // The order matters. initRv creates mAutoPollAdapter, which getStores fills, and
        // initPlanetTracks creates mPlanetTrackAdapter, which updateTrace fills. Both must exist
        // before initLocation can deliver a fix that triggers those requests.
        initRv();
        initPlanetTracks();
        initLocation();
        // Caches the info-collection permission in advance without navigating, so a later tap on
        // entry 5 can open the list directly.
        checkState(false);
        mBehavior = BottomSheetBehavior.from(mRlOpenCircle);
        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // In open-bottom mode this callback ignores state changes. initViews itself
                // applies the expanded style and triggers the planet request.
                if (!mOpenBottom) {
                    // Acts only on a real transition. Expanding requests tracks and planet data,
                    // and the lastBottomStyleState check stops repeated EXPANDED reports from
                    // issuing duplicate requests.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED &&
                            lastBottomStyleState != BottomSheetBehavior.STATE_EXPANDED) {
                        /**
                         * 请求数据*/
                        initPlanetData();
                        changePlanetState(getString(R.string.collapse_mall_main),
                                R.color.text_black_color, R.color.efefef, newState);

                    } else if (newState == BottomSheetBehavior.STATE_COLLAPSED &&
                            lastBottomStyleState != BottomSheetBehavior.STATE_COLLAPSED) {
                        /**
                         * 清除数据*/
                        changePlanetState(getString(R.string.extend_mall_cirlce),
                                R.color.text_black_color, R.color.efefef, newState);
                        // Collapsing empties the planet adapter and views, so the next expansion
                        // rebuilds them from a fresh request instead of showing stale tags.
                        clearPlanet();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        mNestedScrollView.setCallBack(new BounceNestedScrollView.Callback() {
            @Override
            public void pullUp() {
                // Pulling up past the end of the scroll view expands the sheet, which in turn
                // fires the state callback above.
                mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

            @Override
            public void pullDown() {

            }
        });
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means the app bar is fully expanded, and an absolute offset at or
                // beyond the total scroll range means fully collapsed. In between, the icons and
                // search style keep whichever look was applied last, and only the divider alpha
                // changes.
                if (verticalOffset == 0) {
                    mIvClose.setImageResource(R.mipmap.back_white);
                    mTvClose.setVisibility(View.VISIBLE);
                    mTvLocation.setVisibility(View.VISIBLE);
                    mTvTitleLocation.setVisibility(View.GONE);
                    mRlSearch.setBackgroundResource(R.drawable.shape_round_white_trans);
                    setTextAppearance(R.style.mall_main_search_expand);
                    mIvSearch.setImageResource(R.mipmap.icon_mall_header_search);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    mIvClose.setImageResource(R.mipmap.icon_back_black);
                    mTvClose.setVisibility(View.GONE);
                    mTvLocation.setVisibility(View.GONE);
                    mTvTitleLocation.setVisibility(View.VISIBLE);
                    mRlSearch.setBackgroundResource(R.drawable.shape_round_white_untrans);
                    setTextAppearance(R.style.mall_main_search_collapse);
                    mIvSearch.setImageResource(R.mipmap.icon_mall_header_search_black);
                }
                // Fraction of the bar scrolled away; for example, an offset of -150 in a 300 px
                // range gives an alpha of 0.5 on the divider.
                float weight = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                mLine.setAlpha(weight);
            }
        });
        int state = mOpenBottom ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED;
        // The callback is installed before this call so the same state handling applies.
        // initPlanetData just below returns without a request while the coordinates are still 0,0,
        // and the request then comes from onLocationSuccess.
        mBehavior.setState(state);
        initPlanetData();
        if (mOpenBottom) {
            // A peek height larger than any sheet keeps the sheet at full height, so open-bottom
            // mode has no visible collapsed position.
            mBehavior.setPeekHeight(Integer.MAX_VALUE);
            // The state is passed on so lastBottomStyleState matches the sheet. Otherwise the
            // first real callback would count as a transition and request data again.
            changePlanetState(getString(R.string.collapse_mall_main),
                    R.color.text_black_color, R.color.efefef, state);
        } else {
            changePlanetState(getString(R.string.extend_mall_cirlce),
                    R.color.text_black_color, R.color.efefef, state);
        }
    }

    /**
     * Both null checks matter because mMyPlanetAdapter exists only after the first successful
     * planet request.
     */
    private void clearPlanet() {
        if (mMyPlanetAdapter != null) {
            mMyPlanetAdapter.clear();
        }
        if (soulPlanet != null) {
            soulPlanet.removeAllViews();
        }
    }

    /**
     * API 23 and above use the one-argument setTextAppearance. Older versions need the deprecated
     * overload that takes a Context.
     */
    private void setTextAppearance(int style) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //新的方法
            mTvSearch.setTextAppearance(style);
        } else {
            mTvSearch.setTextAppearance(getApplicationContext(), style);
        }
    }

    /**
     * Besides restyling the header, this records the state. Every duplicate-transition check in
     * the sheet callback depends on this record.
     */
    private void changePlanetState(String s, int textColor, int bg, int state) {
        mTvScrollTitle.setText(s);
        mTvScrollTitle.setTextColor(ContextCompat.getColor(this, textColor));
        mRlClosePlanet.setBackgroundColor(ContextCompat.getColor(this, bg));
        lastBottomStyleState = state;
    }

    /**
     * Static and holding only a weak reference, so the listener passed to
     * AmapLocationUtils.INSTANCE does not keep a finished activity reachable. A fix that arrives
     * after the activity is collected is dropped, and failures are ignored.
     */
    private static final class OnLocatedSuccessListener implements AmapLocationUtils.OnLocatedSuccessListener {
        private WeakReference<MallMainActivity> mallMainActivityWeakReference;

        public OnLocatedSuccessListener(MallMainActivity mallMainActivity) {
            mallMainActivityWeakReference = new WeakReference<>(mallMainActivity);
        }

        @Override
        public void onLocationSuccess(AMapLocation aMapLocation) {
            MallMainActivity mallMainActivity = mallMainActivityWeakReference.get();
            if (mallMainActivity == null) {
                return;
            }
            mallMainActivity.onLocationSuccess(aMapLocation);
        }

        @Override
        public void onLocationFail() {

        }
    }

    private void initPlanetTracks() {
        mPlanetTrackAdapter = new PlanetTrackAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        CommonAdapterHelper.Builder builder = new CommonAdapterHelper.Builder(this).
                setRecyclerView(mRvTracks, layoutManager).setHasAnimation(false).setAdapter(mPlanetTrackAdapter);
        builder.build();
        int screenWidth = ScreenUtils.getScreenWidth();
        // The last argument is the screen width minus two 30 dp margins. For example, a 1080 px
        // screen at 3x density gives 1080 - 2*90 = 900 px.
        mRvTracks.addItemDecoration(new MyItemDecoration(5, SizeUtils.dp2px(50), screenWidth - SizeUtils.dp2px(30) * 2));
        mPlanetTrackAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Taps on the same position within 500 ms are ignored, so the circle screen is not
                // opened twice.
                if (RxViewUtils.isFastDoubleClick(i, 500)) {
                    return;
                }
                List<PlanetTrackVo> data = mPlanetTrackAdapter.getData();
                PlanetTrackVo planetTrackVo = data.get(i);

                // A track item passes its own stored longitude and dimension. The planet-tag click
                // passes the current latitude in this second slot instead.
                clickTrace(planetTrackVo.getLongitude(), planetTrackVo.getDimension(), planetTrackVo.getLabel());
            }
        });

    }

    /**
     * The trace is recorded in the background and the trade-circle screen opens at once without
     * waiting. A successful record refreshes only the track list, because updateTrace(false) does
     * not refetch the planet.
     */
    private void clickTrace(double longitude, double dimension, String label) {
        MallNewPresenter.tradeAddTrace(longitude, dimension, label,
                new StringResponseListener() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("trace", "记录轨迹");
                        updateTrace(false);
                    }

                    @Override
                    public void onFail(Object o) {
                        ToastTools.show((String) o);
                    }
                });
        startMallCircle(label);
    }

    /**
     * An empty label, as sent from tv_navi, opens the circle without the ball flag and without
     * click tracking. A tag or track label sets checkBall and logs a habit click first.
     */
    private void startMallCircle(String s) {
        StoreListParam param = new StoreListParam();
        if (!s.isEmpty()) {
            //点击埋点
            new UserHabitsPointActionUtils().hyCloudClick(s);
            param.setCheckBall(true);
        }
        // Layer and coordinates are read from the shared fields at launch. If no fix has arrived
        // they may still be 0,0 here, because this path has no location guard.
        param.setKqLayer(currentLayer);
        param.setLatitude(mLatitude);
        param.setLongitude(mLongitude);
        param.setLabel(s);

        ShoppingActivity.Companion.start(MallMainActivity.this, param);
    }

    public String currentLayer;
    private AreaEntity areaEntity;

    /**
     * Requires a location. updateTrace(true) loads the track list first and then chains into
     * getPlanetData, so the two requests never run in parallel.
     */
    private void initPlanetData() {
        if (mLatitude == 0 && mLongitude == 0) {
            return;
        }
        updateTrace(true);
    }

    /**
     * Each successful response replaces the planet adapter and click listener. Clicks look the tag
     * up by position in the adapter's current list and record it at the current coordinates.
     */
    private void getPlanetData() {
        MallNewPresenter.tradeStar(mLongitude, mLatitude, new ListResponseListener<MallTradeVo>() {
            @Override
            public void onSuccess(List<MallTradeVo> list) {
                mMyPlanetAdapter = new MyPlanetAdapter(list);
                soulPlanet.setAdapter(mMyPlanetAdapter);
                soulPlanet.setOnTagClickListener(new SoulPlanetsView.OnTagClickListener() {
                    @Override
                    public void onItemClick(ViewGroup parent, View view, int position) {
                        if (RxViewUtils.isFastDoubleClick(position, 500)) {
                            return;
                        }
                        MallTradeVo mallTradeVo = mMyPlanetAdapter.getMallTradeVos().get(position);
                        clickTrace(mLongitude, mLatitude, mallTradeVo.getLabel());
                    }
                });
            }

            @Override
            public void onFail(Object o) {

            }
        });
    }

    /**
     * Flags each track with its index, so three tracks get 0, 1 and 2, before they replace the
     * adapter data. Failures leave the old list in place. Only when first is true does a success
     * go on to load the planet.
     */
    private void updateTrace(boolean first) {
        MallNewPresenter.tradeTrace(mLongitude, mLatitude, new ListResponseListener<PlanetTrackVo>() {
            @Override
            public void onSuccess(List<PlanetTrackVo> list) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setFlag(i);
                }
                mPlanetTrackAdapter.setNewData(list);
                if (first) {
                    getPlanetData();
                }
            }

            @Override
            public void onFail(Object o) {

            }
        });
    }


    /**
     * The ad code whose outline was last requested. It starts empty, so the first lookup that
     * returns a code always starts a search.
     */
    String adCode = "";
    boolean hasPermission = false;

    /**
     * If the resolved ad code equals the last one, the current outline is kept untouched.
     * Otherwise pending polyline messages are removed and the map cleared before the query
     * keywords change and the search runs again.
     */
    private void getAdCode(String layerName) {
        KqLayerAreaEntityPresenter.getAreaEntity(layerName, new BeanResponseListener<AreaEntity>() {
            @Override
            public void onSuccess(AreaEntity areaEntity) {
                if (TextUtils.equals(adCode, areaEntity.getAdCode())) return;
                handler.removeMessages(0);
                mAMap.clear();
                adCode = areaEntity.getAdCode();
                if (adCode != null) {
                    // An ad code of "0" and a null ad code both fall back to the country-level
                    // keyword. Any other code is searched as is.
                    if ("0".equals(adCode)) {
                        mDistrictSearchQuery.setKeywords(mChina);
                    } else {
                        mDistrictSearchQuery.setKeywords(adCode);
                    }
                } else {
                    mAMap.clear();
                    mDistrictSearchQuery.setKeywords(mChina);
                }
                mDistrictSearch.searchDistrictAsyn();
            }

            @Override
            public void onFail(Object o) {
                // A failed lookup still redraws: it clears the map and searches for the country
                // fallback.
                handler.removeMessages(0);
                mAMap.clear();
                mDistrictSearchQuery.setKeywords(mChina);
                mDistrictSearch.searchDistrictAsyn();
            }
        });
    }

    @Override
    protected void initDatas(Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);
        // The map view must receive the saved bundle before getMap is called. The single query
        // object is reused, and getAdCode only changes its keywords before each new search.
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        mDistrictSearch = new DistrictSearch(this);
        mDistrictSearchQuery = new DistrictSearchQuery();
        // Boundary output must be on, or the results would carry no boundary strings for
        // onDistrictSearched to parse.
        mDistrictSearchQuery.setShowBoundary(true);
        mDistrictSearch.setOnDistrictSearchListener(this);
        mDistrictSearch.setQuery(mDistrictSearchQuery);
        // The current layer is reduced with getUpLayerLyLevel at level 4 before the ad code
        // lookup. A manual area pick in onActivityResult goes through the same reduction.
        String key = KQBeanUtils.getUpLayerLyLevel(NewApplication.instance.getAreaEntity().getLayer(), 4);
        getAdCode(key);
    }

    /**
     * The server answer "1" grants permission, and anything else or a failure revokes it. With
     * isStart true, a success navigates through startCollect, which still shows a toast when there
     * is no permission, and a failure shows its message. With isStart false, the result is only
     * cached.
     */
    private void checkState(boolean isStart) {
        MallNewPresenter.collectState(new StringResponseListener() {
            @Override
            public void onSuccess(String s) {
                hasPermission = s.equals("1");
                if (isStart) {
                    startCollect();
                }
            }

            @Override
            public void onFail(Object o) {
                hasPermission = false;
                if (isStart) {
                    ToastUtils.showShort((String) o);
                }
            }
        });
    }


    private void initLocation() {
        OnLocatedSuccessListener onLocatedSuccessListener = new OnLocatedSuccessListener(this);
        AmapLocationUtils.INSTANCE.with(this, onLocatedSuccessListener);
    }

    /**
     * Every fix, not only the first, updates the coordinates and reloads the brand stores. The
     * tracks and planet are refetched only while the sheet's recorded state is expanded.
     */
    private void onLocationSuccess(AMapLocation aMapLocation) {
        mLatitude = aMapLocation.getLatitude();
        mLongitude = aMapLocation.getLongitude();
        getStores();
        if (lastBottomStyleState == BottomSheetBehavior.STATE_EXPANDED) {
            initPlanetData();
        }
    }

    private void getStores() {
        // Requests 15 stores near the current coordinates for the current layer. An empty result
        // keeps the previous list and does not start the auto scroll.
        MallNewPresenter.getBrandStores(currentLayer, pageNo, 15, mLatitude, mLongitude, new ListResponseListener<BrandStoreVo>() {
            @Override
            public void onSuccess(List<BrandStoreVo> list) {
                if (!list.isEmpty()) {
                    List<BrandStoreVo> allData = new ArrayList<>();
                    allData.addAll(list);
                    mAutoPollAdapter.setNewData(allData);
                    mRvBrands.start();
                }
            }

            @Override
            public void onFail(Object o) {

            }
        });
    }

    /**
     * A two-column grid. Click positions follow the order of the arrays built in initFunc, so
     * reordering R.array.mall_func would change which screen each tile opens.
     */
    private void initRv() {
        mMallFuncAdapter = new MallFuncAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        CommonAdapterHelper.Builder builder = new CommonAdapterHelper.Builder(this).
                setRecyclerView(mRvFunctions, layoutManager).setAdapter(mMallFuncAdapter);
        builder.build();
        mRvFunctions.addItemDecoration(new MallLineDecoration(this));
        initFunc();
        mMallFuncAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (RxViewUtils.isFastDoubleClick(position, 500)) return;
                switch (position) {
                    case 0://村社区
                        VillageListActivity.start(MallMainActivity.this, currentLayer);
                        break;
                    case 1:
                        MallBdActivity.start(MallMainActivity.this);
                        break;
                    case 2://党务云
                        CommonWebViewActivity.start(MallMainActivity.this, "", "http://admin.mall.example/PartyAffairsCloud.html");
                        break;
                    case 3://政务云
                        CommonWebViewActivity.start(MallMainActivity.this, "", "http://admin.mall.example/GovernmentCloud.html");
                        break;
                    case 4://生活服务
                        LifeServiceActivity.start(MallMainActivity.this);
                        break;
                    case 5:
                        // A guest is sent to login with TOLOGIN, and an OK result comes back to
                        // onActivityResult, which re-checks permission and may navigate. A
                        // logged-in user without cached permission gets a fresh server check
                        // before navigating.
                        if (!NewApplication.instance.isLogin()) {
                            Intent intent = new Intent(MallMainActivity.this, LoginActivity.class);
                            startActivityForResult(intent, TOLOGIN);
                        } else {
                            if (!hasPermission) {
                                checkState(true);
                            } else {
                                startCollect();
                            }
                        }
                        break;
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mRvBrands.setLayoutManager(linearLayoutManager);
        mAutoPollAdapter = new AutoPollAdapter(this);
        mRvBrands.setAdapter(mAutoPollAdapter);
        mAutoPollAdapter.setOnItemClickListener(new AutoPollAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The item is fetched before the double-click check. Its numeric store id is
                // turned into a string by concatenation with "".
                List<BrandStoreVo> data = mAutoPollAdapter.getData();
                BrandStoreVo brandStoreVo = data.get(position);
                if (RxViewUtils.isFastDoubleClick(position, 500)) return;
                ShopFrontPageActivity.start(MallMainActivity.this, brandStoreVo.getStoreId() + "");
            }
        });
        mRvBrands.addItemDecoration(new SpaceNoTopBottomDecoration(15, 10, true));
    }

    /**
     * The permission flag is checked again here because checkState(true) calls this on any
     * successful response, including a refusal. The TYPE extra is false for this entry.
     */
    private void startCollect() {
        if (hasPermission) {
            Intent intent = new Intent(this, CollectListActivity.class);
            intent.putExtra("TYPE", false);
            startActivity(intent);
        } else {
            ToastTools.show("暂无权限");
        }
    }

    /**
     * The loop runs over arrays.length, so mall_func_desc and resIds (six icons) must have at
     * least as many entries, or indexing throws.
     */
    private void initFunc() {
        List<MallFuncVo> list = new ArrayList<>();
        String[] arrays = getResources().getStringArray(R.array.mall_func);
        String[] arraysDesc = getResources().getStringArray(R.array.mall_func_desc);
        int[] resIds = {
                R.mipmap.icon_mall_village,
                R.mipmap.icon_mall_beidou,
                R.mipmap.icon_mall_party_work,
                R.mipmap.icon_mall_gover_affairs,
                R.mipmap.icon_mall_service,
                R.mipmap.icon_mall_info_collection};
        for (int i = 0; i < arrays.length; i++) {
            list.add(new MallFuncVo(i, arrays[i], arraysDesc[i], resIds[i]));
        }
        mMallFuncAdapter.setNewData(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_main;
    }

    @Override
    protected void initDatas() {

    }

    /**
     * The double-click guard is keyed by view id, so two different buttons can be tapped in quick
     * succession.
     */
    @OnClick({R.id.rl_back, R.id.tv_brand_more, R.id.rl_search, R.id.tv_navi, R.id.rl_close_planet,
            R.id.tv_location, R.id.tv_title_location, R.id.iv_search, R.id.tv_voice_search})
    public void onViewClicked(final View view) {
        if (RxViewUtils.isFastDoubleClick(view.getId(), 500)) return;
        switch (view.getId()) {
            case R.id.tv_voice_search:
                mVoiceSearchHelper.showListening(view, true);
                break;
            case R.id.rl_close_planet:
                //关闭或扩展
                if (mOpenBottom) {
                    finish();
                } else {
                    mBehavior.setState(mBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED ?
                            BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_search:
                // Opens text search with empty keywords. Voice results reach the same method with
                // the recognised text through the VoiceSearchHelper callback.
                startToVoiceSearch("");
                break;
            case R.id.iv_search:
                mVoiceSearchHelper.showListening(view);
                break;
            case R.id.tv_brand_more:
                BrandStoresActivity.start(this, currentLayer, mLatitude, mLongitude);
                break;
            case R.id.tv_navi:
                startMallCircle("");
                break;
            case R.id.tv_location:
            case R.id.tv_title_location:
                // Request code 2 is the one onActivityResult checks for a manual area change.
                MallChangeAddressActivity.startForResultNotMall(this, 2);
                break;
        }
    }

    /**
     * Without a location fix the user is only told that loading is in progress. Otherwise the
     * search opens with the current coordinates, layer and keywords.
     */
    private void startToVoiceSearch(String keywords) {
        if (mLatitude == 0 && mLongitude == 0) {
            ToastTools.show("加载中,请稍后...");
            return;
        }
        StoreListParam param = new StoreListParam();
        param.setLongitude(mLongitude);
        param.setLatitude(mLatitude);
        param.setKqLayer(currentLayer);
        param.setSearchKey(keywords);

        ShoppingSearchActivity.Companion.start(MallMainActivity.this, param);
    }

    public String areaName;
    private final int TOLOGIN = 102;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A manual area pick updates the labels and the layer, then passes the new entity to
        // ChangeAllArea as a manual choice. The map outline is redrawn only if the reduced layer
        // resolves to a different ad code, and the brand stores are reloaded.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            areaName = data.getStringExtra("lastName");
            currentLayer = data.getStringExtra("addressUrl");
            mTvLocation.setText(areaName);
            mTvTitleLocation.setText(areaName);
            areaEntity = (AreaEntity) data.getSerializableExtra("areaEntity");
            ChangeAllArea.changAll(areaEntity, EnumLocationStatus.MANUALMANUAL);
            getAdCode(KQBeanUtils.getUpLayerLyLevel(areaEntity.getLayer(), 4));
            getStores();
        }
        // Returning OK from login runs the permission check in navigating mode, which completes
        // the tap on entry 5.
        if (resultCode == Activity.RESULT_OK && requestCode == TOLOGIN) {
            checkState(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLocationMessage(RefreshLocation location) {
        // The sticky event is removed first so it is not delivered again. The activity acts only
        // when the application's layer differs from currentLayer, and then it refreshes just the
        // labels and the store strip.
        EventBusUtils.getInstance().removeStickyEvent(location);
        if (isFinishing()) return;
        AreaEntity areaEntity1 = NewApplication.instance.getAreaEntity();
        if (areaEntity1 != null) {
            if (!TextUtils.equals(currentLayer, areaEntity1.getLayer())) {
                currentLayer = areaEntity1.getLayer();
                areaName = areaEntity1.getName();
                mTvLocation.setText(areaName);
                mTvTitleLocation.setText(areaName);
                getStores();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For any key code, open-bottom mode finishes and an expanded sheet collapses, and both
        // consume the event. Only otherwise does default handling run.
        if (mOpenBottom) {
            finish();
            return true;
        }
        if (mBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending map messages are dropped and the pool shut down so none reaches the map after it is destroyed.
        handler.removeCallbacksAndMessages(null);
        mExecutorService.shutdownNow();
        mMapView.onDestroy();
        // The callback is cleared after release so any late recognition result does not call
        // startToVoiceSearch on a destroyed activity.
        if (mVoiceSearchHelper != null) {
            mVoiceSearchHelper.release();
            mVoiceSearchHelper.setCallBack(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AMap's map view needs these lifecycle calls forwarded. The brand strip's auto scroll
        // follows the same resume and pause cycle.
        mMapView.onResume();
        mRvBrands.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        mRvBrands.stop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        String[] polyStr;
        // The generation is bumped before any check, so drawing messages already queued for
        // earlier searches fail the handler's comparison and are dropped.
        final int generation = ++mDrawGeneration;
        if (districtResult == null || districtResult.getDistrict() == null || mExecutorService.isShutdown()) {
            return;
        }
        ArrayList<DistrictItem> districtList = districtResult.getDistrict();
        // A search that finds no district clears the map and retries with the country keyword.
        if (districtList == null || districtList.size() == 0) {
            mAMap.clear();
            mDistrictSearchQuery.setKeywords(mChina);
            mDistrictSearch.searchDistrictAsyn();
            return;
        }
        final DistrictItem item = districtList.get(0);
        if (item == null) {
            return;
        }

        polyStr = item.districtBoundary();

        // With no boundary strings nothing is drawn. A country-level result only centres the
        // camera at zoom 0 and draws no outline.
        if (polyStr.length == 0) return;
        LatLonPoint center = item.getCenter();
        if (center != null) {
            if ("country".equals(item.getLevel())) {
                LatLng centerLatLng = new LatLng(center.getLatitude(),
                        center.getLongitude());
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centerLatLng, 0));
                return;
            }
        }
        Runnable drawDistrict = new Runnable() {
            @Override
            public void run() {
                List<LatLng> pointList = new ArrayList<>();
                // Each boundary string is one ring of "lng,lat" pairs separated by ';'. LatLng
                // takes latitude first, so index 1 comes before index 0: "116.3,39.9" becomes
                // LatLng(39.9, 116.3). Repeating the first point closes the ring.
                for (String str : polyStr) {
                    String[] lat = str.split(";");
                    PolylineOptions mPolylineOption = new PolylineOptions();
                    boolean isFirstLatLng = true;
                    LatLng firstLatLng = null;
                    for (String latstr : lat) {
                        String[] lats = latstr.split(",");
                        if (isFirstLatLng) {
                            isFirstLatLng = false;
                            firstLatLng = new LatLng(Double.parseDouble(lats[1]),
                                    Double.parseDouble(lats[0]));
                        }
                        LatLng latLng = new LatLng(Double.parseDouble(lats[1]),
                                Double.parseDouble(lats[0]));
                        mPolylineOption.add(latLng);
                        pointList.add(latLng);
                    }
                    if (firstLatLng != null) {
                        mPolylineOption.add(firstLatLng);
                        pointList.add(firstLatLng);
                    }
                    mPolylineOption.width(6).color(Color.BLUE);
                    // Each ring goes to the main thread as its own what=0 message tagged with this
                    // search's generation. Polylines are therefore added on the map's thread
                    // rather than on the pool thread that parsed them.
                    Message message = handler.obtainMessage();
                    message.obj = mPolylineOption;
                    message.what = 0;
                    message.arg1 = generation;
                    handler.sendMessage(message);
                }
                // After all rings, a what=1 message carries every point of every ring so the
                // camera can fit the whole area.
                handler.sendMessage(handler.obtainMessage(1, generation, 0, pointList));
            }
        };

        mExecutorService.execute(drawDistrict);
    }

    /**
     * Every boundary point is fed to the builder, which yields the smallest box containing all of
     * them for the camera fit.
     */
    private LatLngBounds getLatLngBounds(List<LatLng> pointList) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (int i = 0; i < pointList.size(); i++) {
            builder.include(pointList.get(i));
        }
        return builder.build();
    }

    /**
     * Changed only in onDistrictSearched and compared in the handler. The worker receives its
     * value as the final local generation and never reads this field.
     */
    private int mDrawGeneration;

    /**
     * Created as an activity field, so it is bound to the thread that builds the activity.
     * Messages are dropped once the pool is shut down or when they belong to an older search.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mExecutorService.isShutdown() || msg.arg1 != mDrawGeneration) return;
            switch (msg.what) {
                case 0:
                    PolylineOptions polylineOption = (PolylineOptions) msg.obj;
                    mAMap.addPolyline(polylineOption);
                    break;
                case 1:
                    LatLngBounds bounds = getLatLngBounds((List<LatLng>) msg.obj);
                    // Fits the camera to the area's bounds with 200 px of padding on each side.
                    mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
                    break;
            }
        }
    };

    @Override
    public boolean useEventBus() {
        return true;
    }
}
