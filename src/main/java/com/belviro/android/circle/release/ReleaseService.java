/*
 * Publishes a circle post that is stored locally to the server, then records the outcome in the
 * local circle store. startService packs the entity into an intent. onHandleIntent rereads the
 * post by id and skips it when it is gone or already at state 2, and releaseCircle then builds a
 * form whose keys carry a prefix for the post type and posts it. A reply with state 0 leads to
 * updateLocalEntity for posts that already had a network id, or to saveLocalEntity for new ones,
 * and both end in releaseSuccess. Any other reply, a JSON error or a network failure sets state 3
 * instead.
 */
package com.belviro.android.circle.release;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.bigbusinesscircle.utils.BCNewCircleUtils;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleType;
import com.belviro.android.circle.dto.LinksCircleEntity;
import com.belviro.android.circle.dto.PicCircleEntity;
import com.belviro.android.circle.dto.TextCircleEntity;
import com.belviro.android.circle.dto.VideoCircleEntity;
import com.belviro.android.circle.network.entity.FCSubjectAbsract;
import com.belviro.android.circle.utils.CircleEntityUtils;
import com.belviro.android.circle.utils.SubjectTypeAdapter;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.service.IntentServiceCompatO;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.util.GsonUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布朋友圈
 *【1】文本
 *【2】图片
 *【3】视频
 *【4】连接
 */

public class ReleaseService extends IntentServiceCompatO {

    public ReleaseService() {
        super("ReleaseService");
    }


    /**
     * The entity travels as a Serializable extra under the key circleEntity, and onHandleIntent
     * reads it back with the same key.
     */
    public static void startService(Context context, CircleEntity circleEntity){
        Intent intent = new Intent(context, ReleaseService.class);
        intent.putExtra("circleEntity", circleEntity);

        startService(context, intent);
    }
    @Override
    protected String getName() {
        return getClass().getName();
    }

    @Override
    public void onCreate(){
        super.onCreate();
        // Asks for the intent to be delivered again if the service stops before handling ends; the
        // state-2 check in onHandleIntent keeps a redelivered post that already succeeded from
        // being sent twice.
        setIntentRedelivery(true);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        // Without a logged-in user nothing is posted and the stored state of the entity is left
        // unchanged.
        if(!NewApplication.instance.isLogin())return;

        CircleEntity circleEntity = (CircleEntity) intent.getSerializableExtra("circleEntity");
        if(circleEntity == null) return;
        // The stored copy is only a gate; the entity taken from the intent, not this copy, is the
        // one that gets posted.
        CircleEntity dataById = CircleEntityUtils.getInstance().getDataById(circleEntity.getId());
        /**
         * 找不到数据就不发
         * 已发布成功也不发
         */
        if(dataById == null || 2 == dataById.getStates()) return;

        releaseCircle(circleEntity);
    }

    /**
     * 上传朋友圈
     * */
    public void releaseCircle(final CircleEntity mCircleEntity) {

        String url = MyApplication.EXHIBATION_HOST + "/fc/fcSubject/save.do";
        // Every key is prefixed with fcSubjectPic, fcSubjectVideo, fcSubjectLink or fcSubjectText
        // by type. The id key is added only when the entity has a network id, and circleId only
        // when the source id is non-empty. EnumLocalCircleType.valueOf throws
        // IllegalArgumentException for a type string that matches no constant, and each cast
        // relies on the stored type matching the class of the entity.
        HashMap<String, String> map = new HashMap<>();

        /**转型设置数据*/
        switch (EnumLocalCircleType.valueOf(mCircleEntity.getCircleType())) {
            case PIC://图片
                PicCircleEntity picCircleEntity = (PicCircleEntity) mCircleEntity;
                if(mCircleEntity.getCircleNetId() != null){
                    map.put("fcSubjectPic.id", String.valueOf(mCircleEntity.getCircleNetId()));
                }
                map.put("fcSubjectPic.position", picCircleEntity.getCircleAddress());
                map.put("fcSubjectPic.title", picCircleEntity.getCircleTitle());
                map.put("fcSubjectPic.picUrls", picCircleEntity.getCirclePicUrl());
                // Shrunk picture URLs are always sent as an empty string.
                map.put("fcSubjectPic.picShrinkUrls", "");
                // Coordinates and relation types are sent as their String.valueOf text.
                map.put("fcSubjectPic.longitude", String.valueOf(picCircleEntity.getLongitude()));
                map.put("fcSubjectPic.latitude", String.valueOf(picCircleEntity.getLatitude()));
                map.put("fcSubjectPic.relationType", String.valueOf(picCircleEntity.getRelationType()));
                map.put("fcSubjectPic.multiRelationType", String.valueOf(picCircleEntity.getMultiRelationType()));
                if (!TextUtils.isEmpty(mCircleEntity.getCircleSourceId())) {
                    map.put("fcSubjectPic.circleId", mCircleEntity.getCircleSourceId());
                }
                map.put("fcSubjectPic.promotionUrl", mCircleEntity.getPromotionUrl());
                break;
            case VIDEO://视频
                VideoCircleEntity videoCircleEntity = (VideoCircleEntity) mCircleEntity;
                if(mCircleEntity.getCircleNetId() != null){
                    map.put("fcSubjectVideo.id", String.valueOf(mCircleEntity.getCircleNetId()));
                }
                map.put("fcSubjectVideo.position", videoCircleEntity.getCircleAddress());
                map.put("fcSubjectVideo.title", videoCircleEntity.getCircleTitle());
                map.put("fcSubjectVideo.videoPicUrl", videoCircleEntity.getCircleVideoPic());
                map.put("fcSubjectVideo.videoUrl", videoCircleEntity.getCircleVideoUrl());
                map.put("fcSubjectVideo.longitude", String.valueOf(videoCircleEntity.getLongitude()));
                map.put("fcSubjectVideo.latitude", String.valueOf(videoCircleEntity.getLatitude()));
                map.put("fcSubjectVideo.relationType", String.valueOf(videoCircleEntity.getRelationType()));
                map.put("fcSubjectVideo.multiRelationType", String.valueOf(videoCircleEntity.getMultiRelationType()));

                if (!TextUtils.isEmpty(mCircleEntity.getCircleSourceId())) {
                    map.put("fcSubjectVideo.circleId", mCircleEntity.getCircleSourceId());
                }
                map.put("fcSubjectVideo.promotionUrl", mCircleEntity.getPromotionUrl());

                break;
            case LINK:
                LinksCircleEntity linksCircleEntity = (LinksCircleEntity) mCircleEntity;
                if(mCircleEntity.getCircleNetId() != null){
                    map.put("fcSubjectLink.id", String.valueOf(mCircleEntity.getCircleNetId()));
                }
                map.put("fcSubjectLink.position", linksCircleEntity.getCircleAddress());
                map.put("fcSubjectLink.title", linksCircleEntity.getCircleTitle());
                // The link title is cut to its first 20 characters, and it is sent as empty text
                // when null or empty; a title of 25 characters sends characters 0 to 19, while one
                // of 8 characters is sent whole.
                map.put("fcSubjectLink.linkContend", TextUtils.isEmpty(linksCircleEntity.getCicleLinksTitle()) ? "" : (linksCircleEntity.getCicleLinksTitle().length() > 20 ? linksCircleEntity.getCicleLinksTitle().substring(0, 20) : linksCircleEntity.getCicleLinksTitle()));
                map.put("fcSubjectLink.linkUrl", linksCircleEntity.getCircleLinksUrl());
                map.put("fcSubjectLink.linkPic", linksCircleEntity.getCircleLinksPic());

                map.put("fcSubjectLink.longitude", String.valueOf(linksCircleEntity.getLongitude()));
                map.put("fcSubjectLink.latitude", String.valueOf(linksCircleEntity.getLatitude()));
                map.put("fcSubjectLink.relationType", String.valueOf(linksCircleEntity.getRelationType()));
                map.put("fcSubjectLink.multiRelationType", String.valueOf(linksCircleEntity.getMultiRelationType()));
                if (!TextUtils.isEmpty(mCircleEntity.getCircleSourceId())) {
                    map.put("fcSubjectLink.circleId", mCircleEntity.getCircleSourceId());
                }
                map.put("fcSubjectLink.promotionUrl", mCircleEntity.getPromotionUrl());

                break;
            case TEXT:
                TextCircleEntity textCircleEntity = (TextCircleEntity) mCircleEntity;
                if(mCircleEntity.getCircleNetId() != null){
                    map.put("fcSubjectText.id", String.valueOf(mCircleEntity.getCircleNetId()));
                }
                map.put("fcSubjectText.position", textCircleEntity.getCircleAddress());
                map.put("fcSubjectText.title", textCircleEntity.getCircleTitle());

                map.put("fcSubjectText.longitude", String.valueOf(textCircleEntity.getLongitude()));
                map.put("fcSubjectText.latitude", String.valueOf(textCircleEntity.getLatitude()));
                map.put("fcSubjectText.relationType", String.valueOf(textCircleEntity.getRelationType()));
                map.put("fcSubjectText.multiRelationType", String.valueOf(textCircleEntity.getMultiRelationType()));
                if (!TextUtils.isEmpty(mCircleEntity.getCircleSourceId())) {
                    map.put("fcSubjectText.circleId", mCircleEntity.getCircleSourceId());
                }
                map.put("fcSubjectText.multiRelationType", String.valueOf(textCircleEntity.getMultiRelationType()));
                map.put("fcSubjectText.promotionUrl", mCircleEntity.getPromotionUrl());

                break;
        }

        // Only the success callback can end in state 2; every other path through the callback ends
        // in state 3.
        HttpManager.getInstance().post(url, map, new BaseCallBack<String>() {
            @Override
            public void onSuccess(final String result) {
                try {
                    final JSONObject jsonObject = new JSONObject(result);

                    int state = jsonObject.getInt("state");
                    // getString throws JSONException when stateInfo is absent, so a reply without
                    // it takes the catch path and marks the post failed even when state is 0.
                    jsonObject.getString("stateInfo");

                    if (state == 0) {
                        // The local store is written inside RxTaskUtils.sendMain rather than
                        // directly in the callback. The network-id test here chooses between
                        // updating the existing row and saving the rows the server returned.
                        RxTaskUtils.sendMain(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if(mCircleEntity.getCircleNetId() != null){
                                    updateLocalEntity(mCircleEntity);
                                }else{
                                    //添加
                                    saveLocalEntity(jsonObject, mCircleEntity);
                                }
                            }
                        });

                    } else {
                        //发布失败
                        mCircleEntity.setStates(3);
                        // State 3 marks the post as failed in the store; onHandleIntent refuses
                        // only state 2, so a failed post can be started again.
                        CircleEntityUtils.getInstance().updateData(mCircleEntity);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    //发布失败
                    mCircleEntity.setStates(3);
                    CircleEntityUtils.getInstance().updateData(mCircleEntity);
                }
            }

            @Override
            public void onFailure(int statusCode, Exception error) {
                //发布失败
                mCircleEntity.setStates(3);
                // A transport failure is recorded the same way as a reply with a non-zero state.
                CircleEntityUtils.getInstance().updateData(mCircleEntity);
            }
        });

    }

    /**
     * An edit needs nothing from the reply: the entity as sent is marked published, with a null
     * version.
     */
    private void updateLocalEntity(CircleEntity mCircleEntity) throws JSONException{
        this.releaseSuccess(mCircleEntity, null);
    }

    private void saveLocalEntity(JSONObject jsonObject, CircleEntity mCircleEntity) throws JSONException{

        // Expects resInfo to hold an fcSubjects array and a numeric version; if any of them is
        // missing, the JSONException goes back to the caller.
        JSONObject resInfoObject = jsonObject.getJSONObject("resInfo");
        JSONArray jsonArray = resInfoObject.getJSONArray("fcSubjects");
        Long version = resInfoObject.getLong("version");

        // SubjectTypeAdapter is registered for the abstract FCSubjectAbsract type, so the list
        // elements can be deserialized into concrete subjects.
        Gson gson = GsonUtils.getGson(FCSubjectAbsract.class, new SubjectTypeAdapter());

        List<FCSubjectAbsract> fcSubjects = gson.fromJson(jsonArray.toString(), new TypeToken<List<FCSubjectAbsract>>() {}.getType());

        CircleEntity entityTemp;
        // Every returned subject is stored. Only a subject whose relation type equals that of the
        // sent entity takes over the local id, and so it updates the existing row. The others keep
        // whatever id getLocal gives them and are saved as new rows when that id is null. An empty
        // array stores nothing and leaves the local entity in its earlier state.
        for(int i = 0; i < fcSubjects.size(); i++) {
            entityTemp = fcSubjects.get(i).getLocal();
            if(mCircleEntity.getRelationType() == entityTemp.getRelationType()) {
                entityTemp.setId(mCircleEntity.getId());
            }

            releaseSuccess(entityTemp, version);
        }
    }

    /**
     * version may be null, as updateLocalEntity passes it. Marks the entity published (state 2)
     * with the current time, then saves it or updates it depending on whether it has a local id.
     * It also stores the linked new-circle record if there is one, clears the draft of the
     * logged-in user and posts OnReleaseSuccessEvent. When saveLocalEntity calls it for several
     * subjects, the draft removal and the event happen once per subject.
     */
    private void releaseSuccess(CircleEntity circleEntity, Long version) {
        circleEntity.setVersion(version);
        circleEntity.setCircleTime(System.currentTimeMillis());//发布成功写入时间
        circleEntity.setStates(2);
        if(circleEntity.getId() == null) {
            CircleEntityUtils.getInstance().saveData(circleEntity);
        } else {
            CircleEntityUtils.getInstance().updateData(circleEntity);
        }

        if(circleEntity.getBcNewCircle() != null) {
            BCNewCircleUtils.getInstance().saveOrUpData(circleEntity.getBcNewCircle());
        }

        CircleDraftDtoInstance.INSTANCE.remove(NewApplication.instance.getLoginUserName());

        EventBusUtils.getInstance().post(new CircleEvent.OnReleaseSuccessEvent(circleEntity));
    }
}
