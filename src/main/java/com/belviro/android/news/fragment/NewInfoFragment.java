/*
 * Shows one tab of news as a paged, pull-to-refresh list that mixes articles with ads, with an
 * optional banner header and area header above it. The factory arguments set the tab type,
 * modelType and sort order. When the view first loads lazily, the cached first page is shown, then
 * a refresh starts. Each refresh resets paging and requests both the list and the banner. Results
 * pass through setListData, which advances pageNo and turns load-more on or off, and the first
 * page is cached again. Item clicks mark articles read in SharedPreferences or record ad clicks,
 * and EventBus events and refreshList re-fetch with a new sort order or area layer.
 */
package com.belviro.android.news.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.belviro.android.agricultural.common.data.dto.AdvBannerFlatDTO;
import com.belviro.android.agricultural.common.presenter.AgriMainPresenter;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.agricultural.poor.HelpPoorMainActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.NewShareTools;
import com.belviro.android.common.tool.PlatFormChange;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.common.util.ImageUtils;
import com.belviro.android.common.util.ScreenUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.data.event.EBCommEvent;
import com.belviro.android.data.event.EBNewsMsgEvent;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.BigNewsDetailActivity;
import com.belviro.android.news.activity.ReportAdsActivity;
import com.belviro.android.news.adapter.InfoListAdapter;
import com.belviro.android.news.entity.InfoItemObj1;
import com.belviro.android.news.entity.InformationEntity;
import com.belviro.android.news.presenter.NewInfoPresenter;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.sensor.view.BaseFragment;
import com.belviro.android.tradecircle.entity.RecommendVo;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewInfoFragment extends BaseFragment {

	@BindView(R.id.smart_refresh)
	public SmartRefreshLayout mSmartRefresh;
	@BindView(R.id.recyclerView)
	RecyclerView mRecyclerView;

	/**
	 * Page length sent with every list request; it is also the threshold that decides whether
	 * another page may exist.
	 */
	private int pageSize = 15;
	/**
	 * Next page to request: reset to 1 on refresh and incremented in setListData only after a full
	 * page arrives.
	 */
	private int pageNo = 1;
	private int type;
	private int modelType;
	private int orderTypeNow = 3;
	private InfoListAdapter mInfoListAdapter;
	private PopupWindow mReportPop;
	private NewInfoPresenter mNewInfoPresenter;
	private CommonAdapterHelper mAdapterHelper;
	private SharedPreferences sharedPreferences;
	private SharedPreferences sharedPreferencesIntelli;
	/**
	 * Area layer sent with both the list and banner requests; it is read from the application's
	 * area entity when the fragment is constructed and replaced by refreshList.
	 */
	public String layer = NewApplication.instance.getAreaEntity().getLayer();
	public TextView mTvNewsHeadArea;
	private Banner mBanner;
	private List<AdvBannerFlatDTO> mBannerDatas;
	/**
	 * Read only in addHeaderView during initview, so setNeedHead has an effect only if called
	 * before the view is built.
	 */
	private boolean isNeedHead = true;
	private boolean isNeedTopLine = true;//是否需要头部id
	public static final int CHCI_REQUEST = 233;

	/**
	 * Number of items with infoType 2 in the most recent batch; setListData recomputes it for
	 * every non-empty result.
	 */
	int adsCount = 0;

	/**
	 * Builds a tab with an explicit sort order; isNeedTopLine is not stored, so onCreate falls
	 * back to its default of true.
	 */
	public static NewInfoFragment newInstance(int modelType, int type, int orderTypeNow) {
		NewInfoFragment fragment = new NewInfoFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("pageType", type);
		bundle.putInt("modelType", modelType);
		bundle.putInt("orderTypeNow", orderTypeNow);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Builds a tab that chooses whether the area header is shown; no orderTypeNow is stored, so
	 * Bundle.getInt returns 0 and overrides the field's initial 3.
	 */
	public static NewInfoFragment newInstance(int modelType, int type, boolean isNeedTopLine) {
		NewInfoFragment fragment = new NewInfoFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("pageType", type);
		bundle.putInt("modelType", modelType);
		bundle.putBoolean("isNeedTopLine", isNeedTopLine);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments, type and modelType stay 0 and the field defaults remain in place.
		if (getArguments() != null) {
			type = getArguments().getInt("pageType");
			modelType = getArguments().getInt("modelType");
			isNeedTopLine = getArguments().getBoolean("isNeedTopLine", true);
			orderTypeNow = getArguments().getInt("orderTypeNow");
		}
	}

	@Override
	public void initData() {

	}

	@Override
	public void onLazyInitView(@Nullable Bundle savedInstanceState) {
		super.onLazyInitView(savedInstanceState);

		// Shows the last cached first page for this type at once, before the network refresh
		// finishes; that call can bump pageNo, but the refresh resets it to 1.
		InformationEntity newsEntity = GloableVarShareprefrence.getNewsEntity(type);
		if (newsEntity != null) {
			setListData(newsEntity, true);
		}

		// SmartRefreshLayout starts the refresh after 200 ms, which fires the onRefresh listener
		// set in initSmartRefresh.
		mSmartRefresh.autoRefresh(200);
	}

	@Override
	protected int setLayout() {
		return R.layout.fragment_new_info;
	}

	@Override
	public void initview() {
		// Order matters: the presenter and preference stores come first, then the adapter, and
		// addHeaderView needs mInfoListAdapter to exist already.
		initBase();
		initRecyclerView();
		initSmartRefresh();
		addHeaderView();
	}

	@Override
	public boolean useEventBus() {
		return true;
	}

	private void initBase() {
		mNewInfoPresenter = new NewInfoPresenter();
		sharedPreferences = getActivity().getSharedPreferences("InfoMarked", Activity.MODE_PRIVATE);
		sharedPreferencesIntelli = getActivity().getSharedPreferences("IntelliInfoMarked", Activity.MODE_PRIVATE);
	}

	private void initRecyclerView() {
		int screenWidth = ScreenUtils.getScreenWidth(getActivity());
		// The read-marks store is chosen by modelType in the same way as in setAleradyRead, so
		// marks written on click are the ones the adapter reads.
		mInfoListAdapter = new InfoListAdapter(modelType, type, modelType == 111 ? sharedPreferences : sharedPreferencesIntelli, screenWidth, null);
		mInfoListAdapter.setHeaderFooterEmpty(true, true);
		LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
		// The helper owns the no-data view that noData() shows later when a refresh returns
		// nothing or fails on an empty list.
		mAdapterHelper = new CommonAdapterHelper.Builder(getActivity()).setRecyclerView(mRecyclerView, manager).setAdapter(mInfoListAdapter).setNoDataView(R.layout.info_nodata_view).build();

		mInfoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				InfoItemObj1 obj = (InfoItemObj1) adapter.getData().get(position);

				// Articles (infoType 1) are greyed, stored as read and opened; every other type is
				// handled as an ad and ignored if it has no AdDisplay.
				if (obj.getInfoType().intValue() == 1) {
					setAleradyRead(view, obj);
					jumpToItemDetail(obj);
				} else {
					if (obj.getAdDisplay() == null) return;
					// The ad click is reported to the presenter before its link is opened.
					mNewInfoPresenter.adClick(obj.getAdDisplay().getId(), obj.getAdDisplay().getAdId(), obj.getAdDisplay().getAdType());
					SystemNoticeUrlTools.openSystemAreaNoticLinkUrl(getActivity(), obj.getAdDisplay().getLink(), true);
				}
			}
		});

		mInfoListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

				InfoItemObj1 obj = (InfoItemObj1) adapter.getData().get(position);

				// Child clicks cover two ids: the detail icon opens the ad report popup, and the
				// share icon shares the item.
				switch (view.getId()) {
					case R.id.iv_detail:
						InfoItemObj1.AdDisplay adDisplay = obj.getAdDisplay();
						// 举报广告
						showReportDialog(view, adDisplay);
						break;
					case R.id.iv_info_share:
						// 分享
						shareItem(view, (InfoItemObj1) adapter.getData().get(position));
						break;
				}
			}
		});

	}

	/**
	 * 举报类
	 *
	 * @param view
	 * @param adDisplay
	 */
	private void showReportDialog(View view, final InfoItemObj1.AdDisplay adDisplay) {
		View reportView = View.inflate(getActivity(), R.layout.dialog_report, null);
		// The popup is anchored to the tapped view and kept in mReportPop so both buttons can
		// dismiss it.
		mReportPop = PopupWindowUtils.popupWindowLoaction(view, reportView, getActivity(), Gravity.BOTTOM);
		reportView.findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mReportPop != null && mReportPop.isShowing()) {
					mReportPop.dismiss();
				}
				// Ad and display ids are passed to the report screen as strings, while the media
				// resource id and ad type are passed unchanged.
				ReportAdsActivity.start(getActivity(), String.valueOf(adDisplay.getAdId()), String.valueOf(adDisplay.getId()), adDisplay.getMediaResourceId(), adDisplay.getAdType());
			}
		});

		reportView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mReportPop != null && mReportPop.isShowing()) {
					mReportPop.dismiss();
				}
			}
		});

	}

	private void initSmartRefresh() {


		mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshlayout) {
				// One refresh reloads page 1 of the list and the banner together.
				RxTaskUtils.sendAnsyc(long1 -> {
					getInfoListData(true);
					initTopBanner();
				});

			}
		});
		mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// Load-more asks for the current pageNo, which setListData already advanced, after
				// a delay of 200.
				RxTaskUtils.delayAsync(200, (Consumer<Long>) long1 -> getInfoListData(false));

			}
		});

		mSmartRefresh.setEnableLoadMore(true);
		// With auto load-more off, the next page loads only when the user pulls up at the bottom,
		// not when the list merely scrolls to its end.
		mSmartRefresh.setEnableAutoLoadMore(false);
	}

	/**
	 * 设置已读消息状态
	 *
	 * @param view
	 * @param infoItemObj1
	 */
	private void setAleradyRead(View view, InfoItemObj1 infoItemObj1) {
		if (infoItemObj1 == null) return;
		// Greys the title, area and time views inside the clicked item view straight away, so the
		// change shows without rebinding.
		TextView tvTitle = view.findViewById(R.id.tv_title);
		TextView tvArea = view.findViewById(R.id.tv_area);
		TextView tvTime = view.findViewById(R.id.tv_time);
		tvTitle.setTextColor(Color.GRAY);
		tvArea.setTextColor(Color.GRAY);
		tvTime.setTextColor(Color.GRAY);
		Integer id = -1;
		// Read marks use a different key per mode: modelType 111 uses the item's infoId, and
		// others use its id, each stored as a string key set to true.
		if (modelType == 111) {
			id = infoItemObj1.getInfoId();

			if (!sharedPreferences.getBoolean("" + id, false)) {
				sharedPreferences.edit().putBoolean("" + id, true).commit();
			}
		} else {
			id = infoItemObj1.getId();

			if (!sharedPreferencesIntelli.getBoolean("" + id, false)) {
				sharedPreferencesIntelli.edit().putBoolean("" + id, true).commit();
			}
		}
	}

	/**
	 * 跳转到列表详情
	 *
	 * @param infoItemObj1
	 */
	public void jumpToItemDetail(InfoItemObj1 infoItemObj1) {
		// modelType 112 opens the item's own infoUrl in a web screen with its title, summary and
		// list image; other modes record a page key and open the native detail screen for this tab
		// type.
		if (modelType == 112) {
			RecommendVo.InfoListBean bean = new RecommendVo.InfoListBean();
			bean.setTitle(infoItemObj1.getTitle());
			bean.setSummary(infoItemObj1.getSummary());
			bean.setListSrc(infoItemObj1.getListSrc());
			bean.setInfoUrl(infoItemObj1.getInfoUrl());
			AgricultureWebActivity.jumpAct(getActivity(), 1, bean);
		} else {
			UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(HelpPoorMainActivity.class.getName());

			BigNewsDetailActivity.start(getActivity(), type, infoItemObj1);
		}
	}

	/**
	 * 分享
	 *
	 * @param view
	 * @param infoItemObj1
	 */
	private void shareItem(View view, InfoItemObj1 infoItemObj1) {
		NewShareTools.newInstance(createShareModel(infoItemObj1), new PlatformActionListener() {
			@Override
			public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

			}

			@Override
			public void onError(Platform platform, int i, Throwable throwable) {

				RxTaskUtils.sendMain(new Consumer<Long>() {
					@Override
					public void accept(Long aLong) throws Exception {

						String message = throwable.getMessage();
						String name = throwable.getClass().getSimpleName();

						// Failures are sorted by exception class name for the WeChat cases and by
						// message text for QQ; anything else gets a generic share-failed toast.
						if ("WechatClientNotExistException".equals(name) || "WechatTimelineNotSupportedException".equals(name) || "WechatFavoriteNotSupportedException".equals(name)) {
							ToastTools.showShort("您尚未安装微信客户端");
						} else if ("QQClientNotExistException".equals(message)) {
							ToastTools.showShort("您尚未安装QQ客户端");
						} else {
							ToastTools.showShort("分享失败");
						}
					}
				});

			}

			@Override
			public void onCancel(Platform platform, int i) {

			}
		}, getActivity());
	}

	/**
	 * 创建分享Model
	 *
	 * @param infoItemObj1
	 * @return
	 */
	private ShareTools.ShareUrlModel createShareModel(InfoItemObj1 infoItemObj1) {
		String imgUrl = getImgUrl(infoItemObj1.getImageLink());

		// The type parameter in the share URL is the tab type, except tab 0, which uses each
		// item's own tabtype.
		String infoType = "" + type;
		if (type == 0) {
			infoType = infoItemObj1.getTabtype();
		}
		String urlPrifix = MyApplication.INFO_DETAIL + "/phone/loadInfo.vhtm?infoId=";
		if (type == 6) {
			urlPrifix = MyApplication.INFO_DETAIL + "/bdsh/loadInfo.vhtm?infoId=";
		}
		// Example: modelType 111, type 3 and infoId 42 give INFO_DETAIL +
		// "/phone/loadInfo.vhtm?infoId=42&type=3"; type 6 swaps in the bdsh path, and type 7
		// (outside modelType 112) uses the item's yzdUrl instead.
		String url = modelType == 112 ? infoItemObj1.getInfoUrl() : urlPrifix + infoItemObj1.getInfoId() + "&type=" + infoType;
		if (modelType != 112 && type == 7) {
			url = infoItemObj1.getYzdUrl();
		}

		ShareTools.ShareUrlModel shareUrlModel = new ShareTools.ShareUrlModel(infoItemObj1.getTitle(), url, imgUrl, infoItemObj1.getSummary(), "NEWS", "share");
		return shareUrlModel;
	}

	/**
	 * 获得完整分享图片地址
	 *
	 * @param initImgUrl：初始化图片地址
	 * @return
	 */
	private String getImgUrl(String initImgUrl) {
		// A null or blank image falls back to a fixed default logo; a relative path gets the
		// INFO_IMG prefix; http and https addresses pass through unchanged.
		if (initImgUrl == null || "".equals(initImgUrl.trim())) {
			initImgUrl = "http://static.example/images/logo.gif";
		} else {
			if (!initImgUrl.startsWith("http://") && !initImgUrl.startsWith("https://")) {
				initImgUrl = MyApplication.INFO_IMG + initImgUrl;
			}
		}
		return initImgUrl;
	}

	public void setNeedHead(boolean isNeedHead) {
		this.isNeedHead = isNeedHead;
	}

	private void addHeaderView() {

		if (isNeedHead) {
			View headView = View.inflate(getActivity(), R.layout.banner_agri_categories_layout, null);
			mBanner = (Banner) headView.findViewById(R.id.banner);
			ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
			int screenWidth = ScreenUtils.getScreenWidth(getActivity());
			int heith = screenWidth * 2;
			// Height is about two fifths of the screen width, plus the remainder: width 1080 gives
			// 2160/5 + 0 = 432, and width 1081 gives 432 + 2 = 434.
			layoutParams.height = heith / 5 + heith % 5;
			mBanner.setLayoutParams(layoutParams);
			mBanner.setIndicatorGravity(BannerConfig.CENTER);

			// 设置图片加载器
			mBanner.setImageLoader(new ImageLoader() {
				@Override
				public void displayImage(Context context, Object path, ImageView imageView) {
					// The banner images are the AdvBannerFlatDTO objects from initTopBanner, so
					// each path is cast back to read its image.
					ImageUtils.loadImg(context, imageView, ((AdvBannerFlatDTO) path).getAdImage(), R.mipmap.img_banner_loading, R.mipmap.img_banner_loading);
				}
			});
			mBanner.setOnBannerListener(new OnBannerListener() {
				@Override
				public void OnBannerClick(int position) {
					// 统计点击banner
					AdvBannerFlatDTO dto = mBannerDatas.get(position);
					if (dto != null) {
						NewInfoPresenter.adClick(dto.getDisplayId(), dto.getAdId(), dto.getAdType());
						SystemNoticeUrlTools.openSystemAreaNoticLinkUrl(getActivity(), dto.getClickUrl(), true);
					}
				}
			});

			// The banner goes in at header index 1, and the area header at index 2.
			mInfoListAdapter.addHeaderView(headView, 1);

		}

		// The area header appears only on tab 0 with isNeedTopLine; otherwise mTvNewsHeadArea
		// stays null, which refreshList checks for.
		if (isNeedTopLine && type == 0) {
			View headView2 = View.inflate(getActivity(), R.layout.news_center_top1, null);
			mTvNewsHeadArea = headView2.findViewById(R.id.tv_area);

			mInfoListAdapter.addHeaderView(headView2, 2);
			String name = NewApplication.instance.getAreaEntity().getName();
			mTvNewsHeadArea.setText(name);
		}


	}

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
				case R.id.ly_info_hmt:
					PlatFormChange.changePlatForm(getActivity(), "CLOUDY_SPEAKING");
					break;
				case R.id.ly_info_terminal:
					// Of the footer targets, only the terminal switch passes a request code,
					// CHCI_REQUEST.
					PlatFormChange.changePlatForm(getActivity(), "CHCI", CHCI_REQUEST);
					break;
				case R.id.ly_info_profession:
					PlatFormChange.changePlatForm(getActivity(), "TRADE");
					break;
			}

		}
	};

	private void addFooterView() {
		// Runs from network callbacks, so it does nothing once the fragment has no activity to
		// inflate with.
		if (getActivity() == null) return;
		View footerView = View.inflate(getActivity(), R.layout.news_info_foot_item, null);
		footerView.findViewById(R.id.ly_info_mall).setOnClickListener(footerClickLisenter);
		footerView.findViewById(R.id.ly_info_shopping).setOnClickListener(footerClickLisenter);
		footerView.findViewById(R.id.ly_info_hmt).setOnClickListener(footerClickLisenter);
		footerView.findViewById(R.id.ly_info_terminal).setOnClickListener(footerClickLisenter);
		footerView.findViewById(R.id.ly_info_profession).setOnClickListener(footerClickLisenter);
		// BaseQuickAdapter.setFooterView replaces the existing footer, so calling this after every
		// response does not stack footers.
		mInfoListAdapter.setFooterView(footerView);
	}

	private void getInfoListData(final boolean isRefresh) {
		if (isRefresh) {
			pageNo = 1;
		}

		mNewInfoPresenter.getListData(modelType, type, "", orderTypeNow, pageNo, pageSize, layer, new BeanResponseListener<InformationEntity>() {
			@Override
			public void onSuccess(InformationEntity result) {

				// Both indicators are finished on every response, because one callback serves
				// refresh and load-more alike.
				mSmartRefresh.finishRefresh(true);
				mSmartRefresh.finishLoadMore(true);

				// pageNo has not yet been advanced for this result, so this check matches page 1;
				// only first pages are cached for onLazyInitView.
				if (isRefresh || pageNo == 1) {
					GloableVarShareprefrence.saveNewsEntity(result, type);
				}

				setListData(result, isRefresh);
				addFooterView();

			}

			@Override
			public void onFail(Object object) {
				// 返回结果内容为空等
				mSmartRefresh.finishRefresh(false);
				mSmartRefresh.finishLoadMore(false);
				// The failure payload is assumed to be a message string.
				ToastTools.showShort((String) object);

				// A failed refresh shows the no-data view only when nothing is listed, so items
				// already on screen stay visible.
				if (isRefresh && mInfoListAdapter.getData().size() == 0) {
					// 判断是否为刷新并且没有数据的时候显示失败界面，刷新失败失败界面
					mAdapterHelper.noData();
				}

				addFooterView();
			}
		});

	}

	private void setListData(InformationEntity result, boolean isRefresh) {
		// An empty or null batch stops load-more; the no-data view replaces the list only on a
		// refresh.
		if (result.getInfoList() == null || result.getInfoList().size() == 0) {
			if (isRefresh) {
				mAdapterHelper.noData();
			}
			mSmartRefresh.setEnableLoadMore(false);
		} else {
			adsCount = 0;
			for (int i = 0; i < result.getInfoList().size(); i++) {
				if (result.getInfoList().get(i).getInfoType().intValue() == 2) {
					adsCount++;
				}
			}

			// In modelType 111, ads do not count toward a full page. Example: 17 items with 2 ads
			// gives 15, which is at least pageSize, so pageNo advances; with 3 ads it gives 14,
			// and load-more is turned off.
			int dev = modelType == 111 ? adsCount : 0;

			// 如果size大于默认pagesize增加pageNo
			if (result.getInfoList().size() - dev >= pageSize) {
				pageNo++;
				// Tab 0 never enables load-more, even after a full page.
				if (type == 0) {
					mSmartRefresh.setEnableLoadMore(false);
				} else {
					mSmartRefresh.setEnableLoadMore(true);
				}
			} else {
				mSmartRefresh.setEnableLoadMore(false);
			}
			// 判断是刷新还是加载两种情况。setData.add
			if (isRefresh) {
				// A refresh replaces the data and scrolls back to the top; load-more appends.
				mInfoListAdapter.setNewData(result.getInfoList());
				mRecyclerView.scrollToPosition(0);

			} else {
				mInfoListAdapter.addData(result.getInfoList());
			}
		}

	}


	private void initTopBanner() {
		AgriMainPresenter.getBannerDatas(layer, "9", new ListResponseListener<AdvBannerFlatDTO>() {
			@Override
			public void onSuccess(List<AdvBannerFlatDTO> result) {

				// An empty banner result leaves the previous images and mBannerDatas unchanged.
				if (result.isEmpty()) return;

				mBannerDatas = result;
				mBanner.setImages(result);
				mBanner.start();
			}

			@Override
			public void onFail(Object object) {
				ToastTools.show((String) object);
			}
		});
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReceiveMsgEvent(EBNewsMsgEvent.NewsOrderChange newsOrderChange) {

		// The new order is stored before refreshing, so that request and later page loads all use
		// it.
		orderTypeNow = newsOrderChange.orderType;
		mSmartRefresh.autoRefresh();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onHelpPoorRefresh(EBCommEvent.HelpPoorRefreshEvent refreshEvent) {
		if (getActivity().isFinishing()) return;
		// Only the fragment whose tab type matches the event refreshes.
		if (refreshEvent.fragmentType == type) {
			mSmartRefresh.autoRefresh();
		}
	}

	public void refreshList(String layer, String areaName) {
		// The new layer applies to the list and banner requests made by the refresh that follows.
		this.layer = layer;

		if (mTvNewsHeadArea != null) {
			mTvNewsHeadArea.setText(areaName);
		}
		if (mSmartRefresh != null) {
			mSmartRefresh.autoRefresh();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops every JCVideoPlayer video when the fragment pauses, so playback does not continue
		// off screen.
		JCVideoPlayer.releaseAllVideos();
	}
}
