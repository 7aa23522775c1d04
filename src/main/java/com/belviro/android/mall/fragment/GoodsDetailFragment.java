/*
 * Shows one product's detail screen, in two parts. A WebView loads the product's HTML page, built
 * from the "pid" argument. Separately, a POST request fetches the product data, and updatePage
 * uses it to show the license files in a horizontal list or hide that section. Script in the page
 * can call showBigPic through the "andriodFun" bridge to open the host activity's picture viewer.
 * initViews must run before initData, since initData configures the WebView found there and the
 * file list needs its views bound first.
 */
package com.belviro.android.mall.fragment;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.UrlUtils;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.mall.activity.GoodsDetailActivity;
import com.belviro.android.mall.entity.GoodsDetailEntity;
import com.belviro.android.mall.entity.GoodsDetailResInfo;
import com.belviro.android.news.entity.ShowPicObj;
import com.belviro.android.news.helper.ShareMoneyHelper;
import com.belviro.android.seller.adapter.GoodsCheckFileAdapter;
import com.belviro.collect_library.utils.HmCCommonAdapterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.http.RequestParams;

public class GoodsDetailFragment extends GoodsBaseFragment {

	public static final int STATUS_GOODS_DETAIL = 1;

	public ConstraintLayout fileInfo;

	private WebView goodsDetailWebView;

	private ProgressBar progressBar;

	private RelativeLayout rl_load_fail;
	public RecyclerView mFileRv;

	private String goodsDetailUrl = MyApplication.MALL_PRODUCT_DETAIL_HOST + "/product/content";

	private String goodsDetailUrlDetail = MyApplication.MALL_HOST + "/product/detail20";

	private String pid;

	private int progressNum;

	private Timer mTimer;

	private TimerTask mTimerTask;

	private final int TIMEOUT_ERROR = 9527;

	/**
	 * Reacts only to the TIMEOUT_ERROR message code: it swaps the WebView and spinner for the
	 * failure layout. WebView.pauseTimers acts on every WebView in the process, not just this one.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == TIMEOUT_ERROR) {
				progressBar.setVisibility(View.GONE);
				goodsDetailWebView.setVisibility(View.GONE);
				rl_load_fail.setVisibility(View.VISIBLE);
				// 并且暂停webview等所有定时器
				goodsDetailWebView.pauseTimers();
			}
		}
	};

	private GoodsCheckFileAdapter mallFileAdapter;

	@Override
	public View initViews() {
		// Binds all views first because initRvFile, called below, anchors the adapter to fileInfo
		// and attaches it to mFileRv; calling it earlier would hand it nulls.
		View view = View.inflate(getActivity(), R.layout.fragment_goods_detal, null);
		goodsDetailWebView = (WebView) view.findViewById(R.id.goods_detail_webView);
		progressBar=(ProgressBar)view.findViewById(R.id.dialog_progress);
		rl_load_fail=(RelativeLayout)view.findViewById(R.id.rl_loading_failue);
		fileInfo = (ConstraintLayout) view.findViewById(R.id.fileInfo);
		mFileRv = (RecyclerView) view.findViewById(R.id.mFileRv);
		initRvFile();
		return view;
	}

	/**
	 * The status code travels with the request inside PostEntity and is checked again in
	 * updatePage. Only STATUS_GOODS_DETAIL adds "pid". Every request carries the current area
	 * layer from NewApplication.
	 */
	private void getDataFromNet(int status, String goodsListUrl, Class classObj) {
		RequestParams params = new RequestParams(goodsListUrl);
		if (status == STATUS_GOODS_DETAIL) {
			params.addBodyParameter("pid",pid);
		}
		params.addBodyParameter("areaLayer", NewApplication.instance.getAreaEntity().getLayer());
		params.setConnectTimeout(8000);//连接超时
		params.setMaxRetryCount(5);//重试次数5次
		PostEntity entity = new PostEntity(this, status, classObj, params, getActivity());
		HttpUtils.getInstance().newPostEntity(entity);
	}

	@Override
	public void initData() {
		Bundle bundle = getArguments();
		if (bundle != null) {
			pid = bundle.getString("pid");
		}
		// Turns the base URL into e.g. ".../product/content/123" for pid "123". Without arguments
		// pid stays null and the path ends in "/null". The field keeps the base URL, so each
		// further initData call builds the same URL.
		String detailUrl = goodsDetailUrl + '/' + pid;

		// The data request goes to MALL_HOST "/product/detail20", while the WebView loads a
		// different host's "/product/content" page; the two finish independently and in either
		// order.
		getDataFromNet(STATUS_GOODS_DETAIL, goodsDetailUrlDetail,GoodsDetailEntity.class);
		
		WebSettings webSettings = goodsDetailWebView.getSettings();
		webSettings.setJavaScriptEnabled(true); // 设置Webview支持javascript
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		// Exposes this fragment's @JavascriptInterface methods (showBigPic) to page script under
		// the exact name "andriodFun", spelling included.
		goodsDetailWebView.addJavascriptInterface(this, "andriodFun");
		goodsDetailWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

		goodsDetailWebView.setWebViewClient(new WebViewClient() {
			 @Override
			 public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			 // Cancelling aborts the load on any certificate error instead of continuing.
			 handler.cancel();
			 }

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// The URL is loaded here only when checkIsHmUrl returns false. Returning true in
				// every case stops the WebView from navigating by itself, so a URL the utility
				// accepts is not loaded in this view.
				if (!UrlUtils.checkIsHmUrl(url, getActivity(), ShareMoneyHelper.INSTANCE.getMMallCanShare())) {
					view.loadUrl(url);
				}
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				 // mTimer is not created anywhere in this class, so this only acts if something
				 // else assigned it; cancel plus purge drops any pending timeout task once the
				 // page is done.
				 if(mTimer != null)
				 {
				 mTimer.cancel();
				 mTimer.purge();
				 }

			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				// A load error replaces the page with the failure layout and hides the spinner.
				view.clearView();
				goodsDetailWebView.setVisibility(View.GONE);
				progressBar.setVisibility(View.GONE);
				rl_load_fail.setVisibility(View.VISIBLE);
			}
		});
		goodsDetailWebView.loadUrl(detailUrl);
	}
	
	@Override
	public void updatePage(Object t,int status) {
		GoodsDetailActivity goodsDetailActivity = (GoodsDetailActivity) getActivity();
		if (status == STATUS_GOODS_DETAIL) {
			GoodsDetailResInfo goodsDetailResInfoEntity = ((GoodsDetailEntity) t).getResInfo();
			// An empty license list hides the whole file section; a non-empty one replaces the
			// adapter's data.
			if (goodsDetailResInfoEntity.getProDetail().getLicenseInfo().size() != 0) {
				fileInfo.setVisibility(View.VISIBLE);
				mallFileAdapter.setNewData(goodsDetailResInfoEntity.getProDetail().getLicenseInfo());
			} else {
				fileInfo.setVisibility(View.GONE);

			}
		}
	}

	/**
	 * Builds the horizontal file list through HmCCommonAdapterHelper, which also sets the
	 * empty-state layout shown when the adapter has no data.
	 */
	private void initRvFile() {
		mallFileAdapter = new GoodsCheckFileAdapter();
		mallFileAdapter.setAnchor(fileInfo);
		LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
		HmCCommonAdapterHelper.Builder builder = new HmCCommonAdapterHelper.Builder(getActivity());
		builder.setRecyclerView(mFileRv, manager)
				.setAdapter(mallFileAdapter)
				.setNoDataView(R.layout.hm_c_empty_record_layout);
		mHelper = builder.build();
	}
	private HmCCommonAdapterHelper mHelper;
	@JavascriptInterface
	public void showBigPic(final String jsonObject) {
		// Bridge calls arrive on a WebView background thread, so parsing and opening the viewer
		// are posted to the UI thread.
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Gson gson = new Gson();
				ShowPicObj showPicObj = gson.fromJson(jsonObject, ShowPicObj.class);
				String[] urls = showPicObj.getUrls();
				if (urls != null) {
					List<PhotoEntity> photoList = new ArrayList<PhotoEntity>();
					// Each URL becomes one PhotoEntity marked "YES" as real, in the same order.
					// For example, two URLs with index 1 open the viewer on the second picture. A
					// JSON object without URLs opens nothing.
					for (int i = 0; i < urls.length; i++) {
						PhotoEntity photoEntity = new PhotoEntity();
						photoEntity.setIsReal("YES");
						photoEntity.setNetUrl(urls[i]);
						photoList.add(photoEntity);
					}
					((GoodsDetailActivity) getActivity()).pictureViewerUtils.showPv(showPicObj.getIndex(),
							photoList, goodsDetailWebView);
				}
			}
		});
	}
}
