package com.belviro.android.common.tool;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.example.com.belviro.R;
import com.belviro.android.agricultural.AgricultureWebActivity;
import com.belviro.android.bigbusinesscircle.view.BusinessCircleHomePageActivity;
import com.belviro.android.bigbusinesscircle.view.CircleDetailsActivity;
import com.belviro.android.chci.terminal.view.RequstResultActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.StartEnttiy;
import com.belviro.android.common.util.NumberUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.covregister.activity.CovRegisterWebviewActivity;
import com.belviro.android.hmt.activity.ChciDetailActivity;
import com.belviro.android.hmt.activity.EnterpriseAptitudeWebActivity;
import com.belviro.android.hmt.activity.MyCloudActivity;
import com.belviro.android.hmt.activity.PushCloudDetailActivity;
import com.belviro.android.hmt.entity.ComChatShare;
import com.belviro.android.mall.activity.GoodsDetailActivity;
import com.belviro.android.mall.activity.MipcaActivityCapture;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.activity.ShopWebActivity;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.entity.ShopMipVo;
import com.belviro.android.mall.entity.ShopStoreDetailVo;
import com.belviro.android.mall.persenter.ShopPersenter;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.BigNewsDetailActivity;
import com.belviro.android.news.activity.ChessWebActivity;
import com.belviro.android.news.activity.ExampleWebActivity;
import com.belviro.android.news.activity.GoldCardWebActivity;
import com.belviro.android.news.activity.HungYunWebActivity;
import com.belviro.android.news.activity.Load3dWebActivity;
import com.belviro.android.news.activity.NewsDetailActivity;
import com.belviro.android.news.activity.ReportAdsActivity;
import com.belviro.android.oa.activity.CommonWebViewActivity;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.tradecircle.activity.ExhibationDetailActivity;
import com.belviro.android.tradecircle.entity.RecommendVo;
import com.belviro.collect_library.permission.PermissionCallback;
import com.belviro.collect_library.permission.PermissionUtilActivity;
import com.belviro.kotlin.buscard.ui.NewSelfCardDetailActivitiy;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Every member is static, so the methods can be called from any screen with its Context; the
 * routes that prompt for permissions (call, sendSms) require that Context to be an Activity.
 */
public class SystemNoticeUrlTools {

    private static final String chciReg2 = "www|vod|live|oa|bc|bd|adm|admin|agent|" +
            "agents|m.admin|m|sn|np|lsjd|fin|sso|so|wushu|mail|hmfsimg|gw|map|hmcs-pros|hmcs-ui|" +
            "gcloud|console|hmt|hdfs|oa2|oa|aip|cm|ai|open|manage|yunshuo|cw|im-web|im-server|hmcs-admin|cs-storage";

    /**
     * One capture group of alternatives naming system subdomains, used by ifIlegalUser. It is
     * spliced unescaped into a regex, so each dot matches any character, and the "(.+).org"
     * alternative adds a nested second group. Repeated entries do not change what matches.
     */
    private static final String chciReg = "(" + "www|vod|live|oa|bc|bd|adm|admin|agent|" +
            "agents|m.admin|m|sn|np|lsjd|fin|sso|so|wushu|mail|hmfsimg|gw|map|hmcs-pros|hmcs-ui|" +
            "gcloud|console|hmt|hdfs|oa2|oa|aip|cm|ai|open|manage|yunshuo|cw|im-web|im-server|hmcs-admin|cs-storage|" +
            "admin|" + "m.admin|" + "m|" + "bd|" + "bc|" + "oa|" + "wushu|" + "np|" + "sn|" + "so|" + "style.org|" + "(.+).org|" +
            "fin|" + "agent|" + "agents|" +
            "api.agent|" + "adm|" + "mail|" + "gcloud|" + "api.infoser)";

    /**
     * Matched with contains anywhere in the link; the exId query value must parse as an integer,
     * since Integer.valueOf throws otherwise.
     */
    public static final String BC_EXHIBATION_DETAIL = "/phone/exhibition/getExDetails.do?exId=";

    /**
     * Both prefixes are matched with contains, not startsWith, so they apply on any host; the
     * topic prefix is tested before the circle prefix in both routing chains.
     */
    public static final String BC_SUBJECT_DETAIL_URL_PREFIX = "/bc/subject/detailView.do";
    public static final String BC_CIRCLE_DETAIL_URL_PREFIX  = "/bc/circle/indexView.do";

    /**
     * Prefix for ad-report links; toAdReport reads adId, displayId, adType and mediaResourceId
     * from the query.
     */
    public static final String REPORT_URL_NEW = "http://adv.portal.example/report";

    /**
     * Any link containing this host, whatever its path, opens the same fixed index page in
     * ChessWebActivity.
     */
    public static final String CHANDAKEJI = "chess.partner.example";

    /**
     * These goods and store prefixes are also passed to String.split, which treats them as
     * regexes; their dots then match any character, which still covers the literal prefix.
     */
    public static final String GOODS_DETAIL_URL2 = "http://shop.example/p/";
    public static final String GOODS_DETAIL_URL3 = "https://shop.example/p/";
    public static final String GOODS_DETAIL_URL4 = "https://shop.example/wapProduct/detail/";
    /**
     * Matched with contains; the product id is read from after the first "=" in the whole link.
     */
    public static final String GOODS_DETAIL_URL5 = "shop.example/productDetails?productId";
    public static final String STORE_DETAIL_URL2 = "http://shop.example/s/";

    /**
     * Hosts whose bare root (empty or "/" path) isNetWork sends to the plain web view; any other
     * path on these hosts falls through to later rules.
     */
    public static final String[] INTEKKIGENCE_NETWORK = {"gcloud.portal.example", "mo.portal.example", "east.portal.example",
            "south.portal.example", "west.portal.example"};

    /**
     * Hosts whose root page switches platform through PlatFormChange instead of opening a page;
     * compared by exact, case-sensitive host equality.
     */
    public static final String[] CHCI_TOTAL_INDEX_URLS   = {"www.portal.example", "portal.example", "admin.portal.example"};

    /**
     * Entry point for notice links. An empty link does nothing; otherwise openSystemUrl is tried
     * without the browser fallback, and a link it does not claim opens in CommonWebViewActivity,
     * titled with R.string.detail unless ifHiddenColse asks for no title.
     */
    public static void openSystemAreaNoticLinkUrl(Context context, String linkUrl,
                                                  boolean ifHiddenColse) {
        if(StringUtils.isEmpty(linkUrl)){
            return;
        }
        if(!SystemNoticeUrlTools.openSystemUrl(context, linkUrl, ifHiddenColse, false)){
            CommonWebViewActivity.start(context, ifHiddenColse ? null : context
                    .getString(R.string.detail), linkUrl);

        }
    }


    /**
     * MyApplication.INFO_DETAIL is spliced into the regex unescaped, and find() may match anywhere
     * in the link. groupCount() counts the groups of the pattern, not of the match, so it does not
     * vary between links.
     */
    public static boolean ifNewsdetail(String titleUrl) {
        String newsRegex = MyApplication.INFO_DETAIL + "/(phone|bdsh)/loadInfo.vhtm" + "\\?infoId=(.*)\\&type=(.*)?";
        Pattern p = Pattern.compile(newsRegex);
        Matcher m = p.matcher(titleUrl);
        if (m.find() && m.groupCount() == 3) {
            return true;
        }
        return false;
    }

    /**
     * Group 2 is read as infoId and group 3 as type. infoId is greedy, but with a single "&type="
     * in the link, e.g. "...?infoId=7&type=2&from=app", group 2 is "7" and group 3 is
     * "2&from=app", which the split below trims to "2". A link that does not match does nothing.
     */
    public static void startNewsDetail(Context context, String titleUrl) {
        String newsRegex = MyApplication.INFO_DETAIL + "/(phone|bdsh)/loadInfo.vhtm" + "\\?infoId=(.*)\\&type=(.*)?";
        Pattern p = Pattern.compile(newsRegex);
        Matcher m = p.matcher(titleUrl);
        if (m.find() && m.groupCount() == 3) {
            Intent intent = new Intent(context, NewsDetailActivity.class);
            intent.putExtra("infoId", m.group(2));
            // Only the text before the first "&" is kept as the type; with no "&" the split yields
            // one element and the whole group is used.
            String[] tType = m.group(3).split("&");
            if (tType.length > 1) {
                intent.putExtra("type", tType[0]);
            } else {
                intent.putExtra("type", m.group(3));
            }
            context.startActivity(intent);
        }
    }

    /**
     * Same match and extras as startNewsDetail, plus imgUrl, summary and newsTitle. Returns true
     * only when it started the activity, which lets openShareHM chain it as a fallback.
     */
    public static boolean checkNewsdetailLinkUrl(Context context, String titleUrl,
                                                 String title, String summary, String imgUrl) {
        String newsRegex = MyApplication.INFO_DETAIL + "/(phone|bdsh)/loadInfo.vhtm" + "\\?infoId=(.*)\\&type=(.*)?";
        Pattern p = Pattern.compile(newsRegex);
        Matcher m = p.matcher(titleUrl);
        if (m.find() && m.groupCount() == 3) {
            Intent intent = new Intent(context, NewsDetailActivity.class);
            intent.putExtra("infoId", m.group(2));

            String[] tType = m.group(3).split("&");
            if (tType.length > 1) {
                intent.putExtra("type", tType[0]);
            } else {
                intent.putExtra("type", m.group(3));
            }
            intent.putExtra("imgUrl", imgUrl);
            intent.putExtra("summary", summary);
            intent.putExtra("newsTitle", title);
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Matches links under MyApplication.INFO_DETAIL_NEW with only the /phone path, where group 1
     * is infoId and group 2 is type; as in ifNewsdetail, groupCount() is a property of the
     * pattern.
     */
    public static boolean ifBigNewsdetail(String titleUrl) {

        String newsRegex = MyApplication.INFO_DETAIL_NEW + "/phone" + "/loadInfo.vhtm" + "\\?infoId=(.*)\\&type=(.*)?";
        Pattern p = Pattern.compile(newsRegex);
        Matcher m = p.matcher(titleUrl);
        if (m.find() && m.groupCount() == 2) {
            return true;
        }
        return false;
    }

    /**
     * Resolves infoId and type as the old format does, e.g. "...?infoId=9&type=3&s=1" gives infoId
     * "9" and type "3". It then pushes this class's fully qualified name as the previous-page key
     * before opening BigNewsDetailActivity. A link that does not match does nothing.
     */
    public static void startBigNewsdetail(Context context, String titleUrl, boolean isFromNews) {

        String newsRegex = MyApplication.INFO_DETAIL_NEW + "/phone" + "/loadInfo.vhtm" + "\\?infoId=(.*)\\&type=(.*)?";
        Pattern p = Pattern.compile(newsRegex);
        Matcher m = p.matcher(titleUrl);
        if (m.find() && m.groupCount() == 2) {
            String infoId = m.group(1);
            String type;
            String[] tType = m.group(2).split("&");
            if (tType.length == 1) {
                type = m.group(2);
            } else {
                type = tType[0];
            }

            UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(SystemNoticeUrlTools.class.getName());
            BigNewsDetailActivity.start(context, infoId, type, isFromNews);
        }
    }

    /**
     * Share variant: passes the share's title, summary and image to
     * BigNewsDetailActivity.startFromUrl, whose argument order puts type before infoId, and
     * returns whether the link matched.
     */
    public static boolean checkBigNewsdetailLinkUrl(Context context, String titleUrl,
                                                    String title, String summary, String imgUrl) {

        String newsRegex = MyApplication.INFO_DETAIL_NEW + "/phone" + "/loadInfo.vhtm" + "\\?infoId=(.*)\\&type=(.*)?";
        Pattern p = Pattern.compile(newsRegex);
        Matcher m = p.matcher(titleUrl);
        if (m.find() && m.groupCount() == 2) {
            String infoId = m.group(1);
            String type;
            String[] tType = m.group(2).split("&");
            if (tType.length == 1) {
                type = m.group(2);
            } else {
                type = tType[0];
            }

            // Unlike startBigNewsdetail, the key pushed here is the literal simple name, not the
            // fully qualified class name.
            UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey("SystemNoticeUrlTools");
            BigNewsDetailActivity.startFromUrl(context, type, infoId, imgUrl, summary, title);
            return true;
        }
        return false;
    }

    /**
     * Returns true for a link that mentions the portal domain but is not a system subdomain. Both
     * the exact mail root and any link the subdomain regex finds are excluded first.
     */
    public static boolean ifIlegalUser(String linkUrl) {
        try {
            // The trailing "e?" makes the last letter optional, and the unescaped dots match any
            // character. With find(), the match may start anywhere in the link, for example inside
            // a URL passed as a query value.
            String regex = "https?://" + chciReg + ".portal.example?";

            // 系统子域名的链接不算用户主页
            int ifMailUrLFlag = 1;
            // The mail root is excluded by exact equality; a mail link with a path or a trailing
            // slash goes through the regex instead.
            if (linkUrl.equals("https://mail.portal.example")) {
                ifMailUrLFlag = 0;
            } else {
                Pattern p = Pattern.compile(regex);
                Matcher m = p.matcher(linkUrl);
                // The built pattern always contains groups, so any find() hit marks the link as a
                // system link.
                if (m.find() && m.groupCount() != 0) {
                    ifMailUrLFlag = 0;
                    LogUtils.e(m.group(0));
                }
            }

            if (linkUrl.contains("portal.example") && ifMailUrLFlag != 0) {
                return true;
            }

        } catch (PatternSyntaxException e) {
            // PatternSyntaxException can only arise from compiling the regex; in that case the
            // link is reported as not matching.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Main router. Returns true when it has opened a screen or handed the link to a store lookup,
     * and false when no rule claimed the link, leaving the fallback to the caller. Each rule
     * returns on its first match, so a new rule must go before any broader rule that would also
     * match its links.
     */
    public static boolean openSystemUrl(Context context, String linkUrl, boolean ifHiddenColse,
                                        boolean toBrowser, String mPrePageKey, boolean isFromNews) {
        if (linkUrl.startsWith("http://community.app.example")) {
            CovRegisterWebviewActivity.start(context, linkUrl);
            return true;
        }
        if(StringUtils.isEmpty(linkUrl)){
            return false;
        }
        if (!UrlTools.isNetUrl(linkUrl)) {
            linkUrl = "http://" + linkUrl;
        }

        if (isCHCITotalIndex(linkUrl)) {
            PlatFormChange.changePlatForm(context, "CHCI");
            return true;
        } else if (linkUrl.startsWith(UrlTools.appSystemOpenProtocol)) {

            // App-protocol links carry the target screen in the "type" and "params" query values,
            // which are handed to ShareTools as a StartEnttiy.
            Uri uri = Uri.parse(linkUrl);
            String type = uri.getQueryParameter("type");
            String params = uri.getQueryParameter("params");
            StartEnttiy startEnttiy = new StartEnttiy(type, params);

            ShareTools.startToViewActivity(context, startEnttiy);

            return true;
        } else if (ifStoreDecorate(linkUrl)) {
            String storeId = getStoreIdByDecorateUrl(linkUrl);
            ShopFrontPageActivity.start(context, storeId);
            return true;
        } else if (ifWebStoreUrl(linkUrl)) {
            String storeId = getStoreIdByWebUrl(linkUrl);
            ShopFrontPageActivity.start(context, storeId);
            return true;
        } else if (linkUrl.startsWith("http://shop-old.example/store/cent/")) {
            return startStoreDetail(context, linkUrl, true);
        } else if (linkUrl.startsWith(ShopWebActivity.url)) {
            // ShopWebActivity.url links are resolved through the userName query value, not a path
            // id. This branch and the next return true at once, while the screen is chosen later
            // in a callback.
            startWebGoodsDetailByStoreUserName(context, linkUrl);
            return true;
        } else if (linkUrl.startsWith(ShopWebActivity.shopUrl) || linkUrl.startsWith(ShopWebActivity.shopUrls)) {
            startWebGoodsDetailByStoreId(context, linkUrl);
            return true;
        } else if (linkUrl.startsWith("http://shop-old.example/product/detail/")) {
            return startGoodsDetail(context, linkUrl, true);
        } else if (linkUrl.startsWith("http://shop.example/s/")) {
            return startStoreDetail(context, linkUrl, false);
        } else if (linkUrl.startsWith("http://shop.example/p/")) {
            return startGoodsDetail(context, linkUrl, false);
        } else if (linkUrl.startsWith("https://shop.example/p/")) {
            return startGoodsDetail3(context, linkUrl);
        } else if (linkUrl.startsWith("https://shop.example/wapProduct/detail/")) {
            try {
                ProductInfo product = new ProductInfo();
                int questionIndex = linkUrl.indexOf("?");
                // 39 is the length of the prefix tested just above, so the id is the rest of the
                // link up to any "?", e.g. ".../detail/345?from=x" gives 345. A non-numeric id
                // throws inside the try, and the method returns false.
                product.setProductId(Integer.valueOf(questionIndex == -1 ? linkUrl
                        .substring(39) : linkUrl.substring(39, questionIndex)));
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(context.getClass().getName());
                GoodsDetailActivity.start(context, product);
                return true;
            } catch (Exception e) {
                return false;
            }
        } else if (linkUrl.contains(GOODS_DETAIL_URL5)) {
            try {
                ProductInfo product = new ProductInfo();
                int and = linkUrl.indexOf("&");
                // The id lies between the first "=" and the first "&" of the whole link, e.g.
                // "...productDetails?productId=88&src=a" gives 88. A parse failure, or an "&" that
                // comes before the "=", throws and yields false.
                product.setProductId(Integer.valueOf(and == -1 ? linkUrl.substring(linkUrl
                                .indexOf("=") + 1)
                        : linkUrl.substring(linkUrl.indexOf("=") + 1, and)));
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(context.getClass().getName());
                GoodsDetailActivity.start(context, product);
                return true;
            } catch (Exception e) {
                return false;
            }
        } else if (MyApplication.MY_CLOUD.equals(linkUrl)) {
            RequstResultActivity.start(context, "init_status", null);
            return true;
        } else if (linkUrl.startsWith(UrlTools.telephoneProtocol)) {
            // Dial and SMS links are passed whole to Uri.parse, so the scheme stays in the intent
            // data; both need an Activity Context.
            call(linkUrl, context);
            return true;
        } else if(linkUrl.startsWith(REPORT_URL_NEW)) {
            toAdReport(context, linkUrl);
            return true;
        } else if (linkUrl.startsWith(UrlTools.sms)) {
            sendSms(linkUrl, context);
            return true;
        } else if (isNetWork(linkUrl)) {
            // Only the bare root of the listed hosts is claimed; deeper paths continue down the
            // chain.
            CommonWebViewActivity.start(context, null, linkUrl);
            return true;
        } else if (ifIlegalUser(linkUrl)) {
            // User-home links go through startChciDetail, which picks a detail screen, the cloud
            // home or the web view by path.
            startChciDetail(context, linkUrl);
            return true;
        } else if (ifBigNewsdetail(linkUrl)) {
            startBigNewsdetail(context, linkUrl, isFromNews);
            return true;
        } else if (linkUrl.contains("/phone/loadInfo.vhtm")) {
            CommonWebViewActivity.start(context, ifHiddenColse ? null : context
                    .getString(R.string.detail), linkUrl);
            return true;
        } else if (linkUrl.contains("/#/qualification") && !(context instanceof EnterpriseAptitudeWebActivity)) {
            LogUtils.e("企业资质", linkUrl);
            EnterpriseAptitudeWebActivity.start(context, "企业资质", UrlTools.appendParamer("appType","hmapp", UrlTools.appendSSOID(linkUrl)));
            return true;
        } else if (linkUrl.startsWith("http://m.admin.portal.example/modelStation/jumpIndexHTML.vhtm")
                || linkUrl.contains("http://m.admin.portal.example/modelStation/jumpHTML.vhtm")) {
            ExampleWebActivity.start(context, linkUrl);
            return true;
        } else if (ifSelfCardUrl(linkUrl)) {
            String cardId = getSelfcardId(linkUrl);
            if (!TextUtils.isEmpty(cardId) && NumberUtils.isNumber(cardId)) {
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(MipcaActivityCapture.class.getName());
                NewSelfCardDetailActivitiy.start(context, Integer.parseInt(cardId), null);
                return true;
            }
        } else if (linkUrl.contains(BC_SUBJECT_DETAIL_URL_PREFIX)) {
            // Integer.parseInt throws NumberFormatException out of this method when the id value
            // cannot be parsed; nothing here catches it.
            CircleDetailsActivity.start(context, true, Integer.parseInt(UrlTools.getParamerValue("id", linkUrl)));
            return true;
        } else if (linkUrl.contains(BC_CIRCLE_DETAIL_URL_PREFIX)) {
            String circleId = UrlTools.getParamerValue("id", linkUrl);
            // An empty mPrePageKey, which the shorter overloads pass, falls back to
            // "mall_circle_share".
            UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(mPrePageKey.isEmpty() ? "mall_circle_share" : mPrePageKey);
            BusinessCircleHomePageActivity.start(context, Integer.parseInt(circleId));
            return true;
        } else if (linkUrl.contains(BC_EXHIBATION_DETAIL)) {
            UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey("exhibition_share");
            String exId = UrlTools.getParamerValue("exId", linkUrl);
            Intent intent = new Intent(context, ExhibationDetailActivity.class);
            intent.putExtra("exId", Integer.valueOf(exId));
            context.startActivity(intent);
            return true;
        } else if (linkUrl.contains(CHANDAKEJI)) {
            ChessWebActivity.start(context, "http://chess.partner.example/pages/index/index");
            return true;
        } else if (toBrowser) {
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri uri = null;
                if (!TextUtils.isEmpty(linkUrl)) {
                    uri = UrlTools.isNetUrl(linkUrl) ? Uri.parse(linkUrl) : Uri.parse(String
                            .format("http://%s", linkUrl));
                }
                intent.setData(uri);
                context.startActivity(intent);
            } catch (Exception e) {
                e.getMessage();
            }
        }
        return false;
    }

    /**
     * A missing or empty adType or mediaResourceId becomes -1, and a non-numeric value makes
     * Integer.valueOf throw. adId and displayId are passed through unchanged and may be null.
     */
    private static void toAdReport(Context context, String linkUrl) {
        Uri uri = Uri.parse(linkUrl);
        String adId = uri.getQueryParameter("adId");
        String displayId = uri.getQueryParameter("displayId");
        String adTypeString = uri.getQueryParameter("adType");
        String mediaResourceIdString = uri.getQueryParameter("mediaResourceId");
        int mediaResourceId = mediaResourceIdString == null || mediaResourceIdString.isEmpty() ? -1 : Integer.valueOf(mediaResourceIdString);
        int adType = adTypeString == null || adTypeString.isEmpty() ? -1 : Integer.valueOf(adTypeString);
        ReportAdsActivity.start(context, adId, displayId, mediaResourceId, adType);


    }

    /**
     * Overload that supplies an empty previous-page key.
     */
    public static boolean openSystemUrl(Context context, String linkUrl, boolean ifHiddenColse,
                                        boolean toBrowser, boolean isFromNews) {
        return openSystemUrl(context, linkUrl, ifHiddenColse, toBrowser, "", isFromNews);
    }

    /**
     * Overload without the browser fallback.
     */
    public static boolean openSystemUrl(Context context, String linkUrl, boolean ifHiddenColse, boolean isFromNews) {
        return openSystemUrl(context, linkUrl, ifHiddenColse, false, isFromNews);
    }

    /**
     * Takes the numeric store id that follows ShopWebActivity.shopUrl for https links, or shopUrls
     * otherwise, and asks ShopPersenter for the store's details. An open store then shows its
     * front page and a closed one shows the web shop. A link that does not match opens nothing.
     */
    private static void startWebGoodsDetailByStoreId(final Context context, String linkUrl) {
        String shopRegex = ShopWebActivity.shopUrl + "(\\d+)";
        Pattern p = Pattern.compile(linkUrl.startsWith("https") ? ShopWebActivity.shopUrl + "(\\d+)" : ShopWebActivity.shopUrls + "(\\d+)");
        Matcher m = p.matcher(linkUrl);
        if (m.find()) {
            final String storeId = m.group(1);
            ShopPersenter.getStoreDetail(storeId, new BeanResponseListener<ShopStoreDetailVo>() {

                @Override
                public void onSuccess(ShopStoreDetailVo storeDetail) {
                    if (storeDetail.isOpen()) {
                        ShopFrontPageActivity.start(context, storeId + "");
                    } else {
                        ShopWebActivity.start(context, storeId + "", 0);
                    }
                }

                @Override
                public void onFail(Object object) {
                    // The failure object is cast to String, so a failure reported as any other
                    // type throws here.
                    ToastTools.show(context, (String) object);
                }
            });
        }
    }

    /**
     * Looks up the store id for the link's userName query value. A known store (non-zero id) opens
     * its front page, and a failure reported as an Integer opens the web shop by user name. An
     * empty user name, a zero id or any other failure opens nothing, although the router has
     * already returned true.
     */
    private static void startWebGoodsDetailByStoreUserName(final Context context, String linkUrl) {
        final String soreUserName = UrlTools.getParamerValue("userName", linkUrl);
        if (TextUtils.isEmpty(soreUserName)) {
            return;
        }
        ShopPersenter.getStoreId(soreUserName, new BeanResponseListener<ShopMipVo>() {
            @Override
            public void onSuccess(ShopMipVo result) {
                if (result.getStoreId() != 0) {
                    ShopFrontPageActivity.start(context, String.valueOf(result.getStoreId()));
                }
            }

            @Override
            public void onFail(Object object) {
                if (object instanceof Integer) {
                    ShopWebActivity.start(context, soreUserName);
                }
            }
        });
    }

    /**
     * 商品详情链接：.../p/{id}.html
     */
    private static boolean startGoodsDetail3(Context context, String linkUrl) {
        // Example: ".../p/123.html" splits into "" and "123.html", giving id 123. If the link does
        // not split into exactly two parts or lacks ".html", no id is set and the goods screen
        // still opens; only a non-numeric id returns false.
        ProductInfo product = new ProductInfo();
        String[] strs = linkUrl.split(GOODS_DETAIL_URL3);
        if (strs.length == 2 && strs[1].contains(".html")) {
            try {
                product.setProductId(Integer.valueOf(strs[1].substring(0, strs[1]
                        .indexOf(".html"))));
            } catch (NumberFormatException e) {
                return false;
            }
        }
        UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(context.getClass().getName());
        GoodsDetailActivity.start(context, product);

        return true;
    }

    /**
     * Old links take everything after the prefix as the id, e.g. ".../detail/456" gives 456, so
     * any query string makes the parse fail and return false. New links need the ".html" suffix,
     * as in startGoodsDetail3. Links of other shapes still open the goods screen with no id set.
     */
    private static boolean startGoodsDetail(Context context, String linkUrl, boolean isOldUrl) {
        ProductInfo product = new ProductInfo();
        if (isOldUrl) {
            String str = "http://shop-old.example/product/detail/";
            String[] strs = linkUrl.split(str);
            if (strs.length == 2) {
                try {
                    product.setProductId(Integer.valueOf(strs[1]));
                } catch (NumberFormatException e) {
                    return false;
                }
            }
        } else {
            String str = GOODS_DETAIL_URL2;
            String[] strs = linkUrl.split(str);
            if (strs.length == 2 && strs[1].contains(".html")) {
                try {
                    product.setProductId(Integer.valueOf(strs[1].substring(0, strs[1]
                            .indexOf(".html"))));
                } catch (NumberFormatException e) {
                    return false;
                }
            }
        }
        UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(context.getClass().getName());
        GoodsDetailActivity.start(context, product);

        return true;
    }

    /**
     * Always returns true and opens the store front even when no id was found, passing "". Old
     * links drop any query, e.g. ".../cent/789?a=1" gives "789"; new links need ".html", e.g.
     * ".../s/12.html" gives "12".
     */
    private static boolean startStoreDetail(Context context, String linkUrl, boolean isOldUrl) {
        String storeId = "";
        if (isOldUrl) {
            String str = "http://shop-old.example/store/cent/";
            String[] strs = linkUrl.split(str);
            if (strs.length == 2) {
                String tempStr = strs[1];
                if (tempStr.contains("?")) {
                    storeId = tempStr.split("\\?")[0];
                } else {
                    storeId = tempStr;
                }
            }
        } else {
            String str = STORE_DETAIL_URL2;
            String[] strs = linkUrl.split(str);
            if (strs.length == 2 && strs[1].contains(".html")) {
                storeId = strs[1].substring(0, strs[1].indexOf(".html"));
            }
        }
        ShopFrontPageActivity.start(context, storeId);

        return true;
    }

    /**
     * Returns null when the named query parameter is absent.
     */
    public static String getParam(String url, String prama) {
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter(prama);
    }

    /**
     * Path-and-query fragment that ifSelfCardUrl looks for anywhere in a link; the card id itself
     * is read back by getSelfcardId.
     */
    public static String cardUrl = "/self_card/detail.do?cardId=";

    /**
     * The Context is cast to Activity, so a non-Activity Context throws ClassCastException. The
     * dial intent, with NEW_TASK set, starts only after the CALL_PHONE permission is granted.
     */
    public static void call(final String phone, final Context mContext) {
        PermissionUtilActivity.Companion.start((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, true,
                new PermissionCallback() {

                    @Override
                    public void onCallback(boolean isGranted) {
                        if (isGranted) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(phone));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Same Activity requirement and permission flow as call, with SEND_SMS gating an ACTION_SENDTO
     * intent built from the whole link.
     */
    private static void sendSms(String number, Context mContext) {
        PermissionUtilActivity.Companion.start((Activity) mContext, new String[]{Manifest.permission.SEND_SMS}, true,
                new PermissionCallback() {

                    @Override
                    public void onCallback(boolean isGranted) {
                        if (isGranted) {
                            Uri uri = Uri.parse(number);
                            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                            mContext.startActivity(intent);
                        }
                    }
                });
    }

    /**
     * 打开分享消息中的链接
     */
    public static void openShareHM(Context mContext, ComChatShare chatShare) {

        // A null share link does nothing. Unlike openSystemUrl there is no empty-string check, and
        // no result is returned to the caller.
        String titleurl = chatShare.getTitleurl();
        if (titleurl == null)
            return;
        Uri uri = null;
        if (!UrlTools.isNetUrl(titleurl)) {
            titleurl = "http://" + titleurl;
        }
        if(titleurl.startsWith("http://community.app.example")) {
            CovRegisterWebviewActivity.start(mContext,titleurl);
            return;
        }
        // Share-only route: the index page of the hmt subdomain, over either scheme, opens in
        // Load3dWebActivity.
        if(titleurl.startsWith("https://hmt.portal.example/index") || titleurl.startsWith("http://hmt.portal.example/index")) {
            Load3dWebActivity.Companion.start(mContext,titleurl);
            return;
        }

        // From here the store rules follow openSystemUrl's order, except that the old goods-detail
        // prefix is tested before the shopUrl prefixes.
        if (isCHCITotalIndex(titleurl)) {
            PlatFormChange.changePlatForm(mContext, "CHCI");
        } else if (ifStoreDecorate(titleurl)) {
            String storeId = getStoreIdByDecorateUrl(titleurl);
            ShopFrontPageActivity.start(mContext, storeId);
        } else if (ifWebStoreUrl(titleurl)) {
            String storeId = getStoreIdByWebUrl(titleurl);
            ShopFrontPageActivity.start(mContext, storeId);
        } else if (titleurl.startsWith("http://shop-old.example/store/cent/")) {
            startStoreDetail(mContext, titleurl, true);
        } else if (titleurl.startsWith(ShopWebActivity.url)) {
            startWebGoodsDetailByStoreUserName(mContext, titleurl);
        } else if (titleurl.startsWith("http://shop-old.example/product/detail/")) {
            startGoodsDetail(mContext, titleurl, true);
        } else if (titleurl.startsWith(ShopWebActivity.shopUrl) || titleurl.startsWith(ShopWebActivity.shopUrls)) {
            startWebGoodsDetailByStoreId(mContext, titleurl);
        } else if (titleurl.contains("jumpC001Detail.vhtm") || titleurl.contains("infodetail.vhtm")
                || titleurl.contains(".portal.example/info_") || titleurl.contains(".portal.example/infodetail") || titleurl.contains(".portal.example/pic_")) {
            // 详情，链接中带上当前用户的userid
            if(!titleurl.contains("userid=") && isPortalHost(titleurl)){
                // Runs only when no userid is present and isPortalHost accepts the host, so other
                // hosts matched by the contains tests above never receive the name. E.g.
                // ".../infodetail.vhtm?id=5" becomes "...?id=5&userid=" plus the current user's
                // name; nothing is added when no user is signed in.
                if(NewApplication.instance.getCurrentUser()!=null){
                    if(titleurl.contains("?")){
                        titleurl = titleurl + "&userid="+NewApplication.instance.getCurrentUser().getName();
                    }else{
                        titleurl = titleurl + "?userid="+NewApplication.instance.getCurrentUser().getName();
                    }
                }
            }
            // The screen receives the possibly extended url, istoShow false and the share's title.
            Intent intent = new Intent(mContext, PushCloudDetailActivity.class);
            intent.putExtra("url", titleurl);
            intent.putExtra("istoShow", false);
            intent.putExtra("title", chatShare.getTitle());
            mContext.startActivity(intent);
        } else if (titleurl.contains("/app/front/info_detail_view.do")) {//行业资讯
            // Industry-info links become a RecommendVo bean carrying the share's title and text
            // and, when present, its image as the only list entry, opened through
            // AgricultureWebActivity.jumpAct.
            RecommendVo.InfoListBean bean = new RecommendVo.InfoListBean();
            bean.setTitle(chatShare.getTitle());
            bean.setInfoUrl(titleurl);
            bean.setSummary(chatShare.getText());
            if (chatShare.getImageurl() != null) {
                ArrayList<String> listSrc = new ArrayList<>();
                listSrc.add(0, chatShare.getImageurl());
                bean.setListSrc(listSrc);
            }

            AgricultureWebActivity.jumpAct(mContext, 1, bean);

        } else if (MyApplication.MY_CLOUD.equals(titleurl)) {
            RequstResultActivity.start(mContext, "init_status", null);
        } else if (isNetWork(titleurl)) {
            CommonWebViewActivity.start(mContext, null, titleurl);
        } else if (ifIlegalUser(titleurl)) {
            startChciDetail(mContext, titleurl);
        } else if (titleurl.contains("commercial/invitTotalView.do")||titleurl.contains("/lottery/activity?store")) {//金卡
            // Gold-card pages are matched by either substring, on any host.
            GoldCardWebActivity.start(mContext,titleurl,1);
        } else if (ifSelfCardUrl(chatShare.getTitleurl())) {//云名片
            // This test and getSelfcardId use the raw share link, not the normalised titleurl; an
            // invalid card id opens nothing.
            String cardId = getSelfcardId(chatShare.getTitleurl());
            if (!TextUtils.isEmpty(cardId) && NumberUtils.isNumber(cardId)) {
                NewSelfCardDetailActivitiy.start(mContext, Integer.parseInt(cardId), null);
            }
        } else if (titleurl.startsWith("http://api.lottery.example/app/shareResult")) {//快购红云中奖页面
            HungYunWebActivity.start(mContext, titleurl);
        } else if (titleurl.contains(BC_SUBJECT_DETAIL_URL_PREFIX)) {//商圈话题详情
            // As in openSystemUrl, an id that parseInt rejects throws out of this method.
            CircleDetailsActivity.start(mContext, true, Integer.parseInt(UrlTools.getParamerValue("id", titleurl)));

        } else if (titleurl.contains(BC_CIRCLE_DETAIL_URL_PREFIX)) { //商圈首页
            String circleId = UrlTools.getParamerValue("id", titleurl);
            UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey("mall_circle_share");
            BusinessCircleHomePageActivity.start(mContext, Integer.parseInt(circleId));

        } else if (titleurl.contains(BC_EXHIBATION_DETAIL)) { //展会详情页
            // No previous-page key is pushed here, unlike the same route in openSystemUrl.
            String exId = UrlTools.getParamerValue("exId", titleurl);
            Intent intent = new Intent(mContext, ExhibationDetailActivity.class);
            intent.putExtra("exId", Integer.valueOf(exId));
            mContext.startActivity(intent);
        }

        else {
            // The news checks use the raw share link and run only after every rule above has
            // failed; each returns true once it has opened its screen.
            if (checkBigNewsdetailLinkUrl(mContext, chatShare.getTitleurl(),
                    chatShare.getTitle(), chatShare.getText(), chatShare.getImageurl())) {
                return;
            }
            if (checkNewsdetailLinkUrl(mContext, chatShare.getTitleurl(),
                    chatShare.getTitle(), chatShare.getText(), chatShare.getImageurl())) {
                return;
            }
            try {
                // The VIEW intent uses the normalised titleurl when it is non-empty, else the
                // share's image url, and shows a toast when neither exists. Only
                // ActivityNotFoundException is caught.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                if (!TextUtils.isEmpty(titleurl)) {
                    uri = Uri.parse(titleurl);
                } else if (!TextUtils.isEmpty(chatShare.getImageurl())) {
                    uri = Uri.parse(chatShare.getImageurl());
                }
                if (uri == null) {
                    ToastTools.show(mContext, "未找到匹配地址");
                    return;
                }
                intent.setData(uri);
                mContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.getMessage();
            }
        }
    }

    /**
     * Accepts only the exact portal domain or one of its subdomains, comparing a lower-cased host.
     * Locale.ROOT keeps the case mapping independent of the device language. Malformed URLs and a
     * null host give false.
     */
    private static boolean isPortalHost(String url) {
        try {
            String host = new URL(url).getHost();
            if (host == null) {
                return false;
            }
            host = host.toLowerCase(Locale.ROOT);
            return "portal.example".equals(host) || host.endsWith(".portal.example");
        } catch (MalformedURLException e) {
            return false;
        }
    }

    /**
     * The user name comes from the host through getCHCIUserName. A link on the newer C001 detail
     * path opens ChciDetailActivity, a bare root link opens the cloud home for that user, and
     * anything else opens the web view with an empty title.
     */
    private static void startChciDetail(Context context, String linkUrl) {
        String userName = getCHCIUserName(linkUrl);
        if (linkUrl.contains("/detail/jumpC001DetailNew.vhtm")) {
            ChciDetailActivity.start(context, userName, linkUrl);
        } else {
            if (isCHCIIndex(linkUrl)) {
                if (MyCloudActivity.myCloudActivity != null) {
                    // The cloud home held in MyCloudActivity's static field, if any, is finished
                    // before the new one starts.
                    MyCloudActivity.myCloudActivity.finish();
                }
                Intent intent = new Intent(context, MyCloudActivity.class);
                intent.putExtra("uName", userName);
                context.startActivity(intent);
            } else {
                CommonWebViewActivity.start(context, "", linkUrl);
            }
        }
    }

    /**
     * True when the path is empty or "/", whatever the host or query; a malformed URL gives false.
     */
    public static boolean isCHCIIndex(String url) {
        try {
            URL u = new URL(url);
            String path = u.getPath();
            if ("".equals(path) || "/".equals(path)) {
                return true;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getCHCIUserName(String url) {

        String userName;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            String[] tempStr = url.split("/")[2].split("\\.");
            if (tempStr.length == 4) {
                userName = tempStr[1];
            } else {
                userName = tempStr[0];
            }
        } else {
            String[] urls = url.split("\\.");
            userName = urls[0];
        }
        return userName;
    }

    /**
     * Same root-path rule as isCHCITotalIndex, checked against INTEKKIGENCE_NETWORK. A query
     * string is not part of the path, so ".../?x=1" on a listed host still matches.
     */
    private static boolean isNetWork(String url) {
        try {
            URL u = new URL(url);
            String host = u.getHost();
            String path = u.getPath();

            if (!TextUtils.isEmpty(path) && !"/".equals(path)) {
                return false;
            }
            for (String str : INTEKKIGENCE_NETWORK) {
                if (str.equals(host)) {
                    return true;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断是否是总首页
     */
    private static boolean isCHCITotalIndex(String url) {
        try {
            URL u = new URL(url);
            String host = u.getHost();
            String path = u.getPath();

            if (!TextUtils.isEmpty(path) && !"/".equals(path)) {
                return false;
            }
            for (String str : CHCI_TOTAL_INDEX_URLS) {
                if (str.equals(host)) {
                    return true;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * if is the type of store decorate url
     */
    public static boolean ifStoreDecorate(String url) {
        try {
            String newsRegex = "shop.example/(\\d+)/index.html";
            Pattern p = Pattern.compile(newsRegex);
            Matcher m = p.matcher(url);
            boolean result = false;
            if (m.find()) {
                result = true;
            }
            if (result == false) {
                newsRegex = "shop.example/s/(\\d+).html";

                p = Pattern.compile(newsRegex);
                m = p.matcher(url);
                if (m.find()) {
                    result = true;
                }
            }
            return result;
        } catch (PatternSyntaxException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * if is the type of web store url
     */
    public static boolean ifWebStoreUrl(String url) {
        try {
            String newsRegex = "shop.example/store/cent/(\\d+)";
            Pattern p = Pattern.compile(newsRegex);
            Matcher m = p.matcher(url);
            boolean result = false;
            if (m.find()) {
                result = true;
            }

            return result;
        } catch (PatternSyntaxException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the digits, e.g. ".../store/cent/42" gives "42", or null when the pattern is absent.
     */
    public static String getStoreIdByWebUrl(String url) {
        String newsRegex = "shop.example/store/cent/(\\d+)";
        Pattern p = Pattern.compile(newsRegex);
        Matcher m = p.matcher(url);
        if (m.find() && m.groupCount() != 0) {
            return m.group(1);
        }
        return null;
    }

    /**
     * 是否是个人云名片
     */
    public static boolean ifSelfCardUrl(String url) {
        return url.contains(cardUrl);
    }

    /**
     * Returns whatever UrlTools.getParamerValue reports for the cardId parameter.
     */
    public static String getSelfcardId(String url) {
        return UrlTools.getParamerValue("cardId", url);
    }

    /**
     * Tries the index form first and the /s/ form second, e.g. ".../7/index.html" gives "7".
     * Returns null when neither matches, which the routers avoid by testing ifStoreDecorate first.
     */
    public static String getStoreIdByDecorateUrl(String url) {
        String newsRegex = "shop.example/(\\d+)/index.html";
        Pattern p = Pattern.compile(newsRegex);
        Matcher m = p.matcher(url);
        if (m.find() && m.groupCount() != 0) {
            return m.group(1);
        }
        newsRegex = "shop.example/s/(\\d+).html";

        p = Pattern.compile(newsRegex);
        m = p.matcher(url);
        if (m.find() && m.groupCount() != 0) {
            return m.group(1);
        }
        return null;
    }

}
