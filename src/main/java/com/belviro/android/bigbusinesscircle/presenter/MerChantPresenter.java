/*
 * Static helpers that call the business-circle HTTP endpoints, turn each JSON reply into view
 * objects and pass the outcome to a BeanResponseListener. Each request builds a string parameter
 * map and posts it through the HttpManager singleton. A reply state of 0 counts as success; any
 * other state sends the reply's stateInfo to onFail, and a transport failure sends the localized
 * net_error string. Some methods run inside RxTaskUtils.executeHttpRequest, pushing the result or
 * a NetworkErrorException through an ObservableEmitter to two Consumers that null-check the
 * listener; the rest call the listener straight from the HttpManager callback. Feed methods map
 * each FCSubjectAbsract to its local CircleEntity, and several also write entities, circles and a
 * version mark to local stores and post EventBus events, so local state and listener results
 * change together.
 */
package com.belviro.android.bigbusinesscircle.presenter;

import android.accounts.NetworkErrorException;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.agricultural.common.data.BaseMultiItem;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.bigbusinesscircle.BCEvent;
import com.belviro.android.bigbusinesscircle.dto.UserCount;
import com.belviro.android.bigbusinesscircle.utils.BCNewCircleUtils;
import com.belviro.android.bigbusinesscircle.vo.BCInterestedVo;
import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.bigbusinesscircle.vo.BCNewCircleTitleVo;
import com.belviro.android.bigbusinesscircle.vo.BusinessHpVo;
import com.belviro.android.bigbusinesscircle.vo.CircleDetailsVo;
import com.belviro.android.bigbusinesscircle.vo.CircleNumberVo;
import com.belviro.android.bigbusinesscircle.vo.MerchantAvenueVo;
import com.belviro.android.bigbusinesscircle.vo.MerchantMachineVo;
import com.belviro.android.bigbusinesscircle.vo.MerchantPathVo;
import com.belviro.android.bigbusinesscircle.vo.MerchatFunctionVo;
import com.belviro.android.bigbusinesscircle.vo.PersonalCircleVo;
import com.belviro.android.circle.CircleProcesserContext;
import com.belviro.android.circle.CircleUrlConstants;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.CircleRedEntity;
import com.belviro.android.circle.dto.CommentCircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleVoType;
import com.belviro.android.circle.dto.PraiseCircleEntity;
import com.belviro.android.circle.event.CircleRedEvent;
import com.belviro.android.circle.network.entity.CommentDto;
import com.belviro.android.circle.network.entity.DeleteCircleEntity;
import com.belviro.android.circle.network.entity.FCLikeDto;
import com.belviro.android.circle.network.entity.FCSubjectAbsract;
import com.belviro.android.circle.network.entity.IncrementFCSubjectVo;
import com.belviro.android.circle.utils.CircleEntityUtils;
import com.belviro.android.circle.utils.CircleRedEntityUtils;
import com.belviro.android.circle.utils.CommentUtils;
import com.belviro.android.circle.utils.PraiseCircleEntityUtils;
import com.belviro.android.circle.utils.SubjectTypeAdapter;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.bean.BaseResult;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.hmt.util.GsonUtils;
import com.belviro.android.hmt.util.IncreateVersionUtils;
import com.belviro.android.oa.listener.BeanResponseListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerChantPresenter {

    /**
     * Posts an empty parameter map to findUserCount.do on the HMT host, while every other method
     * here uses the exhibition host or CircleUrlConstants. The reply type
     * BaseResultBeanObj<UserCount> is given to the callback, so the result arrives already parsed.
     * A null listener is allowed: both Consumers check it, and the result is then dropped.
     */
    public static void getUserCount(BeanResponseListener<UserCount> responseListener) {
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter e) throws Exception {
                Map<String, String> map = new HashMap<>();
                HttpManager.getInstance().post(MyApplication.HMT_HOST + "/findUserCount.do", map, new BaseCallBack<BaseResultBeanObj<UserCount>>() {
                    @Override
                    public void onFailure(int errorNo, Exception ex) {
                        // After onError an RxJava emitter ignores further terminal calls, so the
                        // onComplete that follows changes nothing for the subscriber. The error
                        // Consumer below is what reaches the listener.
                        e.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                        e.onComplete();
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<UserCount> result) {
                        // State 0 emits resInfo as the single value. Any other state turns the
                        // server's stateInfo into the exception message that onFail receives.
                        if (result.getState() == 0) {
                            UserCount count = result.getResInfo();
                            e.onNext(count);
                            e.onComplete();
                        } else {
                            e.onError(new NetworkErrorException(result.getStateInfo()));
                            e.onComplete();
                        }
                    }
                });
            }
        }, new Consumer<UserCount>() {
            @Override
            public void accept(UserCount userCount) throws Exception {
                if(responseListener != null){
                    responseListener.onSuccess(userCount);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The error Consumer gets the Throwable raised through onError and casts it to
                // Exception. Only its message reaches onFail: the net_error string for a transport
                // failure, or stateInfo for a refused request.
                if(responseListener != null){
                    responseListener.onFail(((Exception)o).getMessage());
                }
            }
        });
    }

    /**
     * Loads the merchant home page from brIndexMore.do with pageSize. It replaces the locally
     * stored type 1 and type 2 circles and saves each subject as an index CircleEntity. It stores
     * the highest version seen under key 11 and emits a MerchantPathVo with the visit circles and
     * a feed that has an interest block spliced in. The listener may be null.
     */
    public static void getMerChantFirstPage(int pageSize, BeanResponseListener<MerchantPathVo> listener) {
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe() {
            @Override
            public void subscribe(final ObservableEmitter e) throws Exception {
                Map<String, String> param = new HashMap<>();
                param.put("pageSize", pageSize + "");
                HttpManager.getInstance().post(MyApplication.EXHIBATION_HOST + "/bc/subject/brIndexMore.do", param, new BaseCallBack<String>() {
                    @Override
                    public void onFailure(int errorNo, Exception ex) {
                        e.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                        e.onComplete();
                    }

                    @Override
                    public void onSuccess(String obj) {
                        MerchantPathVo merchantPathVo = new MerchantPathVo();
                        // The Gson returned by GsonUtils.getGson has SubjectTypeAdapter registered
                        // for FCSubjectAbsract. It reads the subject entries nested in
                        // MerchantAvenueVo, and every subject-bearing reply in this class is
                        // parsed this way.
                        Gson gson = GsonUtils.getGson(FCSubjectAbsract.class, new SubjectTypeAdapter());
                        List<CircleEntity> circleEntities = new ArrayList<>();
                        MerchantAvenueVo avenueVo = gson.fromJson(obj, MerchantAvenueVo.class);
                        if(avenueVo.getState() == 0){
                            // Stored circles of bcType 1 and 2 are removed before this reply's
                            // lists are saved under those same types. After a successful first
                            // page, those two types therefore hold only this reply's circles. Rows
                            // of type 3 are not removed here.
                            BCNewCircleUtils.getInstance().removeByType(1);
                            BCNewCircleUtils.getInstance().removeByType(2);
                            // version tracks the largest item version on this page. It starts at
                            // 0, so an empty page leaves it at 0 and the maxVersion test below
                            // decides what gets stored.
                            Long version = 0L;
                            MerchantAvenueVo.ResInfoBean resInfo = avenueVo.getResInfo();
                            List<BCNewCircle> interestsCircles = resInfo.getInterestsCircles();
                            // Each interest circle is saved as type 2 and tagged with the current
                            // login user name; visit circles below get type 1 the same way.
                            for(BCNewCircle bcNewCircle : interestsCircles){
                                bcNewCircle.setBcType(2);
                                bcNewCircle.setLoginUser(NewApplication.instance.getLoginUserName());
                                BCNewCircleUtils.getInstance().saveData(bcNewCircle);
                            }
                            List<BCNewCircle> visitCircles = resInfo.getVisitCircles();
                            for(BCNewCircle bcNewCircle : visitCircles){
                                bcNewCircle.setBcType(1);
                                bcNewCircle.setLoginUser(NewApplication.instance.getLoginUserName());
                                BCNewCircleUtils.getInstance().saveData(bcNewCircle);
                            }
                            // Only the visit circles go into bcNewCircles of the result. The
                            // interest circles reach the caller only through the BCInterestedVo
                            // placed in the feed further down.
                            merchantPathVo.setBcNewCircles(visitCircles);
                            List<IncrementFCSubjectVo> incrementFCSubjectVos = resInfo.getIncrementFCSubjectVos();
                            for(IncrementFCSubjectVo incrementVo : incrementFCSubjectVos){
                                FCSubjectAbsract fcSubjectAbsract = incrementVo.getFcSubjectAbsract();
                                Long objVersion = incrementVo.getVersion();
                                // Running maximum: for item versions 7, 12 and 9 the loop leaves
                                // version at 12. Entries whose subject is null still count toward
                                // this maximum, though they add nothing to the feed.
                                if(objVersion > version) version = objVersion;
                                if(fcSubjectAbsract != null){
                                    CircleEntity circleEntity = fcSubjectAbsract.getLocal();
                                    // Each entity is flagged as an index entry and stamped with
                                    // its own item version before it is saved, unlike the entities
                                    // built by the circle, detail and machine methods.
                                    circleEntity.setIndex(true);
                                    circleEntity.setVersion(objVersion);
                                    BCNewCircle bcNewCircle = fcSubjectAbsract.getBcNewCircle();
                                    if(bcNewCircle != null){
                                        // Circles attached to subjects are stored as type 3
                                        // through saveOrUpData, not the saveData used for types 1
                                        // and 2. Type 3 rows were not removed earlier, so rows
                                        // from previous loads stay in the store.
                                        bcNewCircle.setBcType(3);
                                        bcNewCircle.setLoginUser(NewApplication.instance.getLoginUserName());
                                        BCNewCircleUtils.getInstance().saveOrUpData(bcNewCircle);
                                        // When a subject carries a circle, the entity is marked
                                        // with source type CIRCLE and that circle's id and name. A
                                        // subject without a circle keeps whatever source fields
                                        // getLocal produced.
                                        circleEntity.setSourceType("CIRCLE");
                                        circleEntity.setSourceId(bcNewCircle.getId());
                                        circleEntity.setSourceName(bcNewCircle.getName());
                                    }
                                    // The share URL lives on the subject wrapper, not the local
                                    // entity, so it is copied over before saving.
                                    circleEntity.setShareUrl(fcSubjectAbsract.getShareUrl());
                                    CircleEntityUtils.getInstance().saveData(circleEntity);
                                    circleEntities.add(circleEntity);
                                }
                            }
                            // The interest block is added only when at least one interest circle
                            // came back. With more than five feed entities it is inserted at index
                            // 5 and becomes the sixth item; otherwise it is appended. For 8
                            // entities the list grows to 9 with the block at index 5. For 3
                            // entities it lands at index 3, and for exactly 5 both paths put it at
                            // index 5.
                            if(interestsCircles.size() > 0){
                                BCInterestedVo bcInterestedVo = new BCInterestedVo();
                                // BCInterestedVo goes into a List<CircleEntity>, so it is a
                                // CircleEntity subtype. Its circleType is set to INTEREST and it
                                // carries the whole interest list.
                                bcInterestedVo.setCircleType(EnumLocalCircleVoType.INTEREST.name());
                                bcInterestedVo.setBcNewCircleDtos(interestsCircles);
                                if(circleEntities.size() > 5){
                                    circleEntities.add(5, bcInterestedVo);
                                }else{
                                    circleEntities.add(bcInterestedVo);
                                }
                            }
                            // Key 11 receives the larger of the page maximum and the reply's
                            // maxVersion, when that is present. With a page maximum of 12, a
                            // maxVersion of 20 stores 20, a maxVersion of 10 stores 12 and a null
                            // maxVersion stores 12. An empty page with a null maxVersion stores 0.
                            // The value already stored under key 11 is never read here.
                            if(resInfo.getMaxVersion() != null && version < resInfo.getMaxVersion()){
                                IncreateVersionUtils.saveOrUpadate(11, resInfo.getMaxVersion());
                            }else{
                                IncreateVersionUtils.saveOrUpadate(11, version);
                            }
                            merchantPathVo.setCircleEntities(circleEntities);
                            // Saves a CircleRedEntity built from 2 and false, then posts the
                            // returned entity in a CircleRedEvent.OnUpdateEvent. Both steps finish
                            // before the page result is emitted to the listener.
                            CircleRedEntity result = CircleRedEntityUtils.INSATTNCE.saveSimple(new CircleRedEntity(Integer.valueOf(2), false));
                            EventBusUtils.getInstance().post(new CircleRedEvent.OnUpdateEvent(result));
                            e.onNext(merchantPathVo);
                            e.onComplete();
                        }else{
                            // A non-zero state skips every removal and save above, so the local
                            // circles and entities stay as they were and only the error is
                            // emitted.
                            e.onError(new NetworkErrorException(avenueVo.getStateInfo()));
                            e.onComplete();
                        }
                    }
                });
            }
        }, new Consumer<MerchantPathVo>() {
            @Override
            public void accept(MerchantPathVo merchantPathVo) throws Exception {
                if(listener != null){
                    listener.onSuccess(merchantPathVo);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if(listener != null){
                    listener.onFail(((Exception)o).getMessage());
                }
            }
        });
    }

    /**
     * Loads a later merchant feed page from brList.do, sending netId and pageSize. Subjects go
     * through the same steps as on the first page: index flag, item version, type 3 circle upsert,
     * entity save and version under key 11. This method leaves type 1 and 2 circles alone, adds no
     * interest block, saves no red entity and posts no event. The listener may be null and
     * receives the plain entity list.
     */
    public static void getMerchantNextPage(long netId, int pageSize, BeanResponseListener<List<CircleEntity>> listener) {
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe() {
            @Override
            public void subscribe(final ObservableEmitter e) throws Exception {
                Map<String, String> param = new HashMap<>();
                param.put("netId", netId + "");
                param.put("pageSize", pageSize + "");
                HttpManager.getInstance().post(MyApplication.EXHIBATION_HOST + "/bc/subject/brList.do", param, new BaseCallBack<String>() {
                    @Override
                    public void onFailure(int errorNo, Exception ex) {
                        e.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                        e.onComplete();
                    }

                    @Override
                    public void onSuccess(String obj) {
                        Gson gson = GsonUtils.getGson(FCSubjectAbsract.class, new SubjectTypeAdapter());
                        List<CircleEntity> circleEntities = new ArrayList<>();
                        MerchantAvenueVo avenueVo = gson.fromJson(obj, MerchantAvenueVo.class);
                        if(avenueVo.getState() == 0){
                            Long version = 0L;
                            MerchantAvenueVo.ResInfoBean resInfo = avenueVo.getResInfo();
                            List<IncrementFCSubjectVo> incrementFCSubjectVos = resInfo.getIncrementFCSubjectVos();
                            for(IncrementFCSubjectVo incrementVo : incrementFCSubjectVos){
                                FCSubjectAbsract fcSubjectAbsract = incrementVo.getFcSubjectAbsract();
                                Long objVersion = incrementVo.getVersion();
                                // Same running maximum as the first page: versions 3, 8 and 5
                                // leave version at 8.
                                if(objVersion > version) version = objVersion;
                                if(fcSubjectAbsract != null){
                                    CircleEntity circleEntity = fcSubjectAbsract.getLocal();
                                    circleEntity.setIndex(true);
                                    circleEntity.setVersion(objVersion);
                                    BCNewCircle bcNewCircle = fcSubjectAbsract.getBcNewCircle();
                                    if(bcNewCircle != null){
                                        bcNewCircle.setBcType(3);
                                        bcNewCircle.setLoginUser(NewApplication.instance.getLoginUserName());
                                        BCNewCircleUtils.getInstance().saveOrUpData(bcNewCircle);
                                        circleEntity.setSourceType("CIRCLE");
                                        circleEntity.setSourceId(bcNewCircle.getId());
                                        circleEntity.setSourceName(bcNewCircle.getName());
                                    }
                                    circleEntity.setShareUrl(fcSubjectAbsract.getShareUrl());
                                    CircleEntityUtils.getInstance().saveData(circleEntity);
                                    circleEntities.add(circleEntity);
                                }
                            }
                            // The stored figure comes from this page alone: the larger of its item
                            // maximum and maxVersion. It replaces whatever key 11 held before.
                            if(resInfo.getMaxVersion() != null && version < resInfo.getMaxVersion()){
                                IncreateVersionUtils.saveOrUpadate(11, resInfo.getMaxVersion());
                            }else{
                                IncreateVersionUtils.saveOrUpadate(11, version);
                            }
                            e.onNext(circleEntities);
                            e.onComplete();
                        }else{
                            e.onError(new NetworkErrorException(avenueVo.getStateInfo()));
                            e.onComplete();
                        }
                    }
                });
            }
        }, new Consumer<List<CircleEntity>>() {
            @Override
            public void accept(List<CircleEntity> circleEntities) throws Exception {
                if(listener != null){
                    listener.onSuccess(circleEntities);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if(listener != null){
                    listener.onFail(((Exception)o).getMessage());
                }
            }
        });
    }

    /**
     * Fetches subjects from boIndexMore.do. netId is sent only when non-null, and pageSize is
     * always sent. The reply is a MerchantMachineVo whose resInfo holds a flat subject list. The
     * entities are saved, but no version is tracked and no event is posted. The listener may be
     * null.
     */
    public static void getMerchatMachineData(Integer netId, int pageSize, BeanResponseListener<List<CircleEntity>> listener) {
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe() {
            @Override
            public void subscribe(final ObservableEmitter e) throws Exception {
                Map<String, String> param = new HashMap<>();
                if(netId != null){
                    param.put("netId",  netId + "");
                }
                param.put("pageSize", pageSize + "");
                HttpManager.getInstance().post(MyApplication.EXHIBATION_HOST + "/bc/subject/boIndexMore.do", param, new BaseCallBack<String>() {
                    @Override
                    public void onFailure(int errorNo, Exception ex) {
                        e.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                        e.onComplete();
                    }

                    @Override
                    public void onSuccess(String obj) {
                        Gson gson = GsonUtils.getGson(FCSubjectAbsract.class, new SubjectTypeAdapter());
                        List<CircleEntity> circleEntities = new ArrayList<>();
                        MerchantMachineVo vo = gson.fromJson(obj, MerchantMachineVo.class);
                        if(vo.getState() == 0){
                            List<FCSubjectAbsract> fcSubjectAbsracts = vo.getResInfo().getFcSubjectAbsracts();
                            for(FCSubjectAbsract fcSubjectAbsract : fcSubjectAbsracts){
                                if(fcSubjectAbsract != null){
                                    // These entities get neither the index flag nor a version,
                                    // unlike the brIndexMore and brList results.
                                    CircleEntity circleEntity = fcSubjectAbsract.getLocal();
                                    BCNewCircle bcNewCircle = fcSubjectAbsract.getBcNewCircle();
                                    if(bcNewCircle != null){
                                        // The attached circle is tagged type 3 with the login
                                        // user, but here it is only copied into the entity's
                                        // source fields; only the CircleEntity is written, through
                                        // CircleEntityUtils.
                                        bcNewCircle.setBcType(3);
                                        bcNewCircle.setLoginUser(NewApplication.instance.getLoginUserName());
                                        circleEntity.setSourceType("CIRCLE");
                                        circleEntity.setSourceId(bcNewCircle.getId());
                                        circleEntity.setSourceName(bcNewCircle.getName());
                                    }
                                    circleEntity.setShareUrl(fcSubjectAbsract.getShareUrl());
                                    CircleEntityUtils.getInstance().saveData(circleEntity);
                                    circleEntities.add(circleEntity);
                                }
                            }
                            e.onNext(circleEntities);
                            e.onComplete();
                        }else{
                            e.onError(new NetworkErrorException(vo.getStateInfo()));
                            e.onComplete();
                        }
                    }
                });
            }
        }, new Consumer<List<CircleEntity>>() {
            @Override
            public void accept(List<CircleEntity> circleEntities) throws Exception {
                if(listener != null){
                    listener.onSuccess(circleEntities);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if(listener != null){
                    listener.onFail(((Exception)o).getMessage());
                }
            }
        });
    }

    /**
     * 获取商圈第一页数据
     */
    public static void getBusinessCircleFirstPage(int circleId, int pageSize, BeanResponseListener<List<CircleEntity>> cicleListenet, BeanResponseListener<BCNewCircle> bcListener) {
        // Runs without the Rx wrapper, so both listeners are called straight from the HttpManager
        // callbacks and must be non-null. The circle header goes to bcListener and the subject
        // feed to cicleListenet; neither is written to local storage.
        Map<String, String> params = new HashMap<>();
        params.put("circleId", circleId + "");
        params.put("pageSize", pageSize + "");
        HttpManager.getInstance().post(MyApplication.EXHIBATION_HOST + "/bc/circle/index.do",
                params, new BaseCallBack<String>() {
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        // On a transport failure only the feed listener is notified; bcListener
                        // gets no call at all.
                        cicleListenet.onFail(NewApplication.instance.getString(R.string.net_error));
                    }

                    @Override
                    public void onSuccess(String result) {
                        // BcHomeEvent is posted as soon as any reply arrives, before parsing and
                        // before the state check, so it fires even when the server refuses the
                        // request.
                        EventBusUtils.getInstance().post(new BCEvent.BcHomeEvent());
                        Gson gson = GsonUtils.getGson(FCSubjectAbsract.class, new SubjectTypeAdapter());
                        List<CircleEntity> circleEntities = new ArrayList<>();
                        BusinessHpVo baseBean = gson.fromJson(result, BusinessHpVo.class);
                        if (baseBean.getState() == 0) {
                            BusinessHpVo.ResInfoBean resInfo = baseBean.getResInfo();
                            {
                                // The reply carries the circle apart from its page-level
                                // background URL, share URL and role. These are copied onto the
                                // circle so bcListener gets one object. bcListener is called even
                                // when the circle is null, and always before the feed listener.
                                BCNewCircle bcNewCircle = resInfo.getCircle();
                                if(bcNewCircle != null){
                                    bcNewCircle.setCircleBgUrl(resInfo.getCircleBgUrl());
                                    bcNewCircle.setShareUrl(resInfo.getShareUrl());
                                    bcNewCircle.setRole(resInfo.getRole());
                                }
                                bcListener.onSuccess(bcNewCircle);
                            }
                            List<FCSubjectAbsract> listSubject = resInfo.getListSubject();
                            // Null subject entries are skipped. The rest become entities with
                            // CIRCLE source fields when a circle is attached, plus the wrapper's
                            // share URL; they are returned without the index flag, version or any
                            // save.
                            for(FCSubjectAbsract fcSubjectAbsract : listSubject){
                                if(fcSubjectAbsract != null){
                                    CircleEntity circleEntity = fcSubjectAbsract.getLocal();
                                    BCNewCircle bcNewCircle = fcSubjectAbsract.getBcNewCircle();
                                    if(bcNewCircle != null){
                                        circleEntity.setSourceType("CIRCLE");
                                        circleEntity.setSourceId(bcNewCircle.getId());
                                        circleEntity.setSourceName(bcNewCircle.getName());
                                    }
                                    circleEntity.setShareUrl(fcSubjectAbsract.getShareUrl());
                                    circleEntities.add(circleEntity);
                                }
                            }
                            cicleListenet.onSuccess(circleEntities);
                        } else {
                            cicleListenet.onFail(baseBean.getStateInfo());
                        }
                    }
                });
    }

    /**
     * 获取商圈下一页数据
     */
    public static void getBusinessCircleNextPage(Integer lastId, int circleId, int pageSize, BeanResponseListener<List<CircleEntity>> listener) {
        // Posts to getBrCircleList.do with circleId and pageSize, adding lastId only when it is
        // non-null. Entities are built as on the first page and returned unsaved, without a header
        // callback or event. The listener is called directly and must be non-null.
        Map<String, String> params = new HashMap<>();
        params.put("circleId", circleId + "");
        params.put("pageSize", pageSize + "");
        if (lastId != null) params.put("lastId", lastId + "");
        HttpManager.getInstance().post(MyApplication.EXHIBATION_HOST + "/bc/subject/getBrCircleList.do",
                params, new BaseCallBack<String>() {
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        listener.onFail(NewApplication.instance.getString(R.string.net_error));
                    }

                    @Override
                    public void onSuccess(String result) {
                        Gson gson = GsonUtils.getGson(FCSubjectAbsract.class, new SubjectTypeAdapter());
                        List<CircleEntity> circleEntities = new ArrayList<>();
                        BusinessHpVo baseBean = gson.fromJson(result, BusinessHpVo.class);
                        if (baseBean.getState() == 0) {
                            BusinessHpVo.ResInfoBean resInfo = baseBean.getResInfo();
                            List<FCSubjectAbsract> listSubject = resInfo.getListSubject();
                            for(FCSubjectAbsract fcSubjectAbsract : listSubject){
                                if(fcSubjectAbsract != null){
                                    CircleEntity circleEntity = fcSubjectAbsract.getLocal();
                                    BCNewCircle bcNewCircle = fcSubjectAbsract.getBcNewCircle();
                                    if(bcNewCircle != null){
                                        circleEntity.setSourceType("CIRCLE");
                                        circleEntity.setSourceId(bcNewCircle.getId());
                                        circleEntity.setSourceName(bcNewCircle.getName());
                                    }
                                    circleEntity.setShareUrl(fcSubjectAbsract.getShareUrl());
                                    circleEntities.add(circleEntity);
                                }
                            }
                            listener.onSuccess(circleEntities);
                        } else {
                            listener.onFail(baseBean.getStateInfo());
                        }
                    }
                });
    }

    /**
     * 解散商圈
     */
    public static void dismissBusinessCircle(int circleId, BeanResponseListener<Boolean> listener) {
        // Sends circleId to dismiss.do. The listener must be non-null because it is called without
        // a check.
        Map<String, String> params = new HashMap<>();
        params.put("circleId", circleId + "");
        HttpManager.getInstance().post(MyApplication.EXHIBATION_HOST + "/bc/circle/dismiss.do",
                params, new BaseCallBack<BaseResult>() {
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        listener.onFail(NewApplication.instance.getString(R.string.net_error));
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        if (baseResult.getState() == 0) {
                            // The listener's onSuccess runs first. Only after it returns is the
                            // local circle row with this id deleted and OnChangePageEvent posted,
                            // so code inside onSuccess that reads the local store still finds the
                            // circle.
                            listener.onSuccess(true);
                            BCNewCircleUtils.getInstance().deleteById(circleId);
                            EventBusUtils.getInstance().post(new BCEvent.OnChangePageEvent());
                        } else {
                            listener.onFail(baseResult.getStateInfo());
                        }
                    }
                });
    }

    /**
     * 加入商圈
     */
    public static void joinBusinessCircle(int circleId, BeanResponseListener<Boolean> listener) {
        // Sends circleId to join.do. On state 0 the listener gets true and OnChangePageEvent is
        // posted; unlike dismiss and exit, no local circle row is touched.
        Map<String, String> params = new HashMap<>();
        params.put("circleId", circleId + "");
        HttpManager.getInstance().post(MyApplication.EXHIBATION_HOST + "/bc/member/join.do",
                params, new BaseCallBack<BaseResult>() {
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        listener.onFail(NewApplication.instance.getString(R.string.net_error));
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        if (baseResult.getState() == 0) {
                            listener.onSuccess(true);
                            EventBusUtils.getInstance().post(new BCEvent.OnChangePageEvent());
                        } else {
                            listener.onFail(baseResult.getStateInfo());
                        }
                    }
                });
    }

    /**
     * 退出商圈
     */
    public static void exitBusinessCircle(int circleId, BeanResponseListener<Boolean> listener) {
        // Sends circleId to exit.do and, on success, follows the dismiss sequence: listener first,
        // then the local circle with circleId is deleted and OnChangePageEvent is posted.
        Map<String, String> params = new HashMap<>();
        params.put("circleId", circleId + "");
        HttpManager.getInstance().post(MyApplication.EXHIBATION_HOST + "/bc/member/exit.do",
                params, new BaseCallBack<BaseResult>() {
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        listener.onFail(NewApplication.instance.getString(R.string.net_error));
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        if (baseResult.getState() == 0) {
                            listener.onSuccess(true);
                            BCNewCircleUtils.getInstance().deleteById(circleId);
                            EventBusUtils.getInstance().post(new BCEvent.OnChangePageEvent());
                        } else {
                            listener.onFail(baseResult.getStateInfo());
                        }
                    }
                });
    }

    /**
     * Deletes one subject through CircleUrlConstants.CIRCLE_DELETE, sending the argument under the
     * key id. The local CircleEntity removed afterwards is looked up by the id the server returns
     * in resInfo, used as a net id. When no stored entity has that net id nothing local is
     * deleted, but the listener has already been told of success.
     */
    public static void deleteCircle(int circleId, BeanResponseListener<Boolean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("id", circleId + "");
        HttpManager.getInstance().post(CircleUrlConstants.CIRCLE_DELETE,
                params, new BaseCallBack<BaseResultBeanObj<DeleteCircleEntity>>() {
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        listener.onFail(NewApplication.instance.getString(R.string.net_error));
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<DeleteCircleEntity> baseResult) {
                        if (baseResult.getState() == 0) {
                            listener.onSuccess(true);
                            int id = baseResult.getResInfo().getId();
                            CircleEntity circleEntities = CircleEntityUtils.getInstance().getDataByNetId(id);
                            if(circleEntities != null){
                                CircleEntityUtils.getInstance().deleteData(circleEntities);
                            }
                        } else {
                            listener.onFail(baseResult.getStateInfo());
                        }
                    }
                });
    }

    /**
     * 删除
     */
    public static void deleteCircleContent(int circleId, List<HttpManager.KeyValue> ids, BeanResponseListener<Boolean> listener) {
        // The circleId pair is appended to the caller's own ids list before posting. The list
        // passed in must therefore be mutable, and it still holds the extra entry after the call.
        // The list form of HttpManager.post is used here instead of a map.
        ids.add(new HttpManager.KeyValue("circleId", String.valueOf(circleId)));
        HttpManager.getInstance().post(MyApplication.EXHIBATION_HOST + "/bc/subject/removeBrList.do",
                ids, new BaseCallBack<BaseResult>() {
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        listener.onFail(NewApplication.instance.getString(R.string.net_error));
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        if (baseResult.getState() == 0) {
                            // On success only OnChangePageEvent follows the listener call; no
                            // local subject or circle row is deleted here.
                            listener.onSuccess(true);
                            EventBusUtils.getInstance().post(new BCEvent.OnChangePageEvent());
                        } else {
                            listener.onFail(baseResult.getStateInfo());
                        }
                    }
                });
    }
    /**
     * 获取下级或属于的功能数据
     */
    public static void getLower(String userName, BeanResponseListener<MerchatFunctionVo> listener) {
        // userName is sent as given to brUserMenu.do. The reply is parsed by HttpManager into
        // BaseResultBeanObj<MerchatFunctionVo>, and its resInfo goes straight to the listener with
        // no local writes.
        Map<String, String> param = new HashMap<>();
        param.put("userName", userName);
        HttpManager.getInstance().post(MyApplication.EXHIBATION_HOST + "/bc/user/brUserMenu.do",
                param, new BaseCallBack<BaseResultBeanObj<MerchatFunctionVo>>() {
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        listener.onFail(NewApplication.instance.getString(R.string.net_error));
                    }
                    @Override
                    public void onSuccess(BaseResultBeanObj<MerchatFunctionVo> baseResult) {
                        if (baseResult.getState() == 0) {
                            MerchatFunctionVo resInfo = baseResult.getResInfo();
                            listener.onSuccess(resInfo);
                        } else {
                            listener.onFail(baseResult.getStateInfo());
                        }
                    }
                });
    }

    /**
     * 获取详情
     */
    public static void getCircleDetail(int id, BeanResponseListener<CircleEntity> listener) {
        // Posts the subject id to detail.do and parses the reply with the subject adapter. A
        // successful reply whose subject is null calls neither onSuccess nor onFail.
        Map<String, String> param = new HashMap<>();
        param.put("id", id + "");
        HttpManager.getInstance().post(MyApplication.EXHIBATION_HOST + "/bc/subject/detail.do",
                param, new BaseCallBack<String>() {
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        listener.onFail(NewApplication.instance.getString(R.string.net_error));
                    }
                    @Override
                    public void onSuccess(String baseResult) {
                        Gson gson = GsonUtils.getGson(FCSubjectAbsract.class, new SubjectTypeAdapter());
                        CircleDetailsVo circleDetailsVo = gson.fromJson(baseResult, CircleDetailsVo.class);
                        if (circleDetailsVo.getState() == 0) {
                            FCSubjectAbsract fcSubjectAbsract = circleDetailsVo.getResInfo().getFcSubjectAbsract();
                            if(fcSubjectAbsract != null){
                                CircleEntity circleEntity = fcSubjectAbsract.getLocal();
                                BCNewCircle bcNewCircle = fcSubjectAbsract.getBcNewCircle();
                                // Unlike the feed methods, the attached circle object itself is
                                // stored on the entity through setBcNewCircle, next to the CIRCLE
                                // source fields. The wrapper's share URL is not copied in this
                                // method.
                                if(bcNewCircle != null){
                                    circleEntity.setSourceType("CIRCLE");
                                    circleEntity.setSourceId(bcNewCircle.getId());
                                    circleEntity.setSourceName(bcNewCircle.getName());
                                    circleEntity.setBcNewCircle(bcNewCircle);
                                }
                                listener.onSuccess(circleEntity);
                            }
                        } else {
                            listener.onFail(circleDetailsVo.getStateInfo());
                        }
                    }
                });
    }


    /**
     * 点赞
     */
    public static void praise(int subjectId, BeanResponseListener<PraiseCircleEntity> listener){
        // The reply is read with GsonUtils.getBasicGson, without the subject adapter. On state 0
        // the like's local form from resInfo.fcLike is saved through PraiseCircleEntityUtils
        // before the listener receives it.
        Map<String, String> params = new HashMap<>();
        params.put("subjectId", "" + subjectId);
        HttpManager.getInstance().post(CircleUrlConstants.CIRCLE_PRASIZE,
                params, new BaseCallBack<String>() {
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        listener.onFail(NewApplication.instance.getString(R.string.net_error));
                    }

                    @Override
                    public void onSuccess(String resposne) {
                        FCLikeDto fcLikeDto = GsonUtils.getBasicGson().fromJson(resposne, FCLikeDto.class);
                        if (fcLikeDto.getState() == 0) {
                            PraiseCircleEntity praiseCircleEntity = fcLikeDto.getResInfo().getFcLike().getLocal();
                            PraiseCircleEntityUtils.getInstance().saveData(praiseCircleEntity);
                            listener.onSuccess(praiseCircleEntity);
                        } else {
                            listener.onFail(fcLikeDto.getStateInfo());
                        }
                    }
                });
    }

    /**
     * 取消点赞
     */
    public static void canclePraise(int praiseId, BeanResponseListener<PraiseCircleEntity> listener){
        // Sends the like id under the key id. On success the server returns the removed like's id,
        // and the local PraiseCircleEntity with that net id is found.
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + praiseId);
        HttpManager.getInstance().post(CircleUrlConstants.CANCEL_PRASIZE,
                params, new BaseCallBack<BaseResultBeanObj<DeleteCircleEntity>>() {
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        listener.onFail(NewApplication.instance.getString(R.string.net_error));
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<DeleteCircleEntity> baseResult) {
                        if (baseResult.getState() == 0) {
                            int id = baseResult.getResInfo().getId();
                            PraiseCircleEntity circleEntity = PraiseCircleEntityUtils.getInstance().getByNetId(id);
                            // That entity goes to the listener and is then deleted locally. When
                            // no local row matches, the listener gets neither onSuccess nor
                            // onFail.
                            if(circleEntity != null){
                                listener.onSuccess(circleEntity);
                                PraiseCircleEntityUtils.getInstance().deleteData(circleEntity);
                            }
                        } else {
                            listener.onFail(baseResult.getStateInfo());
                        }
                    }
                });
    }

    /**
     * 评论
     */
    public static void commentCircle(int subjectId, String replyName, String content, BeanResponseListener<CommentCircleEntity> listener){
        // replyName is sent only when non-null, so a null value omits that key; subjectId and
        // content are always put.
        Map<String, String> params = new HashMap<>();
        params.put("subjectId", "" + subjectId);
        if(replyName != null) params.put("replyName", replyName);
        params.put("content", content);
        HttpManager.getInstance().post(CircleUrlConstants.CIRCLE_COMMENT,
                params, new BaseCallBack<CommentDto>() {
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        listener.onFail(NewApplication.instance.getString(R.string.net_error));
                    }

                    @Override
                    public void onSuccess(CommentDto baseResult) {
                        if (baseResult.getState() == 0) {
                            CommentCircleEntity commentCircleEntity = baseResult.getResInfo().getFcComment().getLocal();
                            // The listener receives the comment's local form from
                            // resInfo.fcComment before CommentUtils saves it.
                            listener.onSuccess(commentCircleEntity);
                            CommentUtils.getInstance().saveData(commentCircleEntity);
                        } else {
                            listener.onFail(baseResult.getStateInfo());
                        }
                    }
                });
    }

    /**
     * 删除评论
     */
    public static void deleteComment(int commentId, BeanResponseListener<CommentCircleEntity> listener){
        // Mirrors canclePraise for comments. The returned id is looked up as a net id in
        // CommentUtils. A match goes to the listener and is then deleted; with no match the
        // listener hears nothing.
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + commentId);
        HttpManager.getInstance().post(CircleUrlConstants.COMMENT_DELETE,
                params, new BaseCallBack<BaseResultBeanObj<DeleteCircleEntity>>() {
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        listener.onFail(NewApplication.instance.getString(R.string.net_error));
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<DeleteCircleEntity> baseResult) {
                        if (baseResult.getState() == 0) {
                            int id = baseResult.getResInfo().getId();
                            CommentCircleEntity circleEntity = CommentUtils.getInstance().getByNetId(id);
                            if(circleEntity != null){
                                listener.onSuccess(circleEntity);
                                CommentUtils.getInstance().deleteData(circleEntity);
                            }
                        } else {
                            listener.onFail(baseResult.getStateInfo());
                        }
                    }
                });
    }

    /**
     * 获取邀请个人发的话题
     */
    public static void getInvitationData(String userName, Integer lastId,  int pageSize, BeanResponseListener<List<CircleEntity>> listener){
        // Requests one user's subjects from userSubjectList.do. lastId is sent only when non-null;
        // userName and pageSize are always sent. The listener is called directly and must be
        // non-null.
        Map<String, String> params = new HashMap<>();
        if(lastId != null) params.put("lastId", "" + lastId);
        params.put("userName", userName);
        params.put("pageSize", "" + pageSize);
        HttpManager.getInstance().post(MyApplication.EXHIBATION_HOST + "/bc/user/userSubjectList.do",
                params, new BaseCallBack<String>() {
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        listener.onFail(NewApplication.instance.getString(R.string.net_error));
                    }

                    @Override
                    public void onSuccess(String result) {
                        Gson gson = GsonUtils.getGson(FCSubjectAbsract.class, new SubjectTypeAdapter());
                        List<CircleEntity> circleEntities = new ArrayList<>();
                        // The reply has the same shape as the machine feed, a MerchantMachineVo
                        // with a flat subject list. Here the entities are not saved and no circle
                        // is tagged.
                        MerchantMachineVo vo = gson.fromJson(result, MerchantMachineVo.class);
                        if(vo.getState() == 0){
                            List<FCSubjectAbsract> fcSubjectAbsracts = vo.getResInfo().getFcSubjectAbsracts();
                            for(FCSubjectAbsract fcSubjectAbsract : fcSubjectAbsracts){
                                if(fcSubjectAbsract != null){
                                    CircleEntity circleEntity = fcSubjectAbsract.getLocal();
                                    BCNewCircle bcNewCircle = fcSubjectAbsract.getBcNewCircle();
                                    if(bcNewCircle != null){
                                        circleEntity.setSourceType("CIRCLE");
                                        circleEntity.setSourceId(bcNewCircle.getId());
                                        circleEntity.setSourceName(bcNewCircle.getName());
                                    }
                                    circleEntity.setShareUrl(fcSubjectAbsract.getShareUrl());
                                    circleEntities.add(circleEntity);
                                }
                            }
                            // Only the page requested with a null lastId goes through
                            // CircleProcesserContext.INSTANCE.initTimeType. Later pages are
                            // returned exactly as parsed, so that step applies only to the first
                            // batch.
                            if(lastId == null){
                                CircleProcesserContext.INSTANCE.initTimeType(circleEntities);
                            }
                            listener.onSuccess(circleEntities);
                        } else {
                            listener.onFail(vo.getStateInfo());
                        }
                    }
                });
    }

    /**
     * 获取个人圈信息
     * 自己加入商圈、创建商圈
     */
    public static void getPersonalCircle(String username, BeanResponseListener<List<BaseMultiItem>> listener){
        // Fetches the user's circles from userCircleList.do and flattens them into one list of
        // rows for the listener, which must be non-null.
        Map<String, String> params = new HashMap<>();
        params.put("userName", username);
        HttpManager.getInstance().post(MyApplication.EXHIBATION_HOST + "/bc/user/userCircleList.do",
                params, new BaseCallBack<PersonalCircleVo>() {
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        listener.onFail(NewApplication.instance.getString(R.string.net_error));
                    }

                    @Override
                    public void onSuccess(PersonalCircleVo baseResult) {
                        if (baseResult.getState() == 0) {
                            // A raw List lets title rows and BCNewCircle rows sit in one list that
                            // is passed on as List<BaseMultiItem>.
                            List list = new ArrayList<>();
                            PersonalCircleVo.ResInfoBean resInfoBean = baseResult.getResInfo();
                            BCNewCircle create = resInfoBean.getCreate();
                            // With a created circle and two joined ones the list is: title,
                            // created, title, joined, joined, five items in all. With neither, the
                            // empty list still goes to onSuccess.
                            if(create != null){
                                BCNewCircleTitleVo bcMineCircleVo = new BCNewCircleTitleVo();
                                // Each section starts with a BCNewCircleTitleVo whose title is a
                                // fixed string literal, one for the created section and another
                                // for the joined section.
                                bcMineCircleVo.setTitle("\u521b\u5efa\u7684");
                                list.add(bcMineCircleVo);
                                // The created circle is tagged parentGroup 5; each joined circle
                                // below gets 6, so every row keeps which section it came from.
                                create.setParentGroup(5);
                                list.add(create);
                            }
                            List<BCNewCircle> joins = resInfoBean.getJoins();
                            // A null or empty join list adds neither the title nor any rows.
                            if(joins != null && joins.size() > 0){
                                BCNewCircleTitleVo bcMineCircleVo = new BCNewCircleTitleVo();
                                bcMineCircleVo.setTitle("\u52a0\u5165\u7684");
                                list.add(bcMineCircleVo);
                                for(BCNewCircle bcNewCircle : joins){
                                    bcNewCircle.setParentGroup(6);
                                }
                                list.addAll(joins);
                            }
                            listener.onSuccess(list);
                        } else {
                            listener.onFail(baseResult.getStateInfo());
                        }
                    }
                });
    }

    /**
     * 开通免验
     */
    public static void setExempt(int memberId, boolean ifNoAdult, BeanResponseListener<Boolean> resonse) {
        // Both values are sent as text through String.valueOf, so ifNoAdult arrives as true or
        // false. State 0 emits true. The response listener may be null.
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe() {
            @Override
            public void subscribe(final ObservableEmitter e) throws Exception {
                Map<String, String> param = new HashMap<>();
                param.put("memberId", String.valueOf(memberId));
                param.put("ifNoAdult", String.valueOf(ifNoAdult));
                HttpManager.getInstance().post(MyApplication.EXHIBATION_HOST + "/bc/member/adult.do", param, new BaseCallBack<BaseResult>() {
                    @Override
                    public void onFailure(int errorNo, Exception ex) {
                        e.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                        e.onComplete();
                    }

                    @Override
                    public void onSuccess(BaseResult vo) {
                        if(vo.getState() == 0){
                            e.onNext(true);
                            e.onComplete();
                        }else{
                            e.onError(new NetworkErrorException(vo.getStateInfo()));
                            e.onComplete();
                        }

                    }
                });
            }
        }, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean s) throws Exception {
                if(resonse != null){
                    resonse.onSuccess(s);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if(resonse != null){
                    resonse.onFail(((Exception)o).getMessage());
                }
            }
        });
    }

    /**
     * 获取话题数量
     */
    public static void getSubjectCount(int circleId, boolean ifAudited, BeanResponseListener<CircleNumberVo> resonse){
        // Sends circleId and ifAudited as text to getBrCircleSubjectCount.do. On state 0 the
        // CircleNumberVo from resInfo is emitted as is. The listener may be null.
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe() {
            @Override
            public void subscribe(final ObservableEmitter e) throws Exception {
                Map<String, String> param = new HashMap<>();
                param.put("circleId", String.valueOf(circleId));
                param.put("ifAudited", String.valueOf(ifAudited));
                HttpManager.getInstance().post(MyApplication.EXHIBATION_HOST + "/bc/subject/getBrCircleSubjectCount.do", param, new BaseCallBack<BaseResultBeanObj<CircleNumberVo>>() {
                    @Override
                    public void onFailure(int errorNo, Exception ex) {
                        e.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                        e.onComplete();
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<CircleNumberVo> vo) {
                        if(vo.getState() == 0){
                            e.onNext(vo.getResInfo());
                            e.onComplete();
                        }else{
                            e.onError(new NetworkErrorException(vo.getStateInfo()));
                            e.onComplete();
                        }

                    }
                });
            }
        }, new Consumer<CircleNumberVo>() {
            @Override
            public void accept(CircleNumberVo s) throws Exception {
                if(resonse != null){
                    resonse.onSuccess(s);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if(resonse != null){
                    resonse.onFail(((Exception)o).getMessage());
                }
            }
        });
    }

    /**
     * 获取审核数据
     */
    public static void getAudit(Integer lastId, int circleId, int pageSize, BeanResponseListener<List<CircleEntity>> resonse){
        // Pages through getBrUnauditedList.do with circleId and pageSize, adding lastId only when
        // it is non-null. The listener may be null.
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe() {
            @Override
            public void subscribe(final ObservableEmitter e) throws Exception {
                Map<String, String> params = new HashMap<>();
                params.put("circleId", circleId + "");
                params.put("pageSize", pageSize + "");
                if (lastId != null) params.put("lastId", lastId + "");
                HttpManager.getInstance().post(MyApplication.EXHIBATION_HOST + "/bc/subject/getBrUnauditedList.do",
                        params, new BaseCallBack<String>() {
                            @Override
                            public void onFailure(int errorNo, Exception ex) {
                                e.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                                e.onComplete();
                            }

                            @Override
                            public void onSuccess(String obj) {
                                Gson gson = GsonUtils.getGson(FCSubjectAbsract.class, new SubjectTypeAdapter());
                                List<CircleEntity> circleEntities = new ArrayList<>();
                                // This reply reuses BusinessHpVo. Each entity gets only its share
                                // URL: no CIRCLE source fields are set, no circle is tagged and
                                // nothing is saved.
                                BusinessHpVo vo = gson.fromJson(obj, BusinessHpVo.class);
                                if(vo.getState() == 0){
                                    List<FCSubjectAbsract> fcSubjectAbsracts = vo.getResInfo().getListSubject();
                                    for(FCSubjectAbsract fcSubjectAbsract : fcSubjectAbsracts){
                                        if(fcSubjectAbsract != null){
                                            CircleEntity circleEntity = fcSubjectAbsract.getLocal();
                                            circleEntity.setShareUrl(fcSubjectAbsract.getShareUrl());
                                            circleEntities.add(circleEntity);
                                        }
                                    }
                                    e.onNext(circleEntities);
                                    e.onComplete();
                                }else{
                                    e.onError(new NetworkErrorException(vo.getStateInfo()));
                                    e.onComplete();
                                }
                            }
                        });
            }
        }, new Consumer<List<CircleEntity>>() {
            @Override
            public void accept(List<CircleEntity> result) throws Exception {
                if(resonse != null){
                    resonse.onSuccess(result);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if(resonse != null){
                    resonse.onFail(((Exception)o).getMessage());
                }
            }
        });
    }

    /**
     * 审核话题
     */
    public static void auditSubject(boolean ifAudited, int circleId, int subjectId, BeanResponseListener<Boolean> response){
        // Sends ifAudited, circleId and subjectId as text to audited.do, and state 0 emits true.
        // No local entity, circle or event is updated here. The listener may be null.
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe() {
            @Override
            public void subscribe(final ObservableEmitter e) throws Exception {
                Map<String, String> params = new HashMap<>();
                params.put("ifAudited", ifAudited + "");
                params.put("circleId", circleId + "");
                params.put("subjectId", subjectId + "");
                HttpManager.getInstance().post(MyApplication.EXHIBATION_HOST + "/bc/subject/audited.do",
                        params, new BaseCallBack<BaseResult>() {
                            @Override
                            public void onFailure(int errorNo, Exception ex) {
                                e.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                                e.onComplete();
                            }
                            @Override
                            public void onSuccess(BaseResult vo) {
                                if(vo.getState() == 0){
                                    e.onNext(true);
                                    e.onComplete();
                                }else{
                                    e.onError(new NetworkErrorException(vo.getStateInfo()));
                                    e.onComplete();
                                }
                            }
                        });
            }
        }, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean s) throws Exception {
                if(response != null){
                    response.onSuccess(s);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if(response != null){
                    response.onFail(((Exception)o).getMessage());
                }
            }
        });
    }
}
