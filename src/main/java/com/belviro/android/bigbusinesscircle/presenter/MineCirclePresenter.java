/*
 * Wraps a set of server calls for business circles behind static methods. Each call runs through
 * RxTaskUtils.executeHttpRequest and reports its outcome to a listener. In every method, the
 * ObservableOnSubscribe builds a parameter map, sends the request through the HttpManager
 * singleton, and turns the BaseCallBack result into emitter events. The success Consumer then
 * hands the emitted value to listener.onSuccess, and the error Consumer hands the exception's
 * message to listener.onFail. A response counts as success only when getState() is 0; any other
 * state turns its getStateInfo() text into the failure message. createOrUpdateCircle is the one
 * method that also stores its result locally.
 */
package com.belviro.android.bigbusinesscircle.presenter;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.data.BaseMultiItem;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.bigbusinesscircle.BigConstants;
import com.belviro.android.bigbusinesscircle.utils.BCNewCircleUtils;
import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.bigbusinesscircle.vo.ChciStatusVo;
import com.belviro.android.bigbusinesscircle.vo.CircleMarkerVo;
import com.belviro.android.bigbusinesscircle.vo.MineCircleVo;
import com.belviro.android.bigbusinesscircle.vo.MineInfoVo;
import com.belviro.android.circle.network.entity.FCSubjectPic;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.network.UrlConstants;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.data.storemonitor.CountryRightVo;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.oa.listener.StringResponseListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Declares no fields, so calls share no state through this class; every operation is a static
 * method and can be called without an instance.
 */
public class MineCirclePresenter {

    /**
     * Empty constructor; an instance carries nothing that the static methods use.
     */
    public MineCirclePresenter() {
    }

    /**
     * 获取我的信息
     *
     * @param username
     * @param listener
     */
    public static void getMineInfo(String username, final BeanResponseListener<MineInfoVo> listener) {

        // The three arguments are the source, the success consumer and the error consumer. In each
        // callback branch below, the source emits either one value or one error, each followed by
        // onComplete.
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter emitter) throws Exception {
                HashMap<String, String> params = new HashMap();
                // Sends the caller's username under the key userName. The no-argument
                // getChciStatus fills the same key from the current user id instead.
                params.put("userName", username);
                // Uses plain post with a BaseCallBack built without a key string, unlike the
                // postByKey calls below, which pass one.
                HttpManager.getInstance().post(BigConstants.MINE_INFO, params, new BaseCallBack<BaseResultBeanObj<MineInfoVo>>() {
                    @Override
                    public void onFailure(int code, Exception e) {
                        // Any transport failure collapses to the net_error string resource; the
                        // failure code and cause are not passed on, so the listener cannot tell
                        // one transport failure from another.
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                        emitter.onComplete();
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<MineInfoVo> response) {
                        // State 0 is the only success value; a state such as 1 takes the else
                        // branch, and the server's stateInfo becomes the failure message.
                        if (response.getState() == 0) {
                            // Only the unwrapped payload is emitted, so the listener never sees
                            // the state fields.
                            MineInfoVo info = response.getResInfo();
                            emitter.onNext(info);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new NetworkErrorException(response.getStateInfo()));
                            emitter.onComplete();
                        }
                    }
                });
            }
        }, new Consumer<MineInfoVo>() {
            @Override
            public void accept(MineInfoVo infoVo) throws Exception {
                // With a null listener the result is dropped; the request has already been made
                // either way.
                if (listener != null) {
                    listener.onSuccess(infoVo);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object msg) throws Exception {
                if (listener != null) {
                    // The error consumer casts what it receives to Exception and forwards only its
                    // message. Every error emitted in this method is a NetworkErrorException, so
                    // the listener receives the net_error text or the server's stateInfo.
                    listener.onFail(((Exception) msg).getMessage());
                }
            }
        });
    }

    /**
     * 用户还有没有创建或加入商圈
     *
     * @param listener
     */
    public static void ifJoin(final BeanResponseListener<Boolean> listener) {
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter emitter) throws Exception {
                // The map stays empty; this method adds no user-specific fields to the request.
                HashMap<String, String> params = new HashMap();
                // Sent with postByKey, and the key ifJoin is handed to the BaseCallBack
                // constructor.
                HttpManager.getInstance().postByKey(BigConstants.USER_IF_JOIN, params, new BaseCallBack<BaseResultBeanObj<Boolean>>("ifJoin") {
                    @Override
                    public void onFailure(int code, Exception e) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                        emitter.onComplete();
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<Boolean> response) {
                        if (response.getState() == 0) {
                            Boolean info = response.getResInfo();
                            // The Boolean payload is passed through unchanged; its meaning is
                            // whatever the USER_IF_JOIN endpoint returns.
                            emitter.onNext(info);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new NetworkErrorException(response.getStateInfo()));
                            emitter.onComplete();
                        }
                    }
                });
            }
        }, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean ifJoin) throws Exception {
                if (listener != null) {
                    // The listener receives the raw Boolean from the response.
                    listener.onSuccess(ifJoin);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object msg) throws Exception {
                if (listener != null) {
                    listener.onFail(((Exception) msg).getMessage());
                }
            }

        });
    }


    /**
     * 获取我创建的商圈
     *
     * @param listener
     */
    public static void getCreatedCircle(final BeanResponseListener<BaseResultBeanObj<BCNewCircle>> listener) {

        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter emitter) throws Exception {
                // Sends an empty parameter map to MINE_CREATED_CIRCLE.
                HashMap<String, String> params = new HashMap();
                // The key creates is handed to the BaseCallBack alongside postByKey.
                HttpManager.getInstance().postByKey(BigConstants.MINE_CREATED_CIRCLE, params, new BaseCallBack<BaseResultBeanObj<BCNewCircle>>("creates") {

                    @Override
                    public void onFailure(int code, Exception e) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                        emitter.onComplete();
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<BCNewCircle> response) {
                        if (response.getState() == 0) {

                            // Unlike the other methods, this emits the whole BaseResultBeanObj
                            // rather than getResInfo(), so the listener gets state and stateInfo
                            // along with the circle. This is why the listener's type parameter is
                            // the wrapper.
                            emitter.onNext(response);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new NetworkErrorException(response.getStateInfo()));
                            emitter.onComplete();
                        }
                    }
                });
            }
        }, new Consumer<BaseResultBeanObj<BCNewCircle>>() {
            @Override
            public void accept(BaseResultBeanObj<BCNewCircle> infoVo) throws Exception {
                if (listener != null) {
                    // The wrapper is forwarded as received; reading the circle out of it is left
                    // to the listener.
                    listener.onSuccess(infoVo);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object msg) throws Exception {
                if (listener != null) {
                    listener.onFail(((Exception) msg).getMessage());
                }
            }
        });
    }

    /**
     * @param params
     * @param listener
     */
    public static void getChciStatus(HashMap<String, String> params, final BeanResponseListener<ChciStatusVo> listener) {

        // The caller's params map is used directly inside subscribe, so changes to it made before
        // subscribe runs end up in the request.
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter emitter) throws Exception {
                // Sent as a GET via getWithParams to UrlConstants.CHCI_STATUS_NEW, not to a
                // BigConstants endpoint as the circle calls are.
                HttpManager.getInstance().getWithParams(UrlConstants.CHCI_STATUS_NEW, params, new BaseCallBack<BaseResultBeanObj<ChciStatusVo>>() {
                    @Override
                    public void onFailure(int code, Exception e) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                        emitter.onComplete();
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<ChciStatusVo> response) {
                        if (response.getState() == 0) {
                            ChciStatusVo info = response.getResInfo();
                            // Emits the ChciStatusVo payload only; any non-zero state arrives at
                            // onFail as the stateInfo text.
                            emitter.onNext(info);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new NetworkErrorException(response.getStateInfo()));
                            emitter.onComplete();
                        }
                    }
                });
            }
        }, new Consumer<ChciStatusVo>() {
            @Override
            public void accept(ChciStatusVo resInfo) throws Exception {

                if (listener != null) {
                    listener.onSuccess(resInfo);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object msg) throws Exception {
                if (listener != null) {
                    listener.onFail(((Exception) msg).getMessage());
                }
            }
        });
    }

    /**
     * 以当前用户的 id 查询
     *
     * @param listener
     */
    public static void getChciStatus(final BeanResponseListener<ChciStatusVo> listener) {

        // Builds the parameters for the current user and delegates, so both overloads share one
        // request path.
        HashMap<String, String> params = new HashMap();
        // The value comes from NewApplication.instance.getHmtUserId() when this overload is
        // called. For example, if it returns "u100", the request carries userName=u100.
        params.put("userName", NewApplication.instance.getHmtUserId());
        // Any failure and the final result reach the same listener through the overload above.
        getChciStatus(params, listener);
    }

    /**
     * @param listener
     */
    public static void digitalVillageStatus(final BeanResponseListener<CountryRightVo> listener) {

        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter emitter) throws Exception {
                // This request's only parameter is SSOID.
                HashMap<String, String> params = new HashMap();
                // getTicketKey() is read inside subscribe, so the value sent is the one current
                // when the task runs, not when digitalVillageStatus was called.
                params.put("SSOID", NewApplication.instance.getTicketKey());
                // The URL is built by appending a fixed path to MyApplication.MALL_GW, so the host
                // depends on that field's value when subscribe runs. The request is a GET.
                HttpManager.getInstance().getWithParams(MyApplication.MALL_GW + "/hmcsDevice/v3/scheme/digitalVillageStatus", params, new BaseCallBack<BaseResultBeanObj<CountryRightVo>>() {
                    @Override
                    public void onFailure(int code, Exception e) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                        emitter.onComplete();
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<CountryRightVo> response) {
                        if (response.getState() == 0) {
                            // Emits the CountryRightVo payload directly, without storing it in a
                            // local variable as the sibling methods do.
                            emitter.onNext(response.getResInfo());
                            emitter.onComplete();
                        } else {
                            emitter.onError(new NetworkErrorException(response.getStateInfo()));
                            emitter.onComplete();
                        }
                    }
                });
            }
        }, new Consumer<CountryRightVo>() {
            @Override
            public void accept(CountryRightVo countryRightVo) throws Exception {

                if (listener != null) {
                    // The listener receives the CountryRightVo unchanged.
                    listener.onSuccess(countryRightVo);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object msg) throws Exception {
                if (listener != null) {
                    listener.onFail(((Exception) msg).getMessage());
                }
            }
        });
    }


    /**
     * Fetches the current session's circle data by posting an empty map to MINE_CIRCLE. It follows
     * the same state-0 rule as the other calls.
     */
    public static void getMyCircleData(final BeanResponseListener<MineCircleVo> listener) {

        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter emitter) throws Exception {
                HashMap<String, String> params = new HashMap();
                // Uses plain post, like getMineInfo, rather than postByKey.
                HttpManager.getInstance().post(BigConstants.MINE_CIRCLE, params, new BaseCallBack<BaseResultBeanObj<MineCircleVo>>() {
                    @Override
                    public void onFailure(int code, Exception e) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                        emitter.onComplete();
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<MineCircleVo> response) {
                        if (response.getState() == 0) {
                            MineCircleVo resInfo = response.getResInfo();
                            // Emits only the MineCircleVo payload.
                            emitter.onNext(resInfo);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new NetworkErrorException(response.getStateInfo()));
                            emitter.onComplete();
                        }
                    }
                });
            }
        }, new Consumer<MineCircleVo>() {
            @Override
            public void accept(MineCircleVo circleVo) throws Exception {
                if (listener != null) {
                    listener.onSuccess(circleVo);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object msg) throws Exception {
                if (listener != null) {
                    listener.onFail(((Exception) msg).getMessage());
                }
            }
        });
    }

    /**
     * Pages through circle search results; the page size, the page number and the search text are
     * all sent as strings.
     */
    public static void getSearchList(final int pageSize, final int currentPage, final String searchValue, final ListResponseListener<BaseMultiItem> listener) {

        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter emitter) throws Exception {
                HashMap<String, String> params = new HashMap();
                // Converts the ints to text, so pageSize 20 and currentPage 2 are sent as "20" and
                // "2".
                params.put("pageSize", String.valueOf(pageSize));
                params.put("currentPage", String.valueOf(currentPage));
                // searchValue goes into the map unchanged, including null, because HashMap accepts
                // null values.
                params.put("searchValue", searchValue);
                // The key circles is handed to the BaseCallBack, and the payload type is a list of
                // BCNewCircle.
                HttpManager.getInstance().postByKey(BigConstants.CIRCLE_SEARCH, params, new BaseCallBack<BaseResultBeanObj<List<BCNewCircle>>>("circles") {
                    @Override
                    public void onFailure(int code, Exception e) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                        emitter.onComplete();
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<List<BCNewCircle>> response) {
                        if (response.getState() == 0) {
                            List<BCNewCircle> resInfo = response.getResInfo();
                            // A null payload becomes an empty list, so a page with no results
                            // reaches onSuccess rather than onFail.
                            if (resInfo == null) {
                                emitter.onNext(new ArrayList<BCNewCircle>());
                                emitter.onComplete();
                            } else if (resInfo.size() >= 0) {
                                // A non-null list, empty or not, is passed on as received.
                                emitter.onNext(resInfo);
                                emitter.onComplete();
                            }
                        } else {
                            emitter.onError(new NetworkErrorException(response.getStateInfo()));
                            emitter.onComplete();
                        }
                    }
                });
            }
        }, new Consumer<List<BaseMultiItem>>() {
            @Override
            public void accept(List<BaseMultiItem> circleVo) throws Exception {
                if (listener != null) {
                    // The listener receives the page list; an empty list means this page produced
                    // no circles.
                    listener.onSuccess(circleVo);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object msg) throws Exception {
                if (listener != null) {
                    listener.onFail(((Exception) msg).getMessage());
                }
            }
        });
    }

    public static void uploadImage(final String picLocalPath, final StringResponseListener listener) {
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter emitter) throws Exception {
                // Collects the md5 value below; the image itself is passed separately to
                // uploadImage.
                HashMap<String, String> params = new HashMap();
                File file = new File(picLocalPath);
                // If the path is missing or is not a regular file, the upload is reported as
                // failed through onFail and no request is sent.
                if (!file.exists() || !file.isFile()) {
                    // Uses the same fixed message as the empty-URL case further down, so the
                    // listener cannot tell a missing local file from an upload that returned no
                    // URL.
                    emitter.onError(new NetworkErrorException("未上传成功"));
                    emitter.onComplete();
                    return;
                }
                // The MD5 is computed from the whole file's contents inside subscribe, before the
                // upload starts, and is sent under the key md5 alongside the file.
                params.put("md5", FileUtils.getFileMD5ToString(file));
                // HttpManager.uploadImage receives both the parameter map and the File, targeting
                // CIRCLE_CREATE_UPLOAD_IMAGE.
                HttpManager.getInstance().uploadImage(BigConstants.CIRCLE_CREATE_UPLOAD_IMAGE, params, file, new BaseCallBack<BaseResultBeanObj<FCSubjectPic>>() {
                    @Override
                    public void onFailure(int code, Exception e) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                        emitter.onComplete();
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<FCSubjectPic> beanObj) {
                        if (beanObj.getState() == 0) {
                            // Reads picUrls only when resInfo is non-null, so a missing payload
                            // yields a null url instead of throwing.
                            String url = beanObj.getResInfo() == null ? null : beanObj.getResInfo().getPicUrls();
                            // TextUtils.isEmpty treats both null and "" as empty, so a success
                            // state without a usable URL is still reported as a failure.
                            if (TextUtils.isEmpty(url)) {
                                emitter.onError(new NetworkErrorException("未上传成功"));
                                emitter.onComplete();
                            } else {
                                // On success only the URL string is emitted, and it becomes the
                                // argument to listener.onSuccess.
                                emitter.onNext(url);
                                emitter.onComplete();
                            }
                        } else {
                            emitter.onError(new NetworkErrorException(beanObj.getStateInfo()));
                            emitter.onComplete();
                        }
                    }

                });
            }

        }, new Consumer<String>() {
            @Override
            public void accept(String subjectPic) throws Exception {
                if (listener != null) {
                    listener.onSuccess(subjectPic);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object msg) throws Exception {
                if (listener != null) {
                    listener.onFail(((Exception) msg).getMessage());
                }
            }
        });
    }

    /**
     * Creates or updates a circle depending on whether circle.getId() is null. On success it
     * stores the returned circle locally before handing it to the listener.
     */
    public static void createOrUpdateCircle(final BCNewCircle circle, final BeanResponseListener<BCNewCircle> listener) {

        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter emitter) throws Exception {
                HashMap<String, String> params = new HashMap();
                // Copies the circle's fields into the map as they are; a null field is stored as a
                // null value.
                params.put("headpic", circle.getHeadpic());
                params.put("name", circle.getName());
                params.put("introduce", circle.getIntroduce());
                params.put("upReachMarks", circle.getUpReachMarks());
                params.put("downReachMarks", circle.getDownReachMarks());
                // Writes the mark strings to Logcat at error level under the tag
                // createOrUpdateCircle.
                Log.e("createOrUpdateCircle", "upReachMarks:" + circle.getUpReachMarks());
                Log.e("createOrUpdateCircle", "downReachMarks:" + circle.getDownReachMarks());
                // A non-null id selects update mode. For example, id 12 adds id=12 plus the
                // markRemoveIds string; a new circle sends neither key.
                if (circle.getId() != null) {
                    params.put("id", String.valueOf(circle.getId()));
                    params.put("markRemoveIds", circle.getMarkRemoveIds());
                    Log.e("createOrUpdateCircle", "markRemoveIds:" + circle.getMarkRemoveIds());
                }
                // The same null check picks the endpoint: a null id posts to CIRCLE_CREATE, and
                // any other id posts to CIRCLE_UPDATE. The key circle is handed to the callback.
                HttpManager.getInstance().postByKey(circle.getId() == null ? BigConstants.CIRCLE_CREATE : BigConstants.CIRCLE_UPDATE, params, new BaseCallBack<BaseResultBeanObj<BCNewCircle>>("circle") {

                    @Override
                    public void onFailure(int code, Exception e) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                        emitter.onComplete();
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<BCNewCircle> response) {

                        if (response.getState() == 0) {
                            BCNewCircle resInfo = response.getResInfo();
                            if (resInfo != null) {
                                // Stamps bcType 5 and the login user name onto the returned circle
                                // before it is saved, so the stored copy carries both values.
                                resInfo.setBcType(5);
                                resInfo.setLoginUser(NewApplication.instance.getLoginUserName());
                                // The save runs before onNext, so the local copy is already
                                // written when the listener's onSuccess is called.
                                BCNewCircleUtils.getInstance().saveOrUpData(resInfo);
                                emitter.onNext(resInfo);
                                emitter.onComplete();
                            } else {
                                // A success state with no payload still counts as a failure,
                                // reported with a fixed message instead of stateInfo.
                                emitter.onError(new NetworkErrorException("创建失败"));
                                emitter.onComplete();
                            }
                        } else {
                            emitter.onError(new NetworkErrorException(response.getStateInfo()));
                            emitter.onComplete();
                        }
                    }

                });
            }

        }, new Consumer<BCNewCircle>() {
            @Override
            public void accept(BCNewCircle circle) throws Exception {
                if (listener != null) {
                    // The listener gets the same object that was stamped and saved above.
                    listener.onSuccess(circle);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object msg) throws Exception {
                if (listener != null) {
                    listener.onFail(((Exception) msg).getMessage());
                }
            }
        });
    }

    /**
     * Fetches the marker list for one circle by its numeric id.
     */
    public static void getCircleMarkersByCircleId(final int circleId, final ListResponseListener<CircleMarkerVo> listener) {

        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter emitter) throws Exception {
                HashMap<String, String> params = new HashMap();
                // The int id is sent as text, so circleId 7 is sent as "7".
                params.put("circleId", String.valueOf(circleId));
                // Posts to CIRCLE_MARKERS_BY_CIRCLEID, with the key remarkRelations handed to the
                // callback.
                HttpManager.getInstance().postByKey(BigConstants.CIRCLE_MARKERS_BY_CIRCLEID, params, new BaseCallBack<BaseResultBeanObj<List<CircleMarkerVo>>>("remarkRelations") {
                    @Override
                    public void onFailure(int code, Exception e) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                        emitter.onComplete();
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<List<CircleMarkerVo>> response) {
                        if (response.getState() == 0) {
                            List<CircleMarkerVo> resInfo = response.getResInfo();
                            // A null or empty list is treated as an error, unlike getSearchList,
                            // which turns a null payload into an empty list. The listener
                            // therefore only ever receives a list with at least one marker.
                            if (resInfo != null && resInfo.size() > 0) {
                                emitter.onNext(resInfo);
                                emitter.onComplete();
                            } else {
                                // This fixed message is the same one getCircleMarkers uses for its
                                // empty result.
                                emitter.onError(new NetworkErrorException("匹配失败"));
                                emitter.onComplete();
                            }
                        } else {
                            emitter.onError(new NetworkErrorException(response.getStateInfo()));
                            emitter.onComplete();
                        }
                    }
                });
            }
        }, new Consumer<List<CircleMarkerVo>>() {
            @Override
            public void accept(List<CircleMarkerVo> circleVo) throws Exception {
                if (listener != null) {
                    // The listener receives the non-empty marker list unchanged.
                    listener.onSuccess(circleVo);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object msg) throws Exception {
                if (listener != null) {
                    listener.onFail(((Exception) msg).getMessage());
                }
            }
        });
    }

    /**
     * Requests markers filtered by markType and the circleMarks string, posting to
     * CIRCLE_MARKERS_COUNT.
     */
    public static void getCircleMarkers(final int markType, final String circleMarks, final ListResponseListener<CircleMarkerVo> listener) {

        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter emitter) throws Exception {
                HashMap<String, String> params = new HashMap();
                // markType is sent as text, so a markType of 1 is sent as "1"; circleMarks is sent
                // unchanged.
                params.put("markType", String.valueOf(markType));
                params.put("circleMarks", circleMarks);
                // Uses the same remarkRelations key as getCircleMarkersByCircleId, so both parse
                // their responses into a list of CircleMarkerVo.
                HttpManager.getInstance().postByKey(BigConstants.CIRCLE_MARKERS_COUNT, params, new BaseCallBack<BaseResultBeanObj<List<CircleMarkerVo>>>("remarkRelations") {
                    @Override
                    public void onFailure(int code, Exception e) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                        emitter.onComplete();
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<List<CircleMarkerVo>> response) {
                        if (response.getState() == 0) {
                            List<CircleMarkerVo> resInfo = response.getResInfo();
                            // As in getCircleMarkersByCircleId, an empty or null list goes to
                            // onFail with the fixed message, not to onSuccess.
                            if (resInfo != null && resInfo.size() > 0) {
                                emitter.onNext(resInfo);
                                emitter.onComplete();
                            } else {
                                emitter.onError(new NetworkErrorException("匹配失败"));
                                emitter.onComplete();
                            }
                        } else {
                            emitter.onError(new NetworkErrorException(response.getStateInfo()));
                            emitter.onComplete();
                        }
                    }
                });
            }
        }, new Consumer<List<CircleMarkerVo>>() {
            @Override
            public void accept(List<CircleMarkerVo> circleVo) throws Exception {
                if (listener != null) {
                    // The listener receives only non-empty lists from this method.
                    listener.onSuccess(circleVo);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object msg) throws Exception {
                if (listener != null) {
                    listener.onFail(((Exception) msg).getMessage());
                }
            }
        });
    }

}
