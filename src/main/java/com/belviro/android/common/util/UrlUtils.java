/*
 * Routes URLs found in the app: telephone links open the dialer once the call permission is
 * granted, app-protocol links go to ShareTools with their type and params query values, and store
 * or product links open the matching shop screen. Each check returns true when the URL matched its
 * rule, even if nothing could be opened, and false when no rule matched.
 */
package com.belviro.android.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belviro.android.common.entity.StartEnttiy;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.mall.activity.GoodsDetailActivity;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.collect_library.permission.PermissionCallback;
import com.belviro.collect_library.permission.PermissionUtilActivity;

public class UrlUtils {

    /**
     * 判断
     * @param url
     * @param mContext
     * @return
     */
    public static boolean checkIsNormalUrl(String url, Context mContext) {

        // Only telephone links are handled; true means a dial was requested, not that it happened.
        if (url.startsWith(UrlTools.telephoneProtocol)) {
            call(url, mContext);
            return true;
        }
        return false;
    }

    /**
     * 拨打电话
     * @param phone
     */
    public static void call(final String phone, final Context mContext){
        // The cast requires an Activity context; the whole URL, prefix included, becomes the dial
        // Uri, and nothing happens if permission is denied.
        PermissionUtilActivity.Companion.start((Activity) mContext,
                new String[]{Manifest.permission.CALL_PHONE}, true, new PermissionCallback() {
                    @Override
                    public void onCallback(boolean isAllGranted) {
                        if(isAllGranted){
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(phone));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        }
                    }
                });
    }

    /**
     * 判断是否本应用链接
     * @param url
     * @return
     */
    @Deprecated
    public static boolean checkIsHmUrl(String url, Context mContext){
        // Delegates with joinSplit false.
        return checkIsHmUrl(url, mContext, false);
    }


    @Deprecated
    public static boolean checkIsHmUrl(String url, Context mContext, boolean joinSplit){
        if(url.startsWith(UrlTools.appSystemOpenProtocol)){
            Uri uri = Uri.parse(url);
            // Either value is null when absent from the query.
            String type = uri.getQueryParameter("type");
            String params = uri.getQueryParameter("params");
            ShareTools.startToViewActivity(mContext, new StartEnttiy(type, params));
            return true ;
        }

        if(url.startsWith("http://shop.example/store/cent/")) {
            // Splitting on the prefix leaves the store name as the second part, with any query cut
            // off: prefix + "abc?x=1" gives "abc". If nothing follows the prefix no screen opens,
            // but true is still returned.
            String[] split = url.split("http://shop.example/store/cent/");
            if(split.length==2) {
                String enName = split[1];
                if(enName.contains("?")) {
                    enName = enName.split("\\?")[0];
                }

                ShopFrontPageActivity.start(mContext, enName, joinSplit);
            }
            return true;
        }

        if(url.startsWith("http://shop.example/product/detail/")) {
            String[] split = url.split("http://shop.example/product/detail/");
            if(split.length==2) {
                String idText = split[1];
                // 去掉链接中的查询参数
                if(idText.contains("?")) {
                    // Example: prefix + "123?from=a" gives product id 123; a non-numeric id
                    // returns true without opening anything.
                    idText = idText.split("\\?")[0];
                }
                Integer productId;
                try {
                    productId = Integer.valueOf(idText);
                } catch (NumberFormatException e) {
                    return true;
                }
                ProductInfo productInfo = new ProductInfo();
                productInfo.setProductId(productId);
                GoodsDetailActivity.start(mContext, productInfo, joinSplit);
            }
            return true;
        }

        // URLs matching none of the rules above fall back to the telephone check.
        return checkIsNormalUrl(url, mContext);
    }
}
