/*
 * Edits and reads query items in URL text with string and regex work, never parsing the URL. The
 * appendParamer forms join an item with '?' or '&' depending on whether a '?' is already present.
 * The key/value form asks hasKey first, and if the name exists it rewrites the value through
 * replaceAccessTokenReg instead of adding a second copy.
 */
package com.belviro.collect_library.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlTools {
    //特殊参数
    public static String appSystemParam = "appType=hmapp";

    public static String appSystemOpenProtocol = "hongmeng://";

    public static String chciTotalIndexUrl = "www.chci.cn";

    public static String telephoneProtocol = "tel:";
    public static String sms = "sms:";

    public static String httpProtocol = "http://";
    public static String httpsProtocol = "https://";

    /**
     * Returns the value of the first item named param after '?' or '&', or null if none matches.
     * The value must be ASCII letters or digits. For "a?appType=hmapp" the match is
     * "?appType=hmapp&" and the result is "hmapp".
     */
    public static String getParamerValue(String param, String url){
        if(url.contains(param + "=")){
            // The added '&' lets the last item meet the pattern's closing '&'; only the local copy
            // changes.
            url += "&";//方便后面的正则匹配，匹配到结尾的&，统一风格
            //试着取值
            Matcher m =  Pattern.compile("(\\?|&){1}#{0,1}" + param + "=[a-zA-Z0-9]*(&{1})").matcher(url);
            while (m.find()) {
                String tempParam = m.group(0);//形如&appType=hmapp&
                tempParam = tempParam.split("=")[1];//取第一个=号后面的数据
                tempParam = tempParam.replace("&","");//去掉分割符&
                return tempParam;
            }
        }
        return null;
    }

    /**
     * Strips only the "key=value" text, so "a?x=1&y=2" becomes "a?&y=2". Only a name that starts
     * the url or follows "?" or "&" matches.
     */
    public static String removeParamer(String param, String url){
        String result = url;
        if(url.contains(param + "=")){
            String reg = "((?<=^|[?&])"+ param + "=[^&]*)";
            result = result.replaceAll(reg,"");
        }
        return result;
    }

    /**
     * A null param falls back to appSystemParam, giving for example "a?appType=hmapp".
     */
    public static String appendParamer(String param, String url){
        if(param == null){
            param = appSystemParam;
        }
        StringBuilder temp = new StringBuilder(url);
        if(url.contains("?")){
            temp.append("&");
            temp.append(param);
        }else{//build url
            temp.append("?");
            temp.append(param);
        }
        return temp.toString();
    }

    /**
     * An existing key is overwritten, so ("k","2","a?k=1") gives "a?k=2"; a missing key is
     * appended as "k=2".
     */
    public static String appendParamer(String key, String value, String url){
        if(hasKey(key, url)){
            return replaceAccessTokenReg(url, key, value);
        }
        return UrlTools.appendParamer(key + "=" + value, url);
    }

    public static boolean hasKey(String filter, String espression){
        if(TextUtils.isEmpty(espression)) return false;
        // Only a name that starts the url or follows "?" or "&" counts, so "xkey=" is not "key".
        return Pattern.compile("(^|[?&])" + Pattern.quote(filter) + "=").matcher(espression).find();
    }

    /**
     * Swaps the value of each item named name that starts the url or follows '?' or '&'. An empty
     * name or value leaves the url as it is.
     */
    public static String replaceAccessTokenReg(String url, String name, String accessToken) {
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(accessToken)) {
            String reg = "((?<=^|[?&])" + name + "=[^&]*)";
            return url.replaceAll(reg, name + "=" + accessToken);
        } else {
            return url;
        }
    }


    /**
     * 追加鸿蒙机特有参数
     * @param url
     * @return
     */
    public static String appendParamer(String url){
        StringBuilder temp = new StringBuilder(url);
        if(url.contains("?")){
            temp.append("&");
            temp.append(appSystemParam);
        }else{//build url
            temp.append("?");
            temp.append(appSystemParam);
        }
        return temp.toString();
    }

    public static boolean  isNetUrl(String url){
        if(TextUtils.isEmpty(url)) return false;
        if(url.startsWith(httpProtocol)
                || url.startsWith(httpsProtocol))
            return true;
        return false;
    }
}
