/*
 * Reloads the stored circle entries for one relation type and republishes local state on the event
 * bus for a signed-in user. onHandleIntent runs three steps in order. It posts every stored entry,
 * plus extra recommendation data for BR relation types. It then resets the red-marker entity and
 * posts it. Finally it reposts the stored notice count, flagged as initial.
 */
package com.belviro.android.circle.release;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.belviro.android.bigbusinesscircle.utils.BCNewCircleUtils;
import com.belviro.android.bigbusinesscircle.vo.BCInterestedVo;
import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.circle.CircleProcesserContext;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.CircleRedEntity;
import com.belviro.android.circle.event.CircleNoticeCountEvent;
import com.belviro.android.circle.event.CircleRedEvent;
import com.belviro.android.circle.utils.CircleRedEntityUtils;
import com.belviro.android.circle.utils.NoticeCircleEntityUtils;
import com.belviro.android.circle.utils.RelationTypeUtils;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.service.IntentServiceCompatO;
import com.belviro.android.common.util.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

public class InitLocalCircleEntityService extends IntentServiceCompatO {

    public InitLocalCircleEntityService() {
        super("InitLocalCircleEntityService");
    }

    public static void startService(Context context, Integer relationType) {
        Intent intent = new Intent(context, InitLocalCircleEntityService.class);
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
        setIntentRedelivery(true);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (!NewApplication.instance.isLogin()) {
            return;
        }

        // Defaults to relation type 1 when the extra is absent.
        int relationType = intent.getIntExtra("relationType", 1);
        getCircleService(relationType);
        resetHaveSubJect(relationType);
        getCircleNoticeCountService(relationType);
    }

    public void resetHaveSubJect(int relationType)
    {
        CircleRedEntity circleRedEntity = CircleRedEntityUtils.INSATTNCE.resetHaveSubject(relationType);
        EventBusUtils.getInstance().post(new CircleRedEvent.OnUpdateEvent(circleRedEntity));
    }

    public void getCircleNoticeCountService(int relationType)
    {
        CircleNoticeCountEvent countEvent = NoticeCircleEntityUtils.INSTANCE.get(relationType);
        if (countEvent != null) {
            // Marks the event as coming from initialization; GetCircleNoticeService posts the same
            // kind of event from the network path without setting this flag.
            countEvent.setInit(true);
            EventBusUtils.getInstance().post(countEvent);
        }
    }


    public void getCircleService(Integer relationType)
    {
        // The interest block is inserted into this list before the list is wrapped in the event,
        // so the list returned by getCircleAll must be modifiable.
        List<CircleEntity> entities = CircleProcesserContext.INSTANCE.getCircleAll(relationType);
        addIntrests(relationType, entities);

        CircleEvent.OnAddAllEvent addAllEvent = new CircleEvent.OnAddAllEvent(entities, relationType, getVisitBCNewCircle(relationType));
        EventBusUtils.getInstance().post(addAllEvent);
    }


    public List<BCNewCircle> getVisitBCNewCircle(Integer relationType)
    {
        // Only BR relation types get the type-1 BCNewCircle list; all others get a new empty list
        // from this branch.
        if(!RelationTypeUtils.isBRRelation(relationType))
        {
            return new ArrayList<>();
        }
        return BCNewCircleUtils.getInstance().getListByType(1);
    }

    /**
     * Adds a BCInterestedVo holding the type-2 BCNewCircle list to the entry list, only for BR
     * relation types and only when that list is non-empty.
     */
    private void addIntrests(Integer relationType, List<CircleEntity> entities) {
        if(!RelationTypeUtils.isBRRelation(relationType))
        {
            return ;
        }

        List<BCNewCircle> listByType = BCNewCircleUtils.getInstance().getListByType(2);
        if (listByType == null || listByType.isEmpty()) {
            return ;
        }

        BCInterestedVo interestedVo = new BCInterestedVo();
        interestedVo.setBcNewCircleDtos(listByType);

        // Inserts at index 5 when there are more than five entries, otherwise appends. With 8
        // entries the block lands sixth, ahead of the remaining three; with 3 entries it becomes
        // the fourth and last.
        if (entities.size() > 5) {
            entities.add(5, interestedVo);
        } else {
            entities.add(interestedVo);
        }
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
