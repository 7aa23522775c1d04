/*
 * Serves as a table of static handlers that take a WebView, a JSON payload and a callback, for
 * calls coming from a web page. Most handlers read one to three keys from the payload and forward
 * the values to the static NewsDetailActivity.newsDetailActivity instance. pubComment forwards to
 * NewsCommentActivity.newsCommentActivity instead. These handlers therefore assume the relevant
 * activity has set its static field before the page calls in.
 */
package com.belviro.android.news.activity;

import android.content.Intent;
import android.webkit.WebView;

import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.PlatFormChange;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.android.mall.activity.MainMarketActivity;
import com.belviro.android.mallnew.view.MallMainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class BridgeImpl implements IBridge{
	private WebView webView;
	public static final String PLAT_NEWS = "NEWS";//资讯
	public static final String PLAT_MALL = "MALL"; //微商城
	public static final String PLAT_CHCI = "CHCI";
	public static final String PLAT_TRADE = "TRADE";
    public static final String PLAT_SHOPPING = "SHOPPING";
	public static final String PLAT_CLOUDY_SPEAKING = "CLOUDY_SPEAKING";

	/**
	 * Switches on the "msg" string. A missing key gives an empty string from optString, and any
	 * unknown value falls through to default and does nothing.
	 */
	public static void goToPlat(WebView webView, JSONObject data, final Callback callback){

		String msg = data.optString("msg");
		switch (msg) {
			case PLAT_NEWS:
				NewMainInfoCenterActivity.start(NewsDetailActivity.newsDetailActivity,"BridgeImpl");
				break;
			case PLAT_MALL:
				MallMainActivity.start(NewsDetailActivity.newsDetailActivity);
				break;
			case PLAT_CHCI:
				// The value 3 is passed through unchanged to PlatFormChange.changePlatForm.
				PlatFormChange.changePlatForm(NewsDetailActivity.newsDetailActivity,PLAT_CHCI,3);
				break;
            case PLAT_SHOPPING:
                MainMarketActivity.start(NewsDetailActivity.newsDetailActivity);
                break;

			case PLAT_TRADE:
				Intent intent = new Intent(NewsDetailActivity.newsDetailActivity, TotalCloudActivity.class);
				NewsDetailActivity.newsDetailActivity.startActivity(intent);
				break;
			case PLAT_CLOUDY_SPEAKING:
				// Only a logged-in user reaches HomeActivity. Otherwise LoginActivity is started
				// with request code 3, which the activity's result handling can tell apart from
				// code 4 used by login below.
				if(NewApplication.instance.isLogin()) {
					Intent intent1 = new Intent(NewsDetailActivity.newsDetailActivity, HomeActivity.class);
					NewsDetailActivity.newsDetailActivity.startActivity(intent1);
				}else{
					Intent intent2=new Intent(NewsDetailActivity.newsDetailActivity,LoginActivity.class);
					NewsDetailActivity.newsDetailActivity.startActivityForResult(intent2, 3);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Builds {"code", "msg", "result"}. putOpt leaves out "result" when it is null, and the method
	 * returns null only if a JSONException is thrown.
	 */
	private static JSONObject getJSONObject(WebView webView, int code, String msg, JSONObject result, final Callback callback){
		JSONObject json = new JSONObject();
		try {
			json.put("code", code);
			json.put("msg", msg);
			json.putOpt("result", result);
			return json;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void showBigPic(WebView webView, JSONObject data, final Callback callback) {
		String url = data.optString("msg");
		NewsDetailActivity.newsDetailActivity.showBigPic(url);
	}

	public static void getCommentCount(WebView webView, JSONObject data, final Callback callback) {
		// optInt returns 0 when "msg" is missing or not numeric, so the activity receives a count
		// of 0.
		int count = data.optInt("msg");
		NewsDetailActivity.newsDetailActivity.getCommentCount(count);

	}

	public static void jumpToComment(WebView webView, JSONObject data, final Callback callback) {
		NewsDetailActivity.newsDetailActivity.jumpToCommentDetail();
	}

	public static void publishComment(WebView webView, JSONObject data, final Callback callback) {
		// A missing "msg" gives displayId 0, a missing isReplyComment gives false, and a missing
		// replyName gives an empty string.
		long displayId = data.optLong("msg");
		boolean isReplyComment = data.optBoolean("isReplyComment");
		String replyName = data.optString("replyName");
		NewsDetailActivity.newsDetailActivity.publishComment(displayId, isReplyComment, replyName);
	}

	public static void huDie(WebView webView, JSONObject data, final Callback callback) {
		String displayId = data.optString("msg");
		 NewsDetailActivity.newsDetailActivity.huDie(displayId);
	}

	public static void pubComment(WebView webView, JSONObject data, final Callback callback) {
		long displayId = data.optLong("msg");
		boolean isReplyComment = data.optBoolean("isReplyComment");
		String replyName = data.optString("replyName");
		// Same payload handling as publishComment, but it targets the comment screen's static
		// instance rather than the detail screen.
		NewsCommentActivity.newsCommentActivity.publishComment(displayId, isReplyComment, replyName);
	}

	public static void login(WebView webView, JSONObject data, final Callback callback) {
		Intent intent=new Intent(NewsDetailActivity.newsDetailActivity, LoginActivity.class);
		// Request code 4 marks this login as started from the page, as opposed to code 3 in
		// goToPlat.
		NewsDetailActivity.newsDetailActivity.startActivityForResult(intent,4);
	}

	public static void getConnectTel(WebView webView, JSONObject data, final Callback callback) {
		String connectTel = data.optString("connectTel");
		NewsDetailActivity.newsDetailActivity.call(connectTel);
	}

	public static void getRegionInfo(WebView webView, JSONObject data, final Callback callback) {
		String position = data.optString("connectAddress");
		String coordinate = data.optString("coordinate");
		NewsDetailActivity.newsDetailActivity.locate(position, coordinate);
	}

	public static void gotoReport(WebView webView, JSONObject data, final Callback callback) {
		data.optString("displayId");
	}
}
