/*
 * Hosts a mall store page in a WebView and links it to native screens. Started with either a user
 * name or a store id, initViews picks the matching store URL, adds a ticket and loads it. The
 * custom WebViewClient intercepts dial links, SSO login pages while logged out, and product pages;
 * product ids go to commodityDetails, which fetches the product and opens GoodsDetailActivity.
 * Page script calls the @JavascriptInterface methods to go back, share, contact the store or show
 * a map. A successful login returns through onActivityResult, which reloads the current page,
 * adding a ticket only on mall hosts.
 */
package com.belviro.android.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.NewShareTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.hmt.activity.ShowLocationActivity;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.utils.ContactSellerUtils;
import com.belviro.android.mall.utils.ToastTools;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopWebActivity extends BaseWebViewActivity {
	/**
	 * Request code for the login screen; onActivityResult reloads the page only when this code
	 * comes back with RESULT_OK.
	 */
	public static final int LOGIN = 100;

	@BindView(R.id.shop_ll)
	LinearLayout shopLl;

	/**
	 * Own-store entry: the user name is appended as is, so "abc" loads
	 * ...enterStoreByUserName?appType=hmapp&userName=abc before the ticket is added.
	 */
	public static String url = "https://www.mall.example/wapStore/enterStoreByUserName?appType=hmapp&userName=";
	/**
	 * Other stores: initViews appends the store id and "?appType=hmapp", so id 88 gives
	 * .../wapStore/enterStore/88?appType=hmapp.
	 */
	public static String shopUrl = "https://www.mall.example/wapStore/enterStore/";
	/**
	 * Read only by isMallPage as a third host to match; its host is the same as the other two
	 * URLs.
	 */
	public static String shopUrls = "http://www.mall.example/wapStore/enterStore/";
	private String userName;
	private String storeId;

	/**
	 * Opens a store by user name; storeId stays null, so initViews takes the own-store branch.
	 */
	public static void start(Context context, String userName) {
		Intent intent = new Intent(context, ShopWebActivity.class);
		intent.putExtra("userName", userName);
		context.startActivity(intent);
	}

	/**
	 * Opens a store by id; a non-null storeId makes initViews load shopUrl instead of url.
	 */
	public static void start(Context context, String storeId, int flag) {
		Intent intent = new Intent(context, ShopWebActivity.class);
		intent.putExtra("storeId", storeId);
		context.startActivity(intent);
	}

	@Override
	protected void initViews() {
		super.initViews();
		userName = getIntent().getStringExtra("userName");
		storeId = getIntent().getStringExtra("storeId");
		shopLl.addView(mWebView);
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Dial links go to the system dialer; returning true stops the WebView from trying
				// to load them.
				if (url.startsWith("tel:")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(intent);
					return true;
				}
				// SSO login pages are replaced by the native login screen only while logged out;
				// once logged in they load in the WebView like any other page.
				if (!NewApplication.instance.isLogin() && (url.startsWith("https://sso.portal.example/login.do") || url.startsWith("https://sso.mall.example/login.do"))) {
					Intent intent = new Intent(ShopWebActivity.this, LoginActivity.class);
					startActivityForResult(intent, LOGIN);
					return true;
				} else if (url.contains("cn.mall.example/p") && url.lastIndexOf(".") > url.lastIndexOf("/")) {
					// The id is the text between the last "/" and the last ".", so
					// ".../p/12345.html" gives "12345". Other URLs, whose last "." comes before
					// the last "/", load in the WebView as usual.
					String productId = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."));
					commodityDetails(productId);
					return true;
				}
				// Any other URL goes to the default client, which returns false, so the WebView
				// loads it itself.
				return super.shouldOverrideUrlLoading(view, url);
			}
		});
		if (storeId == null) {//自己的店铺
			String urls = UrlTools.appendTicket(url + userName);
			mWebView.loadUrl(urls);
		}else {//其他的商铺
			String urls = UrlTools.appendTicket(shopUrl + storeId + "?appType=hmapp");
			mWebView.loadUrl(urls);
		}


	}


	/**
	 * Page script calls bridge methods on a background thread, so this one and each one below post
	 * their work to the UI thread.
	 */
	@JavascriptInterface
	public void storeBack(){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				webGoBack();
			}
		});
	}
	
	                @JavascriptInterface
					public void storeShare(final String title,final String url, final String img,final  String content) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// The page's summary gets the prefix "主营:", so content "shoes" is
								// shared as "主营:shoes".
								ShareTools.ShareUrlModel shareUrlModel = new ShareTools.ShareUrlModel(title, url, img, "主营:"+content, "STORE", "share");
								NewShareTools.newInstance(shareUrlModel, ShopWebActivity.this,ShopWebActivity.this);
							}
						});

					}

	@JavascriptInterface
	public void contactStore(final String storeUserId) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ContactSellerUtils.contactSller(storeUserId);
			}
		});
	}
	                @JavascriptInterface
					public void storeMap(final double longitude,final double latitude,final String address) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Intent intent = new Intent(ShopWebActivity.this, ShowLocationActivity.class);
								// Arguments arrive as longitude then latitude but are stored under
								// "lat" and "lon", so storeMap(116.4, 39.9, addr) puts lat=39.9
								// and lon=116.4.
								intent.putExtra("lat", latitude);
								intent.putExtra("lon", longitude);
								intent.putExtra("title", address);
								startActivity(intent);
							}
						});

					}

	private void commodityDetails(String productId) {
		// The id goes into the query unchanged, so "12345" requests MALL_HOST +
		// "/v3/product/getProduct?productId=12345".
		String url = MyApplication.MALL_HOST + "/v3/product/getProduct?productId=" + productId;
		HttpManager.getInstance().get(url, new BaseCallBack<String>() {
			@Override
			public void onFailure(int errorNo, Exception strMsg) {
				// A network failure shows a toast and leaves the WebView on its current page.
				ToastTools.show(ShopWebActivity.this);
			}

			@Override
			public void onSuccess(String data) {
				try {
					JSONObject jsonObject = new JSONObject(data);
					// optInt gives 0 when "state" is absent, so only a nonzero state takes the
					// branch that shows the server's stateInfo.
					int state = jsonObject.optInt("state");
					if (state == 0) {
						JSONObject resInfo = jsonObject.optJSONObject("resInfo");
						String categoryLayers = resInfo.optString("categoryLayer");
						int productId = resInfo.optInt("productId");
						int storeId = resInfo.optInt("storeId");
						// Only productId, storeId and categoryLayer are copied into ProductInfo
						// before the detail screen opens.
						ProductInfo productInfo = new ProductInfo();
						productInfo.setProductId(productId);
						productInfo.setStoreId(storeId);
						productInfo.setCategoryLayer(categoryLayers);
						GoodsDetailActivity.start(ShopWebActivity.this, productInfo);
					} else {
						ToastTools.show(ShopWebActivity.this, jsonObject.optString("stateInfo"));
					}
				} catch (JSONException e) {
					// Malformed JSON only prints the stack trace; the user sees no message.
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && requestCode == LOGIN) {
			// 登录成功后重新加载当前页面，商城页面带上票据
			String currentUrl = mWebView.getUrl();
			// getUrl is the page showing when login finished; a page off the mall hosts reloads as
			// it was.
			String urls = isMallPage(currentUrl) ? UrlTools.appendTicket(currentUrl) : currentUrl;
			mWebView.loadUrl(urls);
		}
	}

	/**
	 * Compares hosts case-insensitively, ignoring scheme and path, so both the https and http
	 * store URLs match. A null URL, or one with no host, is not a mall page; here url means the
	 * static field.
	 */
	private boolean isMallPage(String pageUrl) {
		if (pageUrl == null) {
			return false;
		}
		String host = Uri.parse(pageUrl).getHost();
		if (host == null) {
			return false;
		}
		return host.equalsIgnoreCase(Uri.parse(url).getHost())
				|| host.equalsIgnoreCase(Uri.parse(shopUrl).getHost())
				|| host.equalsIgnoreCase(Uri.parse(shopUrls).getHost());
	}

	@Override
	public int getLayoutId() {
		// The layout must contain the shop_ll container that initViews adds the WebView into.
		return R.layout.activity_shop_web;
	}


}
