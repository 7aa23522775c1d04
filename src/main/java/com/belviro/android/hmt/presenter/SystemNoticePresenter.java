/*
 * Loads one page of system notices for an activity and returns them as display-ready items through
 * a ListResponseListener. The reply's JSON is read by hand for state and resInfo, and the notice
 * array is mapped with Gson. Each entry's notices, up to nine kinds, are flattened in a fixed
 * order into SystemNoticeHtml items, with the HTML body rendered to a Spanned and inline images
 * fetched through imageGetter. onReuslt then runs the listener on the activity's UI thread, but
 * only while the activity is still reachable.
 */
package com.belviro.android.hmt.presenter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.network.UrlConstants;
import com.belviro.android.hmt.Interface.ListResponseListener;
import com.belviro.android.hmt.entity.SystemNoticeFourEntity;
import com.belviro.android.oa.entity.SystemNoticeHtml;
import com.belviro.hmt.domain.SystemAreaNotice;
import com.belviro.hmt.domain.SystemBusinessPerformanceNotice;
import com.belviro.hmt.domain.SystemExamineNotice;
import com.belviro.hmt.domain.SystemHongLiNotice;
import com.belviro.hmt.domain.SystemNotice;
import com.belviro.hmt.domain.SystemPrizeNotice;
import com.belviro.hmt.domain.SystemSelfcardNotice;
import com.belviro.hmt.domain.SystemTaskNotice;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemNoticePresenter {

    /**
     * Held per instance, so each presenter delivers results to its own activity, and release
     * clears it only for this instance.
     */
    private SoftReference<Activity> activity;

    /**
     * Static and never cleared, so keys persist across calls and instances. SSOID is overwritten
     * when a ticket exists and removed when none does.
     */
    private static HashMap hashMap = new HashMap();//请求消息的参数 集合

    public SystemNoticePresenter(Activity activity) {
        // A SoftReference lets the garbage collector reclaim the activity under memory pressure.
        // Once it has, results for this presenter are silently dropped.
        this.activity = new SoftReference<Activity>(activity);
    }

    public void release() {
        // Clearing the reference makes every later onReuslt skip the listener, but the request
        // itself keeps running.
        activity = null;
    }

    public void getSystemNotice(int currentPage, int pageSize, final ListResponseListener<SystemNoticeHtml> listener) {
        // Page values overwrite whatever the previous call left in the shared map before it is
        // posted.
        hashMap.put("currentPage", currentPage + "");
        hashMap.put("pageSize", pageSize + "");
        if (NewApplication.instance.getTicketKey() != null)
            hashMap.put("SSOID", NewApplication.instance.getTicketKey() + "");
        else
            hashMap.remove("SSOID");

        HttpManager.getInstance().post(UrlConstants.SYSTEM_NOTICE, hashMap, new BaseCallBack<String>() {
            @Override
            public void onFailure(int code, Exception e) {
                // A network failure calls onReuslt with no list, which becomes listener.onFail.
                onReuslt(false, null, listener);
            }

            @Override
            public void onSuccess(String s) {
                List<SystemNoticeHtml> systemNoticeHtmls = new ArrayList<SystemNoticeHtml>();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Any state other than 0 skips parsing but still reaches onReuslt(true, ...)
                    // with an empty list, so the listener sees a success with zero items.
                    if (jsonObject.getInt("state") == 0) {
                        String resInfo = jsonObject.getString("resInfo");
                        // resInfo is fetched as its string form and parsed again, so systemNotices
                        // must be a JSON array inside it.
                        JSONObject info = new JSONObject(resInfo);
                        String systemNotices = info.getJSONArray("systemNotices").toString();
                        // The anonymous TypeToken subclass keeps the generic element type, which
                        // Gson needs to build SystemNoticeFourEntity objects instead of plain
                        // maps.
                        Type type = new TypeToken<List<SystemNoticeFourEntity>>() {
                        }.getType();
                        List<SystemNoticeFourEntity> systemNoticeFourEntities = new Gson().fromJson(systemNotices, type);
                        for (int i = 0; i < systemNoticeFourEntities.size(); i++) {
                            SystemNoticeFourEntity systemNoticeFourEntity = systemNoticeFourEntities.get(i);
                            // Each entry adds zero to nine items, always in this order: normal,
                            // all-users, area, HongLi, business performance, prize, examine, task,
                            // self-card. An entry holding only a normal and a task notice adds two
                            // items, normal first.
                            SystemNotice systemNotice = systemNoticeFourEntity.getNormalSystemNotice();
                            if (systemNotice != null) {
                                // Html.fromHtml calls imageGetter for each img tag while it
                                // parses. Any network image loads therefore happen here, one after
                                // another, before the item is added.
                                Spanned spanned = Html.fromHtml(systemNotice.getContend(), imageGetter, null);
                                systemNoticeHtmls.add(new SystemNoticeHtml(systemNotice, spanned));
                            }
                            systemNotice = systemNoticeFourEntity.getSystemnoticeAll();//公共信息
                            if (systemNotice != null) {
                                Spanned spanned = Html.fromHtml(systemNotice.getContend(), imageGetter, null);
                                systemNoticeHtmls.add(new SystemNoticeHtml(systemNotice, spanned));
                            }
                            SystemAreaNotice systemAreaNotice = systemNoticeFourEntity.getSystemAreaNotice();//地域公告信息

                            if (systemAreaNotice != null) {
                                Spanned spanned = Html.fromHtml(systemAreaNotice.getContend(), imageGetter, null);
                                systemNoticeHtmls.add(new SystemNoticeHtml(systemAreaNotice, spanned));
                            }

                            SystemHongLiNotice systemHongLiNotice = systemNoticeFourEntity.getSystemHongLiNotice();//鸿粒消息

                            if (systemHongLiNotice != null) {
                                Spanned spanned = Html.fromHtml(systemHongLiNotice.getContend(), imageGetter, null);
                                systemNoticeHtmls.add(new SystemNoticeHtml(systemHongLiNotice, spanned));
                            }

                            SystemBusinessPerformanceNotice systemBusinessPerformanceNotice = systemNoticeFourEntity.getSystemBusinessPerformanceNotice();//业绩通知

                            if (systemBusinessPerformanceNotice != null) {
                                Spanned spanned = Html.fromHtml(systemBusinessPerformanceNotice.getContend(), imageGetter, null);
                                systemNoticeHtmls.add(new SystemNoticeHtml(systemBusinessPerformanceNotice, spanned));
                            }

                            SystemPrizeNotice systemPrizeNotice = systemNoticeFourEntity.getSystemPrizeNotice();//中奖消息通知

                            if (systemPrizeNotice != null) {
                                Spanned spanned = Html.fromHtml(systemPrizeNotice.getContend(), imageGetter, null);
                                systemNoticeHtmls.add(new SystemNoticeHtml(systemPrizeNotice, spanned));
                            }

                            SystemExamineNotice systemExamineNotice = systemNoticeFourEntity.getSystemExamineNotice();//审核消息

                            if (systemExamineNotice != null) {
                                Spanned spanned = Html.fromHtml(systemExamineNotice.getContend(), imageGetter, null);
                                systemNoticeHtmls.add(new SystemNoticeHtml(systemExamineNotice, spanned));
                            }

                            SystemTaskNotice systemTaskNotice = systemNoticeFourEntity.getSystemTaskNotice();//任务消息

                            if (systemTaskNotice != null) {
                                Spanned spanned = Html.fromHtml(systemTaskNotice.getContend(), imageGetter, null);
                                systemNoticeHtmls.add(new SystemNoticeHtml(systemTaskNotice, spanned));
                            }

                            SystemSelfcardNotice systemSelfcardNotice = systemNoticeFourEntity.getSystemSelfcardNotice();//名片消息

                            if (systemSelfcardNotice != null) {
                                Spanned spanned = Html.fromHtml(systemSelfcardNotice.getContend(), imageGetter, null);
                                systemNoticeHtmls.add(new SystemNoticeHtml(systemSelfcardNotice, spanned));
                            }

                        }

                    }
                } catch (JSONException e) {
                    // A JSON error stops the loop, but the items built so far are still delivered
                    // below as a success.
                    e.printStackTrace();
                }
                onReuslt(true, systemNoticeHtmls, listener);
            }
        }, true);
    }

    /**
     * 从网络加载HTML中的图片
     */
    Html.ImageGetter imageGetter = new Html.ImageGetter() {

        // Returns null when the source is not a valid URL, the download fails, or the stream
        // cannot be decoded into a Drawable.
        @Override
        public Drawable getDrawable(String source) {
            Drawable drawable = null;
            URL url;
            try {
                url = new URL(source);
                InputStream in = url.openStream();
                try {
                    drawable = Drawable.createFromStream(in, null);
                } finally {
                    // Closing in finally releases the stream even when decoding throws.
                    in.close();
                }
                // Bounds are set to the image's own size. A Drawable starts with empty bounds and
                // would otherwise draw nothing inside the text.
                if (drawable != null)
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return drawable;
        }
    };


    private void onReuslt(final boolean success, final List<SystemNoticeHtml> list, final ListResponseListener<SystemNoticeHtml> listener) {
        // release() may have cleared the reference before the response arrived
        SoftReference<Activity> activityRef = activity;
        // Copying the field into a local means the null check and get() both read the same
        // reference.
        Activity act = activityRef == null ? null : activityRef.get();
        if (act != null) {
            // The listener runs on the activity's UI thread, whichever thread delivered the
            // network reply.
            act.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // A null listener is allowed and simply receives nothing. Success selects
                    // onSuccess with the list; otherwise onFail is called without one.
                    if (listener != null) {
                        if (success) {
                            listener.onSuccess(list);
                        } else {
                            listener.onFail();
                        }
                    }
                }
            });
        }
    }
}
