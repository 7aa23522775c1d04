/*
 * Sends an explore request for a treasure item and, on a successful reply, opens TreasureActivity
 * with the points earned. Requests are skipped without a ticket key and throttled per item to one
 * every 15 seconds through a shared timestamp map. Replies arrive through the JsonInterface
 * callbacks, of which only the two-argument onReceiveMsg acts.
 */
package com.belviro.android.common.util;

import android.os.Handler;

import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.entity.TreasureExploreEntity;
import com.belviro.android.storemonitor.view.TreasureActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Function :点击藏宝阁内容，探索
 */
public class TreasureExploreUtils implements JsonInterface {

    /**
     * Shared instance built by the holder class; the constructor is private.
     */
    public static TreasureExploreUtils INSTANCE = LazyHolder.INSTANCE;

    private TreasureExploreUtils() {
    }

    private static class LazyHolder {
        private static final TreasureExploreUtils INSTANCE = new TreasureExploreUtils();
    }

    private static final int EXPIXE = 15 * 1000;
    public static final String EXPLORE_URL = MyApplication.SSO_HOST + "/treasure/explore.do";
    private final static int EXPLORE_CODE = 1;

    /**
     * Maps an item id to the time its last request was sent.
     */
    private Map<Integer, Long> map = new ConcurrentHashMap<>();

    /**
     * 探索
     * @param itemUnique 模块ID
     */
    public void explore(Integer itemUnique) {
        if (NewApplication.instance.getTicketKey() == null) {
            return;
        }

        // Check and update happen under one lock so two calls for the same item cannot both pass.
        // Example: calls at 0 s and 10 s send one request; a call at 16 s sends another.
        synchronized (map) {
            if (map.get(itemUnique) != null) {
                Long oldTime = map.get(itemUnique);
                if ((System.currentTimeMillis() - oldTime) < EXPIXE) {
                    return;
                }
            }
            // The time is stored before sending, so a failed request still blocks that item for 15
            // s.
            map.put(itemUnique, System.currentTimeMillis());
        }
        RequestParams requestParams = new RequestParams(EXPLORE_URL);
        requestParams.addBodyParameter("itemUnique", itemUnique + "");
        requestParams.setConnectTimeout(8000);
        requestParams.setMaxRetryCount(5);
        // EXPLORE_CODE comes back as setP in onReceiveMsg(data, setP) to identify this reply.
        PostEntity exploreEntity = new PostEntity(this, EXPLORE_CODE, TreasureExploreEntity.class, requestParams);
        HttpUtils.getInstance().postEntity(exploreEntity);
    }


    @Override
    public void onReceiveMsg(final Object data) {
    }

    @Override
    public void onReceiveMsg(final Object data, int setP) {
        if (setP == EXPLORE_CODE) {
            // new Handler() uses the calling thread's Looper, so this callback must run on a
            // thread that has one; the reply is handled 500 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TreasureExploreEntity treasureExploreEntity = (TreasureExploreEntity) data;
                    if (treasureExploreEntity.getState() == 0) {
                        // State 0 means success; 20 points shows "+20积分   ".
                        TreasureActivity.start("+" + treasureExploreEntity.getResInfo().getIntegral() + "积分" + "   ");
                    }
                }
            }, 500);
        }
    }

    @Override
    public void onReceiveMsg(List<? extends Object> entities) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> entities, int status) {

    }

    @Override
    public void onError(Throwable ex, int status) {

    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {
    }
}
