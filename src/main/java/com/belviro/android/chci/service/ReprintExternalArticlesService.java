/*
 * Runs a background job that sends an external article link to the admin host's parse endpoint and
 * reports the outcome on the event bus. Callers start it through the static startService, which
 * packs the link and a reprint type into the intent; onHandleIntent reads them back, URL-encodes
 * the link and posts them as a form map. The HTTP callback turns a response carrying an article
 * into a success event with its title and quick-release items, and turns a failure or a missing
 * article into a failure event.
 */
package com.belviro.android.chci.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belviro.android.chci.event.ExternalArticles;
import com.belviro.android.chci.release.dto.ArticleDto;
import com.belviro.android.chci.release.dto.ParseArticleReturnDto;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.service.IntentServiceCompatO;
import com.belviro.android.common.util.EventBusUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class ReprintExternalArticlesService extends IntentServiceCompatO {

    private static final String parse_url="/html/parse.do";
    private static final String EXTERNAL_URL="external_url";

    public ReprintExternalArticlesService() {
        super("ReprintExternalArticlesService");
    }

    /**
     * Both extras use the keys that onHandleIntent reads back.
     */
    public static void startService(String externalUrl,String reprintType,Context context) {
        Intent intent = new Intent(context, ReprintExternalArticlesService.class);
        intent.putExtra(EXTERNAL_URL,externalUrl);
        intent.putExtra("REPRINT_TYPE_FLAG",reprintType);
        startService(context, intent);
    }

    @Override
    protected String getName() {
        return getClass().getName();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setIntentRedelivery(true);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String externalUrl = intent.getStringExtra(EXTERNAL_URL);

        // A null or empty link ends the job silently: no request is sent and no event is posted,
        // so listeners waiting for a result get nothing.
        if(TextUtils.isEmpty(externalUrl)){
            return;
        }
        String reprintType = intent.getStringExtra("REPRINT_TYPE_FLAG");
        String url = String.format("%s%s", MyApplication.IM_ADMIN_HOST,parse_url);
        Map<String,String> map = new HashMap<>();
        // The link is encoded before it goes into the map; if encoding throws, neither url nor
        // reprintType is added, and the post still goes out with an empty map.
        try {
            map.put("url", URLEncoder.encode(externalUrl, "UTF-8"));
            map.put("reprintType", reprintType);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpManager.getInstance().post(url, map, new BaseCallBack<ParseArticleReturnDto>() {

            @Override
            public void onFailure(int errorNo, Exception e) {
                EventBusUtils.getInstance().post(new ExternalArticles.FailtureEvent("文章导入失败,暂时不支持该链接"));
            }

            @Override
            public void onSuccess(ParseArticleReturnDto parseArticleReturnDto) {
                ArticleDto article = parseArticleReturnDto.getResInfo().getArticle();
                // A successful response without an article is reported with the same failure
                // message as a network error.
                if(article==null){
                    EventBusUtils.getInstance().post(new ExternalArticles.FailtureEvent("文章导入失败,暂时不支持该链接"));
                    return;
                }

                EventBusUtils.getInstance().post(new ExternalArticles.SuccessEvent(article.getTitle(),article.getQuickReleaseDtos()));
            }
        });
    }
}
