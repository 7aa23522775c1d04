/*
 * Shows a paged list of recommended info items in a pull-to-refresh RecyclerView and lets each
 * item be opened or shared. Refresh and load-more gestures on smartRefresh both go through
 * getInfoListData. That method asks RecommendPresenter for one page of the fixed type and the
 * current area layer. setListData then replaces or appends the adapter data and uses the page size
 * to decide whether more pages exist. A footer of platform shortcuts is attached again after every
 * reply, and sharing builds a ShareTools.ShareUrlModel from the item and routes it by the chosen
 * platform.
 */
package com.belviro.android.tradecircle.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belviro.android.agricultural.AgricultureWebActivity;
import com.belviro.android.common.Interface.ShareOperationInterface;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.PlatFormChange;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.hmt.activity.ShareToChooseActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.sensor.view.BaseFragment;
import com.belviro.android.tradecircle.RecommendPresenter;
import com.belviro.android.tradecircle.adapter.RecommendAdapter;
import com.belviro.android.tradecircle.entity.RecommendVo;

import java.util.HashMap;

public class RecommendFragment extends BaseFragment {
    @BindView(com.belviro.base_library.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Wraps the RecyclerView and adapter; it is used only to show the no-data layout when a
     * refresh yields nothing.
     */
    private CommonAdapterHelper mAdapterHelper;
    private RecommendAdapter recommendAdapter;
    /**
     * Page size sent with each request; setListData also uses it as the threshold for deciding
     * whether another page may exist.
     */
    private int pageSize = 15;
    /**
     * Next page to request; getInfoListData resets it to 1 on refresh, and setListData increments
     * it only after a full page arrives.
     */
    private int pageNo = 1;
    private String type = "PR_RECOMMENDATION";
    public String layer = "bbbbbbbb";
    RecommendPresenter recommendPresenter;
    private Handler mHandler = new Handler();

    /**
     * Shared by every footer inflated in addFooterView; it maps each shortcut's id to the platform
     * key passed to PlatFormChange.changePlatForm and ignores any other id.
     */
    private View.OnClickListener footerClickLisenter = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ly_info_mall:
                    PlatFormChange.changePlatForm(getActivity(), "MALL");
                    break;
                case R.id.ly_info_shopping:
                    PlatFormChange.changePlatForm(getActivity(), "SHOPPING");
                    break;
                case R.id.ly_info_profession:
                    PlatFormChange.changePlatForm(getActivity(), "TRADE");
                    break;
                case R.id.ly_info_hmt:
                    PlatFormChange.changePlatForm(getActivity(), "CLOUDY_SPEAKING");
                    break;
                case R.id.ly_info_terminal:
                    PlatFormChange.changePlatForm(getActivity(), "CHCI");
                    break;

            }
        }
    };

    @Override
    protected int setLayout() {
        return R.layout.fragment_new_info;
    }

    @Override
    public void initview() {
        // getInfoListData, which the refresh listeners set up next will call, depends on this
        // presenter and on the adapter and helper built in initRecyclerView.
        recommendPresenter = new RecommendPresenter();
        initSmartRefresh();
        initRecyclerView();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Starts the first load: SmartRefreshLayout runs a refresh after a 200 ms delay, which
        // fires onRefresh and so getInfoListData(true).
        smartRefresh.autoRefresh(200);
    }

    private void initRecyclerView() {
        // Created with no data; rows arrive later through setNewData or addData in setListData.
        recommendAdapter = new RecommendAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mAdapterHelper = new CommonAdapterHelper.Builder(getActivity())
                .setRecyclerView(recyclerView, manager)
                .setAdapter(recommendAdapter)
                .setNoDataView(R.layout.info_nodata_view)
                .build();
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data list, and the bean found there is opened
                // in AgricultureWebActivity.
                RecommendVo.InfoListBean bean = (RecommendVo.InfoListBean) adapter.getData().get(position);
                AgricultureWebActivity.jumpAct(getActivity(), 1, bean);
            }
        });
        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RecommendVo.InfoListBean bean = (RecommendVo.InfoListBean) adapter.getData().get(position);
                // Of the row's child views, only the share icon is handled; other child clicks do
                // nothing.
                if (view.getId() == R.id.iv_info_share) {
                    shareItem(view, bean);
                }
            }
        });
    }

    private void initSmartRefresh() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getInfoListData(true);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more waits 200 ms on the main-thread Handler before it requests the next
                // page.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getInfoListData(false);
                    }
                }, 200);
            }
        });
        // Load-more starts enabled, but setListData turns it off after a short or empty page. With
        // auto load-more off, the next page is fetched only when the user pulls up, not just by
        // scrolling to the end.
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setEnableAutoLoadMore(false);
    }

    @Override
    public void initData() {

    }

    /**
     * Both refresh listeners end here; isRefresh decides whether the reply replaces the list from
     * page 1 or is appended to it.
     */
    public void getInfoListData(final boolean isRefresh) {
        if (isRefresh) {
            pageNo = 1;
        }
        // The area layer is read from the application's current area entity on every call, so a
        // changed area takes effect on the next request.
        recommendPresenter.getInfoListData(type, NewApplication.instance.getAreaEntity().getLayer(), pageSize, pageNo, new BeanResponseListener<RecommendVo>() {
            @Override
            public void onSuccess(RecommendVo result) {
                // Both finish calls run because one callback serves both refresh and load-more,
                // whichever gesture started the request.
                smartRefresh.finishRefresh(true);
                smartRefresh.finishLoadMore(true);
                setListData(result, isRefresh);
                addFooterView();
            }

            @Override
            public void onFail(Object object) {
                // On failure the message object is shown as text. The no-data layout appears only
                // for a refresh while the list is still empty, so a failed load-more keeps the
                // rows already shown.
                smartRefresh.finishRefresh(false);
                smartRefresh.finishLoadMore(false);
                ToastTools.showShort((String) object);
                if (isRefresh && recommendAdapter.getData().size() == 0) {
                    mAdapterHelper.noData();
                }
                // The footer is attached on failure too, so the platform shortcuts stay below the
                // list in both cases.
                addFooterView();
            }
        });
    }

    private void setListData(RecommendVo result, boolean isRefresh) {
        // A null or empty page turns load-more off. Only a refresh shows the no-data layout, so an
        // empty later page leaves the earlier rows in place.
        if (result.getInfoList() == null || result.getInfoList().size() == 0) {
            if (isRefresh) {
                mAdapterHelper.noData();
            }
            smartRefresh.setEnableLoadMore(false);
        } else {
            // Integer division tests for a full page. With pageSize 15, a page of 15 items gives
            // 15/15 = 1, so pageNo advances and load-more stays on. A page of 14 gives 0, so
            // pageNo is left as it is and load-more is disabled.
            if (result.getInfoList().size() / pageSize > 0) {
                pageNo = pageNo + 1;
                smartRefresh.setEnableLoadMore(true);
            } else {
                smartRefresh.setEnableLoadMore(false);
            }
            // A refresh replaces the adapter data; a load-more appends to it.
            if (isRefresh) {
                recommendAdapter.setNewData(result.getInfoList());
            } else {
                recommendAdapter.addData(result.getInfoList());
            }
        }
    }

    private void shareItem(View view, RecommendVo.InfoListBean listBean) {
        ShareTools.ShareUrlModel model = createShareModel(listBean);
        ShareTools.mapShare(getActivity(), view, new ShareOperationInterface() {
            @Override
            public void process(String platFormName, Object transferObj) {

                // The cloud-speaking choice goes to in-app sharing; every other platform name goes
                // to shareToOtherPlatform with the same model.
                if ("HMCOUDY".equals(platFormName)) {
                    shareToCloudSpeak((ShareTools.ShareUrlModel) transferObj);
                } else {
                    // 分享URL到其他平台
                    ShareTools.ShareUrlModel model = (ShareTools.ShareUrlModel) transferObj;
                    shareToOtherPlatform(platFormName, model);
                }
            }

            @Override
            public void processMore(String platFormName, Object transferObj) {
                // The system share sheet and SMS both receive the transfer object's string form
                // rather than the model itself.
                ShareTools.shareSystem(getActivity(), transferObj.toString());
            }

            @Override
            public void processSms(String platFormName, Object transferObj) {
                ShareTools.shareSms(getActivity(), transferObj.toString());
            }
        }, model);
    }

    private ShareTools.ShareUrlModel createShareModel(RecommendVo.InfoListBean listBean) {
        //创建分享数据模型
        String imgUrl;
        // The first image in listSrc, if there is one, becomes the share thumbnail after getImgUrl
        // checks it; otherwise the default image is used.
        if (listBean.getListSrc() != null && listBean.getListSrc().size() > 0) {
            imgUrl = getImgUrl(listBean.getListSrc().get(0));
        } else {
            imgUrl = getImgUrl(null);
        }
        ShareTools.ShareUrlModel model = new ShareTools.ShareUrlModel(listBean.getTitle(),
                listBean.getInfoUrl(), imgUrl, listBean.getSummary(),
                "NEWS", "share");
        return model;
    }

    /**
     * Returns initImgUrl only when it ends in a known image extension, compared
     * case-insensitively; null or any other ending yields the built-in logo URL. For example,
     * "a/B.JPG" is kept, while "a/b.webp" falls back to the logo.
     */
    private String getImgUrl(String initImgUrl) {
        String imgUrl = "http://img.example/images/logo.gif";
        if (initImgUrl == null) {
            return imgUrl;
        }
        String lowerUrl = initImgUrl.toLowerCase();
        if (lowerUrl.endsWith(".png") || lowerUrl.endsWith(".jpg") || lowerUrl.endsWith(".jpeg")
                || lowerUrl.endsWith(".gif") || lowerUrl.endsWith(".bmp")) {
            imgUrl = initImgUrl;
        }
        return imgUrl;
    }

    private void shareToCloudSpeak(ShareTools.ShareUrlModel transferObj) {
        // A logged-out user is first sent to LoginActivity with the model attached and request
        // code 2; a logged-in user goes straight to ShareToChooseActivity.
        if (!NewApplication.instance.isLogin()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("transferObj", transferObj);
            startActivityForResult(intent, 2);
        } else {
            Intent intent = new Intent(getActivity(), ShareToChooseActivity.class);
            intent.putExtra("transferObj", transferObj);
            startActivity(intent);
        }
    }

    private void shareToOtherPlatform(String platFormName, ShareTools.ShareUrlModel model) {
        // 这是分享其他平台的URL
        ShareTools.shareURL(platFormName, model, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                //分享成功后触发探宝
                TreasureExploreUtils.INSTANCE.explore(1112);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                // Errors are told apart by the exception's simple class name. The three
                // WeChat-related names produce a message that the WeChat client is not installed,
                // and any other error shows its class name.
                String exception = throwable.getClass().getSimpleName();
                if ("WechatClientNotExistException".equals(exception) || "WechatTimelineNotSupportedException".equals(exception)
                        || "WechatFavoriteNotSupportedException".equals(exception)) {
                    ToastTools.showShort("您尚未安装微信客户端");
                } else {
                    ToastTools.showShort(exception);
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastTools.showShort("您已取消分享");
            }
        });
    }

    /**
     * 添加尾部视图
     */
    private void addFooterView() {
        // A reply can arrive after the fragment is detached, when getActivity() returns null; in
        // that case the footer is skipped, since inflating needs the activity.
        if (getActivity() == null) {
            return;
        }
        // A new footer is inflated on every reply and handed to setFooterView; all five shortcut
        // rows share footerClickLisenter.
        View view = View.inflate(getActivity(), R.layout.news_info_foot_item, null);
        view.findViewById(R.id.ly_info_mall).setOnClickListener(footerClickLisenter);
        view.findViewById(R.id.ly_info_shopping).setOnClickListener(footerClickLisenter);
        view.findViewById(R.id.ly_info_hmt).setOnClickListener(footerClickLisenter);
        view.findViewById(R.id.ly_info_terminal).setOnClickListener(footerClickLisenter);
        view.findViewById(R.id.ly_info_profession).setOnClickListener(footerClickLisenter);
        recommendAdapter.setFooterView(view);
    }
}
