/*
 * Opens the screen that belongs to a platform key string. Each changePlatForm overload compares
 * the key with the PLAT_ constants and starts the matching activity. A key that matches none of
 * them, including null, does nothing. The Context overload also records the current page before
 * opening SHOPPING and handles AGRI_PRODUCT. The Activity overload passes its requestCode to the
 * login and CHCI screens. For CLOUDY_SPEAKING, both open HomeActivity when the user is logged in,
 * and LoginActivity for a result otherwise.
 */
package com.belviro.android.common.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belviro.android.agricultural.index.AgriculturalMainActivity;
import com.belviro.android.chci.activity.ChciWebActivity;
import com.belviro.android.chci.activity.MapChciActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.android.mall.activity.MainMarketActivity;
import com.belviro.android.mallnew.view.MallMainActivity;
import com.belviro.android.news.activity.NewMainInfoCenterActivity;
import com.belviro.android.news.activity.TotalCloudActivity;

import org.xutils.http.cookie.DbCookieStore;

public class PlatFormChange {

    public static final String PLAT_NEWS = "NEWS";
    public static final String PLAT_MALL = "MALL";
    public static final String PLAT_SHOPPING = "SHOPPING";
    public static final String PLAT_CLOUDY_SPEAKING = "CLOUDY_SPEAKING";
    public static final String PLAT_CHCI = "CHCI";
    public static final String PLAT_TRADE = "TRADE";
    public static final String PLAT_AGRI_PRODUCT = "AGRI_PRODUCT";

    public static void changePlatForm(Context activity, String platForm) {
        // Calling equals on the constants rather than on platForm keeps a null key from throwing.
        if (PLAT_NEWS.equals(platForm)) {
            NewMainInfoCenterActivity.start(activity, activity.getClass().getName());
        } else if (PLAT_MALL.equals(platForm)) {
            MallMainActivity.start(activity);
        } else if (PLAT_SHOPPING.equals(platForm)) {
            // The current class name is pushed as the previous page before the market screen
            // starts.
            UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(activity.getClass().getName());
            MainMarketActivity.start(activity);
        } else if (PLAT_CLOUDY_SPEAKING.equals(platForm)) {
            if (NewApplication.instance.isLogin()) {
                activity.startActivity(new Intent(activity, HomeActivity.class));
            } else if (activity instanceof Activity) {
                Intent intent = new Intent(activity, LoginActivity.class);
                ((Activity) activity).startActivityForResult(intent, 1);
            }

        } else if (PLAT_CHCI.equals(platForm)) {
            ChciWebActivity.start(activity);
        } else if (PLAT_TRADE.equals(platForm)) {
            activity.startActivity(new Intent(activity, TotalCloudActivity.class));
        } else if (PLAT_AGRI_PRODUCT.equals(platForm)) {
            activity.startActivity(new Intent(activity, AgriculturalMainActivity.class));
        }
    }

    /**
     * Records the previous page like the SHOPPING branch does, but enters the market through
     * startJoinSplit instead of start.
     */
    public static void start2Shopping(Context activity) {
        UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(activity.getClass().getName());
        MainMarketActivity.startJoinSplit(activity);
    }


    /**
     * requestCode is unboxed only in the login and CHCI branches, so a null code throws
     * NullPointerException there and nowhere else. AGRI_PRODUCT has no branch in this overload,
     * and SHOPPING records no previous page.
     */
    public static void changePlatForm(Activity activity, String platForm, Integer requestCode) {
        if (PLAT_NEWS.equals(platForm)) {
            NewMainInfoCenterActivity.start(activity, activity.getClass().getName());
        } else if (PLAT_MALL.equals(platForm)) {
            MallMainActivity.start(activity);
        } else if (PLAT_SHOPPING.equals(platForm)) {
            MainMarketActivity.start(activity);
        } else if (PLAT_CLOUDY_SPEAKING.equals(platForm)) {
            if (NewApplication.instance.isLogin()) {
                activity.startActivity(new Intent(activity, HomeActivity.class));
            } else {
                activity.startActivityForResult(new Intent(activity, LoginActivity.class), requestCode);
            }

        } else if (PLAT_CHCI.equals(platForm)) {
            // The whole xUtils cookie store is emptied before the map screen opens, not only the
            // cookies this screen uses.
            DbCookieStore.INSTANCE.removeAll();
            Intent intent = new Intent(activity, MapChciActivity.class);
            intent.putExtra("home", "client");
            activity.startActivityForResult(intent, requestCode);

        } else if (PLAT_TRADE.equals(platForm)) {
            activity.startActivity(new Intent(activity, TotalCloudActivity.class));
        }
    }
}
