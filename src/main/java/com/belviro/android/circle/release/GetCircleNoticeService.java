/*
 * Fetches circle notices newer than the locally stored notice version for one relation type,
 * stores them and broadcasts an updated count. onHandleIntent reads the stored version and passes
 * it to getCircleNotice, which posts it with the relation type to the notice endpoint. The static
 * list nowVisitRelationTypes marks relation types that have a request in flight, so a second
 * intent for the same type is dropped until a callback clears the mark. On success the response is
 * parsed, each notice is saved, the highest version is recorded and the count for that relation
 * type is posted on the event bus.
 */
package com.belviro.android.circle.release;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.belviro.android.circle.CircleUrlConstants;
import com.belviro.android.circle.event.CircleNoticeCountEvent;
import com.belviro.android.circle.network.entity.FCNotice;
import com.belviro.android.circle.network.entity.FCNoticeLisBaseData;
import com.belviro.android.circle.network.entity.IncrementUpdateTips;
import com.belviro.android.circle.utils.FCNoticeTypeAdapter;
import com.belviro.android.circle.utils.NoticeCircleEntityUtils;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.service.IntentServiceCompatO;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.util.GsonUtils;
import com.belviro.android.hmt.util.IncreateVersionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetCircleNoticeService extends IntentServiceCompatO {

    public static final int INCREATE_TYPE_OF_LIKE = 12;
    public static final int INCREATE_TYPE_OF_COMMENT = 13;

    /**
     * Key under which IncreateVersionUtils keeps the highest notice version seen; it is read
     * before each request and overwritten after each non-empty response.
     */
    public static final int INCREATE_TYPE_OF_NOTICE = 14;

    public GetCircleNoticeService() {
        super("GetCircleNoticeService");
    }

    public static void startService(Context context, int relationType) {
        Intent intent = new Intent(context, GetCircleNoticeService.class);
        intent.putExtra("relationType", relationType);
        startService(context, intent);
    }

    /**
     * Relation types with a notice request in flight. It is static, so all instances and callbacks
     * share it, and its elements are Integer, so remove(relationType) in the callbacks removes by
     * value rather than by index.
     */
    public static List<Integer> nowVisitRelationTypes = Collections.synchronizedList(new ArrayList<Integer>());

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


        if (!NewApplication.instance.isLogin()) {
            return;
        }

        // Falls back to relation type 1 when the extra is absent.
        Integer relationType = intent.getIntExtra("relationType", 1);

        //1.获取本地记录的
        getCircleNotice(getLocalMaxVersion(),relationType);
    }

    public static long getLocalMaxVersion()
    {
       return IncreateVersionUtils.get(INCREATE_TYPE_OF_NOTICE);
    }

    public  void getCircleNotice(long localMaxNoticeVersion, final Integer relationType) {
        // Locking on the synchronized list, which is that list's own mutex, makes the contains
        // check and the add one atomic step, so two threads cannot both start a request for the
        // same type.
        synchronized (nowVisitRelationTypes) {
            if (nowVisitRelationTypes.contains(relationType)) {
                return;
            }
            nowVisitRelationTypes.add(relationType);
        }
        Map<String,String> parmas = new HashMap<String,String>();
        parmas.put("version", localMaxNoticeVersion+""); //查询系统中，本地目前最大的通知version
        parmas.put("relationType", relationType+"");

        HttpManager.getInstance().post(CircleUrlConstants.CIRCLE_NOTICE, parmas,  new BaseCallBack<String>() {

            // Both callbacks clear the in-flight mark first; otherwise a failed or finished
            // request would leave the type marked and every later fetch for it would return early.
            @Override
            public void onFailure(int errorNo, Exception e) {
                nowVisitRelationTypes.remove(relationType);
            }

            @Override
            public void onSuccess(String response) {
                nowVisitRelationTypes.remove(relationType);
                List<FCNotice> fcNoticeList = null;
                FCNoticeLisBaseData respInfoFCNoticeLisBaseData = GsonUtils.getGson(FCNotice.class, new FCNoticeTypeAdapter()).fromJson(response, FCNoticeLisBaseData.class);

                fcNoticeList = respInfoFCNoticeLisBaseData.getResInfo().getFcNotices();
                if (fcNoticeList == null || fcNoticeList.isEmpty()) {
                    return;
                }

                // Tracks the largest version in this batch: for notices with versions 5, 9 and 7,
                // the value 9 is stored. Every returned notice counts, including ones whose save
                // returned null.
                long version = 0;
                for (FCNotice notice : fcNoticeList) {
                    if (notice.getVersion() > version) {
                        version = notice.getVersion();
                    }
                    if (NoticeCircleEntityUtils.INSTANCE.saveByNet(notice) == null) {
                        continue;
                    }
                    if(IncrementUpdateTips.STATUS_OF_DELETE.equals(notice.getOperation()))
                    {
                        continue;
                    }

                }

                IncreateVersionUtils.saveOrUpadate(INCREATE_TYPE_OF_NOTICE, version);
                // The count is read back from local storage after all notices are saved, so it
                // reflects this batch; nothing is posted when no count exists.
                CircleNoticeCountEvent countEvent = NoticeCircleEntityUtils.INSTANCE.get(relationType);
                if (countEvent != null) {
                    EventBusUtils.getInstance().post(countEvent);
                }

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
