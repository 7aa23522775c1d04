/*
 * Shows a paged list of news items and ads in a RecyclerView inside a SmartRefreshLayout. Items
 * come from NewInfoPresenter, and a cached page is shown first when one exists. initview creates
 * the presenter and read-state preferences, builds the adapter and click handlers, installs the
 * refresh and load-more listeners, and then getDeviceId starts an automatic refresh. Refresh and
 * load-more both call getInfoListData, whose DataLisenter hands the result to setListData; that
 * method replaces or appends rows and advances pageNo. The shared request state is pageNo,
 * orderTypeNow and layer, which event-bus handlers, onSupportVisible and refreshList change before
 * starting a new refresh. Video playback follows visibility and lifecycle, except while a video
 * call is active.
 */
package com.belviro.android.news.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.chci.event.REReleaseEvent;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.NewShareTools;
import com.belviro.android.common.tool.PlatFormChange;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.util.DeviceIdNewUtil;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.common.util.ScreenUtils;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.data.event.EBCommEvent;
import com.belviro.android.data.event.EBNewsMsgEvent;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.im.utils.VideoCallUtil;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.BigNewsDetailActivity;
import com.belviro.android.news.activity.NewMainInfoCenterActivity;
import com.belviro.android.news.activity.ReportAdsActivity;
import com.belviro.android.news.adapter.BigInfoListAdapter;
import com.belviro.android.news.entity.InfoItemObj1;
import com.belviro.android.news.entity.InformationEntity;
import com.belviro.android.news.presenter.NewInfoPresenter;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.sensor.view.BaseFragment;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewBigInfoFragment extends BaseFragment {

    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;

    @BindView(com.belviro.base_library.R.id.recyclerView)
    RecyclerView mRecyclerView;

    public TextView mTvNewsHeadArea;
    private BigInfoListAdapter mBigInfoListAdapter;
    private int type;
    private int modelType;
    /**
     * Page size sent with each request, and the threshold setListData uses to decide whether
     * another page may exist.
     */
    private int pageSize = 15;
    /**
     * Next page to request: getInfoListData resets it to 1 on refresh, and setListData increments
     * it only after a full page arrives.
     */
    private int pageNo = 1;
    /**
     * Read once from the application's area entity when the fragment is constructed, replaced by
     * refreshList, and sent with every list request.
     */
    public String layer = NewApplication.instance.getAreaEntity().getLayer();
    /**
     * Sort order passed to the presenter; the order-change event and onSupportVisible overwrite it
     * before triggering a refresh.
     */
    private int orderTypeNow = 3;
    /**
     * Preference file "BigInfoMarked", keyed by info id as a string; setAleradyRead writes it and
     * the adapter receives it to style rows.
     */
    private SharedPreferences sharedPreferencesBig;
    private NewInfoPresenter mNewInfoPresenter;
    private String mDeviceId;
    private CommonAdapterHelper mAdapterHelper;
    /**
     * Request code handed to PlatFormChange when the CHCI footer entry is tapped.
     */
    public static final int CHCI_REQUEST = 0xe9;
    /**
     * Most recently shown report popup, kept so both popup buttons can dismiss it.
     */
    private PopupWindow mReportPop;

    /**
     * Packs the values into the arguments bundle so they are restored when the system recreates
     * the fragment; onCreate reads the same keys back.
     */
    public static NewBigInfoFragment newInstance(int modelType, int type, int orderTypeNow) {
        NewBigInfoFragment fragment = new NewBigInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", type);
        bundle.putInt("modelType", modelType);
        bundle.putInt("orderTypeNow", orderTypeNow);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves out "orderTypeNow", so onCreate keeps the field default of 3.
     */
    public static NewBigInfoFragment newInstance(int modelType, int type) {
        NewBigInfoFragment fragment = new NewBigInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", type);
        bundle.putInt("modelType", modelType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type and modelType stay 0 and orderTypeNow stays 3.
        if (getArguments() != null) {
            type = getArguments().getInt("pageType");
            modelType = getArguments().getInt("modelType");
            // The two-argument newInstance does not write this key. getInt then returns the
            // field default of 3.
            orderTypeNow = getArguments().getInt("orderTypeNow", orderTypeNow);
        }
    }

    /**
     * Order matters: the adapter needs sharedPreferencesBig from initBase, and getDeviceId
     * triggers a refresh that relies on the listeners and the presenter being in place.
     */
    @Override
    public void initview() {
        initBase();
        initRecyclerView();
        initSmartRefresh();
        getDeviceId();
    }


    private void initBase() {
        mNewInfoPresenter = new NewInfoPresenter();
        // Requires an attached activity; getActivity() is dereferenced directly.
        sharedPreferencesBig = getActivity().getSharedPreferences("BigInfoMarked", Context.MODE_PRIVATE);
    }

    private void initRecyclerView() {
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        mBigInfoListAdapter = new BigInfoListAdapter(modelType, type, sharedPreferencesBig, screenWidth, null);
        // Keeps the header and footer visible even while the empty view is shown.
        mBigInfoListAdapter.setHeaderFooterEmpty(true, true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The helper owns the empty-state layout; its noData() is what setListData and onFail call
        // to show big_info_nodata_view.
        mAdapterHelper = new CommonAdapterHelper.Builder(getActivity())
                .setRecyclerView(mRecyclerView, manager)
                .setAdapter(mBigInfoListAdapter)
                .setNoDataView(R.layout.big_info_nodata_view)
                .build();
        mRecyclerView.setNestedScrollingEnabled(true);

        // The empty view contains an address picker button; tapping it opens address selection for
        // result with request code 2, registered through RxViewUtils.aviodDoubleClick.
        RxViewUtils.aviodDoubleClick((TextView) mAdapterHelper.getEmptyDataView().findViewById(R.id.tv_address_select), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                MallChangeAddressActivity.startForResultNotMall(getActivity(), 2);
            }
        });

        mBigInfoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // infoType 1 is handled as an article; every other type is handled as an ad and
                // ignored when it has no AdDisplay.
                InfoItemObj1 infoItemObj = (InfoItemObj1) adapter.getData().get(position);
                if (infoItemObj.getInfoType() == 1) {
                    // The row is greyed and recorded as read before the detail screen opens;
                    // tabtype goes through Integer.parseInt, so a non-numeric value throws
                    // NumberFormatException.
                    setAleradyRead(view, infoItemObj);
                    UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(NewMainInfoCenterActivity.class.getName());
                    BigNewsDetailActivity.start(getActivity(), Integer.parseInt(infoItemObj.getTabtype()), infoItemObj, true);
                } else {
                    if (infoItemObj.getAdDisplay() == null) {
                        return;
                    }
                    // The ad click is reported through the presenter before the ad link is opened.
                    NewInfoPresenter.adClick(infoItemObj.getAdDisplay().getId(), infoItemObj.getAdDisplay().getAdId(), infoItemObj.getAdDisplay().getAdType());
                    SystemNoticeUrlTools.openSystemAreaNoticLinkUrl(getActivity(), infoItemObj.getAdDisplay().getLink(), true);
                }
            }
        });

        mBigInfoListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                InfoItemObj1 infoItemObj1 = (InfoItemObj1) adapter.getData().get(position);

                // Null for rows without an ad; only the report branch below uses it.
                InfoItemObj1.AdDisplay adDisplay = infoItemObj1.getAdDisplay(); // 广告模型

                switch (view.getId()) {
                    case R.id.iv_info_share:
                        // Re-reads the item at position, which is the same object as infoItemObj1.
                        shareItem(view, (InfoItemObj1) adapter.getData().get(position));
                        break;
                    case R.id.iv_detail:
                        showReportDialog(view, adDisplay);
                        break;
                    default:
                        break;
                }
            }
        });

        // Every touch on the list posts OnDismissOrderEvent; returning false leaves scrolling and
        // clicks to the RecyclerView.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                EventBusUtils.getInstance().post(new SendMessageEvent.OnDismissOrderEvent());
                return false;
            }
        });
    }

    /**
     * Inflates dialog_report and anchors it below the tapped view. The report button passes the ad
     * id and display id as strings, plus the media resource id and ad type unboxed with
     * intValue(), so a null Integer there throws NullPointerException.
     */
    private void showReportDialog(View anchorView, final InfoItemObj1.AdDisplay adDisplay) {
        View popupView = View.inflate(getActivity(), R.layout.dialog_report, null);
        mReportPop = PopupWindowUtils.popupWindowLoaction(anchorView, popupView, getActivity(), Gravity.BOTTOM);

        popupView.findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mReportPop != null && mReportPop.isShowing())
                    mReportPop.dismiss();
                ReportAdsActivity.start(getActivity(), String.valueOf(adDisplay.getAdId()), String.valueOf(adDisplay.getId()), adDisplay.getMediaResourceId().intValue(), adDisplay.getAdType().intValue());
            }
        });

        popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mReportPop != null && mReportPop.isShowing())
                    mReportPop.dismiss();
            }
        });

    }

    private void initSmartRefresh() {
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Playback is released before reloading, but left running while VideoCallUtil
                // reports a call.
                if (!VideoCallUtil.INSTANCE.isCalling()) {
                    // 释放所有
                    GSYVideoManager.releaseAllVideos();
                }
                // Refresh runs through RxTaskUtils.sendAnsyc, while load-more waits 200 ms through
                // delayAsync before requesting the next page.
                RxTaskUtils.sendAnsyc(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        getInfoListData(true);
                    }
                });
            }
        });
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                RxTaskUtils.delayAsync(200, new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        getInfoListData(false);
                    }
                });
            }
        });
        // Auto load-more is off, so a new page loads only on an explicit pull-up; setListData then
        // switches load-more on or off after each page.
        mSmartRefresh.setEnableLoadMore(true);
        mSmartRefresh.setEnableAutoLoadMore(false);
    }

    /**
     * Greys the title, area and time views of the tapped row, then stores true under the info id
     * string. For example, infoId 42 is stored under key "42".
     */
    private void setAleradyRead(View view, InfoItemObj1 entity) {
        if (entity == null) return;
        TextView tvInfoTitle = (TextView) view.findViewById(R.id.title);
        TextView tvInfoFrom = (TextView) view.findViewById(R.id.tv_area);
        TextView tvInfoTime = (TextView) view.findViewById(R.id.tv_time);

        tvInfoTitle.setTextColor(Color.GRAY);
        tvInfoFrom.setTextColor(Color.GRAY);
        tvInfoTime.setTextColor(Color.GRAY);

        Integer id = -1;
        id = entity.getInfoId();
        // Writes only the first time, which avoids a synchronous commit() on repeated taps of the
        // same item.
        if (!sharedPreferencesBig.getBoolean(id + "", false)) {
            sharedPreferencesBig.edit().putBoolean(id + "", true).commit();
        }
    }

    private void shareItem(View view, InfoItemObj1 infoItemObj) {
        ShareTools.ShareUrlModel shareUrlModel = createShareModel(infoItemObj);
        // Passes this fragment along, so the share outcome arrives in onCancel and onComplete
        // below.
        NewShareTools.newInstance(shareUrlModel, this, getActivity());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        super.onCancel(platform, i);
        ToastTools.showShort("您已取消分享");
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap hashMap) {
        super.onComplete(platform, i, hashMap);
        // A completed share is reported to TreasureExploreUtils.
        TreasureExploreUtils.INSTANCE.explore(1112);
    }

    /**
     * 创建分享内容
     *
     * @param infoItemObj
     * @return
     */
    private ShareTools.ShareUrlModel createShareModel(InfoItemObj1 infoItemObj) {
        Integer infoId = infoItemObj.getInfoId();
        String imgUrl = getImgUrl(infoItemObj.getImageLink());
        String tabType = infoItemObj.getTabtype() + "";
        // For example, infoId 42 and tabtype "3" give baseUrl + "42&type=3".
        String mUrl = BigNewsDetailActivity.baseUrl + infoId + "&type=" + tabType;
        return new ShareTools.ShareUrlModel(infoItemObj.getTitle(), mUrl, imgUrl, infoItemObj.getSummary(), "NEWS", "share");
    }

    /**
     * Null or blank input falls back to a fixed logo URL. Absolute http or https URLs are kept as
     * they are, and anything else is treated as relative, so "a/b.jpg" becomes
     * MyApplication.INFO_IMG + "a/b.jpg".
     */
    private String getImgUrl(String initImgUrl) {
        String imgUrl;
        if (initImgUrl == null || "".equals(initImgUrl.trim())) {
            imgUrl = "http://static.example/images/logo.gif";
        } else if (initImgUrl.startsWith("http://") || initImgUrl.startsWith("https://")) {
            imgUrl = initImgUrl;
        } else {
            imgUrl = MyApplication.INFO_IMG + initImgUrl;
        }
        return imgUrl;
    }

    @Override
    public void initData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_new_big_info;
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Shows the cached page for modelType 114 or 115, keyed by type, before the network result
     * arrives; other modelTypes show nothing until the first load completes.
     * DataLisenter.onSuccess writes this cache.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        InformationEntity bigNewsEntity = null;
        if (modelType == 114) {
            bigNewsEntity = GloableVarShareprefrence.getBigNewsEntity(type);
        } else if (modelType == 115) {
            bigNewsEntity = GloableVarShareprefrence.getNewsEntity(type);
        }

        if (bigNewsEntity != null) {
            setListData(bigNewsEntity, true);
        }
    }

    /**
     * 获取deviceid
     */
    private void getDeviceId() {
        // The device id is set before autoRefresh(200) because the refresh request sends it;
        // autoRefresh fires the onRefresh listener after a 200 ms delay.
        mDeviceId = DeviceIdNewUtil.getSystemId();
        mSmartRefresh.autoRefresh(200);
    }


    /**
     * 获取列表数据
     *
     * @param isRefresh 是否是刷新
     */
    private void getInfoListData(final boolean isRefresh) {
        // Load-more keeps the pageNo that the previous setListData advanced; only a refresh starts
        // again from page 1.
        if (isRefresh) {
            pageNo = 1;
        }
        // Each request gets its own listener, which carries the isRefresh flag back to the result
        // handling.
        mNewInfoPresenter.getListData(modelType, type, mDeviceId, orderTypeNow, pageNo, pageSize, layer, new DataLisenter(isRefresh, this));
    }

    /**
     * Static, and holds the fragment only through a WeakReference, so a pending request does not
     * keep a destroyed fragment reachable; each callback returns early once the fragment has been
     * collected.
     */
    static class DataLisenter implements BeanResponseListener<InformationEntity> {
        boolean isRefresh;
        public WeakReference<NewBigInfoFragment> mFragment;

        public DataLisenter(boolean isrefresh, NewBigInfoFragment fragment) {
            this.isRefresh = isrefresh;
            this.mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void onFail(Object obj) {
            if (mFragment.get() == null) {
                return;
            }

            // Both indicators are finished, because the listener does not know whether a refresh
            // or a load-more started the request.
            mFragment.get().mSmartRefresh.finishRefresh(false);
            mFragment.get().mSmartRefresh.finishLoadMore(false);
            // The failure object is cast to String, so any other type throws ClassCastException.
            ToastTools.showShort((String) obj);
            if (isRefresh) {
                // The empty state appears only for a failed refresh with no rows on screen; cached
                // or earlier rows stay visible.
                if (mFragment.get().mBigInfoListAdapter.getData().size() == 0) {//接口访问错误
                    mFragment.get().mAdapterHelper.noData();
                }
            }
            mFragment.get().addFooterView();

        }

        @Override
        public void onSuccess(InformationEntity result) {
            if (mFragment.get() == null) {
                return;
            }

            mFragment.get().mSmartRefresh.finishRefresh(true);
            mFragment.get().mSmartRefresh.finishLoadMore(true);
            // Only first pages are cached. pageNo has not been advanced yet at this point, because
            // setListData runs afterwards.
            if (isRefresh || (mFragment.get().pageNo == 1)) {
                if (mFragment.get().modelType == 114) {
                    GloableVarShareprefrence.saveBigNewsEntity(result, mFragment.get().type);
                } else if (mFragment.get().modelType == 115) {
                    GloableVarShareprefrence.saveNewsEntity(result, mFragment.get().type);
                }
            }
            mFragment.get().setListData(result, isRefresh);
            mFragment.get().addFooterView();
        }
    }


    // 广告条数
    int adsCount = 0;

    /**
     * 设置列表数据
     */
    private void setListData(InformationEntity result, boolean isRefresh) {
        // A null or empty list turns load-more off; on refresh it also shows the no-data view,
        // while on load-more the existing rows stay.
        if (result.getInfoList() == null || result.getInfoList().size() == 0) {
            if (isRefresh) {
                mAdapterHelper.noData();
            }
            mSmartRefresh.setEnableLoadMore(false);
        } else {

            // Counts ads (infoType 2) so that, for modelType 114 and 115, ads do not count toward
            // a full page. With pageSize 15, 17 items including 2 ads gives 15, so pageNo advances
            // and load-more stays on; 16 items including 2 ads gives 14, so load-more turns off.
            // For other modelTypes, every item counts.
            adsCount = 0;
            for (int i = 0; i < result.getInfoList().size(); i++) {
                if (result.getInfoList().get(i).getInfoType() == 2) { // 广告
                    adsCount++;
                }
            }
            int resultNo = 0;

            if (modelType == 114 || modelType == 115) {
                resultNo = adsCount;
            }

            if (result.getInfoList().size() - resultNo >= pageSize) {//有更多数据
                pageNo++;
                mSmartRefresh.setEnableLoadMore(true);
            } else {
                mSmartRefresh.setEnableLoadMore(false);
            }

            if (isRefresh) {
                // A refresh replaces the data and scrolls to the top; load-more appends the new
                // rows.
                mBigInfoListAdapter.setNewData(result.getInfoList());
                mRecyclerView.scrollToPosition(0);
            } else {
                mBigInfoListAdapter.addData(result.getInfoList());
            }

        }
    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsgEvent(EBNewsMsgEvent.NewsBigOrderChangeChild newsOrderChange) {
        // Order-change events are ignored when modelType is 114.
        if (modelType == 114) {
            return;
        }
        // Only the fragment whose type matches the event reacts; the new order is stored before
        // autoRefresh starts the reload.
        if (getActivity().isFinishing() || type != newsOrderChange.fragmentType) {
            return;
        }
        orderTypeNow = newsOrderChange.orderType;
        mSmartRefresh.autoRefresh();
    }

    /**
     * 可见时若父 Fragment 的排序方式已变化则刷新
     */
    @Override
    public void onSupportVisible() {
        // Reloads only when the parent NewSecondInfoFragment's sort order differs from this
        // fragment's current one, then adopts that order.
        Fragment parentFragment = getParentFragment();
        if (getActivity().isFinishing() || parentFragment == null) {
            return;
        }
        if (!(parentFragment instanceof NewSecondInfoFragment)) return;
        NewSecondInfoFragment secondFragment = (NewSecondInfoFragment) parentFragment;
        int currentOrderType = secondFragment.getOrderTypeNow();
        if (orderTypeNow == currentOrderType) {
            return;
        }

        mSmartRefresh.autoRefresh();
        orderTypeNow = currentOrderType;
        super.onSupportVisible();
    }

    /**
     * 收到 help poor 刷新事件后刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHelpPoorRefresh(EBCommEvent.HelpPoorRefreshEvent refreshEvent) {
        // Refreshes only the fragment whose type matches the event, and only while the activity is
        // not finishing.
        if (getActivity().isFinishing() || refreshEvent.fragmentType != type) {
            return;
        }
        mSmartRefresh.autoRefresh();
    }

    /**
     * Maps each footer entry id to a platform key for PlatFormChange; only the CHCI entry also
     * passes CHCI_REQUEST.
     */
    private View.OnClickListener footerClickLisenter = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.tv_info_chat:
                    PlatFormChange.changePlatForm(getActivity(), "CLOUDY_SPEAKING");
                    break;
                case R.id.tv_info_shop:
                    PlatFormChange.changePlatForm(getActivity(), "SHOPPING");
                    break;
                case R.id.tv_info_agri:
                    PlatFormChange.changePlatForm(getActivity(), "AGRI_PRODUCT");
                    break;
                case R.id.tv_info_chci:
                    PlatFormChange.changePlatForm(getActivity(), "CHCI", Integer.valueOf(CHCI_REQUEST));
                    break;
                case R.id.tv_info_trade:
                    PlatFormChange.changePlatForm(getActivity(), "TRADE");
                    break;
                default:
                    break;
            }
        }
    };

    private void addFooterView() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void close(REReleaseEvent.ReviewCompleteEvent reviewCompleteEvent) {
        // Both this handler and delete re-request the list with getListDatas(true) while the
        // activity is not finishing.
        if (getActivity().isFinishing()) return;
        getListDatas(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delete(REReleaseEvent.DeteleChciArticleEvent deteleChciArticleEvent) {
        if (getActivity().isFinishing()) return;
        getListDatas(true);
    }

    @Override
    public boolean onBackPressedSupport() {
        // If a full-screen video was showing, leaving it consumes the back press.
        if (GSYVideoManager.backFromWindowFull(getActivity())) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Resuming, pausing and releasing playback are all skipped while VideoCallUtil reports a
        // call.
        if (VideoCallUtil.INSTANCE.isCalling()) return;
        GSYVideoManager.onResume(false);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (VideoCallUtil.INSTANCE.isCalling()) return;
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (VideoCallUtil.INSTANCE.isCalling()) return;
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Stores the new layer even before the view exists; the header text is set only when
     * mTvNewsHeadArea is assigned, and the refresh runs only once mSmartRefresh is bound.
     */
    public void refreshList(String layer, String shortName) {
        this.layer = layer;
        if (mTvNewsHeadArea != null) {
            mTvNewsHeadArea.setText(shortName);
        }

        if (mSmartRefresh != null) {
            mSmartRefresh.autoRefresh();
        }
    }
}
