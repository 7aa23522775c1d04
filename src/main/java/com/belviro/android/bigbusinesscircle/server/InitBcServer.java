/*
 * An IntentService that reads one stored big business circle record for the requested type and id
 * on its worker thread and posts it on the EventBus as a LocalBcEvent. startService packs the two
 * ids into the intent, onHandleIntent reads them back, and for type 1 it also posts the whole type
 * list as a BcVisitEvent.
 */
package com.belviro.android.bigbusinesscircle.server;

import android.content.Context;
import android.content.Intent;

import com.belviro.android.bigbusinesscircle.utils.BCNewCircleUtils;
import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.bigbusinesscircle.vo.BcVisitEvent;
import com.belviro.android.bigbusinesscircle.vo.LocalBcEvent;
import com.belviro.android.common.service.IntentServiceCompatO;
import com.belviro.android.common.util.EventBusUtils;

import java.util.List;

/**
 * Description: 从数据库读取大商圈数据并通过EventBus发送
 */
public class InitBcServer extends IntentServiceCompatO {


    public InitBcServer() {
        super(InitBcServer.class.getSimpleName());
    }

    public static void startService(Context context, int bcType, int bcId) {
        Intent intent = new Intent(context, InitBcServer.class);
        // The extra keys "bcType" and "bcId" must match the keys read in onHandleIntent.
        intent.putExtra("bcType", bcType);
        intent.putExtra("bcId", bcId);
        startService(context, intent);
    }

    @Override
    protected String getName() {
        return getClass().getName();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // With redelivery on, if the process dies before onHandleIntent returns, the intent is
        // delivered again, so the events may be posted a second time.
        setIntentRedelivery(true);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Missing extras default to id 0 and type 3.
        int bcId = intent.getIntExtra("bcId", 0);
        int bcType = intent.getIntExtra("bcType", 3);
        getBcData(bcType, bcId);
        // Only type 1 also broadcasts the full list, after the single-record event has been
        // posted.
        if (bcType == 1){
            List<BCNewCircle> bcNewCircleList = BCNewCircleUtils.getInstance().getListByType(bcType);
            EventBusUtils.getInstance().post(new BcVisitEvent(bcNewCircleList));
        }
    }

    private void getBcData(int bType, int bcId) {
        BCNewCircle bcNewCircle = BCNewCircleUtils.getInstance().getDataById(bcId, bType);
        // The event is posted even when no row matched, so subscribers can receive a LocalBcEvent
        // holding null.
        EventBusUtils.getInstance().post(new LocalBcEvent(bcNewCircle));
    }
}
