package com.belviro.android.circle.release;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.circle.dto.CircleRedEntity;
import com.belviro.android.circle.event.CircleRedEvent;
import com.belviro.android.circle.network.entity.CircleRedParameter;
import com.belviro.android.circle.presenter.CircleRedPresenter;
import com.belviro.android.circle.utils.CircleRedEntityUtils;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.service.IntentServiceCompatO;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.util.IncreateVersionUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Requests circle red data for one relationType. On success it stores the result, posts an update
 * event and starts GetCircleNoticeService for the same type.
 */
public class GetCirclGetService extends IntentServiceCompatO {

    /**
     * Static and concurrent. It holds the in-flight request per relationType, and the entry is
     * removed on success or failure so a later call can request again.
     */
    public static Map<Integer, CircleRedParameter> lastCircleRedParameterMap = new ConcurrentHashMap<>();

    public GetCirclGetService() {
        super("GetCirclGetService");
    }

    public static void startService(Context context, Integer relationType) {
        // When logged out, no intent is sent. onHandleIntent checks again because the login state
        // can change before delivery.
        if (!NewApplication.instance.isLogin()) {
            return;
        }
        Intent intent = new Intent(context, GetCirclGetService.class);
        intent.putExtra("relationType", relationType);
        startService(context, intent);
    }

    @Override
    protected String getName() {
        return getClass().getName();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // If the process dies before onHandleIntent returns, the intent is delivered again.
        setIntentRedelivery(true);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (!NewApplication.instance.isLogin()) {
            return;
        }
        // A missing extra defaults to relationType 1.
        Integer relationType = intent.getIntExtra("relationType", 1);
        CircleRedParameter circleRedParameter = new CircleRedParameter();
        circleRedParameter.setSubjectVersion(IncreateVersionUtils.get(11));
        circleRedParameter.setNoticeVersion(GetCircleNoticeService.getLocalMaxVersion());
        circleRedParameter.setRelationType(relationType);

        CircleRedParameter lastParameter = lastCircleRedParameterMap.get(relationType);
        if (lastParameter != null) {
            // 同一类型已有不低于当前版本的请求, 不用请求
            if (lastParameter.getNoticeVersion() >= circleRedParameter.getNoticeVersion()) {
                return;
            }
        }

        // Stored before the delayed call, so an intent arriving during the 500 ms wait is
        // deduplicated against this one.
        lastCircleRedParameterMap.put(relationType, circleRedParameter);

        RxTaskUtils.delayAsync(500, new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                CircleRedPresenter.getCircleRed(circleRedParameter, new CircleRedPresenter.CircleRedCallBack() {
                    @Override
                    public void circleRedSuccess(CircleRedEntity circleRedEntity) {
                        // The notice service is started from the main thread.
                        RxTaskUtils.sendMain(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                GetCircleNoticeService.startService(GetCirclGetService.this, relationType.intValue());
                            }
                        });
                        CircleRedEntity circleRedEntity1 = CircleRedEntityUtils.INSATTNCE.save(circleRedEntity);
                        CircleRedEvent.OnUpdateEvent event = new CircleRedEvent.OnUpdateEvent(circleRedEntity1);
                        EventBusUtils.getInstance().post(event);
                        lastCircleRedParameterMap.remove(relationType);
                    }

                    @Override
                    public void circleRedFail(String error) {
                        // A failure also clears the entry, so the next intent for this type
                        // retries.
                        lastCircleRedParameterMap.remove(relationType);
                    }
                });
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
