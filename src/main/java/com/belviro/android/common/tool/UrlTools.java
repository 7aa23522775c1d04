/*
 * Builds and edits URL query strings: appending the appType parameter and adding, replacing,
 * removing or reading key=value pairs. When the user is logged in, it attaches the login ticket as
 * SSOID or ticket, or wraps the target in a jump.do redirect on a login host. It also classifies
 * URLs as web links or own invitation pages.
 */
package com.belviro.android.common.tool;

import android.net.Uri;
import android.text.TextUtils;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlTools {

	/**
	 * 平台首页
	 */
	public static String chciTotalIndexUrl = "www.portal.example";

	public static String httpProtocol = "http://";
	public static String httpsProtocol = "https://";
	public static String appSystemParam = "appType=hmapp";
	public static String appSystemOpenProtocol = "hongmeng://";
	public static String telephoneProtocol = "tel:";
	public static String sms = "sms:";

	/**
	 * 根据ulr 自动拼接参数, 参数为空时拼接 appType参数
	 */
	private static String appendParamer(String string,String url) {
		// A null parameter falls back to appType=hmapp.
		if(string==null){
			string=appSystemParam;
		}
		StringBuilder stringBuilder = new StringBuilder(url);
		// The separator depends on any '?' in the URL: "a.com/p" plus "x=1" gives "a.com/p?x=1",
		// while "a.com/p?y=2" gives "a.com/p?y=2&x=1".
		if (url.contains("?")) {
			stringBuilder.append("&");
			stringBuilder.append(string);
		}else{
			stringBuilder.append("?");
			stringBuilder.append(string);
		}
		return stringBuilder.toString();
	}
	
	
	/**
	 * 拼接参数key=value, 已存在时替换其值
	 */
	public static String appendParamer(String key, String value,String url) {
		
		// An existing key has its value replaced in place instead of gaining a duplicate pair.
		if(hasKey(key,url)){
			return  replaceAccessTokenReg(url,key,value);	
		}
		return appendParamer(key+"="+value,url);
	}

	
	/**
	 * 替换字符串中参数key的值
	 */
	public static String replaceAccessTokenReg(String str,String key,String value) {
		String reg =null;
		// An empty key or value returns str unchanged. The key goes into the pattern as regex
		// text, unlike in hasKey, which quotes it.
		if(!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)){
			 // Every "key=..." run that starts the url or follows "?" or "&", up to the next "&",
			 // is replaced, so each occurrence gets the new value.
			 reg = "((?<=^|[?&])"+key+"=[^&]*)";
			// For example, "a?t=1&b=2" with key t and value 9 becomes "a?t=9&b=2".
			return str.replaceAll(reg,key + "=" + value);
		}
		return str;
	}

	/**
	 * url是否存在参数key
	 */
	public static boolean hasKey(String key,String url) {
		if(TextUtils.isEmpty(url)){
			return false;
		}
		// Pattern.quote makes the key literal, and the anchor to the start, '?' or '&' stops
		// "xticket=" from matching the key "ticket".
		String match = "(^|[?&])" + Pattern.quote(key) + "=";
		boolean b = Pattern.compile(match).matcher(url).find();
		return b;
	}
	
	
	/**
	 * 根据ulr 自动拼接 appType参数
	 */
	public static String appendParamer(String url) {
		StringBuilder stringBuilder = new StringBuilder(url);
		if (url.contains("?")) {
			stringBuilder.append("&");
			stringBuilder.append(appSystemParam);
		}else{
			stringBuilder.append("?");
			stringBuilder.append(appSystemParam);
		}
		return stringBuilder.toString();
	}
	
	
	/**
	 * 追加SSOID参数 到url
	 */
	public static String appendSSOID(String source){
		if(NewApplication.instance.isLogin()){		
			// Acts only when logged in, and uses the ticket key as the SSOID value.
			return appendParamer("SSOID",NewApplication.instance.getTicketKey(),source);
		}		
		return source;
	}
	
	/**
	 * 追加ticket参数到url
	 */
	public static String appendTicket(String source){
		if(NewApplication.instance.isLogin()){					
			return appendParamer("ticket",NewApplication.instance.getTicketKey(),source);
		}	
		return source;
	}
	
	/**
	 * 根据参数 key值 删除参数
	 */
	public static String removeParamer(String key ,String url){
		// Only the key=value run is removed, not its separator: removing t from "a?t=1&b=2" gives
		// "a?&b=2".
		if(!url.contains(key+"=")){
			return url;
		}
		String reg = "((?<=^|[?&])"+key+"=[^&]*)";
		return url.replaceAll(reg,"");
	}
	
	
	/**
	 * 根据参数 key值 获取参数值
	 * @return 返回空说明 不存在参数
	 */
	public static String getParamerValue(String key ,String url){
		if(!url.contains(key+"=")){
			return null;
		}
		// The trailing '&' lets the last parameter satisfy the pattern's closing '&'. For example,
		// "p?id=42" becomes "p?id=42&", which matches "?id=42&" and yields "42". A value
		// containing anything other than letters and digits does not match, and the method returns
		// null.
		url+="&";
		String regx = "(\\?|&){1}#{0,1}"+key+"=[a-zA-Z0-9]*(&{1})";
		Pattern compile = Pattern.compile(regx);
	    Matcher matcher = compile.matcher(url);
		if(matcher.find()){
	        String group = matcher.group(0);
	        String str = group.split("=")[1];
	        str = str.replace("&","");
	        return str;
		}else {
			return null;
		}
		
	}
	
	/**
	 * 得到总平台应用url (内含ticket) 总平台跳转指定方法 登录跳转
	 */
	public static String getTotalAppPathURL(String url) {
		String appPathURL = "";
		try {
			if (NewApplication.instance.isLogin()) {
				// When logged in, the ticket is sent as both ticketKey and SSOID, and the target
				// URL, with appType appended, is URL-encoded as UTF-8 into the url parameter. If
				// an exception occurs, "" is returned.
				appPathURL = MyApplication.LOGIN_HOST2 + "/jump.do?ticketKey=" + NewApplication.instance.getTicketKey()+"&SSOID="+NewApplication.instance.getTicketKey()+"&url=" + URLEncoder.encode(appendParamer(url),"UTF-8");
			} else {
			    appPathURL = appendParamer(url);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return appPathURL;
	}
	/**
	 * 获取总平台应用url+SSOID (不内含ticket) 登录跳转
	 */
	public static String getPathURLWidthSSOID (String url) {
		String appPathURL="";
		try {
			if (NewApplication.instance.isLogin()) {
				// SSOID is appended as raw text, without checking for an existing SSOID.
				appPathURL = appendParamer("SSOID="+NewApplication.instance.getTicketKey(),url);
			} else {
			    appPathURL = appendParamer(url);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return appPathURL;

	}

	/**
	 * 得到任意平台应用url (内含ticket) 登录跳转
	 */
	public static String getTotalPathURL(String serviceAddress, String url) {
		// Only an exact match of the admin host gets its index page path added.
		if(url.equals(MyApplication.CHCI_MOBILE_ADMIN_HOST2)) {
		    url = url +"/main/index.vhtm";
        }
		String appPathURL = "";
		try {
			if (NewApplication.instance.isLogin()) {
				// Same redirect as getTotalAppPathURL, but on the given serviceAddress and without
				// the SSOID parameter.
				appPathURL = serviceAddress + "/jump.do?ticketKey=" + NewApplication.instance.getTicketKey() + "&url=" + URLEncoder.encode(appendParamer(url),"UTF-8");
			} else {
			    appPathURL = appendParamer(url);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return appPathURL;
	}
	
	
	/**
	 * 判断是否是网络连接
	 */
	public static boolean isNetUrl(String url){
		if(TextUtils.isEmpty(url)){
			return false;
		}
		return ( url.startsWith(httpProtocol) || url.startsWith(httpsProtocol) );
	}


	

	/**
	 * Whether url is an invitation overview page on the app's own sign-in or portal host, the
	 * pages that are opened with the login ticket.
	 */
	public static boolean isOwnInvitationPage(String url) {
		String host = Uri.parse(url).getHost();
		// The path check runs first, and the null-host guard comes before equalsIgnoreCase, so a
		// URL without a host, such as a relative path, returns false.
		return url.contains("/commercial/invitTotalView.do") && host != null
				&& (host.equalsIgnoreCase(Uri.parse(MyApplication.LOGIN_HOST).getHost())
				|| host.equalsIgnoreCase(Uri.parse(MyApplication.CHCI_HOST_BACKGROUND).getHost()));
	}
}
