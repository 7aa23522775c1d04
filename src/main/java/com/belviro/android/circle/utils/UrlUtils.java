/*
 * Turns plain text into styled text in which every web URL found by the project's Patterns.WEB_URL
 * becomes a colored, clickable span that opens through SystemNoticeUrlTools. The one-argument
 * overload uses a default color resource with no underline. A private helper opens a URL in an
 * external viewer and adds an http scheme when none is present.
 */
package com.belviro.android.circle.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.util.Patterns;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;

import java.util.regex.Matcher;

public class UrlUtils {
    /**
     * Null or empty input gives an empty builder. If matching throws, the exception is caught and
     * the spans attached before it are kept.
     */
    public static SpannableStringBuilder formatUrlString(String contentStr, int color, boolean hasUnderLine) {
        SpannableStringBuilder spannable;
        if (!TextUtils.isEmpty(contentStr)) {
            spannable = new SpannableStringBuilder(contentStr);
            try {
                Matcher m = Patterns.WEB_URL.matcher(contentStr);
                while (m.find()) {
                    final String url = m.group();
                    if (!TextUtils.isEmpty(url)) {
                        spannable.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                // Taps that RxViewUtils.isFastDoubleClick(500) reports as repeats
                                // are ignored, so a quick double tap opens the link once.
                                if (RxViewUtils.isFastDoubleClick(500)) {
                                    return;
                                }
                                SystemNoticeUrlTools.openSystemUrl(view.getContext(), url, true, true, false);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                // color is a resource id. It is resolved through the application's
                                // resources each time the span is drawn, not through the view's
                                // context.
                                ds.setColor(NewApplication.instance.getResources().getColor(color));
                                ds.setUnderlineText(hasUnderLine);
                                ds.clearShadowLayer();
                            }
                        }, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            spannable = new SpannableStringBuilder();
        }

        return spannable;
    }

    public static SpannableStringBuilder formatUrlString(String contentStr) {
        return formatUrlString(contentStr, R.color.ff1c4781, false);
    }

    private static void startBrowser(Context mContext, String url) {
        if (!url.matches("(?is)https?://.*")) {
            url = "http://" + url;
        }
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastTools.show("网址错误");
        }
    }
}
